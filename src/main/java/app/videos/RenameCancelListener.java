/*
 * No-op handler for the rename dialog's No button; tapping No just lets the dialog close.
 */
package app.videos;

import android.content.DialogInterface;

public class RenameCancelListener implements DialogInterface.OnClickListener {
    public RenameCancelListener(RenameClickListener renameClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
