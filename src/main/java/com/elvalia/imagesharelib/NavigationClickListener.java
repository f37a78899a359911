package com.elvalia.imagesharelib;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.elvalia.common_libs.base.BaseActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final ImageShareFragment owner;

    public NavigationClickListener(ImageShareFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        ImageShareFragment imageShareFragment = this.owner;
        ComponentActivity activity = imageShareFragment.getActivity();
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
