/*
 * Binds the secret-settings screen from R.layout.activity_secret_settings. It checks twenty-seven
 * child ids and keeps twenty of them, plus the ConstraintLayout root, as public final fields. bind
 * is the only place that fills the binding: it looks up each child in a fixed order, stops at the
 * first missing one and throws a NullPointerException naming it. Seven children are required but
 * not kept: the ad inspector layout, two config buttons, the offering layout and three text
 * labels. inflate builds the tree detached and hands it to bind, and getRoot returns the stored
 * root.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.elvalia.artisan.cartoon.photo.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivitySecretSettingsBinding implements ViewBinding {
    /**
     * The seven action buttons from btnAdmob to btnViewHideConfig come from the ids btn_admob,
     * btn_applovin, btnFetchRemote, btn_onboarding, btn_onetime, btn_relaunch and
     * btnViewHideConfig, so field names do not always match the id spelling.
     */
    @NonNull
    public final MaterialButton btnAdmob;
    @NonNull
    public final MaterialButton btnApplovin;
    @NonNull
    public final MaterialButton btnFetchRemote;
    @NonNull
    public final MaterialButton btnOnboarding;
    @NonNull
    public final MaterialButton btnOnetime;
    @NonNull
    public final MaterialButton btnRelaunch;
    @NonNull
    public final MaterialButton btnViewHideConfig;
    /**
     * Looked up by R.id.configSource as a MaterialButtonToggleGroup. The buttons with ids
     * button_firebase and button_toto are checked before it but are not stored.
     */
    @NonNull
    public final MaterialButtonToggleGroup configSource;
    /**
     * A ConstraintLayout child found by R.id.containerToto, separate from the root layout stored
     * in rootLayout.
     */
    @NonNull
    public final ConstraintLayout containerToto;
    /**
     * The three divider fields are typed only as View, so any view class under ids
     * dividerAdInspector, dividerForcedConfig and dividerToto satisfies the lookup.
     */
    @NonNull
    public final View dividerAdInspector;
    @NonNull
    public final View dividerForcedConfig;
    @NonNull
    public final View dividerToto;
    /**
     * Found by R.id.forcedConfigSource. The three MaterialButton fields after it come from the ids
     * forcedConfigSourceFirebase, forcedConfigSourceNone and forcedConfigSourceToto.
     */
    @NonNull
    public final MaterialButtonToggleGroup forcedConfigSource;
    @NonNull
    public final MaterialButton forcedConfigSourceFirebase;
    @NonNull
    public final MaterialButton forcedConfigSourceNone;
    @NonNull
    public final MaterialButton forcedConfigSourceToto;
    /**
     * Found by R.id.fragmentContainer, which is camel-case here, unlike the snake-case id used by
     * the settings binding.
     */
    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * The field name differs from its id: this list is found by R.id.itemsRV.
     */
    @NonNull
    public final RecyclerView itemsRecyclerView;
    /**
     * This is the view passed to bind, cast to ConstraintLayout, and the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A second RecyclerView, found by R.id.paramsList. It has the same type as itemsRecyclerView,
     * so the two can be swapped in a constructor call without a compile error.
     */
    @NonNull
    public final RecyclerView paramsList;
    /**
     * The last lookup in bind. If every other child exists and this one is missing, the exception
     * names tvTotoStatus.
     */
    @NonNull
    public final TextView tvTotoStatus;

    /**
     * The root comes first, then views in an order that differs from field declaration: paramsList
     * follows itemsRecyclerView here while rootLayout is declared between them. Many parameters
     * share a type, so a misordered call compiles and silently miswires fields.
     */
    public ActivitySecretSettingsBinding(@NonNull final ConstraintLayout rootLayout,
                                          @NonNull final MaterialButton btnAdmob, @NonNull final MaterialButton btnApplovin, @NonNull final MaterialButton btnFetchRemote, @NonNull final MaterialButton btnOnboarding, @NonNull final MaterialButton btnOnetime, @NonNull final MaterialButton btnRelaunch, @NonNull final MaterialButton btnViewHideConfig, @NonNull final MaterialButtonToggleGroup configSource, @NonNull final ConstraintLayout containerToto, @NonNull final View dividerAdInspector, @NonNull final View dividerForcedConfig, @NonNull final View dividerToto, @NonNull final MaterialButtonToggleGroup forcedConfigSource, @NonNull final MaterialButton forcedConfigSourceFirebase, @NonNull final MaterialButton forcedConfigSourceNone, @NonNull final MaterialButton forcedConfigSourceToto, @NonNull final FrameLayout fragmentContainer, @NonNull final RecyclerView itemsRecyclerView, @NonNull final RecyclerView paramsList, @NonNull final TextView tvTotoStatus) {
        this.rootLayout = rootLayout;
        this.btnAdmob = btnAdmob;
        this.btnApplovin = btnApplovin;
        this.btnFetchRemote = btnFetchRemote;
        this.btnOnboarding = btnOnboarding;
        this.btnOnetime = btnOnetime;
        this.btnRelaunch = btnRelaunch;
        this.btnViewHideConfig = btnViewHideConfig;
        this.configSource = configSource;
        this.containerToto = containerToto;
        this.dividerAdInspector = dividerAdInspector;
        this.dividerForcedConfig = dividerForcedConfig;
        this.dividerToto = dividerToto;
        this.forcedConfigSource = forcedConfigSource;
        this.forcedConfigSourceFirebase = forcedConfigSourceFirebase;
        this.forcedConfigSourceNone = forcedConfigSourceNone;
        this.forcedConfigSourceToto = forcedConfigSourceToto;
        this.fragmentContainer = fragmentContainer;
        this.itemsRecyclerView = itemsRecyclerView;
        this.paramsList = paramsList;
        this.tvTotoStatus = tvTotoStatus;
    }

    @NonNull
    public static ActivitySecretSettingsBinding bind(@NonNull View view) {
        // Receives the id of the first failed lookup. Nesting means later lookups never run once
        // one is missing.
        int i;
        // Checked first but not stored. If this layout is absent, the message names
        // adInspectorLayout whatever else is missing.
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.adInspectorLayout)) != null) {
            MaterialButton btnAdmob = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_admob);
            if (btnAdmob != null) {
                MaterialButton btnApplovin = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_applovin);
                if (btnApplovin != null) {
                    MaterialButton btnFetchRemote = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnFetchRemote);
                    if (btnFetchRemote != null) {
                        MaterialButton btnOnboarding = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_onboarding);
                        if (btnOnboarding != null) {
                            MaterialButton btnOnetime = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_onetime);
                            if (btnOnetime != null) {
                                MaterialButton btnRelaunch = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_relaunch);
                                if (btnRelaunch != null) {
                                    MaterialButton btnViewHideConfig = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnViewHideConfig);
                                    if (btnViewHideConfig != null) {
                                        // The firebase and toto buttons must exist but are not
                                        // kept, so code needing them must look them up from the
                                        // root.
                                        if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.button_firebase) != null) {
                                            if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.button_toto) != null) {
                                                MaterialButtonToggleGroup configSource = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(view, R.id.configSource);
                                                if (configSource != null) {
                                                    ConstraintLayout containerToto = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.containerToto);
                                                    if (containerToto != null) {
                                                        View dividerAdInspector = ViewBindings.findChildViewById(view, R.id.dividerAdInspector);
                                                        if (dividerAdInspector != null) {
                                                            View dividerForcedConfig = ViewBindings.findChildViewById(view, R.id.dividerForcedConfig);
                                                            if (dividerForcedConfig != null) {
                                                                View dividerToto = ViewBindings.findChildViewById(view, R.id.dividerToto);
                                                                if (dividerToto != null) {
                                                                    MaterialButtonToggleGroup forcedConfigSource = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(view, R.id.forcedConfigSource);
                                                                    if (forcedConfigSource != null) {
                                                                        MaterialButton forcedConfigSourceFirebase = (MaterialButton) ViewBindings.findChildViewById(view, R.id.forcedConfigSourceFirebase);
                                                                        if (forcedConfigSourceFirebase != null) {
                                                                            MaterialButton forcedConfigSourceNone = (MaterialButton) ViewBindings.findChildViewById(view, R.id.forcedConfigSourceNone);
                                                                            if (forcedConfigSourceNone != null) {
                                                                                MaterialButton forcedConfigSourceToto = (MaterialButton) ViewBindings.findChildViewById(view, R.id.forcedConfigSourceToto);
                                                                                if (forcedConfigSourceToto != null) {
                                                                                    FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragmentContainer);
                                                                                    if (fragmentContainer != null) {
                                                                                        // The field is named itemsRecyclerView, but the
                                                                                        // layout id checked is itemsRV, and that name
                                                                                        // appears in the error.
                                                                                        RecyclerView itemsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.itemsRV);
                                                                                        if (itemsRecyclerView != null) {
                                                                                            // offeringLayout is required but not stored.
                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.offeringLayout)) != null) {
                                                                                                RecyclerView paramsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.paramsList);
                                                                                                if (paramsList != null) {
                                                                                                    // The cast comes after paramsList and before the
                                                                                                    // last four text lookups. A root that is not a
                                                                                                    // ConstraintLayout throws ClassCastException even if
                                                                                                    // one of those labels is missing.
                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                                    // tvAdInspector, tvItemForcedSource and
                                                                                                    // tvItemPurchase are existence checks only. Only
                                                                                                    // tvTotoStatus among the last four is kept.
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvAdInspector)) != null) {
                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvItemForcedSource)) != null) {
                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvItemPurchase)) != null) {
                                                                                                                TextView tvTotoStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotoStatus);
                                                                                                                if (tvTotoStatus != null) {
                                                                                                                    // The argument order here must stay in step with the
                                                                                                                    // constructor signature, not the field list.
                                                                                                                    return new ActivitySecretSettingsBinding(constraintLayout, btnAdmob, btnApplovin, btnFetchRemote, btnOnboarding, btnOnetime, btnRelaunch, btnViewHideConfig, configSource, containerToto, dividerAdInspector, dividerForcedConfig, dividerToto, forcedConfigSource, forcedConfigSourceFirebase, forcedConfigSourceNone, forcedConfigSourceToto, fragmentContainer, itemsRecyclerView, paramsList, tvTotoStatus);
                                                                                                                } else {
                                                                                                                    i = R.id.tvTotoStatus;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = R.id.tvItemPurchase;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = R.id.tvItemForcedSource;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = R.id.tvAdInspector;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.paramsList;
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.offeringLayout;
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.itemsRV;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.fragmentContainer;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.forcedConfigSourceToto;
                                                                                }
                                                                            } else {
                                                                                i = R.id.forcedConfigSourceNone;
                                                                            }
                                                                        } else {
                                                                            i = R.id.forcedConfigSourceFirebase;
                                                                        }
                                                                    } else {
                                                                        i = R.id.forcedConfigSource;
                                                                    }
                                                                } else {
                                                                    i = R.id.dividerToto;
                                                                }
                                                            } else {
                                                                i = R.id.dividerForcedConfig;
                                                            }
                                                        } else {
                                                            i = R.id.dividerAdInspector;
                                                        }
                                                    } else {
                                                        i = R.id.containerToto;
                                                    }
                                                } else {
                                                    i = R.id.configSource;
                                                }
                                            } else {
                                                i = R.id.button_toto;
                                            }
                                        } else {
                                            i = R.id.button_firebase;
                                        }
                                    } else {
                                        i = R.id.btnViewHideConfig;
                                    }
                                } else {
                                    i = R.id.btn_relaunch;
                                }
                            } else {
                                i = R.id.btn_onetime;
                            }
                        } else {
                            i = R.id.btn_onboarding;
                        }
                    } else {
                        i = R.id.btnFetchRemote;
                    }
                } else {
                    i = R.id.btn_applovin;
                }
            } else {
                i = R.id.btn_admob;
            }
        } else {
            i = R.id.adInspectorLayout;
        }
        // For example, with every view up to btnOnboarding present and btn_onetime missing, i is
        // R.id.btn_onetime, the message names it, and the remaining twenty lookups are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySecretSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated with no parent and not attached, so layout params that depend on a
        // parent are not applied until the caller adds it.
        View v = inflater.inflate(R.layout.activity_secret_settings, null, false);
        return bind(v);
    }

    /**
     * Returns the narrower ConstraintLayout type, so callers get the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
