/*
 * Click listener that starts a permission request: each click fetches the required permissions
 * from PermissionHelper and hands them to the fragment's permissionLauncher.
 */
package com.elvalia.gallerylib.ui;

import android.view.View;

import permissions.PermissionHelper;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final GalleryFragment fragment;

    public PermissionRequestClickListener(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }

    @Override
    public final void onClick(View view) {
        // The array is fetched on every click rather than stored when the listener is built.
        String[] permissions = PermissionHelper.requiredPermissions();
        this.fragment.permissionLauncher.launch(permissions);
    }
}
