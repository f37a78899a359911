package com.elvalia.gallerylib.ui;

public final class GalleryFragmentContextLambda2 implements cm.a_2 {
    public final GalleryFragment fragment;

    public GalleryFragmentContextLambda2(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }

    @Override
    public final Object invoke() {
        gallery.SettingsLauncher.open(this.fragment.getContext());
        return ql.t_2.a;
    }
}
