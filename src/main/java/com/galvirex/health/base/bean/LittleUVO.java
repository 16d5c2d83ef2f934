/*
 * Models one paired device entry in a multi-type list. Lombok generates the accessors, builder and
 * constructors, and BaseObservable lets data binding observe the object. getItemType returns
 * itemType, which is 615 by default when the object is built through the builder, so the adapter
 * can use it to pick a layout.
 */
package com.galvirex.health.base.bean;

import androidx.databinding.BaseObservable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LittleUVO extends BaseObservable implements MultiItemEntity {
    String name;
    String address;
    String status;
    int bindStatus;
    int modelId;
    int activeDay;
    String lifeDay;
    String version;
    @Builder.Default
    boolean showVersion = false;
    @Builder.Default
    private int itemType = 615;
    @Builder.Default
    int spanSize = 12;
    @Builder.Default
    int batteryLevel = 0;

    @Builder.Default
    private boolean centerControl = false;

    private String centerControlCreateTime;

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setCenterControlCreateTime(String centerControlCreateTime) {
        this.centerControlCreateTime = centerControlCreateTime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    /**
     * This is a second name for setModelId; both setters write modelId.
     */
    public void setModel(int modelId) {
        this.modelId = modelId;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }



    public void setName(String name) {
        this.name = name;

        // Only this setter notifies observers, so bound views refresh when the name changes.
        // Changes made through the other setters appear only after some later notification.
        notifyChange();
    }


}
