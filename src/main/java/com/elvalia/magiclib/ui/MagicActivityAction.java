/*
 * Function object whose every invoke asks the held activity to handle a back press and then
 * returns Unit.
 */
package com.elvalia.magiclib.ui;

import kotlin.Unit;

public final class MagicActivityAction implements kotlin.jvm.functions.Function0<Object> {
    public final MagicActivity activity;

    public MagicActivityAction(MagicActivity magicActivity) {
        this.activity = magicActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.handleBackPress();
        return Unit.INSTANCE;
    }
}
