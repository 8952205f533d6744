// Stand-in for Google Mobile Ads' native ad view tracker: asset views, click and touch handling, signals.
package t8;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface fl0 extends View.OnClickListener, View.OnTouchListener {
    JSONObject p();

    JSONObject m();

    Map<String, WeakReference<View>> j();
}
