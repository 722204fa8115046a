/*
 * Onboarding spread screen whose no-argument constructor defaults to the fragment_spread layout,
 * while the other constructor lets a subclass pass its own.
 */
package com.vellevo.len.onboarding;

import com.vellevo.len.R;

public class OnboardingSpreadFragment extends OnboardingSpreadFragmentBase {
    public OnboardingSpreadFragment() {
        this(R.layout.fragment_spread);
    }
    public OnboardingSpreadFragment(int layout) {
        super(layout);
    }
}
