package app.feed;

/**
 * Keeps the feed fragment; playVideo creates one per played page.
 */
public class HashtagClickListener implements jd.b_2.b_3 {

    public final VideoFeedFragment fragment;

    public HashtagClickListener(VideoFeedFragment fragment) {
        this.fragment = fragment;
    }


}
