package com.vellevo.len.common;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

import com.vellevo.len.detailedCard.BaseDetailedCardFragment;

/**
 * Delegate for [ValueAnimator.AnimatorUpdateListener.onAnimationUpdate]
 *
 * kind 0 forwards to a CardView, any other kind updates a GradientDrawable
 * through BaseDetailedCardFragment
 */

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    final public void onAnimationUpdate(ValueAnimator animation) {
        // kind fixes the cast. The target must be a CardView for kind 0 and a GradientDrawable
        // otherwise, or the first update throws ClassCastException.
        switch (kind) {
            case 0:
               CardView.onDeckAnimationUpdate((CardView) target, animation);
               return;
            default:
                BaseDetailedCardFragment.updateCornerRadius((GradientDrawable) target, animation);
                return;
        }
    }

}
