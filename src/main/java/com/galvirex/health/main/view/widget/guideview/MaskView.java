/*
 * Guide sets the alpha, corner and target rect on a new mask and adds components as children
 * before attaching it. Layout places each child against the target rect; drawing fills an
 * offscreen bitmap with the mask colour, clears the rounded target from it and copies it to the
 * screen.
 */
package com.galvirex.health.main.view.widget.guideview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Full-window mask with a rounded hole over the target rect. Each child is placed beside the
 * target by its LayoutParams: the anchor side, the fit position along that side and a dp offset.
 */
class MaskView extends ViewGroup {

    /**
     * Target bounds in this view's coordinates, read by both layout and drawing.
     */
    private final RectF mTargetRect = new RectF();
    private final RectF mChildTmpRect = new RectF();
    private final Paint mFullingPaint;
    private final Paint mEraser;
    /**
     * Offscreen bitmap the size of the view; the hole is cleared here and the result copied to the
     * screen in one draw.
     */
    private Bitmap mEraserBitmap;
    private Canvas mEraserCanvas;
    private int mCorner = 0;

    MaskView(Context context) {
        super(context);
        // A ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
        mFullingPaint = new Paint();
        mFullingPaint.setColor(Color.BLACK);
        mEraser = new Paint();
        mEraser.setColor(0xFFFFFFFF);
        // Clearing leaves the hole fully transparent.
        mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mEraser.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The mask takes the full size offered whatever the spec mode, so it covers the decor view
        // it is added to.
        final int w = MeasureSpec.getSize(widthMeasureSpec);
        final int h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                // Children get at most the mask's size on each axis and can wrap their content
                // inside it.
                measureChild(child, MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children whose params are not MaskView.LayoutParams are skipped and so never laid
            // out.
            if (child == null || !(child.getLayoutParams() instanceof LayoutParams)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // An anchored side puts the child just outside that target edge and the fit helper
            // places it along the edge: for target (100,200,300,260) and an 80 by 40 child below
            // with centre fit, the child gets left 160, top 260, right 240, bottom 300.
            switch (lp.targetAnchor) {
                case Component.ANCHOR_LEFT:
                    mChildTmpRect.right = mTargetRect.left;
                    mChildTmpRect.left = mChildTmpRect.right - child.getMeasuredWidth();
                    verticalChildPositionLayout(child, mChildTmpRect, lp.targetParentPosition);
                    break;
                case Component.ANCHOR_TOP:
                    mChildTmpRect.bottom = mTargetRect.top;
                    mChildTmpRect.top = mChildTmpRect.bottom - child.getMeasuredHeight();
                    horizontalChildPositionLayout(child, mChildTmpRect, lp.targetParentPosition);
                    break;
                case Component.ANCHOR_RIGHT:
                    mChildTmpRect.left = mTargetRect.right;
                    mChildTmpRect.right = mChildTmpRect.left + child.getMeasuredWidth();
                    verticalChildPositionLayout(child, mChildTmpRect, lp.targetParentPosition);
                    break;
                case Component.ANCHOR_BOTTOM:
                    mChildTmpRect.top = mTargetRect.bottom;
                    mChildTmpRect.bottom = mChildTmpRect.top + child.getMeasuredHeight();
                    horizontalChildPositionLayout(child, mChildTmpRect, lp.targetParentPosition);
                    break;
                case Component.ANCHOR_OVER:
                default:
                    // Centred over the target: the offset inside the target's size comes first,
                    // then the target's top-left corner is added.
                    mChildTmpRect.left = (mTargetRect.width() - child.getMeasuredWidth()) / 2;
                    mChildTmpRect.top = (mTargetRect.height() - child.getMeasuredHeight()) / 2;
                    mChildTmpRect.right = mChildTmpRect.left + child.getMeasuredWidth();
                    mChildTmpRect.bottom = mChildTmpRect.top + child.getMeasuredHeight();
                    mChildTmpRect.offset(mTargetRect.left, mTargetRect.top);
                    break;
            }
            // The component offsets are in dp.
            mChildTmpRect.offset((int) (density * lp.offsetX + 0.5f), (int) (density * lp.offsetY + 0.5f));
            // The rect now holds the dp offset rounded to the nearest pixel, for example offsetX
            // 10 at density 2.0 adds 20 px; its edges are truncated to ints here.
            child.layout((int) mChildTmpRect.left, (int) mChildTmpRect.top, (int) mChildTmpRect.right,
                    (int) mChildTmpRect.bottom);
        }
    }

    /**
     * Places a child above or below the target along x: START lines up left edges, END right
     * edges, and any other value centres it.
     */
    private void horizontalChildPositionLayout(View child, RectF rect, int targetParentPosition) {
        switch (targetParentPosition) {
            case Component.FIT_START:
                rect.left = mTargetRect.left;
                rect.right = rect.left + child.getMeasuredWidth();
                break;
            case Component.FIT_END:
                rect.right = mTargetRect.right;
                rect.left = rect.right - child.getMeasuredWidth();
                break;
            case Component.FIT_CENTER:
            default:
                rect.left = mTargetRect.left + (mTargetRect.width() - child.getMeasuredWidth()) / 2;
                rect.right = rect.left + child.getMeasuredWidth();
                break;
        }
    }

    /**
     * The same along y for a child left or right of the target: START lines up tops, END bottoms.
     */
    private void verticalChildPositionLayout(View child, RectF rect, int targetParentPosition) {
        switch (targetParentPosition) {
            case Component.FIT_START:
                rect.top = mTargetRect.top;
                rect.bottom = rect.top + child.getMeasuredHeight();
                break;
            case Component.FIT_END:
                rect.bottom = mTargetRect.bottom;
                rect.top = rect.bottom - child.getMeasuredHeight();
                break;
            case Component.FIT_CENTER:
            default:
                rect.top = mTargetRect.top + (mTargetRect.height() - child.getMeasuredHeight()) / 2;
                rect.bottom = rect.top + child.getMeasuredHeight();
                break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero-size pass keeps the old bitmap, if any; with none, onDraw draws nothing.
        if (w > 0 && h > 0) {
            mEraserBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mEraserCanvas = new Canvas(mEraserBitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mEraserBitmap == null) {
            return;
        }
        // Erased first because drawColor blends over what is there; without it a translucent mask
        // would grow darker on each redraw and an old hole would stay visible.
        mEraserBitmap.eraseColor(Color.TRANSPARENT);
        // Paint.getColor includes the alpha set by setFullingAlpha, so alpha 128 gives black at
        // about half opacity.
        mEraserCanvas.drawColor(mFullingPaint.getColor());
        mEraserCanvas.drawRoundRect(mTargetRect, mCorner, mCorner, mEraser);
        canvas.drawBitmap(mEraserBitmap, 0, 0, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Recycling frees the bitmap memory at once; onDraw then draws nothing until a new size
        // change makes another bitmap.
        if (mEraserBitmap != null) {
            mEraserBitmap.recycle();
            mEraserBitmap = null;
            mEraserCanvas = null;
        }
    }

    void setTargetRect(Rect rect) {
        mTargetRect.set(rect);
        // Layout is requested because children are placed relative to the target, and invalidate
        // redraws the hole.
        requestLayout();
        invalidate();
    }

    void setFullingAlpha(int alpha) {
        mFullingPaint.setAlpha(alpha);
        invalidate();
    }

    void setHighTargetCorner(int corner) {
        mCorner = corner;
    }

    /**
     * Where a component sits: the target side it anchors to (Component.ANCHOR_*), its position
     * along that side (Component.FIT_*) and an extra x/y offset in dp.
     */
    static class LayoutParams extends ViewGroup.LayoutParams {

        /**
         * By default a component sits below the target, centred under it, with no offset.
         */
        public int targetAnchor = Component.ANCHOR_BOTTOM;

        public int targetParentPosition = Component.FIT_CENTER;

        /**
         * Added after anchoring and fitting, so it moves the child away from its fitted spot.
         */
        public int offsetX = 0;

        public int offsetY = 0;

        LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
