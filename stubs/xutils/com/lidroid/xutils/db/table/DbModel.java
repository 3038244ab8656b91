/*
 * Stand-in for xUtils 2's DbModel, written from the DAOs in app/db: one row of a raw query, read
 * by column name or alias ("sum(resize) as fsize").
 */
package com.lidroid.xutils.db.table;

import java.util.HashMap;

public class DbModel {
    private final HashMap<String, String> dataMap = new HashMap<String, String>();

    public void add(String columnName, String valueStr) {
        dataMap.put(columnName, valueStr);
    }

    public String getString(String columnName) {
        return dataMap.get(columnName);
    }

    public int getInt(String columnName) {
        return (int) getLong(columnName);
    }

    public long getLong(String columnName) {
        String value = dataMap.get(columnName);
        if (value == null || value.length() == 0) {
            return 0;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(value);
        }
    }

    public boolean isEmpty(String columnName) {
        String value = dataMap.get(columnName);
        return value == null || value.length() == 0;
    }

    public HashMap<String, String> getDataMap() {
        return dataMap;
    }
}
