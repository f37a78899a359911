package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_main: the root holds the navigator's fragment container.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public ActivityMainBinding(Object component, View root) {
        super(component, root, 0);
    }
}
