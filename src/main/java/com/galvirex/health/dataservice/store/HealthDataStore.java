/*
 * Base class for typed data stores: the default read returns an empty list and the default delete
 * and save return 0, so subclasses override what they support.
 */
package com.galvirex.health.dataservice.store;

import android.content.Context;

import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.option.DataDeleteOption;
import com.galvirex.health.base.bean.option.DataReadOption;

import java.util.ArrayList;
import java.util.List;

public class HealthDataStore<V> {
    /**
     * Holds the runtime subclass's simple name, so each store logs under its own class name.
     */
    protected final String TAG = this.getClass().getSimpleName();
    private final Class<V> vClass;
    protected Context mContext;

    protected HealthDataStore(Class<V> vclass) {
        mContext = AppHolder.getAppContext();
        this.vClass = vclass;
    }
    /**
     * 查询
     */
    public List<V> read(DataReadOption dataReadOption) {
        List<V> vList = new ArrayList<>();
        return vList;
    }


    /**
     * 删除数据
     */
    public int delete(DataDeleteOption option) {
        return 0;
    }

    /**
     * 保存数据
     */
    public int save(List<V> datas) {
        return 0;
    }
}
