/*
 * A SpreadFragment variant with the NY layout. It hides the promo from PRO users, shows an extra
 * text view for NY-monthly spreads, locks alternate selected cards, and sends promo taps to the
 * upgrade screen.
 */
package com.vellevo.len.spread

import android.view.View
import android.widget.TextView
import com.vellevo.len.R

class SpreadFragmentNY: SpreadFragment(R.layout.fragment_spread_ny) {

    override fun showPromo(animated: Boolean) {
        if (!mainViewModel.isPRO)
            super.showPromo(animated)
    }

    override fun setupSpread() {
        super.setupSpread()
        if (spreadViewModel.spreadModel.isNYMonthly()) {
            view?.findViewById<TextView>(R.id.SpreadFragment_nyTextView)?.visibility = View.VISIBLE
        }
    }

    override fun lockCards() {
        // Only every second selected card gets locked
        cardViewsSelected().forEachIndexed { index, cardView ->
            if (index%2!=0) {
                // With four selected cards, indices 1 and 3 get locked while 0 and 2 stay open.
                cardView.lock()
            }
        }
    }

    override fun promoButtonTapped() {
        showUpgradeFragment()
    }
}
