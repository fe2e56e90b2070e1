/* Stand-in for the Pangle SDK's playback speed type (no registry here serves it). */
package com.bykv.vk.openvk.component.video.api;

public class gQ_2 {
    private final float speed;

    public gQ_2(float speed) { this.speed = speed; }

    /** The playback speed. */
    public float OXt() { return speed; }
}
