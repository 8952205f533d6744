/*
 * Shows the entries of AppLaunchHelper.firstCategoryDir as a two-column grid and opens a tapped
 * entry after an interstitial ad. Each onResume rescans the directory through loadFiles. loadFiles
 * puts a null placeholder at every fifth position, wraps the list in a GalleryAdapter, and sets a
 * span lookup that gives each null a full row. The fragment passes itself to the adapter as its
 * FileClickCallback. onFileClick picks an ad manager from AdConfig.getAdProvider, and in that
 * manager's dismiss callback it starts the video player for ".mp4" paths or FullViewActivity for
 * anything else.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.Gallary.Activity_AppVideoPlayer;
import com.norvano.player.videoplayerhd.androplay.Gallary.FullViewActivity;
import com.norvano.player.videoplayerhd.androplay.Gallary.GalleryActivity;

import java.io.File;
import java.util.ArrayList;

import ads.interstitial.AdConfig;
import ads.interstitial.FileInterstitialManager;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;
import callback.FileClickCallback;
import app.databinding.FileListBaseBinding;
import refresh.RefreshListener;
import util.AppLaunchHelper;

public class FirstCategoryFragment extends Fragment implements FileClickCallback {


    /**
     * Host activity, set in onAttach and again in onResume; handed to the adapter and used to
     * start FullViewActivity.
     */
    public GalleryActivity activity;
    public FileListBaseBinding binding;
    public GalleryAdapter adapter;
    /**
     * Static, so every instance of this fragment shares one list; each loadFiles call replaces it,
     * and the span lookup reads whichever list it holds at layout time.
     */
    public static ArrayList<File> files;

    public final void loadFiles() {

        File[] dir = AppLaunchHelper.firstCategoryDir.listFiles();
        // listFiles returns null for a missing, unreadable or non-directory path, and then the
        // earlier list and adapter stay as they were; an empty directory gives an empty grid.
        if (dir != null) {
            files = new ArrayList<>();
            for (File f : dir) {
                files.add(f);
            }

            // The bound is re-read on every pass, so each insert lengthens the loop and pushes
            // later files one slot on, leaving nulls at 0, 5, 10 and so on. With 8 files: insert
            // at 0 (size 9), insert at 5 (size 10), stop at z=10, giving null,f0..f3,null,f4..f7;
            // with 9 files a third null lands at 10, just before f8.
            for (int z = 0; z < files.size(); z++) {
                if (z % 5 == 0) {
                    files.add(z, null); //add into files ArrayList
                }
            }
            adapter = new GalleryAdapter(activity, files, this);
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // In two columns a null takes the whole row and a file half of one, so each
                    // group is one full-width row followed by up to two rows of two files.
                    return files.get(position) == null ? 2 : 1;
                }
            });


            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is a GalleryActivity.
        activity = (GalleryActivity) context;
    }

    @Override
    public void onFileClick(int type, File file) {

        // The file opens only inside the chosen manager's dismiss callback. Values 2, 1 and 3 each
        // pick a named manager; any other value falls back to FileInterstitialManager.
        if (AdConfig.getAdProvider() == 2) {
            InterstitialAdManager.getInstance().showInterstitial(getActivity(), new InterstitialAdManager.DismissListener() {
                @Override
                public void onDismiss() {
                    // Case-sensitive check on the path's end. Only ".mp4" opens the video
                    // player; ".MP4", every other extension and a name with no dot open
                    // FullViewActivity.
                    boolean video = file.getPath().endsWith(".mp4");
                    if (video) {
                        Intent i = new Intent(getActivity(), Activity_AppVideoPlayer.class);
                        i.putExtra("data", file.getPath());
                        i.putExtra("title", file.getName());
                        // Started through the fragment, which throws IllegalStateException if it
                        // has detached before the callback runs; the image branch goes through the
                        // held activity instead.
                        startActivity(i);


                    } else {

                        Intent i = new Intent(activity, FullViewActivity.class);
                        // FullViewActivity reads the path under "ImageDataFile", not the player's
                        // "data" key.
                        i.putExtra("ImageDataFile", file.getPath());
                        i.putExtra("title", file.getName());
                        activity.startActivity(i);
                    }
                }
            });
        } else if (AdConfig.getAdProvider() == 1) {
            UnityInterstitialManager.getInstance().showAd(getActivity(), new UnityInterstitialManager.UnityDismissListener() {
                @Override
                public void onDismiss() {
                    boolean video = file.getPath().endsWith(".mp4");
                    if (video) {
                        Intent i = new Intent(getActivity(), Activity_AppVideoPlayer.class);
                        i.putExtra("data", file.getPath());
                        i.putExtra("title", file.getName());
                        startActivity(i);
                    } else {
                        Intent i = new Intent(activity, FullViewActivity.class);
                        i.putExtra("ImageDataFile", file.getPath());
                        i.putExtra("title", file.getName());
                        activity.startActivity(i);
                    }
                }
            });
        } else if (AdConfig.getAdProvider() == 3) {
            UnityAdsManager.getInstance().showAd(getActivity(), new UnityAdsManager.UnityDismissListener2() {
                @Override
                public void onDismiss() {
                    boolean video = file.getPath().endsWith(".mp4");
                    if (video) {
                        Intent i = new Intent(getActivity(), Activity_AppVideoPlayer.class);
                        i.putExtra("data", file.getPath());
                        i.putExtra("title", file.getName());
                        startActivity(i); }

                        else {
                        Intent i = new Intent(activity, FullViewActivity.class);
                        i.putExtra("ImageDataFile", file.getPath());
                        i.putExtra("title", file.getName());
                        activity.startActivity(i);
                    }

                }

            });
        } else {
            FileInterstitialManager.getInstance().showInterstitial(getActivity(), new FileInterstitialManager.FileDismissListener() {
                @Override
                public void onDismiss() {
                    boolean video = file.getPath().endsWith(".mp4");
                    if (video) {
                        Intent i = new Intent(getActivity(), Activity_AppVideoPlayer.class);
                        i.putExtra("data", file.getPath());
                        i.putExtra("title", file.getName());
                        startActivity(i);
                    } else {
                        Intent i = new Intent(activity, FullViewActivity.class);
                        i.putExtra("ImageDataFile", file.getPath());
                        i.putExtra("title", file.getName());
                        activity.startActivity(i);
                    }

                }

            });
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("m");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        // A pull on the swipe layout goes to a RefreshListener that holds this fragment.
        binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        return binding.c;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed here because loadFiles hands activity to the adapter. The following call runs
        // after onCreateView, so binding is already set.
        activity = (GalleryActivity) getActivity();


        loadFiles();
    }
}
