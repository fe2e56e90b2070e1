package com.alroren.entertainment.gun.simulator.ui.custom;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.google.android.gms.common.util.IOUtils;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Frame player that keeps only the encoded bytes of every frame. It decodes at most the current
 * and the next bitmap, and recycles each bitmap once the following frame is shown.
 */
public class MyAnimationDrawable {


    /**
     * One frame: its encoded image bytes, its display time in ms, and its decoded drawable while
     * it is current or next.
     */
    public static class MyFrame {
        public Drawable drawable;
        public int duration;
        public byte[] data;
        // Đặt bởi bên xong trước (hẹn giờ hoặc decode); bên xong sau sẽ hiện frame
        public boolean ready = false;
    }

    // Callback interface cho bên ngoài nhận dữ liệu frame đã load
    public interface OnDrawableLoadedListener {
        void onFramesLoaded(List<MyFrame> frames);
    }

    /**
     * Hàm khởi chạy animation sau khi đã load frame và set lên imageView từ bên ngoài
     */
    public static void startAnimation(Runnable onStart, ImageView resultImageView, Runnable onFinish, List<MyFrame> frames) {
        if (onStart != null) onStart.run();
        showFrame(frames, resultImageView, onFinish, 0);
    }

    /**
     * Load từ XML + chạy animation
     */
    public static void loadAndStart(int xmlRes, ImageView iv, Runnable onStart, Runnable onFinish) {
        loadFramesAsync(xmlRes, iv.getContext(), frames -> {
            startAnimation(onStart, iv, onFinish, frames);
        });
    }

    /**
     * Same as startAnimation, but without an onStart callback.
     */
    public static void startFrames(List<MyFrame> frames, ImageView imageView, Runnable onFinished) {
        showFrame(frames, imageView, onFinished, 0);
    }

    /**
     * Frame 0 is decoded here. Later frames arrive already decoded by loadNextFrame.
     */
    public static void showFrame(List<MyFrame> frames, ImageView imageView, Runnable onFinished, int index) {
        try {

            MyFrame frame = frames.get(index);
            if (index == 0) {
                frame.drawable = new BitmapDrawable(imageView.getContext().getResources(),
                        BitmapFactory.decodeByteArray(frame.data, 0, frame.data.length));
            } else {
                // The previous frame's bitmap is recycled and its drawable dropped, so only this
                // frame stays decoded.
                MyFrame lastFrame = frames.get(index - 1);
                ((BitmapDrawable) lastFrame.drawable).getBitmap().recycle();
                lastFrame.drawable = null;
                lastFrame.ready = false;
            }

            imageView.setImageDrawable(frame.drawable);

            // After duration ms, advanceFrame does its half of the handshake with loadNextFrame.
            new Handler().postDelayed(() -> {
                advanceFrame(imageView, frame, index, frames, onFinished);
            }, frame.duration);

            // The last frame has no successor to decode, so its timer ends the run through
            // onFinished. A frame that can't be decoded ends it too.
            if (index + 1 < frames.size()) {
                new Thread(() -> {
                    try {
                        loadNextFrame(frames, index, imageView, onFinished);
                    } catch (Exception e) {
                        if (onFinished != null) imageView.post(onFinished);
                    }
                }).start();
            }
        } catch (Exception e) {
            if (onFinished != null) onFinished.run();
        }
    }

    /**
     * Decodes the frame after index on a background thread. Whichever of this decode and the timer
     * ends second shows that frame; both halves of that handshake run on the main thread.
     */
    private static void loadNextFrame(List<MyFrame> frames, int index, ImageView imageView, Runnable onFinished) {
        MyFrame nextFrame = frames.get(index + 1);
        nextFrame.drawable = new BitmapDrawable(imageView.getContext().getResources(),
                BitmapFactory.decodeByteArray(nextFrame.data, 0, nextFrame.data.length));


        imageView.post(() -> {
            if (nextFrame.ready) {
                showFrame(frames, imageView, onFinished, index + 1);
            } else {
                nextFrame.ready = true;
            }
        });
    }

    /**
     * index is the frame whose timer fired.
     */
    private static void advanceFrame(ImageView iv, MyFrame frame, int index, List<MyFrame> frames, Runnable onFinished) {
        // If the view now shows a different drawable, this timer is stale and must not advance.
        if (iv.getDrawable() != frame.drawable) return;

        // Past the last frame, completion is reported instead of advancing.
        if (index + 1 < frames.size()) {
            MyFrame nextFrame = frames.get(index + 1);
            if (nextFrame.ready) {
                showFrame(frames, iv, onFinished, index + 1);
            } else {
                nextFrame.ready = true;
            }
        } else {
            if (onFinished != null) {
                onFinished.run();
            }
        }
    }

    /**
     * Load dữ liệu ảnh + thời gian từ file XML animation (chỉ parse XML, không set drawable lên ImageView)
     */
    public static void loadFramesAsync(int xmlRes, Context context, OnDrawableLoadedListener listener) {

        // Each item tag, in document order, becomes one frame.
        new Thread(() -> {
            final ArrayList<MyFrame> frameList = new ArrayList<>();
            XmlResourceParser parser = context.getResources().getXml(xmlRes);
            try {
                int eventType = parser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            if (parser.getName().equals("item")) {
                                byte[] data = null;
                                // 100 ms is used when the item has no duration attribute or its
                                // value can't be read as an int.
                                int duration = 100; // mặc định
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    String attrName = parser.getAttributeName(i);
                                    if (attrName.equals("drawable")) {
                                        // The value is a resource reference written as "@"
                                        // followed by the numeric id. Dropping the first character
                                        // leaves the id to parse.
                                        int resId = Integer.parseInt(parser.getAttributeValue(i).substring(1));
                                        // Only the raw bytes are read here; decoding waits until
                                        // playback.
                                        try (InputStream in = context.getResources().openRawResource(resId)) {
                                            data = IOUtils.toByteArray(in); // Load dữ liệu ảnh
                                        }
                                    } else if (attrName.equals("duration")) {
                                        duration = parser.getAttributeIntValue(i, 100); // Lấy duration
                                    }
                                }
                                MyFrame frame = new MyFrame();
                                // An item without a drawable attribute yields a frame with null
                                // data.
                                frame.data = data;
                                frame.duration = duration;
                                frameList.add(frame); // Add cả dữ liệu ảnh và duration
                            }
                            break;
                    }
                    eventType = parser.next();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            parser.close();
            // Frames read before any parse error are still delivered. The listener runs on the
            // main looper, so it may touch views.
            new Handler(context.getMainLooper()).post(() -> {
                notifyLoaded(listener, frameList);
            });
        }).start();

    }

    /**
     * Alias of loadFramesAsync.
     */
    public static void loadFramesInBackground(int xmlRes, Context context, OnDrawableLoadedListener listener) {
        loadFramesAsync(xmlRes, context, listener);
    }

    private static void notifyLoaded(OnDrawableLoadedListener listener, ArrayList<MyFrame> frameList) {
        if (listener != null) listener.onFramesLoaded(frameList);
    }

}
