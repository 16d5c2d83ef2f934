/*
 * Shows live brushing guidance on top of a BrushSurfaceLayout: one image marks the surface being
 * brushed, another blinks to mark the mouth area, and per-surface states are passed down to the
 * child layout. showNewDetail sets and mirrors the surface image from a BrushingVO side code.
 * flashArea runs a three-second blink for the area and sets mFlashGuide while it runs, which makes
 * showNewDetail hide the surface image until the blink ends. coveState forwards surface states to
 * the child layout. Every child view is looked up once, in the constructor.
 */
package com.galvirex.health.main.view.widget.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galvirex.health.base.bean.network.BrushingVO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.main.R;

/**
 * 刷牙面与刷牙区域的提示
 */
public class BrushingLayout extends RelativeLayout {
    private static final String TAG = "BrushingLayout";

    /**
     * The end value of the blink animator. Values 0 to 5 each toggle the flash image, and reaching
     * 6 ends the blink.
     */
    private static final int AREA = 6;
    /**
     * Area codes, compared as strings against BrushingVO.getArea().
     */
    private static final String AREA_RIGHT_TOP = "3";
    private static final String AREA_LEFT_TOP = "5";
    private static final String AREA_LEFT_DOWN = "0";
    private static final String AREA_RIGHT_DOWN = "2";
    private static final String AREA_CENTER_TOP = "4";
    private static final String AREA_CENTER_DOWN = "1";
    //开始闪烁提示
    private boolean mFlashGuide = false;
    private final ImageView mImgSurface;
    private final BrushSurfaceLayout mBrushSurfaceLayout;
    private final ImageView mImgGuideFlash;
    /**
     * The last animator value the listener acted on. It starts at -1 so the first value, 0, is
     * handled. A finished blink leaves it at 6, so the next blink's 0 is handled as well.
     */
    private int mAnimatedValue = -1;


