/*
 * Holds the network and file steps shared by the social downloaders. paste fills a link field from
 * the clipboard. downloadPageVideo runs a chain on an RxJava io thread: linkUrl makes the link
 * absolute, get fetches the page, findVideoUrl pulls the Open Graph video address out of the HTML,
 * and save streams that file into the target folder. SavedObserver turns the outcome into a
 * message, and tell posts it to the UI thread because the chain is never moved back there.
 */
package com.norvano.player.videoplayerhd.androplay.videodownloader.api;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import com.norvano.player.videoplayerhd.androplay.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import util.AppLaunchHelper;

/**
 * Pastes links, reads pages and saves media files for the Instagram, Facebook and Twitter
 * downloaders.
 */
public class MediaDownloader {
    // The hosts answer a desktop browser with the full page.
    public static final String USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";
    // The page's video, as the Open Graph tag names it.
    public static final Pattern VIDEO_TAG = Pattern.compile(
            "<meta[^>]+property=\"og:video(?::url|:secure_url)?\"[^>]+content=\"([^\"]+)\"");
    /**
     * One client is shared by every call. The read timeout applies to each wait for data, so a
     * long file still downloads as long as bytes keep arriving.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES).readTimeout(2, TimeUnit.MINUTES).build();

    // Paste: the clipboard's text goes into the link field.
    public static void paste(EditText field) {
        // Only the clipboard's first item is used. An empty clipboard or an item without text
        // leaves the field unchanged.
        ClipboardManager clipboard = (ClipboardManager) field.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            field.setText(clip.getItemAt(0).getText().toString());
        }
    }

    // The pasted link as an address: a link typed without its scheme is taken as https.
    public static String linkUrl(String link) {
        return link.startsWith("http://") || link.startsWith("https://") ? link : "https://" + link;
    }

    // Fetches url; a reply other than 2xx is an error.
    public static Response get(String url) throws IOException {
        // execute blocks until the reply headers arrive, so callers run this inside the io-thread
        // chain.
        Response response = client.newCall(new Request.Builder().url(url)
                .header("User-Agent", USER_AGENT).build()).execute();
        // On failure the response is closed here because the caller never receives it. A
        // successful response must be closed by the caller, and both callers use
        // try-with-resources.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + url);
        }
        return response;
    }

    // The address of the page's video, made absolute against the page; null when it has none.
    public static String findVideoUrl(String pageUrl, String page) {
        // Only the first matching tag is used. The pattern needs property to come before content
        // and both values to be in double quotes. It accepts og:video, og:video:url and
        // og:video:secure_url.
        Matcher matcher = VIDEO_TAG.matcher(page);
        if (!matcher.find()) {
            return null;
        }
        // Attribute values come HTML-escaped (&amp; between query parameters).
        String video = matcher.group(1).replace("&amp;", "&");
        HttpUrl resolved = HttpUrl.get(pageUrl).resolve(video);
        return resolved == null ? null : resolved.toString();
    }

    // Saves the file at url into dir under the last segment of its path, and returns it.
    public static File save(String url, File dir) throws IOException {
        // The query is ignored. A URL ending in '/' has an empty last segment, which is why the
        // timestamp name is used instead.
        List<String> segments = HttpUrl.get(url).pathSegments();
        String name = segments.get(segments.size() - 1);
        if (name.isEmpty()) {
            name = "media_" + System.currentTimeMillis();
        }
        dir.mkdirs();
        File file = new File(dir, name);
        // Written beside it first, so the gallery never lists half a file.
        File part = new File(dir, "." + name + ".part");
        try (Response response = get(url); InputStream in = response.body().byteStream();
             OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            part.delete();
            throw e;
        }
        // A failed rename is raised as an IOException so the observer reports a failure.
        if (!part.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
        return file;
    }

    // Reads the page the pasted link names, finds its video and saves it into dir, off the main
    // thread; the user is told how it went.
    public static void downloadPageVideo(Activity activity, String link, File dir) {
        // Trimming first means pasted spaces cannot hide an existing scheme from linkUrl.
        String pageUrl = linkUrl(link.trim());
        // Any exception thrown inside the callable ends up in SavedObserver.onError. The observer
        // runs on the io thread because there is no observeOn.
        Observable.fromCallable(() -> {
            String page;
            try (Response response = get(pageUrl)) {
                // The whole page is read into memory, and the response is closed before parsing.
                page = response.body().string();
            }
            String video = findVideoUrl(pageUrl, page);
            if (video == null) {
                // A FileNotFoundException lets onError tell "no video" apart from other failures.
                throw new FileNotFoundException("no video in " + pageUrl);
            }
            return save(video, dir);
        }).subscribeOn(Schedulers.io()).subscribe(new SavedObserver(activity));
    }

    // Shows message on the screen's thread.
    public static void tell(Activity activity, String message) {
        // Toasts must be shown from the UI thread.
        activity.runOnUiThread(() -> AppLaunchHelper.showMessage(activity, message));
    }

    // Tells the user where the file went, or that the link held no video, or that it failed.
    public static class SavedObserver extends DisposableObserver<File> {
        public final Activity activity;

        public SavedObserver(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(File file) {
            // The message gets the parent folder's name, for example "Twitter".
            tell(activity, activity.getString(R.string.social_saved, file.getParentFile().getName()));
        }

        @Override
        public void onError(Throwable e) {
            tell(activity, activity.getString(e instanceof FileNotFoundException
                    ? R.string.social_no_media : R.string.social_failed));
        }

        /**
         * fromCallable emits one file and then completes, so there is nothing left to do here.
         */
        @Override
        public void onComplete() {
        }
    }
}
