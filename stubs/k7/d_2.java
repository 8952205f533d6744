// Stand-in for Google Mobile Ads' AdLoader (com.google.android.gms.ads.AdLoader) and its Builder.
package k7;

import android.content.Context;
import android.os.RemoteException;

import t8.en;
import t8.fl;
import t8.fn;
import t8.hy;
import t8.lk;
import t8.pk;
import t8.qj;
import t8.xj;
import t8.zv;

public class d_2 {
    public final xj a;
    public final Context b;
    public final en c;

    public d_2(Context context, en loader, xj requestParcelFactory) {
        this.b = context;
        this.c = loader;
        this.a = requestParcelFactory;
    }

    // loadAd
    public void a(e_2 request) {
        try {
            c.P1(a.a(b, request.a));
        } catch (RemoteException e) {
            s7.s0_2.g("Failed to load ad.", e);
        }
    }

    // AdLoader.Builder: the same client calls WhatsappDownloadFragment makes by hand.
    public static class a_2 {
        public final Context a;
        public final fl b;

        public a_2(Context context, String adUnitId) {
            com.google.android.gms.common.internal.d_2.h(context, "context cannot be null");
            this.a = context;
            this.b = (fl) new lk(pk.f.b, context, adUnitId, new zv(), 0).d(context, false);
        }

        // forNativeAd
        public a_2 b(x7.b_2.c_2 listener) {
            try {
                b.o1(new hy(listener));
            } catch (RemoteException e) {
                s7.s0_2.j("Failed to add google native ad listener", e);
            }
            return this;
        }

        // withAdListener
        public a_2 c(b_2 listener) {
            try {
                b.s2(new qj(listener));
            } catch (RemoteException e) {
                s7.s0_2.j("Failed to set AdListener.", e);
            }
            return this;
        }

        // build
        public d_2 a() {
            try {
                return new d_2(a, b.b(), xj.a);
            } catch (RemoteException e) {
                s7.s0_2.g("Failed to build AdLoader.", e);
                return new d_2(a, new en(new fn()), xj.a);
            }
        }
    }
}
