/*
 * Central place for ad unit IDs, limit and feature values read from resources, and a few flags
 * kept in SharedPreferences. The ad getters switch to test unit IDs while TEST is true, and the
 * preference setters and savedIsPRO rely on sharedPref being assigned before use.
 */
package com.vellevo.len.common

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.vellevo.len.R

object LenConfig {
    private const val LEGACY_ONBOARDING_COMPLETED_KEY = "onboarding_complete"
    private const val ONBOARDING_COMPLETED_KEY = "onboarding_completed"
    private const val SAVED_ISPRO_KEY = "saved_ispro"

    /**
     * This must be assigned before savedIsPRO, setSavedIsPRO or setOnboardingCompleted is called,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPref: SharedPreferences

    /**
     * Because this is a compile-time constant, changing it makes every ad getter below return the
     * shared testing banner or interstitial ID.
     */
    const val TEST = false
    private val isTEST: Boolean
        get() = TEST

    // Bottom_Banner_AdUnitId
    fun bottomBannerAdUnitID(context: Context): String = if (isTEST) {
        context.resources.getString(R.string.Testing_Banner_AdUnitId)
    } else {
        context.resources.getString(R.string.Bottom_Banner_AdUnitId)
    }

    // DetailedFragment_CardTextBanner_AdUnitID
    fun readMoreBannerAdUnitID(context: Context): String = if (isTEST) {
        context.resources.getString(R.string.Testing_Banner_AdUnitId)
    } else {
        context.resources.getString(R.string.DetailedFragment_CardTextBanner_AdUnitID)
    }

    // DetailedFragment_ShortTextBanner_AdUnitID
    fun readMoreShortBannerAdUnitID(context: Context): String  = if (isTEST) {
        context.resources.getString(R.string.Testing_Banner_AdUnitId)
    } else {
        context.resources.getString(R.string.DetailedFragment_ShortTextBanner_AdUnitID)
    }

    // CardComboDetailsFragment_Banner_AdUnitID
    fun cardComboBannerAdUnitID(context: Context): String = if (isTEST) {
        context.resources.getString(R.string.Testing_Banner_AdUnitId)
    } else {
        context.resources.getString(R.string.CardComboDetailsFragment_Banner_AdUnitID)
    }

    // Encyclopedia_Banner_AdUnitID
    fun encyclopediaBannerAdUnitID(context: Context): String = if (isTEST) {
        context.resources.getString(R.string.Testing_Banner_AdUnitId)
    } else {
        context.resources.getString(R.string.Encyclopedia_Banner_AdUnitID)
    }

    /**
     * getIdentifier returns 0 when no string resource has the built name. For example, className
     * Home with the default suffix looks up Home_Interstitial_AdUnitID and falls back to the
     * default interstitial ID when that resource is absent.
     */
    fun interstitalAdUnitID(context: Context, className: String, suffix: String = "Interstitial"): String = if (isTEST) {
        context.resources.getString(R.string.Testing_Interstitial_AdUnitId)
    } else {
        val resName = "${className}_${suffix}_AdUnitID"
        val resourceId = context.resources.getIdentifier(resName, "string", context.packageName)
        val resource = if (resourceId == 0) {
            R.string.Default_Interstitial_AdUnitID

        } else {
            resourceId
        }
        context.resources.getString(resource)
    }

    fun savedSpreadsLimit(context: Context) = context.resources.getInteger(R.integer.saved_spreads_limit)
    fun hasFeature(context: Context, featureResource: Int) = context.resources.getBoolean(featureResource)

    /**
     * This reads the same key that setSavedIsPRO writes and returns false before anything has been
     * stored.
     */
    fun savedIsPRO() : Boolean = sharedPref.getBoolean("saved_ispro", false)

    fun setSavedIsPRO(isPro: Boolean) {
        with(sharedPref.edit()) {
            putBoolean(SAVED_ISPRO_KEY, isPro)
            // apply makes the value visible through sharedPref at once but writes it to disk
            // asynchronously.
            apply()
        }
    }

    /**
     * Either the current key or the legacy key counts as completed, so a value stored only under
     * the older key is still honoured.
     */
    fun onboardingIsCompleted(activity: AppCompatActivity) : Boolean {
        val preferences = activity.getPreferences(Context.MODE_PRIVATE)
        return (
            preferences.getBoolean(ONBOARDING_COMPLETED_KEY, false) ||
            preferences.getBoolean(LEGACY_ONBOARDING_COMPLETED_KEY, false))
    }

    /**
     * Only the current key is written, through sharedPref; the legacy key is left unchanged.
     */
    fun setOnboardingCompleted(completed: Boolean) {
        with(sharedPref.edit()) {
            putBoolean(ONBOARDING_COMPLETED_KEY, completed)
            apply()
        }
    }
}
