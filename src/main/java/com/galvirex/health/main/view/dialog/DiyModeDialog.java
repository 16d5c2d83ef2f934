/*
 * Lets the user pick a DIY brushing mode from a vertically snapping list and a power level from a
 * seek bar, then hands both to the nested ICallBack on confirm. initView builds the list, sets up
 * the seek bar for the device model, and then applies any preset from setValue. This order matters
 * because the preset step reads the adapter data and sets progress on a bar that must already have
 * its range. mBrushModeVO tracks the snapped list item and mPowerParam tracks the bar position,
 * and these two fields are what confirm reports.
 */
package com.galvirex.health.main.view.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.DialogDiyModeBinding;
import com.galvirex.health.base.bean.vo.BrushModeVO;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.view.adapter.NormalCommonAdapter;
import com.galvirex.health.main.view.recycler.RecyclerViewListenerHelper;

import java.util.List;

/**
 * title: DIY设置.
 */

public class DiyModeDialog extends BaseMvvmDialog<BaseViewModel, DialogDiyModeBinding> implements View.OnClickListener {

    private ICallBack mCallBack;
    private BrushModeVO mBrushModeVO;

    private NormalCommonAdapter mCommonAdapter;

    /**
     * This is only updated by the seek bar listener. It holds the integer progress plus one.
     */
    private int mPowerParam = 1;
    //默认上次/默认下次 值
    private static final int DEFAULT_VALUE = -1;
    /**
     * -1 means no preset; setValue must be called before the view initializes for a preset to
     * apply.
     */
    private int mCurrentMode = DEFAULT_VALUE;
    private int mCurrentPower = DEFAULT_VALUE;

    public static DiyModeDialog newInstance() {
        return new DiyModeDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_diy_mode;
    }

    @Override
    public void initView() {
        getBinding().tvConfirm.setOnClickListener(this);

        initRv();
        initSeekBar();

        initValue();
    }

    //设置初始的模式、档位
    public DiyModeDialog setValue(int modelValue, int powerParam) {
        mCurrentMode = modelValue;
        mCurrentPower = powerParam;
        return this;
    }

    private void initValue() {
        List<BrushModeVO> brushModeVOList = mCommonAdapter.getData();
        for (int i = 0; i < brushModeVOList.size(); i++) {
            int modeValue = brushModeVOList.get(i).getModeValue();
            //默认上次/默认下次 的
            if (modeValue == mCurrentMode) {
                getBinding().rvContent.scrollToPosition(i);
                // Progress is power minus one because the listener adds the one back; for example,
                // a preset power of 3 sets progress 2, which reads back as 3.
                getBinding().sbTwo.setProgress(mCurrentPower - 1);
                mBrushModeVO = mCommonAdapter.getData().get(i);
            }
            DebugLog.d(TAG, "initValue() modeValue = " + modeValue + ", mCurrentModel = " + mCurrentMode);
        }
    }


    private void initRv() {
        //diy模式
        List<BrushModeVO> brushModeVOS = BrushUtils.getDiyModeList(true);
        mCommonAdapter = new NormalCommonAdapter(brushModeVOS);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(getBinding().rvContent);

        getBinding().rvContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        getBinding().rvContent.setAdapter(mCommonAdapter);
        mCommonAdapter.setEnableLoadMore(false);
        // The helper reports the position the snap helper settles on, so the selection follows
        // every scroll.
        getBinding().rvContent.addOnScrollListener(new RecyclerViewListenerHelper(pagerSnapHelper, position -> {
            DebugLog.d(TAG, "onPageSelected() position = " + position);
            DebugLog.d(TAG, mCommonAdapter.getData().get(position).getName());
            mBrushModeVO = mCommonAdapter.getData().get(position);
        }));
        // Defaults the selection to the first mode; this index access needs the mode list to be
        // non-empty.
        mBrushModeVO = mCommonAdapter.getData().get(0);


    }

    /**
     * 初始化 SeekBar 配置，通过型号判断档位
     */
    protected void initSeekBar() {
        // Models other than P3A get a continuous bar from 10 to 100, giving power 11 to 101. P3A
        // gets three stops from 0 to 2, giving power 1 to 3.
        if (!BrushUtils.isP3A())  {
            getBinding().sbTwo.setSteps(0);
            getBinding().sbTwo.setRange(10, 100);
        } else {
            getBinding().sbTwo.setSteps(2);
            getBinding().sbTwo.setRange(0, 2);
        }

        getBinding().sbTwo.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                //记录当前档位
                int powerInt = (int) view.getLeftSeekBar().getProgress();

                DebugLog.d(TAG, "onRangeChanged() powerInt = " + powerInt);

                mPowerParam = powerInt + 1;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    public ICallBack getCallBack() {
        return mCallBack;
    }


    public DiyModeDialog setCallBack(ICallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (mCallBack != null) {
                // Reports whatever is selected even if the user never scrolled or dragged, using
                // the defaults from initRv and mPowerParam's starting value of 1.
                mCallBack.onConfirm(mBrushModeVO.getModeValue(), mPowerParam);
            }
            dismiss();
        }
    }

    @Override
    public float getWidthPercent() {
        return 0.8f;
    }

    public interface ICallBack {
        void onConfirm(int mode, int power);
    }

}
