/*
 * Declares the steps for holding a Facebook ad container in a list slot: make the slot view, add a
 * container to it, and take the container out again.
 */
package com.zalverel.tools.ads.native_ads_list.facebook;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

public abstract class AdViewWrappingStrategyBase {

    protected abstract void addAdViewToWrapper(@NonNull ViewGroup wrapper, ViewGroup adView);

    protected abstract void recycleAdViewWrapper(@NonNull ViewGroup adViewWrapper, ViewGroup adViewContainer);

    @NonNull
    protected abstract ViewGroup getAdViewWrapper(ViewGroup parent);
}
