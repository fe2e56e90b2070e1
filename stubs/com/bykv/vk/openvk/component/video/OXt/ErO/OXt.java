/* Stand-in for the Pangle SDK's base video player (no registry here serves it): holds the listeners
 * that a player's events are forwarded to. */
package com.bykv.vk.openvk.component.video.OXt.ErO;

import android.view.Surface;
import android.view.SurfaceHolder;
import com.bykv.vk.openvk.component.video.api.gQ_2;
import java.io.FileDescriptor;

public abstract class OXt {
    /** Whether a display may be attached. */
    protected boolean OXt = true;
    private Listener listener;

    /** What a player tells about itself. */
    public interface Listener {
        default void onPrepared(OXt player) {}
        default void onCompletion(OXt player) {}
        default void onBufferingUpdate(OXt player, int percent) {}
        default void onSeekComplete(OXt player) {}
        default void onVideoSizeChanged(OXt player, int width, int height, int sarNum, int sarDen) {}
        default boolean onError(OXt player, int what, int extra) { return false; }
        default boolean onInfo(OXt player, int what, int extra) { return false; }
    }

    public void setListener(Listener listener) { this.listener = listener; }

    /** Drops the listeners. */
    public void OXt() { listener = null; }

    protected final void OXt(int percent) { if (listener != null) listener.onBufferingUpdate(this, percent); }
    protected final void lFD() { if (listener != null) listener.onCompletion(this); }
    protected final boolean OXt(int what, int extra) { return listener != null && listener.onError(this, what, extra); }
    protected final boolean gQ(int what, int extra) { return listener != null && listener.onInfo(this, what, extra); }
    protected final void gQ() { if (listener != null) listener.onPrepared(this); }
    protected final void ErO() { if (listener != null) listener.onSeekComplete(this); }
    protected final void OXt(int width, int height, int sarNum, int sarDen) {
        if (listener != null) listener.onVideoSizeChanged(this, width, height, sarNum, sarDen);
    }

    public abstract void DEt() throws Throwable;
    public abstract void ErO(boolean mute) throws Throwable;
    public abstract int GE();
    public abstract void JGp() throws Throwable;
    public abstract void NlF() throws Throwable;
    public abstract void WA() throws Throwable;
    public abstract void XYi() throws Throwable;
    public abstract long Zx();
    public abstract void en();
    public abstract void gQ(boolean screenOn) throws Throwable;
    public abstract void lFD(boolean looping) throws Throwable;
    public abstract long rcc();
    public abstract int vl();
    public abstract void OXt(SurfaceHolder holder) throws Throwable;
    public abstract void OXt(Surface surface);
    public abstract void OXt(gQ_2 speed) throws Throwable;
    public abstract void OXt(String path) throws Throwable;
    public abstract void OXt(FileDescriptor fd) throws Throwable;
    public abstract void OXt(com.bykv.vk.openvk.component.video.api.lFD.lFD source);
    public abstract void OXt(long msec, int mode) throws Throwable;
}
