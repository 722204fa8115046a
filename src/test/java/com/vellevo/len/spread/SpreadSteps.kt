/*
 * Collects the user actions and waits shared by the spread tests. They mark onboarding done,
 * advance the Robolectric main looper, find the spread screen and its cards, tap with synthetic
 * touches, shuffle and pick, and read or answer the AlertDialog on top. Taps and confirms idle
 * afterwards, so animations and navigation have run before the caller inspects the screen.
 */
package com.vellevo.len.spread

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.vellevo.len.MainActivity
import com.vellevo.len.TestApp
import com.vellevo.len.common.CardView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * What a user does on a spread screen: the cards' animations and Room's background queries are
 * waited for by advancing the main looper's clock.
 */
object SpreadSteps {
    fun skipOnboarding() {
        // Uses the same "MainActivity" preferences key that the other tests write directly. commit
        // is synchronous, so the flag is stored before any launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
            .edit().putBoolean("onboarding_completed", true).commit()
    }

    /**
     * Advances the main looper's clock by ms, 100 by default, running every task and delayed
     * message that falls due.
     */
    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Runs up to 150 rounds of 100 ms looper time plus a real 20 ms sleep, which lets threads such
     * as Room's post their results. That is about 15 s of looper time and 3 s of real time before
     * an AssertionError fails the test.
     */
    fun waitUntil(condition: () -> Boolean) {
        repeat(150) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    /** The spread screen on top, once its cards are laid out on the field. */
    fun spreadScreen(activity: MainActivity): SpreadFragmentBase {
        // A width above zero means layout has run on the first card. Until then the safe calls
        // yield 0, including while no spread fragment is on top.
        waitUntil { (TestApp.currentFragment(activity) as? SpreadFragmentBase)?.cardViews?.firstOrNull()?.width ?: 0 > 0 }
        return TestApp.currentFragment(activity) as SpreadFragmentBase
    }

    /** A finger put down on the card and lifted without moving; then the animations run. */
    fun tap(card: CardView) {
        val t = SystemClock.uptimeMillis()
        // Both events sit at (10, 10) in the card's coordinates and come 50 ms apart, so the lift
        // lands where the press did and reads as a tap, not a swipe.
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        idle(5000)
    }

    /**
     * first throws NoSuchElementException when no card view has that number.
     */
    fun card(spread: SpreadFragmentBase, num: Int) = spread.cardViews.first { it.num == num }

    /** Taps the deck to shuffle it, then picks the cards; returns the tooltip after each pick. */
    fun shuffleAndPick(spread: SpreadFragmentBase, vararg nums: Int): List<String> {
        tap(spread.cardViews.first())
        // The tooltip is read right after each tap, so the list holds one entry per number, in the
        // given order.
        return nums.map { tap(card(spread, it)); spread.tooltipTextView!!.text.toString() }
    }

    /**
     * The cast fails when no dialog has been shown; dialogTexts handles that case instead.
     */
    fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Returns an empty list when no dialog exists or the latest one is dismissed, so callers can
     * poll it inside waitUntil.
     */
    fun dialogTexts() = (ShadowDialog.getLatestDialog() as AlertDialog?)
        ?.takeIf { it.isShowing }?.let { TestApp.texts(it.window!!.decorView) } ?: emptyList()

    /** The text field of the dialog on screen. */
    fun notesField(): EditText {
        // A depth-first search that returns the first EditText found in child order, or null for a
        // branch with none.
        fun find(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(dialog().window!!.decorView)!!
    }

    fun confirm() {
        // A second of looper time after the positive button lets the dialog's action and any
        // navigation run.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(1000)
    }
}
