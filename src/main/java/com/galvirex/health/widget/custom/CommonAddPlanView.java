/*
 * Holds one step of a plan: a step label, four CommonButtons for mode, time, power level and
 * place, and a right-side control that removes the step. Each button gets its data type at
 * construction, which loads its default choices. Removal goes through the parent
 * CommonAddPlanLinearLayout so the remaining steps are relabelled; outside such a parent, the
 * click removes nothing.
 */
package com.galvirex.health.widget.custom;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvirex.health.R;
import com.galvirex.health.base.bean.vo.AddPlanVO;
import com.galvirex.health.base.util.DebugLog;

/**
 * 添加计划的自定义view 单个的
 * 一般加到 {@link CommonAddPlanLinearLayout} 中使用
 */


public class CommonAddPlanView extends LinearLayout {

    private static final String TAG = "CommonAddPlanView";
    View baseView;

    /**
     * 添加方案相关按钮
     */
    CommonButton btn_mode,btn_time,btn_power,btn_place;

    View ll_right;

    TextView tv_step;



    public CommonAddPlanView(Context context) {
        this(context,null);
    }

    public CommonAddPlanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }


    public CommonAddPlanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);

        // inflate with attachToRoot true returns this view itself, so lookups through baseView
        // search the inflated children.
        baseView = LayoutInflater.from(context).inflate(R.layout.common_addplan_layout,this,true);

        initView();
    }

    private void initView(){
        btn_mode = (CommonButton) baseView.findViewById(R.id.btn_mode);
        btn_time = (CommonButton) baseView.findViewById(R.id.btn_time);
        btn_power = (CommonButton) baseView.findViewById(R.id.btn_power);
        btn_place = (CommonButton) baseView.findViewById(R.id.btn_place);

        // setDataType fills each list button's choices and shows its first item; the time button
        // only shows a zero value.
        btn_power.setDataType(CommonButton.POWER_TYPE);
        btn_place.setDataType(CommonButton.PLACE_TYPE);
        btn_mode.setDataType(CommonButton.MODE_TYPE);
        btn_time.setDataType(CommonButton.TIME_TYPE);

        tv_step = (TextView) findViewById(R.id.tv_step);

        ll_right = findViewById(R.id.right);

        // A click on the right control logs this step's position and asks the parent to remove
        // this step.
        ll_right.setOnClickListener(view -> {
            DebugLog.d(TAG, "initView() index = "+getIndex());
            remove();
        });
    }

    private void remove(){

        ViewParent parent = getParent();

        if(parent instanceof CommonAddPlanLinearLayout){
            ((CommonAddPlanLinearLayout) parent).remove(getIndex());

        }
    }



    /**
     * 设置步骤数
     * @param str
     */
    public void setStep(String str){
        // Sets the visible step label; the parent layout calls this when a step is added and after
        // each removal.
        tv_step.setText(str);
    }
    /**
     * 获取自己的index
     * @return
     */
    public int getIndex(){
        // Returns the position among the parent's children. The parent must be a ViewGroup, so
        // call this only while the view is attached.
        return ((ViewGroup) this.getParent()).indexOfChild(this);
    }


    /**
     * 把同一个数据显示到各个按钮上
     *
     * @param vo 要显示的数据
     */
    public void setData(AddPlanVO vo) {

        //模式
        btn_mode.setData(vo);


        //时长
        btn_time.setData(vo);

        //档位
        btn_power.setData(vo);

        //部位
        btn_place.setData(vo);
    }


}
