package com.dorvizo.paceanorder;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.dorvizo.paceanorder.ui.login.LoginActivity;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.widget.MyFragmentTabHost;

import com.bumptech.glide.Glide;

import net.dorvizo.okhttplib.config.OkHttpLib;
import net.dorvizo.okhttplib.okhttp.OKHttpUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * Base of the app's tests: the stub server runs in-process on a free port, and the server-URL
 * setting that StartApp handed to OkHttpLib is pointed at it before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        OkHttpLib.init(OkHttpLib.mTag, OkHttpLib.mOs, OkHttpLib.mVcode, server.url());
    }

    /**
     * Each test's replies are handled within it, so no late reply reaches the next test's screens;
     * Glide, a singleton bound to one test's application, is let go.
     */
    @After
    public void settleReplies() {
        settle();
        Glide.tearDown();
    }

    /** Waits until every request is answered and its reply handled on the main thread. */
    protected static void settle() {
        try {
            Field client = OKHttpUtil.class.getDeclaredField("mOkHttpClient");
            client.setAccessible(true);
            if (client.get(null) == null) return; // no request was sent
            Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
            waitUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper until the condition holds: replies arrive from OkHttp's threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** Waits until the screen's loading dialog is gone: the replies it waited for have arrived. */
    protected static void replied(FragmentActivity screen) {
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null);
    }

    /** Lets delayed main-thread tasks (the start screen's 3 s wait) run. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** ButterKnife re-enables clicks from a posted runnable, so the looper is idled after each. */
    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The next activity the app started (waiting for it while a reply is due), asserted to be of
     * the given class. Implicit intents (the system's permission dialog) are passed over.
     */
    protected static Intent started(Activity from, Class<?> type) {
        waitUntil(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) shadowOf(from).getNextStartedActivity();
            return next != null && next.getComponent() != null;
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in, opens the main screen the login started and shows the given tab (0 to 3). */
    protected static MainActivity loginToMain(int tab) {
        MainActivity main = start(MainActivity.class, started(login(PHONE, PASSWORD), MainActivity.class));
        showTab(main, tab);
        return main;
    }

    /** Shows the main screen's tab (0 to 3). */
    protected static void showTab(MainActivity main, int tab) {
        ((MyFragmentTabHost) main.findViewById(R.id.tab_layout)).setCurrentTab(tab);
        main.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and builds the activity that this click started from the given screen. */
    protected static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        click(view);
        return start(type, started(from, type));
    }

    /** Logs in on the real login screen and waits until StartApp holds the user. */
    protected static LoginActivity login(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_user_name, phone);
        type(login, R.id.et_pass_word, password);
        click(login.findViewById(R.id.iv_check));
        click(login.findViewById(R.id.tv_login));
        waitUntil(() -> StartApp.getCurrentUser() != null || ShadowToast.shownToastCount() > 0);
        return login;
    }
}
