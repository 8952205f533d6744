/*
 * Shows one image or video file full screen from the path passed in the "ImageDataFile" intent
 * extra, and offers share, delete, WhatsApp share and close. Share and WhatsApp share decide
 * between video and image from the path's extension, and only an exact ".mp4" counts as video.
 * Delete removes the file after a confirm dialog and then leaves through onBackPressed, the same
 * exit the close button uses. On that exit, an interstitial manager's dismiss callback finishes
 * the activity.
 */
package com.norvano.player.videoplayerhd.androplay.Gallary;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.norvano.player.videoplayerhd.androplay.R;

import java.io.File;
import java.io.IOException;

import ads.interstitial.AdConfig;
import ads.interstitial.FileInterstitialManager;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;

import util.AppLaunchHelper;

import ads.interstitial.BackPressHelper;

public class FullViewActivity extends AppCompatActivity {

    public String imagePath;
    /**
     * Set to this in onCreate so that inner listeners, such as the delete dialog's, can pass the
     * activity as a Context.
     */
    public FullViewActivity activity;

    /**
     * finish() runs only from the dismiss callback of the manager that AdConfig.getAdType()
     * selects. Values 2, 1 and 3 each go to their own manager, and any other value goes to
     * FileInterstitialManager.
     */
    @Override
    public void onBackPressed() {
        BackPressHelper.onBack();
        if (AdConfig.getAdType() == 2) {
            InterstitialAdManager.getInstance().showInterstitial(this, new InterstitialAdManager.DismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });

        } else if (AdConfig.getAdType() == 1) {
            UnityInterstitialManager.getInstance().showAd(this, new UnityInterstitialManager.UnityDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });

        } else if (AdConfig.getAdType() == 3) {
            UnityAdsManager.getInstance().showAd(this, new UnityAdsManager.UnityDismissListener2() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
        } else {

            FileInterstitialManager.getInstance().showInterstitial(this, new FileInterstitialManager.FileDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_full_view);
        activity = this;
        // When the intent carries no extras, imagePath is never assigned and keeps its default of
        // null.
        if (getIntent().getExtras() != null) {
            imagePath = getIntent().getStringExtra("ImageDataFile");
        }
        findViewById(R.id.imShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extension starts at the last '.', so "/a/b.mp4" gives ".mp4". A path with no
                // '.' is taken whole, so it is no ".mp4". The match is case-sensitive, so ".MP4"
                // takes the image branch.
                int dot = imagePath.lastIndexOf('.');
                String extension = imagePath.substring(Math.max(dot, 0));
                if (extension.contentEquals(".mp4")) {
                    // A content URI from the app's file provider, which the receiving app can open.
                    Uri uri = FileProvider.getUriForFile(FullViewActivity.this, getPackageName() + ".provider", new File(imagePath));
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("video/mp4");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // This flag lets the receiving app read the content URI it is handed; the
                    // grant goes with this intent only.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // The chooser lets the user pick a target app. If no app can take the
                        // intent, ActivityNotFoundException is caught and a long toast is shown
                        // instead.
                        startActivity(Intent.createChooser(intent, "Share Video using"));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(FullViewActivity.this, getResources().getString(R.string.no_app_installed), Toast.LENGTH_LONG).show();
                    }
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_txt));
                        // the image is added to the media store so that it can be shared by content uri
                        intent.putExtra(Intent.EXTRA_STREAM,
                                Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), imagePath, "", null)));
                        intent.setType("image/*");
                        // The shared text and the image stream travel in the same intent, so a
                        // receiver that accepts both gets the caption along with the image.
                        startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_image_via)));
                    } catch (Exception e) {
                        // If insertImage returns null, Uri.parse throws and ends up here, so
                        // nothing is shared and the user is told.
                        e.printStackTrace();
                        Toast.makeText(FullViewActivity.this, "Could not share the image", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });


        findViewById(R.id.imDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(FullViewActivity.this);
                // The title, message and both buttons go onto the builder, and the dialog is
                // created from them only at the show() call below.
                alert.setTitle("Delete File");
                alert.setMessage("Are you sure you want to delete?");

                alert.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Deletion tries up to three ways, each only if the file still exists: the
                        // path as given, then its canonical form (which can differ for relative or
                        // linked paths), then Context.deleteFile with the bare file name, which
                        // works inside the app's private files directory.
                        File fdelete = new File(imagePath);
                        fdelete.delete();
                        if (fdelete.exists()) {
                            try {
                                fdelete.getCanonicalFile().delete();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (fdelete.exists()) {

                                getApplicationContext().deleteFile(fdelete.getName());
                            }
                        }
                        // The toast tells whether the file is gone.
                        Toast.makeText(activity, "Delete file" + !fdelete.exists(), Toast.LENGTH_SHORT).show();
                        // The boolean is appended without a space, so a removed file gives "Delete
                        // filetrue". The activity then exits the same way as back, whether or not
                        // the delete worked.
                        onBackPressed();
                    }
                });

                alert.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Cancelling only closes the dialog and leaves both the file and the
                        // activity as they were.
                        dialog.cancel();
                    }
                });

                alert.create().show();

            }
        });


        findViewById(R.id.imWhatsappShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same last-'.' and case-sensitive ".mp4" rule as the share button,
                // a path with no '.' included.
                int dot = imagePath.lastIndexOf('.');
                String extension = imagePath.substring(Math.max(dot, 0));
                if (extension.contentEquals(".mp4")) {
                    // The last argument is true only for the exact, case-sensitive ".mp4"
                    // extension; every other path is passed with false.
                    AppLaunchHelper.shareToWhatsapp(FullViewActivity.this, imagePath, true);
                } else {
                    AppLaunchHelper.shareToWhatsapp(FullViewActivity.this, imagePath, false);


                }

            }
        });
        ImageView imageView = findViewById(R.id.fullimage);

        // The path is parsed as given and set on the ImageView. No extension check runs here, so
        // this happens for videos as well as images.
        imageView.setImageURI(Uri.parse(imagePath));
        ImageView closeButton = findViewById(R.id.im_close);

        // Close goes through onBackPressed, so it gets the same ad routing as a system back press.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
