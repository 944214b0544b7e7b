/*
 * Tests the message screens and push handling through the UI against the test server. The message
 * centre lists system messages on one tab and letters on another, ten rows to a page. The product
 * message screen blocks and unblocks a maker through the shield table. A push payload handed to
 * PushService starts DemoIntentService, which posts a notification whose tap opens the screen
 * named by the payload's type. The home button toasts the push client id. Tests that add rows
 * remove them at the end.
 */
package com.dorvizo.paceanorder.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.ui.login.LoginActivity;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.messageActivity.MessageActivity;
import com.dorvizo.paceanorder.ui.messageActivity.MessageListAdapter;
import com.dorvizo.paceanorder.ui.winningbidActivity.WinningBdMessageActivity;
import com.dorvizo.paceanorder.ui.winningbidActivity.WinningBdMessagedetailActivity;
import com.dorvizo.paceanorder.util.DemoIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.PushService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Message centre, a letter, product messages, push, the push client id. */
public class MessageTest extends SocialBase {

    private static WinningBdMessageActivity messageCentre(MainActivity main) {
        return open(main, main.findViewById(R.id.iv_message), WinningBdMessageActivity.class);
    }

    @Test
    public void messageCentreListsSystemMessagesAndLettersPageByPage() {
        // Ten extra rows, ids 3 to 12, join the two seeded messages: 12 in all, so the first page
        // holds 10 and loading more brings the last 2.
        for (int i = 3; i <= 12; i++) addRow("system_messages", "id", "" + i, "title", "通知" + i, "content", "内容", "create_time", "1765000000");
        // Marks letter 1 unread so the letters tab shows both states.
        dbRow("letters", "1").put("status", "0");
        WinningBdMessageActivity a = messageCentre(loginToMain(3));
        waitUntil(() -> rows(a, R.id.rv_home_page) == 10);
        // Newest id first: 通知12 heads the list and a seeded message ends it at position 11.
        assertEquals("通知12", text(row(a, R.id.rv_home_page, 0), R.id.tv_name));
        ((SmartRefreshLayout) a.findViewById(R.id.swip_to_refresh)).autoLoadmore();
        waitUntil(() -> rows(a, R.id.rv_home_page) == 12);
        assertEquals("系统维护通知", text(row(a, R.id.rv_home_page, 11), R.id.tv_name));
        click(row(a, R.id.rv_home_page, 1));
        // The toast counts from one, so position 1 names the second message.
        assertEquals("您第2条消息", toast());

        // Switching to letters hides the system list and fills the second list.
        click(a.findViewById(R.id.tv_returnyes));
        waitUntil(() -> rows(a, R.id.rv_home_page2) == 2);
        assertEquals(View.GONE, a.findViewById(R.id.rv_home_page).getVisibility());
        assertEquals("已读", text(row(a, R.id.rv_home_page2, 0), R.id.tv_type));
        assertEquals("订单配送提醒", text(row(a, R.id.rv_home_page2, 1), R.id.tv_name));
        assertEquals("未读", text(row(a, R.id.rv_home_page2, 1), R.id.tv_type));
        ((SmartRefreshLayout) a.findViewById(R.id.swip_to_refresh)).autoRefresh();
        replied(a);
        // A refresh reloads the first page instead of adding to it, so the count stays at two.
        assertEquals(2, rows(a, R.id.rv_home_page2));
        click(a.findViewById(R.id.tv_returnno));
        waitUntil(() -> rows(a, R.id.rv_home_page) == 10);
        // Drops the added messages and keeps the two seeded ones.
        server.db.getJSONArray("system_messages").removeIf(o -> ((JSONObject) o).getIntValue("id") > 2);
    }

    @Test
    public void openingALetterShowsItAndMarksItRead() {
        dbRow("letters", "1").put("status", "0");
        MainActivity main = loginToMain(3);
        click(main.findViewById(R.id.iv_message));
        // The letters screen is built by hand from the intent main started, so the test holds its
        // controller and can pause and resume it later.
        ActivityController<WinningBdMessageActivity> list = Robolectric.buildActivity(WinningBdMessageActivity.class,
                started(main, WinningBdMessageActivity.class)).setup();
        WinningBdMessageActivity a = list.get();
        click(a.findViewById(R.id.tv_returnyes));
        waitUntil(() -> rows(a, R.id.rv_home_page2) == 2);
        // Row 1 is letter 1, the one set unread.
        WinningBdMessagedetailActivity letter = open(a, row(a, R.id.rv_home_page2, 1), WinningBdMessagedetailActivity.class);
        assertEquals("订单配送提醒", text(letter, R.id.tv_title_text));
        // The detail still shows unread; the server marks the letter read only after it has been
        // opened.
        assertEquals("未读", text(letter, R.id.tv_dutype));
        assertEquals("您的手术订单已安排配送。", text(letter, R.id.tv_content));
        waitUntil(() -> "1".equals(dbRow("letters", "1").getString("status")));

        // Pausing and resuming makes the list load again, so row 1 turns to read.
        list.pause().resume();
        waitUntil(() -> text(row(a, R.id.rv_home_page2, 1), R.id.tv_type).equals("已读"));
    }

