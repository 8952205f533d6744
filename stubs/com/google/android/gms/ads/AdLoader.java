// Stand-in for Google Mobile Ads' AdLoader (com.google.android.gms.ads.AdLoader) and its Builder.
package com.google.android.gms.ads;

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

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;

public class AdLoader {
    public final xj a;
    public final Context b;
    public final en c;

    public AdLoader(Context context, en loader, xj requestParcelFactory) {
        this.b = context;
        this.c = loader;
        this.a = requestParcelFactory;
    }

    public void loadAd(AdRequest request) {
        try {
            c.P1(a.a(b, request.a));
        } catch (RemoteException e) {
            s7.s0_2.g("Failed to load ad.", e);
        }
    }

    // The same client calls WhatsappDownloadFragment makes by hand.
    public static class Builder {
        public final Context a;
        public final fl b;

        public Builder(Context context, String adUnitId) {
            Preconditions.checkNotNull(context, "context cannot be null");
            this.a = context;
            this.b = (fl) new lk(pk.f.b, context, adUnitId, new zv(), 0).d(context, false);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            try {
                b.o1(new hy(listener));
            } catch (RemoteException e) {
                s7.s0_2.j("Failed to add google native ad listener", e);
            }
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            try {
                b.s2(new qj(listener));
            } catch (RemoteException e) {
                s7.s0_2.j("Failed to set AdListener.", e);
            }
            return this;
        }

        public AdLoader build() {
            try {
                return new AdLoader(a, b.b(), xj.a);
            } catch (RemoteException e) {
                s7.s0_2.g("Failed to build AdLoader.", e);
                return new AdLoader(a, new en(new fn()), xj.a);
            }
        }
    }
}
