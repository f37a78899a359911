/*
 * An abstract data binding with final references to the seven settings rows as TextViews, each set
 * once by the constructor from the views the concrete binding finds.
 */
package com.elvalia.artisan.cartoon.photo.editor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_settings: one row a setting.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public final TextView subscriptionSettingsButton;
    public final TextView rateSettingsButton;
    public final TextView termsOfUseSettings;
    public final TextView moreAppSettings;
    public final TextView eulaSettings;
    public final TextView privacySettings;
    public final TextView notifySettings;

    public FragmentSettingsBinding(Object component, View root, TextView subscriptionSettingsButton, TextView rateSettingsButton, TextView termsOfUseSettings, TextView moreAppSettings, TextView eulaSettings, TextView privacySettings, TextView notifySettings) {
        // Zero local observable fields, so the base class tracks no data for these rows.
        super(component, root, 0);
        this.subscriptionSettingsButton = subscriptionSettingsButton;
        this.rateSettingsButton = rateSettingsButton;
        this.termsOfUseSettings = termsOfUseSettings;
        this.moreAppSettings = moreAppSettings;
        this.eulaSettings = eulaSettings;
        this.privacySettings = privacySettings;
        this.notifySettings = notifySettings;
    }
}
