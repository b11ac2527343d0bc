package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The storage behind the LitePal stand-in (org.litepal:core is not served by any registry): one
 * SQLite file, a table per entity class named after the class, a column per declared field
 * (String, number, boolean or java.util.Date, kept as its milliseconds; other types are not
 * stored) and "id" as the primary key. Values are always bound as parameters.
 */
public final class Database {

    private static SQLiteDatabase db;
    private static final Set<Class<?>> created = new HashSet<>();

    private Database() {
    }

    public static synchronized void open(Context context) {
        if (db != null) {
            db.close();
        }
        created.clear();
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    /** The database, with the table of that entity created on first use. */
    private static synchronized SQLiteDatabase table(Class<?> type) {
        if (created.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(type.getSimpleName())
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) {
                Class<?> t = field.getType();
                String sqlType = t == String.class ? "TEXT"
                        : t == double.class || t == Double.class || t == float.class || t == Float.class ? "REAL"
                        : "INTEGER";
                sql.append(", ").append(field.getName()).append(' ').append(sqlType);
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    public static <T> List<T> query(Class<T> type, String where, String[] whereArgs, String orderBy) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = table(type).query(type.getSimpleName(), null, where, whereArgs,
                null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T row = type.getDeclaredConstructor().newInstance();
                for (Field field : columns(type)) {
                    read(cursor, cursor.getColumnIndexOrThrow(field.getName()), field, row);
                }
                writeId(row, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public static int delete(Class<?> type, long id) {
        return table(type).delete(type.getSimpleName(), "id=?", new String[]{String.valueOf(id)});
    }

    public static int count(Class<?> type) {
        try (Cursor cursor = table(type).rawQuery("SELECT COUNT(*) FROM " + type.getSimpleName(), null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    static boolean save(Object row) {
        Class<?> type = row.getClass();
        ContentValues values = new ContentValues();
        long id = readId(row);
        if (id > 0) {
            values.put("id", id);
        }
        try {
            for (Field field : columns(type)) {
                Object value = field.get(row);
                String name = field.getName();
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(name, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(name, ((Number) value).longValue());
                } else if (value instanceof Date) {
                    values.put(name, ((Date) value).getTime());
                } else {
                    values.put(name, (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        long rowId = table(type).insertWithOnConflict(type.getSimpleName(), null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        if (rowId == -1) {
            return false;
        }
        writeId(row, rowId);
        return true;
    }

    /** The stored fields: declared, non-static, non-transient, of a stored type, but not id. */
    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (field.isSynthetic() || Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.getName().equals("id") || !stored(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * Fields of any other type, such as other entities or collections, are not stored at all;
     * LitePal maps those to associations or to tables of their own.
     */
    private static boolean stored(Class<?> t) {
        return t == String.class || t == int.class || t == Integer.class || t == long.class
                || t == Long.class || t == boolean.class || t == Boolean.class || t == double.class
                || t == Double.class || t == float.class || t == Float.class || t == Date.class;
    }

    private static void read(Cursor cursor, int i, Field field, Object row) throws IllegalAccessException {
        Class<?> t = field.getType();
        if (cursor.isNull(i)) {
            if (!t.isPrimitive()) {
                field.set(row, null);
            }
        } else if (t == String.class) {
            field.set(row, cursor.getString(i));
        } else if (t == int.class || t == Integer.class) {
            field.set(row, cursor.getInt(i));
        } else if (t == long.class || t == Long.class) {
            field.set(row, cursor.getLong(i));
        } else if (t == boolean.class || t == Boolean.class) {
            field.set(row, cursor.getInt(i) != 0);
        } else if (t == double.class || t == Double.class) {
            field.set(row, cursor.getDouble(i));
        } else if (t == float.class || t == Float.class) {
            field.set(row, cursor.getFloat(i));
        } else if (t == Date.class) {
            field.set(row, new Date(cursor.getLong(i)));
        }
    }

    /** The entity's own id field, if it declares one. */
    private static Field idField(Class<?> type) {
        for (Class<?> c = type; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static long readId(Object row) {
        Field field = idField(row.getClass());
        try {
            Object id = field == null ? null : field.get(row);
            if (id instanceof Number) {
                return ((Number) id).longValue();
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return row instanceof LitePalSupport ? ((LitePalSupport) row).baseObjId : 0;
    }

    private static void writeId(Object row, long id) {
        if (row instanceof LitePalSupport) {
            ((LitePalSupport) row).baseObjId = id;
        }
        Field field = idField(row.getClass());
        if (field == null) {
            return;
        }
        try {
            Class<?> t = field.getType();
            if (t == int.class || t == Integer.class) {
                field.set(row, (int) id);
            } else if (t == long.class || t == Long.class) {
                field.set(row, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
