package com.bykv.vk.openvk.component.video.OXt.ErO;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bykv.vk.openvk.component.video.OXt.OXt.OXt_2;
import com.bykv.vk.openvk.component.video.api.gQ_2;
import com.bykv.vk.openvk.component.video.api.lFD_2;
import com.bytedance.component.sdk.annotation.RequiresApi;

import java.io.FileDescriptor;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Adapts MediaPlayer to the inherited player API. WA guards creation, release and display setup,
 * and DEt marks the player as released.
 */
public class gQ extends com.bykv.vk.openvk.component.video.OXt.ErO.OXt {

    private final MediaPlayer gQ;
    private final Object WA = new Object();
    private final gQ.OXt lFD_4;

    private Surface JGp;
    private OXt_2 ErO;

    private volatile boolean DEt;

    public gQ() {
        synchronized (WA) {
            gQ = new MediaPlayer();
        }
        // Runs before any listener is attached; on API 28 and above it returns at once.
        OXt(gQ);
        try {
            // 3 is AudioManager.STREAM_MUSIC. A failure here is ignored so that construction still
            // succeeds.
            gQ.setAudioStreamType(3);
        } catch (Throwable e) {
        }
        lFD_4 = new gQ.OXt(this);
        ho();
    }

    /**
     * Holds the owner weakly so the callbacks registered on the MediaPlayer do not keep it
     * reachable. Each event is dropped once the owner is collected, and any exception thrown by a
     * handler is swallowed.
     */
    public static class OXt implements MediaPlayer.OnBufferingUpdateListener,
            MediaPlayer.OnCompletionListener,
            MediaPlayer.OnErrorListener,
            MediaPlayer.OnInfoListener,
            MediaPlayer.OnPreparedListener,
            MediaPlayer.OnSeekCompleteListener,
            MediaPlayer.OnVideoSizeChangedListener {

        private final WeakReference<gQ> OXt;

        public OXt(gQ player) {
            OXt = new WeakReference<>(player);
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            try {
                gQ videoPlayer = OXt.get();
                if (videoPlayer != null) {
                    videoPlayer.OXt(percent);
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            try {
                gQ videoPlayer = OXt.get();
                if (videoPlayer != null) {
                    videoPlayer.lFD();
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            try {
                gQ videoPlayer = OXt.get();
                // Returns false, meaning not handled, when the owner is gone or the handler
                // throws.
                return videoPlayer != null && videoPlayer.OXt(what, extra);
            } catch (Throwable ignored) {
                return false;
            }
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            try {
                gQ videoPlayer = OXt.get();
                return videoPlayer != null && videoPlayer.gQ(what, extra);
            } catch (Throwable ignored) {
                return false;
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            try {
                gQ videoPlayer = OXt.get();
                if (videoPlayer != null) {
                    videoPlayer.gQ();
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            try {
                gQ videoPlayer = OXt.get();
                if (videoPlayer != null) {
                    videoPlayer.ErO();
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            try {
                gQ videoPlayer = OXt.get();
                if (videoPlayer != null) {
                    videoPlayer.OXt(width, height, 1, 1);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    // Below API 28, attaches a subtitle controller with its own handler to the player via reflection.
    private void OXt(MediaPlayer mediaplayer) {
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }
        try {
            Class<?> mediatimeprovider = Class.forName("android.media.MediaTimeProvider");
            Class<?> subtitlecontroller = Class.forName("android.media.SubtitleController");
            Class<?> anchor = Class.forName("android.media.SubtitleController$Anchor");
            Class<?> listener = Class.forName("android.media.SubtitleController$Listener");

            Constructor<?> constructor = subtitlecontroller.getConstructor(Context.class, mediatimeprovider, listener);

            Object subtitleInstance = constructor.newInstance(lFD_2.OXt(), null, null);

            Field f = subtitlecontroller.getDeclaredField("mHandler");

            f.setAccessible(true);
            try {
                // new Handler() binds to the calling thread's Looper. On a thread without one it
                // throws here, and the anchor is never set.
                f.set(subtitleInstance, new Handler());
            } catch (Throwable ignored) {
                f.setAccessible(false);
                return;
            }
            f.setAccessible(false);

            Method setsubtitleanchor = mediaplayer.getClass().getMethod("setSubtitleAnchor", subtitlecontroller, anchor);

            setsubtitleanchor.invoke(mediaplayer, subtitleInstance, null);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void DEt() throws Throwable {
        gQ.pause();
    }

    @Override
    public void ErO(boolean mute) throws Throwable {
        if (gQ == null) {
            return;
        }
        if (mute) {
            gQ.setVolume(0.0F, 0.0F);
        } else {
            gQ.setVolume(1.0F, 1.0F);
        }
    }

    @Override
    public int GE() {
        if (gQ != null) {
            return gQ.getVideoHeight();
        }
        return 0;
    }

    @Override
    public void JGp() throws Throwable {
        gQ.start();
    }

    @Override
    public void NlF() throws Throwable {
        // DEt makes release run at most once, so later calls are no-ops. The player is released
        // first, then the held surface and the data source are freed.
        synchronized (WA) {
            if (!DEt) {
                gQ.release();
                DEt = true;
                Zdu();
                vf();
                OXt();
                ho();
            }
        }
    }

    @Override
    public void WA() throws Throwable {
        gQ.stop();
    }

    @Override
    public void XYi() throws Throwable {
        // Reset failures are ignored so that the data source is still closed and the listeners are
        // attached again.
        try {
            gQ.reset();
        } catch (Throwable ignored) {
        }
        vf();
        OXt();
        ho();
    }

    @Override
    public long Zx() {
        // Returns 0 whenever MediaPlayer throws, for example in a state where it rejects the
        // query.
        try {
            return gQ.getDuration();
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public void en() {
        if (gQ != null) {
            gQ.prepareAsync();
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // The surface passed to OXt(Surface) is owned here and is released on collection if NlF
        // did not run.
        Zdu();
    }

    @Override
    public void gQ(boolean b) throws Throwable {
        gQ.setScreenOnWhilePlaying(b);
    }

    @Override
    public void lFD(boolean looping) throws Throwable {
        gQ.setLooping(looping);
    }

    @Override
    public long rcc() {
        try {
            return gQ.getCurrentPosition();
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public int vl() {
        if (gQ != null) {
            return gQ.getVideoWidth();
        }
        return 0;
    }

    @Override
    public void OXt(SurfaceHolder sh) throws Throwable {
        synchronized (WA) {
            try {
                // Ignored once released, when the holder has no surface, or while the inherited
                // OXt flag is false. Any error is swallowed.
                if (!DEt && sh != null && sh.getSurface() != null && OXt) {
                    gQ.setDisplay(sh);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    @TargetApi(14)
    public void OXt(Surface surface) {
        // Releases any previously held surface before taking ownership of the new one.
        Zdu();
        JGp = surface;
        gQ.setSurface(surface);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void OXt(gQ_2 playbackSpeed) throws Throwable {
        // Reads the current params so that only the speed changes and the other settings are kept.
        PlaybackParams playbackParams = gQ.getPlaybackParams();
        playbackParams.setSpeed(playbackSpeed.OXt());
        gQ.setPlaybackParams(playbackParams);
    }

    @Override
    public void OXt(String path) throws Throwable {
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();

        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file")) {
            gQ.setDataSource(uri.getPath());
        } else {
            gQ.setDataSource(path);
        }
    }

    @Override
    public void OXt(FileDescriptor fd) throws Throwable {
        gQ.setDataSource(fd);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public synchronized void OXt(com.bykv.vk.openvk.component.video.api.lFD.lFD source) {
        // Kept in ErO so that vf can close it on reset or release.
        ErO = OXt_2.OXt(lFD_2.OXt(), source);
        com.bykv.vk.openvk.component.video.OXt.OXt.gQ.lFD.OXt(source);

        gQ.setDataSource(ErO);
    }

    @Override
    public void OXt(long msec, int mode) throws Throwable {
        // On API 26+, modes 0 to 3 map to SEEK_PREVIOUS_SYNC, SEEK_NEXT_SYNC, SEEK_CLOSEST_SYNC
        // and SEEK_CLOSEST. Other modes and older releases use plain seekTo. msec is cast to int,
        // so positions above 2147483647 ms (about 24.8 days) wrap.
        if (Build.VERSION.SDK_INT >= 26) {
            switch (mode) {
                case 0:
                    gQ.seekTo((int) msec, 0);
                    break;
                case 1:
                    gQ.seekTo((int) msec, 1);
                    break;
                case 2:
                    gQ.seekTo((int) msec, 2);
                    break;
                case 3:
                    gQ.seekTo((int) msec, 3);
                    break;
                default:
                    gQ.seekTo((int) msec);
                    break;
            }
        } else {
            gQ.seekTo((int) msec);
        }
    }

    private void Zdu() {
        try {
            if (JGp != null) {
                JGp.release();
                JGp = null;
            }
        } catch (Throwable ignored) {
        }
    }

    private void ho() {
        // Every MediaPlayer callback goes to the single weak-reference adapter.
        gQ.setOnPreparedListener(lFD_4);
        gQ.setOnBufferingUpdateListener(lFD_4);
        gQ.setOnCompletionListener(lFD_4);
        gQ.setOnSeekCompleteListener(lFD_4);
        gQ.setOnVideoSizeChangedListener(lFD_4);
        gQ.setOnErrorListener(lFD_4);
        gQ.setOnInfoListener(lFD_4);
    }

    private void vf() {
        if (ErO != null) {
            try {
                ErO.close();
            } catch (Throwable ignored) {
            }
            // Cleared even when close throws, so a second call does nothing.
            ErO = null;
        }
    }
}
