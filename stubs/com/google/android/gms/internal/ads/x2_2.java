// Stand-in for Google Mobile Ads' native ad asset names; r lists the assets whose view takes a click.
package com.google.android.gms.internal.ads;

import com.google.common.collect.ImmutableList;

public class x2_2 {
    // "3010" is the media view asset of a native ad view.
    public static final ImmutableList<String> r = ImmutableList.of("3010");
}
