/*
 * Works like the mode picker with a title added: it builds a non-cyclic wheel from the names in a
 * BrushModeVO list, passes the confirmed entry to ICallback, and dismisses on cancel. setTitle and
 * setData both dereference views found by initView, so initView must have run first.
 * setCurrentPosition only stores an index, which is applied the next time setData rebuilds the
 * wheel.
 */
package com.galvirex.health.main.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ThemeUtils;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.main.R;
import com.galvirex.health.base.bean.vo.BrushModeVO;
import com.galvirex.health.main.view.widget.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class TimeSelectBlePop extends BasePopupWindow {
    private final static String TAG = "TimeSelectBlePop";

    private TextView mTvTitle;
    private WheelView mWheelView;
    private BrushModeVO mBrushModeVO;
    private List<BrushModeVO> mList;

    /**
     * -1 means no preselection; any other value is handed to the wheel by initWheel.
     */
    private int mCurrentPosition = -1;

    public interface ICallback {
        void onConfirm(BrushModeVO vo);
    }

    private ICallback iCallback;

    public TimeSelectBlePop(Context context) {
        super(context);
    }

    public static TimeSelectBlePop newInstance(Context context) {
        return new TimeSelectBlePop(context);
    }

    public ICallback getCallback() {
        return iCallback;
    }

    public TimeSelectBlePop setCallback(ICallback iCallback) {
        this.iCallback = iCallback;
        return this;
    }

    @Override
    public void initData() {
        super.initData();
        setAnimationStyle(R.style.pop_local_anim_style);
        setShowAlpha(true);
        setMeasure(MEASURE_MATCH_WIDTH);
        setOutsideTouch(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popu_select_time;
    }

    @Override
    public void initView(View view) {
        TextView tvCancel = view.findViewById(R.id.tv_popup_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_popup_confirm);
        mTvTitle = view.findViewById(R.id.tv_title);
        mWheelView = view.findViewById(R.id.wheel_view);
        tvCancel.setOnClickListener(v -> dismiss());
        // Uses the wheel's current item bounded to 0..size-1. An out-of-range index, or a null
        // entry at that index, skips the callback, and the popup is dismissed in every case.
        tvConfirm.setOnClickListener(v -> {
                    int index = mWheelView.getCurrentItem();
                    mBrushModeVO = index >= 0 && index < mList.size() ? mList.get(index) : null;
                    if (mBrushModeVO != null && iCallback != null) {
                        iCallback.onConfirm(mBrushModeVO);
                    }
                    dismiss();
                }
        );
    }

    /**
     * The list must be non-null, because its size is logged first; each call rebuilds the wheel
     * from scratch.
     */
    public TimeSelectBlePop setData(List<BrushModeVO> list) {
        DebugLog.d(TAG, "setData() list = " + list.size());
        mList = list;
        initWheel();
        return this;
    }

    public TimeSelectBlePop setCurrentPosition(int position) {
        this.mCurrentPosition = position;
        return this;
    }

    /**
     * Writes straight to the title view, so this needs initView to have assigned it.
     */
    public TimeSelectBlePop setTitle(String title) {
        this.mTvTitle.setText(title);
        return this;
    }

    private void initWheel() {
        List<String> data = new ArrayList<>();
        // A null or empty list leaves data empty, and the wheel gets no entries.
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                data.add(mList.get(i).getName());
            }
            DebugLog.d(TAG, "onItemSelected() size = " + mList.size());
        } else {
            DebugLog.d(TAG, "onItemSelected() list=null");
        }
        mWheelView.setCyclic(false);
        mWheelView.setLineSpacingMultiplier(3);
        mWheelView.setAdapter(new ArrayWheelAdapter(data));
        mWheelView.setTextColorCenter(ThemeUtils.getThemeAttrColor(mContext, R.attr.main_text_color));
        // Tracks the scrolled selection; confirm overwrites it with the entry at the wheel's
        // current item.
        mWheelView.setOnItemSelectedListener(index -> {
            DebugLog.d(TAG, "onItemSelected() index = " + mList.get(index).getName());
            mBrushModeVO = mList.get(index);
        });
        // The position recorded by setCurrentPosition is applied only here, so it has to be set
        // before setData is called.
        if (mCurrentPosition != -1) {
            mWheelView.setCurrentItem(mCurrentPosition);
        }
    }
}
