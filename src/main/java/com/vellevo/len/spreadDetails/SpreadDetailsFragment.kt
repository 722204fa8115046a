/*
 * Shows one spread's name, schema image and description and lets the user open that spread.
 * setupView hides the three views, then observes the view model's spreadModelLive. For each model
 * it calls onSpreadModelLoaded, which fills and reveals the views and stores the tag that the
 * button and every logged event use. showSpread is open so that subclasses can choose other
 * destinations.
 */
package com.vellevo.len.spreadDetails

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.databinding.FragmentSpreadDetailsBinding
import com.vellevo.len.extensions.hide
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.extensions.showAnimated
import com.vellevo.len.models.SpreadModel
import com.vellevo.len.spread.DailySpreadFragmentDirections
import com.vellevo.len.spread.SpreadFragmentDirections

open class SpreadDetailsFragment(@LayoutRes layout: Int = R.layout.fragment_spread_details) :
    BaseFragment(layout) {

    /**
     * Stays 0 until a model arrives, so the button does nothing and events log spreadID 0 before
     * then.
     */
    private var tag: Int = 0
    private val args: SpreadDetailsFragmentArgs by navArgs()

    /**
     * Built lazily; reading args.tag throws IllegalArgumentException if the fragment's arguments
     * lack "tag".
     */
    private val spreadDetailsViewModel: SpreadDetailsViewModel by viewModels {
        SpreadDetailsViewModelFactory(lenApplication.repository, args.tag)
    }

    /**
     * Valid only after setupBinding has stored a FragmentSpreadDetailsBinding in _binding.
     */
    private val binding: FragmentSpreadDetailsBinding
        get() = _binding as FragmentSpreadDetailsBinding

    init {
        interstitialsEnabled = true
    }

    private fun onSpreadModelLoaded(spreadModel: SpreadModel, animatedViews: List<View>) {
        tag = spreadModel.tag

        binding.nameTextView.text = spreadModel.name
        binding.schemaImageView.setImageResource(spreadModel.schemaImage(mContext))
        binding.descriptionTextView.text = spreadModel.description

        animatedViews.forEach { it.showAnimated() }

        // Free spreads are checked first, so they never show the lock, even to users who are not
        // PRO; INVISIBLE keeps the lock's layout space.
        binding.lockImageView.visibility = when {
            spreadModel.isFree() -> View.INVISIBLE // for free spreads doesn't show image
            mainViewModel.isPRO -> View.INVISIBLE // for pro users hide image
            else -> View.VISIBLE // by default image is available
        }
    }

    private fun showSpreadButtonTapped() {
        if (tag != 0) {
            logEvent("SpreadDescriptionShowSpreadButtonTapped")

            showInterstitial()
            showSpread(tag)
        }
    }

    override fun logEvent(name: String) {
        Common.logEvent(
            mContext,
            name,
            Pair("spreadID", tag)
        )
    }

    override fun onDetach() {
        super.onDetach()

        logEvent("SpreadDescriptionBackButtonTapped")
    }

    override fun setupBinding(view: View) {
        super.setupBinding(view)

        _binding = FragmentSpreadDetailsBinding.bind(view)
    }

    override fun setupView(view: View) {
        super.setupView(view)

        val animatedViews = listOf(
            binding.nameTextView,
            binding.schemaImageView,
            binding.descriptionTextView
        )
        // Hidden here so that showAnimated can reveal them once the model's data is set.
        animatedViews.forEach { it.hide() }

        spreadDetailsViewModel.spreadModelLive.observe(viewLifecycleOwner) {
            onSpreadModelLoaded(it, animatedViews)
        }

        binding.showSpreadButton.setOnClickListener {
            showSpreadButtonTapped()
        }

        logEvent("SpreadDescriptionShow")
    }

    open fun showSpread(tag: Int) {
        // For example, tag 1 opens the daily spread with tag 1 and no selected cards, while tag 7
        // opens the spread fragment with tag 7.
        val destination = if (tag == 1) { // everyday spread
            DailySpreadFragmentDirections.actionGlobalDailySpreadFragment(1, null)
        } else {
            SpreadFragmentDirections.actionGlobalSpreadFragment(tag)
        }
        findNavController().navigateSafe(destination)
    }
}
