package com.vellevo.len.mainMenu;

import android.view.View;

import com.vellevo.len.BaseFragment;
import com.vellevo.len.onboarding.OnboardingFragmentBase;
import com.vellevo.len.spreadsList.SpreadsListFragmentBase;
import com.vellevo.len.upgradeToPRO.UpgradeFragmentBase;

public final class FragmentClickRouter implements View.OnClickListener {
    public final int action;
    /**
     * The constructor takes any BaseFragment, so the action and fragment pairing is checked only
     * by the cast on click. Action 0 needs a MainMenuFragment, 1 an OnboardingFragmentBase, 2 a
     * SpreadsListFragmentBase, and any other an UpgradeFragmentBase.
     */
    public final Object target;
    public FragmentClickRouter(BaseFragment f, int action) {
        this.action = action;
        this.target = f;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case (0):
                MainMenuFragment.handleMoreAppsClick((MainMenuFragment) target, view);
                break;
            case (1):
                OnboardingFragmentBase.onStartClick((OnboardingFragmentBase) target, view);
                break;
            case (2):
                SpreadsListFragmentBase.onSaveSpreadClick((SpreadsListFragmentBase) target, view);
                break;
            default:
                UpgradeFragmentBase.onCloseClicked((UpgradeFragmentBase) target, view);
                break;

        }

    }
}
