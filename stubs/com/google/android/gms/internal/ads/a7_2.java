// Stand-in for the ads SDK's copy of Guava's RegularImmutableList: h is the size, i the empty list.
package com.google.android.gms.internal.ads;

public class a7_2<E> extends q6_2<E> {
    public static final a7_2<Object> i = new a7_2<>(new Object[0]);

    public final Object[] g;
    public final int h;

    public a7_2(Object[] items) {
        this.g = items;
        this.h = items.length;
    }

    public E get(int index) {
        return (E) g[index];
    }
}
