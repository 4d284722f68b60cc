/*
 * Holds the views of one Facebook native ad layout and binds a NativeAd to them. The constructor
 * looks the views up once in the given container and picks the title, media and AdChoices slots
 * according to the height type. initAdView, called after construction, copies the ad's text and
 * icon into those views and sets the layout rules. It then registers the clickable views with the
 * ad and shows the container. A failure flag and the outer wrapper view are stored here for other
 * code in this package.
 */
package com.zalverel.tools.ads.native_ads_list.facebook;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.ml.OSegredo.R;
import com.zalverel.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class NativeFacebookAdViewHolder {

    private final NativeAd mAd;
    private ViewGroup nativeAdContainer;
    private ImageView nativeAdIcon;
    private TextView nativeAdBody;
    private TextView nativeAdTitle;
    @Nullable
    private MediaView nativeAdMedia;

    private TextView nativeAdDescription;
    private Button nativeAdCallToAction;
    private TextView sponsored;
    private ViewGroup adChoicesContainer;
    private ViewGroup adViewContainer;
    /**
     * The constructor always replaces this default; the type decides which views are looked up and
     * which are filled.
     */
    private NativeAdView.Type nativeAdViewType = NativeAdView.Type.HEIGHT_120;
    /**
     * Stays false until changed through setFailedToLoad.
     */
    private boolean isFailedToLoad = false;

    /**
     * Looked up only for the 300 and 400 height types; null for every other type.
     */
    private @Nullable
    ViewGroup smallAdLayoutContainer;
    private ViewGroup callToActionAndSponsoredContainer;
    private ViewGroup adViewWrapper;

    public NativeFacebookAdViewHolder(NativeAd ad, NativeAdView.Type nativeAdViewType, ViewGroup adViewContainer) {

        this.adViewContainer = adViewContainer;
        mAd = ad;
        this.nativeAdViewType = nativeAdViewType;
        // Look up the views that show the ad metadata.
        nativeAdContainer = (ViewGroup) this.adViewContainer.findViewById(R.id.container);
        nativeAdIcon = (ImageView) this.adViewContainer.findViewById(R.id.ivLogo);
        nativeAdBody = (TextView) this.adViewContainer.findViewById(R.id.tvBottomMain);
        // If the container still has the stub, the stub is inflated, which replaces it in the view
        // hierarchy. Otherwise an existing media view is looked up. The field is null if neither
        // is found.
        nativeAdMedia = ( this.adViewContainer.findViewById(R.id.mvFacebookImageStub) != null ?
                (MediaView) (( ViewStub) this.adViewContainer.findViewById(R.id.mvFacebookImageStub)).inflate() : (MediaView) this.adViewContainer.findViewById(R.id.mvFacebookImage));
        nativeAdDescription = (TextView) this.adViewContainer.findViewById(R.id.tvDescription);
        nativeAdCallToAction = (Button) this.adViewContainer.findViewById(R.id.btnAction);
        sponsored = (TextView) this.adViewContainer.findViewById(R.id.tvSponsored);
        callToActionAndSponsoredContainer = (ViewGroup) this.adViewContainer.findViewById(R.id.buttonAndSponsoredContainer);
        // The 300 and 400 types need the title, the small-ad block and the large AdChoices slot.
        // Every other type uses the small AdChoices slot and leaves nativeAdTitle and
        // smallAdLayoutContainer null.
        switch (this.nativeAdViewType) {
            case HEIGHT_400:
            case HEIGHT_300:
                smallAdLayoutContainer = (ViewGroup) this.adViewContainer.findViewById(R.id.small_ad_container);
                nativeAdTitle = (TextView) this.adViewContainer.findViewById(R.id.tvHeader);
                adChoicesContainer =  (ViewGroup) this.adViewContainer.findViewById(R.id.large_ad_choices_container);

                break;
            default:
                adChoicesContainer = (ViewGroup) this.adViewContainer.findViewById(R.id.small_ad_choices_container);
                break;
        }
        nativeAdCallToAction.setBackground(ContextCompat.getDrawable(this.adViewContainer.getContext(),
                R.drawable.facebook_ad_bg));
        // The chosen AdChoices slot is shown here, before any ad content is bound.
        adChoicesContainer.setVisibility(View.VISIBLE);
    }

    public NativeAd getAd() {
        return mAd;
    }

    /**
     * Must run after the constructor and on an ad with loaded content, since it reads the title,
     * body, subtitle, call to action and icon from mAd.
     */
    public void initAdView() {
        switch (nativeAdViewType) {
            case HEIGHT_400:
            // Binds the title and media for large ads. The layout rules place the title below the
            // large AdChoices slot and the small-ad block below the media view.
            case HEIGHT_300: {
                nativeAdTitle.setText(mAd.getAdTitle());
                nativeAdMedia.setNativeAd(mAd);

                RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) nativeAdTitle.getLayoutParams();
                RelativeLayout.LayoutParams smallAdLayoutParams = (RelativeLayout.LayoutParams) smallAdLayoutContainer.getLayoutParams();
                titleLayoutParams.addRule(RelativeLayout.BELOW, R.id.large_ad_choices_container);
                smallAdLayoutParams.addRule(RelativeLayout.BELOW, R.id.mvFacebookImage);
                nativeAdTitle.setLayoutParams(titleLayoutParams);
                smallAdLayoutContainer.setLayoutParams(smallAdLayoutParams);
            }
            // Large ads also fill in the small-ad fields below.
            case HEIGHT_120:
            case HEIGHT_100:
                nativeAdDescription.setText(mAd.getAdBody());
                nativeAdBody.setText(mAd.getAdSubtitle());
                sponsored.setVisibility(View.VISIBLE);
                nativeAdCallToAction.setText(mAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.downloadAndDisplayImage(mAd.getAdIcon(), nativeAdIcon);

                // Add the AdChoices icon
                AdChoicesView adChoicesView = new AdChoicesView(BaseApplication.getContext(), mAd, true);
                // Clearing the slot first means binding the same holder again does not stack
                // several AdChoices icons.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adChoicesView);

                RelativeLayout.LayoutParams nativeAdIconLP = (RelativeLayout.LayoutParams) nativeAdIcon.getLayoutParams();
                RelativeLayout.LayoutParams nativeAdBodyLP = (RelativeLayout.LayoutParams) nativeAdBody.getLayoutParams();
                RelativeLayout.LayoutParams callToActionAndSponsoredContainerLP = (RelativeLayout.LayoutParams) callToActionAndSponsoredContainer.getLayoutParams();
                // The icon, the subtitle and the button row are all placed below the small
                // AdChoices slot; setLayoutParams reapplies the changed params.
                nativeAdIconLP.addRule(RelativeLayout.BELOW, R.id.small_ad_choices_container);
                nativeAdBodyLP.addRule(RelativeLayout.BELOW, R.id.small_ad_choices_container);
                callToActionAndSponsoredContainerLP.addRule(RelativeLayout.BELOW, R.id.small_ad_choices_container);
                nativeAdIcon.setLayoutParams(nativeAdIconLP);
                nativeAdBody.setLayoutParams(nativeAdBodyLP);
                callToActionAndSponsoredContainer.setLayoutParams(callToActionAndSponsoredContainerLP);

                break;
            // Other height types bind no content but still register clicks and become visible.
            default:
                break;
        }
        // Register the body text and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        // nativeAdContainer is the registered ad view, and only the subtitle text and the
        // call-to-action button are clickable.
        mAd.registerViewForInteraction(nativeAdContainer, clickableViews);

        // The container becomes visible only after the content and clicks are set up.
        adViewContainer.setVisibility(View.VISIBLE);

    }

    public ViewGroup getAdViewContainer() {
        return adViewContainer;
    }

    public boolean isFailedToLoad() {
        return isFailedToLoad;
    }

    /**
     * Package-private, like setAdViewWrapper, so only code in this package can change this state.
     */
    void setFailedToLoad(boolean failedToLoad) {
        isFailedToLoad = failedToLoad;
    }

    /**
     * Null until setAdViewWrapper is called.
     */
    public ViewGroup getAdViewWrapper() {
        return adViewWrapper;
    }

    void setAdViewWrapper(ViewGroup adViewWrapper) {
        this.adViewWrapper = adViewWrapper;
    }
}
