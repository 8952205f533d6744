// Stand-in for Google Mobile Ads' exception reporter (zzcaf): d(context, version) gives the
// reporter, a(th, where) reports a caught exception. Nothing is sent here; it is logged.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class c1_2 {
    public final String version;

    public c1_2(String version) {
        this.version = version;
    }

    public static c1_2 d(Context context, String version) {
        return new c1_2(version);
    }

    public void a(Throwable th, String where) {
        Log.e("Ads", "exception in " + where + " (sdk " + version + ")", th);
    }
}
