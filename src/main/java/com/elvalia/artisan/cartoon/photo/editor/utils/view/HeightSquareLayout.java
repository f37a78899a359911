/*
 * A RelativeLayout that sizes itself into a square whose side comes from the height it is given,
 * with each convenience constructor delegating to the three-argument one.
 */
package com.elvalia.artisan.cartoon.photo.editor.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class HeightSquareLayout extends RelativeLayout {
    public HeightSquareLayout(Context context) {
        // Passes a null attribute set and a zero default style, so no XML attributes or theme
        // style are applied.
        this(context, null, 0);
    }

    public HeightSquareLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HeightSquareLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Measures with the height spec in both dimensions, so the width follows the height.
    @Override // android.widget.RelativeLayout, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If the height spec is EXACTLY 200px, the layout is measured as 200 by 200, whatever
        // width the parent offered.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
