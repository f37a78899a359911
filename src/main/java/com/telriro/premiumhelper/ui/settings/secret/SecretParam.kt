package com.telriro.premiumhelper.ui.settings.secret

/** A row of the secret settings' config list: a parameter's name, or one of its values. */
sealed class SecretParam {
    class Name(val key: String) : SecretParam()

    /** weight is -1 for a value that is not one of several weighted choices. */
    class Value(val value: String, val weight: Int, val isCurrent: Boolean) : SecretParam()
}
