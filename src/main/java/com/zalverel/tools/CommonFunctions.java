/*
 * Resolves the height-type setting for both ad networks: getAdmobNativeHeight yields a number,
 * getFacebookNativeHeight turns that number into a NativeAdView type, and AdMobNativeAd pairs each
 * size with its AdMob layout.
 */
package com.zalverel.tools;

import com.facebook.ads.NativeAdView;
import com.ml.OSegredo.R;

/**
 * Maps the height types "small", "large" and "custom" (the native height); any other is "small".
 */
public final class CommonFunctions {

    // The tallest type that fits.
    public static NativeAdView.Type getFacebookNativeHeight(String nativeAdHeightType, int nativeHeight) {
        // Example: "custom" with 299 gives 299; going through the types in declaration order,
        // HEIGHT_100 and HEIGHT_120 fit and HEIGHT_300 does not, so HEIGHT_120 is kept. Below 100
        // no type fits, and HEIGHT_100 stays.
        int height = getAdmobNativeHeight(nativeAdHeightType, nativeHeight);
        NativeAdView.Type type = NativeAdView.Type.HEIGHT_100;
        for (NativeAdView.Type candidate : NativeAdView.Type.values()) {
            if (candidate.getHeight() <= height) {
                type = candidate;
            }
        }
        return type;
    }

    public static int getAdmobNativeHeight(String nativeAdHeightType, int nativeHeight) {
        // Comparing from the literal lets a null type through to getByType, which gives SMALL, so
        // null yields 100.
        return "custom".equals(nativeAdHeightType) ? nativeHeight : AdMobNativeAd.getByType(nativeAdHeightType).height;
    }

    public enum AdMobNativeAd {
        SMALL(100, R.layout.admob_native_ad_small), LARGE(300, R.layout.admob_native_ad_large);

        private final int height;
        private final int layout;

        AdMobNativeAd(int height, int layout) {
            this.height = height;
            this.layout = layout;
        }

        public static AdMobNativeAd getByType(String nativeAdHeightType) {
            return "large".equals(nativeAdHeightType) ? LARGE : SMALL;
        }

        public int getLayout() {
            return layout;
        }
    }
}
