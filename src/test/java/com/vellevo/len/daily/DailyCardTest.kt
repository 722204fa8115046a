/*
 * Covers the daily card: the Card of the Day spread and its hints, the alarm that posts the daily
 * notification, the notification's texts, and the alarm's scheduled time. setUp skips onboarding,
 * and tearDown restores the default time zone because alarmDelayAt replaces it. The local
 * waitUntil advances the main looper clock in 100 ms steps and sleeps between tries, so work on
 * other threads can finish. receiveNotification clears posted notifications, fires
 * DailyAlarmReceiver by broadcast, and inflates the notification's custom content view to read its
 * title and text.
 */
package com.vellevo.len.daily

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.common.CardView
import com.vellevo.len.common.Notifications
import com.vellevo.len.custom.DailyAlarmReceiver
import com.vellevo.len.database.SpreadsDatabase
import com.vellevo.len.detailedCard.DetailedCardFragment
import com.vellevo.len.spread.DailySpreadFragment
import com.vellevo.len.spreadsList.SpreadsListFragmentDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DailyCardTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, so tearDown can restore it after alarmDelayAt
     * changes the default zone.
     */
    private val timeZone = TimeZone.getDefault()
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val manager get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications get() = shadowOf(manager)

    @Before
    fun setUp() {
        TestApp.reset()
        context.getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
            .edit().putBoolean("onboarding_completed", true).commit()
    }

    @After
    fun tearDown() = TimeZone.setDefault(timeZone)

    /**
     * Gives up after 100 tries, about 10 seconds of looper time, by throwing AssertionError.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    /**
     * Sends a down and an up at the same point 10 ms apart, then runs 5 seconds of looper time so
     * the card's reaction finishes.
     */
    private fun tap(card: CardView) {
        val t = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    /** The texts of the hints the user sees (hidden ones are faded out). */
    private fun hints(spread: DailySpreadFragment) =
        spread.hintViews.filter { it.alpha > 0f }.flatMap { TestApp.texts(it) }

    private fun spreadOf(activity: MainActivity): DailySpreadFragment {
        val spread = TestApp.currentFragment(activity) as DailySpreadFragment
        waitUntil { spread.cardViews.isNotEmpty() }
        return spread
    }

    /** Shows the daily notification as the receiver does and reads back its title and text. */
    private fun receiveNotification(): Pair<String, String> {
        // Cleared first so single() below sees only the notification from this broadcast.
        manager.cancelAll()
        context.sendBroadcast(Intent(context, DailyAlarmReceiver::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val view = notifications.allNotifications.single().contentView.apply(context, null)
        return view.findViewById<TextView>(R.id.notification_title).text.toString() to
            view.findViewById<TextView>(R.id.notification_info).text.toString()
    }

    @Test
    fun cardOfTheDayIsDrawnThenWidensToThreeDaysAndNewSpreadGoesBackToOne() {
        val activity = TestApp.launch().get()
        activity.findViewById<View>(R.id.spreadsButton).performClick()
        TestApp.idle()
        TestApp.currentFragment(activity).findNavController()
            .navigate(SpreadsListFragmentDirections.actionSpreadListFragmentToSpreadDetailsFragment(1))
        waitUntil { TestApp.texts(TestApp.currentFragment(activity).requireView()).contains("Card of the Day") }
        activity.findViewById<View>(R.id.showSpreadButton).performClick()
        TestApp.idle()
        val spread = spreadOf(activity)

        tap(spread.cardViews[0])
        // After taps on two different cards only one card is selected, which shows the spread
        // holds a single card.
        tap(spread.cardViews[5])
        val card = spread.cardViewsSelected().single()
        assertTrue(card.isFaceDisplayed)
        assertEquals(listOf("Today"), hints(spread))

        tap(card)
        // The details are on screen once their transition has taken the spread's view away.
        waitUntil { TestApp.currentFragment(activity) is DetailedCardFragment && spread.view == null }
        // Coming back from the details, the spread shows three hints instead of one.
        activity.onBackPressed()
        waitUntil { TestApp.currentFragment(activity) === spread && hints(spread).size == 3 }
        // The third hint is the weekday name two days from now in the default locale.
        val dayAfter = Calendar.getInstance().apply { add(Calendar.DATE, 2) }
            .getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
        assertEquals(listOf("Today", "Tomorrow", dayAfter), hints(spread))
        // Turns two of the face-down cards so three cards are selected in total.
        spread.cardViews.filter { !it.isFaceDisplayed }.take(2).forEach { tap(it) }
        assertEquals(3, spread.spreadViewModel.cardsSelected.size)

        spread.newSpreadButton!!.performClick()
        TestApp.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1, spread.spreadViewModel.spreadModel.number_of_cards)
        assertTrue(spread.spreadViewModel.cardsSelected.isEmpty())
        assertEquals(listOf("Today"), hints(spread))
    }

    @Test
    fun alarmShowsTheNotificationAndItsTapOpensTheDailySpreadWithThatCardTurned() {
        TestApp.launch()
        waitUntil { alarms.scheduledAlarms.isNotEmpty() }
        // Fires the scheduled alarm's PendingIntent directly instead of waiting for its trigger
        // time.
        alarms.scheduledAlarms.single().operation!!.send()
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        val title = notification.contentView.apply(context, null)
            .findViewById<TextView>(R.id.notification_title).text.toString()
        assertTrue(title.startsWith("Card of the day: "))
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)

        // Builds a fresh MainActivity from the notification's saved content intent, as tapping the
        // notification would.
        val intent = shadowOf(notification.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val spread = spreadOf(activity)
        waitUntil { spread.cardViewsSelected().singleOrNull()?.isFaceDisplayed == true }
        val num = spread.cardViewsSelected().single().num
        // The title must name the card whose num is the turned card's, read from the card table.
        SpreadsDatabase.getDatabase(context).openHelper.readableDatabase
            .query("SELECT name FROM card WHERE num = ?", arrayOf<Any>(num)).use {
                it.moveToFirst()
                assertEquals("Card of the day: " + it.getString(0), title)
            }
        assertEquals(listOf("Today"), hints(spread))
    }

    @Test
    fun descriptionIsCutAt128Characters() {
        val db = SpreadsDatabase.getDatabase(context).openHelper.writableDatabase
        // The text is 130 characters long, so cutting at 128 drops the final "89".
        val long = "x".repeat(120) + "0123456789"
        db.execSQL("UPDATE card SET description = ?", arrayOf<Any>(long))
        assertEquals(long.take(128) + "...", receiveNotification().second)

        // A description of exactly 128 characters still ends with "..." appended.
        db.execSQL("UPDATE card SET description = ?", arrayOf<Any>(long.take(128)))
        assertEquals(long.take(128) + "...", receiveNotification().second)
    }

    /** Schedules the alarm with the local clock at [hour]:30 and gives its delay in minutes. */
    private fun alarmDelayAt(hour: Int): Long {
        val now = System.currentTimeMillis()
        val dayMillis = 24 * 3600_000L
        // Finds the zone offset that makes local time hour:30 at now. For example, at 07:10 UTC
        // with hour 8, the target is 30,600,000 ms and now % day is 25,800,000 ms, giving
        // +4,800,000 ms (+1h20m). Kotlin's % keeps the sign, so the next two lines fold the result
        // into plus or minus 12 hours.
        var offset = ((hour * 60 + 30) * 60_000L - now % dayMillis) % dayMillis
        if (offset > dayMillis / 2) offset -= dayMillis
        if (offset < -dayMillis / 2) offset += dayMillis
        // SimpleTimeZone takes its raw offset in milliseconds, and plus or minus 12 hours fits in
        // an Int.
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "test"))
        Notifications.scheduleNotification(context)
        val alarm = alarms.scheduledAlarms.single()
        val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // In either zone, the alarm fires at 09:00 local time.
        assertEquals(9, time.get(Calendar.HOUR_OF_DAY))
        assertEquals(0, time.get(Calendar.MINUTE))
        // Local time at now is exactly hour:30. At 08:30 the 09:00 alarm is 30 minutes away; at
        // 10:30 it is the next day, 22 h 30 min away.
        return (alarm.triggerAtTime - now) / 60_000L
    }

    @Test
    fun alarmIsSetForTodayBeforeNineAndForTomorrowAfterNine() {
        assertEquals(30L, alarmDelayAt(8))
        assertEquals(22 * 60L + 30, alarmDelayAt(10))
    }
}
