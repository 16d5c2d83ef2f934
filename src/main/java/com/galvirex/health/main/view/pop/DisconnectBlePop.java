/*
 * Shows a popup menu of actions for one paired Bluetooth device and passes each tapped action to
 * the caller's ICallback before dismissing itself. initView caches the rows and dividers from the
 * inflated view and wires their click handlers. setData dereferences those cached views, so it
 * must run after initView; it then hides rows depending on whether the device is the currently
 * connected one. Callers create it with newInstance and chain setCallback and setData.
 */
package com.galvirex.health.main.view.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galvirex.health.base.bean.LittleUVO;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.view.widget.BasePopupWindow;
import com.galvirex.health.router.model.BluetoothHelper;

public class DisconnectBlePop extends BasePopupWindow {

    /**
     * Row and divider views found by initView; they stay null until initView has run, and setData
     * only toggles their visibility.
     */
    private TextView mTvTip;
    private TextView mTvDisconnect;
    private TextView mTvUnbind;
    private TextView mTvCheck;
    private TextView mTvConnect;
    private View mDividerDisconnect;
    private View mDividerUnbind;
    private View mDividerConnect;
    private View mDividerCheckVersion;

    public static DisconnectBlePop newInstance(Context context) {
        return new DisconnectBlePop(context);
    }

    public interface ICallback {
        void disconnect();

        void unbind();

        void checkVersion();

        void editName();

        void reconnect();
    }

    /**
     * Set through setCallback; while it is null, the disconnect and name handlers skip both the
     * call and the dismiss.
     */
    private ICallback iCallback;

    public ICallback getCallback() {
        return iCallback;
    }

    public DisconnectBlePop setCallback(ICallback iCallback) {
        this.iCallback = iCallback;
        return this;
    }

    public DisconnectBlePop(Context context) {
        super(context);
    }

    /**
     * Compares this device's address with the current BLE address, ignoring case. For the
     * connected device, the connect row and its divider are hidden. Otherwise the disconnect,
     * unbind and version-check rows and their dividers are hidden, leaving connect. The current
     * address is the receiver of the comparison, so it must be non-null.
     */
    public DisconnectBlePop setData(LittleUVO vo) {
        if (BluetoothHelper.getInstance().getCurrentBleAddress().equalsIgnoreCase(vo.getAddress())) {
            mTvConnect.setVisibility(View.GONE);
            mDividerConnect.setVisibility(View.GONE);
        } else {
            mTvDisconnect.setVisibility(View.GONE);
            mTvUnbind.setVisibility(View.GONE);
            mTvCheck.setVisibility(View.GONE);
            mDividerDisconnect.setVisibility(View.GONE);
            mDividerUnbind.setVisibility(View.GONE);
            mDividerCheckVersion.setVisibility(View.GONE);
        }
        // For model id 87, all four action rows are hidden whatever the address check chose,
        // leaving only the name row; dividers keep the state set above.
        if (vo.getModelId() == 87) {
            mTvConnect.setVisibility(View.GONE);
            mTvDisconnect.setVisibility(View.GONE);
            mTvUnbind.setVisibility(View.GONE);
            mTvCheck.setVisibility(View.GONE);
        }
        // A null or empty name leaves the layout's own tip text in place.
        if (!TextUtils.isEmpty(vo.getName())) {
            mTvTip.setText(vo.getName());
        }
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popu_disconnect;
    }

    @Override
    public void initData() {
        super.initData();
        setAnimationStyle(R.style.pop_local_anim_style);
        setShowAlpha(true);
        setWidth(DensityUtils.dip2px(mContext, 320));
        setOutsideTouch(true);
    }

    @Override
    public void initView(View view) {
        mTvTip = view.findViewById(R.id.tv_tip);
        mTvDisconnect = view.findViewById(R.id.tv_disconnect);
        mTvConnect = view.findViewById(R.id.tv_connect);
        // The name row is never hidden by setData, so it is wired here but not kept as a field.
        TextView mTvName = view.findViewById(R.id.tv_name);
        mTvUnbind = view.findViewById(R.id.tv_unbind);
        mTvCheck = view.findViewById(R.id.tv_check_version);
        mDividerDisconnect = view.findViewById(R.id.divider_disconnect);
        mDividerUnbind = view.findViewById(R.id.divider_unbind);
        mDividerConnect = view.findViewById(R.id.divider_connect);
        mDividerCheckVersion = view.findViewById(R.id.divider_check_version);
        mTvDisconnect.setOnClickListener(v -> {
            if (iCallback != null) {
                iCallback.disconnect();
                dismiss();
            }
        });
        mTvName.setOnClickListener(v -> {
            if (iCallback != null) {
                iCallback.editName();
                dismiss();
            }
        });
        // Each handler calls the callback first and dismisses afterwards, so the callback runs
        // while the popup is still showing.
        mTvConnect.setOnClickListener(v -> {
            iCallback.reconnect();
            dismiss();
        });
        mTvUnbind.setOnClickListener(v -> {
            iCallback.unbind();
            dismiss();
        });
        mTvCheck.setOnClickListener(v -> {
            iCallback.checkVersion();
            dismiss();
        });
    }

}
