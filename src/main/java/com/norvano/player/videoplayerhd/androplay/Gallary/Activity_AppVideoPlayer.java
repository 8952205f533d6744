/*
 * Plays one video full screen. onCreate reads the path and title from the launching intent, builds
 * an ExoPlayer with its own load control, binds it to the PlayerView and starts playback. A single
 * Handler is shared by the startup timer and the touch listener, and it hides the title header and
 * the player controls after a delay; each touch restarts that delay. Back, whether from the system
 * or the on-screen arrow, releases the player and then hands control to an interstitial manager,
 * whose dismiss callback finishes the activity.
 */
package com.norvano.player.videoplayerhd.androplay.Gallary;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.norvano.player.videoplayerhd.androplay.R;

import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;

import ads.interstitial.AdConfig;
import ads.interstitial.FileInterstitialManager;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;
import ads.interstitial.BackPressHelper;

public class Activity_AppVideoPlayer extends AppCompatActivity {


    /**
     * Built and started in onCreate, then released by onBackPressed and onDestroy.
     */
    public PlayerView playerView;
    public SimpleExoPlayer player;
    public String title;
    public TextView titleView;
    public LinearLayout header;

    /**
     * The player is released before any ad manager is called, so playback stops at once. The
     * activity stays open until the chosen manager calls onDismiss, the only place finish() runs.
     * AdConfig.getAdType() picks the manager: 2, 1 and 3 each have their own, and any other value
     * falls to FileInterstitialManager.
     */
    @Override
    public void onBackPressed() {
        BackPressHelper.onBack();
        player.release();
        if (AdConfig.getAdType() == 2) {
            InterstitialAdManager.getInstance().showInterstitial(this, new InterstitialAdManager.DismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });

        } else if (AdConfig.getAdType() == 1) {
            UnityInterstitialManager.getInstance().showAd(this, new UnityInterstitialManager.UnityDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });

        } else if (AdConfig.getAdType() == 3) {
            UnityAdsManager.getInstance().showAd(this, new UnityAdsManager.UnityDismissListener2() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
        } else {

            FileInterstitialManager.getInstance().showInterstitial(this, new FileInterstitialManager.FileDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
        }

    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the display on while this window is showing, so the screen does not time out
        // during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.screen_app_video_player);

        playerView = findViewById(R.id.video);
        titleView = findViewById(R.id.title);
        header = findViewById(R.id.header);

        header.setVisibility(View.VISIBLE);
        ImageView back = findViewById(R.id.back);
        // The arrow takes the same path as a system back press, including the player release and
        // the ad routing.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Created on the main thread, so its runnables run there and may change views; the touch
        // listener below shares it and clears its whole queue.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                header.setVisibility(View.GONE);
                playerView.hideController();
            }
        };
        // The first hide comes 3000 ms after launch, unless a touch cancels it first and schedules
        // its own.
        handler.postDelayed(runnable, 3000);


        findViewById(R.id.video).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch shows the header again and schedules a hide 4000 ms later. Hides
                // scheduled before it are dropped, so the header stays the full 4000 ms.
                header.setVisibility(View.VISIBLE);
                playerView.showController();
                handler.removeCallbacksAndMessages(null);
                Runnable hideHeader = new Runnable() {
                    public void run() {
                        header.setVisibility(View.GONE);
                        playerView.hideController();
                    }
                };
                handler.postDelayed(hideHeader, 4000);

                // Returning true consumes the touch, so the PlayerView's own touch handling does
                // not also toggle the controller after it was just shown.
                return true;
            }
        });
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        // The load control keeps the library's default buffer durations and byte target, prefers
        // the time thresholds over the size one, and keeps a 0 ms back buffer, so media already
        // played is not held in memory.
        player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this)).setTrackSelector(
                trackSelector).setLoadControl(
                new DefaultLoadControl.Builder().setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)).setBufferDurationsMs(
                        DefaultLoadControl.DEFAULT_MIN_BUFFER_MS, DefaultLoadControl.DEFAULT_MAX_BUFFER_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS).setTargetBufferBytes(
                        DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES).setPrioritizeTimeOverSizeThresholds(true).setBackBuffer(0, false).build()).build();

        playerView.setPlayer(player);

        // The "data" extra has to be present, because videoPath goes straight into Uri.parse
        // below.
        String videoPath = getIntent().getStringExtra("data");
        title = getIntent().getStringExtra("title");
        Log.e("bcisdc", " " + videoPath);

        // A missing "title" extra leaves title null, and the header then shows no text.
        titleView.setText(title);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Video Player"));
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        Uri video = Uri.parse(videoPath);
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(
                loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(MediaItem.fromUri(video));
        // With playWhenReady set to true, playback starts by itself as soon as enough data is
        // buffered.
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }

    @Override
    public void onDestroy() {
        // player.release() runs here as well as in onBackPressed, so a back exit reaches it twice.
        player.release();
        super.onDestroy();
    }


}
