/*
 * Lists the status files WhatsApp leaves on shared storage and saves chosen ones. onCreate builds
 * a StatusAdapter over the statuses list, and every onResume refills that same list through
 * loadStatuses. A save button in the grid calls saveStatus, which copies the file into
 * AppLaunchHelper.thirdCategoryDir and shows a toast.
 */
package com.norvano.player.videoplayerhd.androplay.whatsappdownload;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvano.player.videoplayerhd.androplay.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import util.AppLaunchHelper;

/**
 * The status saver: lists the statuses WhatsApp keeps on storage and copies a chosen one into the
 * WhatsApp download folder, which the gallery's Whatsapp tab reads.
 */
public class WhatsappActivity extends AppCompatActivity {

    /**
     * WhatsApp's status folders: the one of current versions (under Android/media) and the one of
     * older versions. Both are read.
     */
    public static File[] statusDirs() {
        // Both paths sit under the root of external storage.
        File storage = Environment.getExternalStorageDirectory();
        return new File[]{
                new File(storage, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses"),
                new File(storage, "WhatsApp/Media/.Statuses")};
    }

    public RecyclerView statusList;
    public TextView noStatusText;
    /**
     * This list is handed to the adapter, so it is cleared and refilled, never reassigned.
     */
    public ArrayList<File> statuses = new ArrayList<>();
    public StatusAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp);
        statusList = findViewById(R.id.rvStatuses);
        noStatusText = findViewById(R.id.tvNoStatus);
        findViewById(R.id.ivStatusBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The adapter must exist before onResume runs loadStatuses, which notifies it.
        adapter = new StatusAdapter(this, statuses);
        statusList.setLayoutManager(new GridLayoutManager(this, 2));
        statusList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on each resume, as WhatsApp adds and drops statuses while the user is away.
        loadStatuses();
    }

    /**
     * Fills the list with the files of the status folders; WhatsApp's ".nomedia" marker and
     * folders are left out.
     */
    public void loadStatuses() {
        statuses.clear();
        for (File dir : statusDirs()) {
            // listFiles returns null when the folder is missing or unreadable, and that folder is
            // then skipped. If both are skipped, the empty-list text is shown.
            File[] files = dir.listFiles();
            if (files == null) {
                continue;
            }
            for (File f : files) {
                if (f.isFile() && !f.getName().equals(".nomedia")) {
                    statuses.add(f);
                }
            }
        }
        // The whole grid is redrawn because the list was rebuilt from scratch.
        adapter.notifyDataSetChanged();
        noStatusText.setVisibility(statuses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies a status into the WhatsApp download folder under its own name and says whether it
     * worked.
     */
    public void saveStatus(File status) {
        // The folder is created first so FileOutputStream does not fail on a missing directory.
        AppLaunchHelper.prepare();
        // A status saved twice overwrites the earlier copy of the same name.
        File copy = new File(AppLaunchHelper.thirdCategoryDir, status.getName());
        try (InputStream in = new FileInputStream(status); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of file, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A half-written copy would show in the gallery as a broken file.
            copy.delete();
            Toast.makeText(this, R.string.whatsapp_save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, R.string.whatsapp_saved, Toast.LENGTH_SHORT).show();
    }
}
