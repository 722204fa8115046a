/*
 * onCreateView checks the stored completion flag and either forwards to the main fragment or shows
 * the start layout. setupBinding binds that layout, then setupView wires both buttons, sets
 * postponeConsentForm and logs a show event. Either button calls showConsentForm(false) and logs,
 * but only Skip saves completion and navigates.
 */
package com.vellevo.len.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.common.LenConfig
import com.vellevo.len.databinding.FragmentOnboardingStartBinding
import com.vellevo.len.extensions.navigateSafe

import java.util.Timer

/**
 * First-run onboarding screen: “Skip” exits to the main screen, “Start” is handled by subclasses.
 * Once onboarding is completed, the screen forwards straight to the main screen.
 */
open class OnboardingFragmentBase(contentLayoutId: Int = R.layout.fragment_onboarding_start) : BaseFragment(contentLayoutId) {
    /**
     * Valid only after setupBinding has assigned _binding; the cast throws before that.
     */
    private val binding: FragmentOnboardingStartBinding
        get() = _binding as FragmentOnboardingStartBinding

    init {
        hideBottomBanner = true
    }

    private fun onOnboardingCompleted() {
        val options =
            navOptions {
                // Zero animations make the forward to the main screen appear instant.
                anim {
                    enter = 0
                    exit = 0
                    popEnter = 0
                    popExit = 0
                }
                // Removing the onboarding screen itself from the back stack keeps Back on the main
                // screen from returning here.
                popUpTo(R.id.onboardingFragment) {
                    inclusive = true
                }
            }

        findNavController().navigateSafe(R.id.action_global_MainFragment, null, options)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // With no activity attached, the let yields null, which is not true, so the screen is
        // shown.
        if (mainActivity?.let { LenConfig.onboardingIsCompleted(it) } == true) {
            onOnboardingCompleted()
            // Returns before super.onCreateView, so no layout is inflated for this pass.
            return null
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        consentTimer?.cancel()
    }

    override fun setupBinding(view: View) {
        super.setupBinding(view)
        _binding = FragmentOnboardingStartBinding.bind(view)
    }

    override fun setupView(view: View) {
        super.setupView(view)
        binding.skipButton.setOnClickListener { skipButtonTapped() }
        binding.startButton.setOnClickListener { startButtonTapped() }

        mainViewModel.postponeConsentForm = true
        Common.logEvent(mContext, "OnboardingShow")
    }

    private var consentTimer: Timer? = null

    private fun skipButtonTapped() {
        mainActivity?.showConsentForm(false)
        Common.logEvent(mContext, "OnboardingExit")

        // Completion is saved only when an activity is attached, but the navigation below runs
        // either way.
        if (mainActivity != null) {
            LenConfig.setOnboardingCompleted(true)
        }

        findNavController().navigateSafe(R.id.action_global_MainFragment)
    }

    /**
     * OnboardingFragment calls this through super and then navigates to the spread step.
     */
    open fun startButtonTapped() {
        mainActivity?.showConsentForm(false)
        Common.logEvent(mContext, "OnboardingStart")
    }
}
