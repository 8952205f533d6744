// Stand-in for Google Mobile Ads' ad request builder data (zzdw): d holds the test device ids.
package t8;

import java.util.HashSet;
import java.util.Set;

public class wm {
    public final Set<String> d = new HashSet<>();
}
