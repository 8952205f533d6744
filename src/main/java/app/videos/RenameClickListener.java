/*
 * Opens a non-cancelable rename dialog for the tapped row, prefilled with the current name minus
 * its extension and with the cursor at the end. Yes passes the text field to
 * RenameConfirmListener, which performs the rename; No does nothing further.
 */
package app.videos;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.norvano.player.videoplayerhd.androplay.R;

public class RenameClickListener implements View.OnClickListener {

    public final ItemMenuClickListener menuListener;

    public RenameClickListener(ItemMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }


    @Override
    public void onClick(View v) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(menuListener.adapter.activity);
        LayoutInflater inflater = menuListener.adapter.activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.rename_dialog, null);

        dialog.setTitle("Rename");
        dialog.setCancelable(false);
        dialog.setView(dialogLayout);


        final EditText sName = dialogLayout.findViewById(R.id.edittext1);
        // Show the current name without its extension
        String vname = menuListener.adapter.videos.get(menuListener.position).getName();
        // indexOf > 0 skips names with no dot, and names whose first character is a dot such as
        // ".hidden", which keep their full text. Otherwise the name is cut at the last dot, so
        // "clip.v2.mp4" shows "clip.v2".
        if (vname.indexOf(".") > 0) {
            vname = vname.substring(0, vname.lastIndexOf("."));
        }
        sName.setText(vname);
        // Puts the cursor at the end so typing extends the name instead of replacing it.
        sName.setSelection(sName.getText().length());

        dialog.setPositiveButton("Yes", new RenameConfirmListener(this, sName));
        dialog.setNegativeButton("No", new RenameCancelListener(this));

        AlertDialog renameDialog = dialog.create();
        renameDialog.show();
        renameDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        renameDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }
}
