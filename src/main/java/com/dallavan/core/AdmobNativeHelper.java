/*
 * Loads native ads into one view inflated in the constructor and swaps that view into a given
 * container. The constructor builds an AdLoader whose success callback binds the ad and shows it,
 * and whose failure callback retries once and reports the error code. requestAd starts each load
 * and does nothing when AdmobManager reports ads disabled. The latest ad is held in nativeAd so a
 * newer load or destroy can release it.
 */
package com.dallavan.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.dallavan.core.adv2.AdmobManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdmobNativeHelper {

    public final Context context;
    public final String adUnitId;
    public AdLoader adLoader;
    public OnNativeAdListener listener;
    /**
     * Set on a failure that triggers the retry and cleared only when an ad is shown, so at most
     * one retry follows each successful load.
     */
    public boolean retrying = false;
    public NativeAd nativeAd;

    public interface OnNativeAdListener {
        void onAdFailedToLoad(int errorCode);

        void onNativeAdLoaded();
    }

    public static class Builder {
        public final Context context;
        public String adUnitId;
        @LayoutRes
        public int layoutRes;
        public FrameLayout container;

        public Builder(Context context) {
            this.context = context;
            this.layoutRes = R.layout.V;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setContainer(FrameLayout container) {
            this.container = container;
            return this;
        }

        public AdmobNativeHelper build() {
            return new AdmobNativeHelper(context, container, adUnitId, layoutRes);
        }
    }

    public void setListener(OnNativeAdListener listener){
        this.listener = listener;
    }

    @SuppressWarnings("ConstantConditions")
    public AdmobNativeHelper(Context context, FrameLayout container, String adUnitId, @LayoutRes int layoutRes) {
        this.context = context;
        this.adUnitId = adUnitId;
        if (layoutRes <= 0) {
            layoutRes = R.layout.V;
        }
        // Inflated once without a parent and reused for every load; the layout root must be a
        // NativeAdView or this cast throws ClassCastException.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layoutRes, null);
        buildLoader(container, adView);
    }

    public void requestAd() {
        // The retry in the failure callback also goes through here, so with ads disabled it
        // requests nothing.
        if (AdmobManager.isAdsDisabled(context)) return;
        AdRequest request = new AdRequest.Builder().build();
        adLoader.loadAd(request);
    }

    public final void buildLoader(ViewGroup container, NativeAdView adView) {
        adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(nativeAd -> showNativeAd(container, adView, nativeAd))
                .withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                super.onAdFailedToLoad(adError);
                                // Retry a single time until an ad loads successfully.
                                if (!adLoader.isLoading() && !retrying) {
                                    retrying = true;
                                    requestAd();
                                }
                                if (listener != null) {
                                    listener.onAdFailedToLoad(adError.getCode());
                                }
                            }
                        })
                .build();
    }

    private void showNativeAd(ViewGroup container, NativeAdView adView, NativeAd nativeAd) {
        // With no container the ad is neither bound nor shown; an ad arriving while the loader is
        // still loading is skipped the same way.
        if (container == null || adLoader.isLoading()) return;
        retrying = false;
        bindAdView(nativeAd, adView);
        // The same adView is added after every load, so clearing first detaches it; adding a view
        // that still has a parent throws IllegalStateException.
        container.removeAllViews();
        container.addView(adView);
        if (listener != null) listener.onNativeAdLoaded();
    }

    public final void bindAdView(NativeAd nativeAd, NativeAdView adView) {
        // Kept so destroy can release it; a later load destroys the earlier ad first.
        if (this.nativeAd != null && this.nativeAd != nativeAd) this.nativeAd.destroy();
        this.nativeAd = nativeAd;
        // These ids must all exist in the inflated layout, since the found views are used without
        // null checks.
        MediaView mediaView = adView.findViewById(R.id.o0);
        adView.setMediaView(mediaView);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        // Set other ad assets.
        TextView headlineView = adView.findViewById(R.id.m0);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);
        TextView bodyView = adView.findViewById(R.id.k0);
        bodyView.setText(nativeAd.getBody());
        adView.setBodyView(bodyView);
        Button callToActionView = adView.findViewById(R.id.l0);
        callToActionView.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(callToActionView);
        ImageView iconView = adView.findViewById(R.id.n0);
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageDrawable(icon.getDrawable());
            iconView.setVisibility(View.VISIBLE);
        }
        adView.setIconView(iconView);
        TextView priceView = adView.findViewById(R.id.j0);
        RatingBar ratingView = adView.findViewById(R.id.p0);

        // Rating and advertiser share the slot: with a star rating the bar shows and priceView
        // hides; without one, priceView shows the advertiser text if there is any, else both hide.
        if (nativeAd.getStarRating() == null) {
            ratingView.setVisibility(View.GONE);
            if (nativeAd.getAdvertiser() == null) {
                priceView.setVisibility(View.GONE);
            } else {
                priceView.setText(nativeAd.getAdvertiser());
                priceView.setVisibility(View.VISIBLE);
            }
        } else {
            ratingView.setRating(nativeAd.getStarRating().floatValue());
            ratingView.setVisibility(View.VISIBLE);
            priceView.setVisibility(View.GONE);
        }
        adView.setAdvertiserView(priceView);
        adView.setStarRatingView(ratingView);

        // Called after every asset view is registered, so the ad is attached with the full set of
        // views.
        adView.setNativeAd(nativeAd);
    }

    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
