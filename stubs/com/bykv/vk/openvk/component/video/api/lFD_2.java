/* Stand-in for the Pangle SDK's context holder (no registry here serves it). */
package com.bykv.vk.openvk.component.video.api;

import android.content.Context;

public final class lFD_2 {
    private lFD_2() {}

    /** The application context of this process. */
    public static Context OXt() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
