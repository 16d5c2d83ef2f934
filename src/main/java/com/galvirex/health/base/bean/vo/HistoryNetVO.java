/*
 * Turns one history record from the BLE protocol layer (HistoryDataItemVO) into a flat,
 * serializable value object. The static DataFormat copies the counters, converts the record's
 * numeric strings into ints, and builds one bean per mouth zone, storing each bean next to its
 * Gson JSON string. Lombok's @Data supplies the outer class accessors that DataFormat calls.
 * Nothing is shared between calls, and each call returns a new object.
 */
package com.galvirex.health.base.bean.vo;

import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.blelibrary.protocol.mode.HistoryDataItemVO;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class HistoryNetVO implements Serializable {

    /**
     * DataFormat sets all_count from the record's getTotalData and current_no from its
     * getDataSequence.
     */
    private int all_count;
    private int current_no;
    /**
     * DataFormat fills part_no1, part_no2 and part_no3 from getTotalData, the same source as
     * all_count.
     */
    private int part_no1;
    private int part_no2;
    private int part_no3;
    /**
     * Pattern and effort are copied as strings without parsing, so any text the record holds
     * passes through unchanged.
     */
    private String brush_pattern;
    private String brush_efforts;
    /**
     * Both durations are converted with Integer.parseInt in base 10, so a record value of "120"
     * becomes 120.
     */
    private int brush_total_duration;
    private int brush_current_duration;
    /**
     * time is the only long field and is copied from getTime without string parsing.
     */
    private long time;
    private int brush_duration_score;
    private int zone_duration_score;
    private int coverage;
    private int pose_error_count;
    private int brush_current_score;

    /**
     * These beans hold the parsed per-zone values, and the string fields below hold the JSON built
     * from them.
     */
    private LeftDownBean leftDownVO;
    private CenterDownBean centerDownVO;
    private RightDownBean rightDownVO;
    private LeftUpBean leftUpVO;
    private CenterUpBean centerUpVO;
    private RightUpBean rightUpVO;

    /**
     * Each string is a snapshot taken when DataFormat serializes the bean, so a later setter call
     * on the bean does not change it.
     */
    private String leftDown;
    private String centerDown;
    private String rightDown;
    private String leftUp;
    private String centerUp;
    private String rightUp;


    private int pressure_score;      //	压力得分
    /**
     * brush_strength is parsed from the record's getBrushStepLess value.
     */
    private int brush_strength;

    /**
     * The left and right zones, upper and lower, carry three surface values: inside,
     * occlusalSurface and outside.
     */
    @Data
    public static class RightUpBean  implements Serializable {
        private int inside;
        private int occlusalSurface;
        private int outside;

        public void setInside(int inside) {
            this.inside = inside;
        }

        public void setOcclusalSurface(int occlusalSurface) {
            this.occlusalSurface = occlusalSurface;
        }

        public void setOutside(int outside) {
            this.outside = outside;
        }

        public int getInside() {
            return inside;
        }

        public int getOcclusalSurface() {
            return occlusalSurface;
        }

        public int getOutside() {
            return outside;
        }
    }

    /**
     * The centre zones have no occlusalSurface field, so each holds two values where the side
     * zones hold three.
     */
    @Data
    public static class CenterUpBean implements Serializable {
        private int inside;
        private int outside;

        public void setInside(int inside) {
            this.inside = inside;
        }

        public void setOutside(int outside) {
            this.outside = outside;
        }

        public int getInside() {
            return inside;
        }

        public int getOutside() {
            return outside;
        }
    }

    @Data
    public static class LeftUpBean implements Serializable {
        private int inside;
        private int occlusalSurface;
        private int outside;

        public void setInside(int inside) {
            this.inside = inside;
        }

        public void setOcclusalSurface(int occlusalSurface) {
            this.occlusalSurface = occlusalSurface;
        }

        public void setOutside(int outside) {
            this.outside = outside;
        }

        public int getInside() {
            return inside;
        }

        public int getOcclusalSurface() {
            return occlusalSurface;
        }

        public int getOutside() {
            return outside;
        }
    }

    @Data
    public static class RightDownBean implements Serializable {
        private int inside;
        private int occlusalSurface;
        private int outside;

        public void setInside(int inside) {
            this.inside = inside;
        }

        public void setOcclusalSurface(int occlusalSurface) {
            this.occlusalSurface = occlusalSurface;
        }

        public void setOutside(int outside) {
            this.outside = outside;
        }

        public int getInside() {
            return inside;
        }

        public int getOcclusalSurface() {
            return occlusalSurface;
        }

        public int getOutside() {
            return outside;
        }
    }

    /**
     * Like CenterUpBean, this bean holds only inside and outside, and DataFormat reads just those
     * two getters for it.
     */
    @Data
    public static class CenterDownBean  implements Serializable {
        private int inside;
        private int outside;

        public void setInside(int inside) {
            this.inside = inside;
        }

        public void setOutside(int outside) {
            this.outside = outside;
        }

        public int getInside() {
            return inside;
        }

        public int getOutside() {
            return outside;
        }
    }

    @Data
    public static class LeftDownBean  implements Serializable {

        private int inside;
        private int occlusalSurface;
        private int outside;

        public void setInside(int inside) {
            this.inside = inside;
        }

        public void setOcclusalSurface(int occlusalSurface) {
            this.occlusalSurface = occlusalSurface;
        }

        public void setOutside(int outside) {
            this.outside = outside;
        }

        public int getInside() {
            return inside;
        }

        public int getOcclusalSurface() {
            return occlusalSurface;
        }

        public int getOutside() {
            return outside;
        }
    }

    /**
     * The input must be non-null, and every string it parses must be base-10 integer text. A null
     * or non-numeric value makes Integer.parseInt throw NumberFormatException, which propagates,
     * so the caller gets no object at all. For example, a coverage of "85" becomes 85, but "85%"
     * throws.
     */
    public static HistoryNetVO DataFormat(HistoryDataItemVO historyDataItemVO) {
        HistoryNetVO historyNetVO = new HistoryNetVO();
        historyNetVO.setAll_count(historyDataItemVO.getTotalData());
        historyNetVO.setCurrent_no(historyDataItemVO.getDataSequence());
        historyNetVO.setPart_no1(historyDataItemVO.getTotalData());
        historyNetVO.setPart_no2(historyDataItemVO.getTotalData());
        historyNetVO.setPart_no3(historyDataItemVO.getTotalData());
        historyNetVO.setBrush_pattern(historyDataItemVO.getBrushingMode());
        historyNetVO.setBrush_efforts(historyDataItemVO.getBrushingLevel());
        // Fields are parsed in order, so the first bad value stops the method and the fields after
        // it are never read.
        historyNetVO.setBrush_total_duration(Integer.parseInt(historyDataItemVO.getBrushingTime()));
        historyNetVO.setBrush_current_duration(Integer.parseInt(historyDataItemVO.getCurrentBrushingTime()));
        historyNetVO.setTime(historyDataItemVO.getTime());
        historyNetVO.setBrush_duration_score(Integer.parseInt(historyDataItemVO.getBrushTimeCourse()));
        historyNetVO.setZone_duration_score(Integer.parseInt(historyDataItemVO.getSectionCourse()));
        historyNetVO.setCoverage(Integer.parseInt(historyDataItemVO.getCoverage()));
        historyNetVO.setPose_error_count(Integer.parseInt(historyDataItemVO.getNumberOfError()));
        historyNetVO.setBrush_current_score(Integer.parseInt(historyDataItemVO.getBrushingScore()));

        // Each zone is kept both as a bean and as its JSON string
        LeftDownBean leftDownBean = new LeftDownBean();
        // Each zone reads three separate record strings and parses each one, so any one of them
        // can end the method with an exception.
        leftDownBean.setInside(Integer.parseInt(historyDataItemVO.getLeftDownInside()));
        leftDownBean.setOcclusalSurface(Integer.parseInt(historyDataItemVO.getLeftDownOcclusalSurface()));
        leftDownBean.setOutside(Integer.parseInt(historyDataItemVO.getLeftDownOutside()));

        historyNetVO.setLeftDownVO(leftDownBean);
        // toJson runs after all three setters, so the string holds the parsed values. Serializing
        // before the setters would give an all-zero JSON.
        historyNetVO.setLeftDown(GsonUtil.getGson().toJson(leftDownBean));

        CenterDownBean centerDownBean = new CenterDownBean();
        // The centre lower zone reads only its inside and outside strings, because the bean has no
        // third field.
        centerDownBean.setInside(Integer.parseInt(historyDataItemVO.getCenterDownInside()));
        centerDownBean.setOutside(Integer.parseInt(historyDataItemVO.getCenterDownOutside()));

        historyNetVO.setCenterDownVO(centerDownBean);
        historyNetVO.setCenterDown(GsonUtil.getGson().toJson(centerDownBean));

        RightDownBean rightDownBean = new RightDownBean();
        rightDownBean.setInside(Integer.parseInt(historyDataItemVO.getRightDownInside()));
        rightDownBean.setOcclusalSurface(Integer.parseInt(historyDataItemVO.getRightDownOcclusalSurface()));
        rightDownBean.setOutside(Integer.parseInt(historyDataItemVO.getRightDownOutside()));

        historyNetVO.setRightDownVO(rightDownBean);
        historyNetVO.setRightDown(GsonUtil.getGson().toJson(rightDownBean));

        LeftUpBean leftUpBean = new LeftUpBean();
        leftUpBean.setInside(Integer.parseInt(historyDataItemVO.getLeftUpInside()));
        leftUpBean.setOcclusalSurface(Integer.parseInt(historyDataItemVO.getLeftUpOcclusalSurface()));
        leftUpBean.setOutside(Integer.parseInt(historyDataItemVO.getLeftUpOutside()));

        historyNetVO.setLeftUpVO(leftUpBean);
        historyNetVO.setLeftUp(GsonUtil.getGson().toJson(leftUpBean));

        CenterUpBean centerUpBean = new CenterUpBean();
        centerUpBean.setInside(Integer.parseInt(historyDataItemVO.getCenterUpInside()));
        centerUpBean.setOutside(Integer.parseInt(historyDataItemVO.getCenterUpOutside()));

        historyNetVO.setCenterUpVO(centerUpBean);
        historyNetVO.setCenterUp(GsonUtil.getGson().toJson(centerUpBean));

        // The right upper zone is filled the same way as the other three-surface zones: build the
        // bean, then store the bean and its JSON.
        RightUpBean rightUpBean = new RightUpBean();
        rightUpBean.setInside(Integer.parseInt(historyDataItemVO.getRightUpInside()));
        rightUpBean.setOcclusalSurface(Integer.parseInt(historyDataItemVO.getRightUpOcclusalSurface()));
        rightUpBean.setOutside(Integer.parseInt(historyDataItemVO.getRightUpOutside()));

        historyNetVO.setRightUpVO(rightUpBean);
        historyNetVO.setRightUp(GsonUtil.getGson().toJson(rightUpBean));

        // Pressure score and strength are parsed last. A failure here still discards everything
        // built above, because the object is only returned at the end.
        historyNetVO.setPressure_score(Integer.parseInt(historyDataItemVO.getPressureScore()));
        historyNetVO.setBrush_strength(Integer.parseInt(historyDataItemVO.getBrushStepLess()));
        // The returned object is fully filled. No field is left at its default unless the record
        // itself supplied a zero.
        return  historyNetVO;
    }

}
