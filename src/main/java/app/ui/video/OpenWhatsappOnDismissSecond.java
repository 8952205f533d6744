/*
 * Dismiss listener for UnityInterstitialManager, used by ActionClickListener for provider 1: when
 * the ad closes, it passes "com.whatsapp" and the fragment's current activity to
 * AppLaunchHelper.openApp.
 */
package app.ui.video;

import ads.interstitial.UnityInterstitialManager;
import util.AppLaunchHelper;

public class OpenWhatsappOnDismissSecond implements UnityInterstitialManager.UnityDismissListener {
    public final WhatsappDownloadFragment fragment;

    public OpenWhatsappOnDismissSecond(WhatsappDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(fragment.getActivity(), "com.whatsapp");
    }
}
