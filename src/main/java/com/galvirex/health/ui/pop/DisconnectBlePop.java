/*
 * A popup menu for a device that offers connect, disconnect, rename, unbind and cancel. initView
 * looks up the rows and binds each action to the matching ICallback method. setIsOnLine then hides
 * whichever of connect or disconnect does not fit the current state, and setDeviceName fills in
 * the tip text. The action rows close the popup only when a callback is registered, while cancel
 * always closes it.
 */
package com.galvirex.health.ui.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galvirex.health.R;
import com.galvirex.health.widget.BasePopupWindow;

public class DisconnectBlePop extends BasePopupWindow {
    private TextView mTvConnect, mTvDisconnect, mTvTip;
    private ICallback iCallback;

    public static DisconnectBlePop newInstance(Context context) {
        return new DisconnectBlePop(context);
    }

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
     * This needs initView to have run, because the TextViews are null before that. Online hides
     * connect and offline hides disconnect. Calling it twice with different values leaves both
     * hidden, since nothing here makes them visible again.
     */
    public DisconnectBlePop setIsOnLine(boolean isOnLine) {
        if (isOnLine) {
            mTvConnect.setVisibility(View.GONE);
        } else {
            mTvDisconnect.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * A null or empty name keeps whatever tip text the layout already shows.
     */
    public DisconnectBlePop setDeviceName(String str) {
        if (!TextUtils.isEmpty(str)) {
            mTvTip.setText(str);
        }
        return this;
    }

    @Override
    public void initData() {
        super.initData();
        setAnimationStyle(R.style.pop_local_anim_style);
        setShowAlpha(true);
        setMeasure(2);
        setOutsideTouch(true);
    }

    @Override
    public void initView(View view) {
        mTvTip = view.findViewById(R.id.tv_tip);
        mTvDisconnect = view.findViewById(R.id.tv_disconnect);
        mTvConnect = view.findViewById(R.id.tv_connect);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_cancel = view.findViewById(R.id.tv_popup_cancel);
        TextView tv_unbind = view.findViewById(R.id.tv_unbind);
        // With no callback set, tapping this row does nothing and the popup stays open. The
        // connect, rename and unbind rows below follow the same rule.
        mTvDisconnect.setOnClickListener(v -> {
            if (null != iCallback) {
                iCallback.disconnect();
                dismiss();
            }
        });
        tv_name.setOnClickListener(v -> {
            if (null != iCallback) {
                iCallback.editName();
                dismiss();
            }
        });
        // Cancel is the only row that closes the popup whether or not a callback is set.
        tv_cancel.setOnClickListener(v -> {
                dismiss();
        });
        mTvConnect.setOnClickListener(v -> {
            if (null != iCallback) {
                iCallback.connect();
                dismiss();
            }

        });
        tv_unbind.setOnClickListener(v -> {
            if (null != iCallback) {
                iCallback.unbind();
                dismiss();
            }

        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.popu_disconnect;
    }


    public interface ICallback {

        void disconnect();

        void connect();

        void editName();

        void unbind();
    }
}
