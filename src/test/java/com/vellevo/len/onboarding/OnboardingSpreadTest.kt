/*
 * Drives the first-run flow end to end under Robolectric. The Start button on the first screen
 * opens the onboarding spread, where three cards are picked and one is read. The symbols and
 * combos menus are then opened and closed, and Done returns to the main menu. The SpreadSteps
 * helpers advance the main looper between steps so that animations and Room queries finish before
 * the next action. At the end the test checks the confirmation dialog, the journal's first saved
 * spread and the onboarding flag.
 */
package com.vellevo.len.onboarding

import android.view.View
import com.vellevo.len.LenApplication
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.common.LenConfig
import com.vellevo.len.mainMenu.MainMenuFragment
import com.vellevo.len.spread.SpreadSteps.card
import com.vellevo.len.spread.SpreadSteps.dialogTexts
import com.vellevo.len.spread.SpreadSteps.idle
import com.vellevo.len.spread.SpreadSteps.shuffleAndPick
import com.vellevo.len.spread.SpreadSteps.spreadScreen
import com.vellevo.len.spread.SpreadSteps.tap
import com.vellevo.len.spread.SpreadSteps.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingSpreadTest {
    @Before
    fun setUp() = TestApp.reset()

    /**
     * Start, pick three cards, read one, look at the symbols and the combos, Done: the spread is
     * in the journal and the main menu says so.
     */
    @Test
    fun guidedSpreadIsSavedAndMainMenuSaysSo() {
        val activity = TestApp.launch().get()
        TestApp.currentFragment(activity).requireView().findViewById<View>(R.id.startButton).performClick()
        var spread = spreadScreen(activity)
        assertTrue(spread is OnboardingSpreadFragment)
        // The first tap inside shuffleAndPick goes to the deck. Cards 1, 27 and 3 are then picked
        // in that order, which is the order later expected in selectedCardNums.
        shuffleAndPick(spread, 1, 27, 3)

        tap(card(spread, 1))
        // Tapping a picked card opens its reading, which destroys the spread fragment's view. Back
        // brings the spread back, and spreadScreen waits until its cards are laid out again.
        waitUntil { spread.view == null }
        activity.onBackPressed()
        spread = spreadScreen(activity)
        val menus = spread
        // The symbols button becomes visible only after the picked cards' symbols have loaded, so
        // the test waits before clicking it.
        waitUntil { menus.symbolsButton!!.visibility == View.VISIBLE }
        spread.symbolsButton!!.performClick()
        // A second of looper time lets each menu finish opening or closing before the next button
        // is used.
        idle(1000)
        spread.requireView().findViewById<View>(R.id.SpreadFragment_SymbolsMenuCloseButton).performClick()
        idle(1000)
        spread.combosButton!!.performClick()
        idle(1000)
        spread.requireView().findViewById<View>(R.id.SpreadFragment_CombosMenuCloseButton).performClick()
        idle(1000)
        val done = spread.requireView().findViewById<View>(R.id.SpreadFragment_DoneButton)
        assertEquals(View.VISIBLE, done.visibility)
        done.performClick()

        waitUntil { TestApp.currentFragment(activity) is MainMenuFragment }
        // dialogTexts reads the title, message and button of the dialog left showing over the main
        // menu.
        assertEquals(listOf("Your spread", "Your first spread is saved in the journal.", "OK"), dialogTexts())
        val saved = runBlocking { (activity.application as LenApplication).journalRepository.loadSavedSpreadModel(1) }!!
        assertEquals(listOf(1, 27, 3), saved.selectedCardNums)
        assertTrue(LenConfig.onboardingIsCompleted(activity))
    }
}
