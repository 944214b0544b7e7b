/*
 * Tests the recovery records list, ten rows to a page, and one record's detail screen against the
 * recovery table in server.db. The list shows only the logged-in user's records. Each test reverts
 * its changes to the table at its end.
 */
package com.dorvizo.paceanorder.social;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.recoveryActivity.RecoveryListActivity;
import com.dorvizo.paceanorder.ui.recoveryActivity.RecoveryListDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** My recovery records, page by page, and one record. */
public class RecoveryTest extends SocialBase {

    @Test
    public void recordsListPageByPageAndOneOpens() {
        // Ten records for user 1, ids 3 to 12, join the seeded ones; with two seeded records for
        // user 1, one load more brings the list to 12.
        for (int i = 3; i <= 12; i++) addRow("recovery", "id", "" + i, "uid", "1", "patient_name", "患者" + i, "hospital_name", "第二医院",
                "operation_name", "手术", "type", "康复", "start_time", "2026-12-01", "end_time", "2026-12-10", "content", "", "comment", "");
        // Record 13 belongs to user 2 and must not be listed, or the count would reach 13.
        addRow("recovery", "id", "13", "uid", "2", "patient_name", "他人", "hospital_name", "第二医院");
        MainActivity main = loginToMain(3);
        click(main.findViewById(R.id.rl_refover));
        // Built by hand from the intent main started, so the controller can pause and resume the
        // list later.
        ActivityController<RecoveryListActivity> c = Robolectric.buildActivity(RecoveryListActivity.class, started(main, RecoveryListActivity.class)).setup();
        RecoveryListActivity list = c.get();
        waitUntil(() -> rows(list, R.id.rc_home) == 10);
        assertEquals("历史记录", text(list, R.id.tv_title_text));
        assertEquals("医院：第二医院", text(row(list, R.id.rc_home, 0), R.id.tv_hosname));
        ((SmartRefreshLayout) list.findViewById(R.id.swip_to_refresh)).autoLoadmore();
        waitUntil(() -> rows(list, R.id.rc_home) == 12);
        // Position 11 is the last row, a seeded record with the full detail text, unlike the added
        // rows typed 康复 and dated 2026-12-01.
        View first = row(list, R.id.rc_home, 11);
        assertEquals("康复类型：关节康复", text(first, R.id.tv_typename));
        assertEquals("住院时间：2026-11-01", text(first, R.id.tv_starttime));

        RecoveryListDetailActivity record = open(list, first, RecoveryListDetailActivity.class);
        assertEquals("明细", text(record, R.id.tv_title_text));
        assertEquals("患者：王五", text(record, R.id.tv_patiant));
        assertEquals("医院：第一人民医院", text(record, R.id.tv_hosname));
        assertEquals("手术名称：膝关节置换术", text(record, R.id.tv_opername));
        assertEquals("康复类型：关节康复", text(record, R.id.tv_typename));
        assertEquals("住院时间：2026-11-01", text(record, R.id.tv_startname));
        assertEquals("出院时间：2026-11-15", text(record, R.id.tv_endtime));
        assertEquals("每日康复训练两次。", text(record, R.id.tv_jiluname));
        assertEquals("恢复良好", text(record, R.id.tv_pingjianame));
        // Resuming loads the list again from the first page, so it falls back from 12 rows to 10.
        c.pause().resume();
        waitUntil(() -> rows(list, R.id.rc_home) == 10);
        // Removing ids above 2 drops every added row, user 2's record included.
        server.db.getJSONArray("recovery").removeIf(o -> ((JSONObject) o).getIntValue("id") > 2);
    }

    @Test
    public void noRecordsShowTheEmptyView() {
        // Handing every record to user 2 leaves user 1 none, so the empty view shows; the last
        // line hands them back.
        for (Object o : server.db.getJSONArray("recovery")) ((JSONObject) o).put("uid", "2");
        MainActivity main = loginToMain(3);
        RecoveryListActivity list = open(main, main.findViewById(R.id.rl_refover), RecoveryListActivity.class);
        waitUntil(() -> list.findViewById(R.id.inc_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.rc_home).getVisibility());
        for (Object o : server.db.getJSONArray("recovery")) ((JSONObject) o).put("uid", "1");
    }
}
