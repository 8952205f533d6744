/*
 * Shows an interstitial from the provider chosen by AdConfig.getAdProvider() and, when the ad is
 * dismissed, starts this app's WhatsappActivity from the fragment with an explicit Intent. The
 * click only triggers the ad. The screen change happens in whichever dismiss listener the chosen
 * manager calls back. The four nested listeners have identical bodies and differ only in the
 * manager interface they implement.
 */
package app.ui.video;

import android.content.Intent;
import android.view.View;

import ads.interstitial.AdConfig;
import ads.interstitial.FileInterstitialManager;
import ads.interstitial.InterstitialAdManager;
import ads.interstitial.UnityAdsManager;
import ads.interstitial.UnityInterstitialManager;

import com.norvano.player.videoplayerhd.androplay.whatsappdownload.WhatsappActivity;

public class OpenWhatsappClickListener implements View.OnClickListener {
    /**
     * Passed on to the dismiss listeners, which read its activity and start the next screen from
     * it.
     */
    public final WhatsappDownloadFragment fragment;

    public OpenWhatsappClickListener(WhatsappDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Provider codes 2, 1 and 3 select their own managers, and any other value uses
        // FileInterstitialManager. The provider is read again on each click, so a change in
        // AdConfig takes effect on the next click.
        if (AdConfig.getAdProvider() == 2) {
            InterstitialAdManager.getInstance().showInterstitial(fragment.getActivity(), new Objects_may_dismiss1(fragment));
        } else if (AdConfig.getAdProvider() == 1) {
            UnityInterstitialManager.getInstance().showAd(fragment.getActivity(), new Objects_may_dismiss2(fragment));
        } else if (AdConfig.getAdProvider() == 3) {
            UnityAdsManager.getInstance().showAd(fragment.getActivity(), new Objects_may_dismiss3(fragment));
        } else {
            FileInterstitialManager.getInstance().showInterstitial(fragment.getActivity(), new Objects_may_dismiss4(fragment));
        }
    }

    /**
     * Dismiss callback for InterstitialAdManager, used for provider 2.
     */
    private static class Objects_may_dismiss1 implements InterstitialAdManager.DismissListener {
        private final WhatsappDownloadFragment fragment;

        public Objects_may_dismiss1(WhatsappDownloadFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onDismiss() {
            // The intent is built at dismiss time, so it uses fragment.getActivity() as it is then, not as
            // it was at click time.
            Intent intent = new Intent(fragment.getActivity(), WhatsappActivity.class);
            // Started from the fragment, which must still be attached to an activity when the ad
            // closes, or Fragment.startActivity throws IllegalStateException.
            fragment.startActivity(intent);
        }
    }

    /**
     * Same body as Objects_may_dismiss1, for UnityInterstitialManager (provider 1).
     */
    private static class Objects_may_dismiss2 implements UnityInterstitialManager.UnityDismissListener {
        private final WhatsappDownloadFragment fragment;

        public Objects_may_dismiss2(WhatsappDownloadFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onDismiss() {
            Intent intent = new Intent(fragment.getActivity(), WhatsappActivity.class);
            fragment.startActivity(intent);
        }
    }

    /**
     * Same body as Objects_may_dismiss1, for UnityAdsManager (provider 3).
     */
    private static class Objects_may_dismiss3 implements UnityAdsManager.UnityDismissListener2 {
        private final WhatsappDownloadFragment fragment;

        public Objects_may_dismiss3(WhatsappDownloadFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onDismiss() {
            Intent intent = new Intent(fragment.getActivity(), WhatsappActivity.class);
            fragment.startActivity(intent);
        }
    }

    /**
     * Same body as Objects_may_dismiss1, for FileInterstitialManager, the fallback for any other
     * provider value.
     */
    private static class Objects_may_dismiss4 implements FileInterstitialManager.FileDismissListener {
        private final WhatsappDownloadFragment fragment;

        public Objects_may_dismiss4(WhatsappDownloadFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onDismiss() {
            Intent intent = new Intent(fragment.getActivity(), WhatsappActivity.class);
            fragment.startActivity(intent);
        }
    }
}
