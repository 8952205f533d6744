/*
 * Toggles Instagram login from one button: with no stored login it opens LoginActivity for a
 * result, otherwise it asks for confirmation before logging out. The login state lives in the
 * PreferencesHelper preferences under IsInstaLogin, alongside the Cookies, csrf, session_id and
 * user_id strings; a confirmed logout clears all five and then resets the activity's switch, lists
 * and labels through its view binding.
 */
package app.social.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.InstagramActivity;
import com.norvano.player.videoplayerhd.androplay.videodownloader.activity.LoginActivity;

import util.PreferencesHelper;

public class InstagramLogoutClickListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramLogoutClickListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A missing IsInstaLogin key reads as false, so a first run with nothing stored takes the
        // login branch.
        boolean isLogin = PreferencesHelper.getInstance(activity.context).preferences.getBoolean("IsInstaLogin", false);
        if (!isLogin) {
            Intent intent = new Intent(activity.context, LoginActivity.class);
            activity.startActivityForResult(intent, 100);
            // Returning here keeps the confirmation dialog from being built when there is no login
            // to end.
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setPositiveButton(activity.getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each key gets its own edit and apply; apply updates the in-memory
                        // preferences at once and writes to disk later, so the read below already
                        // sees false.
                        PreferencesHelper.getInstance(activity.context).preferences.edit().putBoolean("IsInstaLogin", false).apply();
                        PreferencesHelper.getInstance(activity.context).preferences.edit().putString("Cookies", "").apply();
                        PreferencesHelper.getInstance(activity.context).preferences.edit().putString("csrf", "").apply();
                        PreferencesHelper.getInstance(activity.context).preferences.edit().putString("session_id", "").apply();
                        PreferencesHelper.getInstance(activity.context).preferences.edit().putString("user_id", "").apply();

                        // Because the flag was just set to false, this read returns false and the
                        // else branch runs, unchecking the switch, hiding both lists and showing
                        // the login label.
                        boolean checkIsLogin = PreferencesHelper.getInstance(activity.context).preferences.getBoolean("IsInstaLogin", false);
                        if (checkIsLogin) {
                            activity.binding.loginSwitch.setChecked(true);
                        } else {
                            activity.binding.loginSwitch.setChecked(false);
                            activity.binding.storiesList.setVisibility(View.GONE);
                            activity.binding.userList.setVisibility(View.GONE);
                            activity.binding.viewStoriesText.setText(activity.context.getResources().getText(R.string.view_stories));
                            activity.binding.loginLabel.setVisibility(View.VISIBLE);
                        }

                        dialog.cancel();
                    }
                });
        builder.setNegativeButton(activity.getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(activity.getResources().getString(R.string.do_u_want_to_download_media_from_pvt));
        alertDialog.show();
    }
}
