/*
 * Describes the Instagram post JSON as plain fields whose names match the JSON keys, so a JSON
 * mapper can fill them directly.
 */
package com.norvano.player.videoplayerhd.androplay.videodownloader.model;

import java.util.List;

/**
 * The Instagram host's description of a post: graphql.shortcode_media holds the media itself, or
 * for a post of several items, the items under edge_sidecar_to_children.
 */
public class ResponseModel {
    public Graphql graphql;

    public static class Graphql {
        public ShortcodeMedia shortcode_media;
    }

    public static class ShortcodeMedia {
        public String shortcode;
        public boolean is_video;
        // The picture (of a video, its cover).
        public String display_url;
        // The video file, for a video only.
        public String video_url;
        /**
         * Null for a single-item post, in which case the media fields above describe the post
         * itself.
         */
        public Edges edge_sidecar_to_children;
    }

    public static class Edges {
        public List<Edge> edges;
    }

    public static class Edge {
        /**
         * Each child is a full ShortcodeMedia with its own is_video, display_url and video_url.
         */
        public ShortcodeMedia node;
    }
}
