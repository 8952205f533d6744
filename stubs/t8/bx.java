// Stand-in for Google Mobile Ads' rewarded ad load callback: u reports a failure.
package t8;

import com.google.android.gms.ads.AdError;

public interface bx {
    void u(AdError error);
}
