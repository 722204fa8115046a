// Stand-in for Google Mobile Ads: no ad network is contacted and nothing is sent.
package com.google.android.gms.ads;

public final class ResponseInfo {
    public ResponseInfo() {
    }

    /** Null: the stand-in serves its ads without a mediation adapter. */
    public String getMediationAdapterClassName() {
        return null;
    }
}
