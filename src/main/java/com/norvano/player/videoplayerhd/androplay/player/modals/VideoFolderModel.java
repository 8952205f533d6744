/*
 * Serializable model of a video folder, holding its id, name, path and list of VideoModel entries.
 * Its setters return the instance, so calls can be chained.
 */
package com.norvano.player.videoplayerhd.androplay.player.modals;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoFolderModel implements Serializable {
    /**
     * Starts as an empty list for the no-argument constructor; the four-argument constructor
     * replaces it with the caller's list as given.
     */
    public ArrayList<VideoModel> listVideo = new ArrayList<>();
    public String name;
    public String path;
    public String id;

    public VideoFolderModel(String id, String name, String path, ArrayList<VideoModel> listVideo) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.listVideo = listVideo;
    }

    public VideoFolderModel() {

    }

    public String getId() {
        return this.id;
    }

    public ArrayList<VideoModel> getListVideo() {
        // Returns the stored list itself, so changes made through it show up in this model.
        return this.listVideo;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public VideoFolderModel setId(String str) {
        this.id = str;
        return this;
    }

    public VideoFolderModel setListVideo(ArrayList<VideoModel> arrayList) {
        this.listVideo = arrayList;
        return this;
    }

    public VideoFolderModel setName(String str) {
        this.name = str;
        return this;
    }

    public VideoFolderModel setPath(String str) {
        this.path = str;
        return this;
    }

    @Override
    public String toString() {
        // String conversion yields the id, not the name or path.
        return this.id;
    }
}
