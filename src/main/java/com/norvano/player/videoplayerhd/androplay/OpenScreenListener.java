package com.norvano.player.videoplayerhd.androplay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * A dashboard button: opens the screen of the given class, named from the app's package
 * (".Gallary.GalleryActivity").
 */
public class OpenScreenListener implements View.OnClickListener {
    public final Activity activity;
    public final String screen;

    public OpenScreenListener(Activity activity, String screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent().setClassName(activity, activity.getPackageName() + screen));
    }
}
