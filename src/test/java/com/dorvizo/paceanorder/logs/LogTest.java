/*
 * Robolectric tests of the treatment-log screens that check the log list's paging, adding a log
 * with picked pictures, and a log's detail with its share sheet, against the stub server's
 * treatment_logs table. The server db is captured as JSON once before the class runs and restored
 * before every test through WalletTest's reset, so rows added here do not reach later tests.
 * openLogs, titles, popup and pick are shared steps: openLogs returns a controller so tests can
 * pause and resume the list to reload it, and pick feeds image files back as if the picker had
 * returned them.
 */
package com.dorvizo.paceanorder.logs;

import static com.dorvizo.paceanorder.wallet.WalletTest.reset;
import static com.dorvizo.paceanorder.wallet.WalletTest.row;
import static com.dorvizo.paceanorder.wallet.WalletTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.paceanorder.AppTest;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.ui.addlogActivity.AddLogActivity;
import com.dorvizo.paceanorder.ui.logdetailActivity.LogDetailActivity;
import com.dorvizo.paceanorder.ui.logmanagementActivity.LogManagementActivity;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** My treatment logs, adding a log with pictures, a log's detail and its share sheet. */
public class LogTest extends AppTest {
    private static String seed;

    @BeforeClass
    public static void keepSeed() {
        // The snapshot is taken once, before any test has changed the db.
        seed = server.db.toJSONString();
    }

    @Before
    public void resetServer() {
        reset(seed);
    }

    static List<String> titles(LogManagementActivity logs) {
        RecyclerView list = logs.findViewById(R.id.rc_home);
        List<String> titles = new ArrayList<>();
        // Collects each adapter row's title, in adapter order, from the row's tv_name view.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) titles.add(text(row(list, i), R.id.tv_name));
        return titles;
    }

    static ActivityController<LogManagementActivity> openLogs() {
        MainActivity main = loginToMain(3);
        click(main.findViewById(R.id.rl_admin));
        // The list screen is built from the intent that main started, so it receives the same
        // extras the app passed.
        ActivityController<LogManagementActivity> c = Robolectric.buildActivity(LogManagementActivity.class,
                started(main, LogManagementActivity.class)).setup();
        replied(c.get());
        return c;
    }

