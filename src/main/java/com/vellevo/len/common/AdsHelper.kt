/*
 * Keeps banner and interstitial ad handling in one shared object. It sizes and builds adaptive
 * banners, loads them, and reports each paid impression as an analytics event with its value,
 * currency and precision. Interstitials load into an in-memory cache keyed by ad unit ID, are
 * shown from there, and a fresh load starts once one is shown or fails to show.
 * canDisplayInterstitial throttles showing with an action counter and a minimum time gap, and
 * forceInterstitialDisplay primes both values so the next check passes.
 */
package com.vellevo.len.common

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object AdsHelper {
    const val TAG = "AdsHelper"
    /**
     * True from the moment an interstitial shows until it is dismissed; a failure to show leaves
     * it unchanged.
     */
    var interstitialOnScreen: Boolean = false

    const val PAID_AD_IMPRESSION = "paid_ad_impression"
    /**
     * Minimum gap between two allowed interstitials, in the units of Common.getCurrentTimestampL;
     * the difference must be strictly greater than this.
     */
    private const val interstitialInterval = 40L
    /**
     * Number of refused checks needed before canDisplayInterstitial can return true again.
     */
    private const val minInterstitialActionCounter = 2

    /**
     * Stays zero until the first allowed display, so the gap test passes for any timestamp above
     * the interval.
     */
    private var lastInterstitialDisplay: Long = 0
    private var interstitialActionCounter: Int = 0

    /**
     * Loaded but unshown interstitials; a show or a failure to show removes the entry.
     */
    private val loadedInterstitialAds = mutableListOf<InterstitialAd>()

    fun getAdsSize(activity: Activity, width: Float): AdSize {
        val displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        }


        val density = displayMetrics.density
        var adWidthPixels = width
        // A width of zero means the full screen width
        if (adWidthPixels == 0.0f) {
            adWidthPixels = displayMetrics.widthPixels.toFloat()
        }

        // Pixels divided by density give the dp width the SDK expects, truncated, so 1080 px at
        // density 2.75 gives 392.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    fun createAdView(context: Context, adSize: AdSize, adUnitId: String): AdView {
        val view = AdView(context)
        view.setAdSize(adSize)
        view.adUnitId = adUnitId
        return view
    }

    fun loadBanner(adView: AdView) {
        adView.loadAd(AdRequest.Builder().build())

        // Each paid event converts micros to currency units, so 2500000 micros becomes 2.5, and
        // logs it with the unit ID.
        adView.setOnPaidEventListener { adValue ->
            val params = listOf(
                "value" to (adValue.valueMicros / 1000000f).toDouble(),
                "currency" to adValue.currencyCode,
                "precision" to adValue.precisionType,
                "ad_unit_name" to adView.adUnitId,
            )
            Common.logEventFirebase(PAID_AD_IMPRESSION, params)
        }
    }

    private fun findInterstitialAd(adUnitID: String): InterstitialAd? {
        return loadedInterstitialAds.firstOrNull { interstitialAd ->
            interstitialAd.adUnitId == adUnitID
        }
    }

    private fun cleanUsedInterstitialAd(ad: InterstitialAd) {
        Log.d(TAG, "Ad was removed. AdUnitID [${ad.adUnitId}]")
        loadedInterstitialAds.remove(ad)
    }

    fun loadInterstitial(context: Context, interstitialAdUnitID: String) {

        // A cached ad for this unit makes the call a no-op.
        if (findInterstitialAd(adUnitID = interstitialAdUnitID) != null) return

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(context, interstitialAdUnitID, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error
                    Log.d(TAG, adError.message)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The loaded interstitialAd can then be shown when needed.
                    Log.d(TAG, "Ad was loaded. AdUnitID [$interstitialAdUnitID]")
                    // Only successful loads reach the cache; a failed load is just logged, and
                    // this method does not retry it.
                    loadedInterstitialAds.add(interstitialAd)

                    interstitialAd.setOnPaidEventListener { adValue ->
                        val params = listOf(
                            "value" to (adValue.valueMicros / 1000000f).toDouble(),
                            "currency" to adValue.currencyCode,
                            "precision" to adValue.precisionType,
                            "ad_unit_name" to interstitialAd.adUnitId,
                            "ad_platform" to interstitialAd.responseInfo.mediationAdapterClassName,
                        )
                        Common.logEventFirebase(PAID_AD_IMPRESSION, params)
                    }
                }
            })
    }

    /**
     * Has side effects, so call it only where an ad would actually be shown: a refusal counts as
     * one action, and a success resets the counter and records the time. From a fresh start the
     * first two calls return false as the counter goes from 0 to 2, and the third returns true if
     * more than 40 has passed since the last display.
     */
    fun canDisplayInterstitial(): Boolean {
        val timeNow = Common.getCurrentTimestampL()
        Log.i(
            TAG,
            "canDisplayInterstitial diff=${(timeNow - lastInterstitialDisplay)} interstitialActionCounter=${interstitialActionCounter}"
        )

        if ((interstitialActionCounter >= minInterstitialActionCounter) && ((timeNow - lastInterstitialDisplay) > interstitialInterval)) {
            lastInterstitialDisplay = timeNow
            interstitialActionCounter = 0
            return true
        } else {
            interstitialActionCounter++
        }
        return false
    }

    fun forceInterstitialDisplay() {
        lastInterstitialDisplay = 0
        interstitialActionCounter = minInterstitialActionCounter
    }

    fun showInterstitial(
        activity: Activity, interstitialAdUnitID: String, endAction: (() -> Unit)? = null
    ) {

        val ad = findInterstitialAd(adUnitID = interstitialAdUnitID)

        // Without a cached ad nothing is shown and endAction runs at once.
        if (ad != null) {

            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                // endAction runs on dismissal, after the on-screen flag is cleared.
                override fun onAdDismissedFullScreenContent() {
                    interstitialOnScreen = false
                    super.onAdDismissedFullScreenContent()
                    endAction?.invoke()
                }

                // The used ad must leave the cache before loadInterstitial runs, because its early
                // return would otherwise find that ad and skip loading a replacement.
                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    interstitialOnScreen = true
                    val adUnitId = ad.adUnitId
                    cleanUsedInterstitialAd(ad = ad)
                    loadInterstitial(activity, interstitialAdUnitID = adUnitId)
                }

                // An ad that can't be shown leaves the cache, a new one loads, and endAction runs.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    cleanUsedInterstitialAd(ad = ad)
                    loadInterstitial(activity, interstitialAdUnitID = ad.adUnitId)
                    endAction?.invoke()
                }
            }

            Log.d(TAG, "Showing interstitial. AdUnitID  [$interstitialAdUnitID]")
            // The callback is set before show so the show, dismissal and failure events reach it.
            ad.show(activity)
        } else {
            Log.d(TAG, "Unable to find loaded interstitial with AdUnitID [$interstitialAdUnitID]")
            endAction?.invoke()
        }
    }
}
