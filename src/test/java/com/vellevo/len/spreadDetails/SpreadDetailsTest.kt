/*
 * Checks that the details screen shows the lock only on PRO-only spreads when no premium purchase
 * is recorded. It also checks that Show on the free daily spread opens DailySpreadFragment and
 * leaves the details view model without observers. setUp resets the app and marks onboarding done.
 * openDetails then launches, goes through the main menu's spreads button and navigates to the
 * details by tag, polling until the expected name is on screen.
 */
package com.vellevo.len.spreadDetails

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.BillingClient
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.spread.DailySpreadFragment
import com.vellevo.len.spread.SpreadSteps
import com.vellevo.len.spreadsList.SpreadsListFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpreadDetailsTest {
    /**
     * Assigned by openDetails, so a test must call it before reading this field.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        TestApp.reset()
        // A synchronous commit stores the flag before openDetails launches the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
            .edit().putBoolean("onboarding_completed", true).commit()
    }

    /** Opens the details of the spread with [tag] from the spreads list, once its name shows. */
    private fun openDetails(tag: Int, name: String): View {
        activity = TestApp.launch().get()
        TestApp.currentFragment(activity).requireView().findViewById<View>(R.id.spreadsButton).performClick()
        TestApp.idle()
        TestApp.currentFragment(activity).findNavController()
            .navigate(SpreadsListFragmentDirections.actionSpreadListFragmentToSpreadDetailsFragment(tag))
        // Up to 200 rounds of idling and 10 ms sleeps give the background load time to show the
        // name. If it never appears, the test fails with an AssertionError naming the spread.
        repeat(200) {
            TestApp.idle()
            val view = TestApp.currentFragment(activity).requireView()
            if (TestApp.texts(view).contains(name)) return view
            Thread.sleep(10)
        }
        throw AssertionError("$name not shown")
    }

    private fun lock(details: View) = details.findViewById<View>(R.id.lockImageView).visibility

    @Test
    fun notFreeSpreadShowsLockToNonPROUser() {
        // Spread 3, The Cross, is not free, so without a purchase its lock is visible.
        assertEquals(View.VISIBLE, lock(openDetails(3, "The Cross")))
    }

    @Test
    fun notFreeSpreadShowsNoLockToPROUser() {
        // The purchase is recorded before openDetails launches the activity. The expected state is
        // INVISIBLE, not GONE.
        BillingClient.recordPurchaseForTest("len_premium")
        assertEquals(View.INVISIBLE, lock(openDetails(3, "The Cross")))
    }

    @Test
    fun freeDailySpreadShowsNoLockAndOpensDailySpread() {
        val details = openDetails(1, "Card of the Day")
        assertEquals(View.INVISIBLE, lock(details))

        // The details fragment is kept so its view model can be inspected after the screen is
        // left.
        val detailsScreen = TestApp.currentFragment(activity)
        details.findViewById<View>(R.id.showSpreadButton).performClick()
        TestApp.idle()
        assertTrue(TestApp.currentFragment(activity) is DailySpreadFragment)
        SpreadSteps.waitUntil { detailsScreen.view == null }
        // ViewModelProvider on the same fragment returns its existing view model. This checks that
        // no observer remains on spreadModelLive once the details view is gone.
        assertFalse(ViewModelProvider(detailsScreen)[SpreadDetailsViewModel::class.java].spreadModelLive.hasObservers())
    }
}
