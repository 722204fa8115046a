package com.vellevo.len.detailedCard

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.common.CardView
import com.vellevo.len.spread.SpreadFragmentBase
import com.vellevo.len.spreadsList.SpreadsListFragmentDirections
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** A user's steps through the main menu and a spread; the database answers on its own threads. */
object SpreadSteps {
    private var app: ActivityController<MainActivity>? = null

    fun startOnMainMenu(): MainActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
            .edit().putBoolean("onboarding_completed", true).commit()
        return TestApp.launch().also { app = it }.get()
    }

    /** Destroys the activity, so no screen of this test observes the app's statics afterwards. */
    fun closeApp() {
        app?.pause()?.stop()?.destroy()
        app = null
    }

    fun screen(activity: MainActivity): Fragment = TestApp.currentFragment(activity)

    fun texts(activity: MainActivity) = TestApp.texts(screen(activity).requireView())

    fun waitUntil(condition: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Main menu -> spreads -> the spread's details -> Show; taps the deck, then [cards] in turn. */
    fun drawSpread(activity: MainActivity, tag: Int, vararg cards: Int): SpreadFragmentBase {
        screen(activity).requireView().findViewById<View>(R.id.spreadsButton).performClick()
        TestApp.idle()
        screen(activity).findNavController()
            .navigate(SpreadsListFragmentDirections.actionSpreadListFragmentToSpreadDetailsFragment(tag))
        waitUntil { texts(activity).size > 2 }
        screen(activity).requireView().findViewById<View>(R.id.showSpreadButton).performClick()
        waitUntil { screen(activity) is SpreadFragmentBase }
        val spread = screen(activity) as SpreadFragmentBase
        waitUntil { spread.cardViews.isNotEmpty() }
        tap(spread.cardViews[0])
        cards.forEach { num -> tap(spread.cardViews.first { it.num == num }) }
        return spread
    }

    fun tap(card: CardView) {
        val t = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    /** Taps the placed card [num] and waits for its details to show [text]. */
    fun openDetails(activity: MainActivity, spread: SpreadFragmentBase, num: Int, text: String): DetailedCardFragment {
        tap(spread.cardViews.first { it.num == num })
        waitUntil { screen(activity) is DetailedCardFragment && text in texts(activity) }
        return screen(activity) as DetailedCardFragment
    }
}
