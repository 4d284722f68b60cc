/*
 * Places a Facebook native ad view inside an outline wrapper inflated from a layout, and removes
 * it again when the wrapper is recycled.
 */
package com.zalverel.tools.ads.native_ads_list.facebook;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ml.OSegredo.R;

public class AdViewWrappingStrategy extends AdViewWrappingStrategyBase {

    @Override
    protected void addAdViewToWrapper(@NonNull ViewGroup wrapper, ViewGroup adView) {
        wrapper.addView(adView);
    }

    @Override
    protected void recycleAdViewWrapper(@NonNull ViewGroup adViewWrapper, ViewGroup adViewContainer) {
        // Only the first child is removed, and only if one exists, so recycling an empty wrapper
        // does nothing.
        if (adViewWrapper.getChildCount()>0) {
            adViewWrapper.removeViewAt(0);
        }
    }

    @Override
    @NonNull
    protected ViewGroup getAdViewWrapper(ViewGroup parent) {
        return (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facebook_native_ad_outline, parent, false);
    }
}
