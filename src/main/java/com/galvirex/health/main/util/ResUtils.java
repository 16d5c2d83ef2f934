/*
 * Chooses UI resources from app state: the four main tabs with theme-specific icons, and a battery
 * icon for a charge level.
 */
package com.galvirex.health.main.util;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.base.bean.TabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置
 */
public class ResUtils {

    private final static String TAG = "ResUtils";

    public static List<TabEntity> getMainTabRes() {
        List<TabEntity> mainTab = new ArrayList<>();
        // Both themes give the same four tab titles in the same order; only the icon set changes,
        // with the _a drawables used for the adult theme.
        if (SPUtils.isAdultTheme()) {
            //成人
            mainTab.add(new TabEntity(ResourceUtils.getString(R.string.main_tab_home),
                    R.drawable.ic_tab_home_selected_a,
                    R.drawable.ic_tab_home_unselected_a));
            mainTab.add(new TabEntity(ResourceUtils.getString(R.string.main_tab_report),
                    R.drawable.ic_tab_history_selected_a,
                    R.drawable.ic_tab_history_unselected_a));
            mainTab.add(new TabEntity(ResourceUtils.getString(R.string.main_tab_service),
                    R.drawable.ic_tab_beauty_selected_a,
                    R.drawable.ic_tab_beauty_unselected_a));
            mainTab.add(new TabEntity(ResourceUtils.getString(R.string.main_tab_mine),
                    R.drawable.ic_tab_mall_selected_a,
                    R.drawable.ic_tab_mall_unselected_a));
        } else {
            //儿童
            mainTab.add(new TabEntity(ResourceUtils.getString(R.string.main_tab_home),
                    R.drawable.ic_tab_home_selected,
                    R.drawable.ic_tab_home_unselected));
            mainTab.add(new TabEntity(ResourceUtils.getString(R.string.main_tab_report),
                    R.drawable.ic_tab_history_selected,
                    R.drawable.ic_tab_history_unselected));
            mainTab.add(new TabEntity(ResourceUtils.getString(R.string.main_tab_service),
                    R.drawable.ic_tab_beauty_selected,
                    R.drawable.ic_tab_beauty_unselected));
            mainTab.add(new TabEntity(ResourceUtils.getString(R.string.main_tab_mine),
                    R.drawable.ic_tab_mall_selected,
                    R.drawable.ic_tab_mall_unselected));
        }
        return mainTab;
    }

    public static int getBatteryImg(int battery) {
        DebugLog.d(TAG, "getBatteryImg() battery = " + battery);
        int res;
        // Levels step down in bands of 20: 80 and up shows the full icon, 60 to 79 the 80 icon, 40
        // to 59 the 60 icon, and values below 20 other than 0 the 20 icon.
        if (battery >= 80) {
            res = R.mipmap.ic_battery100;
        } else if (battery >= 60) {
            res = R.mipmap.ic_battery80;
        } else if (battery >= 40) {
            res = R.mipmap.ic_battery60;
        } else if (battery < 20 && battery != 0) {
            res = R.mipmap.ic_battery20;
        } else {
            // The remaining cases, 20 to 39 and exactly 0, show the 40 icon.
            res = R.mipmap.ic_battery40;
        }
        return res;
    }

}
