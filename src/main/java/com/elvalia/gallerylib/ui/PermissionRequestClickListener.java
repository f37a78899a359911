package com.elvalia.gallerylib.ui;

import android.view.View;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final GalleryFragment fragment;

    public PermissionRequestClickListener(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }

    @Override
    public final void onClick(View view) {
        String[] permissions = permission.GalleryPermissions.required();
        this.fragment.permissionLauncher.launch(permissions);
    }
}
