/*
 * Adapts a SQLCipher SQLiteProgram to the androidx SupportSQLiteProgram interface, so code written
 * against the support interface can bind parameters on an encrypted-database statement. Every
 * method forwards its arguments unchanged to the wrapped program.
 */
package com.galvirex.health.database.security;

import androidx.sqlite.db.SupportSQLiteProgram;

class Program implements SupportSQLiteProgram {

    private final net.sqlcipher.database.SQLiteProgram sqLiteProgram;

    /**
     * The delegate is stored as given, and the wrapper owns no state of its own beyond it.
     */
    Program(net.sqlcipher.database.SQLiteProgram delegate) {
        this.sqLiteProgram = delegate;
    }

    @Override
    public void bindNull(int index) {
        sqLiteProgram.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        sqLiteProgram.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        sqLiteProgram.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        sqLiteProgram.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        sqLiteProgram.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        sqLiteProgram.clearBindings();
    }

    @Override
    public void close() {
        // Closing releases the wrapped program, so this adapter should not be bound or closed
        // again afterward.
        sqLiteProgram.close();
    }
}
