// Stand-in for the ads SDK's copy of Guava's ImmutableList; f is its empty iterator.
package com.google.android.gms.internal.ads;

import t8.g81;

public class q6_2<E> {
    public static final g81<Object> f = new g81<>();
}
