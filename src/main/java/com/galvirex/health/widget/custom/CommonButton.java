/*
 * Shows a labelled button for the plan editor that opens a dropdown when its text is tapped. The
 * XML attribute read in init picks the dropdown. One is a list popup whose choice becomes the
 * selected AddPlanVO; the other is a time popup whose value is shown in seconds, and either choice
 * also goes to the Onclick listener. setDataType, called separately, fills the list popup with
 * fixed choices for mode, level or place and shows the first. setData changes only the shown text
 * and leaves the selected item alone.
 */
package com.galvirex.health.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvirex.health.R;
import com.galvirex.health.base.bean.vo.AddPlanVO;
import com.galvirex.health.ui.pop.AddPlanNormalPop;
import com.galvirex.health.ui.pop.AddPlanTimePop;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义按钮控件，包含创建方案页面的四个按钮
 */


public class CommonButton extends RelativeLayout implements View.OnClickListener{

    /**
     * 动态设置按钮的类型
     */
    private static final int NORMAL_TYPE = 0x00;
    /**
     * btnType values, read from the XML attribute; they decide which popup a tap opens.
     */
    private static final int TIMES_TYPE = 0x01;

    /**
     * 创建方案页面，需要设置特殊的模式
     */
    public static final int MODE_TYPE = 0x00;
    /**
     * Data types for setDataType, which choose the fixed choice list. They are independent of
     * btnType even where the values coincide.
     */
    public static final int TIME_TYPE = 0x01;
    public static final int POWER_TYPE = 0x02;
    public static final int PLACE_TYPE = 0x03;


    private TextView tv_content; //中间文字

    private int btnType; //当前类型
    private Onclick onclick;
    private AddPlanNormalPop addPlanNormalPop; //普通下来pop
    private AddPlanTimePop addPlanTimePop; //下拉数字pop
    private View view_top;
    /**
     * Set by update, either from a list-popup pick or from setDataType; setData does not change
     * it.
     */
    private AddPlanVO addPlanVO; //选中的items

    public CommonButton(Context context) {
        this(context,null);
    }

    public CommonButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommonButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before the layout is inflated; btnType is used later, in onClick.
        init(context,attrs,defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_buttom,this,true);
        initView();
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        // Styled attributes come from the CommonButtom styleable, with defStyleAttr applied.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonButtom,defStyleAttr,0);

        if(a != null ) {
            //按钮类型属性
            btnType = a.getInteger(0,0);
            // Recycled right away, since only this one value is needed.
            a.recycle();
        }

    }
    private void initView(){


        tv_content = (TextView) findViewById(R.id.tv_content);
        view_top = findViewById(R.id.view_top);

        tv_content.setOnClickListener(this);


        // A list pick notifies the listener first; update then stores the pick and shows its name.
        addPlanNormalPop = (AddPlanNormalPop)AddPlanNormalPop.newInstance(getContext()).setOnClick((index, item) -> {
            if(onclick != null){
                onclick.onSelected((AddPlanVO)item);
            }

            update((AddPlanVO)item);
        });

        addPlanTimePop = (AddPlanTimePop) AddPlanTimePop.newInstance(getContext()).setOnclick((index, time) -> {
            if(onclick != null){
                onclick.onSelected(time);
            }
            // The time value is shown followed by the seconds suffix, so a pick of 30 shows as 30
            // with that suffix; addPlanVO is not changed by time picks.
            tv_content.setText(String.format("%s秒",time.toString()));
        });
    }

    /**
     * 动态设置类型
     * @param type
     */
    public void setDataType(int type){

        // Builds a fresh list on each call; ids start at 1 within each group.
        List<AddPlanVO> list = new ArrayList<>();
        switch (type){
            case MODE_TYPE:
                //清洁，亮白，按摩，呵护 id 从1开始
                list.add(AddPlanVO.builder().name("清洁").id("1").build());
                list.add(AddPlanVO.builder().name("亮白").id("2").build());
                list.add(AddPlanVO.builder().name("按摩").id("3").build());
                list.add(AddPlanVO.builder().name("呵护").id("4").build());

                setList(list);
                // Stores the first choice and shows it as the default.
                update(list.get(0));
                break;
            case TIME_TYPE:
                // The time type has no list; it shows zero seconds until a time is picked.
                tv_content.setText("0秒");
                break;
            case POWER_TYPE:
                list.add(AddPlanVO.builder().name("1档").id("1").build());
                list.add(AddPlanVO.builder().name("2档").id("2").build());
                list.add(AddPlanVO.builder().name("3档").id("3").build());
                //默认第一个
                setList(list);
                update(list.get(0));
                break;
            case PLACE_TYPE:
                list.add(AddPlanVO.builder().name("右牙外侧").id("1").build());
                list.add(AddPlanVO.builder().name("右牙内侧").id("2").build());
                list.add(AddPlanVO.builder().name("左牙外侧").id("3").build());
                list.add(AddPlanVO.builder().name("左牙内侧").id("4").build());

                //默认第一个
                setList(list);
                update(list.get(0));
                break;
        }
    }


    public void setCommonOnclick(Onclick onclick) {
        this.onclick = onclick;

    }

    @Override
    public void onClick(View view) {

        // The popup that opens depends on btnType, not on the data type; other btnType values open
        // nothing.
        if(view.getId() == R.id.tv_content) {
            //看是否需要弹出pop

            switch (btnType){
                case NORMAL_TYPE:
                    if(addPlanNormalPop == null){
                        return;
                    }
                    // Anchored below view_top rather than below the tapped text.
                    addPlanNormalPop.showAsDropDown(view_top);
                    break;
                case TIMES_TYPE:
                    if(addPlanTimePop == null){
                        return;
                    }
                    addPlanTimePop.showAsDropDown(view_top);
                    break;
            }

        }
    }

    /**
     * 刷新 数据
     *
     * @param vo
     */
    private void update(AddPlanVO vo){
        addPlanVO = vo;
        // vo must be non-null; its name replaces the shown text.
        tv_content.setText(addPlanVO.getName());
    }

    /**
     * 设置数据
     * 一般用于方案中设置对应的方案时
     */
    public CommonButton setData(AddPlanVO vo) {
        // Changes the display only; getSelectItem still returns the earlier selection.
        tv_content.setText(vo.getName());
        return this;
    }
    public void setList(List<AddPlanVO> vos){

        if(addPlanTimePop == null){
            return;
        }
        // Replaces the list popup's choices with the given list.
        addPlanNormalPop.setData(vos);
    }

    public AddPlanVO getSelectItem(){
        // Null until a list choice is picked or setDataType loads the defaults.
        return addPlanVO;
    }

    /**
     * 中间文字切换的回调
     * 这个是为了通知上层做相关操作
     */
    public interface Onclick{
        /**
         * Receives an AddPlanVO from the list popup or the time value from the time popup, so
         * callers must check the type.
         */
        void onSelected(Object obj);
    }

}
