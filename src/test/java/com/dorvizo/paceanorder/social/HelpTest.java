/*
 * Tests the help screen's article list, the feedback form and the feedback history, all through
 * the UI against the test server. help() logs in and waits for the two seeded articles. The
 * feedback table starts with one row owned by user 1 that carries a reply. Each test puts that
 * table back to one such row at its end.
 */
package com.dorvizo.paceanorder.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.ui.helpActivity.AddHelpActivity;
import com.dorvizo.paceanorder.ui.helpActivity.AddHelpListActivity;
import com.dorvizo.paceanorder.ui.helpActivity.HelpActivity;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.webviewActivity.WebViewActivity;

import org.junit.Test;

/** Help articles, sending feedback, my feedback. */
public class HelpTest extends SocialBase {

    private static HelpActivity help() {
        MainActivity main = loginToMain(3);
        HelpActivity help = open(main, main.findViewById(R.id.rl_help), HelpActivity.class);
        // Rows can only be read once both articles have arrived, so the helper waits for the
        // count.
        waitUntil(() -> rows(help, R.id.rl_list) == 2);
        return help;
    }

    @Test
    public void helpArticleOpensInTheWebView() {
        HelpActivity help = help();
        assertEquals("帮助与反馈", text(help, R.id.tv_title_text));
        assertEquals("如何下单", text(row(help, R.id.rl_list, 0), R.id.tv_docname));
        WebViewActivity page = open(help, row(help, R.id.rl_list, 0), WebViewActivity.class);
        // The page loads the article's content field as a URL, so the loaded URL must equal that
        // stored value; row 0 is help row id 2.
        assertEquals(dbRow("help", "2").getString("content"),
                shadowOf((WebView) page.findViewById(R.id.wv_webview)).getLastLoadedUrl());
    }

    @Test
    public void feedbackIsSentThenListedWithTheReplies() {
        HelpActivity help = help();
        AddHelpActivity form = open(help, help.findViewById(R.id.iv_title_setting), AddHelpActivity.class);
        assertEquals("意见与反馈", text(form, R.id.tv_title_text));
        type(form, R.id.et_content, "希望支持夜间模式");
        click(form.findViewById(R.id.tv_send));
        // The form closes itself once the server accepts, so isFinishing marks the reply.
        waitUntil(form::isFinishing);
        assertEquals("反馈成功", toast());
        // Index 1, because the seeded feedback sits at index 0.
        JSONObject sent = server.db.getJSONArray("feedback").getJSONObject(1);
        assertEquals("1", sent.getString("uid"));
        assertEquals("希望支持夜间模式", sent.getString("content"));

        // History is reached from the form, so a new form is opened after the first one finished.
        AddHelpActivity again = open(help, help.findViewById(R.id.iv_title_setting), AddHelpActivity.class);
        AddHelpListActivity mine = open(again, again.findViewById(R.id.tv_helplist), AddHelpListActivity.class);
        // Two rows: the new feedback first, then the seeded one, which carries the reply at row 1.
        waitUntil(() -> rows(mine, R.id.rc_home) == 2);
        assertEquals("历史反馈", text(mine, R.id.tv_title_text));
        assertEquals("希望支持夜间模式", text(row(mine, R.id.rc_home, 0), R.id.tv_content));
        assertEquals("回复：感谢反馈，我们会考虑。", text(row(mine, R.id.rc_home, 1), R.id.tv_reply));
        // Dropping the sent row leaves the single seeded feedback that the empty-feedback test
        // counts on.
        server.db.getJSONArray("feedback").remove(sent);
    }

    @Test
    public void emptyFeedbackIsRefusedByTheScreenAndBlankOneByTheServer() {
        HelpActivity help = help();
        AddHelpActivity form = open(help, help.findViewById(R.id.iv_title_setting), AddHelpActivity.class);
        click(form.findViewById(R.id.tv_send));
        // Empty text is refused at once, with no wait, so this check is made on the screen.
        assertEquals("反馈内容不能为空", toast());
        // Spaces pass the screen's check but the server refuses them, so its toast is awaited and
        // the form stays open.
        type(form, R.id.et_content, "   ");
        click(form.findViewById(R.id.tv_send));
        waitUntil(() -> "请填写完整信息".equals(toast()));
        assertFalse(form.isFinishing());
        // Only the seeded row remains, so nothing was stored.
        assertEquals(1, server.db.getJSONArray("feedback").size());

        // Giving the only feedback to user 2 leaves user 1 with none, so the history shows its
        // empty view; the last line gives the row back.
        server.db.getJSONArray("feedback").getJSONObject(0).put("uid", "2");
        AddHelpListActivity mine = open(form, form.findViewById(R.id.tv_helplist), AddHelpListActivity.class);
        waitUntil(() -> mine.findViewById(R.id.inc_empty).getVisibility() == View.VISIBLE);
        assertTrue(mine.findViewById(R.id.rc_home).getVisibility() == View.GONE);
        server.db.getJSONArray("feedback").getJSONObject(0).put("uid", "1");
    }
}
