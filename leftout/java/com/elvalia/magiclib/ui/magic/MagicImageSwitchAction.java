/*
 * Runs one of two actions chosen by switchCase and the type of target. Case 0 passes a magic id to
 * the fragment's handler, and any other value delegates to TotoManager.b.
 */
package com.elvalia.magiclib.ui.magic;

import com.elvalia.magiclib.ui.MagicIdHandler;
import com.telriro.premiumhelper.toto.TotoManager;

import ql.Unit;

public final class MagicImageSwitchAction implements cm.FeatureSetState {

    public final int switchCase;
    public final Object target;

    /**
     * switchCase must agree with target's real type, since invoke casts target to
     * MagicImageFragment for 0 and to TotoManager otherwise, and a mismatch throws
     * ClassCastException.
     */
    public MagicImageSwitchAction(Object onMagicBackPressed, int switchCase) {
        this.switchCase = switchCase;
        this.target = onMagicBackPressed;
    }

    @Override
    public final Object invoke() {
        // Used when the saved state or its magicId is null; a null handler skips the call
        // entirely.
        String str = "unknown_magic";
        switch (this.switchCase) {
            case 0:
                MagicImageFragment magicImageFragment = (MagicImageFragment) this.target;
                MagicIdHandler magicIdHandler = magicImageFragment.magicIdHandler;
                if (magicIdHandler != null) {
                    MagicImageFragmentSavedState magicImageFragmentSavedState = magicImageFragment.savedState;
                    if (magicImageFragmentSavedState != null) {
                        String magicId = magicImageFragmentSavedState.magicId;
                        if (magicId != null) {
                            str = magicId;
                        }
                    }
                    magicIdHandler.invoke(str);
                }
                return Unit.INSTANCE;
            default:
                return TotoManager.b((TotoManager) this.target);
        }
    }
}
