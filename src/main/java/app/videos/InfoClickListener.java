/*
 * Shows a read-only properties dialog for the video whose row menu was tapped: name, path, size
 * and formatted duration, all taken from the menu's model. Its OK button goes to
 * InfoDismissListener, which closes the bottom sheet the menu came from, so the sheet stays open
 * behind the dialog until OK is pressed.
 */
package app.videos;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.player.PlayerDialogs;

public class InfoClickListener implements View.OnClickListener {

    public final ItemMenuClickListener menuListener;
    /**
     * The bottom sheet holding the menu, kept so the OK handler can close it.
     */
    public final BottomSheetDialog dialog;

    public InfoClickListener(ItemMenuClickListener menuListener, BottomSheetDialog dialog) {
        this.menuListener = menuListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(menuListener.adapter.activity);
        LayoutInflater inflater = menuListener.adapter.activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.properties_list_dialog, null);

        alertDialogBuilder.setTitle("Properties");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(dialogLayout);


        TextView fileName = dialogLayout.findViewById(R.id.file);
        TextView locationView = dialogLayout.findViewById(R.id.location);
        TextView sizeView = dialogLayout.findViewById(R.id.size);
        TextView durationView = dialogLayout.findViewById(R.id.duration);

        // Values come from the model bound to the row, not from reading the file again.
        String videoName = menuListener.model.getName();

        StringBuilder sizeText = new StringBuilder();
        // getSize() is shown as-is, so any unit text comes from the model's string.
        sizeText.append(menuListener.model.getSize());

        fileName.setText(videoName);
        locationView.setText(menuListener.model.getPath());
        sizeView.setText(sizeText);
        // getDuration() holds a number as text and is parsed to int before formatting; for
        // example, "5000" is passed on as 5000.
        durationView.setText(" " + PlayerDialogs.formatDuration(Integer.parseInt(menuListener.model.getDuration())));

        InfoDismissListener listener = new InfoDismissListener(this);
        alertDialogBuilder.setPositiveButton("OK", listener);

        AlertDialog infoDialog = alertDialogBuilder.create();
        infoDialog.show();
        // The buttons are coloured after show(), since they exist only once the dialog is shown.
        infoDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        infoDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);

    }
}
