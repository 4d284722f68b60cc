/*
 * Wraps a post-list RecyclerView adapter so callers can ask about ad rows and item counts without
 * knowing which ad network, if any, places ads in the list. The static factory reads the platform
 * name and its settings and builds one network's adapter (MoPub, AdMob, Facebook or GDFP) around
 * the posts adapter. It then wraps that adapter in the matching subclass. When posts have no
 * picture, or the settings for the chosen platform are incomplete, it wraps the plain posts
 * adapter instead. Subclasses map adapter positions back to content positions, flag ad rows and
 * free ad resources in release.
 */
package com.zalverel.tools.ads.native_ads_list;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

import com.clockbyte.admobadapter.AdPreset;
import com.clockbyte.admobadapter.AdmobRecyclerAdapterWrapper;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdSize;
import com.ml.OSegredo.R;
import com.zalverel.adapter.ListPostsAdapter;
import com.zalverel.application.BaseApplication;
import com.zalverel.tools.AdPlatform;
import com.zalverel.tools.CommonFunctions;
import com.zalverel.tools.ads.AdmobContentAdLayoutContext;
import com.zalverel.tools.ads.native_ads_list.facebook.FacebookNativeRecyclerAdapterWrapper;
import com.zalverel.tools.ads.native_ads_list.gdfp.GdfpPublisherRecyclerAdapterWrapper;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import java.util.Arrays;

/**
 * A is the adapter returned by getmAdapter; for the ad subclasses it is the network adapter that
 * contains the posts adapter.
 */
public abstract class ListPostAdapterWrapper<A extends RecyclerView.Adapter> {

    private A mAdapter;

    public ListPostAdapterWrapper(A mAdapter) {
        this.mAdapter = mAdapter;
    }

    /**
     * Maps a position in the wrapped adapter to an index in the posts list; each subclass decides
     * how ad rows shift positions.
     */
    public abstract int getOriginalContentPosition(int adapterPosition);

    public abstract boolean isAdPosition(int position);

    /**
     * The count comes from the wrapped adapter, so for an ad wrapper it is whatever that adapter
     * reports, not the posts adapter's own count.
     */
    public int getItemCount() {
        return getmAdapter().getItemCount();
    }

    /**
     * Notifies the wrapped adapter, not the posts adapter passed to the factory.
     */
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    public abstract void release();

    public A getmAdapter() {
        return mAdapter;
    }

    /**
     * adPlatform, adUnitId and nativeAdHeightType must not be null when postsHasPicture is true,
     * since all three are dereferenced. MoPub needs a non-empty unit id and a spacing above 1.
     * AdMob, Facebook and GDFP need a non-empty unit id, a non-empty height type and a spacing
     * above 0. For example, an AdMob platform with a unit id set but an empty height type falls
     * through to the plain wrapper.
     */
    public static ListPostAdapterWrapper factory(String adPlatform, Activity activity,
                                                 ListPostsAdapter adapter, String adUnitId, String nativeAdHeightType,
                                                 int noOfDataBetweenAds, int nativeHeight, Boolean twoColumns,
                                                 int limitOfAds, int adPadding, boolean postsHasPicture) {
        if (postsHasPicture) {
            boolean isEnableAdUnitId = adUnitId.length() > 0;
            boolean isNativeAdHeightType = nativeAdHeightType.length() > 0;
            boolean isNoOfDataBetweenAds = noOfDataBetweenAds > 0;

            // Platform strings are matched exactly against the shared-preferences names of the
            // AdPlatform values.
            if (adPlatform.equals(AdPlatform.MOPUB.getSharedPreferencesName())
                    && (isEnableAdUnitId && noOfDataBetweenAds > 1)) {
                    // For MoPub the spacing is used only in the check above; the height type,
                    // height, limit and padding settings are not passed on.
                    return createMopubAd(adapter, adUnitId, activity);
            } else if (adPlatform.equals(AdPlatform.ADMOB.getSharedPreferencesName())
                         && (isEnableAdUnitId && isNoOfDataBetweenAds && isNativeAdHeightType)) {
                    return ListPostAdapterWrapper.createAdmobAdapter(adapter, adUnitId, nativeAdHeightType,
                                 noOfDataBetweenAds, nativeHeight, twoColumns, limitOfAds,
                                 activity.getResources().getDisplayMetrics(), adPadding);
            } else if (adPlatform.equals(AdPlatform.FB.getSharedPreferencesName())
                         && (isEnableAdUnitId && isNoOfDataBetweenAds && isNativeAdHeightType)) {
                    return createFacebookAdapter(adapter, adUnitId, nativeAdHeightType, noOfDataBetweenAds,
                                 nativeHeight, limitOfAds);
            } else if (adPlatform.equals(AdPlatform.GDFP.getSharedPreferencesName())
                         && (isEnableAdUnitId && isNoOfDataBetweenAds && isNativeAdHeightType)) {
                    return createGdfpAdapter(adapter, adUnitId, nativeAdHeightType, noOfDataBetweenAds, limitOfAds);
            } else {
                    // An unknown platform string, or any failed check, yields a wrapper with no
                    // ads.
                    return new OriginalListPostAdapterWrapper(adapter);
            }
        } else {
            return new OriginalListPostAdapterWrapper(adapter);
        }
    }

