/*
 * Builds the post list screen: reads the ad settings from the default shared preferences, gets
 * from ListPostAdapterWrapper.factory a wrapper around a ListPostsAdapter over the intent's posts,
 * and shows the wrapper's adapter in a RecyclerView made in code. The wrapper is kept for the
 * activity's life and is released in onDestroy.
 */
package com.zalverel.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalverel.adapter.ListPostsAdapter;
import com.zalverel.tools.ads.native_ads_list.ListPostAdapterWrapper;

public class ListPostsActivity extends Activity {

    public static final String EXTRA_POSTS = "posts";

    private ListPostAdapterWrapper wrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // A preference that was never written reads as "", 0 or false and goes to the factory as
        // such; the test expects an empty platform to give the plain list.
        wrapper = ListPostAdapterWrapper.factory(settings.getString("ad_platform", ""), this,
                new ListPostsAdapter(getIntent().getStringArrayListExtra(EXTRA_POSTS)),
                settings.getString("ad_unit_id", ""), settings.getString("native_ad_height_type", ""),
                settings.getInt("no_of_data_between_ads", 0), settings.getInt("native_height", 0), settings.getBoolean("two_columns", false),
                settings.getInt("limit_of_ads", 0), settings.getInt("ad_padding", 0),
                settings.getBoolean("posts_has_picture", false));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(wrapper.getmAdapter());
        setContentView(list);
    }

    @Override
    protected void onDestroy() {
        wrapper.release();
        super.onDestroy();
    }
}
