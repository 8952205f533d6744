/*
 * Defines the download folder tree in the public Downloads directory, one subfolder per source,
 * along with small shared helpers. prepare, init and prepareDownload all create the folders.
 * showMessage shows a short toast. openApp and shareToWhatsapp start other apps and show a "no app
 * installed" message when that fails.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.norvano.player.videoplayerhd.androplay.R;

import java.io.File;

/**
 * The download folders, one per source, and small helpers the screens share.
 */
public class AppLaunchHelper {
    /**
     * The root is Downloads/AndroPlay, and every source folder lives inside it.
     */
    public static final File rootDir = new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS), "AndroPlay");
    // Instagram, the gallery's first tab.
    public static final File firstCategoryDir = new File(rootDir, "Instagram");
    // Twitter, the gallery's last tab.
    public static final File secondCategoryDir = new File(rootDir, "Twitter");
    // WhatsApp, the gallery's second tab.
    public static final File thirdCategoryDir = new File(rootDir, "Whatsapp");
    // Facebook, the gallery's third tab.
    public static final File fourthCategoryDir = new File(rootDir, "Facebook");

    // Makes the four download folders.
    public static void prepare() {
        // mkdirs also creates rootDir, does nothing for folders that already exist, and its result
        // is ignored.
        firstCategoryDir.mkdirs();
        secondCategoryDir.mkdirs();
        thirdCategoryDir.mkdirs();
        fourthCategoryDir.mkdirs();
    }

    public static void init() {
        prepare();
    }

    public static void prepareDownload(Context context) {
        prepare();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // Launches an installed app, else says it is not installed.
    public static void openApp(Context context, String packageName) {
        // Returns null when the package is not installed or has no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            showMessage(context, context.getString(R.string.no_app_installed));
            return;
        }
        context.startActivity(intent);
    }

    // Sends a saved file to WhatsApp (a video as video/mp4, else as an image), else says it is
    // not installed.
    public static void shareToWhatsapp(Context context, String path, boolean video) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Restricting the share to WhatsApp's package means startActivity throws when WhatsApp is
        // missing, and the catch below handles that.
        intent.setPackage("com.whatsapp");
        intent.setType(video ? "video/mp4" : "image/*");
        // A content URI from the app's file provider, as the share button sends.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path)));
        // Lets WhatsApp read the content URI without storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            showMessage(context, context.getString(R.string.no_app_installed));
        }
    }
}
