/*
 * Opens a non-cancelable Yes/No dialog asking to delete the video whose row menu was tapped; Yes
 * hands off to DeleteConfirmListener, and No closes the dialog with no further action.
 */
package app.videos;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.norvano.player.videoplayerhd.androplay.R;

public class DeleteClickListener implements View.OnClickListener {

    public final ItemMenuClickListener menuListener;

    public DeleteClickListener(ItemMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(View v) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(menuListener.adapter.activity);
        LayoutInflater inflater = menuListener.adapter.activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.delete_dialog, null);
        dialog.setTitle("Delete");
        dialog.setCancelable(false);

        dialog.setView(dialogLayout);

        // The confirm listener reaches the adapter, its list and the row position through this
        // object's menuListener.
        dialog.setPositiveButton("Yes", new DeleteConfirmListener(this));

        dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog deleteDialog = dialog.create();
        deleteDialog.show();
        // The buttons are coloured only after show(), because an AlertDialog's buttons do not
        // exist until it is shown and getButton would return null before that.
        deleteDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        deleteDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);

    }
}
