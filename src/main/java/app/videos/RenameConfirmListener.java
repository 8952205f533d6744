package app.videos;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;


import java.io.File;

/**
 * Renames the file at the menu's position and updates that entry in
 * the list the menu's row came from, the search's narrowed list included.
 */
public class RenameConfirmListener implements DialogInterface.OnClickListener {
    public final RenameClickListener renameClick;
    public final EditText nameInput;

    public RenameConfirmListener(RenameClickListener renameClick, EditText nameInput) {
        this.renameClick = renameClick;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The trimmed text is used only for the emptiness check. The new name uses the untrimmed
        // input.
        String nName = nameInput.getText().toString().trim();

        if (nName.length() != 0) {

            String oName = renameClick.menuListener.adapter.videos
                    .get(renameClick.menuListener.position).getName();
            // Requires a dot in the name. With none, lastIndexOf gives -1 and substring throws
            // StringIndexOutOfBoundsException.
            oName = oName.substring(0, renameClick.menuListener.adapter.videos.get(renameClick.menuListener.position).getName()
                    .lastIndexOf('.'));

            // The entry's path is the file's full path.
            File originalFile = new File(renameClick.menuListener.adapter.videos
                    .get(renameClick.menuListener.position)
                    .getPath());

            // The new file always gets a .mp4 extension, whatever the old one was.
            File renamedFile = new File(originalFile.getParent() + "/",
                    nameInput.getText().toString() + ".mp4");


            // A file already under the new name is not replaced, and a failed rename changes
            // nothing in the list.
            if (originalFile.exists() && !renamedFile.exists() && originalFile.renameTo(renamedFile)) {

                // The row takes the name and path of the file that was made.
                renameClick.menuListener.adapter.videos
                        .get(renameClick.menuListener.position)
                        .setName(renamedFile.getName());

                renameClick.menuListener.adapter.videos
                        .get(renameClick.menuListener.position).setPath(renamedFile.getPath());
                // Rebind the rows so the new name shows.
                renameClick.menuListener.adapter.notifyDataSetChanged();

                // Let the media scanner pick up both the old and the new file
                renameClick.menuListener.adapter.activity
                        .sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(originalFile)));
                renameClick.menuListener.adapter.activity
                        .sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(renamedFile)));

                Toast.makeText(renameClick.menuListener.adapter.activity, "Rename successfully.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(renameClick.menuListener.adapter.activity, "Rename failed.", Toast.LENGTH_SHORT).show();
            }
            // Dismisses whether or not the file was renamed.
            dialog.dismiss();

        } else {
            // Blank input changes nothing and leaves the dialog as it is.
            Toast.makeText(renameClick.menuListener.adapter.activity, "Please enter new file name.", Toast.LENGTH_SHORT).show();
        }
    }
}
