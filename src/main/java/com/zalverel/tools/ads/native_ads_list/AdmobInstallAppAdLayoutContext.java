/*
 * Builds the AdMob adapter's app-install-ad layout context from the layout resource of the chosen
 * AdMobNativeAd size, matching the content-ad one.
 */
package com.zalverel.tools.ads.native_ads_list;

import com.clockbyte.admobadapter.InstallAppAdLayoutContext;
import com.zalverel.tools.CommonFunctions;

public class AdmobInstallAppAdLayoutContext extends InstallAppAdLayoutContext {

    public AdmobInstallAppAdLayoutContext(CommonFunctions.AdMobNativeAd admobNativeAd) {
        super(admobNativeAd.getLayout());
    }
}
