// Stand-in for the admobadapter library (not served here): an ad unit id and a size.
package com.clockbyte.admobadapter;

import com.google.android.gms.ads.AdSize;

public class AdPreset {

    private final String adUnitId;
    private final AdSize adSize;

    public AdPreset(String adUnitId, AdSize adSize) {
        this.adUnitId = adUnitId;
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
