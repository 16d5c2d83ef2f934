/*
 * Builds and holds the single Room database for the app, a GalvirexHealthDB stored in the file
 * usm_health.db. The instance is created lazily through a holder class, and its constructor runs
 * init once. In release builds init opens the file through SQLCipher with a passphrase from
 * EnvDecrypters; in debug builds it uses Room's default unencrypted helper. Migrations from schema
 * version 1 through 7 are registered in sequence so older files are upgraded in place. Callers
 * reach the database through getDatabase.
 */
package com.galvirex.health.database;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.security.EnvDecrypters;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.database.db.DB;
import com.galvirex.health.database.db.GalvirexHealthDB;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SupportFactory;

public class DBHelper {
    private static final String TAG = "DBHelper";
    /**
     * Set once by init in the constructor and never reassigned in this class.
     */
    private GalvirexHealthDB mDB;
    private static final String DB_NAME = "usm_health.db";
    private DBHelper(){
        init();
    }

    public static DBHelper getInstance(){
        return Holder.INSTANCE;
    }

    /**
     * The JVM initialises Holder only on the first getInstance call, and class initialisation runs
     * once under the JVM's own lock. Concurrent first callers therefore all get the same DBHelper,
     * and the database is built exactly once.
     */
    private static class Holder{
        private static final DBHelper INSTANCE = new DBHelper();
    }

    /**
     * Each migration adds columns with ALTER TABLE. SQLite requires a NOT NULL column added this
     * way to have a non-null default, which is why every NOT NULL column here declares default 0
     * for rows that already exist.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 第一次升级，1传到2，用户信息表增加字段token
            String sql = "alter table user_info add column token TEXT default ''";
            database.execSQL(sql);
            // 设备绑定状态，设备同步状态
            sql = "alter table device_info add column bind_status INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table device_info add column sync_status INTEGER NOT NULL default 0";
            database.execSQL(sql);
            // 断舍离修正
            sql = "alter table brush_record add column coverage_score_rectify INTEGER NOT NULL default 0";
            database.execSQL(sql);
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2,3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 第二次升级，2传到3，刷牙记录增加修正总分字段
            String sql = "alter table brush_record add column score_rectify INTEGER NOT NULL default 0";
            database.execSQL(sql);
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3,4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 第三次升级，3传到4，设备信息表增加更新时间戳字段
            String sql = "alter table device_info add column update_timestamp INTEGER NOT NULL default 0";
            database.execSQL(sql);
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4,5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 第四次升级，4传到5，用户信息表增加注册时间戳字段、设备信息表增加设备型号字段、刷牙记录表增加slas相关字段
            String sql = "alter table user_info add column register_timestamp INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table device_info add column _id INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table device_info add column model_id_new INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table brush_record add column total_area INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table brush_record add column total_surface INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table brush_record add column remind_report TEXT default ''";
            database.execSQL(sql);
            sql = "alter table brush_record add column surface_cover_report TEXT default ''";
            database.execSQL(sql);
            sql = "alter table brush_record add column repair_brush INTEGER NOT NULL default 0";
            database.execSQL(sql);


        }
    };

    private static final Migration MIGRATION_5_6 = new Migration(5,6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 第五次升级，5传到6，刷牙记录表增加 overpress_count  字段
            String sql = "alter table brush_record add column overpress_count INTEGER NOT NULL default 0";
            database.execSQL(sql);
        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6,7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 第六次升级，6传到7，刷牙记录表增加 caries_rate, habit_brush_time , habit_coverage_rate, caries_rate_algo 字段
            String sql = "alter table brush_record add column caries_rate INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table brush_record add column habit_brush_time INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table brush_record add column habit_coverage_rate INTEGER NOT NULL default 0";
            database.execSQL(sql);
            sql = "alter table brush_record add column caries_rate_algo INTEGER NOT NULL default 0";
            database.execSQL(sql);
        }
    };

    private void init(){
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room's main-thread
        // check throwing.
        RoomDatabase.Builder<GalvirexHealthDB> builder = Room.databaseBuilder(AppHolder.getAppContext(),
                GalvirexHealthDB.class,
                DB_NAME)
                .addMigrations()
                .allowMainThreadQueries();
        // Encryption applies only when DebugLog reports a non-debug build. Debug builds keep
        // Room's default open helper and store the file unencrypted.
        if (!DebugLog.isDebug()){
            DebugLog.i(TAG,"init() Release Version;");
            // trim removes surrounding whitespace from the decrypted text before it becomes the
            // key, since any extra character would give a different passphrase.
            String encryptDBKey = EnvDecrypters.decrypt(AppHolder.getAppContext(),"1zfEgFFbvC94tEMULtj/Xpc1EOJU+ytH3C+2+vtnPtWd9R0uPXWNyiCLJvxnQJ3q").trim();
            DebugLog.d(TAG,"init() decrypt done");
            // SQLiteDatabase.getBytes turns the key characters into the byte array that
            // SupportFactory uses as the SQLCipher passphrase.
            byte[] passphrase = SQLiteDatabase.getBytes(encryptDBKey.toCharArray());
            final SupportFactory factory = new SupportFactory(passphrase, new SQLiteDatabaseHook() {
                @Override
                public void preKey(SQLiteDatabase database) {
                }
                @Override
                public void postKey(SQLiteDatabase database) {
                    DebugLog.i(TAG,"postKey() get instance postKey!");
                    database.rawExecSQL("PRAGMA cipher_migrate"); //迁移旧版加密格式
                }
            },false);
            builder.openHelperFactory(factory);
        }

        // Room chains these steps to go from the file's stored version to the current one. For
        // example, a version 4 file runs 4→5, 5→6 and 6→7 in that order. Without a needed step,
        // Room throws on open instead of upgrading, since no destructive fallback is set.
        builder.addMigrations(MIGRATION_1_2);
        builder.addMigrations(MIGRATION_2_3);
        builder.addMigrations(MIGRATION_3_4);
        builder.addMigrations(MIGRATION_4_5);
        builder.addMigrations(MIGRATION_5_6);
        builder.addMigrations(MIGRATION_6_7);
        mDB = builder.build();
    }

    /**
     * The lock covers only reading the reference; the returned database itself is used outside it.
     */
    public GalvirexHealthDB getDatabase(){
        synchronized (DB.sDBLock){
            return mDB;
        }
    }
}
