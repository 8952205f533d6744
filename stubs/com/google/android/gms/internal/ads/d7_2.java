// Stand-in for the ads SDK's copy of Guava's RegularImmutableMap; k is the empty map.
package com.google.android.gms.internal.ads;

public class d7_2 {
    public static final d7_2 k = new d7_2();
}
