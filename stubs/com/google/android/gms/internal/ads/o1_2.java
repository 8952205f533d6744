// Stand-in for Google Mobile Ads' client settings: e the app context, f the SDK version it reports.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class o1_2 {
    public Context e;
    public String f;
}
