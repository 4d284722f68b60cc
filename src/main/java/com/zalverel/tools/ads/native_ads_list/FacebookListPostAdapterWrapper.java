/*
 * Plugs the Facebook slot adapter into the shared slot wrapper; its behavior comes from
 * AdSlotsListPostAdapterWrapper and the Facebook adapter.
 */
package com.zalverel.tools.ads.native_ads_list;

import com.zalverel.tools.ads.native_ads_list.facebook.FacebookNativeRecyclerAdapterWrapper;

public class FacebookListPostAdapterWrapper extends AdSlotsListPostAdapterWrapper<FacebookNativeRecyclerAdapterWrapper> {

    public FacebookListPostAdapterWrapper(FacebookNativeRecyclerAdapterWrapper mAdapter) {
        super(mAdapter);
    }
}
