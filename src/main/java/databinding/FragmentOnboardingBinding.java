/*
 * Declares the onboarding screen's binding: handles to the page list and the continue button, set
 * once by a subclass, with no bound variables.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_onboarding: the pages and the continue button.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Button buttonContinue;

    public FragmentOnboardingBinding(Object component, View root, RecyclerView recyclerView, Button buttonContinue) {
        // 0 observable fields, so no change listeners.
        super(component, root, 0);
        this.recyclerView = recyclerView;
        this.buttonContinue = buttonContinue;
    }
}
