package common;

import android.content.SharedPreferences;

import com.norvano.player.videoplayerhd.androplay.AppController;
import com.norvano.player.videoplayerhd.androplay.R;

/**
 * The feed's shared state: the app's preferences and the feed API's addresses.
 */
public class Variables {

    /** The "pref_name" preferences (u_id, is_login, device_token); the feed sets it in onCreateView. */
    public static SharedPreferences sharedPreferences;

    /** The feed API's base address, from a setting (feed_api_domain). */
    public static final String domain = AppController.instance.getString(R.string.feed_api_domain);

    /** Posts {fb_id, token, type}; the reply lists the videos of that tab. */
    public static final String videosUrl = domain + "showAllVideos";

    /** Posts {fb_id, id}: counts a logged-in user's view of a video. */
    public static final String updateVideoViewUrl = domain + "updateVideoView";
}
