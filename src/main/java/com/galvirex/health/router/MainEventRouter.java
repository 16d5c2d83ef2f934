/*
 * Posts events on the default EventBus. Each method wraps its argument as the data of an Event
 * tagged with a fixed integer code. Subscribers tell the three payload kinds apart by that code,
 * so each code must stay unique and match what they check.
 */
package com.galvirex.health.router;

import com.galvirex.health.base.bean.DeviceInfo;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.network.bean.DeviceInfoDTO;
import com.galvirex.health.base.bean.network.HistoryData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainEventRouter {
    public static void postMainBleData(DeviceInfo info) {
        EventBus.getDefault().post(Event.builder()
                .data(info)
                .code(13)
                .build());
    }
    /**
     * The list object itself becomes the event data, so subscribers see the same List reference
     * the caller passed.
     */
    public static void postMainHistory(List<HistoryData> list) {
        EventBus.getDefault().post(Event.builder()
                .data(list)
                .code(21)
                .build());

    }
    public static void postIndexBleName(DeviceInfoDTO dto) {
        EventBus.getDefault().post(Event.builder()
                .data(dto)
                .code(24)
                .build());
    }
}
