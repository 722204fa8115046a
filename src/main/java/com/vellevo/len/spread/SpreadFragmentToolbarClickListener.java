package com.vellevo.len.spread;

import android.view.View;

/**
 * caseIndex 0 closes symbols, 1 closes combos, and any other value starts a new spread.
 */
public final class SpreadFragmentToolbarClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SpreadFragmentBase fragment;

    public SpreadFragmentToolbarClickListener(SpreadFragmentBase fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // default covers every index except 0 and 1, so an unexpected value starts a new spread.
        switch (caseIndex) {
            case 0:
                SpreadFragmentBase.onSymbolsCloseClick(fragment, view);
                break;
            case 1:
                SpreadFragmentBase.onCombosCloseClick(fragment, view);
                break;
            default:
                SpreadFragmentBase.onNewSpreadButtonClick(fragment, view);
                break;
        }
    }
}
