/*
 * Wraps the user-info DAO, reached through userInfoDataDao(), as a locked singleton: it inserts,
 * lists every row, fetches one by usmId, updates and deletes all rows. Each call holds DB.sDBLock,
 * the same lock the other helpers use.
 */
package com.galvirex.health.database.helper;

import com.galvirex.health.database.DBHelper;
import com.galvirex.health.database.db.DB;
import com.galvirex.health.database.db.GalvirexHealthDB;
import com.galvirex.health.database.entity.UserInfo;

import java.util.List;

public class UserInfoDBHelper {
    private GalvirexHealthDB mDB = DBHelper.getInstance().getDatabase();

    private UserInfoDBHelper() {

    }

    public static UserInfoDBHelper getInstance() {
        return Holder.INSTANCE;
    }

    public long insertUserInfo(UserInfo data) {
        synchronized (DB.sDBLock) {
            return mDB.userInfoDataDao().insert(data);
        }
    }

    public List<UserInfo> queryUserInfo() {
        synchronized (DB.sDBLock) {
            return mDB.userInfoDataDao().query();
        }
    }

    /**
     * Returns a single UserInfo rather than a list; what comes back when no row matches depends on
     * the DAO.
     */
    public UserInfo queryUserInfo(String usmId) {
        synchronized (DB.sDBLock) {
            return mDB.userInfoDataDao().query(usmId);
        }
    }

    public int updateUserInfo(UserInfo data) {
        synchronized (DB.sDBLock) {
            return mDB.userInfoDataDao().update(data);
        }
    }

    /**
     * Unfiltered delete; it returns the DAO's int result.
     */
    public int deleteAll(){
        synchronized (DB.sDBLock) {
            return mDB.userInfoDataDao().deleteAll();
        }
    }

    private static class Holder {
        private static final UserInfoDBHelper INSTANCE = new UserInfoDBHelper();
    }
}
