package org.litepal.crud;

/**
 * Stand-in for LitePal's LitePalSupport (org.litepal:core, not served by any registry): the base
 * of every stored entity.
 */
public class LitePalSupport {

    /** Row id of a saved entity, kept here for entities that declare no id field. */
    long baseObjId;

    /** Inserts the row, or replaces it when it already has an id, and sets the id back. */
    public boolean save() {
        return Database.save(this);
    }
}
