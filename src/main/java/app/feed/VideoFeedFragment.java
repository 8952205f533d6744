/*
 * A fragment that fetches a list of short videos from the feed API, shows them as full-screen
 * pages in a vertically snapping RecyclerView, and plays only the page in view with one ExoPlayer
 * at a time. onCreateView wires the two feed tabs, the pager, the scroll listener and
 * pull-to-refresh, then calls loadVideos. loadVideos posts the user id, device token and current
 * type, turns the reply into VideoItem objects, replaces videos and rebuilds the adapter through
 * showVideos. Each change of page in onScrolled passes an interstitial-ad check and then calls
 * playVideo, which rebuilds the player for that page and attaches it to the page's view. The
 * lifecycle and visibility callbacks only pause, resume or release the current player.
 */
package app.feed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.volokh.danylo.hashtaghelper.HashTagHelper;
import com.norvano.player.videoplayerhd.androplay.AppController;
import com.norvano.player.videoplayerhd.androplay.Letsstartactivity;
import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.player.PlayerDialogs;

import ads.interstitial.AdConfig;
import ads.interstitial.ReelsAdCallback;
import ads.interstitial.ReelsAdLoader;

import common.ApiCallback;
import common.ApiRequest;
import common.Variables;
import common.VideoItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own ExoPlayer listener, added to each player built in playVideo, and its own
 * click listener for the two feed tabs.
 */
public class VideoFeedFragment extends Fragment implements Player.EventListener, View.OnClickListener {

    public View rootView;
    /**
     * Holds the feed being shown; it is replaced whole on every non-empty reply, and playVideo
     * indexes it by page number, so it must be the same list the adapter was built from.
     */
    public ArrayList<VideoItem> videos;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public VideoFeedAdapter adapter;
    public Activity activity;
    /**
     * There is at most one player; playVideo releases the previous one before building the next.
     */
    public SimpleExoPlayer player;
    public ProgressBar progressBar;
    /**
     * Static, so its value is shared by every instance of this fragment and kept after the view is
     * rebuilt.
     */
    public static String device_token;
    public TextView following, related;
    public View following_select, related_select;

    /**
     * -1 means no page has started; loadVideos resets it so that page 0 counts as a new page after
     * a reload.
     */
    public int playing_position = -1;
    public boolean visibleToUser;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Counts pages played while logged out; playVideo wraps it from 7 back to 0.
     */
    public int adCounter = 0;

    /**
     * Either "related" or "following". It is sent with each request and set by the tab clicks or
     * by an empty reply.
     */
    public String type = "related";


