/*
 * Names each ad network by the string key stored for it: "facebook" for FB, and the lowercased
 * constant name for the others.
 */
package com.zalverel.tools;

public enum AdPlatform {
    MOPUB("mopub"), ADMOB("admob"), FB("facebook"), GDFP("gdfp");

    private final String sharedPreferencesName;

    AdPlatform(String sharedPreferencesName) {
        this.sharedPreferencesName = sharedPreferencesName;
    }

    public String getSharedPreferencesName() {
        return sharedPreferencesName;
    }
}
