// Stand-in for Google Mobile Ads' interstitial shower.
package t8;

import android.content.Context;

public interface jj0 {
    void j(boolean immersive, Context context, ke0 callback) throws ij0;
}
