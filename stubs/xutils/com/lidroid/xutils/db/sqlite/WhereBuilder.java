/*
 * Stand-in for xUtils 2's WhereBuilder, written from the DAOs in app/db: conditions joined by
 * AND/OR, each "column op ?" with its value kept apart for binding. Column text is used as given.
 */
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {
    private final StringBuilder sql = new StringBuilder();
    private final List<Object> args = new ArrayList<Object>();

    private WhereBuilder() {
    }

    public static WhereBuilder b() {
        return new WhereBuilder();
    }

    public static WhereBuilder b(String columnName, String op, Object value) {
        return new WhereBuilder().append(null, columnName, op, value);
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        return append(sql.length() == 0 ? null : "AND", columnName, op, value);
    }

    public WhereBuilder or(String columnName, String op, Object value) {
        return append(sql.length() == 0 ? null : "OR", columnName, op, value);
    }

    private WhereBuilder append(String join, String columnName, String op, Object value) {
        if (join != null) {
            sql.append(' ').append(join).append(' ');
        }
        String operator = "==".equals(op) ? "=" : op;
        if (value == null && ("=".equals(operator) || "!=".equals(operator) || "<>".equals(operator))) {
            sql.append(columnName).append("=".equals(operator) ? " IS NULL" : " IS NOT NULL");
        } else {
            sql.append(columnName).append(' ').append(operator).append(" ?");
            args.add(SqlInfo.toBindValue(value));
        }
        return this;
    }

    public int getWhereItemSize() {
        return args.size();
    }

    /** The condition with '?' placeholders, without "WHERE". */
    public String toSql() {
        return sql.toString();
    }

    public List<Object> getArgs() {
        return args;
    }

    @Override
    public String toString() {
        return toSql();
    }
}
