// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads.AdRequest) and its Builder.
package com.google.android.gms.ads;

import t8.wm;
import t8.xm;

public class AdRequest {
    // The request as the loaders send it.
    public final xm a;

    public AdRequest(Builder builder) {
        this.a = new xm(builder.a);
    }

    public static class Builder {
        public final wm a = new wm();
    }
}
