/*
 * Stores pending version lists in shared preferences as JSON, one entry per data type and user.
 * The key joins the data type, "_version" and the current NetworkHelper user id, e.g.
 * "device_info" + "_version" + id.
 */
package com.galvirex.health.dataservice.sync;

import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.ArrayList;
import java.util.List;

public class SyncUtil {

    public static final String DATA_TYPE_DEVICE_INFO = "device_info";
    public static final String DATA_TYPE_BRUSH_RECORD = "brush_record";

    private static final String _VERSIONS = "_version";

    public static List<Long> getVersionsFromSp(String dataType) {
        String info = SPUtils.getString(dataType + _VERSIONS + NetworkHelper.getInstance().getUserId());
        List<Long> list = GsonUtil.fromJsonToList(info, Long.class);
        // A null parse result becomes an empty mutable list, so callers can add to it directly.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static void setVersionsToSp(String dataType, List<Long> list) {
        SPUtils.putString(dataType + _VERSIONS + NetworkHelper.getInstance().getUserId(), GsonUtil.getInstance().toJson(list));
    }

}
