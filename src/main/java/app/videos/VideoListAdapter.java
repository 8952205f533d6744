/*
 * Recycler adapter for one folder's videos, which mixes video rows with native-ad rows marked by
 * null entries in videos. Each video row shows a thumbnail, name, size and duration, and wires two
 * listeners that point back to this adapter. The more button opens the item menu, whose rename and
 * delete handlers edit videos and call notifyDataSetChanged here. The row tap runs the ad flow
 * that ends in playVideo, which flattens videos into the static sharedVideos list and starts the
 * player with an index into it.
 */
package app.videos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.player.PlayerDialogs;
import com.norvano.player.videoplayerhd.androplay.player.VideoPlayerActivity;
import com.norvano.player.videoplayerhd.androplay.player.modals.VideoModel;

import java.io.File;
import java.util.ArrayList;

import ads.interstitial.NativeAdLoader;

import com.bumptech.glide.request.RequestOptions;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    public ArrayList<VideoModel> videos;
    public Activity activity;
    /**
     * Set by the delete handler to the file it removes, so it holds the last file deleted from
     * this adapter.
     */
    public File deletedFile;
    public int adViewType=1;
    /**
     * Static, so it is shared by every adapter instance; playVideo clears and rebuilds it on each
     * call.
     */
    public static ArrayList<VideoModel> sharedVideos=new ArrayList<>();

    public VideoListAdapter(Activity activity,ArrayList<VideoModel> data) {
        this.activity=activity;
        this.videos=data;
    }


    @Override
    public int getItemCount() {

        return  videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for a native ad row
        if (videos.get(position)==null)

            return  adViewType;

        else
            return 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int pos) {

        int vType = getItemViewType(pos);

        // Null for ad rows; it is used only in the video branch.
        final VideoModel model = videos.get(pos);

        if (vType == 0) {

            VideoViewHolder holder = (VideoViewHolder) viewHolder;

            // Loads the thumbnail from the file path, center-cropped, and shows the primary colour
            // until it is ready.
            Glide.with(activity).load(model.getPath())
                    .apply(new RequestOptions().centerCrop().placeholder(R.color.colorPrimary))
                    .into(holder.thumbView);


            final String size = model.getSize();

            holder.title.setText(model.getName());
            holder.sizeView.setText("Size : " + size);
            holder.durationView.setText(" " + PlayerDialogs.formatDuration(Integer.parseInt(model.getDuration())));
            // pos is the bind-time index. The menu listener keeps it, so rename and delete act on
            // whatever entry sits at that index in videos when they run.
            holder.moreButton.setOnClickListener(new ItemMenuClickListener(this, model, pos));

            holder.itemLayout.setOnClickListener(new PlayClickListener(this, model));
        }

        else if (vType == adViewType) {

            AdViewHolder holder = (AdViewHolder) viewHolder;
            NativeAdLoader.loadNativeAd(activity, holder.adLayout);

        }



    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view;
        RecyclerView.ViewHolder holder=null;

        if (viewType == 0) {

            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_video_item, viewGroup, false);

            holder = new VideoViewHolder(view);
        } else if (viewType == adViewType) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banner_ad, viewGroup, false);
            holder = new AdViewHolder(view);
        }
        return holder;


    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public TextView title, sizeView, durationView;
        public ImageView thumbView, moreButton;
        public LinearLayout itemLayout;

        public VideoViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.videonm);
            sizeView = view.findViewById(R.id.size);
            durationView = view.findViewById(R.id.duration);
            thumbView = view.findViewById(R.id.thumb_icon);
            moreButton = view.findViewById(R.id.more);
            itemLayout = view.findViewById(R.id.ll_main_single);
        }

    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout adLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
            adLayout = itemView.findViewById(R.id.rlAdvertisement);
        }
    }


    public void playVideo(VideoModel model) {
        int pos = 0;
        // Cleared first so entries from an earlier call, or from another adapter, don't remain.
        sharedVideos.clear();

        for (int i = 0; i < videos.size(); i++) {
            // Skipping null paths also keeps the equals call below from running on an entry
            // without a path.
            if (videos.get(i) != null  && videos.get(i).getPath()!=null) {
                sharedVideos.add(videos.get(i));
            }
        }
        // The player receives the position within the list without ad rows
        for (int j = 0; j < sharedVideos.size(); j++) {

            // Matches by path, not by identity. The loop does not stop early, so if two entries
            // share a path the later index wins, and pos stays 0 when none matches. For example,
            // [A, null, B] filters to [A, B], so tapping B gives pos 1.
            if (sharedVideos.get(j).getPath().equals(model.getPath())) {
                pos = j;
            }
        }
        final Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("position", pos);
        activity.startActivity(intent);
    }
}
