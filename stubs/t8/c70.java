// Stand-in for Google Mobile Ads' ad web view: d1 passes an app event, d sends a message to its JS.
package t8;

import android.os.Bundle;

import java.util.Map;

public interface c70 {
    void d1(String type, String name, Bundle params);

    void d(String name, Map<String, ?> message);
}
