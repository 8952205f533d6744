/*
 * Runs one gallery tab. onResume rebuilds the file list from AppLaunchHelper.fourthCategoryDir
 * with null ad slots, installs a new GalleryAdapter on a two-column grid, and receives taps
 * through FileClickCallback. A tap goes through the interstitial manager chosen by the stored ad
 * type, and the file opens only from that manager's onDismiss, so a loaded ad is shown first. The
 * adapter and the span lookup share the files list, so both see the same rows.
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
import app.databinding.FileListBaseBinding;
import callback.FileClickCallback;
import refresh.RefreshListener;
import util.AppLaunchHelper;

/**
 * The Facebook tab: grid of files from the fourth category directory, laid out as the other tabs;
 * tapping a file shows an interstitial ad and then opens the file.
 */
public class GalleryFragment extends Fragment implements FileClickCallback {

    public GalleryActivity activity;
    public FileListBaseBinding binding;
    public GalleryAdapter adapter;
    public ArrayList<File> files;

    /**
     * Rereads the folder; a null before every run of four files makes an ad row. If the folder
     * cannot be listed the grid keeps its previous adapter.
     */
    public final void loadFiles() {
        // listFiles returns null when the path is not a readable directory, and then nothing below
        // runs.
        File[] dir = AppLaunchHelper.fourthCategoryDir.listFiles();
        if (dir != null) {
            files = new ArrayList<>();
            // Files keep the order that listFiles gives, which is not sorted.
            for (File f : dir) {
                files.add(f);
            }
            // The loop bound grows with each insert. With six files a to f, z=0 inserts a null,
            // giving [null,a,b,c,d,e,f]; z=5 finds e and inserts a null before it, giving
            // [null,a,b,c,d,null,e,f]; z=6 and z=7 insert nothing. An empty folder gets no ad row.
            for (int z = 0; z < files.size(); z++) {
                if (z % 5 == 0) {
                    files.add(z, null);
                }
            }
            // A new adapter comes with each load, so old rows are dropped rather than diffed.
            adapter = new GalleryAdapter(activity, files, this);
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
            // An ad row spans both columns, a file one.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the same list the adapter holds, so an ad row always spans both
                    // columns.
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
        // Throws ClassCastException if the host is not a GalleryActivity.
        activity = (GalleryActivity) context;
    }

    /**
     * Opens a ".mp4" in the gallery's player and anything else in the full view.
     */
    public void openFile(File file) {
        // The check is case sensitive, so a ".MP4" file opens in the full view.
        boolean video = file.getPath().endsWith(".mp4");
        Intent i = new Intent(activity, video ? Activity_AppVideoPlayer.class : FullViewActivity.class);
        // The two viewers read the path under different extra keys, "data" and "ImageDataFile".
        i.putExtra(video ? "data" : "ImageDataFile", file.getPath());
        i.putExtra("title", file.getName());
        activity.startActivity(i);
    }

    /**
     * The ad type picks the manager as on the other tabs; the file opens from onDismiss.
     */
    @Override
    public void onFileClick(int type, final File file) {
        // Each branch reads the stored type again, up to three reads for one tap.
        if (AdConfig.getAdProvider() == 2) {
            InterstitialAdManager.getInstance().showInterstitial(getActivity(), new InterstitialAdManager.DismissListener() {
                @Override
                public void onDismiss() {
                    openFile(file);
                }
            });
        } else if (AdConfig.getAdProvider() == 1) {
            UnityInterstitialManager.getInstance().showAd(getActivity(), new UnityInterstitialManager.UnityDismissListener() {
                @Override
                public void onDismiss() {
                    openFile(file);
                }
            });
        } else if (AdConfig.getAdProvider() == 3) {
            UnityAdsManager.getInstance().showAd(getActivity(), new UnityAdsManager.UnityDismissListener2() {
                @Override
                public void onDismiss() {
                    openFile(file);
                }
            });
        } else {
            // Any other value, including the unset default 0, uses the file manager.
            FileInterstitialManager.getInstance().showInterstitial(getActivity(), new FileInterstitialManager.FileDismissListener() {
                @Override
                public void onDismiss() {
                    openFile(file);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        // Pulling to refresh hands this fragment to RefreshListener.
        binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        return binding.c;
    }

    @Override
    public void onResume() {
        super.onResume();
        // activity is refreshed here as well as in onAttach; onCreateView has set binding before
        // onResume, so loadFiles can use it.
        activity = (GalleryActivity) getActivity();
        // Each resume rereads the folder, so added or removed files show up.
        loadFiles();
    }
}
