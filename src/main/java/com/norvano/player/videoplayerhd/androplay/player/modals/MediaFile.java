/*
 * Holds one media file's id, name, path, folder placement, size, duration, resume position, and
 * optional artist, album, thumbnail and info text, with a getter and setter per field. The three
 * constructors differ only in which values the caller supplies. Every field a constructor skips
 * ends as an empty string, zero or null, the same values the no-argument constructor sets.
 */
package com.norvano.player.videoplayerhd.androplay.player.modals;

import android.graphics.Bitmap;

import java.io.Serializable;

public class MediaFile implements Serializable {
    private String fileName, path, folderPath, folderName, artist, album;
    private int id, duration, resumePosition, folderIndex, fileIndex;
    /**
     * Kept as long, unlike duration and positions, which are int.
     */
    private long size;

    // A Bitmap is not Serializable, so the thumbnail is left out of a serialized copy.
    private transient Bitmap thumbnailBitmap;
    private String musicInfoString;

    /**
     * Starts with empty strings for all text fields, zeros for numbers, and no thumbnail or info
     * text.
     */
    public MediaFile() {
        setId(0);
        setFileName("");
        setPath("");
        setFolderPath("");
        setFolderName("");
        setArtist("");
        setAlbum("");
        setFolderIndex(0);
        setFileIndex(0);
        setSize(0);
        setDuration(0);
        setResumePosition(0);
        setThumbnailBitmap(null);
        setMusicInfoString(null);
    }

    /**
     * Builds an entry from a path, duration and resume position. fileIndex, folderIndex, thumbnail
     * and info text keep the Java defaults of 0 and null.
     */
    public MediaFile(String path, int duration, int resumePosition) {
        setId(0);
        setFileName("");
        setFolderPath("");
        setFolderName("");
        setArtist("");
        setAlbum("");
        setSize(0);

        setPath(path);
        setResumePosition(resumePosition);
        setDuration(duration);
    }

    /**
     * Builds an entry from an id, file name, path, size and duration, with resume position 0.
     * folderIndex and fileIndex keep their default of 0.
     */
    public MediaFile(int id, String fileName, String path, long size, int duration) {
        setFolderPath("");
        setFolderName("");
        setArtist("");
        setAlbum("");
        setThumbnailBitmap(null);
        setMusicInfoString(null);

        setId(id);
        setFileName(fileName);
        setPath(path);
        setSize(size);
        setDuration(duration);
        setResumePosition(0);
    }

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public int getDuration() {
        return duration;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFolderIndex() {
        return folderIndex;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public int getId() {
        return id;
    }

    public String getMusicInfoString() {
        return musicInfoString;
    }

    public String getPath() {
        return path;
    }

    public int getResumePosition() {
        return resumePosition;
    }

    public long getSize() {
        return size;
    }

    /**
     * Returns null for an instance read back from a serialized stream, and for any entry whose
     * thumbnail was never set.
     */
    public Bitmap getThumbnailBitmap() {
        return thumbnailBitmap;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileIndex(int fileIndex) {
        this.fileIndex = fileIndex;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFolderIndex(int folderIndex) {
        this.folderIndex = folderIndex;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMusicInfoString(String musicInfoString) {
        this.musicInfoString = musicInfoString;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setResumePosition(int resumePosition) {
        this.resumePosition = resumePosition;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setThumbnailBitmap(Bitmap thumbnailBitmap) {
        this.thumbnailBitmap = thumbnailBitmap;
    }
}
