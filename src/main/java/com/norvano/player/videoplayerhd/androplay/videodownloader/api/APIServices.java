package com.norvano.player.videoplayerhd.androplay.videodownloader.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * The Instagram host's calls, relative to RestClient's base URL.
 */
public interface APIServices {
    // A post's media description: the post's page asked for as JSON (?__a=1), sent with the
    // session cookie so a logged-in user also gets private posts.
    @GET("p/{shortcode}/?__a=1")
    Observable<JsonObject> callResult(@Path("shortcode") String shortcode, @Header("Cookie") String cookie,
                                      @Header("User-Agent") String userAgent);
}
