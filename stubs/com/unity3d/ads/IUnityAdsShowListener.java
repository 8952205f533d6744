// Stand-in for Unity Ads' IUnityAdsShowListener (com.unity3d.ads.IUnityAdsShowListener).
package com.unity3d.ads;

/**
 * Lacks the library's onUnityAdsShowStart and onUnityAdsShowClick.
 */
public interface IUnityAdsShowListener {
    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
