/*
 * A Function0 callback that opens the app settings screen through settings.SettingsNavigator using
 * the held fragment's context, then returns Unit.
 */
package com.elvalia.gallerylib.ui;

public final class GalleryFragmentContextLambda implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final GalleryFragment fragment;

    public GalleryFragmentContextLambda(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        // getContext() is read at each call, so a fragment detached by then hands over null.
        settings.SettingsNavigator.openAppSettings(this.fragment.getContext());
        return kotlin.Unit.INSTANCE;
    }
}
