/* Stand-in for the Pangle SDK's media cache registry (no registry here serves it). */
package com.bykv.vk.openvk.component.video.OXt.OXt.gQ;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The media sources handed to a player so far. */
public final class lFD {
    private static final Set<String> SOURCES = Collections.synchronizedSet(new LinkedHashSet<>());

    private lFD() {}

    public static void OXt(com.bykv.vk.openvk.component.video.api.lFD.lFD source) {
        SOURCES.add(source.OXt());
    }
}
