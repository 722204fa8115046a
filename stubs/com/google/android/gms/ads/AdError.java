// Stand-in for Google Mobile Ads: the error an ad reports; no ad network is contacted and nothing is sent.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * This stub holds only a message; the Mobile Ads AdError also carries a code and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
