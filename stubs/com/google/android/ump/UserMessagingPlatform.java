// Stand-in for Google's User Messaging Platform (consent): no form is fetched and nothing is sent.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Consent is required until a form has been shown and dismissed, and obtained from then on in this
 * process. Every update and form load succeeds unless a test makes updates fail
 * ({@link #setUpdateFailsForTest}); listeners run on the main looper.
 */
public final class UserMessagingPlatform {
    private static volatile boolean consentObtained;
    private static volatile boolean updateFails;

    private static final ConsentInformation INFORMATION = new ConsentInformation() {
        @Override
        public int getConsentStatus() {
            // This never gives UNKNOWN or NOT_REQUIRED, even before any update, whereas UMP
            // reports UNKNOWN until its first update and can report NOT_REQUIRED where no consent
            // is needed.
            return consentObtained ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return true;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            post(() -> {
                if (updateFails) onFailure.onConsentInfoUpdateFailure(new FormError());
                else onSuccess.onConsentInfoUpdateSuccess();
            });
        }
    };

    /** A shown form is dismissed at once, with consent given. */
    private static final ConsentForm FORM = (activity, onDismissed) -> post(() -> {
        consentObtained = true;
        onDismissed.onConsentFormDismissed(null);
    });

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private UserMessagingPlatform() {
    }

    /** For tests only: makes later consent info updates fail, or succeed again. */
    public static void setUpdateFailsForTest(boolean fails) {
        updateFails = fails;
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        post(() -> onSuccess.onConsentFormLoadSuccess(FORM));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
