/*
 * Deletes the file behind the tapped row after the user confirms, then brings the list in line
 * with the disk. It tries File.delete, asks the media scanner to rescan the path, and tries
 * Os.remove on the same path. Only if the file is gone afterwards does it drop the row, rebind,
 * report success and leave the screen when no rows remain; if the file survives, it reports
 * failure and leaves the list unchanged.
 */
package app.videos;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.system.ErrnoException;
import android.system.Os;

import com.norvano.player.videoplayerhd.androplay.R;

import java.io.File;

import util.AppLaunchHelper;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener deleteClick;

    public DeleteConfirmListener(DeleteClickListener deleteClick) {
        this.deleteClick = deleteClick;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The file is stored on the adapter's deletedFile field, and every later step reaches it
        // through the adapter.
        deleteClick.menuListener.adapter.deletedFile = new File(deleteClick.menuListener.adapter.videos
                .get(deleteClick.menuListener.position).getPath());

        deleteClick.menuListener.adapter.deletedFile.delete();

        // The broadcast carries the file's Uri so the media store can update its entry for that
        // path.
        deleteClick.menuListener.adapter.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(deleteClick.menuListener.adapter.deletedFile)));

        try {
            // Failures here are only logged; a file still there keeps its row below.
            Os.remove(deleteClick.menuListener.adapter.videos
                    .get(deleteClick.menuListener.position).getPath());
        } catch (ErrnoException e) {
            e.printStackTrace();
        }
        if (deleteClick.menuListener.adapter.deletedFile.exists()) {
            AppLaunchHelper.showMessage(deleteClick.menuListener.adapter.activity, deleteClick.menuListener.adapter.activity.getResources().getString(R.string.file_not_deleted));
            dialog.dismiss();
            return;
        }

        // position is the index captured when the row was bound; removing it shifts every later
        // entry down by one.
        deleteClick.menuListener.adapter.videos.remove(deleteClick.menuListener.position);
        // Rebind the rows so the deleted one goes and the others get their new positions.
        deleteClick.menuListener.adapter.notifyDataSetChanged();

        AppLaunchHelper.showMessage(deleteClick.menuListener.adapter.activity, deleteClick.menuListener.adapter.activity.getResources().getString(R.string.file_deleted));
        // Leave the screen once the list is empty
        if (deleteClick.menuListener.adapter.videos.size() == 0) {
            deleteClick.menuListener.adapter.activity.onBackPressed();
        }

        dialog.dismiss();

    }
}
