/*
 * Declares the offer screen's binding: final handles to close, continue, the countdown text and
 * the price text. A subclass passes these in once, and the layout has no bound variables.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_purchase_black_friday: close, continue, the offer's countdown and price.
 */
public abstract class FragmentPurchaseBlackFridayBinding extends ViewDataBinding {
    public final ImageButton buttonClose;
    public final Button buttonContinue;
    public final TextView textCountDown;
    public final TextView textPrice;

    public FragmentPurchaseBlackFridayBinding(Object component, View root, ImageButton buttonClose,
            Button buttonContinue, TextView textCountDown, TextView textPrice) {
        // The 0 is the number of observable fields; none are bound for this layout.
        super(component, root, 0);
        this.buttonClose = buttonClose;
        this.buttonContinue = buttonContinue;
        this.textCountDown = textCountDown;
        this.textPrice = textPrice;
    }
}
