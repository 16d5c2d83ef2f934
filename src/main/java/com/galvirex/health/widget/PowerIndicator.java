/*
 * Shows a centred horizontal row of small dot views that marks a page position. Every change of
 * count or position removes all children and rebuilds them: the first mPositom dots get the
 * Selected drawable and the rest get UnSeleted. The count and position can be set directly, taken
 * from a ViewPager's adapter and page-change events, or taken from a RecyclerView whose scroll
 * listener calls setPositon.
 */
package com.galvirex.health.widget;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.galvirex.health.R;
import com.galvirex.health.utils.RecyclerViewListenerHelper;

public class PowerIndicator extends LinearLayout {

    int UnSeleted;
    int Selected;

    public int mNum = 0;
    private int mPositom = 0;

    public PowerIndicator(Context context) {
        this(context,null);
    }

    public PowerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }


    public PowerIndicator(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        // Index 1 of the Mcutonm styleable is the unselected drawable and index 0 the selected
        // one, with the bundled indicator drawables as defaults.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Mcutonm);
        UnSeleted = array.getResourceId(1, R.drawable.indicator_unselected);
        Selected = array.getResourceId(0, R.drawable.indicator_selected);
        array.recycle();
        initView();
    }

    private void initView(){
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    private void initChild(){
        if (mNum == 0) {
            return;
        }
        // Children are numbered from 1, so dot i is selected when i <= mPositom. With mNum 4 and
        // mPositom 2 the row is selected, selected, unselected, unselected, and position 0 selects
        // none.
        for (int i = 1; i < mNum+1; i++) {
            addView(i<= mPositom?creatView():creatCircleView());
        }
    }

    private View creatView(){
        View view = new View(getContext());
        // Each dot is a 5dp square with a 5dp right margin. creatCircleView below differs only in
        // the background drawable.
        LayoutParams params = new LayoutParams(dip2px(getContext(),5),dip2px(getContext(),5));
        params.rightMargin = dip2px(getContext(),5);
        view.setLayoutParams(params);
        view.setBackgroundResource(Selected);
        return view;
    }

    private View creatCircleView(){
        View view = new View(getContext());
        LayoutParams params = new LayoutParams(dip2px(getContext(),5),dip2px(getContext(),5));
        params.rightMargin = dip2px(getContext(),5);
        view.setLayoutParams(params);
        view.setBackgroundResource(UnSeleted);
        return view;
    }

    public void setnum(int num){
        this.mNum = num;
        removeAllViews();
        initChild();
    }

    public void setViewPager(ViewPager viewPager){
        // The count is read once from the adapter, which must already be set. Later adapter
        // changes do not update mNum unless setnum is called.
        mNum = viewPager.getAdapter().getCount();
        removeAllViews();
        initChild();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The 0-based page index is used as the number of selected dots, so page 2 marks
                // the first two dots.
                mPositom = position;
                removeAllViews();
                initChild();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setPositon(int mPositom) {
        this.mPositom = mPositom;
        removeAllViews();
        initChild();
    }


    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 5dp at density 2.75 gives
        // 13.75 + 0.5, which truncates to 14.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setRv(RecyclerView rv, SnapHelper helper) {
        // The item count is read once when this is called. The scroll listener then drives
        // setPositon with whatever position RecyclerViewListenerHelper reports.
        mNum = rv.getAdapter().getItemCount();
        removeAllViews();
        initChild();
        rv.addOnScrollListener(new RecyclerViewListenerHelper(helper, this::setPositon));
    }
}
