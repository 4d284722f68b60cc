/*
 * Adapts the admobadapter library's AdmobRecyclerAdapterWrapper to the common wrapper: position
 * mapping and ad checks pass straight through, and release calls its destroyAds, so no slot
 * arithmetic happens here.
 */
package com.zalverel.tools.ads.native_ads_list;

import com.clockbyte.admobadapter.AdmobRecyclerAdapterWrapper;

public class AdmobListPostAdapterWrapper extends ListPostAdapterWrapper<AdmobRecyclerAdapterWrapper> {

    public AdmobListPostAdapterWrapper(AdmobRecyclerAdapterWrapper mAdapter) {
        super(mAdapter);
    }

    @Override
    public int getOriginalContentPosition(int adapterPosition) {
        return getmAdapter().getOriginalContentPosition(adapterPosition);
    }

    @Override
    public boolean isAdPosition(int position) {
        return getmAdapter().isAdPosition(position);
    }

    @Override
    public void release() {
        getmAdapter().destroyAds();
    }
}
