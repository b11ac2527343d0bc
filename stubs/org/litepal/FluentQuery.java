package org.litepal;

import org.litepal.crud.Database;

import java.util.List;

/**
 * Stand-in for LitePal's FluentQuery (org.litepal:core, not served by any registry): a query
 * built by LitePal.where or LitePal.order and run by find.
 */
public class FluentQuery {

    String where;
    String[] whereArgs;
    String orderBy;

    public <T> List<T> find(Class<T> type) {
        return Database.query(type, where, whereArgs, orderBy);
    }
}
