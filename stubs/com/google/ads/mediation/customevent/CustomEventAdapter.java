// Stand-in for Google Mobile Ads' custom event adapter (com.google.ads.mediation.customevent.CustomEventAdapter).
package com.google.ads.mediation.customevent;

/**
 * This class has no members, whereas the library's class implements the mediation banner,
 * interstitial and native adapter interfaces.
 */
public class CustomEventAdapter {
}
