/*
 * Drives MainActivity under Robolectric and puts the app's static state back between tests. launch
 * builds and starts the activity and keeps its controller, so the next reset can destroy it. reset
 * then closes and drops the database singleton and returns the consent flag, billing client, sku
 * and purchase data and ad counters to their starting values, reaching declared fields by
 * reflection. currentFragment and texts read what the running screen shows.
 */
package com.vellevo.len

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.BillingClient
import com.google.android.ump.UserMessagingPlatform
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.InAppHelper
import com.vellevo.len.database.SpreadsDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as its manifest does and reads its screens. Robolectric keeps the app's statics
 * between tests, so [reset] gives each test a fresh process state.
 */
object TestApp {
    /**
     * Only the last launched controller is kept, so reset destroys at most one activity.
     */
    private var started: ActivityController<MainActivity>? = null

    fun reset() {
        // An activity left from the previous test would go on observing the app's statics.
        started?.let { if (!it.get().isDestroyed) it.destroy() }
        started = null
        staticField(SpreadsDatabase::class.java, "instance").let { field ->
            (field.get(null) as SpreadsDatabase?)?.run {
                // An open still running on Room's thread holds the helper while it waits for the
                // close lock: let it end before closing, or the two wait for each other.
                openHelper.writableDatabase
                close()
            }
            // Cleared so the next test does not get the closed instance.
            field.set(null, null)
        }
        // Passing null as the target of set works here because the field is static.
        staticField(UserMessagingPlatform::class.java, "consentObtained").set(null, false)
        BillingClient.resetForTest()
        InAppHelper.billingClient = null
        InAppHelper.liveSkuDetailsList.value = null
        InAppHelper.livePurchases = MutableLiveData()
        field(AdsHelper, "lastInterstitialDisplay").set(AdsHelper, 0L)
        field(AdsHelper, "interstitialActionCounter").set(AdsHelper, 0)
        (field(AdsHelper, "loadedInterstitialAds").get(AdsHelper) as MutableList<*>).clear()
        AdsHelper.interstitialOnScreen = false
    }

    fun launch(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started = controller
        // Runs what start posted to the main looper, so that work has finished when launch
        // returns.
        idle()
        return controller
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun currentFragment(activity: MainActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The host's primary navigation fragment is its current destination; !! fails the test at
        // once if there is none.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * The texts a user sees in the view: visible text views, and image buttons by their
     * description.
     */
    fun texts(view: View): List<String> = when {
        // A hidden or gone view hides its whole subtree, so its children are not visited.
        view.visibility != View.VISIBLE -> emptyList()
        // Tested before ImageView and ViewGroup. Buttons are TextViews, so they are listed by
        // their text, and blank text gives nothing.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // For example, an image button described as Close gives [Close]; an image with no
        // description is left out.
        view is ImageView && view.contentDescription != null -> listOf("[${view.contentDescription}]")
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun staticField(type: Class<*>, name: String) =
        type.getDeclaredField(name).apply { isAccessible = true }

    private fun field(target: Any, name: String) =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }
}
