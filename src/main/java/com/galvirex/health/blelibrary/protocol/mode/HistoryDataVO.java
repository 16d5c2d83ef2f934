/*
 * Wraps history items in a list that starts null; setList keeps the caller's reference, not a
 * copy.
 */
package com.galvirex.health.blelibrary.protocol.mode;

import java.util.List;

public class HistoryDataVO {

    List<HistoryDataItemVO> list;

    public List<HistoryDataItemVO> getList() {
        return list;
    }

    public void setList(List<HistoryDataItemVO> list) {
        this.list = list;
    }
}
