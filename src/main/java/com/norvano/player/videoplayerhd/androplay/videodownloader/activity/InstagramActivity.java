/*
 * Wires the Instagram downloader's views and shows whether a login is stored. On request it turns
 * the pasted link into a post short code, asks RestClient's service for that post's JSON, and
 * saves each picture or video found. The login state is a flag plus cookies in PreferencesHelper's
 * preferences, which showLoginState and startDownload both read; onActivityResult for request 100
 * refreshes the views from them. The call runs on RxJava's io scheduler, and ResponseCallback
 * parses, saves and reports there, switching to the UI thread only to hide the progress bar.
 */
package com.norvano.player.videoplayerhd.androplay.videodownloader.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.videodownloader.api.MediaDownloader;
import com.norvano.player.videoplayerhd.androplay.videodownloader.api.RestClient;
import com.norvano.player.videoplayerhd.androplay.videodownloader.model.ResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.InstagramLoginBinding;
import app.social.listeners.HowToClickListener;
import app.social.listeners.InstagramBackClickListener;
import app.social.listeners.InstagramDownloadClickListener;
import app.social.listeners.InstagramLoginClickListener;
import app.social.listeners.InstagramLogoutClickListener;
import app.social.listeners.SocialDownloadClickListener;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import util.AppLaunchHelper;
import util.PreferencesHelper;

/**
 * The Instagram downloader: a pasted post link is asked of the Instagram host for its media
 * description, and the media is saved into the gallery's Instagram folder. Logging in (for
 * private posts) keeps the session in PreferencesHelper.
 */
