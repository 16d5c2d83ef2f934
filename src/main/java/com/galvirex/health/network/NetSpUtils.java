/*
 * Keeps the logged-in user's id and user object in the blankj SPUtils preference file named
 * "trip", with the user stored as a JSON string. One lazily created instance is shared by all
 * callers. setUser also passes the user's token to NetworkManager, so the saved user and the
 * request token are updated together.
 */
package com.galvirex.health.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;

public class NetSpUtils {
    private static final String TAG = "NetSpUtils";
    private static final String KEY_USER_ID = "key_user_id";
    private static final String KEY_USER = "key_user";

    private static volatile NetSpUtils sInstance;
    private final SPUtils mPreferencesLoader;

    public static NetSpUtils getInstance() {
        if (sInstance == null) {
            synchronized (NetSpUtils.class) {
                // The second null check inside the lock stops two threads from each creating an
                // instance; the volatile field makes the new instance visible to other threads.
                if (sInstance == null) {
                    sInstance = new NetSpUtils();
                }
            }
        }
        return sInstance;
    }

    private NetSpUtils() {
        mPreferencesLoader = SPUtils.getInstance("trip");
    }

    private SPUtils getPreferences() {
        return mPreferencesLoader;
    }

    public void setUserId(String userId) {
        DebugLog.d(TAG, "setUserId() userId = " + userId);
        getPreferences().put(KEY_USER_ID, userId);
    }

    public String getUserId() {
        String userId = getPreferences().getString(KEY_USER_ID);
        DebugLog.d(TAG, "getUserId() userId = " + userId);
        return userId;
    }

    public void setUser(UserDTO user) {
        // A null user leaves the current token unchanged, but whatever the serializer returns for
        // it is still saved.
        if (user != null) {
            NetworkManager.setToken(user.getToken());
        }
        String json = GsonUtil.getInstance().toJson(user);
        DebugLog.d(TAG, "setUser() isEmpty = " + TextUtils.isEmpty(json));
        getPreferences().put(KEY_USER, json);
    }

    public UserDTO getUser() {
        String cache = getPreferences().getString(KEY_USER);
        DebugLog.d(TAG, "getUser() hasCache = " + !TextUtils.isEmpty(cache));
        // A missing key reads as an empty string from blankj SPUtils, so an empty or missing cache
        // returns null.
        if (TextUtils.isEmpty(cache)) {
            return null;
        }
        return GsonUtil.getInstance().fromJson(cache, UserDTO.class);
    }
}
