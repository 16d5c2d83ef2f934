package com.galvirex.health.base.bean.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One choice of the brush setting pickers (mode, duration, hand, device UI colour): the text shown
 * and the value sent to the brush. content and power describe a mode in the mode dialog.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BrushModeVO implements MultiItemEntity, Serializable {
    String name;
    String content;
    String power;
    int modeValue;
    int timeValue;
    int handValue;
    int deviceUIColorValue;
    /**
     * The mode list registers a layout for type 625 only.
     */
    @Builder.Default
    private int itemType = 625;
}
