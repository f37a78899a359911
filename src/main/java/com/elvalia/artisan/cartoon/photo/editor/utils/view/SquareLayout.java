/*
 * All three constructors chain into the three-argument one, which passes its arguments straight to
 * FrameLayout.
 */
package com.elvalia.artisan.cartoon.photo.editor.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A FrameLayout that stays square by measuring its height with the width spec. */
public final class SquareLayout extends FrameLayout {

  public SquareLayout(@NonNull Context context) {
    this(context , null , 0);
  }

  public SquareLayout(
      @NonNull Context context,
      @Nullable AttributeSet attrs
  ) {
    this(context , attrs , 0);
  }

  public SquareLayout(
      @NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr
  ) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent's height spec is discarded. With an exact width spec of 300 px, the height is
    // also measured against an exact 300 px, giving a 300 by 300 view.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
