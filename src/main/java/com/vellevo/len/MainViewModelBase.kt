package com.vellevo.len

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.vellevo.len.common.Common

/**
 * Using [setPRO] to change PRO user status you can automatically hide all ads and other PRO only stuff
 */
open class MainViewModelBase : ViewModel() {

    /**
     * Stays null until setPRO is called. isPRO reads null as false.
     */
    val isPROLive = MutableLiveData<Boolean>()

    val consentLoadedLive = MutableLiveData(false)

    /**
     * When true, the consent form is postponed
     */
    var postponeConsentForm = false

    /**
     * Whether the onboarding spread has already been saved
     */
    var onboardingSpreadSaved = false

    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun initRemoteConfig() {
        // Fetches are throttled to at most one per 3600 seconds (one hour).
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings);

        // Values from the XML defaults apply until remote values are available.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // failures here are ignored
        try {
            remoteConfig.fetchAndActivate()
        } catch (e: Exception) {
        }
    }

    /**
     * True if user has PRO features
     */
    val isPRO : Boolean
        get() = run { isPROLive.value ?: false }

    /**
     * Set PRO status of current user
     */
    fun setPRO(pro : Boolean) { isPROLive.value = pro }

    fun setLogSuperProperties(context: Context, superProperties : List<Pair<String, Any>>? = null) {
        val finalSuperProperties = mutableListOf<Pair<String, Any>>()

        // isPRO is always the first entry, and caller properties follow it. A duplicate "isPRO"
        // key is passed along as is.
        finalSuperProperties.add(Pair("isPRO", isPRO))

        superProperties?.also {
            finalSuperProperties.addAll(it)
        }

        Common.setLogSuperProperties(context, finalSuperProperties)
    }
}
