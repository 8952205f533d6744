/*
 * Dismiss listener for InterstitialAdManager, used by ActionClickListener for provider 2: when the
 * ad closes, it passes the package "com.whatsapp" and the fragment's current activity to
 * AppLaunchHelper.openApp.
 */
package app.ui.video;

import ads.interstitial.InterstitialAdManager;
import util.AppLaunchHelper;

public class OpenWhatsappOnDismissFirst implements InterstitialAdManager.DismissListener {
    public final WhatsappDownloadFragment fragment;

    public OpenWhatsappOnDismissFirst(WhatsappDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(fragment.getActivity(), "com.whatsapp");
    }
}
