/*
 * Exercises ads and consent for a user without a purchase: the bottom banner, the interstitial
 * cache and pacing in AdsHelper, and the consent form reached from the ads settings button. setUp
 * marks onboarding as completed so launch lands on the main menu. tearDown clears the failure
 * switches on UserMessagingPlatform and InterstitialAd and destroys the launched activity, because
 * those switches outlive a single test. Private AdsHelper fields are read and written through
 * reflection to inspect the interstitial cache and to move the last display time.
 */
package com.vellevo.len.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.vellevo.len.BaseFragment
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.spreadDetails.SpreadDetailsFragment
import com.vellevo.len.spreadsList.SpreadsListFragmentDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdsAndConsentTest {
    /**
     * Kept so tearDown can take the activity through pause, stop and destroy; it stays null in
     * tests that never launch.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        TestApp.reset()
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
            .edit().putBoolean("onboarding_completed", true).commit()
    }

    @After
    fun tearDown() {
        UserMessagingPlatform.setUpdateFailsForTest(false)
        InterstitialAd.setShowFailsForTest(false)
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Stores the controller for tearDown and settles, so billing answers have arrived before the
     * test acts.
     */
    private fun launch(): MainActivity = TestApp.launch().also { controller = it }.get().also { settle() }

    /** Billing answers from a background thread, then the main looper. */
    private fun settle() = repeat(20) { Thread.sleep(30); TestApp.idle() }

    /**
     * Opens a private field of the AdsHelper object by name; get and set then pass AdsHelper
     * itself as the receiver.
     */
    private fun adsHelperField(name: String) = AdsHelper.javaClass.getDeclaredField(name).apply { isAccessible = true }

    @Test
    fun nonPROUserGetsTheBannerAndInterstitialsByTheRuleThenTheEndAction() {
        val activity = launch()
        activity.findViewById<View>(R.id.spreadsButton).performClick()
        settle()
        val holder = activity.findViewById<ViewGroup>(R.id.banner_view_holder)
        assertEquals(View.VISIBLE, holder.visibility)
        val banner = holder.getChildAt(0) as AdView
        assertEquals(activity.getString(R.string.Bottom_Banner_AdUnitId), banner.adUnitId)
        val adSize = AdsHelper.getAdsSize(activity, 0f)
        // The holder height is the ad height in dp converted to pixels with the display density;
        // for example, 50 dp at density 2.0 gives 100 px.
        assertEquals((adSize.height * activity.resources.displayMetrics.density).toInt(), holder.layoutParams.height)

        TestApp.currentFragment(activity).findNavController()
            .navigate(SpreadsListFragmentDirections.actionSpreadListFragmentToSpreadDetailsFragment(2))
        settle()
        val details = TestApp.currentFragment(activity) as SpreadDetailsFragment
        // This is AdsHelper's own list, so the later size checks see its changes without reading
        // the field again.
        val loaded = adsHelperField("loadedInterstitialAds").get(AdsHelper) as List<*>
        assertEquals(listOf(activity.getString(R.string.Default_Interstitial_AdUnitID)),
            loaded.map { (it as InterstitialAd).adUnitId })

        var ended = 0
        // The first two actions are not ad turns, so each end action runs at once; the third shows
        // an ad, and its end action runs only after the looper idles.
        repeat(2) { details.showInterstitial(null) { ended++ } }
        assertEquals(2, ended)
        details.showInterstitial(null) { ended++ }
        assertEquals(2, ended)
        TestApp.idle()
        assertEquals(3, ended)
        assertFalse(AdsHelper.interstitialOnScreen)
        // After the shown ad ends, the cache holds one ad again.
        assertEquals(1, loaded.size)

        // one that can't be shown leaves the cache for a new one and still ends
        val unshown = loaded[0]
        InterstitialAd.setShowFailsForTest(true)
        // Makes this first action after a display try to show the cached ad, which then fails to
        // show.
        AdsHelper.forceInterstitialDisplay()
        details.showInterstitial(null) { ended++ }
        TestApp.idle()
        assertEquals(4, ended)
        assertEquals(1, loaded.size)
        assertTrue(loaded[0] !== unshown)
    }

    @Test
    fun interstitialShowsEveryThirdActionAndMoreThan40SecondsApart() {
        // A fresh AdsHelper answers true only on the third call. The next three calls are all
        // false, because the gap since that display has not passed.
        assertEquals(listOf(false, false, true), List(3) { AdsHelper.canDisplayInterstitial() })
        assertEquals(listOf(false, false, false), List(3) { AdsHelper.canDisplayInterstitial() })

        // Moving the last display 30 seconds back is too recent, while 41 seconds back allows a
        // display. That true result restarts the gap, so the call right after it is false.
        adsHelperField("lastInterstitialDisplay").set(AdsHelper, Common.getCurrentTimestampL() - 30)
        assertFalse(AdsHelper.canDisplayInterstitial())
        adsHelperField("lastInterstitialDisplay").set(AdsHelper, Common.getCurrentTimestampL() - 41)
        assertTrue(AdsHelper.canDisplayInterstitial())
        assertFalse(AdsHelper.canDisplayInterstitial())
    }

    @Test
    fun adSettingsShowTheConsentFormAndConsentCountsAsLoaded() {
        val activity = launch()
        // Clears the consent flag so the click has to show the form. consentLoadedLive is set
        // false so the final check proves the click set it back to true.
        UserMessagingPlatform::class.java.getDeclaredField("consentObtained").apply { isAccessible = true }.set(null, false)
        activity.mainViewModel.consentLoadedLive.value = false

        activity.findViewById<View>(R.id.adsConsentButton).performClick()
        settle()
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, activity.consentInformation.consentStatus)
        assertTrue(activity.mainViewModel.consentLoadedLive.value!!)
    }

    @Test
    fun failedConsentUpdateShowsErrorLoadingSettings() {
        val activity = launch()
        activity.mainViewModel.consentLoadedLive.value = false
        // With the consent update failing, the click must show a dialog holding
        // ERROR_LOADING_SETTINGS and leave consentLoadedLive false.
        UserMessagingPlatform.setUpdateFailsForTest(true)

        activity.findViewById<View>(R.id.adsConsentButton).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(TestApp.texts(dialog.window!!.decorView).contains(activity.getString(R.string.ERROR_LOADING_SETTINGS)))
        assertFalse(activity.mainViewModel.consentLoadedLive.value!!)
    }
}
