// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads.LoadAdError).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    // ERROR_CODE_NETWORK_ERROR: what a load ends in when no ad server answers.
    public static final int NETWORK_ERROR = 2;

    /**
     * The library's constructor also takes a cause and response info.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    // The failure every load meets here: no ad server is reachable.
    public static LoadAdError noAdServer() {
        return new LoadAdError(NETWORK_ERROR, "No ad server reachable", "com.google.android.gms.ads");
    }
}
