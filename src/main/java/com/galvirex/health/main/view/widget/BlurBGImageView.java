/*
 * Shows a blurred copy of the part of another view that lies behind this one. refreshBG snapshots
 * that view, crops the rows overlapping this view by screen position, then shrinks, blurs and
 * re-enlarges the crop into mBgBitmap. onDraw fills a rounded shape and draws that bitmap shifted
 * by the horizontal offset between the views. The shape's rectangles and path come from init on
 * each size change, so drawing needs a size first.
 */
package com.galvirex.health.main.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.SPUtils;

public class BlurBGImageView extends AppCompatImageView {

    private static final String TAG = "BlurBGImageView";
    /**
     * ScriptIntrinsicBlur accepts radii above 0 up to 25, so the default is the maximum.
     */
    private int mRadius = 25;
    /**
     * With 8, a 1080 by 200 crop is blurred at 135 by 25. Must be positive and small enough that
     * neither side rounds to 0.
     */
    private int mScaleFactor = 8;
    /**
     * Filled by getInterceptBitmap and read again in onDraw, so the x shift matches the last
     * capture.
     */
    private final int[] mViewLocationArray = new int[2];
    private final int[] mListLocationArray = new int[2];
    private Bitmap mBgBitmap;
    private Paint mPaint;
    private Path mPath;
    private RectF mLeftRectF;
    private RectF rightRectF;
    private int mBackgroundRadius;

    public BlurBGImageView(Context context) {
        this(context, null);
    }

    public BlurBGImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurBGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
    }

    /**
     * The two squares of side 2 * mBackgroundRadius bound the top corner arcs. The right one
     * depends on the current width, hence the rerun on each size change.
     */
    private void init() {
        mBackgroundRadius = DensityUtils.dip2px(getContext(), 8f);
        mLeftRectF = new RectF(0, 0, mBackgroundRadius * 2, mBackgroundRadius * 2);
        rightRectF = new RectF(getWidth() - mBackgroundRadius * 2, 0, getWidth(), mBackgroundRadius * 2);
        mPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        DebugLog.d(TAG, "onSizeChanged() w = " + w + ",h = " + h);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DebugLog.d(TAG, "onDraw()");
        if (mBgBitmap != null) {
            // A target starting 20px left of this view gives -20, lining the crop up with what is
            // behind.
            int x = mListLocationArray[0] - mViewLocationArray[0];
            DebugLog.d(TAG, "onDraw() x = " + x);
            canvasBackground(canvas);
            canvas.drawBitmap(mBgBitmap, x, 0, mPaint);
        }
    }

    private void canvasBackground(Canvas canvas) {
        mPath.reset();
        // Runs from the left middle round both top corners, down the right side to 90% of the
        // height, then curves below the bottom back to the left.
        mPath.moveTo(0, getHeight() / 2f);
        mPath.arcTo(mLeftRectF, 180, 90);
        mPath.arcTo(rightRectF, 270, 90);
        mPath.lineTo(getWidth(), getHeight() - getHeight() / 10);
        mPath.quadTo(getWidth() / 2f, (float) (getHeight() * 1.1), 0, getHeight() - getHeight() / 10);
        mPaint.setColor(SPUtils.isAdultTheme() ? Color.BLACK : Color.TRANSPARENT);
        canvas.drawPath(mPath, mPaint);
        // Color.TRANSPARENT also sets alpha 0, so full alpha is restored or the bitmap drawn next
        // with this paint would not show.
        mPaint.setAlpha(255);
    }

    public void setRadius(int radius) {
        mRadius = radius;
    }

    public void setScaleFactor(int factor) {
        mScaleFactor = factor;
    }

    public void refreshBG(View targetView) {
        // Destroying before rebuilding forces a fresh snapshot.
        targetView.destroyDrawingCache();
        targetView.setDrawingCacheEnabled(true);
        targetView.buildDrawingCache();
        Bitmap interceptBitmap = getInterceptBitmap(targetView);
        if (interceptBitmap != null) {
            // Recycled only once a new crop exists, so a failed capture keeps the old background.
            if (mBgBitmap != null) {
                mBgBitmap.recycle();
            }
            DebugLog.d(TAG, "blur() interceptBitmap w = " + interceptBitmap.getWidth() + ", interceptBitmap h = " + interceptBitmap.getHeight());
            int interceptWidth = interceptBitmap.getWidth();
            int interceptHeight = interceptBitmap.getHeight();
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(interceptBitmap, interceptWidth / mScaleFactor, interceptHeight / mScaleFactor, false);
            Bitmap blurBitmap = gaussianBlur(getContext(), scaledBitmap, mRadius);
            mBgBitmap = Bitmap.createScaledBitmap(blurBitmap, interceptWidth, interceptHeight, true);
            // createScaledBitmap may return its input when the size is unchanged, so recycling
            // that would free the kept bitmap.
            if (blurBitmap != mBgBitmap) {
                blurBitmap.recycle();
            }
            invalidate();
            interceptBitmap.recycle();
        }
        targetView.setDrawingCacheEnabled(false);
    }

    //图片模糊
    private Bitmap gaussianBlur(Context context, Bitmap sentBitmap, float radius) {
        RenderScript rs = RenderScript.create(context);
        Bitmap bitmap = Bitmap.createBitmap(sentBitmap.getWidth(), sentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Allocation input = Allocation.createFromBitmap(rs, sentBitmap);
        Allocation output = Allocation.createFromBitmap(rs, bitmap);
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setRadius(radius);
        script.setInput(input);
        script.forEach(output);
        output.copyTo(bitmap);
        // Recycles the caller's bitmap; refreshBG passes a throwaway scaled copy.
        sentBitmap.recycle();
        rs.destroy();
        return bitmap;
    }

    //通过获取目标view的位置信息截取跟本view中重叠的部分
    private Bitmap getInterceptBitmap(View targetView) {
        Bitmap bitmap = targetView.getDrawingCache();
        if (bitmap != null) {
            int outWidth = getWidth();
            int outHeight = getHeight();
            DebugLog.d(TAG, "getBitmap() outWidth = " + outWidth + ",outHeight = " + outHeight);
            int vWidth = targetView.getWidth();
            int vHeight = targetView.getHeight();
            DebugLog.d(TAG, "getBitmap() vWidth = " + vWidth + ",vHeight = " + vHeight);
            targetView.getLocationOnScreen(mListLocationArray);
            DebugLog.d(TAG, "refreshBG() mListLocationArray[0] = " + mListLocationArray[0] + ", mListLocationArray[1] = " + mListLocationArray[1]);
            getLocationOnScreen(mViewLocationArray);
            DebugLog.d(TAG, "onSizeChanged() mViewLocationArray[0] = " + mViewLocationArray[0] + ", mViewLocationArray[1] = " + mViewLocationArray[1]);
            // A target at screen y 200 and this view at 900 give 700, so the crop takes this
            // view's height from row 700 over the full target width.
            int y = mViewLocationArray[1] - mListLocationArray[1];
            DebugLog.d(TAG, "getBitmap() y = " + y);
            return Bitmap.createBitmap(bitmap, 0, y, vWidth, outHeight);
        } else {
            DebugLog.d(TAG, "getBitmap() bitmap is null!");
        }
        return null;
    }
}
