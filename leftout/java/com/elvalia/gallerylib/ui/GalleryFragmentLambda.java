/*
 * Wraps a zero-argument callback whose behaviour is picked by kind when invoked: kind 0 opens
 * settings for the GalleryFragment held in owner, and any other kind returns a value built around
 * owner.
 */
package com.elvalia.gallerylib.ui;

import gp.v1_2;
import gp.w1_2;

public final class GalleryFragmentLambda implements cm.a_2 {
    public final int kind;
    public final Object owner;

    public GalleryFragmentLambda(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Pairing kind 0 with an owner that is not a GalleryFragment fails here with
                // ClassCastException.
                GalleryFragment galleryFragment = (GalleryFragment) owner;
                gallery.SettingsLauncher.open(galleryFragment.getContext());
                return ql.t_2.a;
            default:
                // Descriptor named "kotlin.Unit" built around the owner
                return ep.l_2.c("kotlin.Unit", ep.n_2.d_2.a, new ep.f_2[0], new v1_2((w1_2) owner));
        }
    }
}
