package com.vellevo.len.detailedCard;

import android.view.View;

import com.vellevo.len.BaseFragment;
import com.vellevo.len.mainMenu.MainMenuFragment;
import com.vellevo.len.spread.SpreadFragmentBase;
import com.vellevo.len.spreadDetails.SpreadDetailsFragment;

// Forwards clicks to the fragment handler selected by kind.
public final class ForwardingClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick. Any value other than 0, 1 or 2 falls through to the
     * spread-details handler.
     */
    public final int kind;
    public final Object target;

    public ForwardingClickListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        // Target is cast to the handler's fragment type, so a kind paired with the wrong fragment
        // throws ClassCastException on the first click.
        switch (this.kind) {
            case 0:
                BaseDetailedCardFragment.onUpgradeButtonClicked((BaseDetailedCardFragment) this.target, view);
                return;
            case 1:
                MainMenuFragment.handleEncyclopediaClick((MainMenuFragment) this.target, view);
                return;
            case 2:
                SpreadFragmentBase.onSaveSpreadClick((SpreadFragmentBase) this.target, view);
                return;
            default:
                SpreadDetailsFragment.onShowSpreadClicked((SpreadDetailsFragment) this.target, view);
                return;
        }
    }
}
