/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
    public MediaView(Context context) { super(context); }
    public MediaView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Draws nothing here, unlike the SDK.
     */
    public void setMediaContent(MediaContent mediaContent) {}
    public void setImageScaleType(ImageView.ScaleType scaleType) {}
}
