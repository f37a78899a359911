/*
 * Supplies a String callback that ignores its argument entirely.
 */
package com.evritec.composeremote.component


class IgnoreStringCallback : (String) -> Unit {
    override fun invoke(item: String) = Unit
}
