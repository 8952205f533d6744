// Stand-in for Google Mobile Ads' native ad asset names; r lists the assets whose view takes a click.
package com.google.android.gms.internal.ads;

public class x2_2 {
    // "3010" is the media view asset of a native ad view.
    public static final q6_2<String> r = new a7_2<>(new Object[] {"3010"});
}
