package com.galvirex.health.base.bean.vo;

import androidx.databinding.BaseObservable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What the brush settings page shows: the brush name and id, the brush-head days left, the hand
 * setting and the three reminder switches. The setters of shown values call notifyChange so the
 * bound page redraws.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SettingVO extends BaseObservable {
    String name;
    String deviceId;
    String remindDay;
    String handName;
    boolean pressureMind;
    boolean areaMind;
    boolean exceptionRemind;

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public void setRemindDay(String remindDay) {
        this.remindDay = remindDay;
        notifyChange();
    }

    public void setHandName(String handName) {
        this.handName = handName;
        notifyChange();
    }

    public void setPressureMind(boolean pressureMind) {
        this.pressureMind = pressureMind;
        notifyChange();
    }

    public void setAreaMind(boolean areaMind) {
        this.areaMind = areaMind;
        notifyChange();
    }

    public void setExceptionRemind(boolean exceptionRemind) {
        this.exceptionRemind = exceptionRemind;
        notifyChange();
    }
}
