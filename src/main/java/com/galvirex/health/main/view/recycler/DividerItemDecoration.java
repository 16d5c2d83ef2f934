/*
 * Draws separator lines between RecyclerView children and reserves space for them. With
 * VERTICAL_LIST it draws a horizontal line under each row; with HORIZONTAL_LIST it draws a
 * vertical line to the right of each item. The line comes from a Drawable (the theme's listDivider
 * by default, or one passed in), from a solid Paint rectangle of given thickness and color, or
 * from both. getItemOffsets makes room after every item, and onDraw paints into that room,
 * measuring from each child's edge plus its margin.
 */
package com.galvirex.health.main.view.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Theme attribute read by the base constructor to get the default divider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;
    private int mOrientation;
    /**
     * Line thickness in pixels; it stays 2 with the theme drawable, because that drawable's
     * intrinsic height is never read.
     */
    private int mDividerHeight = 2;
    /**
     * Read only by drawVertical, to decide whether the last attached child also gets a line.
     */
    private boolean mShowLastLine = false;
    private Paint mPaint;
    private Drawable mDivider;

    /**
     * Every other constructor chains here, so mDivider always starts as the theme drawable and the
     * orientation is always checked.
     */
    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // Thickness follows the supplied drawable's own intrinsic height.
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    public DividerItemDecoration(Context context, int orientation, Drawable divider) {
        this(context, orientation);
        mDivider = divider;
        mDividerHeight = divider.getIntrinsicHeight();
    }

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context, orientation, dividerHeight, dividerColor, false);
    }

    /**
     * mDivider keeps the theme drawable from the chained constructor. Drawing therefore paints
     * that drawable first and then the colored rectangle over the same bounds.
     */
    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor, boolean isShowLastLine) {
        this(context, orientation);
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
        mShowLastLine = isShowLastLine;
    }

    /**
     * Accepts only the two constants; any other value throws, including when passed through a
     * constructor.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    /**
     * Two-argument hook; the three-argument override below calls super, and the RecyclerView base
     * class forwards that call here.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    /**
     * The line spans the parent's width inside its padding. Vertically it starts at the child's
     * bottom plus its bottom margin and extends by mDividerHeight; for example, bottom 100, margin
     * 4 and height 2 give 104..106.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Stops before the last attached child, which is the last one laid out on screen, not
            // necessarily the adapter's last item.
            if (!mShowLastLine && i == childCount - 1) {
                break;
            }

            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    /**
     * Mirrors drawVertical along x, spanning the padded height; it has no last-line check, so
     * every attached child gets a line.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    /**
     * Older three-argument variant, reached through the base class's view-based getItemOffsets. It
     * reserves mDividerHeight below each item (vertical) or to its right (horizontal) for every
     * position, including the last, whatever mShowLastLine says.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }
}
