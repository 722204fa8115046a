// Stand-in for the Facebook SDK: it only records that it was initialised; nothing is sent.
package com.facebook;

public final class FacebookSdk {
    private static volatile boolean fullyInitialized;

    private FacebookSdk() {
    }

    /**
     * This stub only sets a flag; none of the Facebook SDK's own setup runs.
     */
    public static void fullyInitialize() {
        fullyInitialized = true;
    }
}
