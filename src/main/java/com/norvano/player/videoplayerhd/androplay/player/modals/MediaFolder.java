/*
 * Describes one folder of media: its path, display name, file count, and totals for size and
 * duration.
 */
package com.norvano.player.videoplayerhd.androplay.player.modals;

public class MediaFolder {
    private String path, displayName;
    private int numberOfMediaFiles, mediaDuration;
    private long mediaSize;

    public MediaFolder() {
        setDisplayName("");
        // The file count starts at 1, not 0, in both constructors.
        setNumberOfMediaFiles(1);
        setPath("");
        setMediaSize(0);
        setMediaDuration(0);
    }

    /**
     * Sets the name and path; size and duration keep the Java default of 0, matching the
     * no-argument constructor.
     */
    public MediaFolder(String displayName, String path) {
        setDisplayName(displayName);
        setNumberOfMediaFiles(1);
        setPath(path);
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getMediaDuration() {
        return mediaDuration;
    }

    public long getMediaSize() {
        return mediaSize;
    }

    public int getNumberOfMediaFiles() {
        return numberOfMediaFiles;
    }

    public String getPath() {
        return path;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMediaDuration(int mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    public void setMediaSize(long mediaSize) {
        this.mediaSize = mediaSize;
    }

    public void setNumberOfMediaFiles(int numberOfMediaFiles) {
        this.numberOfMediaFiles = numberOfMediaFiles;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
