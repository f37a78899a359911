/*
 * A LinearLayout that writes an error-level log line for every touch event it dispatches, then
 * hands the event to the normal dispatch unchanged.
 */
package com.elvalia.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class FanLinearLayout extends LinearLayout {

    public FanLinearLayout(Context context) {
        super(context);
    }

    public FanLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FanLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.e("FanLinearLayout","fanShield false");
        // Returning the superclass result keeps child touch handling exactly as in a plain
        // LinearLayout.
        return super.dispatchTouchEvent(ev);
    }
}
