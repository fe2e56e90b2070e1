/*
 * Wraps an android.media.MediaPlayer behind the inherited player methods, forwarding each call to
 * the platform player and routing its seven listener events back through the nested adapter. Reset
 * and release share a cleanup sequence: close the stored data source, call the inherited OXt() and
 * reattach the listeners. Release also frees the held surface and sets the released flag, after
 * which display through a SurfaceHolder is skipped. Video output goes either through a
 * SurfaceHolder, set under the lock, or through a Surface that this object keeps and releases when
 * it is replaced.
 */
package com.bykv.vk.openvk.component.video.OXt.ErO;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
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
 * Adapts MediaPlayer to the inherited player API. The lock guards creation, release and display
 * setup, and the released flag marks the player as released.
 */
public class gQ extends com.bykv.vk.openvk.component.video.OXt.ErO.OXt {

    /**
     * Created once under the lock and never replaced; reset and release both act on this same
     * instance.
     */
    private final MediaPlayer mediaPlayer;
    private final Object lock = new Object();
    /**
     * One adapter serves all seven listener slots, and each attachListeners call registers it
     * again.
     */
    private final gQ.OXt callbackAdapter;

    /**
     * The last Surface given to OXt(Surface); it is released when replaced, on release and in
     * finalize.
     */
    private Surface surface;
    /**
     * Set only by the media-data-source overload and closed by closeDataSource.
     */
    private OXt_2 dataSource;

    /**
     * Volatile so reads outside the lock see it; nothing sets it back to false.
     */
    private volatile boolean released;

    public gQ() {
        synchronized (lock) {
            mediaPlayer = new MediaPlayer();
        }
        attachSubtitleController(mediaPlayer);
        try {
            // A failure here is ignored so that construction still succeeds.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (Throwable e) {
        }
        // Must be assigned before attachListeners runs, or every listener would be registered as
        // null.
        callbackAdapter = new gQ.OXt(this);
        attachListeners();
    }

