package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_container: the root holds the navigator's fragment container.
 */
public abstract class ActivityContainerBinding extends ViewDataBinding {

    public ActivityContainerBinding(Object component, View root) {
        super(component, root, 0);
    }
}
