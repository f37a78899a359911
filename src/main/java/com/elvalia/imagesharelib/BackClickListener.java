package com.elvalia.imagesharelib;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.elvalia.common_libs.base.BaseActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ViewerFragment owner;

    public BackClickListener(ViewerFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        ViewerFragment fragment = this.owner;
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).q();
                return;
            } else {
                activity.onBackPressed();
                return;
            }
        }
    }
}
