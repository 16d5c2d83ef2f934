/*
 * Lists Bluetooth devices for selection. Each MultipleItem of view type 0 is bound into
 * item_select_device, which shows the device name and an icon chosen from that name. Taps on the
 * icon are registered as child clicks of the adapter.
 */
package com.galvirex.health.main.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.main.R;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.main.util.BrushUtils;

import java.util.ArrayList;

public class BtDeviceAdapter extends BaseAdapter<MultipleItem> {
    public BtDeviceAdapter() {
        // Starts with an empty ArrayList, so nothing is shown until data is set on the adapter.
        super(new ArrayList<>());
        addItemType(0, R.layout.item_select_device);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultipleItem multipleItem) {
        int itemViewType = baseViewHolder.getItemViewType();
        DebugLog.d(TAG, "convert() itemViewType = " + itemViewType);
        switch (itemViewType) {
            case 0:
                baseViewHolder.setText(R.id.tv_bt_name, multipleItem.getName());
                // The checks run in the order child, P3A, SDC01, so a name that matches several of
                // them gets the first icon. A name that matches none gets the F1 icon.
                if (BrushUtils.isChild(multipleItem.getName())) {
                    ((ImageView)baseViewHolder.getView(R.id.iv_device_icon)).setImageResource(R.mipmap.ic_device_qf1);
                } else if (BrushUtils.isP3A(multipleItem.getName())) {
                    ((ImageView)baseViewHolder.getView(R.id.iv_device_icon)).setImageResource(R.mipmap.ic_device_p3a);
                } else if (BrushUtils.isSDC01(multipleItem.getName())) {
                    ((ImageView)baseViewHolder.getView(R.id.iv_device_icon)).setImageResource(R.mipmap.ic_device_sdc01);
                } else {
                    //F1
                    ((ImageView)baseViewHolder.getView(R.id.iv_device_icon)).setImageResource(R.mipmap.ic_device_f1);
                }
                // Registers the icon as a clickable child view, so taps on it reach the adapter's
                // item-child click listener.
                baseViewHolder.addOnClickListener(R.id.iv_device_icon);
                break;
            // Rows of any other view type are logged but left unbound.
            default:
                break;
        }
    }
}
