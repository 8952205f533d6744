/*
 * Dismiss listener for UnityAdsManager, used by ActionClickListener for provider 3: when the ad
 * closes, it passes "com.whatsapp" and the fragment's current activity to AppLaunchHelper.openApp.
 */
package app.ui.video;

import ads.interstitial.UnityAdsManager;
import util.AppLaunchHelper;

public class OpenWhatsappOnDismissThird implements UnityAdsManager.UnityDismissListener2 {
    public final WhatsappDownloadFragment fragment;

    public OpenWhatsappOnDismissThird(WhatsappDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        AppLaunchHelper.openApp(fragment.getActivity(), "com.whatsapp");
    }
}
