/*
 * Drives the app to a placed card's detail screen. It starts on the main menu with onboarding
 * marked done, opens the spreads list, and navigates to one spread's details by its tag. It then
 * shows the spread and taps the deck and the chosen cards. Every step waits on what the current
 * fragment shows, through the spread package's waitUntil and tap. startOnMainMenu must come first,
 * and openDetails needs the spread screen that drawSpread returns.
 */
package com.vellevo.len.detailedCard

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.common.CardView
import com.vellevo.len.spread.SpreadFragmentBase
import com.vellevo.len.spreadsList.SpreadsListFragmentDirections
import com.vellevo.len.spread.SpreadSteps as spreadSteps

/** A user's steps through the main menu and a spread; the database answers on its own threads. */
object SpreadSteps {
    fun startOnMainMenu(): MainActivity {
        // The start screen is chosen when the activity launches, so onboarding is skipped before
        // launch and not after.
        spreadSteps.skipOnboarding()
        return TestApp.launch().get()
    }

    fun screen(activity: MainActivity): Fragment = TestApp.currentFragment(activity)

    fun texts(activity: MainActivity) = TestApp.texts(screen(activity).requireView())

    fun waitUntil(condition: () -> Boolean) = spreadSteps.waitUntil(condition)

    /** Main menu -> spreads -> the spread's details -> Show; taps the deck, then [cards] in turn. */
    fun drawSpread(activity: MainActivity, tag: Int, vararg cards: Int): SpreadFragmentBase {
        screen(activity).requireView().findViewById<View>(R.id.spreadsButton).performClick()
        TestApp.idle()
        // Goes to the details through the navigation graph by the spread's tag, rather than by
        // tapping a row in the list.
        screen(activity).findNavController()
            .navigate(SpreadsListFragmentDirections.actionSpreadListFragmentToSpreadDetailsFragment(tag))
        // More than two texts on the details screen is taken as the sign that its data has
        // arrived.
        waitUntil { texts(activity).size > 2 }
        screen(activity).requireView().findViewById<View>(R.id.showSpreadButton).performClick()
        waitUntil { screen(activity) is SpreadFragmentBase }
        val spread = screen(activity) as SpreadFragmentBase
        waitUntil { spread.cardViews.isNotEmpty() }
        // Card view 0 is the deck and is tapped first. Each entry of cards is then matched by card
        // number, not by index, and first throws if no view has that number.
        tap(spread.cardViews[0])
        cards.forEach { num -> tap(spread.cardViews.first { it.num == num }) }
        return spread
    }

    fun tap(card: CardView) = spreadSteps.tap(card)

    /** Taps the placed card [num] and waits for its details to show [text]. */
    fun openDetails(activity: MainActivity, spread: SpreadFragmentBase, num: Int, text: String): DetailedCardFragment {
        tap(spread.cardViews.first { it.num == num })
        waitUntil { screen(activity) is DetailedCardFragment && text in texts(activity) }
        return screen(activity) as DetailedCardFragment
    }
}
