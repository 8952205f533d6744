// Stand-in for Google Mobile Ads' request parcel factory (zzp): turns a request into what the loader sends.
package t8;

import android.content.Context;

public class xj {
    public static final xj a = new xj();

    public xm a(Context context, xm request) {
        return request;
    }
}
