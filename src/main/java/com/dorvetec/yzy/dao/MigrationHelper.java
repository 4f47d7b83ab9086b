/*
 * Rebuilds the tables of the given greenDAO DAO classes for a new schema while keeping their rows.
 * migrate makes four passes over the same classes in a fixed order. First each existing table is
 * copied into a TEMPORARY table with a _TEMP suffix. Then every table is dropped and created again
 * through the DAO's static dropTable and createTable methods. Last, rows are copied back over the
 * columns that both the copy and the new entity have, and each copy is dropped.
 */
package com.dorvetec.yzy.dao;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Schema upgrade that keeps the rows: each named table is copied to a temporary table, all of them
 * are dropped and created again from their DAOs, and the columns the old and new tables share are
 * copied back.
 */
public final class MigrationHelper {
    private static final String TAG = "MigrationHelper";
    /**
     * Persistent tables are listed in sqlite_master, while tables made with CREATE TEMPORARY
     * appear in sqlite_temp_master, so the lookup picks the catalog by whether a temp table is
     * sought.
     */
    private static final String SQLITE_MASTER = "sqlite_master";
    private static final String SQLITE_TEMP_MASTER = "sqlite_temp_master";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        // The order matters: the copies must exist before dropTable erases the rows, and
        // createTable must run before restoreData so the REPLACE has a target table.
        generateTempTables(db, daoClasses);
        reflectMethod(db, "dropTable", true, daoClasses);
        // createTable gets false, so it would fail on a table still present; the dropTable call
        // with IF EXISTS just before removes each one.
        reflectMethod(db, "createTable", false, daoClasses);
        restoreData(db, daoClasses);
    }

    private static void generateTempTables(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            // A table missing from the old schema has nothing to keep, so it gets no copy;
            // restoreData then finds no temp table and leaves the new table empty.
            if (!isTableExists(db, false, tableName)) {
                Log.i(TAG, "new table " + tableName);
                continue;
            }
            String tempTableName = tableName + "_TEMP";
            db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\";");
            // CREATE TABLE AS SELECT copies the rows and column names but no keys or NOT NULL
            // rules, so the copy accepts whatever the old table held.
            db.execSQL("CREATE TEMPORARY TABLE \"" + tempTableName + "\" AS SELECT * FROM \"" + tableName + "\";");
        }
    }

    private static boolean isTableExists(Database db, boolean isTemp, String tableName) {
        if (db == null || TextUtils.isEmpty(tableName)) {
            return false;
        }
        String dbName = isTemp ? SQLITE_TEMP_MASTER : SQLITE_MASTER;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM " + dbName + " WHERE type = ? AND name = ?",
                    new String[]{"table", tableName});
            return cursor != null && cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static void reflectMethod(Database db, String methodName, boolean flag, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                // getDeclaredMethod finds only methods the DAO class itself declares with exactly
                // (Database, boolean) parameters, and invoke gets a null target because they are
                // static.
                Method method = daoClass.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, db, flag);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException("migration of " + daoClass.getSimpleName() + " failed", e);
            }
        }
    }

    private static void restoreData(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            String tempTableName = tableName + "_TEMP";
            if (!isTableExists(db, true, tempTableName)) {
                continue;
            }
            List<String> oldColumns = getColumns(db, tempTableName);
            List<String> notNullColumns = getNotNullColumns(db, tableName);
            List<String> kept = new ArrayList<>();
            List<String> values = new ArrayList<>();
            // Example: the copy has A and B, and the new entity has A, C and D, where C is NOT
            // NULL without a default; kept is A,C with values A,'' or A,0, B is lost and D gets
            // NULL.
            for (int i = 0; i < daoConfig.properties.length; i++) {
                String column = daoConfig.properties[i].columnName;
                if (oldColumns.contains(column)) {
                    kept.add("\"" + column + "\"");
                    values.add("\"" + column + "\"");
                } else if (notNullColumns.contains(column)) {
                    kept.add("\"" + column + "\"");
                    values.add(String.class.equals(daoConfig.properties[i].type) ? "''" : "0");
                }
            }
            if (kept.size() > 0) {
                String columns = TextUtils.join(",", kept);
                // REPLACE overwrites a row whose key already exists instead of failing on the
                // conflict.
                db.execSQL("REPLACE INTO \"" + tableName + "\" (" + columns + ") SELECT " + TextUtils.join(",", values)
                        + " FROM \"" + tempTableName + "\";");
            }
            db.execSQL("DROP TABLE \"" + tempTableName + "\"");
        }
    }

    private static List<String> getNotNullColumns(Database db, String tableName) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("PRAGMA table_info(\"" + tableName + "\")", null);
            while (cursor != null && cursor.moveToNext()) {
                // Only columns that are NOT NULL, have no default and are not in the primary key
                // need a filler value.
                if (cursor.getInt(cursor.getColumnIndex("notnull")) != 0
                        && cursor.isNull(cursor.getColumnIndex("dflt_value"))
                        && cursor.getInt(cursor.getColumnIndex("pk")) == 0) {
                    columns.add(cursor.getString(cursor.getColumnIndex("name")));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return columns;
    }

    private static List<String> getColumns(Database db, String tableName) {
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, but the cursor still reports every column name.
            cursor = db.rawQuery("SELECT * FROM \"" + tableName + "\" LIMIT 0", null);
            return cursor == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
