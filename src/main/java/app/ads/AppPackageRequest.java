package app.ads;

import com.norvano.player.videoplayerhd.androplay.Letsstartactivity;

import java.util.HashMap;
import java.util.Map;

import r2.q_2;

import s2.m_2;

public class AppPackageRequest extends m_2 {

    public AppPackageRequest(Letsstartactivity Letsstart, int method, String url, q_2.b_2 response, q_2.a_2 listener) {
        super(method, url, response, listener);
        this.activity = Letsstart;
    }

    public final Letsstartactivity activity;

    // Request parameters: the app's package name.
    @Override
    public Map<String, String> k() {
        // The only parameter sent is app_package, taken from the running app's package name, so
        // each build with its own package id sends its own value.
        Map<String, String> params = new HashMap<>();
        params.put("app_package", activity.getPackageName());
        return params;
    }
}
