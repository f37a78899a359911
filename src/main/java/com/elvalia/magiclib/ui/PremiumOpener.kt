package com.elvalia.magiclib.ui

import com.telriro.premiumhelper.o_2

class PremiumOpener(val activity: MagicActivity) : (String) -> Unit {
    /**
     * The argument is ignored; "magic" is always passed.
     */
    override fun invoke(p1: String) {
        o_2.a_2.a().H.b(activity, "magic")
    }
}
