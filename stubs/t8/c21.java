// Stand-in for Google Mobile Ads' mediated interstitial: a is the adapter, b sets immersive mode.
package t8;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public class c21 {
    public Ad a;
    public boolean c;

    public void b(boolean immersive) {
        this.c = immersive;
    }

    // The mediation adapter: f shows the interstitial, Y1 shows it with a wrapped context.
    public interface Ad {
        void f() throws RemoteException;

        void Y1(IObjectWrapper context) throws RemoteException;
    }
}
