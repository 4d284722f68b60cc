// Stand-in for the admobadapter library (not served here): a content ad's layout.
package com.clockbyte.admobadapter;

public class ContentAdLayoutContext {

    private final int adLayoutId;

    public ContentAdLayoutContext(int adLayoutId) {
        this.adLayoutId = adLayoutId;
    }

    public int getAdLayoutId() {
        return adLayoutId;
    }
}
