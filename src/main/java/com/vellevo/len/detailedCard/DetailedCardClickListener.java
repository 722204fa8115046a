package com.vellevo.len.detailedCard;

import android.view.View;

import com.vellevo.len.BaseFragment;
import com.vellevo.len.onboarding.OnboardingSpreadFragmentBase;

public final class DetailedCardClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DetailedCardClickListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.target = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 expects a BaseDetailedCardFragment target. Any other type expects an
        // OnboardingSpreadFragmentBase. A mismatch fails with ClassCastException on click.
        switch (type){
            case 0:
                BaseDetailedCardFragment.onReadMoreShortButtonClicked((BaseDetailedCardFragment)this.target, view);
                break;
            default:
                OnboardingSpreadFragmentBase.onDoneButtonClick((OnboardingSpreadFragmentBase)target, view);
                break;
        }
    }
}
