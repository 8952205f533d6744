/*
 * Shows one gallery tab's list as two kinds of rows: getItemViewType reads a null entry as an ad
 * row and anything else as a file row. Ad rows hand their container to NativeAdLoader on every
 * bind. File rows get a name, a Glide thumbnail, a play mark for ".mp4" names, and a click
 * listener that passes the file to the FileClickCallback. The owner of the list also reads it to
 * size grid spans.
 */
package app.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvano.player.videoplayerhd.androplay.R;

import java.io.File;
import java.util.ArrayList;

import ads.interstitial.NativeAdLoader;
import callback.FileClickCallback;

/**
 * The grid of one gallery tab: a file row for each file and a native ad row for each null entry
 * (the tabs put one before every four files).
 */
public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both as the Glide lifecycle owner and for inflating native ads.
     */
    public Activity activity;
    public ArrayList<File> files;
    /**
     * Receives every file tap; the row itself never opens anything.
     */
    public FileClickCallback callback;
    /**
     * View type for ad rows; 0 marks file rows.
     */
    public int adViewType = 1;

    public GalleryAdapter(Activity activity, ArrayList<File> files, FileClickCallback callback) {
        this.activity = activity;
        this.files = files;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for a native ad row
        return files.get(position) == null ? adViewType : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // This must match the value that getItemViewType returns for null entries, or ad rows
        // would be built as file rows and fail the cast in onBindViewHolder.
        if (viewType == adViewType) {
            return new AdViewHolder(inflater.inflate(R.layout.item_banner_ad, parent, false));
        }
        return new FileViewHolder(inflater.inflate(R.layout.item_gallery_file, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int type = getItemViewType(position);
        if (type == adViewType) {
            // A failed request leaves the row's container as it was.
            NativeAdLoader.loadNativeAd(activity, ((AdViewHolder) viewHolder).adLayout);
            return;
        }
        FileViewHolder holder = (FileViewHolder) viewHolder;
        // The file is non-null here, since null entries returned above.
        File file = files.get(position);
        holder.name.setText(file.getName());
        // Glide draws an image file, or a frame of a video file, as the thumbnail.
        Glide.with(activity).load(file).into(holder.thumb);
        // The play mark uses the same ".mp4" rule as the tabs use to pick the player.
        holder.playMark.setVisibility(file.getName().endsWith(".mp4") ? View.VISIBLE : View.GONE);
        // type is always 0 here because ad rows return earlier; the listener keeps the File, not
        // the position.
        holder.itemView.setOnClickListener(new FileItemClickListener(callback, type, file));
    }

    /**
     * Hands a tapped file to the tab, which shows the ad and then opens it.
     */
    public static class FileItemClickListener implements View.OnClickListener {
        public final FileClickCallback callback;
        public final int type;
        public final File file;

        public FileItemClickListener(FileClickCallback callback, int type, File file) {
            this.callback = callback;
            this.type = type;
            this.file = file;
        }

        @Override
        public void onClick(View view) {
            callback.onFileClick(type, file);
        }
    }

    /**
     * Holds the three views of item_gallery_file, looked up once so that binds only set them.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb, playMark;
        public TextView name;

        public FileViewHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.iv_galleryThumb);
            playMark = view.findViewById(R.id.iv_galleryPlay);
            name = view.findViewById(R.id.tv_galleryName);
        }
    }

    /**
     * Holds the container whose contents NativeAdLoader replaces.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout adLayout;

        public AdViewHolder(View view) {
            super(view);
            adLayout = view.findViewById(R.id.rlAdvertisement);
        }
    }
}
