/*
 * Uses fragment_spread_ny as its default layout and, once the base setup has run, fills the promo
 * text with SPREAD_PROMO_NY.
 */
package com.vellevo.len.spread;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.vellevo.len.R;

public final class DailySpreadFragmentNY extends DailySpreadFragment {
    /**
     * A public no-argument constructor lets Android recreate the fragment.
     */
    public DailySpreadFragmentNY() {
        this(R.layout.fragment_spread_ny);
    }
    public DailySpreadFragmentNY(int layoutID) {
        super(layoutID);
    }

    @Override
    public void setupView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setupView(view);

        TextView promoTextView = this.getPromoTextView();
        // If there is no promo view, the text is left unchanged.
        if (promoTextView != null) {
            promoTextView.setText(getString(R.string.SPREAD_PROMO_NY));
        }
    }

}
