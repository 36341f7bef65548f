// Stand-in for the InfiniteCycleViewPager library, which no registry here serves: a ViewPager that
// turns its pages by itself, round from the last to the first (or back), each turn animated over
// the scroll duration.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class HorizontalInfiniteCycleViewPager extends ViewPager {
    public int scrollDuration = 500;
    public boolean autoScroll;
    public boolean positive;

    public final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 0) {
                // Going from the last page to the first scrolls back across every page, and a
                // swipe past either end stops there, while the library wraps its adapter so the
                // cycle continues seamlessly.
                setCurrentItem((getCurrentItem() + (positive ? 1 : count - 1)) % count, true);
            }
            postDelayed(this, scrollDuration);
        }
    };

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new Scroller(context, new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, scrollDuration);
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    /**
     * Turns a page every scroll duration, forward when positive, while the pager is on screen.
     */
    public void startAutoScroll(boolean positive) {
        this.positive = positive;
        autoScroll = true;
        removeCallbacks(turnPage);
        postDelayed(turnPage, scrollDuration);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            startAutoScroll(positive);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
