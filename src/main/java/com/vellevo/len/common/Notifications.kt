/*
 * Builds and posts a daily card notification, registers the notification channel it posts to, and
 * schedules a repeating morning alarm aimed at DailyAlarmReceiver. showDailyCardNotification picks
 * a random card number, loads that card's model from the spreads database, and builds collapsed
 * and expanded custom views. A tap opens a navigation deep link carrying that card number. On API
 * 26 and later, createNotificationChannel must have run before posting, because the builder names
 * the same CHANNEL_ID.
 */
package com.vellevo.len.common

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vellevo.len.R
import com.vellevo.len.custom.DailyAlarmReceiver
import com.vellevo.len.database.SpreadsDatabase
import com.vellevo.len.database.SpreadsRepository
import com.vellevo.len.models.CardModel
import java.util.Calendar
import kotlin.random.Random

class Notifications {

    companion object {

        /**
         * Shared by the channel registration and the notification builder, so both must keep the
         * same value for the notification to land in the registered channel.
         */
        private const val CHANNEL_ID = "bg.mobio.egypttarotphone.daily_card"

        /**
         * Suspending, so it must be called from a coroutine; the database lookup of the card model
         * happens inline before any view is built.
         */
        suspend fun showDailyCardNotification(context: Context) {

            val numberOfCards = context.resources.getInteger(R.integer.number_of_cards)
            var title = context.getString(R.string.SPREAD_TITLE_1)
            // Picks uniformly from the inclusive range, e.g. number_of_cards = 22 gives 1..22; a
            // value below 1 makes the range empty and random() throws.
            val selectedCardNum = (1..numberOfCards).random(Random(System.nanoTime()))
            // Resolves the drawable by name at runtime, e.g. card 5 gives "card_small5";
            // getIdentifier returns 0 when no such drawable exists.
            val smallIconId = context.resources.getIdentifier(
                "card_small$selectedCardNum",
                "drawable",
                context.applicationInfo.packageName
            )
            val imageId = context.resources.getIdentifier(
                "card_$selectedCardNum",
                "drawable",
                context.applicationInfo.packageName
            )

            // These become the deep-link destination's arguments, so the opened screen receives
            // the same single card number shown in the notification.
            val bundle = Bundle().apply {
                putIntArray("selectedCardNums", intArrayOf(selectedCardNum))
                putBoolean("autoSelect", true)
                putBoolean("fromNotification", true)
            }

            val spreadsRepository: SpreadsRepository =
                SpreadsDatabase.getDatabase(context).spreadDao()
                    .let { SpreadsRepository(it) }
            // A null result sends the code to the generic fallback text below instead of the
            // card's name and description.
            val cardModel: CardModel? = spreadsRepository.loadCardModel(selectedCardNum)

            // Records which card and language were in play, so a later crash report can be matched
            // to this notification.
            FirebaseCrashlytics.getInstance().run {
                setCustomKey("selectedCardNum", selectedCardNum.toString())
                setCustomKey("numberOfCards", numberOfCards.toString())
                setCustomKey("lang", Common.getLangCode())
            }

            // info ends up null when the card exists but has no description, leaving the info text
            // empty.
            val info = if (cardModel != null) {
                title += ": " + cardModel.name
                val description = cardModel.description
                // Truncate long descriptions to 128 characters
                val end = if (description == null || description.length <= 128) {
                    description?.length ?: 0
                } else {
                    128
                }

                // The ellipsis is appended whether or not the text was cut; a missing description
                // gives no text.
                description?.let { it.substring(0, end) + "..." }
            } else {
                title = context.getString(R.string.SPREAD_TITLE_1)
                context.getString(R.string.DAILY_NOTIFICATIONS_SEE_YOUR_DAILY_CARD)
            }

            // The build feature flag selects which daily-spread screen the notification opens.
            val destinationId = if (LenConfig.hasFeature(context, R.bool.appfeat_ny_edition)) {
                R.id.dailySpreadFragmentNY
            } else {
                R.id.dailySpreadFragment
            }

            val navBuilder = NavDeepLinkBuilder(context)

            navBuilder.setGraph(R.navigation.nav_graph)
                .setDestination(destinationId)
                .setArguments(bundle)

            // Built from the nav graph, so tapping starts the app at the chosen destination with
            // the bundle as its arguments.
            val pendingIntent = navBuilder.createPendingIntent()

            // The collapsed view shows the small card image and the expanded view shows the full
            // one; both share the same title and info text.
            val remoteViewsCollapsed = RemoteViews(
                context.packageName,
                R.layout.notification
            ).apply {
                setTextViewText(R.id.notification_title, title)
                setTextViewText(R.id.notification_info, info)
                setImageViewResource(
                    R.id.notification_image, smallIconId
                )
            }

            val remoteViewsExpanded = RemoteViews(
                context.packageName,
                R.layout.notification_expanded
            ).apply {
                setTextViewText(R.id.notification_title, title)
                setTextViewText(R.id.notification_info, info)
                setImageViewResource(
                    R.id.notification_image, imageId
                )
            }

            val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
                setSmallIcon(smallIconId)
                setCustomContentView(remoteViewsCollapsed)
                setContentIntent(pendingIntent)
                priority = NotificationCompat.PRIORITY_HIGH
                setCustomBigContentView(remoteViewsExpanded)
            }

            with(NotificationManagerCompat.from(context)) {
                val notification = notificationBuilder.build().apply {
                    // Plain assignment replaces every flag the builder set with auto-cancel alone,
                    // so a tap dismisses the notification.
                    flags = Notification.FLAG_AUTO_CANCEL
                }
                // A fixed id with a null tag makes each new daily notification replace the
                // previous one instead of stacking.
                notify(null, 123, notification)
            }

            Common.logEvent(context, "DailyNotificationShow")
        }

        /**
         * Safe to call repeatedly: re-creating a channel with an existing id does not add a second
         * channel.
         */
        fun createNotificationChannel(context: Context) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = context.getString(R.string.notifications_channel_name)
                val descriptionText =
                    context.getString(R.string.notifications_channel_description)
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel =
                    NotificationChannel(CHANNEL_ID, name, importance).apply {
                        description = descriptionText
                    }
                // Register the channel with the system
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }

        /**
         * Request code 0 plus FLAG_UPDATE_CURRENT yields an equal PendingIntent on every call, so
         * rescheduling replaces the earlier alarm rather than adding one.
         */
        fun scheduleNotification(context: Context?) {
            val alarmIntent = Intent(context, DailyAlarmReceiver::class.java).let { intent ->
                PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            val calendar: Calendar = Calendar.getInstance()
            // Example: if now is 10:30, 9:00 today is earlier, so the alarm moves to 9:00
            // tomorrow; at 08:15 it stays today.
            val now: Calendar = Calendar.getInstance()
            // set the alarm time
            calendar.apply {
                set(Calendar.HOUR_OF_DAY, 9)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }

            // already past the specified time - then move to the next day
            if (calendar.before(now)) {
                calendar.add(Calendar.DATE, 1)
            }

            val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Inexact repeating lets the system shift delivery to batch alarms; RTC_WAKEUP wakes
            // the device, and the alarm then repeats about once per day.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis, AlarmManager.INTERVAL_DAY, alarmIntent
            )
            Log.i("NOTIFICATIONS", "Alarm scheduled ${calendar.timeInMillis}")
        }
    }
}
