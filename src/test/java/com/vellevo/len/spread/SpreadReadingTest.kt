/*
 * Exercises the three-card spread (tag 2) reached through its details screen. It covers placement
 * of picked cards with hints, the symbols and combos menus, reading a card and returning, saving
 * with notes, starting a new spread, the pick limit and the full-journal upgrade offer. Every test
 * starts from a reset app with onboarding already marked done, then navigates to the details of
 * tag 2 and presses Show. SpreadSteps supplies the taps, looper waits and dialog reading. tearDown
 * tears the activity down so that no screen is still observing when the next test resets.
 */
package com.vellevo.len.spread

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.vellevo.len.LenApplication
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.common.LenConfig
import com.vellevo.len.detailedCard.DetailedCardFragment
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.spread.SpreadSteps.card
import com.vellevo.len.spread.SpreadSteps.confirm
import com.vellevo.len.spread.SpreadSteps.dialog
import com.vellevo.len.spread.SpreadSteps.dialogTexts
import com.vellevo.len.spread.SpreadSteps.idle
import com.vellevo.len.spread.SpreadSteps.shuffleAndPick
import com.vellevo.len.spread.SpreadSteps.spreadScreen
import com.vellevo.len.spread.SpreadSteps.tap
import com.vellevo.len.spread.SpreadSteps.waitUntil
import com.vellevo.len.upgradeToPRO.UpgradeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * The spread of three cards (tag 2, "Past, Present, Future") opened with the Show button of its
 * details screen.
 */
@RunWith(RobolectricTestRunner::class)
class SpreadReadingTest {
    /**
     * The controller is kept so that tearDown can drive the activity through pause, stop and
     * destroy.
     */
    private lateinit var app: ActivityController<MainActivity>

    @Before
    fun setUp() {
        TestApp.reset()
        // Onboarding is marked completed before the activity launches, so the app starts in the
        // state these tests expect rather than in the first-run flow.
        SpreadSteps.skipOnboarding()
        app = TestApp.launch()
    }

    /** Its screens stop observing the app's shared state, which the next test resets. */
    @After
    fun tearDown() {
        app.pause().stop().destroy()
    }

    private fun showSpreadFromDetails(activity: MainActivity): SpreadFragmentBase {
        // Navigation goes straight to the details destination with the tag argument, skipping the
        // spreads list.
        TestApp.currentFragment(activity).findNavController().navigate(R.id.spreadDetailsFragment, bundleOf("tag" to 2))
        TestApp.idle()
        val details = TestApp.currentFragment(activity).requireView()
        // The details screen fills in its name from a background load, so Show is pressed only
        // once the name has text.
        waitUntil { details.findViewById<TextView>(R.id.nameTextView).text.isNotEmpty() }
        details.findViewById<TextView>(R.id.showSpreadButton).performClick()
        return spreadScreen(activity)
    }

    @Test
    fun pickedCardsArePlacedFaceUpWithHintsSymbolsAndCombos() {
        val activity = app.get()
        val spread = showSpreadFromDetails(activity)
        // All 36 card views already exist as the face-down deck before anything is picked.
        assertEquals(36, spread.cardViews.size)
        assertTrue(spread.cardViews.none { it.isFaceDisplayed })

        val tooltips = shuffleAndPick(spread, 1, 27, 3)
        // The tooltip counts down the remaining picks: 2 after the first, then 1 with the singular
        // "card", then a prompt to read once all three are placed.
        assertEquals(listOf("Select 2 more cards.", "Select 1 more card.", "Tap a card to read its meaning."), tooltips)
        val field = spread.fieldLayout!!
        listOf(1, 27, 3).forEachIndexed { i, num ->
            // cards_positions_json gives each card's centre as fractions of the field
            val cardView = card(spread, num)
            val position = spread.spreadViewModel.spreadModel.cards_positions[i]
            assertTrue(cardView.isFaceDisplayed)
            // Translation is the card's top-left corner, so adding half its width gives the
            // centre. For example, on a 1000 px wide field a left of 0.35 should put the centre at
            // 350 px, within 1 px.
            assertEquals(field.width * position.left, cardView.translationX + cardView.width / 2f, 1f)
            assertEquals(field.height * position.top, cardView.translationY + cardView.height / 2f, 1f)
            val hint = spread.hintViews[i]
            // Each hint shares its card's horizontal offset, while its first child carries the
            // vertical placement.
            assertEquals(cardView.translationX, hint.translationX)
            // hint_position_json {"side": "BOTTOM"} puts the hint's text below the card
            assertEquals(cardView.height.toFloat(), hint.getChildAt(0).translationY)
        }
        // The three hints follow pick order and show the position names of the tag-2 spread.
        assertEquals(listOf("Past", "Present", "Future"), spread.hintViews.flatMap { TestApp.texts(it) })

        // Journey and News belong to two of the cards each; Rider and Letters (1, 27) are a combo
        waitUntil { spread.symbolsButton!!.visibility == View.VISIBLE && spread.combosButton!!.visibility == View.VISIBLE }
        spread.symbolsButton!!.performClick()
        idle(1000)
        // The counts are shown as text: two symbols here, and one combo below, for cards 1, 27 and
        // 3.
        assertEquals("2", spread.requireView().findViewById<TextView>(R.id.SpreadFragment_symbolsCountTextView).text)
        assertEquals(2, spread.requireView().findViewById<RecyclerView>(R.id.SpreadFragment_symbolsRecyclerView).childCount)
        spread.combosButton!!.performClick()
        idle(1000)
        assertEquals("1", spread.requireView().findViewById<TextView>(R.id.SpreadFragment_CombosCountTextView).text)
        assertEquals(1, spread.requireView().findViewById<RecyclerView>(R.id.SpreadFragment_combosRecyclerView).childCount)

        tap(card(spread, 27))
        waitUntil { spread.view == null }
        // Reading a card navigates to DetailedCardFragment, which removes the spread's view.
        assertTrue(TestApp.currentFragment(activity) is DetailedCardFragment)
        // back on the spread, its cards are laid out again and it is unlocked for the next tap
        activity.onBackPressed()
        // After back, the rebuilt screen shows the picks again in pick order 1, 27, 3.
        assertEquals(listOf(1, 27, 3), spreadScreen(activity).cardViewsSelected().map { it.num })
        assertFalse(spread.spreadViewModel.locked)
    }

