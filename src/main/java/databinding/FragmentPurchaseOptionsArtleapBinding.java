/*
 * Declares the options paywall's binding, with final handles to its buttons, links, option rows
 * and toggle. It also holds two nullable price strings that the layout displays. The setters are
 * abstract, so the generated subclass can mark a value dirty and schedule a rebind. The getters
 * read the protected fields that subclass writes. The static inflate and bind create the binding
 * for fragment_purchase_options_artleap or attach it to an existing view, using the default
 * component unless one is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * Binding for fragment_purchase_options_artleap: the paywall's two options, its buttons and links, and the
 * prices of the options as variables.
 */
public abstract class FragmentPurchaseOptionsArtleapBinding extends ViewDataBinding {

    @NonNull
    public final Button btContinue;
    @NonNull
    public final TextView ivPrivacyPolicy;
    @NonNull
    public final ImageView ivSelectPro;
    @NonNull
    public final ImageView ivSelectStandard;
    @NonNull
    public final TextView ivTermsOfUse;
    @NonNull
    public final LinearLayout llPro;
    @NonNull
    public final LinearLayout llStandard;
    @NonNull
    public final SwitchCompat proOptionToggle;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvRestore;

    /**
     * Written only by the subclass setter; it stays null until a price is set.
     */
    @Nullable
    protected String mStandardPrice;
    @Nullable
    protected String mProPrice;

    protected FragmentPurchaseOptionsArtleapBinding(Object component, View root, Button btContinue,
            TextView ivPrivacyPolicy, ImageView ivSelectPro, ImageView ivSelectStandard, TextView ivTermsOfUse,
            LinearLayout llPro, LinearLayout llStandard, SwitchCompat proOptionToggle, TextView tvClose,
            TextView tvRestore) {
        // 0 observable fields: the prices are plain strings, not observables, so changes reach the
        // views only through the setters.
        super(component, root, 0);
        this.btContinue = btContinue;
        this.ivPrivacyPolicy = ivPrivacyPolicy;
        this.ivSelectPro = ivSelectPro;
        this.ivSelectStandard = ivSelectStandard;
        this.ivTermsOfUse = ivTermsOfUse;
        this.llPro = llPro;
        this.llStandard = llStandard;
        this.proOptionToggle = proOptionToggle;
        this.tvClose = tvClose;
        this.tvRestore = tvRestore;
    }

    /**
     * The subclass stores the value and marks the standard price's view for the next rebind. The
     * text does not change until that rebind runs.
     */
    public abstract void setStandardPrice(@Nullable String standardPrice);

    public abstract void setProPrice(@Nullable String proPrice);

    /**
     * Returns the last value passed to the setter, or null if none was passed.
     */
    @Nullable
    public String getStandardPrice() {
        return mStandardPrice;
    }

    @Nullable
    public String getProPrice() {
        return mProPrice;
    }

    @NonNull
    public static FragmentPurchaseOptionsArtleapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPurchaseOptionsArtleapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding that the app's data binding
        // mapper registers for this layout id.
        return ViewDataBinding.<FragmentPurchaseOptionsArtleapBinding>inflateInternal(inflater,
                R.layout.fragment_purchase_options_artleap, root, attachToRoot, component);
    }

    public static FragmentPurchaseOptionsArtleapBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_purchase_options_artleap.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPurchaseOptionsArtleapBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, since bind itself returns the general ViewDataBinding.
        return (FragmentPurchaseOptionsArtleapBinding) bind(component, view, R.layout.fragment_purchase_options_artleap);
    }
}
