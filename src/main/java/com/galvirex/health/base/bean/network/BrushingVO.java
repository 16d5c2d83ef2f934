/*
 * Holds the live state of one brushing session for data-bound views: elapsed time, per-area
 * countdowns, current area and side, mode, effort, tips, and warning and animation flags. Most
 * setters store the value and then call notifyChange, so every binding on the object re-reads its
 * getters. Setters that take int values turn them into display strings through CalendarUtils, and
 * the mode setter also stores a display name from ResourceUtils. Lombok generates the builder and
 * constructors.
 */
package com.galvirex.health.base.bean.network;

import androidx.databinding.BaseObservable;

import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.ResourceUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BrushingVO extends BaseObservable {

    /**
     * Builder.Default makes these initial values apply when a built object leaves the field unset;
     * fields without it, such as side or brushTip, stay null.
     */
    @Builder.Default
    String time = "00:00";
    @Builder.Default
    int brushTime = 0;
    @Builder.Default
    String areaTime = "00";
    @Builder.Default
    String areaDownTime = "00:00";
    @Builder.Default
    String area = "0";
    String side;
    String brushingMode;
    String brushingModeCode;
    @Builder.Default
    String brushEffortCode = "2";
    String brushTip;
    String brushWarn;
    String day;
    @Builder.Default
    boolean isFlash = false;
    @Builder.Default
    int coverState = 0;
    @Builder.Default
    boolean animatorWarn = false;
    @Builder.Default
    boolean isTongue = false;
    @Builder.Default
    boolean isReBrushing = false;

    public boolean isReBrushing() {
        return isReBrushing;
    }

    public void setReBrushing(boolean reBrushing) {
        isReBrushing = reBrushing;
        notifyChange();
    }

    public String getBrushWarn() {
        return brushWarn;
    }

    public void setBrushWarn(String brushWarn) {
        this.brushWarn = brushWarn;
        notifyChange();
    }

    public boolean isAnimatorWarn() {
        return animatorWarn;
    }

    public void setAnimatorWarn(boolean animatorWarn) {
        this.animatorWarn = animatorWarn;
        notifyChange();
    }

    public String getBrushingModeCode() {
        return brushingModeCode;
    }

    public void setBrushingModeCode(String brushingModeCode) {
        this.brushingModeCode = brushingModeCode;
        notifyChange();
    }

    public int getCoverState() {
        return coverState;
    }

    public void setCoverState(int coverState) {
        this.coverState = coverState;
        notifyChange();
    }
    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
        notifyChange();
    }

    public boolean isFlash() {
        return isFlash;
    }

    public void setFlash(boolean flash) {
        isFlash = flash;
        notifyChange();
    }

    public String getDay() {
        return day;
    }

    /**
     * Unlike most setters here, setDay and setBrushTime do not call notifyChange, so bound views
     * pick up the new value only when another setter notifies.
     */
    public void setDay(String day) {
        this.day = day;
    }

    public String getBrushingMode() {
        return brushingMode;
    }

    public boolean isTongue() {
        return isTongue;
    }

    public void setTongue(boolean tongue) {
        isTongue = tongue;
        notifyChange();
    }

    public String getBrushEffortCode() {
        return brushEffortCode;
    }

    public void setBrushEffortCode(String brushEffortCode) {
        this.brushEffortCode = brushEffortCode;
        notifyChange();
    }

    /**
     * Stores the raw mode code through setBrushingModeCode, which notifies once, then keeps the
     * name that ResourceUtils.getModelName gives for that code; the second notifyChange lets
     * bindings see the name as well as the code.
     */
    public void setBrushingMode(String brushingMode) {
        setBrushingModeCode(brushingMode);
        this.brushingMode = ResourceUtils.getModelName(brushingMode);
        notifyChange();
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
        notifyChange();
    }

    public String getBrushTip() {
        return brushTip;
    }

    public String getTime() {
        return time;
    }

    public int getBrushTime() {
        return brushTime;
    }

    public void setBrushTime(int brushTime) {
        this.brushTime = brushTime;
    }

    /**
     * Keeps the raw int in brushTime and its CalendarUtils.getMMSSFormat string in time;
     * setBrushTime runs first so both fields are set before the single notification.
     */
    public void setTime(int time) {
        setBrushTime(time);
        this.time = CalendarUtils.getMMSSFormat(time);
        notifyChange();
    }

    public void setBrushTip(String brushTip) {
        this.brushTip = brushTip;
        notifyChange();
    }

    public String getAreaTime() {
        return areaTime;
    }

    /**
     * Only the formatted string is kept; the int passed in is stored nowhere, so getAreaTime
     * cannot return it.
     */
    public void setAreaTime(int areaTime) {
        this.areaTime = CalendarUtils.getSecondFormat(areaTime);
        notifyChange();
    }

    public String getAreaDownTime() {
        return areaDownTime;
    }

    public void setAreaDownTime(int areaDownTime) {
        this.areaDownTime = CalendarUtils.getMMSSFormat(areaDownTime);
        notifyChange();
    }
}
