/*
 * Checks InAppHelper.localizedPrice on store details fetched through a BillingClient query. A
 * subscription price gets its localized period appended, and a one-time product's price does not.
 * details sends the query, idles the main looper so the callback runs, and expects exactly one
 * result.
 */
package com.vellevo.len.common

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.vellevo.len.TestApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InAppHelperTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestApp.reset()

    /** The store's details of [sku], asked for as [type]. */
    private fun details(sku: String, type: String): SkuDetails {
        val found = mutableListOf<SkuDetails>()
        // The purchases listener is empty because this client only queries details.
        BillingClient.newBuilder(context).setListener { _, _ -> }.build().querySkuDetailsAsync(
            SkuDetailsParams.newBuilder().apply { setSkusList(listOf(sku)); setType(type) }.build()
        ) { _, list -> found.addAll(list!!) }
        TestApp.idle()
        // single() fails the test when the query returns no details or more than one.
        return found.single()
    }

    @Test
    fun subscriptionPriceNamesItsLocalizedPeriod() {
        assertEquals("$4.99 / year", InAppHelper.localizedPrice(context, details("len_yearly", BillingClient.SkuType.SUBS)))
        assertEquals("$4.99", InAppHelper.localizedPrice(context, details("len_premium", BillingClient.SkuType.INAPP)))
    }
}
