// Stand-in for Google's User Messaging Platform (consent): no form is fetched and nothing is sent.
package com.google.android.ump;

/** No stand-in call fails, so none is ever created. */
public class FormError {
    private FormError() {
    }
}
