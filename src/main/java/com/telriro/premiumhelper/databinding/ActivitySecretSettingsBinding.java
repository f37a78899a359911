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
import com.telriro.premiumhelper.LayoutIds;
import com.telriro.premiumhelper.ResourceIds;

import binding.ChildViewFinder;
import binding.LayoutBinding;

public final class ActivitySecretSettingsBinding implements LayoutBinding {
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
    @NonNull
    public final MaterialButtonToggleGroup configSource;
    @NonNull
    public final ConstraintLayout containerToto;
    @NonNull
    public final View dividerAdInspector;
    @NonNull
    public final View dividerForcedConfig;
    @NonNull
    public final View dividerToto;
    @NonNull
    public final MaterialButtonToggleGroup forcedConfigSource;
    @NonNull
    public final MaterialButton forcedConfigSourceFirebase;
    @NonNull
    public final MaterialButton forcedConfigSourceNone;
    @NonNull
    public final MaterialButton forcedConfigSourceToto;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final RecyclerView itemsRecyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView paramsList;
    @NonNull
    public final TextView tvTotoStatus;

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
        int i;
        if (((LinearLayout) ChildViewFinder.findById(ResourceIds.adInspectorLayout, view)) != null) {
            MaterialButton btnAdmob = (MaterialButton) ChildViewFinder.findById(ResourceIds.btn_admob, view);
            if (btnAdmob != null) {
                MaterialButton btnApplovin = (MaterialButton) ChildViewFinder.findById(ResourceIds.btn_applovin, view);
                if (btnApplovin != null) {
                    MaterialButton btnFetchRemote = (MaterialButton) ChildViewFinder.findById(ResourceIds.btnFetchRemote, view);
                    if (btnFetchRemote != null) {
                        MaterialButton btnOnboarding = (MaterialButton) ChildViewFinder.findById(ResourceIds.btn_onboarding, view);
                        if (btnOnboarding != null) {
                            MaterialButton btnOnetime = (MaterialButton) ChildViewFinder.findById(ResourceIds.btn_onetime, view);
                            if (btnOnetime != null) {
                                MaterialButton btnRelaunch = (MaterialButton) ChildViewFinder.findById(ResourceIds.btn_relaunch, view);
                                if (btnRelaunch != null) {
                                    MaterialButton btnViewHideConfig = (MaterialButton) ChildViewFinder.findById(ResourceIds.btnViewHideConfig, view);
                                    if (btnViewHideConfig != null) {
                                        if ((MaterialButton) ChildViewFinder.findById(ResourceIds.button_firebase, view) != null) {
                                            if ((MaterialButton) ChildViewFinder.findById(ResourceIds.button_toto, view) != null) {
                                                MaterialButtonToggleGroup configSource = (MaterialButtonToggleGroup) ChildViewFinder.findById(ResourceIds.configSource, view);
                                                if (configSource != null) {
                                                    ConstraintLayout containerToto = (ConstraintLayout) ChildViewFinder.findById(ResourceIds.containerToto, view);
                                                    if (containerToto != null) {
                                                        View dividerAdInspector = ChildViewFinder.findById(ResourceIds.dividerAdInspector, view);
                                                        if (dividerAdInspector != null) {
                                                            View dividerForcedConfig = ChildViewFinder.findById(ResourceIds.dividerForcedConfig, view);
                                                            if (dividerForcedConfig != null) {
                                                                View dividerToto = ChildViewFinder.findById(ResourceIds.dividerToto, view);
                                                                if (dividerToto != null) {
                                                                    MaterialButtonToggleGroup forcedConfigSource = (MaterialButtonToggleGroup) ChildViewFinder.findById(ResourceIds.forcedConfigSource, view);
                                                                    if (forcedConfigSource != null) {
                                                                        MaterialButton forcedConfigSourceFirebase = (MaterialButton) ChildViewFinder.findById(ResourceIds.forcedConfigSourceFirebase, view);
                                                                        if (forcedConfigSourceFirebase != null) {
                                                                            MaterialButton forcedConfigSourceNone = (MaterialButton) ChildViewFinder.findById(ResourceIds.forcedConfigSourceNone, view);
                                                                            if (forcedConfigSourceNone != null) {
                                                                                MaterialButton forcedConfigSourceToto = (MaterialButton) ChildViewFinder.findById(ResourceIds.forcedConfigSourceToto, view);
                                                                                if (forcedConfigSourceToto != null) {
                                                                                    FrameLayout fragmentContainer = (FrameLayout) ChildViewFinder.findById(ResourceIds.fragmentContainer, view);
                                                                                    if (fragmentContainer != null) {
                                                                                        RecyclerView itemsRecyclerView = (RecyclerView) ChildViewFinder.findById(ResourceIds.itemsRV, view);
                                                                                        if (itemsRecyclerView != null) {
                                                                                            if (((ConstraintLayout) ChildViewFinder.findById(ResourceIds.offeringLayout, view)) != null) {
                                                                                                RecyclerView paramsList = (RecyclerView) ChildViewFinder.findById(ResourceIds.paramsList, view);
                                                                                                if (paramsList != null) {
                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                                    if (((TextView) ChildViewFinder.findById(ResourceIds.tvAdInspector, view)) != null) {
                                                                                                        if (((TextView) ChildViewFinder.findById(ResourceIds.tvItemForcedSource, view)) != null) {
                                                                                                            if (((TextView) ChildViewFinder.findById(ResourceIds.tvItemPurchase, view)) != null) {
                                                                                                                TextView tvTotoStatus = (TextView) ChildViewFinder.findById(ResourceIds.tvTotoStatus, view);
                                                                                                                if (tvTotoStatus != null) {
                                                                                                                    return new ActivitySecretSettingsBinding(constraintLayout, btnAdmob, btnApplovin, btnFetchRemote, btnOnboarding, btnOnetime, btnRelaunch, btnViewHideConfig, configSource, containerToto, dividerAdInspector, dividerForcedConfig, dividerToto, forcedConfigSource, forcedConfigSourceFirebase, forcedConfigSourceNone, forcedConfigSourceToto, fragmentContainer, itemsRecyclerView, paramsList, tvTotoStatus);
                                                                                                                } else {
                                                                                                                    i = ResourceIds.tvTotoStatus;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = ResourceIds.tvItemPurchase;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = ResourceIds.tvItemForcedSource;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = ResourceIds.tvAdInspector;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = ResourceIds.paramsList;
                                                                                                }
                                                                                            } else {
                                                                                                i = ResourceIds.offeringLayout;
                                                                                            }
                                                                                        } else {
                                                                                            i = ResourceIds.itemsRV;
                                                                                        }
                                                                                    } else {
                                                                                        i = ResourceIds.fragmentContainer;
                                                                                    }
                                                                                } else {
                                                                                    i = ResourceIds.forcedConfigSourceToto;
                                                                                }
                                                                            } else {
                                                                                i = ResourceIds.forcedConfigSourceNone;
                                                                            }
                                                                        } else {
                                                                            i = ResourceIds.forcedConfigSourceFirebase;
                                                                        }
                                                                    } else {
                                                                        i = ResourceIds.forcedConfigSource;
                                                                    }
                                                                } else {
                                                                    i = ResourceIds.dividerToto;
                                                                }
                                                            } else {
                                                                i = ResourceIds.dividerForcedConfig;
                                                            }
                                                        } else {
                                                            i = ResourceIds.dividerAdInspector;
                                                        }
                                                    } else {
                                                        i = ResourceIds.containerToto;
                                                    }
                                                } else {
                                                    i = ResourceIds.configSource;
                                                }
                                            } else {
                                                i = ResourceIds.button_toto;
                                            }
                                        } else {
                                            i = ResourceIds.button_firebase;
                                        }
                                    } else {
                                        i = ResourceIds.btnViewHideConfig;
                                    }
                                } else {
                                    i = ResourceIds.btn_relaunch;
                                }
                            } else {
                                i = ResourceIds.btn_onetime;
                            }
                        } else {
                            i = ResourceIds.btn_onboarding;
                        }
                    } else {
                        i = ResourceIds.btnFetchRemote;
                    }
                } else {
                    i = ResourceIds.btn_applovin;
                }
            } else {
                i = ResourceIds.btn_admob;
            }
        } else {
            i = ResourceIds.adInspectorLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySecretSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        View v = inflater.inflate(LayoutIds.activity_secret_settings, null, false);
        return bind(v);
    }
}
