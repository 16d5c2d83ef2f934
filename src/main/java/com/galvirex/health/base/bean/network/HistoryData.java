package com.galvirex.health.base.bean.network;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Data;

/**
 * One brushing record as the history list, the home card and the report page show it, built from
 * a stored BrushRecord or from a fresh device report. Times are in seconds; remindCount and
 * surfaceCoverDuration hold JSON lists (BrushRecordWarning, EverySurfaceCoverDuration). It travels
 * to the report page as a Serializable extra.
 */
@Data
public class HistoryData implements MultiItemEntity, Serializable {
    private int time;
    private String deviceId;
    /** "1" for a day record, otherwise night. */
    private String timeType;
    private int dayTime;
    private String dayF2Time;
    private String brushPattern;
    private String brushEfforts;
    private int brushCurrentDuration;
    private int brushDurationScore;
    private int brushCurrentScore;
    private int pressureScore;
    private int coverage;
    private String modelId;
    private String modelName;
    private int standardDuration;
    private int totalArea;
    private int totalSurface;
    private String remindCount;
    private int overpressCount;
    private String surfaceCoverDuration;
    private String nickName;
    /** 1 when the report page is opened straight after brushing (the medal is animated then). */
    private int jumpSource;
    private boolean f1Record;
    /** The history list registers a layout for type 2 only. */
    private int itemType = 2;
}
