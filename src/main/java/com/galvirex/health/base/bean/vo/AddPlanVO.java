package com.galvirex.health.base.bean.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One choice of a plan button's list (mode, strength, place): the text shown and its id.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AddPlanVO implements MultiItemEntity {
    String name;
    String id;
    /**
     * AddPlanAdapter registers a layout for type 0 only.
     */
    @Builder.Default
    private int itemType = 0;
}
