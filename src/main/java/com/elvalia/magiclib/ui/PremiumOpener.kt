package com.elvalia.magiclib.ui

import com.telriro.premiumhelper.PremiumHelper

class PremiumOpener(val activity: MagicActivity) : (String) -> Unit {
    /**
     * The argument is ignored; "magic" is always passed.
     */
    override fun invoke(p1: String) {
        PremiumHelper.getInstance().H.b(activity, "magic")
    }
}
