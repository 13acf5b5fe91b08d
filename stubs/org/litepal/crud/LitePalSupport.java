/* Stand-in for LitePal (see org/litepal/LitePal.java): a bean that saves itself as one row. */
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    public transient long baseObjId;

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public long getBaseObjId() {
        return baseObjId;
    }

    /** Inserts the bean, or updates its row once it has one. */
    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.table(getClass());
            if (isSaved()) {
                return db.update(LitePal.tableName(getClass()), LitePal.values(this), "id = ?",
                        new String[] {String.valueOf(baseObjId)}) > 0;
            }
            baseObjId = db.insert(LitePal.tableName(getClass()), null, LitePal.values(this));
            return baseObjId > 0;
        } catch (IllegalAccessException e) {
            return false;
        }
    }
}
