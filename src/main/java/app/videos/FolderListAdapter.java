/*
 * Recycler adapter for the folder list, which mixes folder rows with native-ad rows marked by null
 * entries in folders. Tapping a folder row picks an ad manager from AdConfig.getAdType() and shows
 * its ad. The dismiss callback copies the folder's videos into the static folderVideos list, then
 * starts Andro_VideoListDisplay with the folder name as the "name" extra. folderVideos is cleared
 * and refilled on each open, so it holds only the most recently opened folder's videos.
 */
package app.videos;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.player.Andro_VideoListDisplay;
import com.norvano.player.videoplayerhd.androplay.player.modals.VideoFolderModel;
import com.norvano.player.videoplayerhd.androplay.player.modals.VideoModel;

import java.util.ArrayList;

import ads.interstitial.AdConfig;
import ads.interstitial.FileInterstitialManager;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.NativeAdLoader;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;

public class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May hold null entries, and each null is drawn as an ad row rather than a folder. The list is
     * kept as given, not copied.
     */
    public ArrayList<VideoFolderModel> folders;
    public Activity activity;
    /**
     * View type for ad rows. Folder rows use 0, so this value must stay nonzero for the two kinds
     * to be told apart.
     */
    public int adViewType = 1;
    /**
     * Static, so it is shared by every instance and outlives any one adapter; the dismiss
     * callbacks below replace its contents.
     */
    public static ArrayList<VideoModel> folderVideos = new ArrayList<>();

    public FolderListAdapter(Activity activity, ArrayList<VideoFolderModel> data) {
        this.activity = activity;
        this.folders = data;
    }


    @Override
    public int getItemCount() {

        // Counts ad placeholders too, since they are null entries in the same list.
        return folders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for a native ad row
        if (folders.get(position) == null)

            return adViewType;

        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {

        // This is the same check that onCreateViewHolder received as viewType, so the holder cast
        // below matches the holder made for this position.
        int vType = getItemViewType(pos);


        // Null for ad rows; it is only dereferenced in the folder branch.
        final VideoFolderModel folder = folders.get(pos);

        if (vType == 0) {

            FolderViewHolder holder = (FolderViewHolder) viewHolder;

            holder.folderName.setText(folder.getName());
            // Shows the size of the folder's video list with padding spaces; for example, 12
            // videos shows " 12 ".
            holder.videoCountView.setText(" " + folder.getListVideo().size() + " ");

            // Shows the configured ad first and opens the folder once it is dismissed
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Types 2, 1 and 3 each use a different manager, and any other value,
                    // including 0 or a negative one, falls to the default manager. getAdType() is
                    // called afresh for each test, up to three times per tap.
                    if (AdConfig.getAdType() == 2) {

                        InterstitialAdManager.getInstance().showInterstitial(activity, new InterstitialAdManager.DismissListener() {
                            @Override
                            public void onDismiss() {
                                // Cleared before addAll so the previous folder's videos don't
                                // remain. This runs only on dismiss, so the list is replaced just
                                // before the next screen starts.
                                folderVideos.clear();
                                folderVideos.addAll(folder.getListVideo());
                                Intent intent = new Intent(activity, Andro_VideoListDisplay.class);
                                // Only the folder name travels in the intent; the videos
                                // themselves are passed through folderVideos.
                                intent.putExtra("name", folder.getName());
                                activity.startActivity(intent);
                            }
                        });

                    } else if (AdConfig.getAdType() == 1) {

                        UnityInterstitialManager.getInstance().showAd(activity, new UnityInterstitialManager.UnityDismissListener() {
                            @Override
                            public void onDismiss() {
                                folderVideos.clear();
                                folderVideos.addAll(folder.getListVideo());
                                Intent intent = new Intent(activity, Andro_VideoListDisplay.class);
                                intent.putExtra("name", folder.getName());
                                activity.startActivity(intent);
                            }
                        });

                    } else if (AdConfig.getAdType() == 3) {

                        UnityAdsManager.getInstance().showAd(activity, new UnityAdsManager.UnityDismissListener2() {
                            @Override
                            public void onDismiss() {
                                folderVideos.clear();
                                folderVideos.addAll(folder.getListVideo());
                                Intent intent = new Intent(activity, Andro_VideoListDisplay.class);
                                intent.putExtra("name", folder.getName());
                                activity.startActivity(intent);
                            }
                        });

                    } else {
                        FileInterstitialManager.getInstance().showInterstitial(activity, new FileInterstitialManager.FileDismissListener() {
                            @Override
                            public void onDismiss() {
                                folderVideos.clear();
                                folderVideos.addAll(folder.getListVideo());
                                Intent intent = new Intent(activity, Andro_VideoListDisplay.class);
                                intent.putExtra("name", folder.getName());
                                activity.startActivity(intent);
                            }
                        });
                    }
                }
            });
        } else if (vType == adViewType) {

            FolderListAdapter.AdViewHolder holder = (FolderListAdapter.AdViewHolder) viewHolder;
            // The native ad is loaded into the row's container on every bind, so a recycled ad row
            // loads again when it scrolls back into view.
            NativeAdLoader.loadNativeAd(activity, holder.adLayout);

        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view;
        // Stays null for view types other than 0 and adViewType.
        RecyclerView.ViewHolder holder = null;

        if (viewType == 0) {

            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_folder_item, viewGroup, false);

            holder = new FolderViewHolder(view);
        } else if (viewType == adViewType) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banner_ad, viewGroup, false);
            holder = new FolderListAdapter.AdViewHolder(view);
        }
        return holder;


    }

    /**
     * Looks up the folder row's name, count and clickable container once per inflated view rather
     * than on each bind.
     */
    public class FolderViewHolder extends RecyclerView.ViewHolder {

        public TextView folderName, videoCountView;
        public LinearLayout itemLayout;

        public FolderViewHolder(View view) {
            super(view);

            folderName = view.findViewById(R.id.folder_nm);
            videoCountView = view.findViewById(R.id.videoinfolder);
            itemLayout = view.findViewById(R.id.ll_main_single);
        }

    }

    /**
     * Holds the container that NativeAdLoader fills for an ad row.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout adLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
            adLayout = itemView.findViewById(R.id.rlAdvertisement);
        }
    }
}
