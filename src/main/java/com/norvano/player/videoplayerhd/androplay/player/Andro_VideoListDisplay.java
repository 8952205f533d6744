/*
 * Shows the videos of one folder as a scrolling list with a search box, and closes through an
 * interstitial ad when the user goes back. onCreate takes the folder's list from
 * FolderListAdapter's static field, pads it with null placeholder slots and hands it to a
 * VideoListAdapter. Each change in the search box then swaps in a new adapter over either the full
 * padded list or a filtered copy. The back arrow and the system back key share one path, so the
 * activity finishes only after the chosen ad network reports that its ad was dismissed.
 */
package com.norvano.player.videoplayerhd.androplay.player;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.player.modals.VideoModel;

import ads.interstitial.AdConfig;
import ads.interstitial.FileInterstitialManager;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;
import app.videos.FolderListAdapter;
import app.videos.VideoListAdapter;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

public class Andro_VideoListDisplay extends BaseActivity {

    public RecyclerView recyclerView;
    public EditText searchInput;
    public Activity activity;
    public VideoListAdapter adapter;
    /**
     * Static, so it keeps pointing at the shared folder list after this screen is gone; onCreate
     * reassigns it on each open.
     */
    public static ArrayList<VideoModel> videoList = new ArrayList<>();

    public String title = "";

    @Override
    public void onBackPressed() {
        InterstitialAdHelper.prepareInterstitial();
        // Network 2, 1 and 3 each map to their own manager, and any other value falls through to
        // FileInterstitialManager. super.onBackPressed is never called, so the screen closes only
        // when the chosen manager invokes its dismiss listener.
        if (AdConfig.getAdNetwork() == 2) {
            InterstitialAdManager.getInstance().showInterstitial(this, new InterstitialAdManager.DismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
        } else if (AdConfig.getAdNetwork() == 1) {
            UnityInterstitialManager.getInstance().showAd(this, new UnityInterstitialManager.UnityDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
        }else if (AdConfig.getAdNetwork() == 3) {
            UnityAdsManager.getInstance().showAd(this, new UnityAdsManager.UnityDismissListener2() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
        }else
        {
            FileInterstitialManager.getInstance().showInterstitial(this, new FileInterstitialManager.FileDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_video_list_display);

        activity = this;
        title= getIntent().getStringExtra("name");
        TextView tv=(TextView)findViewById(R.id.title);
        tv.setText(title);
        ImageView Back=(ImageView)findViewById(R.id.back);
        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the toolbar arrow through onBackPressed, so it gets the same
                // ad-then-finish behaviour as the back key.
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.listview_videolist);
        searchInput = findViewById(R.id.etSearch);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);


        // Plain assignment shares the list object, so the nulls inserted below also land in
        // FolderListAdapter.folderVideos and in this static field for later uses. The ones an
        // earlier open left there are taken out first, so they do not pile up.
        videoList = FolderListAdapter.folderVideos;
        videoList.removeAll(Collections.singleton(null));

        // insert a null placeholder at every seventh position
        for(int i=0;i<videoList.size();i++) {
            if(i%7 == 0) {
                videoList.add(i, null);
            }
        }

        // The adapter receives the padded list, so it sees null entries at the placeholder
        // indices.
        adapter = new VideoListAdapter(activity, videoList);
        recyclerView.setAdapter(adapter);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty query restores an adapter over the full padded list, placeholders
                // included.
                if (charSequence.length() == 0) {
                    adapter = new VideoListAdapter(activity,videoList);
                    recyclerView.setAdapter(adapter);
                } else {
                    // For any other query a new list is built on each change. Null slots are
                    // skipped, and a video is kept when its name starts with the query, both
                    // compared in lower case: for "ca", "Cat.mp4" is kept but "Scat.mp4" is not.
                    // The filtered list holds no placeholders.
                    ArrayList<VideoModel> filteredList = new ArrayList<>();
                    for(int i=0; i<videoList.size(); i++) {
                        if(videoList.get(i) != null) {
                            if (videoList.get(i).getName().toLowerCase().startsWith(charSequence.toString().toLowerCase())) {
                                filteredList.add(videoList.get(i));
                            }
                        }
                    }
                    // A new adapter replaces the previous one on every change rather than updating
                    // it.
                    adapter = new VideoListAdapter(activity,filteredList);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
