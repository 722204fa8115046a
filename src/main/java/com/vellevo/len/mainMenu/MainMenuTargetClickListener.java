package com.vellevo.len.mainMenu;

import android.view.View;

import com.vellevo.len.BaseFragment;
import com.vellevo.len.detailedCard.BaseDetailedCardFragment;

public final class MainMenuTargetClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Kept as Object and cast on click. Actions 0 and 1 need a MainMenuFragment and any other
     * action needs a BaseDetailedCardFragment; a mismatch throws ClassCastException on click.
     */
    public final Object target;
    public MainMenuTargetClickListener(BaseFragment f, int action) {
        this.action = action;
        this.target = f;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case (0):
                MainMenuFragment.handleBrowseCardsClick((MainMenuFragment) target, view);
                break;
            case (1):
                MainMenuFragment.handleAdSettingsClick((MainMenuFragment) target, view);
                break;
            default:
                BaseDetailedCardFragment.onReadMoreButtonClicked((BaseDetailedCardFragment) target, view);
                break;

        }

    }
}
