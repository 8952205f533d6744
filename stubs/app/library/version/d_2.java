// Stand-in for Unity Ads' SignalsStorage (com.unity3d.scar.adapter.common.signals): e maps each ad
// unit id to what its signal request gave.
package app.library.version;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<String, Object> e = new HashMap<>();
}
