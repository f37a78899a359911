/*
 * Holds the Div2View, binding context, text view and list of click actions for an image span's
 * accessibility click. The constructor stores them unchanged, and the class declares no methods of
 * its own.
 */
package app.div;

import android.widget.TextView;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.spannable.ImageSpan;

import java.util.List;

public final class SpanClickAction implements ImageSpan.OnAccessibilityClickAction {

    public final Div2View div;
    public final BindingContext bindingContext;
    public final TextView textView;
    public final List clickActions;

    public SpanClickAction(Div2View div, BindingContext bindingContext, TextView textView,
                             List actions) {
        this.div = div;
        this.bindingContext = bindingContext;
        this.textView = textView;
        this.clickActions = actions;
    }
}
