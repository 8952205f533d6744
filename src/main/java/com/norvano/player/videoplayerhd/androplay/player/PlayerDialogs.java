/*
 * Static dialog helpers for the player screens. One builds a dialog from a layout and hands the
 * shown dialog to a DialogInitializer, one formats milliseconds as a clock string, and one builds
 * a no-internet dialog driven by a connectivity broadcast receiver. The receiver and the last
 * internet dialog sit in static fields, so a second showInternetDialog call replaces the handles
 * the first one stored.
 */
package com.norvano.player.videoplayerhd.androplay.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.norvano.player.videoplayerhd.androplay.AppController;
import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.player.modals.VideoFolderModel;

import ads.NetworkUtils;

import java.util.ArrayList;

public class PlayerDialogs {
    public interface DialogInitializer {
        void initialize(AlertDialog dialog);
    }

    public static ArrayList<VideoFolderModel> videoFolders = new ArrayList<VideoFolderModel>();

    public static void showCustomDialog(Activity callerActivity, int dialogResId, DialogInitializer dialogInitializer) {

        AlertDialog.Builder builder = new AlertDialog.Builder(callerActivity);
        LayoutInflater inflater = callerActivity.getLayoutInflater();
        View dialogView = inflater.inflate(dialogResId, null);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        // Back and outside taps cannot close it; an initializer may turn this back on.
        alertDialog.setCancelable(false);

        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // show must come before initialize: the dialog installs its content view when first shown,
        // so findViewById on the dialog finds the inflated views only afterwards.
        alertDialog.show();
        dialogInitializer.initialize(alertDialog);
    }

    /**
     * Turns a duration in milliseconds into mm:ss, or hh:mm:ss once it reaches an hour. 65000
     * gives "01:05"; 3725000 gives 1 h, 2 min and 5 s, so "01:02:05".
     */
    public static String formatDuration(int duration) {
        long seconds = (duration % (1000 * 60)) / 1000;
        long minutes = (duration % (1000 * 60 * 60)) / (1000 * 60);
        long hours = duration / (1000 * 60 * 60);

        String formattedDuration;
        if (hours > 0) {
            formattedDuration = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            formattedDuration = String.format("%02d:%02d", minutes, seconds);
        }

        return formattedDuration;
    }


    public static androidx.appcompat.app.AlertDialog internetDialog;
    /**
     * Receiver most recently registered by showInternetDialog; unregisterNetworkReceiver removes
     * only this one, and only from the activity passed to it.
     */
    public static BroadcastReceiver networkReceiver;


    public static void showInternetDialog(final Activity activity) {
        try {
            androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.internetdailog, null);
            Button btn_rate_us = dialogView.findViewById(R.id.btn_rate_us);
            dialog.setView(dialogView);
            // Built but not shown here; the receiver below shows it when a broadcast reports no
            // connection. Unlike showCustomDialog, this dialog may be cancelled.
            androidx.appcompat.app.AlertDialog alertDialog = dialog.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setCancelable(true);
            internetDialog = alertDialog;

            btn_rate_us.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Retry checks the network itself. If still offline, it shows a toast and
                    // keeps the dialog; if online, it recreates the activity and cancels the
                    // dialog through the static field.
                    if (!NetworkUtils.isNetworkAvailable(activity)) {
                        Toast.makeText(activity, "Please Turn On Internet..!", Toast.LENGTH_SHORT).show();
                    } else {
                        activity.recreate();
                        internetDialog.cancel();
                    }
                }
            });

            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

            networkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    boolean isConnected = false;
                    // If the system service or AppController.instance is null, the
                    // NullPointerException is printed and isConnected stays false, so the dialog
                    // is shown.
                    try {
                        ConnectivityManager connectivityManager = (ConnectivityManager) AppController.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo != null && networkInfo.isConnected()) {
                            isConnected = true;
                        }
                    }

                    catch(NullPointerException ex){
                        ex.printStackTrace();
                    }

                    // Acts only on a change of state: a connected broadcast recreates the activity
                    // only while the dialog is up, and an offline one shows the dialog only if it
                    // is hidden, so repeated broadcasts do not stack dialogs or restarts.
                    if (isConnected) {
                        if (alertDialog.isShowing()) {
                            activity.recreate();
                            alertDialog.dismiss();
                        }
                    } else {
                        if (!alertDialog.isShowing()) {


                            alertDialog.show();
                        }
                    }
                }
            };
            activity.registerReceiver(networkReceiver, filter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public static void unregisterNetworkReceiver(Activity activity) {
        try {
            if (networkReceiver != null) {
                // Android throws when the receiver was never registered with this activity or was
                // already removed. The catch prints that, and the field is not cleared.
                activity.unregisterReceiver(networkReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
