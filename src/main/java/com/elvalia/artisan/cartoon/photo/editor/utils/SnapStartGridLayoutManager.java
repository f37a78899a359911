/*
 * Provides a grid layout manager whose smoothScrollToPosition builds a one-off
 * LinearSmoothScroller aimed at the requested position. That scroller forces start alignment and
 * shifts the result by a header height, which the constructor reads once from resources.
 */
package com.elvalia.artisan.cartoon.photo.editor.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.elvalia.artisan.cartoon.photo.editor.R;

/** Grid layout manager whose smooth scroll snaps the target item to the top, offset by the feed header item height. */
public final class SnapStartGridLayoutManager extends GridLayoutManager {

  public final int feedHeaderItemHeight;

  public SnapStartGridLayoutManager(
      @NonNull Context context,
      int spanCount
  ) {
    super(context, spanCount);

    this.feedHeaderItemHeight =
        context.getResources().getDimensionPixelSize(R.dimen.feed_header_item_height);
  }

  @Override
  public void smoothScrollToPosition(
      RecyclerView recyclerView,
      RecyclerView.State state,
      final int position
  ) {
    Intrinsics.checkNotNullParameter(state, "state");
    LinearSmoothScroller linearSmoothScroller =
        new LinearSmoothScroller(recyclerView.getContext()) {
          @Override public int calculateDyToMakeVisible(View view, int snapPreference) {
            // The caller's snapPreference is ignored and -1, SNAP_TO_START, is passed instead. For
            // a view 500 px below the top and a 100 px header, the base returns -500 and this
            // returns -600, so the scroll travels 100 px past start alignment.
            int result = super.calculateDyToMakeVisible(view, -1) - feedHeaderItemHeight;
            return result;
          }

          @Override public int getVerticalSnapPreference() {
            return SNAP_TO_START;
          }
        };
    linearSmoothScroller.setTargetPosition(position);
    startSmoothScroll(linearSmoothScroller);
  }
}
