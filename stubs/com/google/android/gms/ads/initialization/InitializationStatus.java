// Stand-in for Google Mobile Ads' InitializationStatus
// (com.google.android.gms.ads.initialization.InitializationStatus).
package com.google.android.gms.ads.initialization;

/**
 * Declares nothing, whereas the library's interface has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
