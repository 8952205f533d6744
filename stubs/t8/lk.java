// Stand-in for Google Mobile Ads' call that makes a native ad loader builder (zzal).
package t8;

import android.content.Context;

public class lk {
    public final nk a;
    public final String b;

    public lk(nk client, Context context, String adUnitId, zv adapterCreator, int unused) {
        this.a = client;
        this.b = adUnitId;
    }

    // Runs the call; the result is the builder (cast to fl by the callers).
    public Object d(Context context, boolean remote) {
        return new fl(b);
    }
}
