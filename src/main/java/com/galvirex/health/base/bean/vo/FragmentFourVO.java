/*
 * Holds the values behind one screen's profile data: head icon, id, nickname, two day strings and
 * a type flag, for data binding. Most setters call notifyChange so bound views re-read all
 * properties; setDefaultIcon does not, and neither do any setters that Lombok generates.
 * refreshType pulls the current type from BrushUtils and pushes it through the same notifying
 * setter.
 */
package com.galvirex.health.base.bean.vo;

import androidx.databinding.BaseObservable;

import com.galvirex.health.R;
import com.galvirex.health.main.util.BrushUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FragmentFourVO extends BaseObservable {

    /**
     * Declared as Object, so callers can store any icon source here; nothing in this class checks
     * its type.
     */
    Object headIcon;
    String id;
    String nickname;
    String remindDay;
    String regDay;
    @Builder.Default
    int defaultIcon = R.mipmap.icon_owner_place;
    @Builder.Default
    boolean F1type = false;//false:patriot true:F1
    boolean newVersion;

    public String getRemindDay() {
        return remindDay;
    }

    public void setRemindDay(String remindDay) {
        this.remindDay = remindDay;
        this.notifyChange();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        this.notifyChange();

    }

    public String getRegDay() {
        return regDay;
    }

    public void setRegDay(String regDay) {
        this.regDay = regDay;
        this.notifyChange();
    }

    public int getDefaultIcon() {
        return defaultIcon;
    }

    public void setDefaultIcon(int defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        this.notifyChange();

    }

    public Object getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(Object headIcon) {
        this.headIcon = headIcon;
        this.notifyChange();

    }

    public void setF1type(boolean f1type) {
        F1type = f1type;
        this.notifyChange();
    }

    public boolean isF1type() {
        return F1type;
    }

    public void setNewVersion(boolean newVersion) {
        this.newVersion = newVersion;
        this.notifyChange();
    }

    /**
     * Goes through setF1type rather than assigning the field, so each refresh notifies observers
     * even when the type has not changed.
     */
    public void refreshType(){
        setF1type(BrushUtils.isF1());
    }
}
