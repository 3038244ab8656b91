/*
 * Stand-in for xUtils 2's DbUtils (the library is not served here), written from the DAOs in
 * app/db. It does real SQLite work through android.database.sqlite:
 * - one table per bean class, named by @Table or else the bean's simple class name;
 * - an INTEGER "id" primary key with AUTOINCREMENT (the field named id or _id, or marked @Id);
 * - one column per other instance field, by field name (static, transient and @Transient fields
 *   are left out), INTEGER/REAL/TEXT after the field's type, UNIQUE when marked @Unique;
 * - values always bound as parameters; the DAOs' own SQL (SqlInfo, execNonQuery) runs as given.
 * Writes create the table when it is missing; reads of a missing table return null.
 * SQLite errors come out as DbException carrying SQLite's message ("no such column ...").
 */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.annotation.Unique;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DbUtils {

    /** Called when the stored version differs from the one asked for. */
    public interface DbUpgradeListener {
        void onUpgrade(DbUtils db, int oldVersion, int newVersion);
    }

    private final SQLiteDatabase database;

    private DbUtils(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Opens (or creates) the database file dbName in the app's database folder. When its stored
     * version differs from dbVersion the listener upgrades it; without a listener every table is
     * dropped. The new version is then stored.
     */
    public static DbUtils create(Context context, String dbName, int dbVersion, DbUpgradeListener listener) {
        SQLiteDatabase database = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        DbUtils db = new DbUtils(database);
        int oldVersion = database.getVersion();
        if (oldVersion != dbVersion) {
            if (listener != null) {
                listener.onUpgrade(db, oldVersion, dbVersion);
            } else {
                try {
                    db.dropDb();
                } catch (DbException e) {
                    throw new IllegalStateException(e);
                }
            }
            database.setVersion(dbVersion);
        }
        return db;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void close() {
        database.close();
    }

    // ---------------------------------------------------------------- writes

    /** Updates the row with the entity's id when it has one, else inserts it and sets its id. */
    public void saveOrUpdate(Object entity) throws DbException {
        try {
            Class<?> type = entity.getClass();
            createTableIfNotExist(type);
            Field id = idField(type);
            if (hasId(entity, id)) {
                int rows = database.update(tableName(type), values(entity, false), quote(id.getName()) + " = ?",
                        new String[]{String.valueOf(id.get(entity))});
                if (rows == 0) {
                    database.insertOrThrow(tableName(type), null, values(entity, true));
                }
            } else {
                setId(entity, id, database.insertOrThrow(tableName(type), null, values(entity, false)));
            }
        } catch (DbException e) {
            throw e;
        } catch (Throwable e) {
            throw new DbException(e);
        }
    }

    /** Inserts the entity and sets its id. */
    public void save(Object entity) throws DbException {
        try {
            Class<?> type = entity.getClass();
            createTableIfNotExist(type);
            Field id = idField(type);
            setId(entity, id, database.insertOrThrow(tableName(type), null, values(entity, hasId(entity, id))));
        } catch (DbException e) {
            throw e;
        } catch (Throwable e) {
            throw new DbException(e);
        }
    }

    /** INSERT OR REPLACE: a row with the same id or the same @Unique value is overwritten. */
    public void replace(Object entity) throws DbException {
        try {
            Class<?> type = entity.getClass();
            createTableIfNotExist(type);
            Field id = idField(type);
            long rowId = database.replaceOrThrow(tableName(type), null, values(entity, hasId(entity, id)));
            setId(entity, id, rowId);
        } catch (DbException e) {
            throw e;
        } catch (Throwable e) {
            throw new DbException(e);
        }
    }

    /** Deletes the entity's row, found by its id. */
    public void delete(Object entity) throws DbException {
        try {
            Class<?> type = entity.getClass();
            if (!tableIsExist(type)) {
                return;
            }
            Field id = idField(type);
            if (!hasId(entity, id)) {
                throw new DbException("the entity " + type.getSimpleName() + " has no id");
            }
            database.delete(tableName(type), quote(id.getName()) + " = ?", new String[]{String.valueOf(id.get(entity))});
        } catch (DbException e) {
            throw e;
        } catch (Throwable e) {
            throw new DbException(e);
        }
    }

    /** Deletes the rows that match; a null condition deletes every row. */
    public void delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
        try {
            if (!tableIsExist(entityType)) {
                return;
            }
            if (whereBuilder == null || whereBuilder.toSql().length() == 0) {
                database.delete(tableName(entityType), null, null);
                return;
            }
            database.delete(tableName(entityType), whereBuilder.toSql(), toStrings(whereBuilder.getArgs()));
        } catch (DbException e) {
            throw e;
        } catch (Throwable e) {
            throw new DbException(e);
        }
    }

    /** Deletes every row and keeps the table. */
    public void deleteAll(Class<?> entityType) throws DbException {
        delete(entityType, null);
    }

    // ---------------------------------------------------------------- reads

    @SuppressWarnings("unchecked")
    public <T> T findFirst(Selector selector) throws DbException {
        if (!tableIsExist(selector.getEntityType())) {
            return null;
        }
        List<Object> list = query(selector.getEntityType(), selector.limit(1).toSqlInfo());
        return list.isEmpty() ? null : (T) list.get(0);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        if (!tableIsExist(selector.getEntityType())) {
            return null;
        }
        return (List<T>) query(selector.getEntityType(), selector.toSqlInfo());
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return findAll(Selector.from(entityType));
    }

    /** Rows of a raw query, each read by column name or alias. */
    public List<DbModel> findDbModelAll(SqlInfo sqlInfo) throws DbException {
        List<DbModel> list = new ArrayList<DbModel>();
        Cursor cursor = execQuery(sqlInfo);
        try {
            while (cursor.moveToNext()) {
                DbModel model = new DbModel();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    model.add(cursor.getColumnName(i), cursor.getString(i));
                }
                list.add(model);
            }
        } catch (Throwable e) {
            throw new DbException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    public DbModel findDbModelFirst(SqlInfo sqlInfo) throws DbException {
        List<DbModel> list = findDbModelAll(sqlInfo);
        return list.isEmpty() ? null : list.get(0);
    }

    // ---------------------------------------------------------------- tables and raw SQL

    public boolean tableIsExist(Class<?> entityType) throws DbException {
        try {
            Cursor cursor = database.rawQuery(
                    "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE",
                    new String[]{tableName(entityType)});
            try {
                return cursor.moveToFirst() && cursor.getInt(0) > 0;
            } finally {
                cursor.close();
            }
        } catch (Throwable e) {
            throw new DbException(e);
        }
    }

    public void createTableIfNotExist(Class<?> entityType) throws DbException {
        Field id = idField(entityType);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(tableName(entityType)).append(" (")
                .append(quote(id.getName())).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(entityType)) {
            if (field.equals(id)) {
                continue;
            }
            sql.append(", ").append(quote(field.getName())).append(' ').append(sqlType(field.getType()));
            if (field.isAnnotationPresent(Unique.class)) {
                sql.append(" UNIQUE");
            }
        }
        execNonQuery(sql.append(')').toString());
    }

    public void dropTable(Class<?> entityType) throws DbException {
        execNonQuery("DROP TABLE IF EXISTS " + tableName(entityType));
    }

    /** Drops every table of the app (SQLite's and Android's own tables stay). */
    public void dropDb() throws DbException {
        List<String> names = new ArrayList<String>();
        Cursor cursor = execQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'");
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String name : names) {
            execNonQuery("DROP TABLE IF EXISTS " + quote(name));
        }
    }

    public void execNonQuery(String sql) throws DbException {
        try {
            database.execSQL(sql);
        } catch (Throwable e) {
            throw new DbException(e);
        }
    }

    public void execNonQuery(SqlInfo sqlInfo) throws DbException {
        try {
            database.execSQL(sqlInfo.getSql(), sqlInfo.getBindArgs());
        } catch (Throwable e) {
            throw new DbException(e);
        }
    }

    /** The caller closes the cursor. */
    public Cursor execQuery(String sql) throws DbException {
        try {
            return database.rawQuery(sql, null);
        } catch (Throwable e) {
            throw new DbException(e);
        }
    }

    public Cursor execQuery(SqlInfo sqlInfo) throws DbException {
        try {
            return database.rawQuery(sqlInfo.getSql(), sqlInfo.getBindArgsAsStrArray());
        } catch (Throwable e) {
            throw new DbException(e);
        }
    }

    // ---------------------------------------------------------------- bean mapping

    public static String tableName(Class<?> entityType) {
        Table table = entityType.getAnnotation(Table.class);
        if (table != null && table.name().length() > 0) {
            return table.name();
        }
        return entityType.getSimpleName();
    }

    private List<Object> query(Class<?> entityType, SqlInfo sqlInfo) throws DbException {
        List<Object> list = new ArrayList<Object>();
        Cursor cursor = execQuery(sqlInfo);
        try {
            List<Field> fields = columns(entityType);
            while (cursor.moveToNext()) {
                Object entity = newInstance(entityType);
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        readField(cursor, index, entity, field);
                    }
                }
                list.add(entity);
            }
        } catch (DbException e) {
            throw e;
        } catch (Throwable e) {
            throw new DbException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private static Object newInstance(Class<?> entityType) throws Exception {
        java.lang.reflect.Constructor<?> constructor = entityType.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static List<Field> columns(Class<?> entityType) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = entityType; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || field.isAnnotationPresent(Transient.class) || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> entityType) throws DbException {
        Field byName = null;
        for (Field field : columns(entityType)) {
            if (field.isAnnotationPresent(Id.class)) {
                return field;
            }
            if (byName == null && ("id".equals(field.getName()) || "_id".equals(field.getName()))) {
                byName = field;
            }
        }
        if (byName == null) {
            throw new DbException("the bean " + entityType.getName() + " has no id field");
        }
        return byName;
    }

    private static boolean hasId(Object entity, Field id) throws IllegalAccessException {
        Object value = id.get(entity);
        return value instanceof Number ? ((Number) value).longValue() > 0 : value != null;
    }

    private static void setId(Object entity, Field id, long rowId) throws IllegalAccessException {
        if (rowId <= 0) {
            return;
        }
        Class<?> t = id.getType();
        if (t == int.class || t == Integer.class) {
            id.set(entity, (int) rowId);
        } else if (t == long.class || t == Long.class) {
            id.set(entity, rowId);
        } else if (t == String.class) {
            id.set(entity, String.valueOf(rowId));
        }
    }

    private static ContentValues values(Object entity, boolean withId) throws Exception {
        ContentValues values = new ContentValues();
        Field id = idField(entity.getClass());
        for (Field field : columns(entity.getClass())) {
            if (field.equals(id) && !withId) {
                continue;
            }
            Object value = SqlInfo.toBindValue(field.get(entity));
            String key = field.getName();
            if (value == null) {
                values.putNull(key);
            } else if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
                values.put(key, ((Number) value).longValue());
            } else if (value instanceof Double || value instanceof Float) {
                values.put(key, ((Number) value).doubleValue());
            } else if (value instanceof byte[]) {
                values.put(key, (byte[]) value);
            } else {
                values.put(key, value.toString());
            }
        }
        return values;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void readField(Cursor cursor, int index, Object entity, Field field) throws IllegalAccessException {
        Class<?> t = field.getType();
        if (cursor.isNull(index)) {
            if (!t.isPrimitive()) {
                field.set(entity, null);
            }
            return;
        }
        if (t == String.class) {
            field.set(entity, cursor.getString(index));
        } else if (t == int.class || t == Integer.class) {
            field.set(entity, cursor.getInt(index));
        } else if (t == long.class || t == Long.class) {
            field.set(entity, cursor.getLong(index));
        } else if (t == short.class || t == Short.class) {
            field.set(entity, cursor.getShort(index));
        } else if (t == byte.class || t == Byte.class) {
            field.set(entity, (byte) cursor.getInt(index));
        } else if (t == boolean.class || t == Boolean.class) {
            field.set(entity, cursor.getInt(index) != 0);
        } else if (t == double.class || t == Double.class) {
            field.set(entity, cursor.getDouble(index));
        } else if (t == float.class || t == Float.class) {
            field.set(entity, cursor.getFloat(index));
        } else if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            if (s != null && s.length() > 0) {
                field.set(entity, s.charAt(0));
            }
        } else if (t == Date.class) {
            field.set(entity, new Date(cursor.getLong(index)));
        } else if (t == byte[].class) {
            field.set(entity, cursor.getBlob(index));
        } else if (t.isEnum()) {
            field.set(entity, Enum.valueOf((Class<Enum>) t, cursor.getString(index)));
        }
    }

    /** The SQLite column type of a field type, or null when the type is not stored. */
    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        } else if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "REAL";
        } else if (t == String.class || t == char.class || t == Character.class || t.isEnum()) {
            return "TEXT";
        } else if (t == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static String[] toStrings(List<Object> args) {
        String[] result = new String[args.size()];
        for (int i = 0; i < result.length; i++) {
            Object value = args.get(i);
            result[i] = value == null ? null : value.toString();
        }
        return result;
    }
}
