/*
 * Keeps one session on the database file, created by init and then handed to every caller through
 * getInstance.
 */
package com.dorvizo.paceanorder.greendao;

import android.content.Context;

/**
 * Opens the app database "paceanorder.db" once (StartApp.onCreate calls init) and hands out its
 * session.
 */
public class GreenDaoManager {

    /**
     * Null until init runs, so getInstance before that returns null; a second init replaces it
     * with a fresh session.
     */
    private static GreenDaoManager instance;
    private final DaoSession mDaoSession;

    private GreenDaoManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "paceanorder.db");
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static void init(Context context) {
        instance = new GreenDaoManager(context.getApplicationContext());
    }

    public static GreenDaoManager getInstance() {
        return instance;
    }

    public DaoSession getmDaoSession() {
        return mDaoSession;
    }
}
