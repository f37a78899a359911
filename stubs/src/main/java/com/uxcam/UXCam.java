// Stand-in for com.uxcam.UXCam (UXCam session-recording SDK, not served by a public registry): the screen-name tag
// and the views kept out of recordings. Nothing is recorded; the tag and the occluded views are kept as the SDK keeps them.
package com.uxcam;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class UXCam {
    private static volatile String screenName;
    private static final Set<View> occludedViews = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private UXCam() {
    }

    public static void tagScreenName(String name) {
        screenName = name;
    }

    public static void occludeSensitiveView(View view) {
        if (view != null) {
            occludedViews.add(view);
        }
    }
}
