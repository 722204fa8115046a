package com.vellevo.len

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.Common
import com.vellevo.len.common.LenConfig
import com.vellevo.len.extensions.hideKeyboard
import com.vellevo.len.extensions.navigateSafe

/**
 * Simple base fragment
 */
open class BaseFragment(@LayoutRes private val layoutId: Int) : Fragment() {

    /**
     * Fragment's Context
     */
    lateinit var mContext : Context

    /**
     * ID of interstitial ad
     */
    lateinit var interstitialAdUnitID : String

    var interstitialsEnabled = false

    /**
     * If true, bottom banner won't be shown
     */
    var hideBottomBanner = false

    /**
     * True if we want to show multiple interstitials in this session
     */
    var multipleInterstitials = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Looked up by the concrete subclass's simple name, so each screen can use its own
        // interstitial ID. It is set here so it is ready before onCreateView loads an
        // interstitial.
        interstitialAdUnitID = LenConfig.interstitalAdUnitID(context , javaClass.simpleName)
    }

    /**
     * Subclasses override the hooks, not this method. The order is binding, then views, then
     * setup, so setupView can use everything the first two prepared.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mainView = inflater.inflate(layoutId, container, false)

        setupBinding(mainView)
        findViews(mainView)
        setupView(mainView)

        return mainView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        releaseViews()

        // Cleared after releaseViews, so subclasses can still reach the binding while releasing
        // views.
        _binding = null
        view?.setOnKeyListener(null)
    }

    /**
     * Called in [onCreateView] before [findViews], should initialize binding object to use view elements
     */
    open fun setupBinding(view : View) {}

    /**
     * Called in [onCreateView] after [setupBinding], should initialize all view elements that will be used later
     */
    open fun findViews(view: View) {}

    /**
     * Called in [onCreateView] after [findViews] so UI elements are ready and initialized
     */
    open fun setupView(view: View) {
        setupBottomBanner()

        if (adsEnabled())
            loadInterstitial()

        // Lets the root view hold focus, so key events reach it.
        view.isFocusableInTouchMode = true
        view.requestFocus() // get focus for the root view
    }

    /**
     * Called in [onDestroyView], should release all views
     */
    open fun releaseViews() {}

    /**
     * Called in [onBackPressed] after [showInterstitial] executed and shows UI where user goes back
     */
    open fun closeFragment() {
        // popBackStack returns false when nothing is left to pop. Closing the root screen
        // therefore finishes the host activity.
        if (!findNavController().popBackStack())
            lifecycleActivity?.finish()
    }

    /**
     * Handle back button, default action is showing interstitials and closing fragment.
     */
    open fun onBackPressed() {
        // Interstitial display does not block here, so the fragment closes right after the ad is
        // requested.
        showInterstitial()
        closeFragment()
    }

    /**
     * Navigates to the screen for upgrading in app to PRO version
     */
    open fun showUpgradeFragment() {
        findNavController().navigateSafe(R.id.action_global_upgradeFragment)
    }

    /**
     * Returns null instead of throwing when the fragment has no context.
     */
    fun getStringSafe(@StringRes resId : Int) = context?.getString(resId)

    val mainViewModel : MainViewModel by activityViewModels()

    open fun canDisplayInterstitial() = AdsHelper.canDisplayInterstitial()

    private var currentWaitDialog : AlertDialog? = null

    var _binding: ViewBinding? = null

    /**
     * Valid only while attached. With no activity, the cast throws.
     */
    val lenApplication get() = lifecycleActivity?.application as LenApplication

    val lifecycleActivity get() = activity

    val mainActivity get() = lifecycleActivity as? MainActivity

    /**
     * Interstitials are off by default. A subclass must set interstitialsEnabled, and PRO users
     * never get them.
     */
    fun adsEnabled(): Boolean {
        if (mainViewModel.isPRO) {
            return false
        } else if (!interstitialsEnabled) {
            return false
        }

        return true
    }

    private fun setupBottomBanner() {
        // Without a MainActivity host, the banner is left untouched.
        mainActivity?.let {
            it.bottomBannerDisabled = hideBottomBanner

            if (hideBottomBanner)
                it.hideBottomBanner()
            else {
                it.setupBottomBanner()
                it.showBottomBanner()
            }
        }
    }

    /**
     * Load interstitial with given adUnitId or default interstitialAdUnitID
     */
    fun loadInterstitial(adUnitId : String? = null) {
        if (!adsEnabled()) return

        AdsHelper.loadInterstitial(mContext, adUnitId ?: interstitialAdUnitID)
    }

    /**
     * Show interstitial using AdsHelper
     * @return Boolean true if interstitial should be shown
     */
     @Suppress("MemberVisibilityCanBePrivate")
     open fun showInterstitial(adUnitId: String? = null): Boolean {
        if (!adsEnabled() || !canDisplayInterstitial())
            return false

        val finalAdUnitId = adUnitId ?: interstitialAdUnitID

        // Returns false when the host is not MainActivity, even when ads are allowed.
        val act : Activity = mainActivity ?: return false

        AdsHelper.showInterstitial(act, finalAdUnitId)
        return true
    }

    /**
     * Show interstitial using AdsHelper
     */
    open fun showInterstitial(adUnitId: String? = null, endAction: () -> Unit) {
        // With ads off, endAction runs at once, so callers continue without waiting.
        if (!adsEnabled() || !canDisplayInterstitial()) {
            endAction()
            return
        }

        val finalAdUnitId = adUnitId ?: interstitialAdUnitID

        val act : Activity = mainActivity ?: return

        AdsHelper.showInterstitial(act, finalAdUnitId, endAction)
    }

    /**
    * @param onCancel to invoke when progress is canceled
     */
    fun showWait(onCancel : (() -> Unit)? = null) {
        // Cancelling the dialog, for example with back, invokes onCancel.
        currentWaitDialog = AlertDialog
            .Builder(mContext)
            .setView(R.layout.progress)
            .setOnCancelListener { onCancel?.invoke() }
            .create()

        currentWaitDialog?.show()
    }

    fun hideWait() {
        currentWaitDialog?.dismiss()
        currentWaitDialog = null
    }

    /**
     * Log event with name 'name'
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open fun logEvent(name: String) = Common.logEvent(mContext, name)

    fun hideKeyboard() {
        view?.also {
            mainActivity?.let { act ->
                act.hideKeyboard(it)
            }
        }
    }

}
