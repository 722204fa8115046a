package com.vellevo.len.spread;

import android.view.View;

/**
 * caseIndex 0 opens symbols, 1 opens combos, and any other value runs the app promo action.
 */
public final class SpreadFragmentNavClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SpreadFragmentBase fragment;

    public SpreadFragmentNavClickListener(SpreadFragmentBase fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // default covers every index except 0 and 1, so an unexpected value runs the app promo
        // action.
        switch (caseIndex) {
            case 0:
                SpreadFragmentBase.onSymbolsButtonClick(fragment, view);
                break;
            case 1:
                SpreadFragmentBase.onCombosButtonClick(fragment, view);
                break;
            default:
                SpreadFragmentBase.onAppPromoClick(fragment, view);
                break;
        }
    }
}
