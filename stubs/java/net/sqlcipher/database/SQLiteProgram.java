/* Stand-in for SQLCipher for Android (net.sqlcipher.database), whose native library cannot load on the JVM: only what
 * this project calls. It ENCRYPTS NOTHING: databases are opened through the framework SQLite (Robolectric provides it)
 * and the passphrase is not applied. */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.io.IOException;

/** A compiled statement's bindings; forwards to the framework program it wraps. Indexes start at 1. */
public class SQLiteProgram {

    private final SupportSQLiteProgram delegate;

    public SQLiteProgram(SupportSQLiteProgram delegate) {
        this.delegate = delegate;
    }

    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    public void clearBindings() {
        delegate.clearBindings();
    }

    public void close() {
        try {
            delegate.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
