/*
 * Builds an AdMob banner view inside a container supplied by the caller as soon as the wrapper is
 * constructed, and keeps both hidden until an ad arrives. load sends the request. The listener
 * then clears the loading flag and, unless ads are disabled, makes the view and the container
 * visible before it notifies the callback. Two static helpers work out adaptive banner sizes to
 * pass to the builder, and hide and show toggle only the banner view.
 */
package com.dallavan.core.adv2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAd extends BaseAd {
        /**
         * Created once in the constructor and reused for every load.
         */
        public final AdView adView;
        public final ViewGroup container;

        public static class Builder {
            public final Context context;

            public IAdCallback callback;
            public AdSize adSize;
            public String adUnitId;
            public ViewGroup container;

            public Builder(@NonNull Context context) {
                this.context = context;
            }

            public Builder setCallback(IAdCallback callback) {
                this.callback = callback;
                return this;
            }

            public Builder setAdUnitId(String adUnitId) {
                this.adUnitId = adUnitId;
                return this;
            }

            public Builder setAdSize(AdSize adSize) {
                this.adSize = adSize;
                return this;
            }

            public Builder setContainer(ViewGroup container) {
                this.container = container;
                return this;
            }

            public BannerAd build() {
                return new BannerAd(this);
            }

        }

        /**
         * The builder must supply both a container and an ad size. The container receives the view
         * immediately, and the size is fixed on the view before any load.
         */
        public BannerAd(Builder builder) {
            super(builder.context, builder.adUnitId, builder.callback);
            this.container = builder.container;
            this.callback = builder.callback;

            adView = new AdView(context);
            adView.setAdSize(builder.adSize);
            adView.setAdUnitId(adUnitId);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.gravity = Gravity.CENTER_HORIZONTAL;
            adView.setLayoutParams(params);

            container.addView(adView);
            // Both start hidden, so an empty banner takes no layout space until onAdLoaded reveals
            // it.
            container.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Cleared on either outcome so that BaseAd's loadIfNotLoading can issue the
                    // next request.
                    loading.set(false);
                    if (callback != null) {
                        callback.onAdFailedToLoad(BannerAd.this, loadAdError.getCode());
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    loading.set(false);
                    // If ads were disabled after the request went out, the loaded banner stays
                    // hidden and the callback is never told that it loaded.
                    if (isAdsDisabled(context)) {
                        return;
                    }
                    adView.setVisibility(View.VISIBLE);
                    container.setVisibility(View.VISIBLE);

                    if (callback != null) {
                        callback.onAdLoaded(BannerAd.this);
                    }
                }
            });
        }

        /**
         * Converts the screen width from pixels to density-independent pixels and asks for an
         * anchored adaptive size of that width. For example, 1080 px at density 2.75 gives 392.7,
         * which the cast truncates to 392 dp.
         */
        public static AdSize computeAdaptiveSize(Activity context) {
            Display display = context.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            int adWidth = (int) (widthPixels / density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        }

        /**
         * Returns an inline adaptive size at a fixed 320 dp width for the current orientation,
         * whatever the screen width is.
         */
        public static AdSize getInlineAdSize(Context ctx) {
            return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(ctx, 320);
        }

        @Override
        public void load() {
            // Does not set the loading flag itself. When load is called through loadIfNotLoading,
            // the flag is already set.
            if (isAdsDisabled(context)) {
                return;
            }
            adView.loadAd(createAdRequest());
        }

        /**
         * Hides only the banner view. The container keeps its visibility, and the loaded ad stays
         * in the view.
         */
        public void hide() {
            adView.setVisibility(View.GONE);

        }

        /**
         * Always returns true and leaves the container unchanged, so the banner stays out of sight
         * while the container is still GONE.
         */
        public boolean show() {
            adView.setVisibility(View.VISIBLE);
            return true;
        }


}
