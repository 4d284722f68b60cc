/*
 * Wraps the plain posts adapter with no ads: each position is its own content position, none is an
 * ad, and release has nothing to free.
 */
package com.zalverel.tools.ads.native_ads_list;

import com.zalverel.adapter.ListPostsAdapter;

public class OriginalListPostAdapterWrapper extends ListPostAdapterWrapper<ListPostsAdapter> {

    public OriginalListPostAdapterWrapper(ListPostsAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public int getOriginalContentPosition(int adapterPosition) {
        return adapterPosition;
    }

    @Override
    public boolean isAdPosition(int position) {
        return false;
    }

    @Override
    public void release() {
    }
}