    @Test
    fun savedWithNotesThenNewSpreadClears() {
        val activity = app.get()
        val spread = showSpreadFromDetails(activity)
        shuffleAndPick(spread, 1, 27, 3)

        spread.saveSpreadButton!!.performClick()
        // Save opens a dialog with a notes field. Waiting for its "Save" text ensures it is
        // showing before the field is searched for.
        waitUntil { dialogTexts().contains("Save") }
        SpreadSteps.notesField().setText("my notes")
        confirm()
        waitUntil { dialogTexts().contains("The spread is saved in the journal.") }
        // As the first save after the reset, the spread is read back with id 1, and its notes, tag
        // and picks are checked.
        val saved = runBlocking { (activity.application as LenApplication).journalRepository.loadSavedSpreadModel(1) }!!
        assertEquals("my notes", saved.notes)
        assertEquals(2, saved.spread_tag)
        assertEquals(listOf(1, 27, 3), saved.selectedCardNums)
        // Saving also writes a non-empty image of the spread to the app's files directory, named
        // after its journal id.
        assertTrue(File(activity.filesDir, "SavedSpread_1.png").length() > 0)
        // This confirm dismisses the message that the spread is saved.
        confirm()

        spread.newSpreadButton!!.performClick()
        idle()
        // Starting a new spread first warns that the current picks will be lost. Only the positive
        // button resets the spread.
        assertEquals(listOf("You will lose the current spread.", "Cancel", "OK, I want a new spread"), dialogTexts())
        confirm()
        // Ten seconds of looper time let the cards' return animations finish before the reset
        // state is checked.
        idle(10000)
        assertEquals(emptyList<Int>(), spread.spreadViewModel.cardsSelected)
        assertTrue(spread.cardViews.none { it.isFaceDisplayed })
        assertEquals("Swipe the deck to select a card.", spread.tooltipTextView!!.text)
        // After the reset, the hint layer is fully opaque again and shows only the first
        // position's hint.
        assertEquals(1f, spread.hintLayout!!.alpha)
        assertEquals(listOf("Past"), spread.hintViews.flatMap { TestApp.texts(it) })
    }

    @Test
    fun noMoreCardsThanTheSpreadsNumberArePicked() {
        val activity = app.get()
        val spread = showSpreadFromDetails(activity)
        shuffleAndPick(spread, 1, 2, 3)
        // A fourth tap after three picks is ignored: the selection stays at three and card 4 stays
        // face down.
        tap(card(spread, 4))
        assertEquals(listOf(1, 2, 3), spread.spreadViewModel.cardsSelected)
        assertFalse(card(spread, 4).isFaceDisplayed)
    }

    @Test
    fun fullJournalOffersUpgradeToNonProUser() {
        val activity = app.get()
        val journal = (activity.application as LenApplication).journalRepository
        runBlocking {
            // The journal is filled to exactly the free limit, so the next save meets the
            // full-journal case for a user who is not PRO.
            repeat(LenConfig.savedSpreadsLimit(activity)) { journal.saveSpread(SavedSpreadModel(null, 2, "", 0L, listOf(1, 2, 3))) }
        }
        val spread = showSpreadFromDetails(activity)
        shuffleAndPick(spread, 1, 2, 3)

        spread.saveSpreadButton!!.performClick()
        waitUntil { dialogTexts().isNotEmpty() }
        assertEquals(listOf("Journal is full",
            "The free journal keeps a limited number of spreads. Upgrade to PRO for an unlimited journal.",
            "Learn more about PRO"), dialogTexts())
        // Confirming the offer opens UpgradeFragment and saves nothing. The count stays at 3, the
        // limit used to fill the journal.
        confirm()
        assertTrue(TestApp.currentFragment(activity) is UpgradeFragment)
        assertEquals(3, runBlocking { journal.numberOfSavedSpreads() })
    }
}
