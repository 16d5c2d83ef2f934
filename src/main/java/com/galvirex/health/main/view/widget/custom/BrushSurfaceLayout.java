/*
 * Stacks twelve full-size image layers, one per tooth-surface code, and sets each layer's picture
 * from a side and state pair. setSurfaceState finds the layer through getImage and the picture
 * through getResourcesImage, and changes the image only when both lookups succeed. The layer
 * indexes in getImage rely on init having added exactly twelve children in that order.
 */
package com.galvirex.health.main.view.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.main.R;

public class BrushSurfaceLayout extends RelativeLayout {
    private static final String TAG = "BrushSurfaceLayout";

    public BrushSurfaceLayout(Context context) {
        this(context, null);
    }

    public BrushSurfaceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrushSurfaceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Old children are removed first, so calling init again does not add a second set of twelve.
     * Every layer is sized to match the parent, so all twelve sit on top of each other and each
     * picture has to carry its own position.
     */
    public void init() {
        removeAllViews();
        for (int i = 0; i < 12; i++) {
            ImageView image = new ImageView(getContext());
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setLayoutParams(param);
            addView(image);
        }
    }

    /**
     * 设置牙刷面的状态
     *
     * @param side  当前刷哪里
     * @param state 面的状态
     */
    public void setSurfaceState(int side, int state) {
        DebugLog.d(TAG, "setSurfaceState() side =" + side + " state =" + state);
        ImageView imageView = getImage(side);
        int resId = getResourcesImage(side, state);
        // A side with no layer (for example 2, 7, 10 or anything above 14) or a state other than 1
        // or 2 leaves the current picture untouched.
        if (imageView != null && resId != -1) {
            imageView.setImageResource(resId);
        }
    }

    /**
     * Maps twelve side codes to fixed child indexes: side 14 gives child 0, and side 3 gives child
     * 11. The four drawable families are reused for every position by mirroring them.
     * setScaleY(-1) flips a layer vertically and setScaleX(-1) flips it horizontally. Each index
     * always gets the same flips, so applying them again on every call does not change the result.
     * Codes outside the twelve return null.
     */
    private ImageView getImage(int side) {
        if (14 == side) {
            ImageView img = (ImageView) getChildAt(0);
            img.setScaleY(-1);
            return img;
        } else if (1 == side) {
            ImageView img = (ImageView) getChildAt(1);
            return img;
        } else if (9 == side) {
            ImageView img = (ImageView) getChildAt(2);
            img.setScaleY(-1);
            img.setScaleX(-1);
            return img;
        } else if (6 == side) {
            ImageView img = (ImageView) getChildAt(3);
            img.setScaleX(-1);
            return img;
        } else if (12 == side) {
            ImageView img = (ImageView) getChildAt(4);
            img.setScaleY(-1);
            return img;
        } else if (4 == side) {
            ImageView img = (ImageView) getChildAt(5);
            return img;
        } else if (13 == side) {
            ImageView img = (ImageView) getChildAt(6);
            img.setScaleY(-1);
            return img;
        } else if (0 == side) {
            ImageView img = (ImageView) getChildAt(7);
            return img;
        } else if (8 == side) {
            ImageView img = (ImageView) getChildAt(8);
            img.setScaleY(-1);
            img.setScaleX(-1);
            return img;
        } else if (5 == side) {
            ImageView img = (ImageView) getChildAt(9);
            img.setScaleX(-1);
            return img;
        } else if (11 == side) {
            ImageView img = (ImageView) getChildAt(10);
            img.setScaleY(-1);
            return img;
        } else if (3 == side) {
            ImageView img = (ImageView) getChildAt(11);
            return img;
        }
        return null;
    }

    /**
     * Sorts the sides into four picture families, then picks the variant from the state: 1 gives
     * the "middle" picture and 2 gives the "white" one. Example: side 5 with state 2 gives the
     * left-top outer white picture, which getImage places on child 9 flipped horizontally. Any
     * other side or state returns -1, which the caller treats as "no change".
     */
    private int getResourcesImage(int side, int state) {
        if (13 == side || 0 == side
                || 5 == side || 8 == side) {
            if (state == 1) {
                return R.mipmap.ic_left_top_side_out_middle;
            } else if (state == 2) {
                return R.mipmap.ic_left_top_side_out_white;
            }
        } else if (3 == side || 11 == side) {
            if (state == 1) {
                return R.mipmap.ic_center_top_side_out_middle;
            } else if (state == 2) {
                return R.mipmap.ic_center_top_side_out_white;
            }
        } else if (14 == side || 1 == side || 6 == side || 9 == side) {
            if (state == 1) {
                return R.mipmap.ic_left_top_side_in_middle;
            } else if (state == 2) {
                return R.mipmap.ic_left_top_side_in_white;
            }
        } else if (4 == side || 12 == side) {
            if (state == 1) {
                return R.mipmap.ic_center_top_side_in_middle;
            } else if (state == 2) {
                return R.mipmap.ic_center_top_side_in_white;
            }
        }
        return -1;
    }

}
