package org.litepal;

import android.content.Context;

import org.litepal.crud.Database;

import java.util.List;

/**
 * Stand-in for LitePal's entry point (org.litepal:core, not served by any registry): a small ORM
 * over android.database.sqlite, see org.litepal.crud.Database.
 */
public class LitePal {

    /**
     * Opens a fixed litepal.db at once; the library's initialize only keeps the context and reads
     * the database name and version from litepal.xml.
     */
    public static void initialize(Context context) {
        Database.open(context);
    }

    /** The first argument is the where clause, the rest are its arguments. */
    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        query.where = conditions[0];
        query.whereArgs = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, query.whereArgs, 0, query.whereArgs.length);
        return query;
    }

    public static FluentQuery order(String column) {
        FluentQuery query = new FluentQuery();
        query.orderBy = column;
        return query;
    }

    /** Every row, or only the rows with the given ids. */
    public static <T> List<T> findAll(Class<T> type, long... ids) {
        if (ids.length == 0) {
            return Database.query(type, null, null, null);
        }
        StringBuilder where = new StringBuilder("id IN (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        return Database.query(type, where.append(')').toString(), args, null);
    }

    public static int delete(Class<?> type, long id) {
        return Database.delete(type, id);
    }

    public static int count(Class<?> type) {
        return Database.count(type);
    }
}