    @Test
    public void productMessagesBlockAndUnblockTheirMaker() {
        MainActivity main = loginToMain(3);
        MessageActivity a = open(main, main.findViewById(R.id.rl_message), MessageActivity.class);
        waitUntil(() -> rows(a, R.id.rv_home_page) == 2);
        assertEquals("产品消息", text(a, R.id.tv_title_text));
        assertEquals("骨科工具包降价", text(row(a, R.id.rv_home_page, 0), R.id.tv_name));
        // The row's icon toggles the block on that message's maker; this first tap adds a shield
        // row for maker 2.
        click(row(a, R.id.rv_home_page, 0).findViewById(R.id.iv_message));
        waitUntil(() -> "已屏蔽该厂家消息".equals(toast()));
        assertEquals("2", server.db.getJSONArray("shield").getJSONObject(0).getString("manufacturer_id"));

        // A fresh screen reads the block state back: status 1 for the blocked maker's message, 0
        // for the other.
        MessageActivity again = open(main, main.findViewById(R.id.rl_message), MessageActivity.class);
        waitUntil(() -> rows(again, R.id.rv_home_page) == 2);
        MessageListAdapter rows = (MessageListAdapter) ((RecyclerView) again.findViewById(R.id.rv_home_page)).getAdapter();
        assertEquals("1", rows.getItem(0).getStatus());
        assertEquals("0", rows.getItem(1).getStatus());
        // A second tap empties the shield table and flips the status on the same adapter item in
        // place.
        click(row(again, R.id.rv_home_page, 0).findViewById(R.id.iv_message));
        waitUntil(() -> "已取消屏蔽".equals(toast()));
        assertTrue(server.db.getJSONArray("shield").isEmpty());
        assertEquals("0", rows.getItem(0).getStatus());
    }

    @Test
    public void emptyPagesAndAnEndedSession() {
        MainActivity main = loginToMain(3);
        WinningBdMessageActivity centre = messageCentre(main);
        waitUntil(() -> rows(centre, R.id.rv_home_page) == 2);
        ((SmartRefreshLayout) centre.findViewById(R.id.swip_to_refresh)).autoLoadmore();
        // Loading more past the two rows brings nothing, yet the list keeps its rows and the empty
        // view stays hidden.
        replied(centre);
        assertEquals(2, rows(centre, R.id.rv_home_page));
        assertEquals(View.GONE, centre.findViewById(R.id.inc_empty).getVisibility());

        MessageActivity product = open(main, main.findViewById(R.id.rl_message), MessageActivity.class);
        waitUntil(() -> rows(product, R.id.rv_home_page) == 2);
        ((SmartRefreshLayout) product.findViewById(R.id.swip_to_refresh)).autoLoadmore();
        settle();
        // The product list behaves the same when a later page is empty.
        assertEquals(2, rows(product, R.id.rv_home_page));
        assertEquals(View.GONE, product.findViewById(R.id.inc_empty).getVisibility());

        // Changing the stored session id makes the next request fail as an ended session, so the
        // letters tab toasts for a new login and shows no rows.
        dbRow("users", "1").put("sessionid", "other");
        click(centre.findViewById(R.id.tv_returnyes));
        waitUntil(() -> "请重新登录".equals(toast()));
        assertEquals(0, rows(centre, R.id.rv_home_page2));
    }

    /** Logs in; the manifest's permissions are granted, so the login starts push at once. */
    private static MainActivity loginAllowingPush() {
        LoginActivity login = login(PHONE, PASSWORD);
        MainActivity main = start(MainActivity.class, started(login, MainActivity.class));
        // Idling the main looper runs the tasks queued by the login, starting push among them,
        // before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void pushMessageNotifiesAndItsTapOpensTheScreenItsTypeNames() throws Exception {
        loginAllowingPush();
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each type pairs with the screen at the same index.
        String[] types = {"order", "msg", "product"};
        Class<?>[] screens = {MainActivity.class, WinningBdMessageActivity.class, MessageActivity.class};
        for (int i = 0; i < 3; i++) {
            // Clearing first means the next started service is the one this transmit caused, not
            // one left from the login.
            shadowOf(app).clearStartedServices();
            PushService.transmit(app, "{\"title\":\"新消息" + i + "\",\"content\":\"请查看\",\"type\":\"" + types[i] + "\",\"obj\":\"1\"}");
            Intent service = shadowOf(app).getNextStartedService();
            assertEquals(DemoIntentService.class.getName(), service.getComponent().getClassName());
            // Robolectric only records a service start, so the service is built and run by hand.
            Robolectric.buildService(DemoIntentService.class, service).create().startCommand(0, 1);
            // Exactly one notification, because the previous round's tap removed its own.
            assertEquals(1, shadowOf(manager).size());
            Notification n = shadowOf(manager).getAllNotifications().get(0);
            assertEquals("新消息" + i, n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("请查看", n.extras.getString(Notification.EXTRA_TEXT));

            // Sending the content intent acts as the tap, and the notification is removed
            // afterwards.
            n.contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, shadowOf(manager).size());
            // started as one back stack: the main screen under the named one (taken last first)
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        shadowOf(app).clearStartedServices();
        // A payload whose type matches none of the three, and with no obj.
        PushService.transmit(app, "{\"title\":\"通知\",\"content\":\"无跳转\",\"type\":\"not\"}");
        Robolectric.buildService(DemoIntentService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        while (shadowOf(app).getNextStartedActivity() != null) continue; // the permission request
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(manager).size());
        // This tap removes the notification but starts no screen.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void homeButtonToastsThePushClientId() {
        MainActivity main = loginAllowingPush();
        click(main.findViewById(R.id.bt_huoqu));
        String cid = PushManager.getInstance().getClientid(main);
        // The id doubles as the failure message, so a failing run shows it; it must be 32
        // lowercase hex digits.
        assertTrue(cid, cid.matches("[0-9a-f]{32}"));
        assertEquals("个推CID：" + cid, toast());
    }
}
