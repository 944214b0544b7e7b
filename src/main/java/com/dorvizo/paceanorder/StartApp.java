package com.dorvizo.paceanorder;

import android.app.Application;

import com.dorvizo.paceanorder.config.AssistpoorConfig;
import com.dorvizo.paceanorder.greendao.GreenDaoManager;
import com.dorvizo.paceanorder.network.domain.UserInfo;

import net.dorvizo.okhttplib.config.OkHttpLib;

/**
 * The application: points the HTTP library at the server (string resource server_url), opens the
 * user database and holds the logged-in user.
 */
public class StartApp extends Application {

    private static StartApp app;
    private UserInfo user;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        OkHttpLib.init("PaceAnOrder", "android", AssistpoorConfig.getVerionName(), getString(R.string.server_url));
        GreenDaoManager.init(this);
    }

    public static StartApp getApp() {
        return app;
    }

    /** Keeps the given user (null on logout) as the logged-in one. */
    public static void setUser(UserInfo user) {
        app.user = user;
    }

    /** The logged-in user; after a restart it is the one saved under key 1, or null if none is. */
    public static UserInfo getCurrentUser() {
        if (app.user == null) {
            app.user = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().load(1L);
        }
        return app.user;
    }
}
