package com.vellevo.len.spread;

import android.view.View;

/**
 * caseIndex 0 runs the premium action and any other value runs the promo button action.
 */
public final class SpreadFragmentSecondaryClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SpreadFragmentBase fragment;

    public SpreadFragmentSecondaryClickListener(SpreadFragmentBase fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // default covers every index other than 0, so an unexpected value takes the promo path
        // instead of failing.
        switch (caseIndex) {
            case 0:
                SpreadFragmentBase.onPremiumClick(fragment, view);
                break;
            default:
                SpreadFragmentBase.onPromoButtonClick(fragment, view);
                break;
        }
    }
}
