/*
 * Stacks up to six CommonAddPlanView children and labels each with the step name for its position.
 * addPlanView labels a new view by the current child count before adding it. remove deletes a
 * child, then relabels every remaining one so the labels stay in order.
 */
package com.galvirex.health.widget.custom;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 用于添加计划的时候同意管理的自定义ViewGroup
 * 一般包含N个 {@link CommonAddPlanView} 组成
 */


public class CommonAddPlanLinearLayout extends LinearLayout {

    /**
     * One label per allowed step; the check in addPlanView stops adding at six children.
     */
    private String[] strs = new String[]{"步骤一","步骤二","步骤三","步骤四","步骤五","步骤六"};


    public CommonAddPlanLinearLayout(Context context) {
        this(context,null);
    }

    public CommonAddPlanLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommonAddPlanLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 删除某一个之后，重新刷新一下界面排列
     */
    private void update(){
        int count = this.getChildCount();
        // After index 1 of three views is removed, the two views left are labelled with the first
        // and second names again.
        for(int i = 0; i < count;i++){
            View view = this.getChildAt(i);

            if(view instanceof CommonAddPlanView){
                ((CommonAddPlanView)view).setStep(strs[i]);
            }
        }
    }

    /**
     * 添加一个
     * 有最大个数限制
     */
    public void addPlanView(CommonAddPlanView planView){

        int count = this.getChildCount();

        // When six children are already present, the new view is dropped without notice.
        if(count == 6){
            return;
        }

        planView.setStep(strs[count]);

        this.addView(planView);
    }

    public void remove(int index){
        this.removeViewAt(index);
        update();
    }


}
