package com.vellevo.len.spread;

import android.view.View;

/**
 * One listener class serves two buttons: caseIndex 0 runs the more-apps action and any other value
 * opens notes.
 */
public final class SpreadFragmentActionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SpreadFragmentBase fragment;

    public SpreadFragmentActionClickListener(SpreadFragmentBase fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // default covers every index other than 0, so an unexpected value opens notes instead of
        // failing.
        switch (caseIndex) {
            case 0:
                SpreadFragmentBase.onMoreAppsClick(fragment, view);
                break;
            default:
                SpreadFragmentBase.onNotesClick(fragment, view);
                break;
        }
    }
}
