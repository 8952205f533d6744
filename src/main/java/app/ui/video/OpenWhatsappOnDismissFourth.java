/*
 * Dismiss listener for FileInterstitialManager, used by ActionClickListener for any unmatched
 * provider value: when the ad closes, it passes "com.whatsapp" and the fragment's current activity
 * to AppLaunchHelper.openApp.
 */
package app.ui.video;

import ads.interstitial.FileInterstitialManager;
import util.AppLaunchHelper;

public class OpenWhatsappOnDismissFourth implements FileInterstitialManager.FileDismissListener {
    public final WhatsappDownloadFragment fragment;

    public OpenWhatsappOnDismissFourth(WhatsappDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(fragment.getActivity(), "com.whatsapp");

    }
}
