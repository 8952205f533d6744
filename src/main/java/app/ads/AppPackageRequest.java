/*
 * Volley string request that sends the hosting activity's package name as the form parameter
 * app_package. Method, URL and both listeners go straight to StringRequest.
 */
package app.ads;

import com.norvano.player.videoplayerhd.androplay.Letsstartactivity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public class AppPackageRequest extends StringRequest {

    public AppPackageRequest(Letsstartactivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    public final Letsstartactivity activity;

    // Request parameters: the app's package name.
    @Override
    public Map<String, String> getParams() {
        // Volley encodes this map into the request body only for POST and PUT requests, so a GET
        // request built with this class sends no app_package.
        Map<String, String> params = new HashMap<>();
        params.put("app_package", activity.getPackageName());
        return params;
    }
}
