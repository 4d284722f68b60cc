// Stand-in for the admobadapter library (not served here): shows the posts and loads no AdMob ads.
package com.clockbyte.admobadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

@SuppressWarnings({"rawtypes", "unchecked"})
public class AdmobRecyclerAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RecyclerView.Adapter adapter;
    private ContentAdLayoutContext contentAdsLayoutContext;
    private InstallAppAdLayoutContext installAdsLayoutContext;

    public AdmobRecyclerAdapterWrapper(Context context, String adUnitId) {
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void setContentAdsLayoutContext(ContentAdLayoutContext contentAdsLayoutContext) {
        this.contentAdsLayoutContext = contentAdsLayoutContext;
    }

    public ContentAdLayoutContext getContentAdsLayoutContext() {
        return contentAdsLayoutContext;
    }

    public void setInstallAdsLayoutContext(InstallAppAdLayoutContext installAdsLayoutContext) {
        this.installAdsLayoutContext = installAdsLayoutContext;
    }

    public InstallAppAdLayoutContext getInstallAdsLayoutContext() {
        return installAdsLayoutContext;
    }

    // These setters ignore their arguments and isAdPosition is always false in this stub, unlike
    // the admobadapter library, which places ads by limit, spacing and first index.
    public void setLimitOfAds(int limitOfAds) {
    }

    public void setNoOfDataBetweenAds(int noOfDataBetweenAds) {
    }

    public void setFirstAdIndex(int firstAdIndex) {
    }

    public int getOriginalContentPosition(int position) {
        return position;
    }

    public boolean isAdPosition(int position) {
        return false;
    }

    public void destroyAds() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }
}
