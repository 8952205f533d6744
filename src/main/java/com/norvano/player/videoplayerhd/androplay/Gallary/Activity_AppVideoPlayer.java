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

import com.google.android.exoplayer2.ui.PlayerView;
import com.norvano.player.videoplayerhd.androplay.R;

import f.j_2;

import f7.m_2;
import f7.q_2;
import f7.t_2;

import g7.z_2;

import l6.n_2;

import ads.interstitial.AdConfig;
import ads.interstitial.FileInterstitialManager;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;

import p5.i_2;

/**
 * Full-screen player for the path in the "data" extra, with the "title" extra shown in a header
 * that hides itself after a delay.
 */
public class Activity_AppVideoPlayer extends j_2 {


    public PlayerView playerView;
    public i_2 player;
    public String title;
    public TextView titleView;
    public LinearLayout header;

    @Override
    public void onBackPressed() {
        BackPressHelper.onBack();
        player.a();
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

        // Keeps the display awake for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.screen_app_video_player);

        playerView = findViewById(R.id.video);
        titleView = findViewById(R.id.title);
        header = findViewById(R.id.header);

        header.setVisibility(View.VISIBLE);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                header.setVisibility(View.GONE);
                playerView.d();
            }
        };
        // The header is made visible above and hides 3000 ms after creation if it is not touched.
        handler.postDelayed(runnable, 3000);


        findViewById(R.id.video).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch shows the header again and schedules a hide 4000 ms later on a new
                // Handler. Hides from earlier touches stay scheduled, so one of them can fire
                // before the latest 4000 ms have passed.
                header.setVisibility(View.VISIBLE);
                playerView.i(playerView.h());
                Handler handler1 = new Handler();
                Runnable runnableHandler1 = new Runnable() {
                    public void run() {
                        header.setVisibility(View.GONE);
                        playerView.d();
                    }
                };
                handler1.postDelayed(runnableHandler1, 4000);

                // Returning true consumes the touch, so the view gets no further handling of the
                // event.
                return true;
            }
        });
        c7.c_2 trackSelectionFactory = new c7.c_2();
        player = p5.j_2.a(this, new p5.g_2(this),
                trackSelectionFactory,
                new p5.e_2(new m_2(true, 65536), 15000, 50000,
                        50000, 2500, 5000,
                        -1, true, 0, false));

        playerView.setPlayer(player);

        String videoPath = getIntent().getStringExtra("data");
        title = getIntent().getStringExtra("title");
        Log.e("bcisdc", " " + videoPath);

        titleView.setText(title);

        q_2 dataSourceFactory = new q_2(this, z_2.t(this, "Video Player"));
        u5.e_2 extractorsFactory = new u5.e_2();
        t_2 loadErrorHandlingPolicy = new t_2();
        // This needs the "data" extra, because a null path makes Uri.parse throw.
        Uri video = Uri.parse(videoPath);
        n_2 mediaSource = new n_2(video, dataSourceFactory, extractorsFactory, loadErrorHandlingPolicy, null, 1048576, null);
        player.n(mediaSource);
        player.b(true);
    }

    @Override
    public void onDestroy() {
        // player.a() runs here as well as in onBackPressed, so a back exit reaches it twice.
        player.a();
        super.onDestroy();
    }


}
