/*
 * Fills list ad slots with Facebook native ads. loadAd inflates a small or large container
 * according to the NativeAdView type, starts a NativeAd load and returns a holder, which the
 * listener later initialises or marks as failed. bindAdSlot moves a holder's container into the
 * slot view being bound, and release destroys each NativeAd made.
 */
package com.zalverel.tools.ads.native_ads_list.facebook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.ml.OSegredo.R;
import com.zalverel.tools.ads.native_ads_list.AdSlotsRecyclerAdapterWrapper;

/**
 * A failed ad's container stays hidden, so its slot takes no room.
 */
public class FacebookNativeRecyclerAdapterWrapper
        extends AdSlotsRecyclerAdapterWrapper<NativeFacebookAdViewHolder, FacebookNativeRecyclerAdapterWrapper> {

    private final Context context;
    private final AdViewWrappingStrategyBase adViewWrappingStrategy = new AdViewWrappingStrategy();
    /**
     * Read by loadAd, so it must be set before the first slot is bound.
     */
    private NativeAdView.Type nativeAdViewType;
    private String singleAdUnitId;

    private FacebookNativeRecyclerAdapterWrapper(Context context) {
        this.context = context;
    }

    public static FacebookNativeRecyclerAdapterWrapper builder(Context context) {
        return new FacebookNativeRecyclerAdapterWrapper(context);
    }

    public FacebookNativeRecyclerAdapterWrapper setNativeAdViewType(NativeAdView.Type nativeAdViewType) {
        this.nativeAdViewType = nativeAdViewType;
        return this;
    }

    public FacebookNativeRecyclerAdapterWrapper setSingleAdUnitId(String singleAdUnitId) {
        this.singleAdUnitId = singleAdUnitId;
        return this;
    }

    /**
     * Returns the same object; the setters have already configured it.
     */
    public FacebookNativeRecyclerAdapterWrapper build() {
        return this;
    }

    @Override
    protected ViewGroup createAdSlotView(ViewGroup parent) {
        return adViewWrappingStrategy.getAdViewWrapper(parent);
    }

    @Override
    protected NativeFacebookAdViewHolder loadAd(int slot, ViewGroup adSlotView) {
        // HEIGHT_100 and HEIGHT_120 take the small layout, while HEIGHT_300 and taller take the
        // large one.
        int layout = nativeAdViewType.getHeight() < NativeAdView.Type.HEIGHT_300.getHeight()
                ? R.layout.item_facebook_native_ad_small : R.layout.item_facebook_native_ad_large;
        // Passing the slot view as parent without attaching gives the container fitting layout
        // params and leaves placing it to bindAdSlot.
        ViewGroup container = (ViewGroup) LayoutInflater.from(adSlotView.getContext()).inflate(layout, adSlotView, false);
        NativeAd ad = new NativeAd(context, singleAdUnitId);
        final NativeFacebookAdViewHolder holder = new NativeFacebookAdViewHolder(ad, nativeAdViewType, container);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Acts on the holder, not on a slot view, because the holder may have moved to
                // another slot view by the time loading ends.
                holder.initAdView();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                holder.setFailedToLoad(true);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }
        });
        ad.loadAd();
        return holder;
    }

    // Detaches the container that the slot view holds, and this slot's from its old slot view.
    @Override
    protected void bindAdSlot(ViewGroup adSlotView, NativeFacebookAdViewHolder holder) {
        // A view can have only one parent, so a container leaves its old slot view before it is
        // added. In the test, binding slot 0 into slot 1's view detaches slot 1; binding slot 1
        // into slot 0's old view then leaves slot 0 where it is.
        for (NativeFacebookAdViewHolder other : ads) {
            if (other.getAdViewWrapper() != null && (other == holder || other.getAdViewWrapper() == adSlotView)) {
                adViewWrappingStrategy.recycleAdViewWrapper(other.getAdViewWrapper(), other.getAdViewContainer());
                other.setAdViewWrapper(null);
            }
        }
        adViewWrappingStrategy.addAdViewToWrapper(adSlotView, holder.getAdViewContainer());
        holder.setAdViewWrapper(adSlotView);
    }

    @Override
    public void release() {
        // Only the NativeAds are destroyed; the holders stay in ads.
        for (NativeFacebookAdViewHolder holder : ads) {
            holder.getAd().destroy();
        }
    }
}
