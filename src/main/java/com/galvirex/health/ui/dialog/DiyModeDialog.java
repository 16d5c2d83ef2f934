/*
 * Dialog for picking a custom brushing mode and power level. initRv fills a vertically snapping
 * list with modes from BrushUtils.getDiyModeList(true) and tracks the item that snaps into view.
 * initSeekBar sets the power range depending on isF1, and initValue then scrolls to the mode and
 * power given earlier by setValue. initView must call these three in that order, because initValue
 * reads the adapter data and the seek bar built by the first two. Confirm hands the selected mode
 * and power parameter to the callback and closes the dialog.
 */
package com.galvirex.health.ui.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.base.bean.vo.BrushModeVO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.DialogDiyModeBinding;
import com.galvirex.health.ui.adapter.NormalCommonAdapter;
import com.galvirex.health.utils.BrushUtils;
import com.galvirex.health.utils.RecyclerViewListenerHelper;

import java.util.ArrayList;
import java.util.List;

public class DiyModeDialog extends BaseMvvmDialog<BaseViewModel, DialogDiyModeBinding> implements View.OnClickListener {

    private ICallBack mCallBack = null;
    private NormalCommonAdapter mCommonAdapter;
    /**
     * Sent as is if the seek bar never reports a change.
     */
    private int mPowerParam = 1;
    /**
     * Starts as the first mode in initRv and is replaced by initValue and by each snap of the
     * list.
     */
    private BrushModeVO mBrushModeVO;
    /**
     * Marks both "not set" for mode and power and "not found" for a list position.
     */
    private static final int DEFAULT_VALUE = -1;
    private int mCurrentMode = DEFAULT_VALUE;
    private int mCurrentPower = DEFAULT_VALUE;

    public static DiyModeDialog newInstance() {
        DiyModeDialog fragment = new DiyModeDialog();
        return fragment;
    }

    @Override
    public void initView() {
        getBinding().tvConfirm.setOnClickListener(this);
        initRv();
        initSeekBar();
        initValue();
    }

    /**
     * Only stores the values; they are read in initValue, so this must be called before the view
     * is built. Returns this for chaining.
     */
    public DiyModeDialog setValue(int mode, int power) {
        mCurrentMode = mode;
        mCurrentPower = power;
        return this;
    }

    private void initValue() {
        int position = DEFAULT_VALUE;
        List<MultipleItem> list = mCommonAdapter.getData();
        // The loop does not break, so if several modes share the same value, the last matching
        // index wins.
        for (int i = 0; i < list.size(); i++) {
            BrushModeVO brushModeVO = list.get(i).getBrushModeVO();
            int value = brushModeVO.getModeValue();
            if (value == mCurrentMode) {
                position = i;
            }
            DebugLog.d(TAG, "modeValue=" + value);
            DebugLog.d(TAG, "mCurrentMode=" + mCurrentMode);
        }
        // If no mode matches, for example when setValue was never called and mCurrentMode is still
        // -1, the list stays on its first item and the seek bar keeps its starting position.
        if (position != DEFAULT_VALUE) {
            getBinding().rvContent.scrollToPosition(position);
            // Power is shifted down by one to become progress: power 3 gives progress 2, the top
            // step of the 0..2 range.
            getBinding().sbTwo.setProgress(mCurrentPower - 1);
            mBrushModeVO = mCommonAdapter.getData().get(position).getBrushModeVO();
        }
    }

    private void initRv() {
        ArrayList<MultipleItem> items = new ArrayList<>();
        List<BrushModeVO> list = BrushUtils.getDiyModeList(true);
        for (int i = 0; i < list.size(); i++) {
            items.add(MultipleItem.builder().itemType(625).brushModeVO(list.get(i)).build());
        }

        mCommonAdapter = new NormalCommonAdapter(items);
        // Snapping one item at a time makes the list behave like a vertical pager; the same helper
        // is passed to the scroll listener to find the snapped position.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(getBinding().rvContent);
        getBinding().rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        getBinding().rvContent.setAdapter(mCommonAdapter);
        mCommonAdapter.setEnableLoadMore(false);
        getBinding().rvContent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Each snap replaces mBrushModeVO, so confirm sends the mode currently on screen.
        getBinding().rvContent.addOnScrollListener(new RecyclerViewListenerHelper(pagerSnapHelper, (int position) -> {
                    DebugLog.d(TAG, "onPageSelected() position = " + position);
                    DebugLog.d(TAG, mCommonAdapter.getData().get(position).getBrushModeVO().getName());
                    mBrushModeVO = mCommonAdapter.getData().get(position).getBrushModeVO();
                }
        ));
        // Assumes getDiyModeList returned at least one mode.
        mBrushModeVO = mCommonAdapter.getData().get(0).getBrushModeVO();
    }


    protected void initSeekBar() {
        // F1 gets a continuous 10 to 100 bar; other models get three discrete steps from 0 to 2.
        if (BrushUtils.isF1()) {
            getBinding().sbTwo.setSteps(0);
            getBinding().sbTwo.setRange(10, 100);
        } else {
            getBinding().sbTwo.setSteps(2);
            getBinding().sbTwo.setRange(0, 2);
        }
        getBinding().sbTwo.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The cast drops any fraction, so a progress of 47.8 becomes 47 before
                // BrushUtils.getPowerParam converts it.
                int powerInt = (int) view.getLeftSeekBar().getProgress();
                DebugLog.d(TAG, "onRangeChanged() powerInt = " + powerInt);
                mPowerParam = BrushUtils.getPowerParam(powerInt);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
    }


    public interface ICallBack {
        void onConfirm(BrushModeVO brushModeVO, int powerParam);
    }

    public ICallBack getCallBack() {
        return mCallBack;
    }

    public DiyModeDialog setCallBack(ICallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Sends mBrushModeVO and mPowerParam as they stand at the moment of the click.
        if (v.getId() == R.id.tv_confirm) {
            if (mCallBack != null) {
                mCallBack.onConfirm(mBrushModeVO, mPowerParam);
            }
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_diy_mode;
    }

    @Override
    public float getWidthPercent() {
        return 0.8f;
    }
}
