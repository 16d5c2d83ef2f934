/*
 * Presents a list of brushing modes in a non-cyclic wheel picker and reports the confirmed one
 * through ICallback; cancel only dismisses. setData stores the list and rebuilds the wheel from
 * each mode's name. setCurrentPosition only records an index that initWheel later applies, so it
 * takes effect only if called before setData. initView must already have run, since initWheel uses
 * the wheel view it finds.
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

public class ModeSelectBlePop extends BasePopupWindow {
    private static final String TAG = "ModeSelectBlePop";

    private WheelView mWheelView;
    private BrushModeVO mBrushModeVO;
    private List<BrushModeVO> mList;

    /**
     * Index to preselect in the wheel, or -1 to leave the wheel's starting item alone.
     */
    private int mCurrentPosition = -1;

    public interface ICallback {
        void onConfirm(BrushModeVO vo);
    }

    private ICallback iCallback;

    public ModeSelectBlePop(Context context) {
        super(context);
    }

    public static ModeSelectBlePop newInstance(Context context) {
        return new ModeSelectBlePop(context);
    }

    public ICallback getCallback() {
        return iCallback;
    }

    public ModeSelectBlePop setCallback(ICallback iCallback) {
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
        return R.layout.popu_select_mode;
    }

    @Override
    public void initView(View view) {
        TextView tvCancel = view.findViewById(R.id.tv_popup_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_popup_confirm);
        mWheelView = view.findViewById(R.id.wheel_view);
        tvCancel.setOnClickListener(v -> dismiss());
        // Reads the wheel's current item rather than the last selection event, so confirming
        // without scrolling still returns the shown mode. An index at or past the list size yields
        // no callback, but the popup is still dismissed.
        tvConfirm.setOnClickListener(v -> {
            int index = mWheelView.getCurrentItem();
            mBrushModeVO = index < mList.size() ? mList.get(index) : null;
            if (mBrushModeVO != null && iCallback != null) {
                iCallback.onConfirm(mBrushModeVO);
            }
            dismiss();
        });
    }

    /**
     * The list must be non-null, because its size is logged before anything else runs; each call
     * rebuilds the wheel.
     */
    public ModeSelectBlePop setData(List<BrushModeVO> list) {
        DebugLog.d(TAG, "setData() list=" + list.size());
        mList = list;
        initWheel();
        return this;
    }

    private void initWheel() {
        List<String> data = new ArrayList<>();
        // A null or empty list leaves data empty, giving the wheel an adapter with no entries.
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                data.add(mList.get(i).getName());
            }
            DebugLog.d(TAG, "initAdapter() size= " + mList.size());
        } else {
            DebugLog.d(TAG, "initAdapter() list=null");
        }
        mWheelView.setAdapter(new ArrayWheelAdapter(data));
        mWheelView.setCyclic(false);
        mWheelView.setLineSpacingMultiplier(3);
        mWheelView.setTextColorCenter(ThemeUtils.getThemeAttrColor(mContext, R.attr.main_text_color));
        // Keeps mBrushModeVO in step with scrolling; the confirm handler replaces it with the
        // entry at the wheel's current item anyway.
        mWheelView.setOnItemSelectedListener(index -> {
            DebugLog.d(TAG, "onItemSelected() index=" + mList.get(index).getName());
            mBrushModeVO = mList.get(index);
        });
        // Example: setCurrentPosition(2).setData(list) selects the third mode. Calling setData
        // first leaves the stored position unused until setData runs again.
        if (mCurrentPosition != -1) {
            mWheelView.setCurrentItem(mCurrentPosition);
        }
    }

    public ModeSelectBlePop setCurrentPosition(int position) {
        this.mCurrentPosition = position;
        return this;
    }
}
