// Stand-in for Google Mobile Ads' signal source: zza starts collecting its signal.
package t8;

import com.google.common.util.concurrent.ListenableFuture;

public interface sy0 {
    ListenableFuture zza();
}
