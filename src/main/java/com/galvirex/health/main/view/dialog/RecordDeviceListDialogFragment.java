/*
 * Lists the devices passed in as a JSON string argument and saves the one the user taps as the
 * device to show. initView closes the dialog at once if a shown-device id is already stored.
 * Otherwise it parses the list, binds it to a vertical list, and handles taps. A tap stores the
 * device's address and model id, updates the activity's report tab and posts a history refresh. If
 * the dialog was shown but closed without a pick, onDestroy calls the activity's updateTabToLast.
 */
package com.galvirex.health.main.view.dialog;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvirex.health.base.bean.LittleUVO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.DialogBrushRecordDeviceListLayoutBindingImpl;
import com.galvirex.health.main.view.MainActivity;
import com.galvirex.health.main.view.adapter.RecordDeviceAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecordDeviceListDialogFragment extends BaseMvvmDialog<BaseViewModel, DialogBrushRecordDeviceListLayoutBindingImpl> {

    /**
     * Argument key for the JSON device list. newInstance sets no arguments, so the caller must add
     * them, or requireNonNull in initView throws.
     */
    public static final String DEVICE_LIST_STRING = "device_list";

    private List<LittleUVO> mDeviceList = new ArrayList<>();

    /**
     * Index of the tapped row. It stays -1 until a tap, which lets onDestroy tell a dismissal
     * without a choice.
     */
    private int mPosition = -1;
    /**
     * Set only after initView passes the early dismissal, so onDestroy skips the tab reset when a
     * stored device id closed the dialog.
     */
    private boolean mShowed = false;


    public static RecordDeviceListDialogFragment newInstance() {
        return new RecordDeviceListDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_brush_record_device_list_layout;
    }

    @Override
    public void initView() {
        DebugLog.d(TAG, "initView()");
        if (!TextUtils.isEmpty(SPUtils.getShowDeviceId())) {
            dismiss();
            return;
        }
        mShowed = true;
        setCancelable(true);
        String littleUBOList = Objects.requireNonNull(getArguments()).getString(DEVICE_LIST_STRING);
        mDeviceList = GsonUtil.fromJsonToList(littleUBOList, LittleUVO.class);
        DebugLog.d(TAG, "initView() mDeviceList = " + littleUBOList);

        RecordDeviceAdapter recordDeviceAdapter = new RecordDeviceAdapter();
        recordDeviceAdapter.setHeaderAndEmpty(true);
        recordDeviceAdapter.setNewData(mDeviceList);
        this.getBinding().rvDeviceList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        this.getBinding().rvDeviceList.setAdapter(recordDeviceAdapter);

        recordDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            DebugLog.d(TAG, "setOnItemChildClickListener() position " + position);
            mPosition = position;
            // The position indexes mDeviceList, the same list handed to setNewData, so each row
            // maps to its parsed entry.
            LittleUVO deviceBean = mDeviceList.get(position);
            // Both preferences are written before dismiss and the history event, so any code that
            // reacts to those reads the new device.
            SPUtils.setShowDeviceId(deviceBean.getAddress());
            SPUtils.setShowDeviceModelId(deviceBean.getModelId());
            ((MainActivity) mActivity).updateReportTab(deviceBean.getModelId());
            dismiss();

            EventRouter.postAllHistory();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both conditions must hold: the dialog actually opened (mShowed) and no row was picked
        // (mPosition still -1).
        if (mShowed && mPosition == -1) {
            ((MainActivity) mActivity).updateTabToLast();
        }
    }

    @Override
    public float getWidthPercent() {
        return 0.8f;
    }
}
