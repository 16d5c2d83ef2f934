/*
 * Shows devices on the brushing-record screen. Each LittleUVO of type 615 is inflated with
 * item_brush_record_device. The row gets its name and an icon chosen by model id, and icon taps
 * are registered as child clicks. The item is then pushed into the row's data binding.
 */
package com.galvirex.health.main.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galvirex.health.base.bean.LittleUVO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.main.BR;
import com.galvirex.health.main.R;
import com.galvirex.health.main.util.BrushUtils;

import java.util.ArrayList;

public class RecordDeviceAdapter extends BaseAdapter<LittleUVO> {
    public RecordDeviceAdapter() {
        super(new ArrayList<>());
        addItemType(615, R.layout.item_brush_record_device);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LittleUVO littleUVO) {
        // The base conversion runs first. The manual view setup below runs before the binding is
        // updated.
        super.convert(baseViewHolder, littleUVO);
        int itemViewType = baseViewHolder.getItemViewType();
        DebugLog.d(TAG, "convert() itemViewType = " + itemViewType);
        switch (itemViewType) {
            case 615:
                baseViewHolder.setText(R.id.tv_bt_name, littleUVO.getName());
                // The icon is picked by model id, checking child first and then P3A. Every other
                // model id gets the F1 icon.
                if (BrushUtils.isChild(littleUVO.getModelId())) {
                    ((ImageView)baseViewHolder.getView(R.id.iv_device_icon)).setImageResource(R.mipmap.ic_device_qf1);
                } else if (BrushUtils.isP3A(littleUVO.getModelId())) {
                    ((ImageView)baseViewHolder.getView(R.id.iv_device_icon)).setImageResource(R.mipmap.ic_device_p3a);
                } else {
                    //F1
                    ((ImageView)baseViewHolder.getView(R.id.iv_device_icon)).setImageResource(R.mipmap.ic_device_f1);
                }
                baseViewHolder.addOnClickListener(R.id.iv_device_icon);
                break;
            default:
                break;
        }
        // The item goes into the binding for every view type, not only 615, and
        // executePendingBindings applies it at once.
        getBinding().setVariable(BR.item, littleUVO);
        getBinding().executePendingBindings();
    }
}
