/*
 * Holds five optional SetGroupDataItem slots: diy, clean, white, care and massage. Each slot is
 * set and read on its own.
 */
package com.galvirex.health.blelibrary.bean;

import com.galvirex.health.base.bean.SetGroupDataItem;

public class SetGroupData {
    private SetGroupDataItem diyItem;
    private SetGroupDataItem cleanItem;
    private SetGroupDataItem whiteItem;
    private SetGroupDataItem careItem;
    private SetGroupDataItem massageItem;

    /**
     * Leaves all five slots null, so a reader must expect null for any item that was never set.
     */
    public SetGroupData() {

    }

    public SetGroupDataItem getDiyItem() {
        return diyItem;
    }

    public void setDiyItem(SetGroupDataItem diyItem) {
        this.diyItem = diyItem;
    }

    public SetGroupDataItem getCleanItem() {
        return cleanItem;
    }

    public void setCleanItem(SetGroupDataItem cleanItem) {
        this.cleanItem = cleanItem;
    }

    public SetGroupDataItem getWhiteItem() {
        return whiteItem;
    }

    public void setWhiteItem(SetGroupDataItem whiteItem) {
        this.whiteItem = whiteItem;
    }

    public SetGroupDataItem getCareItem() {
        return careItem;
    }

    public void setCareItem(SetGroupDataItem careItem) {
        this.careItem = careItem;
    }

    public SetGroupDataItem getMassageItem() {
        return massageItem;
    }

    public void setMassageItem(SetGroupDataItem massageItem) {
        this.massageItem = massageItem;
    }
}
