// Stand-in for Google Mobile Ads' ad loader builder (IAdLoaderBuilder, zzbn): it gathers the
// listeners and options of one native ad request, then builds the loader.
package t8;

import android.os.RemoteException;

public class fl {
    public final String a;
    public final fn c = new fn();
    public yp d;

    public fl(String adUnitId) {
        this.a = adUnitId;
    }

    // Native ad loaded listener.
    public void o1(hy listener) throws RemoteException {
        c.b = listener;
    }

    // Native ad options.
    public void s0(yp options) throws RemoteException {
        d = options;
    }

    // Ad listener (failures).
    public void s2(qj listener) throws RemoteException {
        c.a = listener;
    }

    // Builds the loader.
    public en b() throws RemoteException {
        return new en(c);
    }
}
