/*
 * Shows the encyclopedia as a vertical list of symbols and routes each tap either to the upgrade
 * screen or to that symbol's details. The view model is built lazily from a localized title and
 * the application repository. setupBinding must run before setupView, because setupView reads the
 * binding that setupBinding stores. Two observers tied to the view lifecycle refill the adapter
 * from the view model and forward the PRO state into it.
 */
package com.vellevo.len.encyclopedia

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.database.SymbolDisplayModel
import com.vellevo.len.databinding.FragmentEncyclopediaBinding
import com.vellevo.len.extensions.navigateSafe

class EncyclopediaFragment : BaseFragment(R.layout.fragment_encyclopedia) {

    private val encyclopediaViewModel: EncyclopediaViewModel by viewModels {
        EncyclopediaViewModelFactory(
            mContext.getString(R.string.ENCYCLOPEDIA_TITLE),
            lenApplication.repository
        )
    }

    /**
     * Casts the shared _binding field, so it is usable only after setupBinding has assigned it;
     * casting a null _binding to this non-null type throws.
     */
    private val encyclopediaBinding: FragmentEncyclopediaBinding
        get() = _binding as FragmentEncyclopediaBinding

    /**
     * These flags are set during construction, so they are in place before any lifecycle callback
     * runs.
     */
    init {
        interstitialsEnabled = true
        hideBottomBanner = true
    }

    override fun setupBinding(view: View) {
        super.setupBinding(view)
        _binding = FragmentEncyclopediaBinding.bind(view)
    }

    override fun setupView(view: View) {
        interstitialAdUnitID = mContext.getString(R.string.EncyclopediaFragment_Interstitial_AdUnitID)
        super.setupView(view)

        encyclopediaBinding.apply {
            encyclopediaRecyclerView.layoutManager = LinearLayoutManager(context)
            // The adapter starts empty and is filled by the items observer below.
            val adapter = EncyclopediaAdapter(emptyList())
            adapter.setItemOnClick { symbol -> symbolTapped(symbol) }
            encyclopediaRecyclerView.adapter = adapter

            encyclopediaViewModel.encyclopediaItemsLive.observe(
                viewLifecycleOwner
            ) { adapter.setEncyclopediaItems(it) }

            // Each PRO status change goes to the view model, which then controls what the items
            // observer receives.
            mainViewModel.isPROLive.observe(
                viewLifecycleOwner
            ) { encyclopediaViewModel.setPRO(it) }
        }

        logEvent("EncyclopediaShow")
    }

    /**
     * Adds an analytics event only when the base call reports that an ad was actually shown.
     */
    override fun showInterstitial(adUnitId: String?): Boolean {
        val shown = super.showInterstitial(adUnitId)
        if (shown) {
            logEvent("EncyclopediaInterstitialAdShow")
        }
        return shown
    }

    override fun onDetach() {
        super.onDetach()
        logEvent("EncyclopediaExit")
    }

    /**
     * Detaches the adapter before the base release runs, so the RecyclerView no longer holds it.
     */
    override fun releaseViews() {
        encyclopediaBinding.encyclopediaRecyclerView.adapter = null
        super.releaseViews()
    }

    private fun symbolTapped(symbol: SymbolDisplayModel) {
        Common.logEvent(mContext, "EncyclopediaSymbolSelected", "symbolID" to symbol.id)

        // A locked symbol goes to the upgrade screen and never shows an ad; an unlocked one may
        // show an interstitial and then opens the details screen.
        if (symbol.locked) {
            showUpgradeFragment()
        } else {
            showInterstitial()
            showSymbolDetails(symbol)
        }
    }

    private fun showSymbolDetails(symbol: SymbolDisplayModel) {
        val action = EncyclopediaDetailsFragmentDirections.actionGlobalEncyclopediaDetailsFragment(symbol.id)
        findNavController().navigateSafe(action)
    }

}
