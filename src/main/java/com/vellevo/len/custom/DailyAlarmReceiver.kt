/*
 * Shows the daily card notification when this broadcast arrives, calling it from a coroutine on
 * the main dispatcher.
 */
package com.vellevo.len.custom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.vellevo.len.common.Notifications
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DailyAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context ends the broadcast with no notification, and goAsync is never called in
        // that case.
        val receivedContext = context ?: return
        // onReceive returns before this coroutine finishes; goAsync keeps the broadcast alive
        // until it does.
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.Main).launch {
            Notifications.showDailyCardNotification(receivedContext)
            pendingResult.finish()
        }
    }
}
