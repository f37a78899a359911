/*
 * Click handler that sends the type 3 onboarding fragment to step 1 by hand: it ends automatic
 * scrolling, calls updateSteps, and then selects step 1.
 */
package com.elvalia.artistalib.ui.screen.onboarding.page.type3;

import android.view.View;

import analytics.AnalyticsTracker;

public final class StepOneClickListener implements View.OnClickListener {

    public final OnboardingType3Fragment fragment;

    public StepOneClickListener(OnboardingType3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Reading the companion makes sure the fragment class is initialised
        OnboardingType3Fragment.Companion companion = OnboardingType3Fragment.Companion;
        OnboardingType3Fragment fragment = this.fragment;
        // Auto-scroll is halted and its flag cleared before updateSteps runs, so that call already
        // sees scrolling switched off.
        AnalyticsTracker.stop(fragment.autoScrollTask);
        fragment.autoScrollEnabled = false;
        fragment.updateSteps();
        fragment.selectStep(1);
    }
}
