// Stand-in for Google Mobile Ads' native ad view delegate.
package t8;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface ih0 {
    JSONObject d();

    JSONObject g();

    void h(MotionEvent motionEvent);

    void zza();
}
