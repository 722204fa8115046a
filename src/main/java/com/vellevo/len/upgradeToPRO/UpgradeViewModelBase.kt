/*
 * Exposes the store's sku list, with every instance holding the same LiveData from InAppHelper. It
 * also gives a feature list that is empty here, so rows appear only when a subclass overrides
 * upgradeItems.
 */
package com.vellevo.len.upgradeToPRO

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.SkuDetails
import com.vellevo.len.common.InAppHelper

/**
 * Upgrade screen data: the feature rows, which subclasses give, and the store's sku details.
 */
open class UpgradeViewModelBase : ViewModel() {

    /** The sku details InAppHelper receives from the store. */
    val skuDetailsListLive: LiveData<List<SkuDetails>> = InAppHelper.liveSkuDetailsList

    open fun upgradeItems(context: Context): List<UpgradeItem> = emptyList()
}
