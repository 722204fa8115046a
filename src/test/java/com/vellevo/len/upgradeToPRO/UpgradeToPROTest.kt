/*
 * Covers the upgrade screen. It is reached from a locked card of PRO-only spread 3 and lists
 * features and a price. Tapping Upgrade without a recorded purchase leaves the user non-PRO.
 * Closing returns to the spread, or goes on to the main menu when asked to continue. A recorded
 * purchase unlocks cards, hides ads and survives a restart, and the PRO flag is saved and read
 * back. settle mixes looper idling with real sleeps because billing answers arrive from another
 * thread. tearDown destroys the activity before the next test's reset.
 */
package com.vellevo.len.upgradeToPRO

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.vellevo.len.MainActivity
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.CardView
import com.vellevo.len.common.LenConfig
import com.vellevo.len.mainMenu.MainMenuFragment
import com.vellevo.len.spread.SpreadFragmentBase
import com.vellevo.len.spreadsList.SpreadsListFragment
import com.vellevo.len.spreadsList.SpreadsListFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Upgrade to PRO from a locked card of a PRO-only spread, and what PRO unlocks. */
@RunWith(RobolectricTestRunner::class)
class UpgradeToPROTest {
    /**
     * A getter, so every use fetches the preferences of the current test's application.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        TestApp.reset()
        // commit writes synchronously, so the flag is stored before any launch.
        prefs.edit().putBoolean("onboarding_completed", true).commit()
    }

    /**
     * Reassigned by every launch, so after a restart tearDown destroys the newest activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun launch(): MainActivity {
        controller = TestApp.launch()
        return controller.get()
    }

    /** Its screens observe the app's statics, which the next test resets. */
    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    /** Billing and the store's answers come from a background thread, then the main looper. */
    private fun settle(until: () -> Boolean = { true }) {
        repeat(150) {
            TestApp.idle()
            // The first 10 rounds, about 300 ms of real time, always run before until is checked,
            // so billing's thread can answer even when until already holds. After 150 rounds
            // settle returns without failing.
            if (it >= 10 && until()) return
            Thread.sleep(30)
        }
    }

