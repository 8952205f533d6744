// Stand-in for Google Mobile Ads' JS engine reference: a is its lock, g its state (1 = destroyable).
package com.google.android.gms.internal.ads;

public class r0_2 {
    public final Object a = new Object();
    public int g;
}
