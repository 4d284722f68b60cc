/*
 * Plugs the GDFP banner slot adapter into the shared slot wrapper, which supplies its behavior.
 */
package com.zalverel.tools.ads.native_ads_list;

import com.zalverel.tools.ads.native_ads_list.gdfp.GdfpPublisherRecyclerAdapterWrapper;

public class GdfpListPostAdapterWrapper extends AdSlotsListPostAdapterWrapper<GdfpPublisherRecyclerAdapterWrapper> {

    public GdfpListPostAdapterWrapper(GdfpPublisherRecyclerAdapterWrapper mAdapter) {
        super(mAdapter);
    }
}
