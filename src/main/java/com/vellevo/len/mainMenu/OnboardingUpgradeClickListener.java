package com.vellevo.len.mainMenu;

import android.view.View;

import com.vellevo.len.BaseFragment;
import com.vellevo.len.onboarding.OnboardingFragmentBase;
import com.vellevo.len.upgradeToPRO.UpgradeFragmentBase;

public final class OnboardingUpgradeClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Cast only in onClick. Action 0 needs a MainMenuFragment, 1 needs an OnboardingFragmentBase,
     * and any other needs an UpgradeFragmentBase; a mismatch throws ClassCastException on click,
     * not at construction.
     */
    public final Object target;
    public OnboardingUpgradeClickListener(BaseFragment f, int action) {
        this.action = action;
        this.target = f;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case (0):
                MainMenuFragment.handleJournalClick((MainMenuFragment) target, view);
                break;
            case (1):
                OnboardingFragmentBase.onSkipClick((OnboardingFragmentBase) target, view);
                break;
            default:
                UpgradeFragmentBase.onPurchaseClicked((UpgradeFragmentBase) target, view);
                break;

        }

    }
}
