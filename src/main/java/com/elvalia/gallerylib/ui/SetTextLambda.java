/*
 * A Function1 that shows the item name of each received GalleryItemState in the held TextView and
 * returns Unit.
 */
package com.elvalia.gallerylib.ui;

import android.widget.TextView;

public final class SetTextLambda implements kotlin.jvm.functions.Function1<state.GalleryItemState, kotlin.Unit> {
    public final TextView textView;

    public SetTextLambda(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final kotlin.Unit invoke(state.GalleryItemState obj) {
        // A null state, or a state whose item is null, fails here with NullPointerException before
        // the view changes.
        String str = obj.item.name;
        this.textView.setText(str);
        return kotlin.Unit.INSTANCE;
    }
}
