/*
 * A zero-argument callback switched on kind: kind 0 opens settings for the GalleryFragment in
 * source, and any other kind returns, boxed, the greatest c() value among the entries of source's
 * e list.
 */
package com.elvalia.gallerylib.ui;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class MaxValueLambda implements cm.a_2 {
    public final int kind;
    public final Object source;

    public MaxValueLambda(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GalleryFragment galleryFragment = (GalleryFragment) this.source;
                gallery.SettingsLauncher.open(galleryFragment.getContext());
                return ql.t_2.a;
            default:
                // Largest c() among the entries, or 0 when there are none
                ArrayList list = ((androidx.compose.ui.text.g_2) this.source).e;
                Object obj;
                if (list.isEmpty()) {
                    obj = null;
                } else {
                    obj = list.get(0);
                    float c = ((z0.i_2) obj).a.c();
                    int lastIndex = CollectionsKt.getLastIndex(list);
                    // The first entry seeds the running best, so the scan starts at index 1; with
                    // a single entry lastIndex is 0 and the loop never runs.
                    int i5 = 1;
                    if (1 <= lastIndex) {
                        while (true) {
                            Object obj2 = list.get(i5);
                            float c2 = ((z0.i_2) obj2).a.c();
                            // An entry replaces the best only when strictly greater, so ties keep
                            // the earliest one, and Float.compare ranks NaN above every number, so
                            // a NaN entry would win; for values 2, 5, 3 the best becomes 5 at
                            // index 1 and stays.
                            if (Float.compare(c, c2) < 0) {
                                obj = obj2;
                                c = c2;
                            }
                            if (i5 == lastIndex) {
                                break;
                            }
                            i5 = i5 + 1;
                        }
                    }
                }
                z0.i_2 largest = (z0.i_2) obj;
                if (largest != null) {
                    return largest.a.c();
                }
                return Float.valueOf(0.0f);
        }
    }
}
