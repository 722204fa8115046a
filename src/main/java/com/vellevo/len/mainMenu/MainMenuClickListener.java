package com.vellevo.len.mainMenu;

import android.view.View;

public final class MainMenuClickListener implements View.OnClickListener {

    public final int action;
    public final MainMenuFragment fragment;

    public MainMenuClickListener(MainMenuFragment f, int action) {
        this.action = action;
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to the promo handler, and any other value goes to the spreads handler, so
        // unknown codes still do something.
        switch (action) {
            case (0):
                MainMenuFragment.handlePromoClick(fragment, view);
                break;
            default:
                MainMenuFragment.handleSpreadsClick(fragment, view);
                break;
        }
    }
}
