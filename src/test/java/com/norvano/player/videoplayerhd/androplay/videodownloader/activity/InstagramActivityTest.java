/*
 * Drives the post downloader screen against the local StubServer. Pasting a link and tapping
 * download saves the post's media into the first category folder, which the gallery then lists.
 * Other tests cover input checks that must not reach the network, the login page that stores a
 * session through cookies, the logout that clears it, and the REST client's handling of non-JSON
 * pages and timeouts. Each test starts the server and empties the target folder first, so file
 * counts start at zero. Downloads finish off the main thread, so the helper waits for a new toast.
 */
package com.norvano.player.videoplayerhd.androplay.videodownloader.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.norvano.player.videoplayerhd.androplay.Gallary.GalleryActivity;
import com.norvano.player.videoplayerhd.androplay.videodownloader.api.RestClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

import server.StubServer;
import util.AppLaunchHelper;
import util.PreferencesHelper;

@RunWith(RobolectricTestRunner.class)
public class InstagramActivityTest {
    /**
     * Every URL the tests paste points at the server's port on this machine, so no outside host is
     * asked.
     */
    static final String HOST = "http://127.0.0.1:" + StubServer.PORT;
    StubServer stub;
    InstagramActivity activity;

    @Before
    public void open() throws IOException {
        stub = StubServer.start();
        AppLaunchHelper.prepare();
        // Downloads from earlier tests would otherwise count toward the file totals checked below.
        for (File old : AppLaunchHelper.firstCategoryDir.listFiles()) {
            old.delete();
        }
        activity = Robolectric.buildActivity(InstagramActivity.class).setup().get();
    }

    @After
    public void close() {
        stub.stop();
    }

