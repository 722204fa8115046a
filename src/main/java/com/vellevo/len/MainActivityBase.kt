/*
 * Hosts the navigation host and starts the app's services: onCreate inflates the layout and hands
 * the preferences to LenConfig, then wires the PRO observer, billing, notifications, consent and
 * Facebook, with billing, notifications and Facebook run on the IO dispatcher inside the view
 * model's scope. Consent runs in a chain: checkConsent refreshes the status, loadConsentForm
 * caches a form, and showConsentForm displays it and starts the chain again once the form is
 * dismissed. The bottom banner is created once by setupBottomBanner and shown or hidden as
 * isPROLive changes. Back presses go first to the visible BaseFragment.
 */
package com.vellevo.len

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.Common
import com.vellevo.len.common.InAppHelper
import com.vellevo.len.common.LenConfig
import com.vellevo.len.common.Notifications
import com.vellevo.len.databinding.ActivityMainBinding

import com.facebook.FacebookSdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MainActivityBase : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private var consentForm: ConsentForm? = null
    private var bottomBannerView: AdView? = null
    /**
     * Computed on first access from the holder's width at that moment and then cached, so later
     * width changes don't resize it.
     */
    private val adSize: AdSize by lazy {
        AdsHelper.getAdsSize(this, binding.bannerViewHolder.width.toFloat())
    }
    /**
     * When true, only showBottomBanner is blocked; hideBottomBanner ignores this flag.
     */
    var bottomBannerDisabled = false

    lateinit var consentInformation: ConsentInformation
    val mainViewModel: MainViewModel by viewModels()

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Falls back to the default back handling when no BaseFragment is found, or when the
        // fragment's onBackPressed yields null.
        currentBaseFragment()?.onBackPressed()
            ?: super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_host_fragment).navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sharedPref: SharedPreferences = getPreferences(Context.MODE_PRIVATE)
        // Set before the isPRO observer and onResume run, because both go through LenConfig's
        // saved PRO value.
        LenConfig.sharedPref = sharedPref
        binding.MainActivityTestTextView.visibility = View.GONE;

        setObservers()
        setBilling()
        setupNotification()
        checkConsent()
        setupFacebook()

        mainViewModel.setLogSuperProperties(this)
        mainViewModel.initRemoteConfig()
    }

    override fun onDestroy() {
        // Tears down the billing state kept in InAppHelper, which outlives this activity, and
        // clears its client reference.
        InAppHelper.endConnection()
        InAppHelper.billingClient = null
        Common.flushLogs(this)
        bottomBannerView?.destroy()
        bottomBannerView = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-checks purchases each time the activity resumes, in addition to the check made in
        // setBilling.
        InAppHelper.restorePurchased(this)
        setupBannerHolderSize(binding.bannerViewHolder)
    }

    private fun setupFacebook() {
        mainViewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                FacebookSdk.fullyInitialize()
            }
        }
    }

    private fun setupBannerHolderSize(bannerViewHolder: View?) {
        // PRO users keep the holder's layout height unchanged, and adSize is never computed for
        // them here.
        if (LenConfig.savedIsPRO()) {
            return
        }
        val layoutParams = binding.bannerViewHolder.layoutParams
        val scale: Float = resources.displayMetrics.density//device independent pixels
        // adSize is in dp, so it is scaled to pixels, e.g. 50 dp at density 2.75 gives 137.5,
        // truncated to 137 px.
        layoutParams?.height = (adSize.height * scale).toInt()
        bannerViewHolder?.layoutParams = layoutParams//update layout params
    }

    private fun setupNotification() {
        mainViewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Notifications.createNotificationChannel(applicationContext)
                Notifications.scheduleNotification(applicationContext)
            }
        }
    }

    fun checkConsent(forceShow: Boolean = false, onFailed: (() -> Unit)? = null) {

        // Set tag for underage of consent. false means users are not underage.
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                // The form is loaded only when it is available and either forced or required;
                // otherwise consent counts as settled and observers are notified.
                if ((forceShow || consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED)
                    && consentInformation.isConsentFormAvailable
                )
                {
                    loadConsentForm(forceShow, onFailed)
                }
                else {
                    mainViewModel.consentLoadedLive.value =  true
                }
            },
            { onFailed?.invoke() }
        )
    }

    private fun loadConsentForm(forceShow: Boolean, onFailed: (() -> Unit)? = null) {
        UserMessagingPlatform.loadConsentForm(
            this,
            { consentForm ->
                this.consentForm = consentForm
                // While postponeConsentForm is set, the form is only cached, so showConsentForm
                // can display it later.
                if ((forceShow || consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) && !mainViewModel.postponeConsentForm) {
                    showConsentForm(forceShow)
                }
            },
            { onFailed?.invoke() }
        )
    }

    @SuppressLint("VisibleForTests")
    fun setupBottomBanner() {
        // This guard keeps the banner to one AdView per activity until onDestroy clears
        // bottomBannerView.
        if (mainViewModel.isPRO || bottomBannerView != null) return

        // The SDK is initialized before the view is created and the ad is loaded.
        MobileAds.initialize(this)
        val bannerView = AdView(this)
        bottomBannerView = bannerView
        binding.bannerViewHolder.addView(bannerView)
        bannerView.setAdSize(adSize)
        bannerView.adUnitId = LenConfig.bottomBannerAdUnitID(this)
        AdsHelper.loadBanner(bannerView)
    }

    fun showBottomBanner() {
        if (mainViewModel.isPRO || bottomBannerDisabled) return
        binding.bannerViewHolder.visibility = View.VISIBLE
    }

    fun hideBottomBanner() {
        binding.bannerViewHolder.visibility = View.GONE
    }

    fun showConsentForm(forceShow: Boolean) {
        // Clearing the flag lets the reload after dismissal show the next form directly if consent
        // is still required.
        mainViewModel.postponeConsentForm = false
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        if (forceShow || consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            // Runs nothing when no form has been cached. The callback fires on dismissal: it marks
            // consent settled, refreshes the status and preloads a fresh form without forcing it.
            consentForm?.show(this) {
                mainViewModel.consentLoadedLive.value = true
                checkConsent()
                loadConsentForm(false)
            }
        }
    }

    private fun currentBaseFragment(): BaseFragment? {
        // Looks among the nav host's child fragments and takes the first one that is a
        // BaseFragment.
        return (supportFragmentManager.findFragmentById(R.id.nav_host_fragment))?.childFragmentManager
            ?.fragments?.find { it is BaseFragment } as BaseFragment?
    }

    fun showAppPromo() {
        // Tries the store URL first and opens the web URL if no activity can handle it.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.APP_PROMO_MARKET_URL))))
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.APP_PROMO_WEB_URL))))
        }
    }

    fun showMoreApps() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.VELLEVO_MARKET_URL))))
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.VELLEVO_WEB_URL))))
        }
    }

    private fun setBilling() {
        mainViewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Receives every SKU plus the premium subset, then restores purchases on the same
                // IO call.
                InAppHelper.setupBilling(
                    this@MainActivityBase,
                    resources.getStringArray(R.array.all_skus).toList() ,
                    resources.getStringArray(R.array.premium_skus).toList()
                )
                InAppHelper.restorePurchased(this@MainActivityBase)
            }
        }

    }

    private fun setObservers() {
        mainViewModel.isPROLive.observe(this) {
            isPROChanged(it)
        }
    }

    private fun isPROChanged(isPRO: Boolean) {
        // The flag is persisted first; showBottomBanner still checks the view model's isPRO and
        // bottomBannerDisabled.
        LenConfig.setSavedIsPRO(isPRO)
        if (isPRO)  {
            hideBottomBanner()
        } else {
            showBottomBanner()
        }
    }

}