    private fun tap(card: CardView) {
        val t = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Press and lift come 10 ms apart at the same point, followed by 5 seconds of looper time
        // so the card animations end.
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    /** Details of the PRO-only spread 3, Show, shuffle and pick its five cards, tap a locked one. */
    private fun openUpgradeFromLockedCard(activity: MainActivity): SpreadFragmentBase {
        activity.findViewById<View>(R.id.spreadsButton).performClick()
        settle()
        TestApp.currentFragment(activity).findNavController()
            .navigate(SpreadsListFragmentDirections.actionSpreadListFragmentToSpreadDetailsFragment(3))
        // Waiting for the lock icon ensures the details have loaded and show spread 3 as locked
        // before Show is pressed.
        settle { activity.findViewById<View>(R.id.lockImageView)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.showSpreadButton).performClick()
        settle { (TestApp.currentFragment(activity) as? SpreadFragmentBase)?.cardViews?.isNotEmpty() == true }
        val spread = TestApp.currentFragment(activity) as SpreadFragmentBase
        // The first tap shuffles the deck. The next five pick cards 1, 27, 3, 5 and 8, filling
        // spread 3's five places.
        tap(spread.cardViews[0])
        listOf(1, 27, 3, 5, 8).forEach { num -> tap(spread.cardViews.first { it.num == num }) }
        // The second picked card, 27, is locked for a non-PRO user. Tapping it brings up the
        // upgrade screen instead of its reading.
        val locked = spread.cardViewsSelected()[1]
        assertTrue(locked.isLocked)
        tap(locked)
        settle { activity.findViewById<View>(R.id.upgradeButton)?.isShown == true }
        return spread
    }

    private fun upgradeView(activity: MainActivity): View {
        // Asserts on every call that UpgradeFragment is on top, so repeated calls also check that
        // the screen has not been left.
        assertTrue(TestApp.currentFragment(activity) is UpgradeFragment)
        return TestApp.currentFragment(activity).requireView()
    }

    @Test
    fun upgradeListsFeaturesAndPriceAndBuyLeavesUserNonPRO() {
        val activity = launch()
        val spread = openUpgradeFromLockedCard(activity)
        val texts = TestApp.texts(upgradeView(activity))
        assertTrue(texts.containsAll(listOf("Upgrade to PRO", "Get all spreads and features of Len.", "100% ads free")))
        // The count comes from the adapter's itemCount, so feature rows off screen are included in
        // the seven.
        assertEquals(7, upgradeView(activity).findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // The price line is the UPGRADE_PRICE string formatted with the price that billing reports
        // here, $4.99.
        assertTrue(texts.contains(activity.getString(R.string.UPGRADE_PRICE, "$4.99")))

        upgradeView(activity).findViewById<View>(R.id.upgradeButton).apply { assertTrue(isShown) }.performClick()
        settle()
        // Tapping Upgrade without a recorded purchase leaves both the view model and the saved
        // flag non-PRO.
        assertFalse(activity.mainViewModel.isPRO)
        assertFalse(LenConfig.savedIsPRO())

        upgradeView(activity).findViewById<View>(R.id.closeButton).performClick()
        settle()
        assertTrue(TestApp.currentFragment(activity) is SpreadFragmentBase)
        // Close returns to the same spread, where card 27 is still locked.
        assertTrue(spread.cardViewsSelected()[1].isLocked)
    }

    @Test
    fun closeGoesOnToMainMenuWhenAskedToContinue() {
        val activity = launch()
        activity.findViewById<View>(R.id.spreadsButton).performClick()
        settle()
        // The argument true opens the upgrade screen in continue mode, so Close goes on to the
        // main menu instead of back to the spreads list.
        TestApp.currentFragment(activity).findNavController().navigate(NavGraphXmlDirections.actionGlobalUpgradeFragment(true))
        settle()
        upgradeView(activity).findViewById<View>(R.id.closeButton).performClick()
        settle()
        assertTrue(TestApp.currentFragment(activity) is MainMenuFragment)
    }

    @Test
    fun recordedPurchaseMakesAppPROAndARestartKeepsIt() {
        val activity = launch()
        val spread = openUpgradeFromLockedCard(activity)

        BillingClient.recordPurchaseForTest(activity.getString(R.string.premium_sku))
        settle()
        // After settle, five more seconds of looper time let the unlocking and banner changes run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(activity.mainViewModel.isPRO)
        assertTrue(prefs.getBoolean("saved_ispro", false))
        // The purchase takes effect in place: the same spread fragment stays on top, now with no
        // locked cards.
        assertTrue(TestApp.currentFragment(activity) === spread)
        assertTrue(spread.cardViewsSelected().none { it.isLocked })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.banner_view_holder).visibility)
        AdsHelper.forceInterstitialDisplay()
        // With an interstitial forced, showInterstitial still returns false for a PRO user.
        assertFalse(spread.showInterstitial(null))

        controller.pause().stop().destroy()
        val restarted = launch()
        val holder = restarted.findViewById<ViewGroup>(R.id.banner_view_holder)
        // The fresh activity's banner holder starts at WRAP_CONTENT height, before the saved PRO
        // state has been applied. settle then waits for isPRO.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, holder.layoutParams.height)
        settle { restarted.mainViewModel.isPRO }
        assertTrue(restarted.mainViewModel.isPRO)
        restarted.findViewById<View>(R.id.spreadsButton).performClick()
        settle()
        assertTrue(TestApp.currentFragment(restarted) is SpreadsListFragment)
        assertEquals(View.GONE, holder.visibility)
        // Once PRO is known, the holder is hidden and contains no banner view.
        assertEquals(0, holder.childCount)
    }

    @Test
    fun proStateIsSavedAndReadBack() {
        val activity = launch()
        // setPRO updates the saved flag immediately, first to true and then back to false.
        activity.mainViewModel.setPRO(true)
        assertTrue(LenConfig.savedIsPRO())
        activity.mainViewModel.setPRO(false)
        assertFalse(LenConfig.savedIsPRO())
    }
}
