/*
 * Wraps a content adapter and interleaves ad slot rows. Counts and position mapping come from the
 * spacing arithmetic here. Ad positions get a slot view and a lazily made ad, and every other
 * position goes to the wrapped adapter at its shifted index. Subclasses make, place and release
 * the ads. The adapter and spacing must be set before the list asks for counts.
 */
package com.zalverel.tools.ads.native_ads_list;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad slot after firstAdIndex items, then after every noOfDataBetweenAds items, at most limitOfAds
 * slots; a slot's ad is made when it is first bound.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AdSlotsRecyclerAdapterWrapper<T, W extends AdSlotsRecyclerAdapterWrapper<T, W>>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // No view type of the wrapped adapter may be -1, or its rows would get ad slot views.
    private static final int VIEW_TYPE_AD_SLOT = -1;

    protected final List<T> ads = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private int limitOfAds;
    private int noOfDataBetweenAds;
    private int firstAdIndex;

    public W setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        return (W) this;
    }

    public W setLimitOfAds(int limitOfAds) {
        this.limitOfAds = limitOfAds;
        return (W) this;
    }

    public W setNoOfDataBetweenAds(int noOfDataBetweenAds) {
        this.noOfDataBetweenAds = noOfDataBetweenAds;
        return (W) this;
    }

    public W setFirstAdIndex(int firstAdIndex) {
        this.firstAdIndex = firstAdIndex;
        return (W) this;
    }

    private int getAdCount() {
        int items = adapter.getItemCount();
        // Each further slot needs noOfDataBetweenAds more items, so a spacing of zero throws
        // ArithmeticException. Example: 7 items, first index 2 and spacing 2 give (7 - 2) / 2 + 1
        // = 3, which a limit of 2 caps to 2.
        return items < firstAdIndex ? 0 : Math.min(limitOfAds, (items - firstAdIndex) / noOfDataBetweenAds + 1);
    }

    private int getSlotsBefore(int position) {
        // Counts the slots at positions below this one, since slots sit every spacing + 1 rows
        // from firstAdIndex; at a slot position this is that slot's index.
        return position <= firstAdIndex ? 0
                : Math.min(getAdCount(), (position - firstAdIndex - 1) / (noOfDataBetweenAds + 1) + 1);
    }

    public boolean isAdPosition(int position) {
        // Continuing the example, positions 2 and 5 are slots 0 and 1. Position 8 is on the grid
        // but would be slot 2, which is not below the count, so it shows post 6.
        return position >= firstAdIndex && (position - firstAdIndex) % (noOfDataBetweenAds + 1) == 0
                && getSlotsBefore(position) < getAdCount();
    }

    public int getOriginalContentPosition(int position) {
        // Meaningful only for non-ad positions; callers check isAdPosition first.
        return position - getSlotsBefore(position);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + getAdCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isAdPosition(position) ? VIEW_TYPE_AD_SLOT : adapter.getItemViewType(getOriginalContentPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_AD_SLOT) {
            return new RecyclerView.ViewHolder(createAdSlotView(parent)) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isAdPosition(position)) {
            adapter.onBindViewHolder(holder, getOriginalContentPosition(position));
            return;
        }
        ViewGroup adSlotView = (ViewGroup) holder.itemView;
        int slot = getSlotsBefore(position);
        // Ads are made in slot order, so binding a later slot first also makes the earlier ones,
        // and each ad is reused on every later bind.
        while (ads.size() <= slot) {
            ads.add(loadAd(ads.size(), adSlotView));
        }
        bindAdSlot(adSlotView, ads.get(slot));
    }

    protected ViewGroup createAdSlotView(ViewGroup parent) {
        return new FrameLayout(parent.getContext());
    }

    protected abstract T loadAd(int slot, ViewGroup adSlotView);

    protected abstract void bindAdSlot(ViewGroup adSlotView, T ad);

    public abstract void release();
}
