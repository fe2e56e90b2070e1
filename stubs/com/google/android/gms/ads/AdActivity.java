/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity a full-screen ad shows in. */
public class AdActivity extends Activity {
}
