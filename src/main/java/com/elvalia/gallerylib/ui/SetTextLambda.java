package com.elvalia.gallerylib.ui;

import android.widget.TextView;

public final class SetTextLambda implements cm.l_2 {
    public final TextView textView;

    public SetTextLambda(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = ((state.GalleryItemState) obj).item.name;
        this.textView.setText(str);
        return ql.t_2.a;
    }
}
