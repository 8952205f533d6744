// Stand-in for Google Mobile Ads' VideoOptions (com.google.android.gms.ads.VideoOptions) and its Builder.
package com.google.android.gms.ads;

public class VideoOptions {
    private final boolean startMuted;

    public VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public static class Builder {
        /**
         * There is no setter or build method, so every VideoOptions starts muted; the library's
         * builder has setStartMuted.
         */
        private boolean startMuted = true;
    }
}