    static View popup() {
        // Whichever popup was shown last in the application; the assertion makes sure it is still
        // open.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    /** Taps the add cell, chooses the album and returns these new image files as the picker's result. */
    static void pick(AddLogActivity add, int limit, String... names) throws IOException {
        RecyclerView grid = add.findViewById(R.id.recyclerView);
        // The add cell is the last item in the grid.
        click(row(grid, grid.getAdapter().getItemCount() - 1));
        click(popup().findViewById(R.id.tv_pick));
        ShadowActivity.IntentForResult picking = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), picking.intent.getComponent().getClassName());
        // The select limit is the number of free slots, for example 3 with no pictures and 1 after
        // two have been added.
        assertEquals(limit, ImagePicker.getInstance().getSelectLimit());
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // Every picked file is the same blank 4x4 PNG, so every uploaded copy can later be
            // compared with a.png.
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
            ImageItem item = new ImageItem();
            item.path = file.getPath();
            items.add(item);
        }
        // The picker's own result code and extra carry the items, as the real picker would return
        // them.
        shadowOf(add).receiveResult(picking.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    @Test
    public void myLogsListRefreshAndLoadMore() {
        ActivityController<LogManagementActivity> c = openLogs();
        LogManagementActivity logs = c.get();
        assertEquals("日志管理", text(logs, R.id.tv_title_text));
        assertEquals("[门诊记录, 术后随访]", titles(logs).toString());
        RecyclerView list = logs.findViewById(R.id.rc_home);
        // The first seeded log has no image view shown and the second has one.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_image).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_image).getVisibility());

        JSONArray table = server.db.getJSONArray("treatment_logs");
        // Adds ten logs with ids 3 to 12, making twelve for user 1.
        for (int i = 3; i <= 12; i++) {
            table.add(JSON.parseObject("{\"id\":\"" + i + "\",\"uid\":\"1\",\"title\":\"日志" + i + "\",\"content\":\"c\",\"img\":\"\",\"create_time\":\"1765100000\"}"));
        }
        SmartRefreshLayout refresh = logs.findViewById(R.id.swip_to_refresh);
        assertTrue(refresh.autoRefresh());
        replied(logs);
        // A refresh loads a page of 10 headed by the log with id 12; loading more adds the
        // remaining two, ending with a seeded log.
        assertEquals(10, titles(logs).size());
        assertEquals("日志12", titles(logs).get(0));
        assertTrue(refresh.autoLoadmore());
        replied(logs);
        assertEquals(12, titles(logs).size());
        assertEquals("术后随访", titles(logs).get(11));
        // Resuming the screen reloads from the first page, so the list is back to 10 rows.
        c.pause().resume();
        replied(logs);
        assertEquals(10, titles(logs).size());
    }

    @Test
    public void addLogChecksThenUploadsPicturesAndTheLogAppearsInTheList() throws IOException {
        ActivityController<LogManagementActivity> c = openLogs();
        AddLogActivity add = open(c.get(), c.get().findViewById(R.id.tv_down), AddLogActivity.class);
        click(add.findViewById(R.id.tv_down));
        // The title is checked before the content.
        assertEquals("日志标题不能为空", toast());
        type(add, R.id.tv_postnum, "查房");
        click(add.findViewById(R.id.tv_down));
        assertEquals("日志内容不能为空", toast());
        type(add, R.id.et_yizhu, "三床体温正常。");

        pick(add, 3, "a.png", "b.png");
        pick(add, 1, "c.png");
        // Three pictures fill the grid, so no add cell remains.
        assertEquals(3, ((RecyclerView) add.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(add.findViewById(R.id.tv_down));
        waitUntil(add::isFinishing);
        assertEquals("发布日志成功", toast());

        JSONArray table = server.db.getJSONArray("treatment_logs");
        // The new log is the last row of the table, with its pictures as a comma-separated list of
        // URLs.
        JSONObject log = table.getJSONObject(table.size() - 1);
        assertEquals("查房", log.getString("title"));
        assertEquals("三床体温正常。", log.getString("content"));
        String[] urls = log.getString("img").split(",");
        assertEquals(3, urls.length);
        File a = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png");
        for (String url : urls) {
            assertTrue(url, url.startsWith(server.url() + "img/"));
            // Each URL must serve exactly the bytes of a picked file.
            assertArrayEquals(Files.readAllBytes(a.toPath()), new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes());
        }

        // Resuming reloads the list, and the new log heads it.
        c.pause().resume();
        replied(c.get());
        assertEquals("查房", titles(c.get()).get(0));
    }

    @Test
    public void logDetailShowsThePicturesAndSharesThroughUmeng() {
        LogManagementActivity logs = openLogs().get();
        RecyclerView list = logs.findViewById(R.id.rc_home);
        // Opens the second seeded log, the one with a picture, through its content area.
        LogDetailActivity detail = open(logs, row(list, 1).findViewById(R.id.rl_centent), LogDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("日志详情", text(screen, R.id.tv_title_text));
        assertEquals("术后随访", text(screen, R.id.tv_postnum));
        assertEquals("患者恢复良好，伤口愈合正常。", text(screen, R.id.tv_cont));
        RecyclerView images = detail.findViewById(R.id.rc_image);
        assertEquals(View.VISIBLE, images.getVisibility());
        assertEquals(1, images.getAdapter().getItemCount());

        click(detail.findViewById(R.id.tv_title_text_right));
        View sheet = popup();
        int[] buttons = {R.id.rl_weixin, R.id.llweixincentent, R.id.llfuzhi, R.id.llerweima};
        String[] results = {"微信分享失败啦", "微信朋友圈分享失败啦", "QQ分享失败啦", "手机未安装微博！"};
        // Each of the four share targets answers with its own failure toast here.
        for (int i = 0; i < 4; i++) {
            click(sheet.findViewById(buttons[i]));
            assertEquals(results[i], toast());
        }
        // The close view dismisses the share popup.
        click(sheet.findViewById(R.id.tv_findsh));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
