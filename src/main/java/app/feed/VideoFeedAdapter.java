/*
 * Feeds the video feed's pager: each VideoItem becomes one item_home_layout page, and its
 * username, description and sound name are set on bind. The constructor keeps the given list
 * itself, so the count and the binding follow that list's current contents.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvano.player.videoplayerhd.androplay.R;

import java.util.ArrayList;

import common.VideoItem;

/**
 * The feed's pages: one full-height page a video. The page's player is attached by the fragment
 * when the page comes into view; the adapter only fills in the texts.
 */
public class VideoFeedAdapter extends RecyclerView.Adapter<VideoFeedAdapter.PageHolder> {

    public Context context;
    public ArrayList<VideoItem> videos;

    public VideoFeedAdapter(Context context, ArrayList<VideoItem> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false takes its layout params without attaching; RecyclerView
        // attaches the page itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_layout, parent, false);
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        VideoItem item = videos.get(position);
        // A username "user1" shows as "@user1", and a null username would show as "@null".
        holder.username.setText("@" + item.username);
        holder.description.setText(item.description);
        holder.soundName.setText(item.soundName);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /** The fragment turns stable ids on; a page's position is its id, as a new adapter comes with every load. */
    @Override
    public long getItemId(int position) {
        // Ids therefore shift if items are inserted into or removed from the list of one adapter.
        return position;
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so a rebind only sets text.
         */
        public TextView username, description, soundName;

        public PageHolder(View view) {
            super(view);
            username = view.findViewById(R.id.username);
            description = view.findViewById(R.id.desc_txt);
            soundName = view.findViewById(R.id.sound_name);
        }
    }
}