    // Copies text, taps Paste then Download, and returns the message the download ends with.
    static String download(Activity screen, View paste, View button, String text) throws InterruptedException {
        // Paste reads from the clipboard, so the text must be set before the click.
        screen.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("link", text));
        paste.performClick();
        // Counting toasts before the download lets the wait notice the next toast even when its
        // text matches the last one.
        int shown = ShadowToast.shownToastCount();
        button.performClick();
        // Waits at most 1000 × 10 ms, about 10 s; on timeout it returns whatever toast was latest,
        // and the caller's check then fails.
        for (int i = 0; i < 1000 && ShadowToast.shownToastCount() == shown; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    // The files the gallery's tab number tab lists.
    static List<File> galleryTab(int tab) {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        gallery.binding.viewPager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager adapter's own list holds the created fragments by tab index.
        Object fragment = ((GalleryActivity.TabPagerAdapter) gallery.binding.viewPager.getAdapter()).fragments.get(tab);
        try {
            // The fragment's type is not named here, so its public files field is read by
            // reflection; the cast is unchecked.
            return (List<File>) fragment.getClass().getField("files").get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    String download(String text) throws InterruptedException {
        return download(activity, activity.binding.pasteText, activity.binding.loginButton, text);
    }

    @Test
    public void pastedPostLinkSavesTheVideoThatTheGalleryListsFirst() throws Exception {
        // The query string after the code does not change the saved name, CvReel1.mp4.
        assertEquals("Saved to Instagram", download(HOST + "/instagram/p/CvReel1/?igsh=abc"));
        File video = new File(AppLaunchHelper.firstCategoryDir, "CvReel1.mp4");
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/social/instagram/media/CvReel1.mp4").toPath()),
                Files.readAllBytes(video.toPath()));
        assertTrue(galleryTab(0).contains(video));
    }

    @Test
    public void postOfSeveralItemsSavesEachItem() throws Exception {
        assertEquals("Saved to Instagram", download(HOST + "/instagram/reel/CsPair1/"));
        // A post with two items gives two files, the second with the _b suffix.
        assertEquals(2, AppLaunchHelper.firstCategoryDir.list().length);
        assertTrue(new File(AppLaunchHelper.firstCategoryDir, "CsPair1_b.mp4").isFile());
    }

    @Test
    public void emptyOrNonUrlTextShowsItsMessageAndAsksNothing() throws Exception {
        assertEquals("Please enter a link", download(""));
        assertEquals("Please enter a valid link", download("just some words"));
        // Neither input reaches the server or writes a file.
        assertTrue(stub.requests.isEmpty());
        assertEquals(0, AppLaunchHelper.firstCategoryDir.list().length);
    }

    @Test
    public void loginStoresTheSessionThatOpensPrivatePostsAndLogoutClearsIt() throws Exception {
        // Without a session the private post cannot be fetched.
        assertEquals("Download failed", download(HOST + "/instagram/p/CpHidden1/"));
        activity.binding.loginLabel.performClick();
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // The browser's part: post the form, keep the cookies the host sets, finish the page.
        HttpURLConnection post = (HttpURLConnection) new URL(HOST + "/instagram/accounts/login/ajax/").openConnection();
        // Redirects are not followed, so the 302 and its Set-Cookie headers are seen directly.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write("username=andro.tester&password=s3cret".getBytes());
        }
        assertEquals(302, post.getResponseCode());
        // Header index 0 is the status line, which has a null key, so the scan starts at 1 and
        // stops at the first missing key.
        for (int i = 1; post.getHeaderFieldKey(i) != null; i++) {
            if (post.getHeaderFieldKey(i).equalsIgnoreCase("Set-Cookie")) {
                // The cookies are stored under the host's path so the login page can read them
                // when it finishes.
                CookieManager.getInstance().setCookie(HOST + "/instagram/", post.getHeaderField(i));
            }
        }
        WebView web = page.binding.webView;
        assertEquals(HOST + "/instagram/accounts/login/", shadowOf(web).getLastLoadedUrl());
        // The page finishing on the host root is what makes the login screen finish with a result.
        shadowOf(web).getWebViewClient().onPageFinished(web, HOST + "/instagram/");
        assertTrue(page.isFinishing());
        // Delivers the login screen's result code to the pending request, which updates the switch
        // and stores the session.
        shadowOf(activity).receiveResult(login, shadowOf(page).getResultCode(), null);

        SharedPreferences prefs = PreferencesHelper.getInstance(activity).preferences;
        assertTrue(activity.binding.loginSwitch.isChecked());
        assertEquals("4242424242", prefs.getString("user_id", ""));
        // The cookie string contains the session id that is also stored under its own key.
        assertTrue(prefs.getString("Cookies", "").contains("sessionid=" + prefs.getString("session_id", "")));
        assertFalse(prefs.getString("csrf", "").isEmpty());
        assertEquals("Saved to Instagram", download(HOST + "/instagram/p/CpHidden1/"));

        activity.binding.loginSwitch.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the logout dialog clears the stored session.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("IsInstaLogin", true));
        // Both values must be empty strings, because a null would add "null" to the joined text.
        assertEquals("", prefs.getString("session_id", null) + prefs.getString("Cookies", null));
        assertFalse(activity.binding.loginSwitch.isChecked());
        assertEquals(View.VISIBLE, activity.binding.loginLabel.getVisibility());
        assertEquals(View.GONE, activity.binding.userList.getVisibility());
    }

    @Test
    public void clientPassesOnAPageThatIsNoJsonObjectAndATimeout() throws Exception {
        // Builds the static Retrofit instance whose call factory is read next.
        RestClient.getInstance(activity);
        OkHttpClient client = (OkHttpClient) ((Retrofit) ReflectionHelpers.getStaticField(RestClient.class, "retrofit")).callFactory();
        String page = client.newCall(new Request.Builder().url(HOST + "/instagram/").build()).execute().body().string();
        // A reply that is an HTML page, not a JSON object, still reaches the caller as text.
        assertTrue(page.contains("You are logged in."));
        // A host that takes the connection and never answers.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Port 0 lets the system pick a free port, and the socket accepts connections into its
            // backlog but never reads or writes, so the 200 ms read timeout is what ends the call.
            OkHttpClient impatient = client.newBuilder().readTimeout(200, TimeUnit.MILLISECONDS).build();
            Request request = new Request.Builder().url("http://127.0.0.1:" + silent.getLocalPort() + "/").build();
            assertThrows(SocketTimeoutException.class, () -> impatient.newCall(request).execute());
        }
    }
}
