/* Stand-in for Unity Ads (no registry here serves it): records and logs what it is given and calls back success. */
package com.unity3d.services.ads.adunit;

import android.app.Activity;

/** The activity a Unity full-screen ad shows in. */
public class AdUnitActivity extends Activity {
}