public class InstagramActivity extends AppCompatActivity {
    // The screen's mode as the click listeners read it; this screen has one, 0.
    public static int state = 0;
    public Activity context;
    public InstagramLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram);
        binding.imBack.setOnClickListener(new InstagramBackClickListener(this));
        binding.loginButton.setOnClickListener(new InstagramDownloadClickListener(this, 0));
        binding.openInstagramLayout.setOnClickListener(new InstagramDownloadClickListener(this, 1));
        binding.pasteText.setOnClickListener(new SocialDownloadClickListener(this));
        binding.loginLabel.setOnClickListener(new InstagramLoginClickListener(this));
        binding.loginSwitch.setOnClickListener(new InstagramLogoutClickListener(this));
        findViewById(R.id.imInfo).setOnClickListener(new HowToClickListener(binding.howToLayout.c));
        // This is called at start so the switch and the lists match the stored flag before any
        // tap.
        showLoginState();
    }

    // Paste: the clipboard's text goes into the link field.
    public void onButtonClick() {
        MediaDownloader.paste(binding.editText);
    }

    // LoginActivity (request 100) has stored the session, or not: show which.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, because the stored flag decides what is shown whether
        // the login finished or was cancelled.
        if (requestCode == 100) {
            showLoginState();
        }
    }

    // The switch and the stories views follow the stored login flag.
    public void showLoginState() {
        // The default is false when the flag was never stored, so a fresh install shows the login
        // label and hides the lists.
        boolean isLogin = PreferencesHelper.getInstance(context).preferences.getBoolean("IsInstaLogin", false);
        binding.loginSwitch.setChecked(isLogin);
        binding.loginLabel.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        binding.userList.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.storiesList.setVisibility(isLogin ? View.VISIBLE : View.GONE);
    }

    // The post's short code in a link such as .../p/CODE/, .../reel/CODE/ or .../tv/CODE/; null
    // when the link names no post.
    public static String shortcodeOf(String link) {
        HttpUrl url = HttpUrl.parse(MediaDownloader.linkUrl(link));
        // HttpUrl.parse gives null for text that is not an http or https URL, and that ends as no
        // short code.
        if (url == null) {
            return null;
        }
        List<String> segments = url.pathSegments();
        // The condition i + 1 < size ensures a segment follows each candidate kind. For example,
        // the path /reel/ABC/ gives the segments reel, ABC and an empty one from the trailing
        // slash, so i = 0 matches and ABC is returned.
        for (int i = 0; i + 1 < segments.size(); i++) {
            String kind = segments.get(i);
            // An empty following segment, as in /p/, is skipped, so a link with a kind but no code
            // gives null.
            if ((kind.equals("p") || kind.equals("reel") || kind.equals("tv")) && !segments.get(i + 1).isEmpty()) {
                return segments.get(i + 1);
            }
        }
        return null;
    }

    // Asks the Instagram host for the pasted post's media description (with the session cookie
    // when logged in); ResponseCallback saves the media.
    public static void startDownload(InstagramActivity activity) {
        String shortcode = shortcodeOf(activity.binding.editText.getText().toString().trim());
        if (shortcode == null) {
            // When no post code is found, the user is told and no request is made.
            AppLaunchHelper.showMessage(activity.context, activity.getString(R.string.enter_valid_url));
            return;
        }
        SharedPreferences preferences = PreferencesHelper.getInstance(activity.context).preferences;
        // Cookies are sent only when the stored flag says logged in; otherwise null is passed,
        // even if cookies are still stored.
        String cookies = preferences.getBoolean("IsInstaLogin", false) ? preferences.getString("Cookies", null) : null;
        // The bar is shown before the request. Every path through onNext and onError ends in done,
        // which hides it again.
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        // Using subscribeOn(io) alone puts both the request and the observer's callbacks on an io
        // thread, so onNext can do file work but must not touch views directly.
        RestClient.getInstance(activity).getService()
                .callResult(shortcode, cookies, MediaDownloader.USER_AGENT)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseCallback(activity));
    }

    // Reads the media description and saves each picture or video of the post into the
    // Instagram folder; runs on the io thread, and tells the user on the screen's.
    public static class ResponseCallback extends DisposableObserver<JsonObject> {
        public final InstagramActivity activity;

        public ResponseCallback(InstagramActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(JsonObject json) {
            // Gson maps the JSON tree onto ResponseModel through the type that
            // InstagramResponseHandler provides.
            ResponseModel model = new Gson().fromJson(json, new InstagramResponseHandler(this).getType());
            List<String> urls = new ArrayList<>();
            // A reply without graphql or shortcode_media leaves media null, which addMedia
            // ignores, so the download ends with the no-media message.
            ResponseModel.ShortcodeMedia media = model.graphql == null ? null : model.graphql.shortcode_media;
            // If any level of the sidecar chain is missing, the else branch runs and the post is
            // treated as a single item.
            if (media != null && media.edge_sidecar_to_children != null && media.edge_sidecar_to_children.edges != null) {
                // A post of several items: each child is a picture or a video.
                for (ResponseModel.Edge edge : media.edge_sidecar_to_children.edges) {
                    addMedia(urls, edge.node);
                }
            } else {
                addMedia(urls, media);
            }
            if (urls.isEmpty()) {
                done(activity.getString(R.string.social_no_media));
                return;
            }
            // Files are saved one at a time in post order. The first save that throws stops the
            // loop, the rest are not tried, and the user sees the failure message.
            try {
                for (String url : urls) {
                    MediaDownloader.save(url, AppLaunchHelper.firstCategoryDir);
                }
                done(activity.getString(R.string.social_saved, AppLaunchHelper.firstCategoryDir.getName()));
            } catch (Exception e) {
                done(activity.getString(R.string.social_failed));
            }
        }

        // A video's file, else the picture.
        public static void addMedia(List<String> urls, ResponseModel.ShortcodeMedia media) {
            if (media == null) {
                return;
            }
            // is_video decides which field is read, so an item flagged as video with no video_url
            // is dropped rather than replaced by its picture.
            String url = media.is_video ? media.video_url : media.display_url;
            if (url != null && !url.isEmpty()) {
                urls.add(url);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors from the request arrive here and end on the same done path as a finished
            // download.
            done(activity.getString(R.string.social_failed));
        }

        @Override
        public void onComplete() {
        }

        // Hides the progress bar and tells the user, on the screen's thread.
        public void done(String message) {
            // Only the view change is posted to the UI thread; MediaDownloader.tell is called from
            // the current thread.
            activity.runOnUiThread(() -> activity.binding.progressBar.setVisibility(View.GONE));
            MediaDownloader.tell(activity, message);
        }
    }
}
