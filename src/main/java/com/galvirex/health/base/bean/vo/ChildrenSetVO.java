/*
 * Holds one named entry with a checked flag, a lock flag and an error flag for data binding. Only
 * setCheck and setHasPwd call notifyChange, which tells bound views that every property changed;
 * setName and setError just store the value, so a view shows them after the next notifying call.
 */
package com.galvirex.health.base.bean.vo;

import androidx.databinding.BaseObservable;
import android.util.Log;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class ChildrenSetVO extends BaseObservable {


    String name;
    boolean check;
    @Builder.Default
    boolean hasPwd = false;//是否有密码 是否锁定副撸   true 有锁 false 没有所
    @Builder.Default
    boolean isError = false;//锁屏状态  是否显示红色   true 为红色
    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }



    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
        this.notifyChange();

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Notifies observers before logging, and logs every call even when the value is unchanged.
     */
    public void setCheck(boolean check) {
        this.check = check;
        this.notifyChange();
        Log.d("test", "setCheck: "+check);

    }

}
