/*
 * Extends the onboarding start screen so that Start, after the base consent-form call and event
 * logging, moves on to the onboarding spread fragment.
 */
package com.vellevo.len.onboarding

import androidx.navigation.fragment.findNavController

import com.vellevo.len.R
import com.vellevo.len.extensions.navigateSafe

open class OnboardingFragment(contentLayoutId: Int = R.layout.fragment_onboarding_start) : OnboardingFragmentBase(contentLayoutId) {
    override fun startButtonTapped() {
        super.startButtonTapped()
        findNavController().navigateSafe(R.id.action_onboardingFragment_to_onboardingSpreadFragment)
    }
}
