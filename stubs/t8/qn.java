// Stand-in for Google Mobile Ads' video options parcel (zzfl).
package t8;

import com.google.android.gms.ads.VideoOptions;

public class qn {
    public final boolean a;

    public qn(VideoOptions videoOptions) {
        this.a = videoOptions.getStartMuted();
    }
}
