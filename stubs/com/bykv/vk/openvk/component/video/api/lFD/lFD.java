/* Stand-in for the Pangle SDK's media source description (no registry here serves it). */
package com.bykv.vk.openvk.component.video.api.lFD;

/** A media file to play, by its path. */
public class lFD {
    private final String path;

    public lFD(String path) { this.path = path; }

    public String OXt() { return path; }
}
