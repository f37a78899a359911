/*
 * Holds typed references to the indicator bubble and its progress text, so callers reach them
 * without lookups; the concrete subclass finds both views by id and passes them in.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_seekbar_top_indicator: the bubble above the seek bar with the % text.
 */
public abstract class ViewSeekbarTopIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutIndicator;
    @NonNull
    public final TextView textViewProgress;

    /**
     * Passes 0 to the base as the count of observed local fields, since nothing in this layout is
     * observed.
     */
    public ViewSeekbarTopIndicatorBinding(Object component, View root, LinearLayout layoutIndicator, TextView textViewProgress) {
        super(component, root, 0);
        this.layoutIndicator = layoutIndicator;
        this.textViewProgress = textViewProgress;
    }
}
