// Stand-in for Google Mobile Ads' MediationAdLoadCallback: f is onFailure.
package com.google.android.gms.ads.mediation;

public interface b_2 {
    void f(k7.a_2 error);
}
