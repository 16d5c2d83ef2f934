/*
 * Draws dividers in a RecyclerView using the theme's listDivider drawable, with a fixed thickness
 * passed to the constructor. In vertical orientation, a child opts in by carrying a non-null view
 * tag under R.integer.btm_divider or R.integer.top_divider. getItemOffsets reserves that thickness
 * as space at the tagged edge, and onDraw paints the drawable inside that space. In horizontal
 * orientation every child gets space on its right edge, and a strip is painted there for each
 * child without the bottom tag.
 */
package com.galvirex.health.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.galvirex.health.R;

/**
 * <p>
 *  用于绘制底部的分割线
 * </p>
 */
public class CusDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The single theme attribute read by the constructor.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public static final int HORIZONTAL = 0;

    public static final int VERTICAL = 1;

    private Drawable mDivider;

    private int mOrientation;

    /**
     * Reused for every child so that no Rect is allocated while drawing.
     */
    private final Rect mBounds = new Rect();

    /**
     * The divider thickness in pixels, used both for the gap reserved in getItemOffsets and for
     * the size of the painted strip.
     */
    private final int mHeight;

    public CusDividerItemDecoration(Context context, int orientation, int height) {
        mHeight = height;
        // The drawable is taken out before the TypedArray is recycled, since a recycled array must
        // not be read again.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    /**
     * 设置方向
     * @param orientation HORIZONTAL 或 VERTICAL
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    /**
     * Sets the {@link Drawable} for this divider.
     *
     * @param drawable Drawable that should be used as a divider.
     */
    public void setDrawable(@NonNull Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        mDivider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn until a layout manager is attached, and drawHorizontal calls it
        // directly.
        if (parent.getLayoutManager() == null) {
            return;
        }

        if (mOrientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    @SuppressLint("NewApi")
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // The save/restore pair keeps the padding clip confined to this decoration's drawing.
        canvas.save();
        final int left;
        // When clipping to padding, dividers are clipped to the padded area and shifted right by
        // the left padding. Otherwise they start at the decorated left edge.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (child.getTag(R.integer.btm_divider) != null) {
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                // The bottom divider fills the last mHeight pixels of the decorated bounds, which
                // is the gap getItemOffsets reserved. The translation is added so the divider
                // follows rows that are animating. For example, with a bottom of 300, mHeight 2
                // and no translation, the divider covers 298 to 300.
                final int bottom = mBounds.bottom + Math.round(ViewCompat.getTranslationY(child));
                final int top = bottom - mHeight;
                mDivider.setBounds(left + mBounds.left, top, mBounds.right, bottom);
                mDivider.draw(canvas);
            }
            // A child carrying both tags gets both dividers.
            if (child.getTag(R.integer.top_divider) != null) {
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                final int top = mBounds.top + Math.round(ViewCompat.getTranslationY(child));
                final int bottom = top + mHeight;
                mDivider.setBounds(left + mBounds.left, top, mBounds.right, bottom);
                mDivider.draw(canvas);
            }

        }
        canvas.restore();
    }

    @SuppressLint("NewApi")
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // In horizontal mode the bottom tag suppresses the strip, unlike vertical mode where
            // the same tag requests one.
            if (child.getTag(R.integer.btm_divider) == null) {
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
                final int right = mBounds.right + Math.round(ViewCompat.getTranslationX(child));
                // The strip is mHeight wide at the child's right edge and spans the padded height,
                // or the full height when not clipping.
                final int left = right - mHeight;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int bottom = 0;
        int top = 0;
        if (view.getTag(R.integer.btm_divider) != null) {
            bottom = mHeight;
        }
        if (view.getTag(R.integer.top_divider) != null) {
            top = mHeight;
        }
        if (mOrientation == VERTICAL) {
            outRect.set(0, top, 0, bottom);
        } else {
            // Horizontal mode reserves mHeight on the right of every item without checking any
            // tags.
            outRect.set(0, 0, mHeight, 0);
        }
    }
}
