package app.videos;

import android.content.DialogInterface;

/**
 * Handles OK in the properties dialog. The dialog itself closes by default when the button is
 * pressed.
 */
public class InfoDismissListener implements DialogInterface.OnClickListener {
    public final InfoClickListener infoListener;

    public InfoDismissListener(InfoClickListener infoListener) {
        this.infoListener = infoListener;
    }

    // Closes the bottom sheet menu the info dialog was opened from
    @Override
    public void onClick(DialogInterface dialog, int which) {
        infoListener.dialog.dismiss();
    }
}
