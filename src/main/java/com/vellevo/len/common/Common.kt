/*
 * Groups dialog builders, analytics and crash logging, and time and locale helpers in one
 * singleton. Its Firebase Analytics instance is fetched once, when the object is first touched,
 * and is then reused for every Firebase event. Events go through logEvent, which sends the same
 * name and data to Mixpanel and then to Firebase. Mixpanel is looked up again on each call from a
 * manifest token. When no token is set, every Mixpanel step (tracking, super properties, flush) is
 * skipped silently. The dialog helpers build and show their dialog at once and report only button
 * presses through optional callbacks.
 */
package com.vellevo.len.common

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject
import java.util.Locale

object Common {
    /**
     * Stays null until init runs; each Firebase call goes through a safe call, so a null here
     * turns logging into a no-op.
     */
    private var firebase: FirebaseAnalytics? = null

    init {
        initFirebase()
    }

    private fun initFirebase() {
        // FirebaseApp.getInstance throws if the default app is not initialized, so Common must not
        // be touched before Firebase is set up.
        val app: FirebaseApp = FirebaseApp.getInstance()
        firebase = FirebaseAnalytics.getInstance(app.applicationContext)
    }

    /**
     * The callback runs only for the positive button; dismissing the dialog any other way does not
     * invoke it.
     */
    fun alertDialog(context: Context, title: String, message: String, okTitle : String, callback : (() -> Unit)? = null) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(okTitle) {
                _, _ ->
                callback?.invoke()
            }
            .show()
    }

    fun alertDialog(context: Context, title: String, view: View, okTitle : String, callback : (() -> Unit)? = null) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(view)
            .setPositiveButton(okTitle) {
                _, _ ->
                callback?.invoke()
            }
            .show()
    }

    fun confirmDialog(
        context: Context, title: String,
        message: String, cancelTitle: String?,
        onCancel: (() -> Unit)? = null,
        okTitle: String,
        onOk: (() -> Unit)? = null
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .apply {
                // The negative button is added only for a non-null cancelTitle, so passing null
                // gives a dialog with just the OK button.
                cancelTitle?.let {
                    setNegativeButton(it) {
                        _, _ ->
                        onCancel?.invoke()
                    }
                }
            }
            .setPositiveButton(okTitle) {
                _, _ ->
                onOk?.invoke()
            }
            .show()
    }

    fun logEvent(context: Context, name: String, data: List<Pair<String, Any?>>? = null) {
        logEventMixpanel(context, name, data)
        logEventFirebase(name, data)
    }

    fun logEvent(context: Context, name: String, param: Pair<String, Any>) {
        logEvent(context, name, listOf(param))
    }

    private fun logEventMixpanel(context: Context, name: String, data: List<Pair<String, Any?>>?) {
        mixpanel(context)?.apply {
            JSONObject().apply {
                data?.forEach {
                    put(it.first, it.second)
                }
            }.also {
                // When the user has opted out of Mixpanel tracking, the event is dropped, though
                // it still reaches Firebase through logEvent.
                if (!hasOptedOutTracking()) {
                    track(name, it)
                }
            }
        }
    }

    /**
     * Null or empty data logs the event with a null bundle, meaning no parameters.
     */
    fun logEventFirebase(name: String, data: List<Pair<String, Any?>>?) {
        var bundle: Bundle? = null
        if (!data.isNullOrEmpty()) {
            bundle = Bundle(data.size)
            data.forEach {
                // Only String, Int, Float and Double values are copied; others such as Long,
                // Boolean or null are silently left out, so [("screen","home"),("count",3L)]
                // yields a bundle holding only screen.
                when (val value = it.second) {
                    is String -> bundle.putString(it.first, value)
                    is Int -> bundle.putInt(it.first, value)
                    is Float -> bundle.putFloat(it.first, value)
                    is Double -> bundle.putDouble(it.first, value)
                }
            }
        }
        firebase?.logEvent(name, bundle)
    }


    /**
     * The values pass straight to DatePickerDialog, whose month is zero-based (0 is January), and
     * the callback gets months in that same form.
     */
    fun datePickerDialog(
        context: Context,
        year: Int,
        month: Int,
        day: Int,
        onDateSet: ((year: Int, month: Int, day: Int) -> Unit)? = null
    ) {
        DatePickerDialog(
            context,
            { _, setYear, setMonth, setDay ->
                onDateSet?.invoke(setYear, setMonth, setDay)
            }, year, month, day
        ).show()
    }

    /**
     * Registered super properties are attached by Mixpanel to later tracked events; Firebase does
     * not receive them.
     */
    fun setLogSuperProperties(context: Context, props : List<Pair<String, Any>>) {
        val data = JSONObject().apply {
            props.forEach {
                put(it.first, it.second)
            }
        }
        mixpanel(context)?.apply {
            registerSuperProperties(data)
        }
    }

    fun flushLogs(context: Context) {
        mixpanel(context)?.apply {
            flush()
        }
    }

    /**
     * Adds seconds to the current epoch seconds; 3600 gives one hour ahead, and a negative value
     * gives a past time.
     */
    fun timestampSinceNow(seconds: Long): Long { return getCurrentTimestampL() + seconds }

    /**
     * Returns the default locale's language code, for example "en".
     */
    fun getLangCode(): String = Locale.getDefault().language

    // Returns null when no Mixpanel token is set in the manifest meta-data
    private fun mixpanel(context: Context) : MixpanelAPI? {
        val appContext = context.applicationContext
        readManifestMeta(appContext, "mixpanel.token")?.let {
            if (it.isNotEmpty()) {
                return MixpanelAPI.getInstance(context.applicationContext, it, false)
            }
        }
        return null
    }

    /**
     * Reads a string from the application's manifest meta-data.
     */
    private fun readManifestMeta(context: Context, key : String): String? {
        return context.packageManager
                .getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
                .metaData
                .getString(key)
    }

    /**
     * Integer division drops the milliseconds: 1700000000999 ms becomes 1700000000 s.
     */
    fun getCurrentTimestampL() : Long { return System.currentTimeMillis() / 1000 }

    fun logError(message : String) {
        // Wrapping the message in an Exception makes Crashlytics record it as a non-fatal, with a
        // stack trace from this call.
        FirebaseCrashlytics.getInstance().recordException(Exception(message))
    }

}
