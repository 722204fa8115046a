/*
 * Shows a spread screen whose view model is built from the app repositories, the tag and the saved
 * spread id. When the NY edition flag is on, it reroutes the promo button to the NY spread.
 * Subclasses can pass their own layout.
 */
package com.vellevo.len.spread

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.vellevo.len.R
import com.vellevo.len.common.LenConfig
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.mainMenu.MainMenuNYFragment

open class SpreadFragment(@LayoutRes layoutId : Int = R.layout.fragment_spread) : SpreadFragmentBase(layoutId) {

    /**
     * viewModels creates this lazily on first access and keeps it in the fragment's
     * ViewModelStore. As a result, the factory reads tag and args.savedSpreadID only once.
     */
    override val spreadViewModel: SpreadViewModel by viewModels {
        SpreadViewModelFactory(
            lenApplication.repository,
            lenApplication.journalRepository,
            tag,
            args.savedSpreadID
        )
    }

    override fun promoButtonTapped() {
        if (LenConfig.hasFeature(requireContext(), R.bool.appfeat_ny_edition)) {
            // With the NY edition feature on, the promo button opens the NY spread. Otherwise the
            // base behaviour runs.
            val action = SpreadFragmentNYDirections.actionGlobalSpreadFragmentNY(MainMenuNYFragment.NEW_YEAR_SPREAD)
            findNavController().navigateSafe(action)
        } else {
            super.promoButtonTapped()
        }
    }
}
