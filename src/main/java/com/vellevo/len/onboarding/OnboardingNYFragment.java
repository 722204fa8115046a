/*
 * Onboarding screen that only hands the fragment_onboarding_start_ny layout to its
 * OnboardingFragment base.
 */
package com.vellevo.len.onboarding;

import com.vellevo.len.R;

public final class OnboardingNYFragment extends OnboardingFragment {

    public OnboardingNYFragment() {
        super(R.layout.fragment_onboarding_start_ny);
    }

}
