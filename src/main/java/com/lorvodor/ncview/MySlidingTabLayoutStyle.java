/*
 * setViewPager builds one TextView per adapter page, titled by getPageTitle. It wires tab clicks
 * to setCurrentItem and page changes back to select, so tab and page follow each other both ways.
 * Selection lives only in each child's selected flag. onDraw reads that flag and, when a colorizer
 * is set, paints a thin divider at the left edge of every tab but the first and a bar under the
 * selected tab. setDistributeEvenly must be called before setViewPager, because tab widths are
 * fixed as the tabs are added.
 */
package com.lorvodor.ncview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A strip of one tab per pager page: tapping a tab selects its page, and the selected tab gets an
 * indicator under it. Dividers stand between the tabs.
 */
public class MySlidingTabLayoutStyle extends LinearLayout {

    public interface TabColorizer {

        int getIndicatorColor(int position);

        int getDividerColor(int position);

    }

    private final Paint paint = new Paint();

    /**
     * Pixels per dp; it scales the padding, the divider width and the indicator height.
     */
    private final float density;

    private boolean distributeEvenly;

    private TabColorizer tabColorizer;

    public MySlidingTabLayoutStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A LinearLayout skips onDraw by default, so without this neither dividers nor indicator
        // appear.
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        this.tabColorizer = tabColorizer;
        invalidate();
    }

    public void setViewPager(final ViewPager viewPager) {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // 12 dp in pixels, e.g. 24 at density 2.
        int padding = (int) (12 * density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the strip's width equally among the tabs; otherwise
            // each tab is as wide as its title.
            addView(tab, distributeEvenly
                    ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // setOnPageChangeListener keeps a single listener, so this replaces any earlier one on the
        // pager.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a colorizer nothing is painted, not even the indicator, though the tabs'
        // selected flags still change.
        if (tabColorizer == null) {
            return;
        }
        int height = getHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            if (i > 0) {
                // The divider before tab i takes the color of position i - 1.
                paint.setColor(tabColorizer.getDividerColor(i - 1));
                // One dp wide over the middle half of the height, e.g. from 12 to 36 at height 48.
                canvas.drawRect(tab.getLeft(), height / 4f, tab.getLeft() + density, height * 3 / 4f, paint);
            }
            if (tab.isSelected()) {
                paint.setColor(tabColorizer.getIndicatorColor(i));
                // A bar 3 dp high along the bottom, e.g. 6 px at density 2, spanning the tab's
                // width.
                canvas.drawRect(tab.getLeft(), height - 3 * density, tab.getRight(), height, paint);
            }
        }
    }

}
