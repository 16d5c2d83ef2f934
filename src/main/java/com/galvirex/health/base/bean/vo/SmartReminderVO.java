package com.galvirex.health.base.bean.vo;

import androidx.databinding.BaseObservable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What the brush-head reminder page shows: the brush name and icon, the days the head has been
 * used and the tip about when to change it. The two setters the page calls after a change notify
 * the bound views.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SmartReminderVO extends BaseObservable {
    String name;
    int imgIcon;
    String remindDay;
    String changeTime;
    boolean isMind;

    public void setRemindDay(String remindDay) {
        this.remindDay = remindDay;
        notifyChange();
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
        notifyChange();
    }
}
