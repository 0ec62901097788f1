package com.drabedex.master.widget.banner.holder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row of dots, one per page; the selected dot follows the pager's scroll position.
 */
public class DotView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mDotsNumber;
    private int mSelectColor;
    private int mUnSelectColor;
    private int mPosition;
    private float mOffset;

    public DotView(Context context) {
        super(context);
    }

    /**
     * The width depends on the dot count, so a new layout pass is needed, not just a redraw.
     */
    public void setDotsNumber(int number) {
        mDotsNumber = number;
        requestLayout();
    }

    /**
     * The new colour shows only on the next draw; nothing here invalidates.
     */
    public void setSelectColor(int color) {
        mSelectColor = color;
    }

    public void setUnSelectColor(int color) {
        mUnSelectColor = color;
    }

    /**
     * position plus offset places the selected dot; for example, 1 and 0.5 centre it halfway
     * between dots 1 and 2.
     */
    public void scrollToPosition(int position, float offset) {
        mPosition = position;
        mOffset = offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes a square cell as wide as the height BannerView gives the view; the first
        // pass of RelativeLayout offers the whole banner height instead.
        ViewGroup.LayoutParams params = getLayoutParams();
        int height = params != null && params.height > 0 ? params.height : MeasureSpec.getSize(heightMeasureSpec);
        // For example, 5 dots at height 20 ask for a width of 100.
        setMeasuredDimension(resolveSize(height * mDotsNumber, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The cell side is the height; for example, height 20 gives radius 5 and centres at x 10,
        // 30, 50.
        float cell = getHeight();
        float radius = cell / 4;
        mPaint.setColor(mUnSelectColor);
        for (int i = 0; i < mDotsNumber; i++) {
            canvas.drawCircle(cell * i + cell / 2, cell / 2, radius, mPaint);
        }
        mPaint.setColor(mSelectColor);
        canvas.drawCircle(cell * (mPosition + mOffset) + cell / 2, cell / 2, radius, mPaint);
    }
}
