/*
 * Shows a drop-down list of AddPlanVO choices in a popup and reports the one that is tapped.
 * setContentView finds the RecyclerView, and initRv wires it to an AddPlanAdapter that starts
 * empty. Callers then fill the list through setData. A tap passes the position and the item to the
 * registered IOnclick, if there is one, and then closes the popup.
 */
package com.galvirex.health.ui.pop;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.galvirex.health.R;
import com.galvirex.health.base.bean.vo.AddPlanVO;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.ui.adapter.AddPlanAdapter;
import com.galvirex.health.main.view.recycler.DividerItemDecoration;
import com.galvirex.health.main.view.widget.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class AddPlanNormalPop extends BasePopupWindow {
    private AddPlanAdapter adapter;
    private RecyclerView rv_content;
    private IOnclick iOnclick;

    public static AddPlanNormalPop newInstance(Context context) {
        return new AddPlanNormalPop(context);
    }



    public IOnclick getOnClick() {
        return iOnclick;
    }

    public BasePopupWindow setOnClick(IOnclick iOnclick) {
        this.iOnclick = iOnclick;
        return this;
    }

    public AddPlanNormalPop(Context context) {
        super(context);
    }

    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);
        // The RecyclerView is looked up here, so rv_content and adapter stay null until this runs,
        // and calling setData before it would fail.
        rv_content = contentView.findViewById(R.id.rv_content);
        initRv();
    }

    private void initRv() {
        List<AddPlanVO> list = new ArrayList<>();
        adapter= new AddPlanAdapter(list);
        LinearLayoutManager manager= new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_content.setLayoutManager(manager);
        // Each call adds one more decoration to the RecyclerView, so setContentView is expected to
        // run only once per popup.
        rv_content.addItemDecoration(new DividerItemDecoration(getContext(),0, DensityUtils.dip2px(getContext(),0),Color.parseColor("#000000")));
        rv_content.setAdapter(adapter);
        adapter.setEnableLoadMore(false);
        // The item is read back through the adapter, so the list most recently passed to setData
        // is what gets reported. The popup closes even when no IOnclick is registered.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AddPlanVO AddPlanVO = (AddPlanVO) adapter1.getItem(position);
            if (iOnclick != null) {
                iOnclick.onClick(position,AddPlanVO);
            }
            dismiss();
        });
    }

    /**
     * Replaces the whole list rather than appending to it. This needs setContentView to have run
     * first, because the adapter is created there.
     */
    public void setData(List<AddPlanVO> data) {
        adapter.setNewData(data);
    }

    @Override
    public void initView(View view) {
        setAnimationStyle(R.style.pop_as_drop_anim_style);
        setShowAlpha(false);
        setMeasure(MEASURE_WRAP);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.popu_add_plan_normal;
    }

    public interface IOnclick{
        void onClick(int type, Object value);
    }

}
