package com.dorvetec.yzy.dao;

import android.content.Context;

import com.dorvetec.yzy.FullApplication;

/**
 * One database for the exam answers that could not be uploaded, opened on first use through
 * {@link MySQLiteOpenHelper} (which migrates the tables on a schema change).
 */
public class GreenDaoManager {
    private static final String DB_NAME = "yzy_ques.db";
    private static volatile GreenDaoManager mInstance;
    private final Context mContext;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private GreenDaoManager(Context context) {
        mContext = context;
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, DB_NAME, null);
        // Opening the database, and any table migration, happens on the thread that first calls
        // getInstance().
        mDaoMaster = new DaoMaster(helper.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
    }

    public static GreenDaoManager getInstance() {
        Context context = FullApplication.getInstance();
        // a new application instance (a restarted process) opens its own database
        if (mInstance == null || mInstance.mContext != context) {
            synchronized (GreenDaoManager.class) {
                // Checked again under the lock so concurrent first calls build one manager;
                // mInstance is volatile so the other threads see it fully built.
                if (mInstance == null || mInstance.mContext != context) {
                    mInstance = new GreenDaoManager(context);
                }
            }
        }
        return mInstance;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
