package com.norvano.player.videoplayerhd.androplay.videodownloader.activity;

import com.norvano.player.videoplayerhd.androplay.videodownloader.model.ResponseModel;

import com.google.gson.reflect.TypeToken;

/**
 * The Gson type of the post's media description, ResponseModel, for ResponseCallback to parse with.
 */
public class InstagramResponseHandler extends TypeToken<ResponseModel> {
    public InstagramResponseHandler(InstagramActivity.ResponseCallback callback) {
    }
}
