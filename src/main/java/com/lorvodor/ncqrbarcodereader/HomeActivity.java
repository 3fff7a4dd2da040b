/*
 * Main screen hosting two tabs over a ViewPager, with interstitial ads. onCreate starts an ad load
 * whose listener shows the ad once it arrives. It then wires the tab strip to the pager and stores
 * the pager and its adapter in static Util fields, which list rows use to switch pages. Pressing
 * back starts another ad load before the default back handling.
 */
package com.lorvodor.ncqrbarcodereader;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lorvodor.ncview.MySlidingTabLayoutStyle;
import com.lorvodor.ncview.Util;

public class HomeActivity extends FragmentActivity {

    MySlidingTabLayoutStyle tabs;
    ViewPager viewPager;
    /**
     * Tab titles by page position; their order must match PAGE_COUNT and the cases in getItem.
     */
    CharSequence Titles[]={"HOME","HISTORY"};

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Begin loading your interstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad loads asynchronously, so the activity may be closing when it arrives;
                // showing it is then skipped.
                if (isFinishing()) {
                    return;
                }

                mInterstitialAd.show();
            }
        });
        mInterstitialAd.loadAd(adRequestBuilder.build());
        tabs = findViewById(R.id.sliding_tabs);

        tabs.setDistributeEvenly(true);

        // Every tab gets the same indicator and divider color regardless of position.
        tabs.setCustomTabColorizer(new MySlidingTabLayoutStyle.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return   getResources().getColor(R.color.pink_pressed);
            }

            @Override
            public int getDividerColor(int position) {
                return getResources().getColor(R.color.pink_pressed);
            }
        });

        viewPager = findViewById(R.id.viewpager);
        Util.pagerAdapter= new TabPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(Util.pagerAdapter);
        // Published after the adapter is set, so code reading Util.viewPager finds a pager that
        // already has its pages.
        Util.viewPager=viewPager;

        tabs.setViewPager(viewPager);

    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);

    }
    @Override
    public void onBackPressed() {
        // Replaces the field with a fresh interstitial that starts loading before
        // super.onBackPressed runs; its listener shows the ad and calls finish only if the
        // activity is not already finishing when the ad loads.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Begin loading your interstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (isFinishing()) {
                    return;
                }

                mInterstitialAd.show();
                finish();
            }
        });
        mInterstitialAd.loadAd(adRequestBuilder.build());
        super.onBackPressed();
    }


    /**
     * Inner class so it can read Titles and the activity's application context.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        final int PAGE_COUNT = 2;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return Titles[position];
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
        @Override
        public int getItemPosition(Object object)
        {
            // POSITION_NONE makes the pager treat every page as changed whenever
            // notifyDataSetChanged is called on this adapter, so pages are re-added.
            return POSITION_NONE;
        }
        @Override
        public Fragment getItem(int position) {
            // Position 0 is the home page and 1 the history page; any other position returns null,
            // which a count of 2 keeps from being requested.
            switch (position) {

                case 0:
                    return HomeFragment.newInstance(position,getApplicationContext());
                case 1:
                    return FevoriteFragment.newInstance(position, getApplicationContext());

            }

            return null;
        }

    }
}
