/*
 * Shows a centred horizontal row of three small dots, each with a selected or unselected drawable.
 * setPosition clears the children and rebuilds them from the position and a mode flag.
 */
package com.galvirex.health.main.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.galvirex.health.main.R;

public class PowerIndicator extends LinearLayout {

    /**
     * Drawable resource ids, read from attributes or taken from the default indicator drawables.
     */
    private int mUnSelected;
    private int mSelected;
    private int mPosition = 0;

    public PowerIndicator(Context context) {
        this(context, null);
    }

    public PowerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PowerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Mcutonm);
        mUnSelected = ta.getResourceId(R.styleable.Mcutonm_mUnSelected, R.drawable.indicator_unselected);
        mSelected = ta.getResourceId(R.styleable.Mcutonm_mSelected, R.drawable.indicator_selected);
        ta.recycle();
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * With isBaby, position 4 selects dots 1 and 3, and any other position selects the first
     * mPosition dots. Without it, only the dot equal to the position is selected, or all three
     * when the position is above 3.
     */
    private void initChild(boolean isBaby) {
        if (isBaby) {
            if (mPosition == 4) {
                for (int i = 1; i <= 3; i++) {
                    addView(i == 2 ? createView(mUnSelected) : createView(mSelected));
                }
            } else {
                for (int i = 1; i <= 3; i++) {
                    addView(i <= mPosition ? createView(mSelected) : createView(mUnSelected));
                }
            }
        } else {
            for (int i = 1; i <= 3; i++) {
                addView(mPosition == i || mPosition > 3 ? createView(mSelected) : createView(mUnSelected));
            }
        }
    }

    private View createView(int src) {
        View view = new View(getContext());
        // Each dot is 5dp square with a 5dp right margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dip2px(getContext(), 5), dip2px(getContext(), 5));
        params.rightMargin = dip2px(getContext(), 5);
        view.setLayoutParams(params);
        view.setBackgroundResource(src);
        return view;
    }

    /**
     * No dots exist until this is called; each call replaces all three.
     */
    public void setPosition(int position, boolean isBaby) {
        this.mPosition = position;
        removeAllViews();
        initChild(isBaby);
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel, e.g. 5dp at density 2.75 gives 13.75 + 0.5, truncated to
        // 14.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
