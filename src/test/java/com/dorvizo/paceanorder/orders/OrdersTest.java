/*
 * Robolectric tests of the order tabs, order detail, item steps, finance confirmations, item
 * cancelling, logistics and rating, all driven against the test server's "orders" and
 * "order_goods" tables. addOrder stores the same JSONObjects it returns, and line reads item rows
 * back from the table. This lets tests assert on fields the server writes, such as cancel_reason,
 * step or estimate, after acting in the UI. rows, row and find inspect RecyclerViews and view
 * trees by visible text, while tab and detail navigate to a tab list or an order's detail. Most
 * tests follow one pattern: seed, log in, act, waitUntil the UI shows the result, then assert on
 * both the views and the tables.
 */
package com.dorvizo.paceanorder.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.paceanorder.AppTest;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.OrderListNewBean;
import com.dorvizo.paceanorder.ui.evaluateActivity.ValuateActivity;
import com.dorvizo.paceanorder.ui.evaluateActivity.ValuateDetailsActivity;
import com.dorvizo.paceanorder.ui.logisticsActivity.LogisticsActivity;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.orderListHome.OrderListAdapter;
import com.dorvizo.paceanorder.ui.orderdetailsActivity.OrderDetailsActivity;
import com.dorvizo.paceanorder.widget.TabLayoutFragmentPageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Order tabs, cancel an order, detail, item steps, finance, cancel an item, logistics, rating. */
public class OrdersTest extends AppTest {
    /**
     * A fixed timestamp in seconds, used as every order's create_time and as most orders'
     * operation time, so rows do not depend on when the test runs.
     */
    static final long MARCH = 1740790800L;

    /** Adds an order of the user's hospital with one item per server step (0 未接 .. 11 待评价). */
    static JSONObject addOrder(String type, long operationTime, int... steps) {
        // The ordered fastjson object keeps fields in insertion order.
        JSONObject o = new JSONObject(true);
        // Order number, patient name and ID number are all derived from the new id (id "3" gives
        // "PT3", "患者3", "ID3"), so each order's row can be found by unique text.
        String id = server.nextId("orders");
        o.fluentPut("id", id).fluentPut("ordersn", "PT" + id).fluentPut("type", type).fluentPut("uid", "1").fluentPut("hospital_id", "1")
                .fluentPut("create_time", String.valueOf(MARCH)).fluentPut("need_detail", "0").fluentPut("patient_name", "患者" + id)
                .fluentPut("patient_id_num", "ID" + id).fluentPut("operation_time", String.valueOf(operationTime));
        // The order is stored before its items; with no steps passed it has no items at all.
        server.table("orders").add(o);
        for (int step : steps) {
            JSONArray log = new JSONArray();
            // Two logistics entries, newer first; the logistics test expects exactly these two
            // rows.
            log.add(new JSONObject().fluentPut("time", "2025-03-02 10:00").fluentPut("content", "配送商已发货"));
            log.add(new JSONObject().fluentPut("time", "2025-03-01 09:00").fluentPut("content", "订单已提交"));
            // Every item shares company, brand and package ids "1" and stores its step as a
            // string, matching how the server tables hold it.
            server.table("order_goods").add(new JSONObject(true).fluentPut("id", server.nextId("order_goods")).fluentPut("order_id", id)
                    .fluentPut("service_company_id", "1").fluentPut("brand_id", "1").fluentPut("product_line_id", "1")
                    .fluentPut("tool_package_id", "1").fluentPut("consumables_package_id", "1").fluentPut("special_needs", "")
                    .fluentPut("num", "1").fluentPut("step", String.valueOf(step)).fluentPut("productinfo", new JSONArray()).fluentPut("logistics", log));
        }
        return o;
    }

    /**
     * Returns the order's i-th item in table order: n counts only the order's own items, so i = 1
     * skips the first match (n was 0) and returns the second; returns null if the order has fewer
     * items.
     */
    static JSONObject line(JSONObject order, int i) {
        int n = 0;
        for (Object l : server.table("order_goods"))
            if (((JSONObject) l).getString("order_id").equals(order.getString("id")) && n++ == i) return (JSONObject) l;
        return null;
    }

