package com.dorvetec.yzy.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the database through the generated DaoMaster helper but replaces its upgrade step with a
 * migration.
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Every version change migrates these six DAO tables, preserving their rows, instead of
     * dropping them; a new DAO left out of this list is not migrated.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // 操作数据库的更新,传入xxxDao
        MigrationHelper.migrate(db,KGOneQuesDao.class,KGTwoQuesDao.class,TKQuesDao.class,XZQuesDao.class,ZGQuesDao.class,ZGTwoQuesDao.class);
    }
}
