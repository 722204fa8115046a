// Stand-in for Google's User Messaging Platform (consent): no form is fetched and nothing is sent.
package com.google.android.ump;

/** Made only when a test makes the consent info update fail. */
public class FormError {
    /**
     * This stub carries no code or message, unlike the UMP FormError, which has getErrorCode and
     * getMessage.
     */
    FormError() {
    }
}
