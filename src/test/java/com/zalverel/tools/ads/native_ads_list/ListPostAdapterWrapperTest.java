/*
 * Runs ListPostsActivity under Robolectric with ad settings written to the default preferences. It
 * checks, row by row, that posts and ad slots appear in the expected order and that the wrapper's
 * ad checks and position mapping agree. The tests cover the plain fallback, Facebook slots failing
 * offline and moving between slot views, AdMob layouts and height mapping, GDFP presets, and
 * MoPub.
 */
package com.zalverel.tools.ads.native_ads_list;

import static com.facebook.ads.NativeAdView.Type.*;
import static com.zalverel.tools.CommonFunctions.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ml.OSegredo.R;
import com.zalverel.activity.ListPostsActivity;
import com.zalverel.adapter.ListPostsAdapter;
import com.zalverel.tools.ads.native_ads_list.facebook.*;
import com.zalverel.tools.ads.native_ads_list.gdfp.GdfpPublisherRecyclerAdapterWrapper;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.*;

/**
 * The tall screen lays out the tested rows, so findViewHolderForAdapterPosition returns a holder
 * for them instead of null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ListPostAdapterWrapperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<ListPostsActivity> app;
    private RecyclerView list;

    @Before
    public void deviceWithoutPlayServices() {
        // bindService for the advertising-id action then fails, as on a device without Play
        // Services.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    /** Starts the app with "platform,unit id,height type,spacing,limit"; checks the items "P0,ad,P1..". */
    private ListPostAdapterWrapper start(String settings, String items) throws Exception {
        // The -1 limit keeps trailing empty fields, so five fields come back even when the last
        // ones are empty.
        String[] s = settings.split(",", -1);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("ad_platform", s[0])
                .putString("ad_unit_id", s[1]).putString("native_ad_height_type", s[2])
                .putInt("no_of_data_between_ads", Integer.parseInt(s[3])).putInt("limit_of_ads", Integer.parseInt(s[4]))
                .putBoolean("posts_has_picture", true).commit();
        // Removing each ",ad" turns "P0,P1,ad,P2" into [P0, P1, P2].
        ArrayList<String> posts = new ArrayList<>(Arrays.asList(items.replace(",ad", "").split(",")));
        // setup takes the activity through create, start and resume, which builds the list.
        app = Robolectric.buildActivity(ListPostsActivity.class, new Intent().putStringArrayListExtra("posts", posts)).setup();
        Field field = ListPostsActivity.class.getDeclaredField("wrapper");
        field.setAccessible(true);
        ListPostAdapterWrapper wrapper = (ListPostAdapterWrapper) field.get(app.get());
        // The RecyclerView is the content view's child, placed there by setContentView.
        list = (RecyclerView) ((ViewGroup) app.get().findViewById(android.R.id.content)).getChildAt(0);
        String[] expected = items.split(",");
        assertEquals(expected.length, wrapper.getItemCount());
        for (int position = 0; position < expected.length; position++) {
            View item = list.findViewHolderForAdapterPosition(position).itemView;
            // Slot views are not TextViews, so they read as "ad".
            assertEquals(expected[position], item instanceof TextView ? ((TextView) item).getText().toString() : "ad");
            assertEquals(expected[position].equals("ad"), wrapper.isAdPosition(position));
            if (!wrapper.isAdPosition(position)) {
                assertEquals(expected[position], posts.get(wrapper.getOriginalContentPosition(position)));
            }
        }
        return wrapper;
    }

    @After
    public void release() {
        // Destroying the activity runs onDestroy, so each test's wrapper releases its ads.
        app.destroy();
    }

    private static boolean plain(String platform, String adUnitId, int spacing, boolean postsHasPicture) {
        // Returns whether the factory picked the plain wrapper for these settings, given a null
        // context and a null adapter.
        return ListPostAdapterWrapper.factory(platform, null, null, adUnitId, "small", spacing, 0, false, 2, 0,
                postsHasPicture) instanceof OriginalListPostAdapterWrapper;
    }

    @Test
    public void appStartsWithPlainListAndFallsBackToIt() throws Exception {
        assertTrue(start(",,,0,0", "P0,P1,P2") instanceof OriginalListPostAdapterWrapper);
        // Expects the plain list for Facebook without post pictures, GDFP with an empty unit id,
        // AdMob with spacing 0 and MoPub with spacing 1.
        assertTrue(plain("facebook", "id", 4, false) && plain("gdfp", "", 4, true) && plain("admob", "id", 0, true)
                && plain("mopub", "id", 1, true));
    }

    @Test
    public void facebookSlotsFailOfflineTakeNoRoomMoveWhenReboundAndShowLoadedAds() throws Exception {
        // Seven posts with the first slot at 2, spacing 2 and limit 2 give slots at 2 and 5, and
        // position 8 holds P6.
        ListPostAdapterWrapper wrapper = start("facebook,id,large,2,2", "P0,P1,ad,P2,P3,ad,P4,P5,P6");
        FacebookNativeRecyclerAdapterWrapper adapter = (FacebookNativeRecyclerAdapterWrapper) wrapper.getmAdapter();
        NativeFacebookAdViewHolder slot = adapter.ads.get(1);
        // Polls for up to 100 times 50 ms, idling the main looper so that the NativeAd's error
        // callback can run.
        for (int i = 0; i < 100 && !slot.isFailedToLoad(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(slot.isFailedToLoad());
        assertEquals(0, slot.getAdViewWrapper().getHeight());
        // first and second are the view holders of slots 0 and 1; binding them crosswise checks
        // that the containers move.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(2), second = list.findViewHolderForAdapterPosition(5);
        adapter.onBindViewHolder(second, 2);
        assertSame(adapter.ads.get(0).getAdViewContainer(), ((ViewGroup) second.itemView).getChildAt(0));
        adapter.onBindViewHolder(first, 5);
        assertSame(slot.getAdViewContainer(), ((ViewGroup) first.itemView).getChildAt(0));
        assertEquals(1, ((ViewGroup) second.itemView).getChildCount());
        // Calls initAdView directly, as a successful load would, then checks that the container is
        // visible and the AdChoices container is filled.
        slot.initAdView();
        assertEquals(View.VISIBLE, slot.getAdViewContainer().getVisibility());
        assertEquals(1, ((ViewGroup) first.itemView.findViewById(R.id.large_ad_choices_container)).getChildCount());
    }

    @Test
    public void admobShowsPostsWithLayoutsOfHeightTypeAndHeightTypesMapAlike() throws Exception {
        AdmobListPostAdapterWrapper wrapper = (AdmobListPostAdapterWrapper) start("admob,id,large,2,2", "P0,P1,P2");
        assertEquals(R.layout.admob_native_ad_large, wrapper.getmAdapter().getContentAdsLayoutContext().getAdLayoutId());
        assertEquals(R.layout.admob_native_ad_large, wrapper.getmAdapter().getInstallAdsLayoutContext().getAdLayoutId());
        assertEquals(HEIGHT_300, getFacebookNativeHeight("large", 0));
        assertEquals(HEIGHT_120, getFacebookNativeHeight("custom", 299));
        assertEquals(HEIGHT_100, getFacebookNativeHeight("other", 500));
        assertEquals(250, getAdmobNativeHeight("custom", 250));
        assertEquals(AdMobNativeAd.SMALL, AdMobNativeAd.getByType("custom"));
    }

    @Test
    public void gdfpSlotsShowPresetBanners() throws Exception {
        // Spacing 3 and limit 2 give slots at 3 and 7, four rows apart, and the last post follows
        // at 8.
        ListPostAdapterWrapper wrapper = start("gdfp,unit,small,3,2", "P0,P1,P2,ad,P3,P4,P5,ad,P6");
        PublisherAdView banner = ((GdfpPublisherRecyclerAdapterWrapper) wrapper.getmAdapter()).ads.get(1);
        // Slot 1's banner must carry the stored unit id and the MEDIUM_RECTANGLE size.
        assertEquals("unit", banner.getAdUnitId());
        assertEquals(AdSize.MEDIUM_RECTANGLE, banner.getAdSize());
    }

    @Test
    public void mopubShowsPostsThroughItsAdapter() throws Exception {
        // With a limit of 0, the test expects just the three posts and the MoPub wrapper type.
        assertTrue(start("mopub,id,,2,0", "P0,P1,P2") instanceof MopubListPostAdapterWrapper);
    }
}
