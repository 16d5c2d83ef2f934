/*
 * A small drop-down menu with a scan entry and a connect entry, which forwards the choice to an
 * IOnclick. initView sets the popup's animation, dimming, measure mode and outside-touch
 * behaviour, then finds both rows and binds them. The scan row is hidden right away, so only the
 * connect row can be tapped.
 */
package com.galvirex.health.ui.pop;

import android.content.Context;
import android.view.View;

import com.galvirex.health.R;
import com.galvirex.health.main.view.widget.BasePopupWindow;

public class IndexSelectPop extends BasePopupWindow {
    private IOnclick iOnclick;

    public static IndexSelectPop newInstance(Context context) {
        return new IndexSelectPop(context);
    }

    public IOnclick getOnclick() {
        return iOnclick;
    }

    public BasePopupWindow setOnclick(IOnclick iOnclick) {
        this.iOnclick = iOnclick;
        return this;
    }

    public IndexSelectPop(Context context) {
        super(context);
    }


    @Override
    public void initView(View view) {
        setAnimationStyle(R.style.pop_as_drop_anim_style);
        setShowAlpha(true);
        setMeasure(MEASURE_WRAP);
        setOutsideTouch(true);
        View ll_scan = view.findViewById(R.id.ll_scan);
        ll_scan.setVisibility(View.GONE);
        ll_scan.setOnClickListener(v -> {
            if (iOnclick != null) {
                iOnclick.startQR();
                dismiss();
            }
        });
        View ll_connect = view.findViewById(R.id.ll_connect);
        // Like the scan row, this closes the popup only when a listener is set; otherwise the tap
        // is ignored and the popup stays open.
        ll_connect.setOnClickListener(v -> {
            if (iOnclick != null) {
                iOnclick.connect();
                dismiss();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.pop_index_select_layout;
    }


    public interface IOnclick {

        void startQR();

        void connect();
    }
}
