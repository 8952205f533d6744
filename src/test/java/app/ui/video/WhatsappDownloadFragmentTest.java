/*
 * Attaches the status-saver fragment to a bare host activity and checks its two taps. One tap
 * starts the saver screen once the ad step is done, and the other launches the messaging app
 * through its launch intent. Setup idles the main looper so the fragment's posted work, such as
 * the ad request, has run before each test.
 */
package app.ui.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.norvano.player.videoplayerhd.androplay.R;
import com.norvano.player.videoplayerhd.androplay.whatsappdownload.WhatsappActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class WhatsappDownloadFragmentTest {
    FragmentActivity host;
    WhatsappDownloadFragment fragment;

    @Before
    public void showScreen() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new WhatsappDownloadFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void getDataOpensTheStatusSaverAfterTheAd() {
        // the native ad request fails, so its container keeps what it had
        assertEquals(0, ((ViewGroup) fragment.getView().findViewById(R.id.admobnativlayout)).getChildCount());
        fragment.getDataLabel.performClick();
        // The saver screen starts even though no ad loaded, so the click does not wait for a
        // successful ad.
        assertEquals(WhatsappActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openWhatsappStartsItsLaunchIntent() {
        ComponentName main = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        ShadowPackageManager pm = shadowOf(host.getPackageManager());
        // The shadow package manager knows no apps by default; registering the activity with a
        // MAIN/LAUNCHER filter is what lets a launch intent for the package resolve to it.
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        fragment.openWhatsappLayout.performClick();
        // The started component is exactly the registered one, so the fragment uses the package's
        // launch intent rather than naming a class itself.
        assertEquals(main, shadowOf(host).getNextStartedActivity().getComponent());
    }
}
