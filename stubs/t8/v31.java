// Stand-in for Google Mobile Ads' request failure listener.
package t8;

import com.google.android.gms.internal.ads.c5_2;

public interface v31 {
    void s(c5_2 event, String requestId, Throwable throwable);
}
