/*
 * Maps the common wrapper calls onto MoPubRecyclerAdapter's own methods: getOriginalPosition for
 * content positions, isAd for ad checks and destroy for release, so ad placement stays inside
 * MoPub's adapter.
 */
package com.zalverel.tools.ads.native_ads_list;

import com.mopub.nativeads.MoPubRecyclerAdapter;

public class MopubListPostAdapterWrapper extends ListPostAdapterWrapper<MoPubRecyclerAdapter> {

    public MopubListPostAdapterWrapper(MoPubRecyclerAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public int getOriginalContentPosition(int adapterPosition) {
        return getmAdapter().getOriginalPosition(adapterPosition);
    }

    @Override
    public boolean isAdPosition(int position) {
        return getmAdapter().isAd(position);
    }

    @Override
    public void release() {
        getmAdapter().destroy();
    }
}
