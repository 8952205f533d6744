// Stand-in for Google Mobile Ads' QueryInfo (com.google.android.gms.ads.query.QueryInfo). No ad
// server is reachable here, so every generate ends, on the main thread as the SDK's callbacks do,
// in the callback's failure.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private final String query;

    public QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Ignores context, format and request, from which the library builds the query.
     */
    public static void generate(Context context, AdFormat format, AdRequest request, final QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure("No ad server reachable");
            }
        });
    }
}
