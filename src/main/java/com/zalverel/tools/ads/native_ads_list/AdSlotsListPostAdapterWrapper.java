/*
 * Forwards position mapping, ad checks and release to the wrapped AdSlotsRecyclerAdapterWrapper,
 * so the Facebook and GDFP wrappers share this code and add only a constructor.
 */
package com.zalverel.tools.ads.native_ads_list;

public abstract class AdSlotsListPostAdapterWrapper<A extends AdSlotsRecyclerAdapterWrapper> extends ListPostAdapterWrapper<A> {

    public AdSlotsListPostAdapterWrapper(A mAdapter) {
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
        getmAdapter().release();
    }
}
