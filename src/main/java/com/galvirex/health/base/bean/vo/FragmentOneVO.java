/*
 * Keeps a motor-running flag, a type flag and a brush time for binding. Only setF1type notifies
 * observers, so a changed motor flag or brush time appears in views only after a later notifying
 * call such as refreshType.
 */
package com.galvirex.health.base.bean.vo;

import androidx.databinding.BaseObservable;

import com.galvirex.health.main.util.BrushUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class FragmentOneVO extends BaseObservable {
    @Builder.Default
    boolean isMotorStart = false;
    public void setMotorStart(boolean isMotorStart) {
        this.isMotorStart = isMotorStart;
    }
    @Builder.Default
    boolean isF1type = false;
    /**
     * No unit or range is enforced; setBrushTime stores any int, including negative values.
     */
    int brushTime;
    public boolean isF1type() {
        return isF1type;
    }

    public void setF1type(boolean isF1type) {
        this.isF1type = isF1type;
        this.notifyChange();
    }

    public void refreshType(){
        setF1type(BrushUtils.isF1());
    }

    public void setBrushTime(int brushTime) {
        this.brushTime = brushTime;
    }
}
