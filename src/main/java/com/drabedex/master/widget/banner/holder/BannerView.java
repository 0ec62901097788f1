/*
 * Builds a banner carousel that stacks a full-size ScrollerViewPager and, when enabled, a dot
 * indicator inside a RelativeLayout, configured from XML attributes at construction. setUpData
 * installs the pages; for more than one item it also sizes the indicator and starts a repeating
 * timer whose handleCallBack advances the pager. Page scroll callbacks drive the indicator
 * position and, once setBackGroupColors has supplied colors, a background color blend. Window
 * attach, detach, temporary detach and visibility changes pause and resume the shared timer
 * without discarding it.
 */
package com.drabedex.master.widget.banner.holder;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.drabedex.master.R;

import unnamed.BannerDataHolder;
import unnamed.BannerPagerAdapter;
import unnamed.BannerTimerHandler;

public class BannerView extends RelativeLayout implements ViewPager.OnPageChangeListener, BannerTimerHandler.OnTimerListener {
    /**
     * Upper bound in milliseconds: a configured interval of 10 s becomes 10000 and is clamped to
     * 4000, while 3 s stays 3000.
     */
    private static final long BANNER_SCROLL_INTERVAL = 4000;
    /**
     * Null until setBackGroupColors is called; blending is skipped while null or empty.
     */
    private int[] mBgColors;
    private boolean mShowDots;
    /**
     * True puts the indicator at the right edge, false centers it horizontally.
     */
    private boolean mDotsAlign;
    private int mDotSelectColor;
    private int mDotUnSelectColor;
    private BannerTimerHandler mHandler;
    /**
     * Item count, set only when the data has more than one item; while it is 0 no color blending
     * happens.
     */
    private int mDotNumbers;
    private ScrollerViewPager mPager;
    private DotView mBannerDotView;
    /**
     * Milliseconds between automatic page changes; 0 means no timer is ever created.
     */
    private long mInterval;

    // Blends between the colors of the current and the next page.
    private void changeBackgroundColor(int position, float positionOffset) {
        // Wraps the pager position onto the data range, then onto the colors given. The caller
        // only calls this when mDotNumbers > 0 and colors are given, so neither modulo divides by zero.
        position = position % mDotNumbers % mBgColors.length;
        // The next color wraps to the first after the last: with 3 colors and 3 items, position 5
        // maps to 2 and blends toward color 0.
        int colorIndex = (position + 1) >= mBgColors.length ? 0 : position + 1;
        // ArgbEvaluator interpolates each ARGB channel by the scroll offset, from 0 (current page
        // color) up to 1 (next page color).
        setBackgroundColor((int) new ArgbEvaluator().evaluate(positionOffset, mBgColors[position], mBgColors[colorIndex]));
    }

    /**
     * Unlike stopTimer, also drops the handler, so later startTimer calls do nothing until
     * setAutoScroller creates a new one.
     */
    private void disableAutoScroll() {
        stopTimer();
        mHandler = null;

    }

