/*
 * RelativeLayout that inflates its own data-bound child layout and reads two pixel dimensions into
 * public, mutable fields. The one- and two-argument constructors delegate to the three-argument
 * one, which does all the setup, so any added constructor should chain there too.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalia.artisan.cartoon.photo.editor.R;

import databinding.ViewSeekbarTopIndicatorBinding;

/**
 * Indicator view placed above a seekbar.
 */
public final class SeekBarTopIndicatorView extends RelativeLayout {

    /*
     * Data binding of this view's layout
     */
    public final ViewSeekbarTopIndicatorBinding binding;

    /*
     * Inset padding of the seekbar
     */
    public int indicatorPadding;

    /*
     * Extra margin of the indicator
     */
    public int indicatorMargin;

    public SeekBarTopIndicatorView(Context context) {
        this(context, null, 0);
    }

    public SeekBarTopIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }


    public SeekBarTopIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // returned binding is the handle to them.
        ViewDataBinding inflated = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.view_seekbar_top_indicator, this, true);

        binding = (ViewSeekbarTopIndicatorBinding) inflated;
        // getDimensionPixelSize converts the resource to whole pixels for the current density,
        // rounding so that a nonzero size is at least one pixel.
        indicatorPadding = getResources()
            .getDimensionPixelSize(R.dimen.paddingInsetSeekbar);

        indicatorMargin = getResources()
            .getDimensionPixelSize(R.dimen.seekbarIndicatorMarginExtra);

    }

    /**
     * Returns the binding created once in the constructor.
     */
    public final ViewSeekbarTopIndicatorBinding getBinding() {
        return binding;
    }

}
