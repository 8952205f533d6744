package app.feed;

import android.util.Log;

/**
 * Keeps the feed fragment; playVideo creates one per played page.
 */
public class HashtagClickListener implements jd.b_2.b_3 {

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
