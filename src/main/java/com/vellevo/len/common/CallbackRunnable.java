package com.vellevo.len.common;

import com.vellevo.len.extensions.FragmentKt;

import kotlin.jvm.functions.Function0;

/**
 * Delegate for Runnable.run
 *
 * kind 0 forwards the callback to CardView, any other kind to FragmentKt
 */

public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Function0 callback;

    public CallbackRunnable(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    final public void run() {
        // Kind 0 goes to CardView. Every other value, including negative ones, goes to FragmentKt.
        switch (kind) {
            case 0:
                CardView.invokeReturnCallback(callback);
                return;
            default:
                FragmentKt.runAnimationEnd(callback);
                return;
        }
    }

}
