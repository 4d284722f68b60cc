/*
 * Fills list ad slots with Google Publisher banners. loadAd builds a PublisherAdView from the
 * slot's preset and starts its request, bindAdSlot moves it into the slot view being bound, and
 * release destroys each banner made. Banners stay in ads, so a slot that is shown again keeps its
 * banner instead of making a new request.
 */
package com.zalverel.tools.ads.native_ads_list.gdfp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.clockbyte.admobadapter.AdPreset;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalverel.tools.ads.native_ads_list.AdSlotsRecyclerAdapterWrapper;

import java.util.List;

/**
 * The slots take the presets in turn. A failed banner is hidden, so its slot takes no room.
 */
public class GdfpPublisherRecyclerAdapterWrapper extends AdSlotsRecyclerAdapterWrapper<PublisherAdView, GdfpPublisherRecyclerAdapterWrapper> {

    private final Context context;
    private final List<AdPreset> presets;

    public GdfpPublisherRecyclerAdapterWrapper(Context context, List<AdPreset> presets) {
        this.context = context;
        this.presets = presets;
    }

    @Override
    protected PublisherAdView loadAd(int slot, ViewGroup adSlotView) {
        // With two presets, slot 2 gets preset 0 again. An empty preset list makes the modulo
        // throw ArithmeticException.
        AdPreset preset = presets.get(slot % presets.size());
        final PublisherAdView adView = new PublisherAdView(context);
        adView.setAdUnitId(preset.getAdUnitId());
        adView.setAdSizes(preset.getAdSize());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new PublisherAdRequest.Builder().build());
        return adView;
    }

    @Override
    protected void bindAdSlot(ViewGroup adSlotView, PublisherAdView adView) {
        // A view can have only one parent, so the banner leaves its previous slot view, and the
        // reused slot view drops whatever banner it held.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adSlotView.removeAllViews();
        adSlotView.addView(adView);
    }

    @Override
    public void release() {
        for (PublisherAdView adView : ads) {
            adView.destroy();
        }
    }
}