    private void init(Context context, AttributeSet attr) {
        setBackgroundColor(Color.TRANSPARENT);
        TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.BannerView);
        mShowDots = ta.getBoolean(R.styleable.BannerView_showIndicator, true);
        mDotsAlign = ta.getBoolean(R.styleable.BannerView_IndicatorAlign, true);
        mDotSelectColor = ta.getColor(R.styleable.BannerView_selectColor, Color.WHITE);
        mDotUnSelectColor = ta.getColor(R.styleable.BannerView_unSelectColor, Color.DKGRAY);
        // The attribute is read in seconds and stored in milliseconds.
        mInterval = ta.getInteger(R.styleable.BannerView_autoScroller, 0) * 1000L;
        if (mInterval > BANNER_SCROLL_INTERVAL) {
            mInterval = BANNER_SCROLL_INTERVAL;
        }
        // Default 800 ms; ScrollerViewPager ignores values of 0 or less and keeps its own
        // scroller.
        int duration = ta.getInt(R.styleable.BannerView_duration, 800);
        initViewPager(context, duration);
        // Recycled only after every attribute has been read.
        ta.recycle();

    }

    /**
     * When dots are hidden, mBannerDotView stays null, so onPageScrolled skips the indicator.
     */
    private void initIndicator(int size) {
        if (!mShowDots) return;
        // A new data set replaces the indicator of the one before.
        if (mBannerDotView != null) removeView(mBannerDotView);
        mBannerDotView = new DotView(getContext());
        mBannerDotView.setDotsNumber(size);
        mBannerDotView.setSelectColor(mDotSelectColor);
        mBannerDotView.setUnSelectColor(mDotUnSelectColor);
        // Height is a fixed 20 pixels.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 20);
        params.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        params.addRule(mDotsAlign ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL, TRUE);
        addView(mBannerDotView, params);
    }

    /**
     * The pager is added first, so the indicator view added later sits above it in
     * RelativeLayout's child order.
     */
    private void initViewPager(Context context, int duration) {
        mPager = new ScrollerViewPager(context);
        mPager.setScrollerDuration(duration);
        mPager.addOnPageChangeListener(this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mPager, params);

    }

    /**
     * Replaces any existing handler first, so calling setUpData repeatedly does not leave two
     * timers posting.
     */
    private void setAutoScroller() {
        if (mInterval == 0) return;
        if (mHandler != null) disableAutoScroll();
        mHandler = new BannerTimerHandler(this, mInterval);
        startTimer();
    }

    private void startTimer() {
        if (mHandler != null && mPager != null) {
            // Clearing pending messages before starting keeps attach, visibility and detach
            // callbacks from stacking extra ticks.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.start();
        }
    }

    /**
     * Only clears queued messages and keeps the handler, so a later startTimer can resume with the
     * same interval.
     */
    private void stopTimer() {
        if (mHandler != null && mPager != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public BannerView(Context ctx) {
        this(ctx, null);
    }

    public BannerView(Context ctx, AttributeSet attr) {
        this(ctx, attr, 0);
    }

    public BannerView(Context ctx, AttributeSet attr, int defStyleAttr) {
        super(ctx, attr, defStyleAttr);
        // Every constructor ends here, so the pager exists before any public method can be called.
        init(ctx, attr);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The indicator follows the drag offset continuously, not only when a page settles.
        if (mBannerDotView != null) mBannerDotView.scrollToPosition(position, positionOffset);
        if (mBgColors != null && mBgColors.length > 0 && mDotNumbers > 0) changeBackgroundColor(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        stopTimer();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        startTimer();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) startTimer();
        else stopTimer();

    }

    /**
     * Builds a fresh adapter on each call; holder must not be null because its data is read
     * directly.
     */
    public void setUpData(BannerDataHolder holder) {
        BannerPagerAdapter adapter = new BannerPagerAdapter<>(holder);
        mPager.setAdapter(adapter);
        // With no data or a single item, neither the indicator nor the timer is set up.
        if (holder.getData() != null && holder.getData().size() > 1) {
            initIndicator((mDotNumbers = holder.getData().size()));
            setAutoScroller();
        }
        // Keeps up to three pages on each side of the current one in memory.
        mPager.setOffscreenPageLimit(3);
        mPager.setCurrentItem(0);
    }

    /**
     * Takes effect at the next scroll callback; the background is not repainted here.
     */
    public void setBackGroupColors(int[] colors) {
        this.mBgColors = colors;
    }

    /**
     * Timer callback: advances one page and wraps from the last page to the first, so with 3
     * pages, 1 goes to 2 and 2 goes to 0.
     */
    @Override
    public void handleCallBack() {
        if (mPager != null && mPager.getAdapter() != null && mPager.getAdapter().getCount() > 0) {
             int position = mPager.getCurrentItem();
             int newPosition = position < mPager.getAdapter().getCount() - 1 ? position + 1 : 0;
            // Animated, so the scroller installed through setScrollerDuration controls how long
            // the move takes.
            mPager.setCurrentItem(newPosition, true);
        }
    }
}
