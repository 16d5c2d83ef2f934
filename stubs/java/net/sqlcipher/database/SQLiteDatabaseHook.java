/* Stand-in for SQLCipher for Android (net.sqlcipher.database), whose native library cannot load on the JVM: only what
 * this project calls. It ENCRYPTS NOTHING: databases are opened through the framework SQLite (Robolectric provides it)
 * and the passphrase is not applied. */
package net.sqlcipher.database;

/** Called around the (here absent) keying step each time a database is opened. */
public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
