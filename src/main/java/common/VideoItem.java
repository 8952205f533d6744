/*
 * Holds one feed video as the API reply gives it, with the uploader's and the sound's details.
 * Every field is kept as a String.
 */
package common;

/**
 * One video of the feed, as the feed API's reply gives it.
 */
public class VideoItem {
    public String videoId;
    public String videoUrl;
    public String description;
    /**
     * Kept as the reply's text rather than a boolean.
     */
    public String liked;
    public String likeCount;

    public String username;
    public String firstName;
    public String lastName;
    public String profilePic;
    public String verified;

    public String soundName;
    public String soundThumb;
}