    public static class OXt implements MediaPlayer.OnBufferingUpdateListener,
            MediaPlayer.OnCompletionListener,
            MediaPlayer.OnErrorListener,
            MediaPlayer.OnInfoListener,
            MediaPlayer.OnPreparedListener,
            MediaPlayer.OnSeekCompleteListener,
            MediaPlayer.OnVideoSizeChangedListener {

        /**
         * A weak reference, so MediaPlayer's hold on its listeners does not keep this wrapper
         * reachable; each callback drops its event once the wrapper is collected.
         */
        private final WeakReference<gQ> owner;

        public OXt(gQ player) {
            owner = new WeakReference<>(player);
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            // Each handler catches any Throwable from the inherited method, so an exception never
            // propagates into MediaPlayer's event dispatch.
            try {
                gQ videoPlayer = owner.get();
                if (videoPlayer != null) {
                    videoPlayer.OXt(percent);
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            try {
                gQ videoPlayer = owner.get();
                if (videoPlayer != null) {
                    videoPlayer.lFD();
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            try {
                gQ videoPlayer = owner.get();
                // False when the wrapper is gone or its handler throws; MediaPlayer then treats
                // the error as unhandled and calls the completion listener.
                return videoPlayer != null && videoPlayer.OXt(what, extra);
            } catch (Throwable ignored) {
                return false;
            }
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            try {
                gQ videoPlayer = owner.get();
                return videoPlayer != null && videoPlayer.gQ(what, extra);
            } catch (Throwable ignored) {
                return false;
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            try {
                gQ videoPlayer = owner.get();
                if (videoPlayer != null) {
                    videoPlayer.gQ();
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            try {
                gQ videoPlayer = owner.get();
                if (videoPlayer != null) {
                    videoPlayer.ErO();
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            try {
                gQ videoPlayer = owner.get();
                if (videoPlayer != null) {
                    // The two trailing arguments are always passed as 1.
                    videoPlayer.OXt(width, height, 1, 1);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    // Below API 28, attaches a subtitle controller with its own handler to the player via reflection.
    private void attachSubtitleController(MediaPlayer mediaplayer) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return;
        }
        try {
            // Looked up by name; if any class is missing, Class.forName throws and the outer catch
            // ends the method.
            Class<?> mediaTimeProvider = Class.forName("android.media.MediaTimeProvider");
            Class<?> subtitleController = Class.forName("android.media.SubtitleController");
            Class<?> anchor = Class.forName("android.media.SubtitleController$Anchor");
            Class<?> listener = Class.forName("android.media.SubtitleController$Listener");

            Constructor<?> constructor = subtitleController.getConstructor(Context.class, mediaTimeProvider, listener);

            // The time provider and listener arguments are both null.
            Object subtitleInstance = constructor.newInstance(lFD_2.OXt(), null, null);

            Field handlerField = subtitleController.getDeclaredField("mHandler");

            handlerField.setAccessible(true);
            try {
                // new Handler() binds to the calling thread's Looper and throws on a thread
                // without one; the method then restores accessibility and returns before
                // anchoring.
                handlerField.set(subtitleInstance, new Handler());
            } catch (Throwable ignored) {
                handlerField.setAccessible(false);
                return;
            }
            handlerField.setAccessible(false);

            // The anchor is passed as null, so only the controller is attached.
            Method setSubtitleAnchor = mediaplayer.getClass().getMethod("setSubtitleAnchor", subtitleController, anchor);

            setSubtitleAnchor.invoke(mediaplayer, subtitleInstance, null);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void DEt() throws Throwable {
        mediaPlayer.pause();
    }

    @Override
    public void ErO(boolean mute) throws Throwable {
        // Mute sets both channels to 0.0; unmute sets both to full volume 1.0, not to any earlier
        // level.
        if (mediaPlayer == null) {
            return;
        }
        if (mute) {
            mediaPlayer.setVolume(0.0F, 0.0F);
        } else {
            mediaPlayer.setVolume(1.0F, 1.0F);
        }
    }

    @Override
    public int GE() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoHeight();
        }
        return 0;
    }

    @Override
    public void JGp() throws Throwable {
        mediaPlayer.start();
    }

    @Override
    public void NlF() throws Throwable {
        // The released flag makes release run at most once, so later calls are no-ops. The player is released
        // first, then the held surface and the data source are freed.
        synchronized (lock) {
            if (!released) {
                mediaPlayer.release();
                released = true;
                releaseSurface();
                closeDataSource();
                OXt();
                attachListeners();
            }
        }
    }

    @Override
    public void WA() throws Throwable {
        mediaPlayer.stop();
    }

    @Override
    public void XYi() throws Throwable {
        // Reset failures are ignored so that the data source is still closed and the listeners are
        // still reattached; unlike release, the surface stays held and the released flag is
        // untouched.
        try {
            mediaPlayer.reset();
        } catch (Throwable ignored) {
        }
        closeDataSource();
        OXt();
        attachListeners();
    }

    @Override
    public long Zx() {
        try {
            // Any exception yields 0.
            return mediaPlayer.getDuration();
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public void en() {
        if (mediaPlayer != null) {
            // Returns at once; preparation completes later through onPrepared on the adapter.
            mediaPlayer.prepareAsync();
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Releases a surface still held when the object is collected.
        releaseSurface();
    }

    @Override
    public void gQ(boolean b) throws Throwable {
        mediaPlayer.setScreenOnWhilePlaying(b);
    }

    @Override
    public void lFD(boolean looping) throws Throwable {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public long rcc() {
        try {
            // As with the duration, any exception yields 0.
            return mediaPlayer.getCurrentPosition();
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public int vl() {
        if (mediaPlayer != null) {
            return mediaPlayer.getVideoWidth();
        }
        return 0;
    }

    @Override
    public void OXt(SurfaceHolder sh) throws Throwable {
        synchronized (lock) {
            try {
                // Display is set only if the player is not released, the holder has a surface and
                // the inherited OXt flag is true; errors are ignored.
                if (!released && sh != null && sh.getSurface() != null && OXt) {
                    mediaPlayer.setDisplay(sh);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    @TargetApi(14)
    public void OXt(Surface surface) {
        // The surface held before is released first; passing null releases it and leaves none
        // held.
        releaseSurface();
        this.surface = surface;
        mediaPlayer.setSurface(surface);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void OXt(gQ_2 playbackSpeed) throws Throwable {
        // Reading the current params first keeps every setting except speed.
        PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
        playbackParams.setSpeed(playbackSpeed.OXt());
        mediaPlayer.setPlaybackParams(playbackParams);
    }

    @Override
    public void OXt(String path) throws Throwable {
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();

        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file")) {
            mediaPlayer.setDataSource(uri.getPath());
        } else {
            mediaPlayer.setDataSource(path);
        }
    }

    @Override
    public void OXt(FileDescriptor fd) throws Throwable {
        mediaPlayer.setDataSource(fd);
    }

    /**
     * Synchronized on this object, not on the lock used by release.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public synchronized void OXt(com.bykv.vk.openvk.component.video.api.lFD.lFD source) {
        // Kept in dataSource so that closeDataSource can close it on reset or release.
        dataSource = OXt_2.OXt(lFD_2.OXt(), source);
        com.bykv.vk.openvk.component.video.OXt.OXt.gQ.lFD.OXt(source);

        mediaPlayer.setDataSource(dataSource);
    }

    @Override
    public void OXt(long msec, int mode) throws Throwable {
        // On API 26+, modes 0 to 3 pick the seek mode. Other modes and older releases use plain
        // seekTo. msec is cast to int,
        // so positions above 2147483647 ms (about 24.8 days) wrap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For example, mode 3 with msec 1500 seeks to the frame closest to 1500 ms, which need
            // not be a sync frame.
            switch (mode) {
                case 0:
                    mediaPlayer.seekTo((int) msec, MediaPlayer.SEEK_PREVIOUS_SYNC);
                    break;
                case 1:
                    mediaPlayer.seekTo((int) msec, MediaPlayer.SEEK_NEXT_SYNC);
                    break;
                case 2:
                    mediaPlayer.seekTo((int) msec, MediaPlayer.SEEK_CLOSEST_SYNC);
                    break;
                case 3:
                    mediaPlayer.seekTo((int) msec, MediaPlayer.SEEK_CLOSEST);
                    break;
                default:
                    mediaPlayer.seekTo((int) msec);
                    break;
            }
        } else {
            mediaPlayer.seekTo((int) msec);
        }
    }

    private void releaseSurface() {
        try {
            // The field is cleared only after a successful release, so a second call does nothing;
            // errors from release are ignored.
            if (surface != null) {
                surface.release();
                surface = null;
            }
        } catch (Throwable ignored) {
        }
    }

    private void attachListeners() {
        // The same adapter goes into all seven slots; this runs from the constructor, reset and
        // release.
        mediaPlayer.setOnPreparedListener(callbackAdapter);
        mediaPlayer.setOnBufferingUpdateListener(callbackAdapter);
        mediaPlayer.setOnCompletionListener(callbackAdapter);
        mediaPlayer.setOnSeekCompleteListener(callbackAdapter);
        mediaPlayer.setOnVideoSizeChangedListener(callbackAdapter);
        mediaPlayer.setOnErrorListener(callbackAdapter);
        mediaPlayer.setOnInfoListener(callbackAdapter);
    }

    private void closeDataSource() {
        if (dataSource != null) {
            try {
                // Close errors are ignored and the field is cleared either way, so calling again
                // does nothing.
                dataSource.close();
            } catch (Throwable ignored) {
            }
            dataSource = null;
        }
    }
}
