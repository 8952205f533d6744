// Stand-in for Unity Ads' SignalsStorage (com.unity3d.scar.adapter.common.signals.SignalsStorage):
// maps each ad unit id to what its signal request gave.
package com.unity3d.scar.adapter.common.signals;

import java.util.HashMap;
import java.util.Map;

public class SignalsStorage {
    public final Map<String, Object> placementQueryInfoMap = new HashMap<>();
}
