/* Stand-in for Unity Ads (no registry here serves it): records and logs what it is given and calls back success. */
package com.unity3d.ads.core.data.model;

import com.unity3d.ads.IUnityAdsShowListener;

/** The listeners of one show. */
public class Listeners {
    private final IUnityAdsShowListener showListener;

    public Listeners(IUnityAdsShowListener showListener) { this.showListener = showListener; }

    public void onStart(String placement) {
        if (showListener != null) showListener.onUnityAdsShowStart(placement);
    }
}
