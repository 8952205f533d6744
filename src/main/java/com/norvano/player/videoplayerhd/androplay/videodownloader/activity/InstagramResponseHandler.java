package com.norvano.player.videoplayerhd.androplay.videodownloader.activity;

import com.norvano.player.videoplayerhd.androplay.videodownloader.model.ResponseModel;

import xb.a_2;

/**
 * Binds the a_2 base type to ResponseModel.
 */
public class InstagramResponseHandler extends a_2<ResponseModel> {
    public InstagramResponseHandler(InstagramActivity.ResponseCallback callback) {
    }
}
