/*
 * Main menu variant built on the fragment_main_ny layout. Its promo button logs the same event but
 * navigates to the NY spread with the NEW_YEAR_SPREAD tag instead of showing the app promo.
 */
package com.vellevo.len.mainMenu

import androidx.navigation.fragment.findNavController
import com.vellevo.len.R
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.spread.SpreadFragmentNYDirections

class MainMenuNYFragment: MainMenuFragment(R.layout.fragment_main_ny) {
    override fun promoButtonTapped()
    {
        logEvent("MainAppPromoButtonTapped")
        findNavController().navigateSafe(SpreadFragmentNYDirections.actionGlobalSpreadFragmentNY(
            NEW_YEAR_SPREAD
        ))
    }
    companion object {
        const val NEW_YEAR_SPREAD = 202212
    }
}
