/*
 * Base for sync tasks, holding the user id, the application context and a helper that cuts a list
 * into fixed-size batches.
 */
package com.galvirex.health.dataservice.sync;

import android.content.Context;

import com.galvirex.health.base.application.AppHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSyncBase {
    protected final String TAG = this.getClass().getSimpleName();
    protected String mUserId;
    protected Context mContext;

    protected AbstractSyncBase() {
        mContext = AppHolder.getAppContext();
    }


    /**
     * Returns subList views, so the groups follow the source list. Example: 650 items with size
     * 300 give [0,300), [300,600) and [600,650). An empty list gives no groups, and a size of zero
     * throws ArithmeticException.
     */
    protected final <T> List<List<T>> splitList(List<T> sourceList, int groupSize) {
        final int size = sourceList.size();
        final int groupCount = size % groupSize == 0 ? size / groupSize : (size / groupSize) + 1;
        final List<List<T>> splitList = new ArrayList<>(groupCount);

        for (int i = 0; i < groupCount; i++) {
            int start = i * groupSize;
            int end = Math.min((i + 1) * groupSize, size);
            splitList.add(sourceList.subList(start, end));
        }

        return splitList;
    }

}
