/*
 * Stand-in for LitePal (not served here), on android.database.sqlite: one table per bean class,
 * made on first use from its String, number and boolean fields; other fields are not stored.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {
    /**
     * Only fields of exactly these types become columns, unlike LitePal, which also stores boxed
     * numbers, Date and other field types.
     */
    private static final List<Class<?>> TYPES = Arrays.asList(String.class, int.class, long.class, float.class,
            double.class, boolean.class);
    private static SQLiteOpenHelper sHelper;

    public static void initialize(Context context) {
        if (sHelper != null) sHelper.close();
        // The database name and version are fixed here and onCreate and onUpgrade do nothing,
        // unlike LitePal, which reads both from assets/litepal.xml and alters tables when the
        // version rises.
        sHelper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** The table of a bean class, created when missing. */
    public static synchronized SQLiteDatabase table(Class<?> type) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + tableName(type) + " (id INTEGER PRIMARY KEY");
        for (Field f : columns(type)) {
            Class<?> t = f.getType();
            sql.append(", ").append(f.getName()).append(t == String.class ? " TEXT" : t == float.class || t == double.class ? " REAL" : " INTEGER");
        }
        SQLiteDatabase db = sHelper.getWritableDatabase();
        db.execSQL(sql.append(")").toString());
        return db;
    }

    public static String tableName(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    public static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (TYPES.contains(f.getType()) && !Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.getName().equals("id")) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    public static ContentValues values(Object bean) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : columns(bean.getClass())) {
            Object v = f.get(bean);
            values.put(f.getName(), v instanceof Boolean ? ((Boolean) v ? "1" : "0") : v == null ? null : v.toString());
        }
        return values;
    }

    public static void read(Cursor c, Object bean) throws IllegalAccessException {
        for (Field f : columns(bean.getClass())) {
            int i = c.getColumnIndex(f.getName());
            Class<?> t = f.getType();
            if (i < 0 || c.isNull(i)) continue;
            if (t == String.class) f.set(bean, c.getString(i));
            else if (t == int.class) f.setInt(bean, c.getInt(i));
            else if (t == long.class) f.setLong(bean, c.getLong(i));
            else if (t == float.class) f.setFloat(bean, c.getFloat(i));
            else if (t == double.class) f.setDouble(bean, c.getDouble(i));
            else f.setBoolean(bean, c.getInt(i) != 0);
        }
    }
}
