/*
 * A text view that always claims to be focused, so TextView behavior tied to focus, such as a
 * marquee, runs without real focus.
 */
package com.elvalia.rewardedandplusuilib.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyAutoFocusedTextView extends AppCompatTextView {
    public MyAutoFocusedTextView(Context context) {
        super(context);
    }

    public MyAutoFocusedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAutoFocusedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean isFocused() {
        return true;
    }

    @Override
    public final void onFocusChanged(
            boolean focused,
            int direction,
            Rect previouslyFocusedRect) {
        // Only focus gains reach the superclass. Focus losses are not forwarded, so its handling
        // of losing focus never runs.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        // In the same way, only window focus gains are forwarded, and a lost window focus is
        // ignored.
        if (hasWindowFocus) {
            super.onWindowFocusChanged(hasWindowFocus);
        }
    }
}
