/*
 * Runs the Twitter download screen. onCreate wires its buttons to listener classes that receive
 * this activity. The paste button reaches handleClick through ActionClickListener and fills the
 * link field from the clipboard. startDownload passes the field's text to
 * MediaDownloader.downloadPageVideo with the Twitter folder, and the page is then read and saved
 * off the main thread.
 */
package com.norvano.player.videoplayerhd.androplay.videodownloader.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.videodownloader.api.MediaDownloader;

import app.databinding.TwitterLoginBinding;
import app.social.listeners.HowToClickListener;
import app.social.listeners.TwitterBackClickListener;
import app.social.listeners.TwitterDownloadClickListener;
import app.ui.video.ActionClickListener;
import util.AppLaunchHelper;

/**
 * The Twitter downloader: the pasted link's page is read from its host, the page's video is
 * found in it and saved into the gallery's Twitter folder.
 */
public class TwitterActivity extends AppCompatActivity {
    // The screen's mode as the click listeners read it; this screen has one, 0.
    public static int state = 0;
    public static final int defaultPosition = 0;
    public Activity context;
    public TwitterLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so listeners holding the activity can use it as a Context.
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_twitter);
        binding.backButton.setOnClickListener(new TwitterBackClickListener(this));
        // The same listener class serves both the login button and the open-Twitter row, told
        // apart by the number it is given.
        binding.loginButton.setOnClickListener(new TwitterDownloadClickListener(this, 0));
        binding.openTwitterLayout.setOnClickListener(new TwitterDownloadClickListener(this, 1));
        // Paste goes through ActionClickListener to handleClick().
        binding.pasteText.setOnClickListener(new ActionClickListener(this));
        findViewById(R.id.imInfo).setOnClickListener(new HowToClickListener(binding.howToLayout.c));
    }

    // Paste: the clipboard's text goes into the link field.
    public void handleClick() {
        MediaDownloader.paste(binding.editText);
    }

    // Reads the pasted page and saves its video into the Twitter folder.
    public static void startDownload(TwitterActivity activity) {
        // The link is read when the download starts, not when it was pasted. secondCategoryDir is
        // the Twitter folder in AppLaunchHelper. The call returns at once, and the result is shown
        // later as a message.
        MediaDownloader.downloadPageVideo(activity, activity.binding.editText.getText().toString(), AppLaunchHelper.secondCategoryDir);
    }
}