    private static FacebookListPostAdapterWrapper createFacebookAdapter(
            ListPostsAdapter adapter, String adUnitId, String nativeAdHeightType, int noOfDataBetweenAds,
            int nativeHeight, int limitOfAds) {
        NativeAdView.Type facebookNativeHeight = CommonFunctions.getFacebookNativeHeight(nativeAdHeightType, nativeHeight);

        // The spacing is passed both as the distance between ads and as the first ad index, so a
        // spacing of 5 sets the first ad index to 5 as well; limitOfAds is passed as the ad cap.
        final FacebookNativeRecyclerAdapterWrapper adsMngAdapter =
                FacebookNativeRecyclerAdapterWrapper.builder(BaseApplication .getContext())
                        .setAdapter(adapter)
                        .setLimitOfAds(limitOfAds)
                        .setNoOfDataBetweenAds(noOfDataBetweenAds)
                        .setFirstAdIndex(noOfDataBetweenAds)
                        .setNativeAdViewType(facebookNativeHeight)
                        .setSingleAdUnitId(adUnitId)
                        .build();
        return new FacebookListPostAdapterWrapper(adsMngAdapter);
    }


    private static MopubListPostAdapterWrapper createMopubAd(ListPostsAdapter adapter, String adUnitId, Activity activity) {

        // Maps the MoPub ad fields to views in the native ad layout; the static renderer built
        // below uses this mapping to fill each ad row.
        final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_ad_layout)
                .mainImageId(R.id.native_ad_main_image)
                .iconImageId(R.id.native_ad_icon_image)
                .titleId(R.id.native_ad_title)
                .textId(R.id.native_ad_text)
                .callToActionId(R.id.native_ad_cta_text)
                .privacyInformationIconImageId(R.id.native_ad_daa_icon_image)
                .build();

        // Ad positions are fetched from the MoPub server instead of being computed from the local
        // spacing.
        final MoPubNativeAdPositioning.MoPubServerPositioning positioning = MoPubNativeAdPositioning.serverPositioning();
        final MoPubStaticNativeAdRenderer staticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        final MoPubRecyclerAdapter moPubRecyclerAdapter = new MoPubRecyclerAdapter(activity, adapter, positioning);
        // The renderer is registered before loadAds starts requesting ads for the unit id.
        moPubRecyclerAdapter.registerAdRenderer(staticNativeAdRenderer);
        moPubRecyclerAdapter.loadAds(adUnitId);

        return new MopubListPostAdapterWrapper(moPubRecyclerAdapter);
    }

    private static AdmobListPostAdapterWrapper createAdmobAdapter(
            ListPostsAdapter adapter,
            String adUnitId,
            String nativeAdHeightType,
            int noOfDataBetweenAds,
            int nativeHeight,
            Boolean twoColumns,
            int limitOfAds,
            DisplayMetrics displayMetrics,
            int adPadding
    ) {
        int adSizeHeight = CommonFunctions.getAdmobNativeHeight(nativeAdHeightType, nativeHeight);
        double scale = displayMetrics.density;
        // The width in dp subtracts the padding from the pixel width, halves it for two columns
        // using integer division, then divides by the density. Example: 1080 px, padding 40, two
        // columns and density 3.0 give 1040 / 2 = 520, then 173.3, which truncates to 173.
        // twoColumns is unboxed here, so it must not be null.
        int screenWidth = (int) ((displayMetrics.widthPixels - adPadding) / (twoColumns ? 2 : 1) / scale);
        AdSize adSize = new AdSize(screenWidth, adSizeHeight);//custom size
        // The same enum value, chosen by the height type, drives both the content-ad and
        // install-ad layout contexts below.
        CommonFunctions.AdMobNativeAd admobNativeAd = CommonFunctions.AdMobNativeAd.getByType(nativeAdHeightType);

        AdmobRecyclerAdapterWrapper adsMngAdapter = new AdmobRecyclerAdapterWrapper(BaseApplication.getContext(), adUnitId);
        adsMngAdapter.setContentAdsLayoutContext(new AdmobContentAdLayoutContext(admobNativeAd));
        adsMngAdapter.setInstallAdsLayoutContext(new AdmobInstallAppAdLayoutContext(admobNativeAd));
        adsMngAdapter.setAdapter(adapter);
        adsMngAdapter.setLimitOfAds(limitOfAds);
        adsMngAdapter.setNoOfDataBetweenAds(noOfDataBetweenAds);
        // As with Facebook, the first ad index equals the spacing.
        adsMngAdapter.setFirstAdIndex(noOfDataBetweenAds);
        return new AdmobListPostAdapterWrapper(adsMngAdapter);
    }

    private static GdfpListPostAdapterWrapper createGdfpAdapter(ListPostsAdapter adapter, String adUnitId, String nativeAdHeightType, int noOfDataBetweenAds, int limitOfAds)
    {
        // All three presets share the unit id and differ only in size: large banner, medium
        // rectangle, then banner.
        AdPreset[] presets = new AdPreset[] {
            new AdPreset(adUnitId, AdSize.LARGE_BANNER),
            new AdPreset(adUnitId, AdSize.MEDIUM_RECTANGLE),
                new AdPreset(adUnitId, AdSize.BANNER)
        };

        GdfpPublisherRecyclerAdapterWrapper adsAdapter = new GdfpPublisherRecyclerAdapterWrapper(BaseApplication.getContext(), Arrays.asList(presets));
        adsAdapter.setAdapter(adapter);
        adsAdapter.setLimitOfAds(limitOfAds);
        adsAdapter.setNoOfDataBetweenAds(noOfDataBetweenAds);
        adsAdapter.setFirstAdIndex(noOfDataBetweenAds);
        return new GdfpListPostAdapterWrapper(adsAdapter);
    }

}
