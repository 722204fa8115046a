package com.vellevo.len.common;

import android.graphics.PointF;

import kotlin.jvm.functions.Function0;

/**
 * Delegate for [Runnable.run]: starts the shuffle animation of a card
 * with a fixed duration of 1500 ms
 */

public final class CardAnimationRunnable implements Runnable {

    public final CardView card;
    public final long offset;
    public final PointF point;
    public final Function0 callback;

    /**
     * All fields are final and read only inside run, so posting one instance again replays the
     * same animation.
     */
    public CardAnimationRunnable(CardView card, long offset, PointF point, long duration, Function0 callback) {
        this.card = card;
        this.offset = offset;
        this.point = point;
        this.callback = callback;
    }

    @Override
    final public void run () {
        CardView.startShuffleAnimation(card, offset, point, 1500L, callback);
    }

}
