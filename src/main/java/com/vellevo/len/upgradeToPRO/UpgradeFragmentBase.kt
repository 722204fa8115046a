/*
 * Drives the upgrade-to-PRO screen: it hides the price and the purchase button, waits for SKU
 * details from the view model, then shows the premium SKU's price and buys it through InAppHelper.
 * setupView wires three LiveData observers (premium status, purchase updates and SKU details), and
 * these steer the rest of the screen. Each purchase is logged to the app's analytics and to the
 * Facebook app events logger, and the screen closes once premium status becomes true. The
 * continueToMain argument decides whether closing backs out normally or forces an interstitial and
 * navigates to the main screen.
 */
package com.vellevo.len.upgradeToPRO

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.facebook.appevents.AppEventsLogger
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.Common
import com.vellevo.len.common.InAppHelper
import com.vellevo.len.databinding.FragmentUpgradeBinding
import com.vellevo.len.extensions.hide
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.extensions.showAnimated

import java.math.BigDecimal
import java.util.Currency

open class UpgradeFragmentBase(layoutId: Int = R.layout.fragment_upgrade) : BaseFragment(layoutId) {

  /**
   * Open so a subclass can supply a different view model; the factory builds the base one.
   */
  open val upgradeViewModel: UpgradeViewModelBase by viewModels { UpgradeViewModelBaseFactory() }

  /**
   * Read from resources in onAttach, so reading it before the fragment is attached throws.
   */
  lateinit var premiumSku: String

  private lateinit var termsUrl: String

  /**
   * The cast throws while _binding is still null, so this is usable only after setupBinding has
   * assigned it.
   */
  val binding: FragmentUpgradeBinding get() = _binding as FragmentUpgradeBinding

  init {
    hideBottomBanner = true
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    premiumSku = mContext.resources.getString(R.string.premium_sku)
    termsUrl = mContext.resources.getString(R.string.terms_url)
  }

  override fun onDestroy() {
    logEvent("UpgradeToPROExit")
    super.onDestroy()
  }

  private fun logFBPurchase(amount: BigDecimal, currency: String, sku: String) {
    val params = Bundle()
    params.putString("fb_content_type", "product")
    params.putString("fb_content_id", sku)
    AppEventsLogger.newLogger(mContext).logPurchase(amount, Currency.getInstance(currency), params)
  }

  private fun logFBSubscribe(amount: Double, currency: String, sku: String) {
    val params = Bundle()
    params.putString("fb_content_type", "product")
    params.putString("fb_content_id", sku)
    params.putString("fb_currency", currency)
    // The currency goes into the params because this custom "Subscribe" event takes only a value
    // and a bundle.
    AppEventsLogger.newLogger(mContext).logEvent("Subscribe", amount, params)
  }

  /**
   * Logs one ProductPurchased event per SKU in the purchase; price and currency are added only
   * when InAppHelper has details for that SKU, otherwise only productID is sent.
   */
  private fun logPurchase(purchase: Purchase) {
    purchase.skus.forEach { sku ->
      val properties = mutableListOf(Pair("productID", sku))
      val skuDetails = InAppHelper.findDetailsBySku(sku)
      skuDetails?.let {
        // Billing reports prices in micros
        val priceAmount = it.priceAmountMicros / 1000000.0
        // For priceAmountMicros 4990000 the amount is 4.99 and the logged string is "4.99".
        properties.add(Pair("price", priceAmount.toString()))
        properties.add(Pair("currency", it.priceCurrencyCode))
        // Subscription SKUs go to the Subscribe event as a Double, and every other type goes to
        // logPurchase as a BigDecimal.
        if (it.type == BillingClient.SkuType.SUBS) {
          logFBSubscribe(priceAmount, it.priceCurrencyCode, sku)
        } else {
          logFBPurchase(BigDecimal.valueOf(priceAmount), it.priceCurrencyCode, sku)
        }
      }
      logEvent("ProductPurchased", properties)
    }
  }

