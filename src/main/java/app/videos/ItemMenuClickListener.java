/*
 * Opens a bottom-sheet menu for one video row with Info, Rename, Delete and Cancel. It carries the
 * adapter, the row's model and the bind-time position, and each action's listener reaches them
 * through this object; Cancel only closes the sheet.
 */
package app.videos;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.player.modals.VideoModel;

public class ItemMenuClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;
    public final VideoModel model;
    /**
     * The index into adapter.videos at bind time. Rename and delete use it to find their entry,
     * while info reads model instead.
     */
    public final int position;

    public ItemMenuClickListener(VideoListAdapter adapter, VideoModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final BottomSheetDialog dialog = new BottomSheetDialog(adapter.activity);
        dialog.setContentView(R.layout.bottomsheetmenu);
        // Touching outside the sheet also closes it, so Cancel is not the only way out.
        dialog.setCanceledOnTouchOutside(true);
        ((ImageView) dialog.findViewById(R.id.info)).setOnClickListener(new InfoClickListener(this, dialog));
        ((ImageView) dialog.findViewById(R.id.rename)).setOnClickListener(new RenameClickListener(this));
        ((ImageView) dialog.findViewById(R.id.delete)).setOnClickListener(new DeleteClickListener(this));
        ((LinearLayout) dialog.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
