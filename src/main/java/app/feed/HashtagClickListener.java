package app.feed;

import android.util.Log;
import com.volokh.danylo.hashtaghelper.HashTagHelper;

/**
 * Keeps the feed fragment; playVideo creates one per played page.
 */
public class HashtagClickListener implements HashTagHelper.OnHashTagClickListener {

    public final VideoFeedFragment fragment;

    public HashtagClickListener(VideoFeedFragment fragment) {
        this.fragment = fragment;
    }

    // The feed has no hashtag screen to open, so a tapped hashtag is only logged.
    @Override
    public void onHashTagClicked(String hashTag) {
        Log.d("hashtag", hashTag);
    }


}
