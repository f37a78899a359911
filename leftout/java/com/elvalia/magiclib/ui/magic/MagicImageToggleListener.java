/*
 * Keeps a reference to a MagicImageFragment for use as a toggle switch listener; its body declares
 * no callback methods.
 */
package com.elvalia.magiclib.ui.magic;

import com.elvalia.magiclib.util.toggleswitch.BaseToggleSwitch;

public final class MagicImageToggleListener implements BaseToggleSwitch.ToggleListener {
    public final MagicImageFragment fragment;

    public MagicImageToggleListener(MagicImageFragment magicImageFragment) {
        this.fragment = magicImageFragment;
    }
}
