/*
 * Wires the Facebook downloader's views: back, the two SocialDownloadClickListener buttons (told
 * apart by 0 and 1), paste, and the how-to toggle. The listeners call back into handleClick and
 * startDownload. startDownload passes the link field's text to MediaDownloader.downloadPageVideo,
 * which saves into AppLaunchHelper.fourthCategoryDir. context and binding are set in onCreate
 * before any listener can fire.
 */
package com.norvano.player.videoplayerhd.androplay.videodownloader.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.videodownloader.api.MediaDownloader;

import app.databinding.FacebookLoginBinding;
import app.social.listeners.HowToClickListener;
import app.social.listeners.FacebookBackClickListener;
import app.social.listeners.SocialDownloadClickListener;
import app.ui.video.ActionClickListener;
import util.AppLaunchHelper;

/**
 * The Facebook downloader: the pasted link's page is read from its host, the page's video is
 * found in it and saved into the gallery's Facebook folder.
 */
public class FacebookActivity extends AppCompatActivity {
    // The screen's mode as the click listeners read it; this screen has one, 0.
    public static int state = 0;
    public static final int defaultPosition = 0;
    public Activity context;
    public FacebookLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is set first, since the listeners built below may read it from this screen.
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook);
        binding.backButton.setOnClickListener(new FacebookBackClickListener(this));
        binding.loginButton.setOnClickListener(new SocialDownloadClickListener(this, 0));
        binding.openFacebookLayout.setOnClickListener(new SocialDownloadClickListener(this, 1));
        // Paste goes through ActionClickListener to handleClick().
        binding.pasteText.setOnClickListener(new ActionClickListener(this));
        findViewById(R.id.imInfo).setOnClickListener(new HowToClickListener(binding.howToLayout.c));
    }

    // Paste: the clipboard's text goes into the link field.
    public void handleClick() {
        // paste writes into the link field, which startDownload reads later.
        MediaDownloader.paste(binding.editText);
    }

    // Reads the pasted page and saves its video into the Facebook folder.
    public static void startDownload(FacebookActivity activity) {
        // The text is passed exactly as typed and is not trimmed here, unlike on the Instagram
        // screen, so surrounding whitespace reaches downloadPageVideo.
        MediaDownloader.downloadPageVideo(activity, activity.binding.editText.getText().toString(), AppLaunchHelper.fourthCategoryDir);
    }
}