    /**
     * Counts the adapter's items, not laid-out children, so it works before layout.
     */
    static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The row of the list that shows the text, after laying out every row. */
    static View row(RecyclerView list, String text) {
        // Measuring 30000 px tall lays out every row as a child, since RecyclerView only creates
        // views for rows that fit; callers then rely on getChildAt reaching any row. An empty text
        // matches any visible TextView, so row(list, "") returns the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    /** The shown TextView in the view whose text starts with the given one. */
    static TextView find(View view, String text) {
        // A hidden or gone view ends the search for its whole subtree, so labels in hidden parts
        // never match.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Prefix matching lets a label such as "病人姓名：" match a TextView that also shows the value
        // after it.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = find(((ViewGroup) view).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Shows the order tab's page i (全部 未接 已接 配送 收货 消毒 完成) and returns its list. */
    private static RecyclerView tab(MainActivity main, int i) {
        ((TabLayout) main.findViewById(R.id.tl_home)).getTabAt(i).select();
        // Idling the main looper lets the tab selection switch pages and lay out the fragment
        // before its view is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.rv_logestic);
        // The list is read from the view of the fragment the adapter returns for page i.
        return ((TabLayoutFragmentPageAdapter<?>) pager.getAdapter()).getItem(i).getView().findViewById(R.id.rv_home_page);
    }

    private static SmartRefreshLayout refresh(RecyclerView list) {
        // The list must sit directly inside the SmartRefreshLayout, or the cast fails.
        return (SmartRefreshLayout) list.getParent();
    }

    /** Logs in, opens the order tab and, from the 全部 list, the order's detail. */
    private static OrderDetailsActivity detail(JSONObject order) {
        MainActivity main = loginToMain(1);
        RecyclerView all = tab(main, 0);
        // The 全部 list shows the patient ID number, which is unique per order, so it identifies the
        // row to open.
        String name = "ID：" + order.getString("patient_id_num");
        waitUntil(() -> row(all, name) != null);
        OrderDetailsActivity detail = open(main, row(all, name).findViewById(R.id.rl_content), OrderDetailsActivity.class);
        RecyclerView items = detail.findViewById(R.id.rv_home_page);
        // Waits for the items to load so callers can use row(items, "") at once.
        waitUntil(() -> rows(items) > 0);
        return detail;
    }

    /** Clicks the item button with that label and waits until a button with the next label shows. */
    private static void press(OrderDetailsActivity detail, String label, String next) {
        // row(items, "") is the first item row, so press only ever acts on the first item.
        RecyclerView items = detail.findViewById(R.id.rv_home_page);
        click(find(row(items, ""), label));
        waitUntil(() -> find(row(items, ""), next) != null);
    }

    private static Dialog cancelDialog(View button) {
        click(button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A cancel button must open a dialog at once; the latest dialog is taken to be that one.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void tabsListOrdersByStatusWithRefreshAndLoadMore() {
        while (server.table("orders").size() < 11) addOrder("2", MARCH, 0);
        JSONObject open = addOrder("1", MARCH, 0);
        // The controller is built by hand rather than through loginToMain so the activity can be
        // paused and resumed below.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, started(login(PHONE, PASSWORD), MainActivity.class)).setup();
        MainActivity main = c.get();
        showTab(main, 1);
        TabLayout tabs = main.findViewById(R.id.tl_home);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.append(tabs.getTabAt(i).getText());
        assertEquals("全部未接已接配送收货消毒完成", titles.toString());
        RecyclerView all = tab(main, 0);
        waitUntil(() -> rows(all) == 10);
        refresh(all).autoLoadmore();
        // Load-more appends the remaining pages until every order in the table is listed.
        waitUntil(() -> rows(all) == server.table("orders").size());
        c.pause().resume();
        // After a resume the list falls back to its first page of 10.
        waitUntil(() -> rows(all) == 10);
        refresh(all).autoLoadmore();
        waitUntil(() -> rows(all) == server.table("orders").size());
        // Only this order is of type "1", and type "2" rows show no patient name, so the name
        // prefix picks its row alone.
        click(cancelDialog(find(row(all, "病人姓名：" + open.getString("patient_name")), "取消")).findViewById(R.id.iv_yes));
        // After the cancel the list reloads to its first page of 10.
        waitUntil(() -> "订单已取消".equals(toast()) && rows(all) == 10);

        RecyclerView sent = tab(main, 3);
        waitUntil(() -> rows(sent) > 0);
        int before = rows(sent);
        JSONObject o = addOrder("1", MARCH, 2);
        refresh(sent).autoRefresh();
        // One more row proves a fresh step-2 order joins the 配送 tab on refresh.
        waitUntil(() -> rows(sent) == before + 1);
        assertNotNull(row(sent, "病人姓名：" + o.getString("patient_name")));
        // getChildAt reaches every row because row() above laid all of them out.
        for (int i = 0; i < rows(sent); i++) assertEquals("配送中", ((TextView) sent.getChildAt(i).findViewById(R.id.tv_yes)).getText().toString());
    }

    @Test
    public void cancellingAnOrderSendsTheReasonAndDropsItFromTheOpenTab() {
        JSONObject o = addOrder("1", MARCH, 0, 1);
        MainActivity main = loginToMain(1);
        RecyclerView open = tab(main, 1);
        String name = "病人姓名：" + o.getString("patient_name");
        waitUntil(() -> row(open, name) != null);
        Dialog dialog = cancelDialog(find(row(open, name), "取消"));
        // Checking cb_cek2 and typing a note must reach the server as cancel_reason "病人出院" and
        // cont "已转院".
        click(dialog.findViewById(R.id.cb_cek2));
        ((EditText) dialog.findViewById(R.id.et_content)).setText("已转院");
        click(dialog.findViewById(R.id.iv_yes));
        waitUntil(() -> "订单已取消".equals(toast()) && row(open, name) == null);
        assertEquals("病人出院", o.getString("cancel_reason"));
        assertEquals("已转院", o.getString("cont"));
        // Cancelling the order sets its items' step to "-1", checked here on the second item (step
        // 1).
        assertEquals("-1", line(o, 1).getString("step"));
    }

    @Test
    public void detailShowsTheHeaderAndEachItemWithTheServersButtons() {
        // Items at steps 1 and 3: the first shows 取消 and 查看物流, the second 上台清点.
        JSONObject o = addOrder("1", MARCH, 1, 3);
        OrderDetailsActivity detail = detail(o);
        RecyclerView items = detail.findViewById(R.id.rv_home_page);
        assertEquals(2, rows(items));
        assertEquals("已接单", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
        View first = row(items, "");
        assertEquals(o.getString("ordersn"), ((TextView) first.findViewById(R.id.tv_name2)).getText().toString());
        assertEquals("取消", ((TextView) first.findViewById(R.id.tv_right1)).getText().toString());
        assertEquals("查看物流", ((TextView) first.findViewById(R.id.tv_right2)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.rl_logistics).getVisibility());
        // getChildAt(1) is the second item, laid out by row() above.
        assertEquals("上台清点", ((TextView) items.getChildAt(1).findViewById(R.id.tv_right1)).getText().toString());
    }

    @Test
    public void itemStepsMoveTheItemOnUpToTheDisinfectionCountWithItsExpiryDate() {
        JSONObject o = addOrder("1", MARCH, 2);
        OrderDetailsActivity detail = detail(o);
        // Each press waits until the next step's button replaces the pressed one on the first
        // item.
        press(detail, "确认收货", "上台清点");
        assertEquals("确认收货成功", toast());
        press(detail, "上台清点", "手术完成");
        press(detail, "手术完成", "消毒清点");
        click(find(row(detail.findViewById(R.id.rv_home_page), ""), "消毒清点"));
        // 消毒清点 opens a date picker whose first three children are the year, month and day wheels.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout wheels = (LinearLayout) shadowOf(picker).getView();
        ((NumberPicker) wheels.getChildAt(0)).setValue(2027);
        ((NumberPicker) wheels.getChildAt(1)).setValue(6);
        ((NumberPicker) wheels.getChildAt(2)).setValue(30);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> find(row(detail.findViewById(R.id.rv_home_page), ""), "打款确认") != null);
        assertEquals("消毒清点完成", toast());
        // The date is stored as yyyy-MM-dd and the item reaches step 6, the step
        // financeConfirmationsFollowEachOther starts from.
        assertEquals("2027-06-30", line(o, 0).getString("invalid_time"));
        assertEquals("6", line(o, 0).getString("step"));
    }

    @Test
    public void financeConfirmationsFollowEachOther() {
        // Step 6 is the first finance step; the five confirmations move the item on to 11, where
        // 评价 shows.
        JSONObject o = addOrder("1", MARCH, 6);
        OrderDetailsActivity detail = detail(o);
        press(detail, "打款确认", "收款确认");
        press(detail, "收款确认", "开票确认");
        press(detail, "开票确认", "收票确认");
        press(detail, "收票确认", "回款确认");
        press(detail, "回款确认", "评价");
        assertEquals("回款已确认", toast());
        assertEquals("11", line(o, 0).getString("step"));
    }

    @Test
    public void cancellingOneItemLeavesTheOthers() {
        // Items at steps 1 and 2. Cancelling the first without choosing a reason sends the default
        // "手术取消", and the header then reads 配送中.
        JSONObject o = addOrder("1", MARCH, 1, 2);
        OrderDetailsActivity detail = detail(o);
        RecyclerView items = detail.findViewById(R.id.rv_home_page);
        Dialog dialog = cancelDialog(find(row(items, ""), "取消"));
        click(dialog.findViewById(R.id.iv_yes));
        waitUntil(() -> "已取消".equals(toast()) && "配送中".equals(((TextView) detail.findViewById(R.id.tv_type)).getText().toString()));
        assertEquals("手术取消", line(o, 0).getString("cancel_reason"));
        // The cancelled item's rl_wancheng section is hidden.
        assertEquals(View.GONE, row(items, "").findViewById(R.id.rl_wancheng).getVisibility());
        // The second item keeps step 2 and its 确认收货 button.
        assertEquals("2", line(o, 1).getString("step"));
        assertEquals("确认收货", ((TextView) items.getChildAt(1).findViewById(R.id.tv_right1)).getText().toString());
    }

    @Test
    public void logisticsListsTheItemsEntries() {
        JSONObject o = addOrder("1", MARCH, 2);
        OrderDetailsActivity detail = detail(o);
        LogisticsActivity logistics = open(detail, find(row(detail.findViewById(R.id.rv_home_page), ""), "查看物流"), LogisticsActivity.class);
        // LogisticsActivity gets the item's id, not the order's, under "ordergoodsId".
        assertEquals(line(o, 0).getString("id"), logistics.getIntent().getStringExtra("ordergoodsId"));
        RecyclerView entries = logistics.findViewById(R.id.rv_home_page);
        waitUntil(() -> rows(entries) == 2);
        assertNotNull(row(entries, "配送商已发货"));
        assertNotNull(row(entries, "订单已提交"));
    }

    @Test
    public void ratingListsTheCompaniesAndSendsSixRatingsWithAComment() {
        // An item at step 11 gives the order's row a 评价 button.
        JSONObject o = addOrder("1", MARCH, 11);
        MainActivity main = loginToMain(1);
        RecyclerView all = tab(main, 0);
        String name = "病人姓名：" + o.getString("patient_name");
        waitUntil(() -> row(all, name) != null);
        ValuateActivity companies = open(main, find(row(all, name), "评价"), ValuateActivity.class);
        RecyclerView list = companies.findViewById(R.id.rv_home_page);
        // One item means one company row to rate.
        waitUntil(() -> rows(list) == 1);
        ValuateDetailsActivity form = open(companies, row(list, "").findViewById(R.id.rl_content), ValuateDetailsActivity.class);
        assertEquals(line(o, 0).getString("id"), form.getIntent().getStringExtra("ordergoodsid"));
        // Submitting without a comment is refused with a toast, and nothing is sent.
        click(form.findViewById(R.id.tv_title_text_right));
        assertEquals("请输入建议内容！", toast());
        ((RatingBar) form.findViewById(R.id.ratingbar_taichanpin)).setRating(3);
        ((RatingBar) form.findViewById(R.id.ratingbar_jishu)).setRating(4);
        type(form, R.id.et_content, "配送及时");
        // tv_nums counts the comment's characters: "配送及时" has 4.
        assertEquals("4", ((TextView) form.findViewById(R.id.tv_nums)).getText().toString());
        click(form.findViewById(R.id.tv_title_text_right));
        waitUntil(form::isFinishing);
        assertEquals("评价成功", toast());
        JSONObject e = line(o, 0).getJSONObject("estimate");
        // The two bars set give product 3 and stage_technology 4 (ratingbar_jishu); the four
        // untouched ratings are sent as 5, then the comment.
        assertEquals("3 5 5 5 4 5 配送及时", String.join(" ", e.getString("product"), e.getString("consumables"), e.getString("tool"),
                e.getString("dispatch"), e.getString("stage_technology"), e.getString("service"), e.getString("cont")));
    }

    @Test
    public void rowsShowPatientOrSupplyDetailsByTypeAndNoOperationTimeAsBlank() {
        // fluentPut changes the stored rows, since addOrder returns the objects the table holds,
        // so both orders have a blank operation time.
        JSONObject surgery = addOrder("1", MARCH, 0).fluentPut("operation_time", ""), supply = addOrder("2", MARCH, 0).fluentPut("operation_time", "");
        MainActivity main = loginToMain(1);
        RecyclerView all = tab(main, 0);
        waitUntil(() -> row(all, "ID：" + surgery.getString("patient_id_num")) != null);
        // A blank operation time shows as the bare label, not a formatted time.
        assertEquals("手术时间：", ((TextView) row(all, "ID：" + surgery.getString("patient_id_num")).findViewById(R.id.tv_time)).getText().toString());
        // The supply order's row shows brand, service company and product line, and no patient
        // name.
        View row = row(all, "品牌：");
        assertNotNull(find(row, "服务商："));
        assertNotNull(find(row, "产品线："));
        assertNull(find(row, "病人姓名："));
        OrderDetailsActivity detail = open(main, row.findViewById(R.id.rl_content), OrderDetailsActivity.class);
        RecyclerView items = detail.findViewById(R.id.rv_home_page);
        waitUntil(() -> rows(items) == 1);
        // The supply order's detail hides the item's name section.
        assertEquals(View.GONE, row(items, "").findViewById(R.id.ll_name).getVisibility());
        assertEquals(supply.getString("id"), detail.getIntent().getStringExtra("orderid"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aReusedRowShowsOnlyTheOrderItIsBoundTo() {
        // The adapter is tested without an activity: a type "2" bean with phone, company and time,
        // a type "1" bean with a name and empty phone, and a type "2" bean with an empty company
        // list.
        OrderListAdapter adapter = new OrderListAdapter(RuntimeEnvironment.getApplication());
        adapter.onRefresh(JSON.parseArray("[{type:'2', patient_telephone:'13900000001', service_company:[{service_company:'康达医疗'}], create_time:'1741000000'},"
                + " {type:'1', patient_name:'刘秀英', patient_telephone:''}, {type:'2', service_company:[]}]", OrderListNewBean.class));
        // The raw cast allows calling createViewHolder and bindViewHolder with a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter) adapter;
        RecyclerView.ViewHolder holder = rows.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        View row = holder.itemView;
        // Binding one holder to item 0 and then to item 1 mimics row reuse. The checks below must
        // see only what item 1 gives, with no leftovers from item 0.
        rows.bindViewHolder(holder, 0);
        rows.bindViewHolder(holder, 1);
        assertEquals(View.GONE, row.findViewById(R.id.tv_time2).getVisibility());
        assertEquals("电话：", ((TextView) row.findViewById(R.id.tv_goods_label5)).getText().toString());
        assertEquals("服务商：", ((TextView) row.findViewById(R.id.tv_goods_label6)).getText().toString());
        // Rebinding to item 0 and then to item 2 checks that the empty company list leaves tv_name
        // empty rather than keeping item 0's text.
        rows.bindViewHolder(holder, 0);
        rows.bindViewHolder(holder, 2);
        assertEquals("", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void actionsTheServerRefusesShowItsMessage() {
        JSONObject o = addOrder("1", MARCH, 2);
        OrderDetailsActivity detail = detail(o);
        // The stored step changes after the detail loaded, so the UI still offers 确认收货 but the
        // server refuses and its message is shown as a toast.
        line(o, 0).put("step", "3");
        click(find(row(detail.findViewById(R.id.rv_home_page), ""), "确认收货"));
        waitUntil(() -> "当前状态不能进行该操作".equals(toast()));

        JSONObject open = addOrder("1", MARCH, 0);
        MainActivity main = loginToMain(1);
        RecyclerView list = tab(main, 1);
        String name = "病人姓名：" + open.getString("patient_name");
        waitUntil(() -> row(list, name) != null);
        // The item moves to step 2 after the list loaded, so the cancel reaches the server, is
        // refused, and the step stays at 2.
        line(open, 0).put("step", "2");
        click(cancelDialog(find(row(list, name), "取消")).findViewById(R.id.iv_yes));
        waitUntil(() -> "订单已发货，不能取消".equals(toast()));
        assertEquals("2", line(open, 0).getString("step"));
    }
}
