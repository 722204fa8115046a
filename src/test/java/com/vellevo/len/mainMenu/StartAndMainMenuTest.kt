/*
 * Tests app start and the main menu. It covers onboarding on a first launch, the skip button and
 * the two preference keys that mark onboarding done, and the menu's buttons with their market and
 * web links. It also checks that back on the root screen finishes the activity. Start itself must
 * create one notification channel and a daily alarm, and a non-PRO user gets a banner on the
 * spreads list. Each test resets app state, and startOnMainMenu writes the flag before launch so
 * the activity opens past onboarding.
 */
package com.vellevo.len.mainMenu

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.onboarding.OnboardingFragment
import com.vellevo.len.spreadsList.SpreadsListFragment
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class StartAndMainMenuTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestApp.reset()

    /** Activity.getPreferences, as LenConfig reads it, is the activity's own preferences file. */
    private fun activityPreferences() = context.getSharedPreferences("MainActivity", Context.MODE_PRIVATE)

    private fun startOnMainMenu(): MainActivity {
        activityPreferences().edit().putBoolean("onboarding_completed", true).commit()
        return TestApp.launch().get()
    }

    @Test
    fun skipOpensMainMenuAndMarksOnboardingCompleted() {
        val activity = TestApp.launch().get()
        // With no flag stored, the first screen is onboarding.
        assertTrue(TestApp.currentFragment(activity) is OnboardingFragment)

        activity.findViewById<View>(R.id.skipButton).performClick()
        TestApp.idle()

        assertTrue(TestApp.currentFragment(activity) is MainMenuFragment)
        // Skipping must store the flag under "onboarding_completed", the same key startOnMainMenu
        // writes.
        assertTrue(activityPreferences().getBoolean("onboarding_completed", false))
    }

    @Test
    fun completedOnboardingGoesOnToMainMenuUnderEitherKey() {
        assertTrue(TestApp.currentFragment(startOnMainMenu()) is MainMenuFragment)

        // Reset between the two launches, so the second activity starts from fresh state.
        TestApp.reset()
        // clear drops the first key, so only "onboarding_complete" is left to take the app past
        // onboarding.
        activityPreferences().edit().clear().putBoolean("onboarding_complete", true).commit()
        assertTrue(TestApp.currentFragment(TestApp.launch().get()) is MainMenuFragment)
    }

    @Test
    fun mainMenuShowsItsButtonsAndSpreadsOpensTheList() {
        val activity = startOnMainMenu()
        for (id in listOf(R.id.spreadsButton, R.id.browseCardsButton, R.id.encyclopediaButton, R.id.journalButton,
                R.id.moreAppsButton, R.id.promoButton, R.id.adsConsentButton)) {
            assertTrue(activity.findViewById<View>(id).isShown)
        }

        activity.findViewById<View>(R.id.spreadsButton).performClick()
        TestApp.idle()
        assertTrue(TestApp.currentFragment(activity) is SpreadsListFragment)
    }

    @Test
    fun moreAppsAndPromoOpenTheMarketOrElseTheWeb() {
        val activity = startOnMainMenu()
        val shadowApp = shadowOf(activity.application)

        activity.findViewById<View>(R.id.moreAppsButton).performClick()
        var intent = shadowApp.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Without activity checking, Robolectric records any started intent, so the market link
        // goes out unchanged.
        assertEquals(activity.getString(R.string.VELLEVO_MARKET_URL), intent.dataString)

        // With no app to take the market link, the web link is opened instead.
        shadowApp.checkActivities(true)
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse(activity.getString(R.string.APP_PROMO_WEB_URL))),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply {
                packageName = "browser"; name = "Browser" } })
        activity.findViewById<View>(R.id.promoButton).performClick()
        intent = shadowApp.nextStartedActivity
        assertEquals(activity.getString(R.string.APP_PROMO_WEB_URL), intent.dataString)
    }

    @Test
    fun backOnTheRootScreenFinishesTheActivity() {
        val activity = startOnMainMenu()
        activity.onBackPressed()
        TestApp.idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startCreatesTheChannelSchedulesNineOClockAndShowsTheBannerToNonPro() {
        val activity = startOnMainMenu()
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Up to 100 rounds of 20 ms while either the alarm or the channel is missing. Once both
        // exist, the remaining rounds do nothing.
        repeat(100) {
            if (alarms.scheduledAlarms.isEmpty() || notifications.notificationChannels.isEmpty()) {
                Thread.sleep(20); TestApp.idle()
            }
        }
        // single fails if start scheduled no alarm or more than one.
        val alarm = alarms.scheduledAlarms.single()
        val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(9, time.get(Calendar.HOUR_OF_DAY))
        assertEquals(0, time.get(Calendar.MINUTE))
        // The first trigger lies ahead, at the next 9:00, and then repeats every day by
        // INTERVAL_DAY.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(1, notifications.notificationChannels.size)

        assertFalse(activity.mainViewModel.isPRO)
        // The main menu keeps the banner hidden; the spreads list shows it.
        activity.findViewById<View>(R.id.spreadsButton).performClick()
        TestApp.idle()
        val holder = activity.findViewById<android.view.ViewGroup>(R.id.banner_view_holder)
        assertTrue(holder.isShown)
        // The holder's first child is the ad view itself.
        assertTrue(holder.getChildAt(0) is AdView)
    }
}
