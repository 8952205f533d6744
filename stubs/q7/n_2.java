// Stand-in for Google Mobile Ads' internal service holder (com.google.android.gms.ads.internal.zzt): j is its clock.
package q7;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class n_2 {
    public static final n_2 B = new n_2();

    public final Clock j = DefaultClock.getInstance();
}
