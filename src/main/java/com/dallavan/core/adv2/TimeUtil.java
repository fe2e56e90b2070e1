/*
 * Returns the current wall-clock time in milliseconds since the epoch.
 */
package com.dallavan.core.adv2;

import java.util.Date;

public final class TimeUtil {

    public static long now() {
        return new Date().getTime();
    }

}
