/*
 * Drives the platform activities screens through the UI against the test server's JSON tables in
 * server.db. Each test logs in, waits for the two-row activities list, opens one row and checks
 * the detail screen. Row 1 is an open activity with id 1 and one comment; row 0 is an ended one.
 * Tests that write to activity_apply rely on the reset below, and the comment test removes its own
 * comment, so later tests still see the seeded data.
 */
package com.dorvizo.paceanorder.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.platformactivitiesActivity.PlatformactiviesDetailActivity;
import com.dorvizo.paceanorder.ui.platformactivitiesActivity.PlatformactivitiesActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Platform activities, one activity: its text, sign-up, comments and share. */
public class ActivityTest extends SocialBase {

    /**
     * Emptying sign-ups before each test means every test starts unsigned, and the sign-up test
     * can read its own row at index 0.
     */
    @Before
    public void noSignUps() {
        server.db.getJSONArray("activity_apply").clear();
    }

    /** Opens the activities list from "我的" and the activity in the given row. */
    private static PlatformactiviesDetailActivity openActivity(int position, String title) {
        MainActivity main = loginToMain(3);
        PlatformactivitiesActivity list = open(main, main.findViewById(R.id.rl_platform), PlatformactivitiesActivity.class);
        // The list fills asynchronously, so row lookups wait for both rows; checking the row's
        // name first catches a change of order before the wrong activity is opened.
        waitUntil(() -> rows(list, R.id.rv_home_page) == 2);
        assertEquals(title, text(row(list, R.id.rv_home_page, position), R.id.tv_name));
        PlatformactiviesDetailActivity a = open(list, row(list, R.id.rv_home_page, position), PlatformactiviesDetailActivity.class);
        // Returning only once the title shows means callers get a detail screen that has already
        // been filled from the server.
        waitUntil(() -> title.equals(text(a, R.id.tv_titiel)));
        return a;
    }

    @Test
    public void listOpensAnActivityWithItsTextAndComments() {
        PlatformactiviesDetailActivity a = openActivity(1, "骨科新技术交流会");
        // The comment list is awaited on its own, apart from the title wait, because row 0 is read
        // below.
        waitUntil(() -> rows(a, R.id.rv_home_page) == 1);
        assertEquals("平台活动", text(a, R.id.tv_title_text));
        // Only the prefix is pinned, so the seeded end date can change without breaking the test.
        assertTrue(text(a, R.id.tv_endtime).startsWith("截至时间：20"));
        // The body reaches the WebView as HTML data, so the shadow's last loadDataWithBaseURL call
        // is compared rather than a loaded URL.
        assertEquals("<p>诚邀各位医生参加骨科新技术交流会。</p>",
                shadowOf((WebView) a.findViewById(R.id.x5_webview)).getLastLoadDataWithBaseURL().data);
        assertEquals("报名", text(a, R.id.tv_down).trim());
        // The image shows for this open activity; the ended one in the last test has it gone.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_image).getVisibility());
        View comment = row(a, R.id.rv_home_page, 0);
        assertEquals("李医生", text(comment, R.id.tv_name));
        assertEquals("期待参加！", text(comment, R.id.tv_content));
    }

    @Test
    public void signUpOnceThenTheActivityShowsSignedUp() {
        PlatformactiviesDetailActivity a = openActivity(1, "骨科新技术交流会");
        click(a.findViewById(R.id.tv_down));
        // The toast comes with the server's reply, so waiting on it ensures the sign-up row exists
        // before the table is read.
        waitUntil(() -> "报名成功".equals(toast()));
        assertEquals("已报名", text(a, R.id.tv_down).trim());
        assertFalse(a.findViewById(R.id.tv_down).isClickable());
        // Index 0 is this sign-up because the table was emptied before the test.
        JSONObject signUp = server.db.getJSONArray("activity_apply").getJSONObject(0);
        assertEquals("1", signUp.getString("uid"));
        assertEquals("1", signUp.getString("activity_id"));

        // A fresh detail screen still shows signed up and disabled, so that state is read back
        // from the server and does not live only in the first screen.
        PlatformactiviesDetailActivity again = openActivity(1, "骨科新技术交流会");
        replied(again);
        assertEquals("已报名", text(again, R.id.tv_down).trim());
        assertFalse(again.findViewById(R.id.tv_down).isClickable());
    }

    @Test
    public void commentIsCheckedPostedAndListed() {
        PlatformactiviesDetailActivity a = openActivity(1, "骨科新技术交流会");
        waitUntil(() -> rows(a, R.id.rv_home_page) == 1);
        // Tapping the comment box swaps the bottom bar for the send bar.
        click(a.findViewById(R.id.et_jiaose));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_send).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_bottom).getVisibility());
        // An empty comment is refused with no wait, so the check runs on the screen before any
        // request.
        click(a.findViewById(R.id.send));
        assertEquals("请输入评论内容", toast());

        type(a, R.id.et_centent, "我也报名了");
        click(a.findViewById(R.id.send));
        // Two rows means the comment was posted and the list reloaded; the new comment comes
        // first, under the logged-in user's name.
        waitUntil(() -> rows(a, R.id.rv_home_page) == 2);
        assertEquals("评论成功", toast());
        assertEquals("张医生", text(row(a, R.id.rv_home_page, 0), R.id.tv_name));
        assertEquals("我也报名了", text(row(a, R.id.rv_home_page, 0), R.id.tv_content));
        assertEquals(View.GONE, a.findViewById(R.id.rl_send).getVisibility());
        assertEquals("", text(a, R.id.et_centent));
        // Removing the posted comment keeps the activity at its one seeded comment for the other
        // tests.
        server.db.getJSONArray("activity_comments").removeIf(c -> "我也报名了".equals(((JSONObject) c).getString("content")));
    }

    @Test
    public void endedActivityRefusesSignUpAndShareOffersThePlatforms() {
        PlatformactiviesDetailActivity a = openActivity(0, "年度耗材采购节");
        assertEquals(View.GONE, a.findViewById(R.id.iv_image).getVisibility());
        click(a.findViewById(R.id.tv_down));
        waitUntil(() -> "活动已结束".equals(toast()));
        assertEquals("报名", text(a, R.id.tv_down).trim());
        // The refusal leaves activity_apply empty, so no sign-up was stored for the ended
        // activity.
        assertTrue(server.db.getJSONArray("activity_apply").isEmpty());

        click(a.findViewById(R.id.tv_title_text_right));
        // The share menu is a PopupWindow, so it is found through the application shadow's latest
        // popup rather than among the activity's views.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        click(share.getContentView().findViewById(R.id.rl_weixin));
        assertEquals("微信分享失败啦", toast());
    }
}
