/*
 * Stand-in for xUtils 2's DbException, written from the DAOs in app/db: every DbUtils method
 * throws it, wrapping the SQLite error so that its message keeps SQLite's text ("no such column").
 */
package com.lidroid.xutils.exception;

public class DbException extends Exception {

    public DbException(String detailMessage) {
        super(detailMessage);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
