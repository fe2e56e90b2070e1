/* Stand-in for the AppLovin SDK's internal bundleable type (no registry here serves it). */
package com.applovin.impl;

/** A value that can be rebuilt from a Bundle. */
public interface o2 {
    interface a_2 {
        o2 a(android.os.Bundle bundle);
    }
}
