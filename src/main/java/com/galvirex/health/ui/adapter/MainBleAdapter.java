/*
 * Drives the home header list, which holds a toothbrush row (type 633) or a central control row
 * (type 634). It starts with one placeholder toothbrush row whose fields all read "- -". convert
 * fills each row from the item's MainBleData or CenterDeviceDTO: name, status text, brush image,
 * battery level, and a time-of-day greeting and background. Taps on the status and setting views
 * go out through the adapter's child click listener.
 */
package com.galvirex.health.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.network.bean.CenterDeviceDTO;
import com.galvirex.health.network.bean.MainBleData;
import com.galvirex.health.utils.TouchUtils;
import com.galvirex.health.widget.GalvirexBatteryLevelView;

import java.util.ArrayList;
import java.util.List;

public class MainBleAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    private static final String TAG = "MainBleAdapter";

    public MainBleAdapter() {
        super(new ArrayList<>());
        // Both the placeholder data and the view types are in place before the constructor
        // returns, so they are ready before any row binds.
        setDefaultNewData();
        addItemType(633, R.layout.item_main_ble);
        addItemType(634, R.layout.item_main_control);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItem item) {
        switch (holder.getItemViewType()) {
            case 633:
                initBleItem(holder, item.getMainBleData());
                break;
            case 634:
                initCenterControl(holder, item.getCenterDeviceDTO());
                break;
        }
    }

    /*中控*/
    private void initCenterControl(BaseViewHolder holder, CenterDeviceDTO dto) {
        holder.addOnClickListener(R.id.tv_setting);
        holder.setText(R.id.tv_name, dto.getDeviceName());
        // The energy value is narrowed to int both here and for the battery view below, so the
        // text and the bar show the same number.
        holder.setText(R.id.tv_power, (int) dto.getEnergy() + "");
        holder.addOnClickListener(R.id.tv_setting);
        GalvirexBatteryLevelView batteryLevelView = holder.getView(R.id.galvirexBatteryLevelView);
        /*底部文字提示*/
        holder.setText(R.id.tv_time_label, CalendarUtils.getCurrentTime());
        String tip = CalendarUtils.getCurrentTimeZH() + ResourceUtils.getString(R.string.common_begin_brush);
        holder.setText(R.id.tv_day_label, tip);
        /*背景*/
        holder.setImageResource(R.id.img_day, CalendarUtils.isDay() ? R.mipmap.ic_day : R.mipmap.ic_night);
        batteryLevelView.setProgress((int) dto.getEnergy(), true);
    }

    /*蓝牙*/
    private void initBleItem(BaseViewHolder holder, MainBleData mainBleData) {
        /*设置扩大点击*/
        TouchUtils.setTouchDelegate(holder.getView(R.id.tv_status), 250);
        /*是否绑定牙刷*/
        if (!TextUtils.isEmpty(mainBleData.getName())) {
            // A non-empty name means a brush is bound, so the name fields show and the status link
            // leads to settings.
            holder.setVisible(R.id.tv_name, true);
            holder.setVisible(R.id.tv_namelable, true);
            holder.setText(R.id.tv_status, ResourceUtils.getString(R.string.home_main_to_set));
            /*判断当前连接的是否F1*/
            String currentConnentName = UsmBLE.getCurrentBleName();
            // The image depends on the name of the device currently connected, not on mainBleData.
            // A null or empty name takes the default image.
            if (!TextUtils.isEmpty(currentConnentName) && currentConnentName.contains("F1")) {
                holder.setImageResource(R.id.img_brush, R.mipmap.icon_toothbrush_fone);
            } else {
                holder.setImageResource(R.id.img_brush, R.mipmap.icon_toothbrush);
            }
        } else {
            // With no name, as in the placeholder from getInitList, the name fields hide and the
            // status link leads to connecting.
            holder.setVisible(R.id.tv_name, false);
            holder.setVisible(R.id.tv_namelable, false);
            holder.setText(R.id.tv_status, ResourceUtils.getString(R.string.home_main_to_connect));
            holder.setImageResource(R.id.img_brush, R.mipmap.icon_toothbrush_empty);
        }
        // Registered in both branches, so taps on the status text reach the child click listener
        // whether or not a brush is bound.
        holder.addOnClickListener(R.id.tv_status);
        holder.setText(R.id.tv_ModeAndPowr, ResourceUtils.getModeName(mainBleData.getMode()) + " / " + mainBleData.getBrushEfforts());
        // The battery value must be "- -" or a decimal integer string. "- -" maps to 0 for the
        // bar, and anything else goes straight through Integer.parseInt. For example, "85" gives a
        // bar at 85 and the text "85%".
        GalvirexBatteryLevelView batteryLevelView = holder.getView(R.id.galvirexBatteryLevelView);

        /*底部文字提示*/
        holder.setText(R.id.tv_time_label, CalendarUtils.getCurrentTime());
        String tip = CalendarUtils.getCurrentTimeZH() + ResourceUtils.getString(R.string.common_begin_brush);
        holder.setText(R.id.tv_day_label, tip);
        /*背景*/
        holder.setImageResource(R.id.img_day, CalendarUtils.isDay() ? R.mipmap.ic_day : R.mipmap.ic_night);
        /*进度条*/
        batteryLevelView.setProgress(Integer.parseInt(mainBleData.getBatteryLeft().equals("- -") ? "0" : mainBleData.getBatteryLeft()), true);
        holder.setText(R.id.tv_name, mainBleData.getName());
        holder.setText(R.id.tv_brush_time, mainBleData.getBrushAmount());
        holder.setText(R.id.tv_power, mainBleData.getBatteryLeft() + "%");
    }

    /*设置默认值*/
    public void setDefaultNewData() {
        // Replaces whatever rows are showing with the single placeholder, so it can also be called
        // later to reset the header.
        super.setNewData(getInitList());
    }

    private List<MultipleItem> getInitList() {
        List<MultipleItem> list = new ArrayList<>();
        MainBleData bleGattAttributes = MainBleData
                .builder()
                .name("")
                .address("")
                .brushAmount("- - / - -")
                .mode("- -")
                .batteryLeft("- -")
                .brushEfforts("- -")
                .build();
        // The placeholder uses type 633, so it renders as an unbound toothbrush: its empty name
        // hides the name fields, and its "- -" battery maps to 0.
        list.add(MultipleItem.builder().itemType(633).mainBleData(bleGattAttributes).build());
        return list;
    }
}
