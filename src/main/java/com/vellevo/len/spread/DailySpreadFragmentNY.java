package com.vellevo.len.spread;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.vellevo.len.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DailySpreadFragmentNY extends DailySpreadFragment {
    public DailySpreadFragmentNY() {
        // The mask is 1, so (1 & 1) != 0 holds and the 0 is replaced by
        // R.layout.fragment_spread_ny.
        this(0, 1, null);
    }
    public DailySpreadFragmentNY(int layoutID) {
        super(layoutID);
    }

    // bit 1 of the mask selects the default layout
    public DailySpreadFragmentNY(int layoutID, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? R.layout.fragment_spread_ny : layoutID);
    }


    @Override
    public void setupView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setupView(view);

        TextView promoTextView = this.getPromoTextView();
        // The promo view may be absent, so the text is set only when it exists.
        if (promoTextView != null) {
            promoTextView.setText(getString(R.string.SPREAD_PROMO_NY));
        }
    }

}
