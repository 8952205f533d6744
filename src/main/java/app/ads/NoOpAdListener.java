/*
 * Initialisation-complete callback that ignores the reported status. It accepts the owning
 * ConfigResponseListener but does not store it.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class NoOpAdListener implements OnInitializationCompleteListener {
    public NoOpAdListener(ConfigResponseListener owner) {

    }

    @Override
    public void onInitializationComplete(InitializationStatus result) {
    }
}
