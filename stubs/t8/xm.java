// Stand-in for Google Mobile Ads' built ad request data (zzdx).
package t8;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class xm {
    public final Set<String> d;

    public xm(wm builder) {
        this.d = Collections.unmodifiableSet(new HashSet<>(builder.d));
    }
}
