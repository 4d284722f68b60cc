// Stand-in for the admobadapter library (not served here): an app install ad's layout.
package com.clockbyte.admobadapter;

public class InstallAppAdLayoutContext {

    private final int adLayoutId;

    public InstallAppAdLayoutContext(int adLayoutId) {
        this.adLayoutId = adLayoutId;
    }

    public int getAdLayoutId() {
        return adLayoutId;
    }
}
