/*
 * Builds the AdMob adapter's content-ad layout context from the layout resource of the chosen
 * AdMobNativeAd size.
 */
package com.zalverel.tools.ads;

import com.clockbyte.admobadapter.ContentAdLayoutContext;
import com.zalverel.tools.CommonFunctions;

public class AdmobContentAdLayoutContext extends ContentAdLayoutContext {

    public AdmobContentAdLayoutContext(CommonFunctions.AdMobNativeAd admobNativeAd) {
        super(admobNativeAd.getLayout());
    }
}
