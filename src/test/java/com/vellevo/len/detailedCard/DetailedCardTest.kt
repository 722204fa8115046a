/*
 * Tests the detailed card screen opened from a drawn spread. It covers position texts, the card
 * image, the symbol list with its locked entry, moves to the encyclopedia and upgrade screens and
 * back, the split description with read-more for users without a purchase, and the ad banners
 * removed and re-added across stop and restart. Most tests use SpreadSteps to draw cards 27, 1 and
 * 24 in spread 2 and open one card's details, comparing against the repository's description. A
 * purchaser's full view and splitInHalf are checked last.
 */
package com.vellevo.len.detailedCard

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdView
import com.vellevo.len.LenApplication
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.detailedCard.SpreadSteps.drawSpread
import com.vellevo.len.detailedCard.SpreadSteps.openDetails
import com.vellevo.len.detailedCard.SpreadSteps.screen
import com.vellevo.len.detailedCard.SpreadSteps.startOnMainMenu
import com.vellevo.len.detailedCard.SpreadSteps.texts
import com.vellevo.len.detailedCard.SpreadSteps.waitUntil
import com.vellevo.len.encyclopedia.EncyclopediaDetailsFragment
import com.vellevo.len.extensions.splitInHalf
import com.vellevo.len.spread.SpreadFragmentBase
import com.vellevo.len.spread.SpreadSteps as spreadSteps
import com.vellevo.len.upgradeToPRO.UpgradeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DetailedCardTest {
    @Before
    fun setUp() = TestApp.reset()


    /**
     * Reads a card's description from the repository and throws NullPointerException if the card
     * or its description is missing.
     */
    private fun description(num: Int) = runBlocking {
        (RuntimeEnvironment.getApplication() as LenApplication).repository.loadCardModel(num)!!.description!!
    }

    /**
     * Reads the text, or checks the visibility, of a child view by id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun placedCardShowsItsPositionAndSymbolsWhichOpenDetailsOrUpgradeAndBackReturnsToSpread() {
        val activity = startOnMainMenu()
        val spread = drawSpread(activity, 2, 27, 1, 24)
        val detailsScreen = openDetails(activity, spread, 1, "Rider")
        val details = detailsScreen.requireView()
        // While the details cover the spread, its view model LiveData must have no observers;
        // listOfNotNull skips any that are null.
        spread.spreadViewModel.run {
            assertTrue(listOfNotNull(spreadDataModelLive, symbolDisplayModelsLive, cardComboModelsLive).none { it.hasObservers() })
        }

        assertTrue(texts(activity).containsAll(listOf("Present", "The matter as it stands now.")))
        assertNotNull(details.findViewById<ImageView>(R.id.DetailedCard_cardImageView).drawable)
        val symbols = details.findViewById<ListView>(R.id.DetailedCard_associatedSymbolsListView)
        assertEquals(listOf("Journey", "News", "[Locked]"), TestApp.texts(symbols))

        symbols.getChildAt(0).performClick()
        waitUntil { screen(activity) is EncyclopediaDetailsFragment }
        // Once the encyclopedia entry is open, the details view model's LiveData must have lost
        // its observers.
        assertFalse(ViewModelProvider(detailsScreen)[DetailedCardViewModel::class.java].detailedCardDataLive.hasObservers())
        activity.onBackPressed()
        waitUntil { screen(activity) is DetailedCardFragment && "News" in texts(activity) }

        // The second row leads to the upgrade screen rather than an encyclopedia entry.
        screen(activity).requireView().findViewById<ListView>(R.id.DetailedCard_associatedSymbolsListView)
            .getChildAt(1).performClick()
        waitUntil { screen(activity) is UpgradeFragment }
        activity.onBackPressed()
        waitUntil { screen(activity) is DetailedCardFragment && "Rider" in texts(activity) }

        activity.onBackPressed()
        waitUntil { screen(activity) is SpreadFragmentBase }
        val back = screen(activity) as SpreadFragmentBase
        // The rebuilt spread must reload the same cards in draw order 27, 1, 24 once it unlocks.
        waitUntil { !back.spreadViewModel.locked }
        assertEquals(listOf(27, 1, 24), back.spreadViewModel.cardsSelected)
    }

    @Test
    fun onlyLongDescriptionIsSplitForNonPROAndReadMoreShowsRestWithUpgrade() {
        val activity = startOnMainMenu()
        val spread = drawSpread(activity, 2, 27, 1, 24)
        var details = openDetails(activity, spread, 1, "Rider").requireView()

        val first = details.text(R.id.DetailedCard_cardDescription1TextView)
        val second = details.text(R.id.DetailedCard_cardDescription2TextView)
        // Joining the two parts with one space restores the full description, so the split drops
        // only the separating space.
        assertEquals(description(1), "$first $second")
        assertFalse(details.shown(R.id.DetailedCard_cardDescription2TextView))
        assertFalse(details.shown(R.id.DetailedCard_upgradeButton))
        details.findViewById<View>(R.id.DetailedCard_readMoreButton).performClick()
        assertTrue(details.shown(R.id.DetailedCard_cardDescription2TextView))
        assertFalse(details.shown(R.id.DetailedCard_readMoreButton))
        assertTrue(details.shown(R.id.DetailedCard_upgradeButton))

        activity.onBackPressed()
        waitUntil { screen(activity) is SpreadFragmentBase && !spread.spreadViewModel.locked }
        // Card 27's description stays whole in the first view with no read-more, while the upgrade
        // button is still shown and opens the upgrade screen.
        details = openDetails(activity, screen(activity) as SpreadFragmentBase, 27, "Letter").requireView()
        assertEquals(description(27), details.text(R.id.DetailedCard_cardDescription1TextView))
        assertFalse(details.shown(R.id.DetailedCard_readMoreButton))
        details.findViewById<View>(R.id.DetailedCard_upgradeButton).performClick()
        waitUntil { screen(activity) is UpgradeFragment }
    }

    @Test
    fun readMoreBannersComeBackWhenTheAppReturnsToTheForeground() {
        spreadSteps.skipOnboarding()
        val controller = TestApp.launch()
        val details = openDetails(controller.get(), drawSpread(controller.get(), 2, 27, 1, 24), 1, "Rider").requireView()
        val holders = listOf(R.id.DetailedCard_readMoreBannerHolder, R.id.DetailedCard_readMoreShortBannerHolder)
            .map { details.findViewById<ViewGroup>(it) }
        assertTrue(holders.all { it.getChildAt(0) is AdView })

        // Stopping empties both banner holders; restarting and resuming puts exactly one new
        // AdView back into each.
        controller.pause().stop()
        assertTrue(holders.all { it.childCount == 0 })
        controller.restart().resume()
        TestApp.idle()
        assertTrue(holders.all { it.childCount == 1 && it.getChildAt(0) is AdView })
    }

    @Test
    fun proUserGetsWholeLongDescriptionAndNoLockedSymbolsOrUpgrade() {
        // Records a len_premium purchase before launch, so the app treats the user as a purchaser.
        BillingClient.recordPurchaseForTest("len_premium")
        val activity = startOnMainMenu()
        val spread = drawSpread(activity, 2, 27, 1, 24)
        val details = openDetails(activity, spread, 1, "Rider").requireView()

        assertEquals(description(1), details.text(R.id.DetailedCard_cardDescription1TextView))
        assertFalse(details.shown(R.id.DetailedCard_readMoreButton))
        assertFalse(details.shown(R.id.DetailedCard_upgradeButton))
        assertEquals(listOf("Journey", "News"),
            TestApp.texts(details.findViewById(R.id.DetailedCard_associatedSymbolsListView)))
    }

    @Test
    fun splitInHalfCutsAtFirstSentenceEndFromTheMiddleElseAtASpace() {
        // The middle of the first string lies inside "Three four.", so the cut follows the next
        // ".". The second string has no sentence end after its middle (index 17), so it cuts at
        // the next space (index 22). Without any space, the second half is null.
        assertEquals("One two. Three four." to "Five six.", "One two. Three four. Five six.".splitInHalf())
        assertEquals("First. Then some words" to "without end", "First. Then some words without end".splitInHalf())
        assertEquals("Unbroken" to null, "Unbroken".splitInHalf())
    }
}
