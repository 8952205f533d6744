// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads.LoadAdError).
package k7;

public class k_2 extends a_2 {
    // ERROR_CODE_NETWORK_ERROR: what a load ends in when no ad server answers.
    public static final int NETWORK_ERROR = 2;

    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    // The failure every load meets here: no ad server is reachable.
    public static k_2 noAdServer() {
        return new k_2(NETWORK_ERROR, "No ad server reachable", "com.google.android.gms.ads");
    }
}
