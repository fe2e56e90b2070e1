/* Stand-in for the AppLovin SDK's internal platform utilities (no registry here serves it). */
package com.applovin.impl;

import android.os.Build;

public final class xp {
    /** The device's API level. */
    public static final int a = Build.VERSION.SDK_INT;

    private xp() {}
}
