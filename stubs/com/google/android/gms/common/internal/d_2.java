// Stand-in for Play services' Preconditions (com.google.android.gms.common.internal.Preconditions).
package com.google.android.gms.common.internal;

public class d_2 {
    // checkNotNull
    public static <T> T h(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
