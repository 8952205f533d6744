/*
 * Sends a single POST with a JSON body and passes the reply's text to an ApiCallback. A private
 * Volley queue is built and torn down for each call.
 */
package common;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;

import org.json.JSONObject;

/**
 * Posts a JSON body to the feed API with Volley.
 */
public class ApiRequest {

    /**
     * The reply (or the error's text) reaches callback on the main thread; a null callback sends
     * the call and ignores what comes back. context is the calling screen's; the queue below
     * needs none.
     */
    public static void callApi(Context context, String url, JSONObject json, final ApiCallback callback) {
        // The body is sent as JSON, and the reply is parsed as a JSON object before the listeners
        // run.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, json,
                response -> {
                    if (callback != null) {
                        callback.onResponse(response.toString());
                    }
                },
                error -> {
                    if (callback != null) {
                        // The error reaches the callback only as text, so the caller cannot tell
                        // it apart from a reply by type.
                        callback.onResponse(error.toString());
                    }
                });
        // One queue per call, with no cache so a reply is always fresh, stopped once its call is
        // done so its threads end. Built by hand: Volley.newRequestQueue also names the Apache HTTP
        // client, which SDK 35's framework no longer has.
        final RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        // The finished listener runs after success, error or cancel, so the queue stops in every
        // case.
        queue.addRequestFinishedListener(finished -> queue.stop());
        // The queue is started and then given the request, which its threads pick up.
        queue.start();
        queue.add(request);
    }
}
