// Stand-in for Google Mobile Ads' mediation rewarded ad listener.
package t8;

import com.google.android.gms.ads.AdError;

public interface iw {
    void w3(AdError error);

    void j4(int code, String message);

    void k0(int code);
}
