/*
 * Drives the browse-cards screen under Robolectric from the main menu. It checks that the deck is
 * offered as radio-button segments of eight cards and that choosing a segment lays out that
 * segment's cards face up. It also checks that a card opens its details and that back restores the
 * chosen segment. Each test starts from TestApp.reset, opens the screen through openBrowseCards,
 * and then polls with waitUntil because the cards appear asynchronously.
 */
package com.vellevo.len.browse

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.database.SpreadsDatabase
import com.vellevo.len.detailedCard.DetailedCardFragment
import com.vellevo.len.detailedCard.SpreadSteps
import com.vellevo.len.detailedCard.SpreadSteps.screen
import com.vellevo.len.detailedCard.SpreadSteps.texts
import com.vellevo.len.detailedCard.SpreadSteps.waitUntil
import com.vellevo.len.spread.BrowseCardsFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BrowseCardsTest {
    @Before
    fun setUp() = TestApp.reset()


    /**
     * Clicks the main menu's browse button, runs the main looper, and waits until cards 1 to 8 are
     * face up. Every caller therefore starts with the first segment fully laid out.
     */
    private fun openBrowseCards(activity: MainActivity): BrowseCardsFragment {
        screen(activity).requireView().findViewById<View>(R.id.browseCardsButton).performClick()
        TestApp.idle()
        val browse = screen(activity) as BrowseCardsFragment
        waitUntil { faceUp(browse) == (1..8).toList() }
        return browse
    }

    /**
     * Returns the segment buttons in the radio group's child order, so index 4 is the fifth label,
     * "33-36".
     */
    private fun segments(browse: BrowseCardsFragment) =
        browse.requireView().findViewById<RadioGroup>(R.id.SpreadFragment_CardsRangeRadioGroup).let { group ->
            (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
        }

    /**
     * Lists the numbers of the card views now showing their face, in cardViews order.
     */
    private fun faceUp(browse: BrowseCardsFragment) = browse.cardViews.filter { it.isFaceDisplayed }.map { it.num }

    @Test
    fun deckInSegmentsOfEightLaysOutChosenSegmentWhoseCardsOpenDetails() {
        val activity = SpreadSteps.startOnMainMenu()
        val browse = openBrowseCards(activity)
        assertEquals(listOf("1-8", "9-16", "17-24", "25-32", "33-36"), segments(browse).map { it.text.toString() })

        segments(browse)[4].performClick()
        // Also waits for the view model's locked flag to clear, so the lock states read next are
        // settled.
        waitUntil { faceUp(browse) == listOf(33, 34, 35, 36) && !browse.spreadViewModel.locked }
        // Past the first segment only the first card is open to a non-PRO user.
        assertEquals(listOf(34, 35, 36), browse.cardViews.filter { it.isLocked }.map { it.num })
        SpreadSteps.tap(browse.cardViews.first { it.num == 33 })
        waitUntil { screen(activity) is DetailedCardFragment && "Key" in texts(activity) }

        activity.onBackPressed()
        waitUntil { screen(activity) is BrowseCardsFragment }
        // Back builds a new browse fragment, so the checks that follow read it from
        // screen(activity) rather than reusing the old reference.
        val back = screen(activity) as BrowseCardsFragment
        waitUntil { faceUp(back) == listOf(33, 34, 35, 36) }
        assertEquals(true, segments(back)[4].isChecked)
    }

    @Test
    fun deckNotAMultipleOfEightEndsWithAShorterSegment() {
        // Deleting cards above 20 leaves 20 cards, split 8 + 8 + 4, so the last segment is
        // labelled "17-20".
        SpreadsDatabase.getDatabase(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
            .execSQL("DELETE FROM card WHERE num > 20")
        val browse = openBrowseCards(SpreadSteps.startOnMainMenu())
        assertEquals(listOf("1-8", "9-16", "17-20"), segments(browse).map { it.text.toString() })

        segments(browse)[2].performClick()
        waitUntil { faceUp(browse) == listOf(17, 18, 19, 20) }
    }
}
