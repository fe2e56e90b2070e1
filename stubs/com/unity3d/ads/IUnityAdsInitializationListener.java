/* Stand-in for Unity Ads (no registry here serves it): records and logs what it is given and calls back success. */
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
