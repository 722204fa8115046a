/*
 * Shows the entries for one symbol, given by the symbolID navigation argument, as a vertical list,
 * and routes taps either to the upgrade screen or to the detailed card screen. The view model is
 * built from symbolID and the app repository; its live list fills the adapter, and the main view
 * model's PRO flag is copied into it. setupView reads binding, which casts _binding, so
 * setupBinding must have stored it first. releaseViews detaches the adapter, and showing and
 * detaching each log events tagged with symbolID.
 */
package com.vellevo.len.encyclopedia

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.database.EncyclopediaCard
import com.vellevo.len.databinding.FragmentEncyclopediaDetailsBinding
import com.vellevo.len.detailedCard.DetailedCardFragmentDirections
import com.vellevo.len.extensions.navigateSafe

class EncyclopediaDetailsFragment :
    BaseFragment(R.layout.fragment_encyclopedia_details) {

    private val args: EncyclopediaDetailsFragmentArgs by navArgs()

    private val encyclopediaDetailsViewModel: EncyclopediaDetailsViewModel by viewModels {
        // The delegate runs this factory lazily on first access, so args is only read once the
        // view model is first used.
        EncyclopediaDetailsViewModelFactory(args.symbolID, lenApplication.repository)
    }

    private val binding: FragmentEncyclopediaDetailsBinding
        get() = _binding as FragmentEncyclopediaDetailsBinding

    init {
        interstitialsEnabled = true
    }

    private fun showDetailedCard(cardID: Int, sharedImageView: ImageView) {
        // The name is unique per card, e.g. card 7 gives "SelectedCard7", and the same name is
        // paired with the view in the extras below.
        sharedImageView.transitionName = "SelectedCard$cardID"
        // Passes cardNum as cardID, cardIndex 10, spreadTag 1, no custom hint title and
        // showSymbols false.
        val action = DetailedCardFragmentDirections.actionGlobalDetailedCardFragment(
            cardID, 10, 1, null, false
        )
        val extras = FragmentNavigatorExtras(sharedImageView to sharedImageView.transitionName)
        findNavController().navigateSafe(action, extras)
    }

    private fun cardTapped(card: EncyclopediaCard, cardImageView: ImageView) {
        when {
            // Locked cards open the upgrade screen with no interstitial and no navigation to the
            // card.
            card.locked -> showUpgradeFragment()
            else -> {
                // The Boolean result is ignored, so navigation to the card happens whether or not
                // an ad was shown.
                showInterstitial()
                showDetailedCard(card.id, cardImageView)
            }
        }
    }

    override fun showInterstitial(adUnitId: String?): Boolean {
        val result = super.showInterstitial(adUnitId)
        // The event is logged only when the base class reports that an ad was shown.
        if (result) logEvent("EncyclopediaDetailsInterstitialAdShow")
        return result
    }

    override fun onDetach() {
        Common.logEvent(mContext, "EncyclopediaDetailExit",
            Pair("symbolID", args.symbolID)
        )
        super.onDetach()
    }

    override fun releaseViews() {
        // The adapter is cleared before the base release runs.
        binding.encyclopediaDetailsRecyclerView.adapter = null
        super.releaseViews()
    }

    override fun setupBinding(view: View) {
        super.setupBinding(view)
        _binding = FragmentEncyclopediaDetailsBinding.bind(view)
    }

    override fun setupView(view: View) {
        // Assigned before super.setupView, so this screen's ad unit is in place when the base
        // setup runs.
        interstitialAdUnitID = mContext.getString(R.string.EncyclopediaFragment_Interstitial_AdUnitID)
        super.setupView(view)

        binding.encyclopediaDetailsRecyclerView.layoutManager = LinearLayoutManager(context)
        // Starts with an empty list; rows appear when the observer below delivers the details.
        val encyclopediaDetailsAdapter = EncyclopediaDetailsAdapter(emptyList(),
            lenApplication.applicationContext)
        encyclopediaDetailsAdapter.setItemOnClick { encyclopediaCard, cardImageView -> cardTapped(encyclopediaCard, cardImageView) }
        binding.encyclopediaDetailsRecyclerView.adapter = encyclopediaDetailsAdapter

        encyclopediaDetailsViewModel.encyclopediaDetailsLive.observe(viewLifecycleOwner) {
            encyclopediaDetailsAdapter.setDetailsItems(it)
        }
        mainViewModel.isPROLive.observe(viewLifecycleOwner) {
            // Each change of the PRO flag overwrites the view model's copy.
            encyclopediaDetailsViewModel.isPRO = it
        }

        // Two events are logged: one through the base class, and one through Common that also
        // carries symbolID.
        logEvent("EncyclopediaDetailsShow")
        Common.logEvent(mContext, "EncyclopediaDetailsShow",
            Pair("symbolID", args.symbolID)
        )
    }
}
