package com.vellevo.len.common;

import android.content.Context;

import androidx.profileinstaller.b_2;

import com.vellevo.len.extensions.ViewKt;

import kotlin.jvm.functions.Function0;

/**
 * Delegate for Runnable.run
 *
 * kinds 0 to 2 pass a callback to CardView, HintView or ViewKt;
 * any other kind writes the profile for the given Context
 */
public final class RunnableDispatcher implements Runnable {

    public final int kind;
    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    final public void run() {
        // The target must be a Function0 for kinds 0 to 2 and a Context for any other kind, or run
        // throws ClassCastException.
        switch (kind) {
            case 0:
               CardView.invokeShuffleCallback((Function0) target);
               return;
            case 1:
                HintView.runAction((Function0) target);
                return;
            case 2:
                ViewKt.hideAnimatedAction((Function0) target);
                return;
            default:
                // Runnable::run as the executor runs the work on whichever thread is running this
                // dispatcher.
                b_2.c((Context) target, Runnable::run,b_2.a);
                return;
        }
    }

}
