/*
 * Serializable model of one video, holding path, name, date taken, size, duration and
 * buketnamefolder, all as strings. The setters for the five main fields return the instance for
 * chaining, while setBuketnamefolder returns nothing.
 */
package com.norvano.player.videoplayerhd.androplay.player.modals;

import java.io.Serializable;

public class VideoModel implements Serializable {
    public String path;
    public String name;
    public String dateTaken;
    public String size;
    public String duration;
    public String buketnamefolder;

    public String getBuketnamefolder() {
        return buketnamefolder;
    }

    public void setBuketnamefolder(String buketnamefolder) {
        this.buketnamefolder = buketnamefolder;
    }

    public VideoModel(String path, String name, String dateTaken, String size,String duration) {
        this.path = path;
        this.name = name;
        this.dateTaken = dateTaken;
        this.size = size;
        this.duration = duration;
    }

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public VideoModel() {

    }

    public String getDateTaken() {
        return this.dateTaken;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getName() {
        // Andro_VideoListDisplay's search matches queries against the start of this name, ignoring
        // case.
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public String getSize() {
        return this.size;
    }

    public VideoModel setDateTaken(String str) {
        this.dateTaken = str;
        return this;
    }

    public VideoModel setDuration(String str) {
        this.duration = str;
        return this;
    }

    public VideoModel setName(String str) {
        this.name = str;
        return this;
    }

    public VideoModel setPath(String str) {
        this.path = str;
        return this;
    }

    public VideoModel setSize(String str) {
        this.size = str;
        return this;
    }

    @Override
    public String toString() {
        // String conversion yields the path.
        return this.path;
    }
}
