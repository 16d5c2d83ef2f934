/*
 * Shows a horizontal, centered row of small dots, one per page, with the dot at the current
 * position drawn using the selected drawable and the rest using the unselected one. Every change
 * of count or position removes all children and rebuilds the row. setViewPager takes the count
 * from the pager's adapter and rebuilds on each page selection.
 */
package com.galvirex.health.widget;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.galvirex.health.R;

public class CustomIndicator extends LinearLayout {

    public int mNum = 0;//小圆点个数
    private int mPositom = 0;//当前应显示的小园点位置

    int UnSeleted;

    int Selected;


    public CustomIndicator(Context context) {
        this(context, null);
    }

    public CustomIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Mcutonm);
        // Drawable ids come from indexes 1 and 0 of the Mcutonm styleable, falling back to the
        // default indicator drawables.
        UnSeleted = ta.getResourceId(1, R.drawable.indicator_unselected);
        Selected = ta.getResourceId(0, R.drawable.indicator_selected);
        ta.recycle();

        initView();
    }

    private void initView() {
        this.setOrientation(LinearLayout.HORIZONTAL);//让控件水平方向布局
        this.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL); // 让控件内部的子控件居中
    }

    private void initChild() {
        if (mNum == 0) return;
        for (int i = 0; i < mNum; i++) {
            // A position outside 0 to mNum-1 matches no index, so all dots are then drawn
            // unselected.
            if (mPositom == i) {
                View child1 = creatView();
                addView(child1);
            } else {
                View child = creatCircleView();
                addView(child);
            }
        }
    }

    private View creatView() {
        View view = new View(getContext());
        // Each dot is 5 by 5 dp with a 5 dp right margin; the last dot keeps that margin as well,
        // which shifts the centered row slightly left.
        LayoutParams layoutParams = new LayoutParams(dip2px(getContext(), 5), dip2px(getContext(), 5));
        layoutParams.rightMargin = dip2px(getContext(), 5);
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(Selected);
        return view;
    }
    private View creatCircleView() {
        View view = new View(getContext());
        LayoutParams layoutParams = new LayoutParams(dip2px(getContext(), 5), dip2px(getContext(), 5));
        layoutParams.rightMargin = dip2px(getContext(), 5);
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(UnSeleted);
        return view;
    }
    public void setnum(int num) {
        mNum = num;
        this.removeAllViews();
        initChild();
    }

    public void setViewPager(ViewPager viewPager) {
        // The count is read once here; a later change in the adapter's size needs a setnum call to
        // show the new count.
        mNum = viewPager.getAdapter().getCount();
        this.removeAllViews();
        initChild();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection moves the highlighted dot; the scroll callbacks do nothing.
                mPositom = position;
                CustomIndicator.this.removeAllViews();
                initChild();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setPositon(int positon) {
        mPositom = positon;
        this.removeAllViews();
        initChild();

    }


    public static int dip2px(Context context, float dpValue){
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: at density 2.75, 5 dp gives 13.75 + 0.5 = 14.25, truncated to 14 pixels.
        return (int) (dpValue * scale + 0.5f);     //注意这里,int强制类型转换时，会将小数全部截 了，因此，+0.5表示四舍五入
    }
}
