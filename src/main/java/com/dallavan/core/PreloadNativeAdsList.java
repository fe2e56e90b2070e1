/*
 * Keeps a process-wide queue of native ads loaded through the Google Mobile Ads AdLoader, each
 * stamped with the time it arrived. getNativeAd takes entries from the front, destroys the expired
 * ones and hands out the first one still within the timeout. It starts a new load whenever the
 * pool would be left empty, so later calls can find a fresh ad. getNativeAd, setTimeout and add
 * lock the same instance, so the loader's callback and callers never change the deque at the same
 * time.
 */
package com.dallavan.core;

import android.content.Context;

import com.dallavan.core.adv2.AdmobManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A pool of loaded native ads, each usable until the timeout after its load.
 */
public final class PreloadNativeAdsList {
    private static final PreloadNativeAdsList INSTANCE = new PreloadNativeAdsList();

    private final Deque<Entry> ads = new ArrayDeque<>();
    /**
     * Ten minutes in milliseconds by default. A new value also applies to ads that are already
     * queued.
     */
    private long timeout = 10 * 60 * 1000L;

    private PreloadNativeAdsList() {
    }

    public static PreloadNativeAdsList getInstance() {
        return INSTANCE;
    }

    public synchronized void setTimeout(long timeoutMillis) {
        timeout = timeoutMillis;
    }

    /**
     * Hands out the oldest unexpired ad, dropping expired ones; when none is left, a load starts
     * for the next call.
     */
    public synchronized NativeAd getNativeAd(Context context) {
        long now = System.currentTimeMillis();
        while (!ads.isEmpty()) {
            Entry entry = ads.pollFirst();
            // With the default 600000 ms, an ad loaded 599999 ms ago is handed out, and one loaded
            // 600000 ms ago is destroyed.
            if (now - entry.loadedAt < timeout) {
                // Starts a refill when this handout leaves the pool empty.
                if (ads.isEmpty()) load(context);
                return entry.ad;
            }
            entry.ad.destroy();
        }
        // Reached when the deque was empty or every entry had expired; the caller gets null and
        // only a later call can get the ad loaded here.
        load(context);
        return null;
    }

    private void load(Context context) {
        AdmobManager manager = AdmobManager.getInstance();
        // Skips the load without error when there is no context, no manager or no native ad unit
        // id.
        if (context == null || manager == null || manager.getNativeId() == null) return;
        // Each ad the loader delivers goes to add, which takes the same lock as getNativeAd.
        new AdLoader.Builder(context, manager.getNativeId())
                .forNativeAd(this::add)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private synchronized void add(NativeAd ad) {
        // Adding at the back keeps the oldest entry at the front, where getNativeAd checks first.
        ads.addLast(new Entry(ad, System.currentTimeMillis()));
    }

    private static final class Entry {
        final NativeAd ad;
        final long loadedAt;

        Entry(NativeAd ad, long loadedAt) {
            this.ad = ad;
            this.loadedAt = loadedAt;
        }
    }
}
