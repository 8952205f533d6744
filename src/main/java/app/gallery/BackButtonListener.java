/*
 * Click listener that forwards any click on the view it is set on to the held GalleryActivity's
 * onBackPressed, so that view acts like the back key.
 */
package app.gallery;

import android.view.View;

import com.norvano.player.videoplayerhd.androplay.Gallary.GalleryActivity;

public class BackButtonListener implements View.OnClickListener {
    public final GalleryActivity activity;

    public BackButtonListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
