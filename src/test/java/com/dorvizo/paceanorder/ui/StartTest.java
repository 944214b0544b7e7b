/*
 * Tests the entry flow: the splash screen that waits about three seconds, the two-page guide, the
 * phone and agreement checks on login, and the handoff to the main screen and its four tabs. The
 * first-run flag is the "isFirst" string in the "userInfo" preferences: without it the splash
 * opens the guide, with "1" it opens login, or main when a user is stored through GreenDao. Login
 * tests go through AppTest's login helper and its server; a successful login both stores the user
 * locally and sets StartApp's current user.
 */
package com.dorvizo.paceanorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dorvizo.paceanorder.AppTest;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.greendao.GreenDaoManager;
import com.dorvizo.paceanorder.network.domain.UserInfo;
import com.dorvizo.paceanorder.ui.firstActivity.FirstActivity;
import com.dorvizo.paceanorder.ui.homepage.HomePageFragment;
import com.dorvizo.paceanorder.ui.homepage.HomePageFragment2;
import com.dorvizo.paceanorder.ui.homepage.HomePageFragment4;
import com.dorvizo.paceanorder.ui.homepage.HomePageWebfFragment3;
import com.dorvizo.paceanorder.ui.login.LoginActivity;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.welcomeActivity.WelcomeActivity;
import com.dorvizo.paceanorder.widget.MyFragmentTabHost;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Start, guide, login. */
public class StartTest extends AppTest {

    /**
     * commit rather than apply writes the flag at once, so the FirstActivity started next already
     * sees it.
     */
    private static void setFirstRunDone() {
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                .edit().putString("isFirst", "1").commit();
    }

    @Test
    public void startShowsVersionThenGuideOnFirstRun() {
        FirstActivity first = start(FirstActivity.class);
        assertEquals("V 1.0.0", ((TextView) first.findViewById(R.id.tv_version_name)).getText().toString());
        // The splash delay lies between 2900 and 3100 ms: nothing has started after 2900 ms, and
        // the guide has after 200 ms more.
        advance(2900);
        assertNull(org.robolectric.Shadows.shadowOf(first).getNextStartedActivity());
        advance(200);
        started(first, WelcomeActivity.class);
    }

    @Test
    public void startOpensLoginWithoutStoredUserAndMainWithOne() {
        setFirstRunDone();
        FirstActivity first = start(FirstActivity.class);
        advance(3100);
        started(first, LoginActivity.class);

        // A stored user with status "1" is enough for the splash to skip login; no session or
        // password is set.
        UserInfo user = new UserInfo();
        user.setUserid("1");
        user.setStatus("1");
        GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().insert(user);
        // Started anew after the insert, so the same 3100 ms wait now leads to MainActivity.
        first = start(FirstActivity.class);
        advance(3100);
        started(first, MainActivity.class);
    }

    @Test
    public void guideHasTwoPagesAndStartStoresTheFlagAndOpensLogin() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        ViewPager pager = welcome.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The start button is used from the second page, so the pager is moved there before the
        // click.
        pager.setCurrentItem(1);
        click(welcome.findViewById(R.id.btn_start));
        started(welcome, LoginActivity.class);
        assertTrue(welcome.isFinishing());
        // The default "0" would show the flag was never written; leaving the guide must store "1".
        assertEquals("1", welcome.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("isFirst", "0"));
    }

    @Test
    public void loginChecksPhoneAndAgreement() {
        LoginActivity login = start(LoginActivity.class);
        // A number the app rejects is cleared from the field and a toast is shown.
        type(login, R.id.et_user_name, "23800000001");
        assertEquals("请输入有效的手机号", toast());
        assertEquals("", ((TextView) login.findViewById(R.id.et_user_name)).getText().toString());
        type(login, R.id.et_user_name, PHONE);
        type(login, R.id.et_pass_word, PASSWORD);
        // Valid phone and password enable the button, yet the click still fails until the privacy
        // agreement is accepted, so no user is set.
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        click(login.findViewById(R.id.tv_login));
        assertEquals("请先同意用户隐私协议", toast());
        assertNull(StartApp.getCurrentUser());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        // A wrong password leaves the login screen open with a non-empty toast and no current
        // user.
        LoginActivity login = login(PHONE, "999999");
        assertNull(StartApp.getCurrentUser());
        assertFalse(toast().isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginStoresTheUserAndOpensMainWithFourTabs() {
        LoginActivity login = login(PHONE, PASSWORD);
        // The user is loaded by key 1L; the stored copy must hold the same session id and status
        // as the logged-in user but no password.
        UserInfo stored = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().load(1L);
        assertEquals(StartApp.getCurrentUser().sessionid, stored.sessionid);
        assertEquals("1", stored.getStatus());
        assertNull(stored.getPassword());
        Intent intent = started(login, MainActivity.class);
        // The intent that login started is reused to build MainActivity, so main gets the same
        // extras login sent.
        MainActivity main = start(MainActivity.class, intent);
        MyFragmentTabHost tabs = main.findViewById(R.id.tab_layout);
        Class<?>[] fragments = {HomePageFragment.class, HomePageFragment2.class, HomePageWebfFragment3.class, HomePageFragment4.class};
        for (int i = 0; i < 4; i++) {
            tabs.setCurrentTab(i);
            // Switching tabs only schedules a fragment transaction; executing pending ones makes
            // the fragment findable by its tag, the tab index.
            main.getSupportFragmentManager().executePendingTransactions();
            assertEquals(fragments[i], main.getSupportFragmentManager().findFragmentByTag(String.valueOf(i)).getClass());
        }
    }
}
