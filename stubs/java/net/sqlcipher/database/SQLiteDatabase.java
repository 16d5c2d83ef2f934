/* Stand-in for SQLCipher for Android (net.sqlcipher.database), whose native library cannot load on the JVM: only what
 * this project calls. It ENCRYPTS NOTHING: databases are opened through the framework SQLite (Robolectric provides it)
 * and the passphrase is not applied. */
package net.sqlcipher.database;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An open database, as handed to SQLiteDatabaseHook. */
public class SQLiteDatabase {

    private final SupportSQLiteDatabase delegate;

    SQLiteDatabase(SupportSQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    /** The UTF-8 bytes of a passphrase. */
    public static byte[] getBytes(char[] data) {
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOf(buffer.array(), buffer.limit());
    }

    /** Runs sql, stepping through any rows it yields (e.g. a PRAGMA) and discarding them. */
    public void rawExecSQL(String sql) {
        Cursor cursor = delegate.query(sql);
        try {
            cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
