// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads.AdRequest) and its Builder.
package k7;

import t8.wm;
import t8.xm;

public class e_2 {
    // The request as the loaders send it.
    public final xm a;

    public e_2(a_2 builder) {
        this.a = new xm(builder.a);
    }

    // AdRequest.Builder
    public static class a_2 {
        public final wm a = new wm();
    }
}
