package com.galvirex.health.main.model.bean;

import androidx.databinding.BaseObservable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * State of the child brushing page that its layout binds: whether the brush is a Q10P and whether
 * it brushes in the smart mode. Both setters notify the bound views.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ChildBrushingBean extends BaseObservable {
    boolean q10p;
    boolean smartModel;

    public void setQ10p(boolean q10p) {
        this.q10p = q10p;
        notifyChange();
    }

    public void setSmartModel(boolean smartModel) {
        this.smartModel = smartModel;
        notifyChange();
    }
}
