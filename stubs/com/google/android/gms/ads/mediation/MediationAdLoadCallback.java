// Stand-in for Google Mobile Ads' MediationAdLoadCallback
// (com.google.android.gms.ads.mediation.MediationAdLoadCallback).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/**
 * Lacks the library's onSuccess and type parameters.
 */
public interface MediationAdLoadCallback {
    void onFailure(AdError error);
}
