/*
 * Exercises the encyclopedia under Robolectric: the category and symbol list, a symbol's
 * associated cards, the locks and ad rows a non-PRO user gets, and what a PRO purchase removes.
 * Each test resets the app, writes the onboarding flag to the activity's preferences and launches.
 * It then reads rows off the current fragment's RecyclerView once enough of them are bound. The
 * last test skips the screens and observes the view model's LiveData directly, over many rounds,
 * because ad placement changes from one build of the list to the next.
 */
package com.vellevo.len.encyclopedia

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.vellevo.len.LenApplication
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.database.EncyclopediaAd
import com.vellevo.len.database.EncyclopediaCategoryModel
import com.vellevo.len.database.EncyclopediaItem
import com.vellevo.len.database.EncyclopediaTitle
import com.vellevo.len.database.SymbolDisplayModel
import com.vellevo.len.detailedCard.DetailedCardFragment
import com.vellevo.len.upgradeToPRO.UpgradeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The h3000dp qualifier makes the screen tall enough that the RecyclerViews bind every row, so
 * childCount covers the whole list, as the exact row lists asserted below need.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class EncyclopediaTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    private fun launch() {
        controller = TestApp.launch()
        activity = controller.get()
    }

    /** Its screens observe the database, which the next test closes. */
    @After
    fun tearDown() {
        // Guarded because the view-model test never launches an activity, so controller stays
        // unset there.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    @Before
    fun setUp() {
        TestApp.reset()
        // commit writes synchronously, so the flag is stored before launch reads it and the app
        // opens on the main menu.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
            .edit().putBoolean("onboarding_completed", true).commit()
    }

    /** Idles the main looper until Room's background queries have delivered. */
    private fun waitUntil(condition: () -> Boolean) {
        // Up to 200 rounds of idling plus 10 ms, about two seconds. On timeout it returns without
        // failing, so the caller's next assertion reports it.
        repeat(200) {
            TestApp.idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    private fun rows(id: Int, atLeast: Int = 1): List<View> {
        val recycler = TestApp.currentFragment(activity).requireView().findViewById<RecyclerView>(id)
        // The RecyclerView is found once and polled until at least atLeast children are bound. The
        // result is whatever is bound at that moment, in layout order.
        waitUntil { recycler.childCount >= atLeast }
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    private fun openEncyclopedia(): List<View> {
        TestApp.currentFragment(activity).requireView().findViewById<View>(R.id.encyclopediaButton).performClick()
        TestApp.idle()
        return rows(R.id.encyclopediaRecyclerView)
    }

    private fun tap(rows: List<View>, text: String) {
        // Matches on a row's first text only, so "Ship " also finds a row whose texts are "Ship "
        // and "[Locked]". first throws if no row matches.
        rows.first { TestApp.texts(it).firstOrNull() == text }.performClick()
        TestApp.idle()
    }

    /**
     * Only ad rows hold the banner view; every other row gives null here.
     */
    private fun isAd(row: View) = row.findViewById<View>(R.id.encyclopediaBanner) != null

    @Test
    fun encyclopediaThenSymbolThenCard() {
        launch()
        val rows = openEncyclopedia()
        // title, the visible categories with their symbols and card counts; Archive is hidden
        assertEquals(
            listOf("Encyclopedia", "Everyday life", "Journey , 4", "Home , 4", "Love , 4", "Money , 3",
                "Turning points", "Obstacle , 4", "News , 3", "Change , 3"),
            rows.filterNot(::isAd).map { TestApp.texts(it).filter { t -> t != "[Locked]" }.joinToString() })

        // Symbol names carry a trailing space as their first text: "Journey , 4" above is "Journey
        // " joined with its count "4".
        tap(rows, "Journey ")
        assertTrue(TestApp.currentFragment(activity) is EncyclopediaDetailsFragment)
        // Seven rows: the symbol's text, an ad row with no texts at index 1, the header and four
        // cards.
        val details = rows(R.id.encyclopediaDetailsRecyclerView, 7)
        assertEquals(
            listOf("Journey, Going somewhere, near or far.", "", "Associated cards", "Rider ", "Ship , [Locked]",
                "Stork ", "Crossroads "),
            details.map { TestApp.texts(it).joinToString() })
        assertTrue(isAd(details[1]))

        tap(details, "Rider ")
        val card = TestApp.currentFragment(activity)
        assertTrue(card is DetailedCardFragment)
        // Rider reaches the card screen as card number 1 in its cardNum argument.
        assertEquals(1, card.requireArguments().getInt("cardNum"))
    }

    @Test
    fun lockedSymbolAndLockedCardOpenUpgrade() {
        launch()
        // where the locks fall depends on where the random ad rows went: open again until one shows
        var locked: View? = null
        for (attempt in 1..20) {
            // A lock counts only while its image is shown. Rows without a lock image give null and
            // do not match.
            locked = openEncyclopedia().firstOrNull { it.findViewById<View>(R.id.lockImageView)?.isShown == true }
            if (locked != null) break
            // Back to the main menu, so the next openEncyclopedia builds the list again with new
            // ad positions.
            activity.onBackPressed()
            TestApp.idle()
        }
        // Throws a NullPointerException if twenty openings showed no lock.
        locked!!.performClick()
        TestApp.idle()
        assertTrue(TestApp.currentFragment(activity) is UpgradeFragment)

        activity.onBackPressed()
        TestApp.idle()
        // Back from the upgrade screen lands on the encyclopedia list, so its rows are read afresh
        // before Journey is tapped.
        tap(rows(R.id.encyclopediaRecyclerView), "Journey ")
        tap(rows(R.id.encyclopediaDetailsRecyclerView, 7), "Ship ")
        assertTrue(TestApp.currentFragment(activity) is UpgradeFragment)
    }

    @Test
    fun proUserHasNothingLockedAndNoAds() {
        // The purchase is recorded before launch, and the test waits for the view model to report
        // PRO before the list is opened.
        BillingClient.recordPurchaseForTest("len_premium")
        launch()
        waitUntil { activity.mainViewModel.isPRO }
        val rows = openEncyclopedia()
        // Ten rows is exactly the title, two categories and seven symbols. With no ads there is
        // nothing else.
        assertEquals(10, rows.size)
        assertTrue(rows.none { isAd(it) || it.findViewById<View>(R.id.lockImageView)?.isShown == true })

        tap(rows, "Journey ")
        // Six rows: the symbol's text, the header and four cards, with no ad row between them.
        val details = rows(R.id.encyclopediaDetailsRecyclerView, 6)
        assertEquals(6, details.size)
        assertTrue(details.none { isAd(it) || it.findViewById<View>(R.id.lockImageView)?.isShown == true })
        tap(details, "Ship ")
        assertTrue(TestApp.currentFragment(activity) is DetailedCardFragment)
    }

    /** The list a non-PRO user gets, built by the view model from the app's database. */
    private fun nonPROItems(): List<EncyclopediaItem> {
        val app = RuntimeEnvironment.getApplication() as LenApplication
        var items: List<EncyclopediaItem>? = null
        val observer = Observer<List<EncyclopediaItem>> { items = it }
        // A fresh view model each round, so every call builds the list again from the repository.
        val live = EncyclopediaViewModel("Encyclopedia", app.repository).encyclopediaItemsLive
        // observeForever needs no lifecycle owner. The observer is removed as soon as the list
        // arrives, so no round's observer outlives it.
        live.observeForever(observer)
        waitUntil { items != null }
        live.removeObserver(observer)
        return items!!
    }

    @Test
    fun nonPROLocksEveryThirdListPositionOfLockedCategoriesAndSpacesAdRows() {
        var adsSeen = 0
        var locksSeen = 0
        // Forty rounds, so that lists with ads and with locks both turn up at least once, as the
        // final assertion requires.
        repeat(40) {
            val items = nonPROItems()
            assertTrue(items[0] is EncyclopediaTitle)
            assertEquals(listOf("Everyday life", "Turning points"),
                items.filterIsInstance<EncyclopediaCategoryModel>().map { it.name })
            assertEquals(listOf(1, 2, 3, 4, 5, 6, 7), items.filterIsInstance<SymbolDisplayModel>().map { it.id })
            var category: EncyclopediaCategoryModel? = null
            // Starting at 3 means one symbol lifts it to 4. The first ad may therefore follow the
            // first symbol, while each later ad needs four symbols since the previous one.
            var symbolsSinceAd = 3
            items.forEachIndexed { i, item ->
                when (item) {
                    is EncyclopediaCategoryModel -> category = item
                    is SymbolDisplayModel -> {
                        // A symbol is locked exactly when its category has flag bit 1 set and its
                        // index in the whole list, counting the title, categories and ads, divides
                        // by 3. For example, index 3 in a flagged category is locked and index 4
                        // is not.
                        assertEquals(category!!.flags and 1 == 1 && i % 3 == 0, item.locked)
                        if (item.locked) locksSeen++
                        symbolsSinceAd++
                    }
                    is EncyclopediaAd -> {
                        // right after a symbol at a position divisible by 3, 4 or 5, three symbols or more apart
                        assertTrue(items[i - 1] is SymbolDisplayModel)
                        // i - 1 is the preceding symbol's index. An ad at 9 passes because the
                        // symbol at 8 divides by 4; one at 8 after a symbol at 7 fails.
                        assertTrue(listOf(3, 4, 5).any { (i - 1) % it == 0 })
                        assertTrue(symbolsSinceAd >= 4)
                        symbolsSinceAd = 0
                        adsSeen++
                    }
                }
            }
        }
        // Both must have occurred at least once across the forty lists, or the rules above were
        // never exercised.
        assertTrue(adsSeen > 0 && locksSeen > 0)
    }
}