  private fun onPurchaseClicked(view: View) {
    purchasePremium()
  }

  private fun onCloseClicked(view: View) {
    closeFragment()
  }

  private fun onPremiumStatusChanged(isPremium: Boolean) {
    // A false status is ignored, so losing or lacking premium never closes the screen.
    if (isPremium) {
      mainViewModel.setLogSuperProperties(mContext)
      closeFragment()
    }
  }

  private fun onPurchaseUpdated(purchase: Purchase?) {
    // Every purchase that InAppHelper.livePurchases emits while this view is alive is logged.
    logPurchase(purchase!!)
  }

  private fun onSkuDetailsLoaded(skuDetailsList: List<SkuDetails>) {
    hideWait()
    setupUpgradeFragment(skuDetailsList)
  }

  private fun logEvent(eventName : String, properties: List<Pair<String, Any>>? = null) {
    Common.logEvent(mContext, eventName, properties)
  }

  private fun openTerms() {
    logEvent("UpgradeToPROTermsButtonTapped")
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl)))
  }

  open fun purchasePremium() {
    logEvent("UpgradeToPROUpgradeButtonTapped", listOf(Pair("productID" , premiumSku)))
    // Does nothing when mainActivity is null; only the tap event is logged.
    mainActivity?.let { InAppHelper.purchaseSku(it, premiumSku) }
  }

  override fun setupBinding(view: View) {
    super.setupBinding(view)
    _binding = FragmentUpgradeBinding.bind(view)
  }

  /**
   * Only the entry whose sku equals premiumSku reveals the price and button; if none matches, both
   * stay hidden as setupView left them.
   */
  open fun setupUpgradeFragment(skuDetailsList: List<SkuDetails>) {
    skuDetailsList.forEach { skuDetails ->
      if (skuDetails.sku == premiumSku) {
        binding.priceTextView.text = mContext.getString(R.string.UPGRADE_PRICE, skuDetails.price)
        binding.priceInfo.showAnimated()
        binding.upgradeButton.showAnimated()
      }
    }
  }

  open fun setupUpgradeItems() {
    binding.recyclerView.adapter = UpgradeListAdapter(upgradeViewModel.upgradeItems(mContext), mContext)
  }

  override fun closeFragment() {
    val args = arguments
    // getBoolean returns false for a missing key, and null arguments also take the else branch.
    if (args?.getBoolean("continueToMain") == true) {
      // The interstitial is forced before it is shown, and the app then navigates to the main
      // screen instead of popping back.
      AdsHelper.forceInterstitialDisplay()
      showInterstitial()
      findNavController().navigateSafe(R.id.action_global_MainFragment)
    } else {
      super.closeFragment()
    }
  }

  override fun setupView(view: View) {
    val args = arguments
    // This is set before super.setupView runs, so the base setup already sees interstitials
    // enabled.
    if (args?.getBoolean("continueToMain") == true) {
      interstitialsEnabled = true
    }
    super.setupView(view)
    binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
    binding.upgradeButton.setOnClickListener { onPurchaseClicked(it) }
    binding.closeButton.setOnClickListener { onCloseClicked(it) }
    mainViewModel.isPROLive.observe(viewLifecycleOwner, Observer { isPremium -> onPremiumStatusChanged(isPremium) })
    InAppHelper.livePurchases.observe(viewLifecycleOwner, Observer { purchase -> onPurchaseUpdated(purchase) })
    // Both stay hidden until SKU details arrive and setupUpgradeFragment reveals them.
    binding.priceInfo.hide()
    binding.upgradeButton.hide()
    // Each emission hides the wait indicator and reapplies the premium price.
    upgradeViewModel.skuDetailsListLive.observe(viewLifecycleOwner, Observer { skuDetailsList ->
      onSkuDetailsLoaded(skuDetailsList!!)
    })
    setupUpgradeItems()
    logEvent("UpgradeToPROShow")
  }
}
