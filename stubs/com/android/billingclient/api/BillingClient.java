// Stand-in for Google Play Billing 4.x: a local store that answers unpaid; nothing is sent.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Setup always succeeds. Every product asked for has details; a purchase flow ends cancelled by
 * the user, so nothing is ever bought. Only a test may record a purchase
 * ({@link #recordPurchaseForTest}). Listeners run on the main looper.
 */
public class BillingClient {
    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    private static final String TAG = "BillingClient";
    private static final String PREMIUM_SKU = "len_premium";

    /** Product id -> type. A product first asked for joins the store with the type it was asked as. */
    private static final Map<String, String> CATALOGUE = new HashMap<>();
    private static final List<Purchase> PURCHASES = new ArrayList<>();
    private static BillingClient current;

    static {
        CATALOGUE.put(PREMIUM_SKU, SkuType.INAPP);
    }

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This stub records nothing here, and build accepts a client whether or not this was
         * called, whereas Play Billing's build throws IllegalArgumentException when pending
         * purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            synchronized (PURCHASES) {
                current = new BillingClient(listener);
                return current;
            }
        }
    }

    /**
     * Setup here always finishes with OK and onBillingServiceDisconnected is never called, whereas
     * Play Billing binds to the Play Store service and can report a failed setup or a later
     * disconnect.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        synchronized (PURCHASES) {
            if (current == this) current = null;
        }
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> details = new ArrayList<>();
        synchronized (CATALOGUE) {
            for (String sku : params.getSkusList()) {
                CATALOGUE.putIfAbsent(sku, params.getSkuType());
                if (CATALOGUE.get(sku).equals(params.getSkuType())) {
                    details.add(new SkuDetails(sku, params.getSkuType()));
                }
            }
        }
        post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    /** The flow opens and the user cancels it: nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Log.d(TAG, "launchBillingFlow " + params.getSkuDetails().getSku() + ": cancelled in the stand-in");
        post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener purchasesListener) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (PURCHASES) {
            for (Purchase purchase : PURCHASES) {
                if (purchase.skuType.equals(skuType)) purchases.add(purchase);
            }
        }
        post(() -> purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (PURCHASES) {
            for (Purchase purchase : PURCHASES) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledged = true;
                    code = BillingResponseCode.OK;
                }
            }
        }
        BillingResult billingResult = result(code);
        post(() -> ackListener.onAcknowledgePurchaseResponse(billingResult));
    }

    /**
     * For tests only: records a completed, unacknowledged purchase of sku, which later queries
     * return, and reports it to the listener of the current client.
     */
    public static void recordPurchaseForTest(String sku) {
        BillingClient client;
        Purchase purchase;
        synchronized (PURCHASES) {
            String skuType;
            synchronized (CATALOGUE) {
                skuType = CATALOGUE.getOrDefault(sku, SkuType.INAPP);
            }
            purchase = new Purchase(sku, skuType, "test-token-" + PURCHASES.size() + "-" + sku);
            PURCHASES.add(purchase);
            client = current;
        }
        if (client != null) {
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            post(() -> client.listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases));
        }
    }

    /** For tests only: forgets recorded purchases and products asked for. */
    public static void resetForTest() {
        synchronized (PURCHASES) {
            PURCHASES.clear();
        }
        synchronized (CATALOGUE) {
            CATALOGUE.clear();
            CATALOGUE.put(PREMIUM_SKU, SkuType.INAPP);
        }
    }

    private static BillingResult result(int responseCode) {
        return new BillingResult(responseCode, "");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