    /**
     * The other constructors delegate here, so the final view fields are assigned exactly once.
     */
    public BrushingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.brush_custom_layout, this, true);
        mImgSurface = view.findViewById(R.id.img_surface);
        mImgGuideFlash = view.findViewById(R.id.img_guide_flash);
        mBrushSurfaceLayout = view.findViewById(R.id.surfaceLayout);
    }

    public BrushingLayout(Context context) {
        this(context, null);
    }

    public BrushingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void hideGuidSide() {
        mImgSurface.setVisibility(View.INVISIBLE);
    }

    public void showNewDetail(BrushingVO detail) {
        String mCurrentArea = detail.getArea();
        // An empty area, or a blink still running, hides the surface image instead of drawing over
        // the flash.
        if (mFlashGuide || TextUtils.isEmpty(mCurrentArea)) {
            hideGuidSide();
            return;
        }

        int mCurrentSide = -1;
        if (!TextUtils.isEmpty(detail.getSide())) {
            // The side arrives as a string. A missing side stays -1 and falls through to the hide
            // branch, while a non-numeric side makes parseInt throw NumberFormatException.
            mCurrentSide = Integer.parseInt(detail.getSide());
        }

        DebugLog.d(TAG, "showDetail() area = " + mCurrentArea + ", side =" + mCurrentSide);
        mImgSurface.setVisibility(View.VISIBLE);
        // The scale is reset before each branch so that a flip from the previous side does not
        // carry over. For example, side 9 flips both axes, and a later side 1 must show unflipped.
        mImgSurface.setScaleY(1);
        mImgSurface.setScaleX(1);
        // Uses the same side-to-mirroring table as BrushSurfaceLayout.getImage, so the hint image
        // lines up with the matching surface layer.
        if (14 == mCurrentSide) {
            mImgSurface.setScaleY(-1);
            mImgSurface.setImageResource(getResourcesImage(mCurrentSide));
        } else if (1 == mCurrentSide) {
            mImgSurface.setImageResource(getResourcesImage(mCurrentSide));
        } else if (9 == mCurrentSide) {
            mImgSurface.setScaleY(-1);
            mImgSurface.setScaleX(-1);
            mImgSurface.setImageResource(getResourcesImage(mCurrentSide));
        } else if (6 == mCurrentSide) {
            mImgSurface.setScaleX(-1);
            mImgSurface.setImageResource(getResourcesImage(mCurrentSide));
        } else if (12 == mCurrentSide) {
            mImgSurface.setScaleY(-1);
            mImgSurface.setImageResource(getResourcesImage(mCurrentSide));
        } else if (4 == mCurrentSide) {
            mImgSurface.setImageResource(getResourcesImage(mCurrentSide));
        } else if (13 == mCurrentSide) {
            mImgSurface.setScaleY(-1);
            mImgSurface.setImageResource(getResourcesImage(mCurrentSide));
        } else if (0 == mCurrentSide) {
            mImgSurface.setImageResource(getResourcesImage(mCurrentSide));
        } else if (8 == mCurrentSide) {
            mImgSurface.setScaleY(-1);
            mImgSurface.setScaleX(-1);
            mImgSurface.setImageResource(getResourcesImage(mCurrentSide));
        } else if (5 == mCurrentSide) {
            mImgSurface.setScaleX(-1);
            mImgSurface.setImageResource(getResourcesImage(mCurrentSide));
        } else if (11 == mCurrentSide) {
            mImgSurface.setScaleY(-1);
            mImgSurface.setImageResource(getResourcesImage(mCurrentSide));
        } else if (3 == mCurrentSide) {
            mImgSurface.setImageResource(getResourcesImage(mCurrentSide));
        } else {
            hideGuidSide();
        }
    }

    /**
     * Sorts the sides into the same four families as BrushSurfaceLayout, with one picture per
     * family. The -1 case is never reached from showNewDetail, because that method only calls this
     * for the twelve mapped sides.
     */
    private int getResourcesImage(int side) {
        if (13 == side || 0 == side
                || 5 == side || 8 == side) {
            return R.mipmap.ic_brush_surface_out;
        } else if (3 == side || 11 == side) {
            return R.mipmap.ic_brush_surface_center_out;
        } else if (14 == side || 1 == side || 6 == side || 9 == side) {
            return R.mipmap.ic_brush_surface_in;
        } else if (4 == side || 12 == side) {
            return R.mipmap.ic_brush_surface_center_in;
        }
        return -1;
    }

    public void flashArea(BrushingVO detail) {
        // Does nothing unless the detail asks for a flash, and the flag is cleared at the end so
        // passing the same detail again does not restart the blink.
        if (detail.isFlash()) {
            mFlashGuide = true;
            DebugLog.d(TAG, "flashArea() isFlash = " + detail.isFlash());
            mImgGuideFlash.setVisibility(View.VISIBLE);
            String area = detail.getArea();
            // Integer values from 0 to 6 spread over 3000 ms. The update listener fires on every
            // frame, and many frames share the same integer, so the check against mAnimatedValue
            // acts only once per new value.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, AREA);
            valueAnimator.setDuration(3000);
            valueAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                if (mAnimatedValue == value) {
                    return;
                }
                mAnimatedValue = value;
                if (value != AREA) {
                    // Alternates alpha between 0 and 1. The six values 0 to 5 give six toggles,
                    // which leaves the image at the alpha it started with.
                    mImgGuideFlash.setAlpha(mImgGuideFlash.getAlpha() == 1.0f ? 0.0f : 1.0f);
                    // Four corners share one drawable through mirroring: area 0 is flipped
                    // vertically, 2 on both axes, 3 horizontally, and 5 not at all. The two centre
                    // areas share the centre drawable, flipped vertically for area 1. An unknown
                    // area still blinks whatever image was set last.
                    if (AREA_LEFT_DOWN.equals(area)) {
                        mImgGuideFlash.setImageResource(R.mipmap.ic_brush_area_left_top_flash);
                        mImgGuideFlash.setScaleY(-1);
                        mImgGuideFlash.setScaleX(1);
                    } else if (AREA_RIGHT_DOWN.equals(area)) {
                        mImgGuideFlash.setImageResource(R.mipmap.ic_brush_area_left_top_flash);
                        mImgGuideFlash.setScaleX(-1);
                        mImgGuideFlash.setScaleY(-1);
                    } else if (AREA_RIGHT_TOP.equals(area)) {
                        mImgGuideFlash.setImageResource(R.mipmap.ic_brush_area_left_top_flash);
                        mImgGuideFlash.setScaleX(-1);
                        mImgGuideFlash.setScaleY(1);
                    } else if (AREA_LEFT_TOP.equals(area)) {
                        mImgGuideFlash.setImageResource(R.mipmap.ic_brush_area_left_top_flash);
                        mImgGuideFlash.setScaleX(1);
                        mImgGuideFlash.setScaleY(1);
                    } else if (AREA_CENTER_DOWN.equals(area)) {
                        mImgGuideFlash.setImageResource(R.mipmap.ic_brush_area_center_flash);
                        mImgGuideFlash.setScaleY(-1);
                        mImgGuideFlash.setScaleX(1);
                    } else if (AREA_CENTER_TOP.equals(area)) {
                        mImgGuideFlash.setScaleY(1);
                        mImgGuideFlash.setScaleX(1);
                        mImgGuideFlash.setImageResource(R.mipmap.ic_brush_area_center_flash);
                    }
                } else {
                    // Hides the flash and clears mFlashGuide, so the next showNewDetail call shows
                    // the surface image again.
                    mImgGuideFlash.setVisibility(View.GONE);
                    mFlashGuide = false;
                }
            });
            valueAnimator.start();
            // Consumes the flash request on the shared detail object.
            detail.setFlash(false);
        }
    }

    /**
     * Passes straight through to BrushSurfaceLayout.setSurfaceState, which ignores unknown sides
     * and states.
     */
    public void coveState(int side, int state) {
        mBrushSurfaceLayout.setSurfaceState(side, state);
    }
}
