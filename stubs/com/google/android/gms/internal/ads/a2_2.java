// Stand-in for Google Mobile Ads' ad manager interface (zzbs): A0 sets an app event listener by name.
package com.google.android.gms.internal.ads;

import t8.ft;

public interface a2_2 {
    void A0(String name, ft listener);
}
