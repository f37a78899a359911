/*
 * Carries final handles to the photo review screen's views, set once by a subclass from the
 * inflated layout. With no variables, the binding only saves view lookups.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the camera's fragment_image_viewer: the captured photo, apply and reject buttons and a progress view.
 */
public abstract class FragmentImageViewerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final Button rejectButton;
    @NonNull
    public final ProgressBar progressView;

    public FragmentImageViewerBinding(Object component, View root, ImageView imageView, Button applyButton,
                                      Button rejectButton, ProgressBar progressView) {
        // Passes 0 because no observable fields are bound, so nothing is tracked for change.
        super(component, root, 0);
        this.imageView = imageView;
        this.applyButton = applyButton;
        this.rejectButton = rejectButton;
        this.progressView = progressView;
    }
}
