// Stand-in for Google Mobile Ads' interstitial callback relay on a handler.
package t8;

import android.os.Handler;

public class n1_2 {
    public final Object a;
    public final Handler b;
    public final o1_2 c;

    public n1_2(Object owner, Handler handler, o1_2 interstitial) {
        this.a = owner;
        this.b = handler;
        this.c = interstitial;
    }
}