    /**
     * Starts or pauses playback as a pager shows or hides this fragment, and records the flag so
     * onResume and playVideo can respect it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;

        if (player != null && isVisibleToUser) {
            player.setPlayWhenReady(true);
        } else if (player != null && !isVisibleToUser) {
            player.setPlayWhenReady(false);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_home1, container, false);
        activity = getActivity();
        // Sets the shared preferences used across the app; loadVideos and playVideo read them, so
        // this must run before either.
        Variables.sharedPreferences = activity.getSharedPreferences("pref_name", Context.MODE_PRIVATE);

        // The token is read from preferences only when the static value is unset, empty or the
        // literal text "null". A missing entry gives "null" again.
        if(device_token== null || device_token.equals("") || device_token.equals("null")){
            device_token= Variables.sharedPreferences.getString("device_token", "null");
        }


        progressBar = rootView.findViewById(R.id.p_bar);


        following = rootView.findViewById(R.id.following_btn);
        related = rootView.findViewById(R.id.related_btn);
        following_select = rootView.findViewById(R.id.following_select);
        related_select = rootView.findViewById(R.id.Related_select);
        following.setOnClickListener(this);
        related.setOnClickListener(this);

        recyclerView = rootView.findViewById(R.id.recylerview);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        // One page per screen height is what makes the offset-by-height page number in onScrolled
        // hold.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Integer division floors the result, e.g. a height of 1920 and an offset of 3000
                // gives page 1, while 3840 gives page 2. RecyclerView also calls onScrolled with a
                // dx and dy of 0 after a layout changes the visible range, which lets page 0 start
                // once an adapter is set.
                int pageIndex = recyclerView.computeVerticalScrollOffset() / recyclerView.getHeight();
                // onScrolled fires many times during one swipe; this check lets only a change of
                // page reach the ad check and playVideo.
                if (pageIndex != playing_position) {
                    ReelsAdLoader adLoader;
                    // Creates the shared loader on first use. The lock keeps two callers from each
                    // creating one.
                    synchronized (ReelsAdLoader.class) {
                        if (ReelsAdLoader.instance == null) {
                            ReelsAdLoader.instance = new ReelsAdLoader();
                        }
                        adLoader = ReelsAdLoader.instance;
                    }
                    Activity currentActivity = getActivity();
                    ReelsAdLoader.ReelsLoadListener listener = new ReelsAdLoader.ReelsLoadListener() {
                        @Override
                        public void onProceed() {
                            playVideo(pageIndex);
                        }
                    };
                    // an interstitial is only tried when the counter matches the configured "extra" value
                    if (Letsstartactivity.adCounter == AdConfig.getPreferences().getInt("extra", 0)) {
                        InterstitialAd interstitialAd = adLoader.interstitialAd;
                        // Only a loaded ad whose state is 1 is shown. Playback is not started on
                        // this path; the listener is handed to the ad callback together with the
                        // loader and activity.
                        if (interstitialAd != null && adLoader.adState == 1) {
                            interstitialAd.show(currentActivity);
                            currentActivity.overridePendingTransition(R.anim.bottmads, 1);
                            adLoader.interstitialAd.setFullScreenContentCallback(new ReelsAdCallback(adLoader, currentActivity, listener));
                        } else if (adLoader.adState == 3) {
                            listener.onProceed();
                        } else {
                            listener.onProceed();
                            adLoader.loadAd(currentActivity);
                        }
                    } else {
                        // Example with "extra" set to 2: the first new page sees 0, plays and
                        // moves the counter to 1; the next sees 1 and moves it to 2; the page
                        // after that takes the ad branch, which leaves the counter as it is.
                        listener.onProceed();
                        Letsstartactivity.adCounter++;
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

        });

        swipeRefresh = rootView.findViewById(R.id.swiperefresh);
        // The refresh spinner travels from 0 to 200 pixels from the top.
        swipeRefresh.setProgressViewOffset(false, 0, 200);
        swipeRefresh.setColorSchemeResources(R.color.white);
        // Pulling down reloads the tab that is currently selected in type.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    loadVideos();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            // Starts the first fetch; the pages and playback appear only after the reply arrives.
            loadVideos();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rootView;
    }


    public final void loadVideos () throws JSONException {
        // Reset at request time, not reply time, so a scroll event between the two sees -1 as
        // well.
        playing_position = -1;

        JSONObject json = new JSONObject();
        // Without a stored user id this sends "0".
        json.put("fb_id", Variables.sharedPreferences.getString("u_id", "0"));
        json.put("token", device_token);
        json.put("type",type);

        final ArrayList<VideoItem> dataVideoArrayList = new ArrayList<>();
        // The request is asynchronous; everything below runs in the callback once the reply
        // arrives.
        ApiRequest.callApi(activity, Variables.videosUrl, json, new ApiCallback() {
            @Override
            public void onResponse(String result) {
                // The spinner stops on every response, including non-200 ones.
                swipeRefresh.setRefreshing(false);

                try {
                    JSONObject obj = new JSONObject(result);


                    // The code is compared as text, so a reply with a numeric 200 is matched too,
                    // since optString turns the number into "200".
                    if (obj.optString("code").equals("200")) {
                        JSONArray msg = obj.getJSONArray("msg");

                        for (int i = 0; i < msg.length(); i++) {

                            JSONObject data = msg.optJSONObject(i);

                            VideoItem dataVideo = new VideoItem();



                            // Each item is read as holding user_info, sound, sound.audio_path and
                            // count objects. optString gives an empty string for absent fields
                            // except where a fallback is passed.
                            JSONObject user_info = data.optJSONObject("user_info");

                            dataVideo.username = user_info.optString("username");
                            // A missing first name falls back to the app name, a missing last name
                            // to "User".
                            dataVideo.firstName = user_info.optString("first_name",activity.getResources().getString(R.string.app_name));
                            dataVideo.lastName = user_info.optString("last_name", "User");
                            dataVideo.profilePic = user_info.optString("profile_pic", "null");
                            dataVideo.verified = user_info.optString("verified");


                            JSONObject sound = data.optJSONObject("sound");

                            dataVideo.soundName = sound.optString("sound_name");
                            dataVideo.soundThumb = sound.optString("thum");


                            JSONObject audio_path = sound.optJSONObject("audio_path");

                            String mp3 = audio_path.optString("mp3");
                            String acc = audio_path.optString("acc");



                            JSONObject count = data.optJSONObject("count");

                            dataVideo.likeCount = count.optString("like_count");
                            dataVideo.videoId = data.optString("id");
                            dataVideo.liked = data.optString("liked");
                            dataVideo.videoUrl = data.optString("video");
                            dataVideo.description = data.optString("description");


                            dataVideoArrayList.add(dataVideo);


                        }



                        // An empty page does not request again. It only flips type and the tab
                        // marks, so the next refresh or reload asks for the other feed. The
                        // adapter and videos are left as they were.
                        if(dataVideoArrayList.isEmpty()){
                            if(type.equalsIgnoreCase("related")){
                                type= "following";
                                following_select.setVisibility(View.VISIBLE);
                                related_select.setVisibility(View.INVISIBLE);
                            }
                            else if(type.equalsIgnoreCase("following")){
                                type= "related";
                                following_select.setVisibility(View.INVISIBLE);
                                related_select.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            // A fresh list is built so that the old adapter never sees its data
                            // change; showVideos then attaches a new adapter for it.
                            videos = new ArrayList<>();
                            videos.addAll(dataVideoArrayList);
                            Log.e("datavideo",videos.toString());
                            showVideos();
                        }

                    } else {
                        // The server's msg text is shown.
                        Toast.makeText(activity, obj.optString("msg"), Toast.LENGTH_SHORT).show();
                    }


                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }

            }
        });

    }

    public void showVideos() {
        // Stable ids must be set before the adapter is attached, because RecyclerView rejects the
        // call once the adapter has observers.
        adapter = new VideoFeedAdapter(activity, videos);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {

        // Each tab sets type before calling loadVideos, which reads it, and turns on the spinner
        // that onResponse turns off.
        switch (view.getId()) {

            case R.id.related_btn:
                type = "related";
                swipeRefresh.setRefreshing(true);
                following_select.setVisibility(View.INVISIBLE);
                related_select.setVisibility(View.VISIBLE);
                try {
                    loadVideos();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.following_btn:
                type = "following";
                swipeRefresh.setRefreshing(true);
                following_select.setVisibility(View.VISIBLE);
                related_select.setVisibility(View.INVISIBLE);

                try {
                    loadVideos();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;


        }

    }

    private void playVideo(final int i) {
        // Stored first, so onScrolled stops treating this page as new while the player is being
        // built.
        playing_position = i;

            // Detaching the listener before release keeps the old player's events from reaching
            // the progress bar.
            if (player != null) {
                player.removeListener(this);
                player.release();
            }

        final VideoItem dataVideo = videos.get(playing_position);

            // The proxy URL for the next item is requested one page ahead; its result is
            // discarded.
            if(i+1 < videos.size()){
            AppController.getProxy(activity).getProxyUrl(videos.get(i+1).videoUrl);
            }


           // The player is given the proxy URL from AppController, not the raw video URL; both are
           // logged below.
           String video_path = AppController.getProxy(activity).getProxyUrl(dataVideo.videoUrl);

            DefaultTrackSelector trackSelector = new DefaultTrackSelector();
            // Short buffers (about a second) so a page starts at once; the builder checks their order.
            DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(allocator)
                    .setBufferDurationsMs(1024, 1024, 500, 1024).setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                    .setPrioritizeTimeOverSizeThresholds(true).setBackBuffer(0, false).build();
            // A new player with its own track selector and load control is built for every page.
            player = new SimpleExoPlayer.Builder(activity,
                    new DefaultRenderersFactory(activity)).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity, Util.getUserAgent(activity,
                    activity.getResources().getString(R.string.app_name)));
            DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
            ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).setLoadErrorHandlingPolicy(loadErrorPolicy).setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(Uri.parse(video_path));
            Log.e("checkvideo", dataVideo.videoUrl);
            Log.e("checkvideo", video_path);
            // The source is prepared before the player is bound to a view; the PlayerView can
            // attach to a player that is already preparing.
            player.prepare(videoSource);


            // Repeat-all with one source loops the single clip endlessly.
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            player.addListener(this);
            // The page at playing_position must be laid out, since findViewByPosition returns null
            // for an unattached position and the calls below use the view directly.
            View view = layoutManager.findViewByPosition(playing_position);
            PlayerView playerView = view.findViewById(R.id.playerview);
            playerView.setPlayer(player);
            // A feed page that the pager built beside the tab in view waits for its tab.
            player.setPlayWhenReady(getUserVisibleHint());


            int hashtag_clr = activity.getResources().getColor(R.color.maincolor);
            HashTagHelper hashTagHelper = new HashTagHelper(hashtag_clr, new HashtagClickListener(this), null, null);
            TextView tv = view.findViewById(R.id.desc_txt);
            // A new helper is created on every call, so textView is null here. The check only matters if
            // a helper were reused for a second TextView.
            if (hashTagHelper.textView != null) {
                throw new RuntimeException("TextView is not null. You need to create a unique HashTagHelper for every TextView");
            }
            // These steps attach the helper to the description text: the text watcher recolours
            // hashtags as the text changes, and the spannable buffer lets colour and click spans
            // be placed on it.
            hashTagHelper.textView = tv;
            tv.addTextChangedListener(hashTagHelper.textWatcher);
            hashTagHelper.textView.setText(hashTagHelper.textView.getText(), TextView.BufferType.SPANNABLE);
            // A click listener is always passed to the helper above, so links become tappable, and
            // the transparent highlight hides the tap flash.
            if (hashTagHelper.onHashTagClickListener != null) {
                hashTagHelper.textView.setMovementMethod(LinkMovementMethod.getInstance());
                hashTagHelper.textView.setHighlightColor(Color.TRANSPARENT);
            }
            hashTagHelper.setColorsToAllHashTags(hashTagHelper.textView.getText());
            RelativeLayout circleLayout = view.findViewById(R.id.sound_image_layout);
            // The sound icon spins while the page is shown; the animation is started on the view
            // each time the page is played.
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.d_clockwise_rotation);
            circleLayout.startAnimation(animation);


            // Logged-out users only advance the local counter, e.g. its seventh increment makes it
            // 7 and it goes back to 0. Logged-in users report the view to the server.
            if (!Variables.sharedPreferences.getBoolean("is_login", false)) {
                adCounter++;
                if (adCounter > 6) {

                    adCounter = 0;
                }
            } else {
                Activity hostActivity = getActivity();
                JSONObject parameters = new JSONObject();
                try {
                    parameters.put("fb_id", Variables.sharedPreferences.getString("u_id", "0"));
                    parameters.put("id", dataVideo.videoId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Counts the view on the feed API; nothing waits for its reply.
                ApiRequest.callApi(hostActivity, Variables.updateVideoViewUrl, parameters, null);
            }






    }




    @Override
    public void onPause() {
        super.onPause();
        // Pausing the fragment also unregisters the network receiver that onResume's dialog call
        // may register.
        PlayerDialogs.unregisterNetworkReceiver(activity);
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (player != null && visibleToUser) {
            // True is passed only when visibleToUser is set and the activity's back stack is
            // empty.
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
                player.setPlayWhenReady(true);
            }
        }
        // Runs on every resume, whether or not playback restarts.
        PlayerDialogs.showInternetDialog(activity);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // The player is released but the field keeps the reference, so a later non-null check
            // still sees it.
            player.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop pauses as well, covering a stop that was not preceded by a pause of playback
        // state.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The bar is shown while buffering and hidden when ready. Any other state leaves it as it was.
        if (playbackState == Player.STATE_BUFFERING) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_READY) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The remaining listener callbacks do nothing; a playback error, for example, leaves the
     * progress bar in whatever state it was last set.
     */
    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }
}
