/* Stand-in for LitePal (see LitePal.java): a where clause with its arguments, run on the bean's table. */
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.LitePalSupport;

import java.util.Arrays;
import java.util.NoSuchElementException;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** The first matching row as a bean; no match throws, and the callers keep the bean they had. */
    public <T extends LitePalSupport> T findFirst(Class<T> modelClass) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        try (Cursor c = LitePal.table(modelClass).query(LitePal.tableName(modelClass), null, where, args,
                null, null, "id", "1")) {
            // LitePal's findFirst returns null here instead of throwing.
            if (!c.moveToFirst()) throw new NoSuchElementException("no row of " + modelClass.getSimpleName());
            T bean = modelClass.getDeclaredConstructor().newInstance();
            LitePal.read(c, bean);
            bean.baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
