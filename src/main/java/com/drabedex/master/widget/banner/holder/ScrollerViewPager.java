/*
 * Extends ViewPager with a switch that turns off user swiping and with a way to change how long a
 * page change animates. Touch handling goes to ViewPager only while swiping is allowed, and any
 * IllegalArgumentException it throws is logged and treated as not handled. setScrollerDuration
 * uses reflection to put a DurationScroller with an accelerating interpolator in place of
 * ViewPager's own scroller.
 */
package com.drabedex.master.widget.banner.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import unnamed.DurationScroller;

public class ScrollerViewPager extends ViewPager {

    /**
     * Defaults to true, so the pager can be swiped until setAllowUserScrollable(false) is called.
     */
    private boolean mUserScrollable = true;

    public ScrollerViewPager(Context context) {
        this(context, null);
    }

    public ScrollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // With swiping off, events are never intercepted, so child views still receive them.
            if (mUserScrollable) return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // When user scrolling is disabled, the pager does not drag pages either.
            if (mUserScrollable) return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;

    }

    public void setAllowUserScrollable(boolean scroll) {
        this.mUserScrollable = scroll;
    }

    // Replaces ViewPager's private scroller to control the page change duration.
    public void setScrollerDuration(int duration) {
        // Non-positive durations keep ViewPager's default scroller.
        if (duration <= 0) return;
        try {
            // Any failure, such as the field being absent, is printed, and the default scroller
            // stays in place.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            DurationScroller scroller = new DurationScroller(getContext(), new AccelerateInterpolator());
            scroller.setScrollDuration(duration);
            field.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
