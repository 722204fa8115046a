/*
 * Reuses SpreadDetailsFragment with the NY layout and changes only where the button navigates.
 */
package com.vellevo.len.spreadDetails

import androidx.navigation.fragment.findNavController
import com.vellevo.len.R
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.spread.SpreadFragmentNYDirections

class SpreadDetailsNYFragment : SpreadDetailsFragment(R.layout.fragment_spread_details_ny) {
    /**
     * Tag 1 opens the NY daily spread with its default tag 1; any other tag opens the NY spread
     * fragment with that tag.
     */
    override fun showSpread(tag: Int) {
        val destination = if (tag == 1) { // everyday spread
            SpreadFragmentNYDirections.actionGlobalDailySpreadFragmentNY()
        } else {
            SpreadFragmentNYDirections.actionGlobalSpreadFragmentNY(tag)
        }
        findNavController().navigateSafe(destination)
    }
}
