// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache, not served), the
// proxy the feed plays its videos through. In getProxyUrl(url) the real proxy hands back a
// loopback address that streams and caches the video, or the url itself while no proxy runs; this
// stand-in runs no proxy, so the player reads the url directly.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public final Context context;

    public HttpProxyCacheServer(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The address the player should read the video at. */
    public String getProxyUrl(String url) {
        return url;
    }
}
