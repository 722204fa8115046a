/*
 * Wraps the Google Play Billing client in a singleton, and setupBilling must run before anything
 * else: it stores the SKU lists, builds the client with a purchase listener and connects. Once
 * setup succeeds, details for both in-app and subscription SKUs are queried and published through
 * liveSkuDetailsList, and owned purchases are then restored. Every path (a new purchase, an
 * already-owned error or a restore) ends in processPurchases, which acknowledges the purchase,
 * posts it and turns on PRO for premium SKUs. purchaseSku can only start a flow once the details
 * have loaded.
 */
package com.vellevo.len.common

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.vellevo.len.MainActivityBase
import com.vellevo.len.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object InAppHelper {


    var billingClient: BillingClient? = null
    private var currentSku: String? = null

    private var allSkus: List<String> = emptyList()
    /**
     * This copies allSkus while it is still empty, and setupBilling replaces both lists.
     */
    private var premiumSkus = allSkus


    /** full list of skuDetails (subs and inapps) returned by querySkuDetails*/
    private val allSkuDetails = mutableListOf<SkuDetails>()

    /** full list of skuDetails (subs and inapps) returned by querySkuDetails*/
    val liveSkuDetailsList = MutableLiveData<List<SkuDetails>>()

    /**
     * This holds one purchase at a time, so when a batch posts several, observers may only see the
     * last one, because postValue coalesces pending values.
     */
    var livePurchases = MutableLiveData<Purchase>()


    fun setupBilling(
        mainActivity: MainActivityBase,
        allSkus: List<String>,
        premiumSkus: List<String>
    ) {
        InAppHelper.allSkus = allSkus
        InAppHelper.premiumSkus = premiumSkus

        val client = BillingClient.newBuilder(mainActivity)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    // This listener receives the result of launchBillingFlow. ITEM_ALREADY_OWNED
                    // falls back to a restore, so an owned item still grants PRO, and currentSku
                    // is cleared on every outcome, including a cancel.
                    processPurchases(mainActivity, purchases)
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    restorePurchased(mainActivity)
                }
                currentSku = null
            }
            .enablePendingPurchases()
            .build()
        billingClient = client

        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.i("Billing2", billingResult.debugMessage)
                // Zero is BillingResponseCode.OK.
                if (billingResult.responseCode == 0) {
                    Log.i("Billing2", "Setup: OK")

                    CoroutineScope(Dispatchers.IO).launch {
                        querySkuDetails()
                    }

                } else {
                    Log.i("Billing2", billingResult.debugMessage)
                }
            }

            override fun onBillingServiceDisconnected() {
                // The client reconnects after 5000 ms with this same listener, so each successful
                // reconnect reruns querySkuDetails.
                billingClient?.endConnection()
                val listener = this
                // reconnect after a short delay
                val timer = java.util.Timer()
                timer.schedule(object : java.util.TimerTask() {
                    override fun run() {
                        billingClient?.startConnection(listener)
                    }
                }, 5000)
            }

            suspend fun querySkuDetails() {

                // The list is cleared first so a reconnect does not duplicate entries. Both types
                // are queried with the same allSkus, and each query returns only the ids of its
                // own type.
                allSkuDetails.clear()

                querySkuDetails(allSkus, BillingClient.SkuType.INAPP)
                querySkuDetails(allSkus, BillingClient.SkuType.SUBS)
            }

            suspend fun querySkuDetails(
                list: List<String>,
                skuType: String
            ) = run {
                val skuDetailsParams = SkuDetailsParams.newBuilder().apply {
                    setSkusList(list)
                    setType(skuType)
                }

                withContext(Dispatchers.IO) {
                    // The call returns at once, and the two queries' callbacks can arrive on
                    // different threads, so adding to the list is synchronized. The posted value
                    // is the mutable list itself, not a copy.
                    billingClient?.querySkuDetailsAsync(skuDetailsParams.build()) { _, skuDetails ->
                        if (skuDetails != null) {
                            synchronized(allSkuDetails) {
                                allSkuDetails.addAll(skuDetails)
                                liveSkuDetailsList.postValue(allSkuDetails)
                            }
                        }
                        // This runs after each of the two detail callbacks, so a setup restores
                        // purchases twice.
                        restorePurchased(mainActivity)
                    }
                }
            }

        })


    }


    private fun processPurchases(base: MainActivityBase, result: List<Purchase>) {

        for (purchase in result) {
            // Pending purchases are skipped here and are neither acknowledged nor granted until
            // they come back as PURCHASED.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                continue
            }

            if (!purchase.isAcknowledged) {
                val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()

                acknowledgeParams.setPurchaseToken(purchase.purchaseToken)

                // The acknowledgement is fire-and-forget, and its result is ignored.
                CoroutineScope(Dispatchers.IO).launch {
                    billingClient?.acknowledgePurchase(acknowledgeParams.build())
                }
            }

            livePurchases.postValue(purchase)

            val purchasedSkus = purchase.skus

            purchasedSkus.forEach { purchasedSku ->
                processPurchase(base, purchasedSku)
            }


        }
        // This saves the view model's flag after every batch, even an empty one. Since
        // processPurchase only ever sets true, a batch without premium SKUs saves whatever flag
        // was already set.
        LenConfig.setSavedIsPRO(base.mainViewModel.isPRO)
    }


    private fun activatePro(base: MainActivityBase) {
        base.mainViewModel.setPRO(true)
    }

    /**
     * This maps ISO 8601 single-unit periods and returns null for any other, such as P3M or P6M.
     */
    private fun localizedPeriod(context: Context, s: String): String? =
        when (s) {
            "P1W" -> context.getString(R.string.PERIOD_WEEK)
            "P1M" -> context.getString(R.string.PERIOD_MONTH)
            "P1Y" -> context.getString(R.string.PERIOD_YEAR)
            "P1D" -> context.getString(R.string.PERIOD_DAY)
            else -> null
        }

    private fun processPurchase(base: MainActivityBase, purchasedSku: String) {
        if (premiumSkus.contains(purchasedSku)) {
            activatePro(base)
        }
    }

    /**
     * For example, a SUBS item priced "€4.99" with period P1M gives "€4.99 / " followed by the
     * localized month string.
     */
    fun localizedPrice(context: Context, skuDetails: SkuDetails): String =
        if (skuDetails.type == BillingClient.SkuType.SUBS)
            skuDetails.price + " / " + localizedPeriod(context, skuDetails.subscriptionPeriod)
        else
            skuDetails.price

    fun endConnection() {
        billingClient?.endConnection()
    }

    /**
     * This reads the published list, so it returns null until a details callback has run.
     */
    fun findDetailsBySku(sku: String): SkuDetails? =
        liveSkuDetailsList.value?.find { it.sku == sku }


    fun restorePurchased(mainActivity: MainActivityBase) {

        // The two queries run concurrently, and each OK result is processed on its own, so
        // processPurchases and the PRO save can run twice.
        billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, inappHistoryList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                processPurchases(mainActivity, inappHistoryList)
            }
        }
        billingClient?.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, inappHistoryList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                processPurchases(mainActivity, inappHistoryList)
            }
        }
    }

    fun purchaseSku(mainActivity: MainActivityBase, sku: String) {
        // If the details are not loaded yet, no flow starts. The outcome arrives in the listener
        // set up in setupBilling, not from this call.
        val skuDetailsList = findDetailsBySku(sku)


        if (skuDetailsList != null) {
            val result = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetailsList)
                .build()

            currentSku = sku


            billingClient?.launchBillingFlow(
                mainActivity,
                result
            )
        }
    }





}
