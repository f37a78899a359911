package com.evritec.composeremote.component

import kotlin.jvm.functions.Function1

/**
 * No-op callback: any string passed in is discarded.
 */
class IgnoreStringCallback : Function1<String, Unit> {
    override fun invoke(item: String) = Unit
}
