package com.evritec.composeremote.component

/** The default value of [LocalComponentValue]: a fresh marker object, no value provided. */
class EmptyInstance
