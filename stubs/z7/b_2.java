// Stand-in for Google Mobile Ads' QueryInfo (com.google.android.gms.ads.query.QueryInfo): a(...) is
// QueryInfo.generate, b() getQuery. No ad server is reachable here, so every generate ends, on the
// main thread as the SDK's callbacks do, in the callback's failure.
package z7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.a_2;

import k7.e_2;

public class b_2 {
    public final String a;

    public b_2(String query) {
        this.a = query;
    }

    public String b() {
        return a;
    }

    public static void a(Context context, a_2 format, e_2 request, final c_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a("No ad server reachable");
            }
        });
    }
}
