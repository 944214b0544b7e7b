/*
 * Drives the surgery order screens under Robolectric. These are the order form with rows of brand,
 * product line, service company and packages or products, the picker screens that answer it, the
 * follow-up screens that complete a precious-consumable order, and the list of orders still to
 * complete. Pickers are built from the intent the form fired, and their result is fed back by hand
 * with back, so each pick is a start, a click and a back. Row choices depend on one another, so
 * helpers pick brand before line and line before company. Checks read toasts, form texts, and the
 * rows the test server keeps in its orders and order_goods tables.
 */
package com.dorvizo.paceanorder.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.paceanorder.AppTest;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.ProductBean;
import com.dorvizo.paceanorder.ui.healthknowledgeActivity.HealthKnowledge2Activity;
import com.dorvizo.paceanorder.ui.healthknowledgeActivity.HealthKnowledgeActivity;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.operationnoticeActivity.OperationNoticeActivity;
import com.dorvizo.paceanorder.ui.operationnoticeActivity.SelectGoodsActivity;
import com.dorvizo.paceanorder.ui.otherorderAcitivity.OtherOrderActivity;
import com.dorvizo.paceanorder.ui.perfectorderActivity.PerfectorderActivity;
import com.dorvizo.paceanorder.ui.placeorderActivity.PlaceOrderActivity;
import com.dorvizo.paceanorder.ui.searchuserActivity.SearchUserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.List;

/** Surgery order form, brand pick, package picks, products, notice, details, orders to complete, patient pick. */
public class PlaceOrderTest extends AppTest {

    /** Lays the list out and returns the view of row i. */
    private static View row(RecyclerView list, int i) {
        // An unspecified height lets every position get a view holder, so
        // findViewHolderForAdapterPosition finds row i. The list is laid out again on each call,
        // which picks up changes made since the last one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The index of the row whose view of the given id holds the text, or -1. */
    private static int indexOf(RecyclerView list, int id, String text) {
        // Matches by substring, not by equality, so 刘秀英 finds a row reading 刘秀英  女  58岁. Every
        // index lays the list out again through row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (text(row(list, i), id).contains(text)) return i;
        return -1;
    }

    /** Clicks the view of the given id in the row whose view of that id holds the text. */
    private static void clickRow(RecyclerView list, int id, String text) {
        // indexOf runs twice, once for the assertion and once for the click, so the list must not
        // change between the two.
        assertTrue("no row " + text, indexOf(list, id, text) >= 0);
        click(row(list, indexOf(list, id, text)).findViewById(id));
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // Waits until the adapter has at least one item, so loaded rows can be looked up right
        // away.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Waits for the bottom sheet and picks the entry. */
    private static void pick(String entry) {
        waitUntil(() -> sheet() != null);
        // The sheet is the first showing dialog that holds a re_list, and the entry is matched by
        // substring within it.
        clickRow(sheet().findViewById(R.id.re_list), R.id.tv_name, entry);
    }

    private static Dialog sheet() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.re_list) != null) return d;
        return null;
    }

    /** Picks entry i of a NiceSpinner through its drop-down. */
    private static void spin(Activity a, int id, int i) {
        a.findViewById(id).performClick();
        // The click opens the spinner's drop-down, which the shadow application records as its
        // latest ListPopupWindow. performItemClick with both position and id set to i selects
        // entry i.
        ListView drop = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        drop.performItemClick(null, i, i);
    }

    /** Builds the picker screen that `from` started for a result. */
    private static <T extends Activity> T picker(Activity from, Class<T> type) {
        // Builds the picker from the intent that `from` recorded as started, so it sees the extras
        // the caller sent.
        return start(type, started(from, type));
    }

    /** Hands the finished picker's result back to the screen that started it. */
    private static void back(Activity from, Activity picker) {
        // Fails unless the picker has finished. The result then goes back against the picker's own
        // launch intent, with the code and data the picker set.
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static OperationNoticeActivity orderForm(MainActivity main) {
        // The form opens from the main screen's iv_down.
        return open(main, main.findViewById(R.id.iv_down), OperationNoticeActivity.class);
    }

    private static View formRow(OperationNoticeActivity form, int i) {
        return row(form.findViewById(R.id.rv_home_page), i);
    }

    private static void pickBrand(OperationNoticeActivity form, int i, String brand) {
        click(formRow(form, i).findViewById(R.id.nice_spinner_shoupin));
        SearchUserActivity search = picker(form, SearchUserActivity.class);
        clickRow(list(search, R.id.rc_image), R.id.tv_name, brand);
        back(form, search);
    }

    /** Fills row i with brand, product line and service company. */
    private static void fillRow(OperationNoticeActivity form, int i, String brand, String line, String company) {
        // Brand first, then line, then company. The tests show that a brand change clears line and
        // company and a line change clears the company, so any other order would lose picks.
        pickBrand(form, i, brand);
        click(formRow(form, i).findViewById(R.id.nice_spinner_shouchan));
        pick(line);
        click(formRow(form, i).findViewById(R.id.nice_spinner_shouma));
        pick(company);
    }

    private static JSONObject lastOrder() {
        JSONArray orders = server.table("orders");
        // Relies on the server appending orders at the end of the table.
        return orders.getJSONObject(orders.size() - 1);
    }

    private static JSONArray lines(String orderId) {
        JSONArray r = new JSONArray();
        // Kept in table order, so the rows of one order stay in the order the server stored them;
        // a row without order_id would throw here.
        for (Object l : server.table("order_goods")) if (((JSONObject) l).getString("order_id").equals(orderId)) r.add(l);
        return r;
    }

    /** A precious-consumable order (joint replacement) by the logged-in user; returns the screen started after it. */
    private static Intent placePreciousOrder(MainActivity main, Class<?> next) {
        // One row on the joint replacement line. The screen that follows depends on the user: the
        // tests expect the detail form for user 0 and the notice for the user with phone
        // 13800000002.
        OperationNoticeActivity form = orderForm(main);
        fillRow(form, 0, "强生", "关节置换", "华东医疗配送");
        click(form.findViewById(R.id.tv_down));
        waitUntil(form::isFinishing);
        return started(form, next);
    }

    @Test
    public void preciousOrderSendsEveryRowAndOpensTheDetailForm() {
        OperationNoticeActivity form = orderForm(loginToMain(0));
        assertEquals("手术通知单", text(form.getWindow().getDecorView(), R.id.tv_title_text));
        fillRow(form, 0, "强生", "关节置换", "华东医疗配送");
        // Each package picker is confirmed with its title-bar button without tapping another
        // package, so the first package is returned.
        click(formRow(form, 0).findViewById(R.id.nice_spinner_shougong));
        HealthKnowledgeActivity tools = picker(form, HealthKnowledgeActivity.class);
        click(tools.findViewById(R.id.tv_title_text_right));
        back(form, tools);
        click(formRow(form, 0).findViewById(R.id.nice_spinner_shouhao));
        HealthKnowledge2Activity consumables = picker(form, HealthKnowledge2Activity.class);
        click(consumables.findViewById(R.id.tv_title_text_right));
        back(form, consumables);
        ((TextView) formRow(form, 0).findViewById(R.id.tv_patname)).setText("需要C臂");
        // The second row gets another line and no packages.
        click(form.findViewById(R.id.iv_add));
        fillRow(form, 1, "强生", "脊柱内固定", "华东医疗配送");
        View first = formRow(form, 0);
        assertEquals("关节置换工具包", text(first, R.id.nice_spinner_shougong));
        assertEquals("关节耗材包", text(first, R.id.nice_spinner_shouhao));

        click(form.findViewById(R.id.tv_down));
        waitUntil(form::isFinishing);
        assertEquals("下单成功", toast());
        Intent next = started(form, PlaceOrderActivity.class);
        JSONObject order = lastOrder();
        assertEquals(order.getString("id"), next.getStringExtra("orderid"));
        assertEquals("1", order.getString("type"));
        // type 1 and need_detail 1 are what the server stored for this precious order, and the
        // detail form opened next carries its id.
        assertEquals("1", order.getString("need_detail"));
        JSONArray lines = lines(order.getString("id"));
        assertEquals(2, lines.size());
        assertEquals("1", lines.getJSONObject(0).getString("tool_package_id"));
        assertEquals("1", lines.getJSONObject(0).getString("consumables_package_id"));
        assertEquals("需要C臂", lines.getJSONObject(0).getString("special_needs"));
        assertEquals("2", lines.getJSONObject(1).getString("product_line_id"));
        // One order_goods row per form row; the second row picked no tool package and sends an
        // empty id.
        assertEquals("", lines.getJSONObject(1).getString("tool_package_id"));
    }

    @Test
    public void submitChecksEveryRowAndABrandChangeClearsTheRow() {
        OperationNoticeActivity form = orderForm(loginToMain(0));
        int orders = server.table("orders").size();
        // With nothing chosen, the first check to fail is the company; the line is checked only
        // after that.
        click(form.findViewById(R.id.tv_down));
        assertEquals("请选择配送商", toast());
        pickBrand(form, 0, "强生");
        click(formRow(form, 0).findViewById(R.id.nice_spinner_shouma));
        pick("康达医疗");
        click(form.findViewById(R.id.tv_down));
        assertEquals("请选择产品线", toast());
        click(formRow(form, 0).findViewById(R.id.nice_spinner_shouchan));
        pick("关节置换");
        // Picking the line after the company clears the company again.
        assertEquals("", text(formRow(form, 0), R.id.nice_spinner_shouma));
        click(formRow(form, 0).findViewById(R.id.nice_spinner_shouma));
        pick("康达医疗");
        click(formRow(form, 0).findViewById(R.id.nice_spinner_shouhao));
        // This line and company have no consumables, so a toast says so instead of a picker
        // opening.
        waitUntil(() -> "暂无耗材".equals(toast()));

        click(form.findViewById(R.id.iv_add));
        // With two rows only the second can be deleted: the first row's delete icon is hidden and
        // its delete area has zero width.
        assertEquals(View.GONE, formRow(form, 0).findViewById(R.id.iv_delete).getVisibility());
        assertEquals(0, formRow(form, 0).findViewById(R.id.rl_dele).getWidth());
        assertEquals(View.VISIBLE, formRow(form, 1).findViewById(R.id.iv_delete).getVisibility());
        // Submit checks every row, and the new empty row fails on its company.
        click(form.findViewById(R.id.tv_down));
        assertEquals("请选择配送商", toast());
        click(formRow(form, 1).findViewById(R.id.rl_dele));
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rv_home_page)).getAdapter().getItemCount());

        pickBrand(form, 0, "美敦力");
        View first = formRow(form, 0);
        assertEquals("美敦力", text(first, R.id.nice_spinner_shoupin));
        // Changing the brand clears the row's line and company.
        assertEquals("", text(first, R.id.nice_spinner_shouchan));
        assertEquals("", text(first, R.id.nice_spinner_shouma));
        click(formRow(form, 0).findViewById(R.id.nice_spinner_shouchan));
        pick("心血管介入");
        click(formRow(form, 0).findViewById(R.id.nice_spinner_shouma));
        pick("瑞康物流");
        click(formRow(form, 0).findViewById(R.id.nice_spinner_shougong));
        waitUntil(() -> "暂无工具".equals(toast()));
        // None of the refused submits created an order.
        assertEquals(orders, server.table("orders").size());
    }

    @Test
    public void brandSearchFiltersByNameAndReturnsThePick() {
        OperationNoticeActivity form = orderForm(loginToMain(0));
        click(formRow(form, 0).findViewById(R.id.nice_spinner_shoupin));
        SearchUserActivity search = picker(form, SearchUserActivity.class);
        assertEquals("品牌列表", text(search.getWindow().getDecorView(), R.id.tv_title_text));
        RecyclerView brands = list(search, R.id.rc_image);
        assertEquals(3, brands.getAdapter().getItemCount());
        type(search, R.id.et_search, "美");
        // Typing 美 narrows the three brands to one.
        waitUntil(() -> brands.getAdapter().getItemCount() == 1);
        clickRow(brands, R.id.tv_name, "美敦力");
        // The brand picker answers with result code 200.
        assertEquals(200, shadowOf(search).getResultCode());
        back(form, search);
        assertEquals("美敦力", text(formRow(form, 0), R.id.nice_spinner_shoupin));
    }

    @Test
    public void packagePickersShowTheItemsOfTheTappedPackage() {
        OperationNoticeActivity form = orderForm(loginToMain(0));
        fillRow(form, 0, "强生", "关节置换", "华东医疗配送");
        click(formRow(form, 0).findViewById(R.id.nice_spinner_shougong));
        HealthKnowledgeActivity tools = picker(form, HealthKnowledgeActivity.class);
        assertEquals("工具", text(tools.getWindow().getDecorView(), R.id.tv_title_text));
        RecyclerView items = list(tools, R.id.ervLevel2);
        assertEquals("髋臼锉", text(row(items, 0), R.id.tv_docname));
        assertEquals("×2", text(row(items, 1), R.id.tv_num));
        click(tools.findViewById(R.id.tv_title_text_right));
        assertEquals(300, shadowOf(tools).getResultCode());
        // Confirming the tool picker returns code 300 with the package index as the string pos,
        // here 0.
        assertEquals("0", shadowOf(tools).getResultIntent().getStringExtra("pos"));

        click(formRow(form, 0).findViewById(R.id.nice_spinner_shouma));
        pick("康达医疗");
        // Changing the company clears the tool package picked under the old one.
        assertEquals("", text(formRow(form, 0), R.id.nice_spinner_shougong));
        click(formRow(form, 0).findViewById(R.id.nice_spinner_shouchan));
        pick("脊柱内固定");
        click(formRow(form, 0).findViewById(R.id.nice_spinner_shouma));
        pick("华东医疗配送");
        click(formRow(form, 0).findViewById(R.id.nice_spinner_shouhao));
        HealthKnowledge2Activity consumables = picker(form, HealthKnowledge2Activity.class);
        assertEquals("耗材", text(consumables.getWindow().getDecorView(), R.id.tv_title_text));
        RecyclerView packs = list(consumables, R.id.ervLevel1), parts = list(consumables, R.id.ervLevel2);
        assertEquals("椎弓根螺钉", text(row(parts, 0), R.id.tv_docname));
        assertEquals("×6", text(row(parts, 0), R.id.tv_num));
        // Only one consumables package exists for this line and company, and its parts are listed
        // beside it.
        assertEquals(1, packs.getAdapter().getItemCount());
        click(consumables.findViewById(R.id.tv_title_text_right));
        assertEquals(400, shadowOf(consumables).getResultCode());
        back(form, consumables);
        // Code 400 comes back, and the package's name is written into the row.
        assertEquals("脊柱耗材包", text(formRow(form, 0), R.id.nice_spinner_shouhao));
    }

    @Test
    public void generalOrderSendsEachRowsTickedProductsAndQuantity() {
        OperationNoticeActivity form = orderForm(loginToMain(0));
        fillRow(form, 0, "美敦力", "创伤骨科", "康达医疗");
        // This line makes a general order, so the tool package row rl_gong is hidden.
        assertEquals(View.GONE, formRow(form, 0).findViewById(R.id.rl_gong).getVisibility());
        // products picked for one product line are dropped when the row's line changes
        click(formRow(form, 0).findViewById(R.id.nice_spinner_goods));
        SelectGoodsActivity first = picker(form, SelectGoodsActivity.class);
        click(row(list(first, R.id.recyclerView), 1).findViewById(R.id.checkbox));
        click(first.findViewById(R.id.tv_title_text_right));
        back(form, first);
        assertEquals("已选择1件产品", text(formRow(form, 0), R.id.nice_spinner_goods));
        click(formRow(form, 0).findViewById(R.id.nice_spinner_shouchan));
        pick("心血管介入");
        assertEquals("", text(formRow(form, 0), R.id.nice_spinner_goods));
        fillRow(form, 0, "美敦力", "创伤骨科", "康达医疗");
        click(formRow(form, 0).findViewById(R.id.nice_spinner_goods));
        SelectGoodsActivity goods = picker(form, SelectGoodsActivity.class);
        RecyclerView products = list(goods, R.id.recyclerView);
        assertEquals(2, products.getAdapter().getItemCount());
        click(row(products, 0).findViewById(R.id.checkbox));
        ((TextView) row(products, 0).findViewById(R.id.et_content)).setText("3");
        type(goods, R.id.et_search, "螺钉");
        waitUntil(() -> products.getAdapter().getItemCount() == 1);
        assertEquals("皮质骨螺钉", text(row(products, 0), R.id.tv_channame));
        type(goods, R.id.et_search, "");
        // Filtering to one product and back keeps the tick and the quantity, as the label and the
        // sent lines show later.
        waitUntil(() -> products.getAdapter().getItemCount() == 2);
        click(goods.findViewById(R.id.tv_title_text_right));
        // The product picker answers with result code 500.
        assertEquals(500, shadowOf(goods).getResultCode());
        back(form, goods);
        assertEquals("已选择1件产品", text(formRow(form, 0), R.id.nice_spinner_goods));
        click(form.findViewById(R.id.iv_add));
        fillRow(form, 1, "史赛克", "运动医学", "华东医疗配送");
        click(formRow(form, 1).findViewById(R.id.nice_spinner_goods));
        goods = picker(form, SelectGoodsActivity.class);
        RecyclerView more = list(goods, R.id.recyclerView);
        // Both products of the second row are ticked: j = 0 gets 4 and j = 1 gets 3.
        for (int j = 0; j < 2; j++) {
            click(row(more, j).findViewById(R.id.checkbox));
            ((TextView) row(more, j).findViewById(R.id.et_content)).setText(String.valueOf(4 - j));
        }
        click(goods.findViewById(R.id.tv_title_text_right));
        back(form, goods);
        ((TextView) formRow(form, 0).findViewById(R.id.tv_enum)).setText("2");
        ((TextView) formRow(form, 1).findViewById(R.id.tv_enum)).setText("5");
        // Runs main-looper work still pending after the quantity edits before submitting.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        click(form.findViewById(R.id.tv_down));
        waitUntil(form::isFinishing);
        assertEquals("下单成功", toast());
        Intent next = shadowOf(form).getNextStartedActivity();
        // A general order opens no follow-up screen: either nothing was started or the started
        // intent names no component.
        assertTrue(next == null || next.getComponent() == null);
        JSONObject order = lastOrder();
        assertEquals("2", order.getString("type"));
        StringBuilder sent = new StringBuilder();
        for (Object l : lines(order.getString("id"))) {
            sent.append(((JSONObject) l).getString("num")).append(":");
            for (Object p : ((JSONObject) l).getJSONArray("productinfo"))
                sent.append(" ").append(((JSONObject) p).getString("product_name")).append("×").append(((JSONObject) p).getString("num"));
            sent.append(";");
        }
        // Each line is the row quantity, then every ticked product with its quantity. Row 1 sends
        // 2 with 锁定接骨板×3, and row 2 sends 5 with two products at 4 and 3.
        assertEquals("2: 锁定接骨板×3;5: 带线锚钉×4 半月板缝合器×3;", sent.toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aReusedProductRowKeepsEachProductsQuantity() {
        ArrayList<ProductBean> items = new ArrayList<>(JSON.parseArray("[{id:'1', name:'锁定接骨板', estimateNum:'1', forecast_num:'3'},"
                + " {id:'2', name:'皮质骨螺钉', estimateNum:'1', forecast_num:'5'}]", ProductBean.class));
        // The screen starts with product line id 3 and two products whose forecast quantities are
        // 3 and 5.
        SelectGoodsActivity goods = start(SelectGoodsActivity.class, new Intent().putExtra("id", "3").putExtra("item", items));
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = list.getAdapter();
        RecyclerView.ViewHolder holder = rows.createViewHolder(list, 0);
        rows.bindViewHolder(holder, 0);
        // Binding one view holder to position 0 and then 1 mimics recycling. The result must still
        // read 3 and 5, so the second binding must neither carry over the first product's quantity
        // nor write into it.
        rows.bindViewHolder(holder, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(goods.findViewById(R.id.tv_title_text_right));
        // The result's item extra holds the products in their original order.
        List<ProductBean> picked = (List<ProductBean>) shadowOf(goods).getResultIntent().getSerializableExtra("item");
        assertEquals("3", picked.get(0).getForecast_num());
        assertEquals("5", picked.get(1).getForecast_num());
    }

    @Test
    public void noticeAfterAnOrderSendsPatientTypeAndPlan() {
        MainActivity main = start(MainActivity.class, started(login("13800000002", PASSWORD), MainActivity.class));
        Intent intent = placePreciousOrder(main, OtherOrderActivity.class);
        OtherOrderActivity notice = start(OtherOrderActivity.class, intent);
        click(notice.findViewById(R.id.tv_down));
        // No patient has been picked yet, so the submit is refused with 患者不存在 and the screen
        // stays.
        waitUntil(() -> "患者不存在".equals(toast()));
        assertFalse(notice.isFinishing());

        click(notice.findViewById(R.id.tv_shouname));
        SearchUserActivity search = picker(notice, SearchUserActivity.class);
        clickRow(list(search, R.id.rc_image), R.id.tv_name, "刘秀英");
        back(notice, search);
        // Picking a patient fills in the phone.
        assertEquals("13900000002", text(notice.getWindow().getDecorView(), R.id.tv_sphone));
        // Entry 1 of the type spinner is sent as type_id 2, the index plus one.
        spin(notice, R.id.nice_spinner, 1);
        type(notice, R.id.tv_patname, "30000");
        type(notice, R.id.et_beizhu, "术前禁食");
        click(notice.findViewById(R.id.tv_down));
        waitUntil(notice::isFinishing);
        assertEquals("提交成功", toast());
        JSONObject order = lastOrder();
        assertEquals(intent.getStringExtra("orderid"), order.getString("id"));
        assertEquals("2", order.getString("patient_id"));
        assertEquals("2", order.getString("type_id"));
        assertEquals("30000", order.getString("cost"));
        assertEquals("术前禁食", order.getString("plan"));
        // Once the notice is sent, the order no longer needs detail.
        assertEquals("0", order.getString("need_detail"));
    }

    @Test
    public void detailFormSendsPatientAndOperation() {
        PlaceOrderActivity detail = start(PlaceOrderActivity.class, placePreciousOrder(loginToMain(0), PlaceOrderActivity.class));
        View screen = detail.getWindow().getDecorView();
        assertEquals("完善信息", text(screen, R.id.tv_title_text));
        // The hour label is read now and compared later with the sent operation_time.
        String hour = text(screen, R.id.tv_doctime);
        assertEquals("医院名称：市第一人民医院", text(screen, R.id.tv_hosname));
        // The service company comes from the order and fills in after loading.
        waitUntil(() -> "华东医疗配送".equals(text(screen, R.id.nice_spinnerfuwu)));
        click(detail.findViewById(R.id.tv_send));
        waitUntil(() -> "请选择患者".equals(toast()));
        assertFalse(detail.isFinishing());

        click(detail.findViewById(R.id.tv_patname));
        SearchUserActivity search = picker(detail, SearchUserActivity.class);
        clickRow(list(search, R.id.rc_image), R.id.tv_name, "刘秀英");
        back(detail, search);
        assertEquals("女", text(screen, R.id.nice_spinner_shoutype_sex));
        // The picked patient fills in sex and bed number.
        assertEquals("15", text(screen, R.id.tv_chuangnum));
        spin(detail, R.id.nice_spinner, 2);
        spin(detail, R.id.nice_spinner1, 1);
        // Spinner entries 2, 1 and 3 are sent as 3, 2 and 4; each value is the index plus one.
        spin(detail, R.id.nice_spinner_mazui, 3);
        type(detail, R.id.tv_shouname, "人工髋关节置换术");
        type(detail, R.id.tv_zhu1, "王医生");
        // voice input: a speech recogniser is registered, and its result is appended to the advice
        ComponentName voice = new ComponentName("org.example.voice", "org.example.voice.Recognizer");
        ShadowPackageManager packages = shadowOf(detail.getPackageManager());
        packages.addServiceIfNotPresent(voice);
        // Registering a service with the recognition intent filter gives the package manager a
        // recogniser to resolve. The tv_yizhu click then creates one, and the test answers through
        // its shadow.
        packages.addIntentFilterForService(voice, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        type(detail, R.id.et_yizhu, "卧床");
        click(detail.findViewById(R.id.tv_yizhu));
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("三天")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        // The heard text is appended to what was typed, not substituted for it.
        assertEquals("卧床三天", text(screen, R.id.et_yizhu));
        click(detail.findViewById(R.id.tv_send));
        waitUntil(detail::isFinishing);
        assertEquals("提交成功", toast());
        JSONObject order = lastOrder();
        assertEquals("刘秀英", order.getString("patient_name"));
        // 女 is sent as sex 2.
        assertEquals("2", order.getString("patient_sex"));
        assertEquals("3", order.getString("operation_type"));
        assertEquals("2", order.getString("hospitalized_type"));
        assertEquals("4", order.getString("anaesthesia"));
        assertEquals("人工髋关节置换术", order.getString("operation_name"));
        // operation_time is in seconds, so it is scaled by 1000 and formatted to the whole hour in
        // the label's pattern; the result must equal the label read earlier.
        assertEquals(hour, new SimpleDateFormat("手术时间：yyyy-MM-dd HH:00", Locale.CHINA).format(new Date(order.getLongValue("operation_time") * 1000)));
        assertEquals("王医生", order.getString("assistant1"));
        assertEquals("卧床三天", order.getString("doctors_advice"));
        assertEquals("1", order.getString("service_company_id"));
        assertEquals("0", order.getString("need_detail"));
    }

    /** The back key, pressed and let go. */
    private static void pressBack(Activity a) {
        // A whole press, down then up, and then the main looper is idled so anything the keys
        // posted, such as the dialog, runs.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void backOnEitherOrderScreenAsksAndOnlySureLeaves() {
        PlaceOrderActivity detail = start(PlaceOrderActivity.class, placePreciousOrder(loginToMain(0), PlaceOrderActivity.class));
        pressBack(detail);
        assertFalse(detail.isFinishing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您还没有完善患者信息确认退出？", text(ask.getWindow().getDecorView(), R.id.tv_name1));
        // Cancel on the question keeps the form open.
        click(ask.findViewById(R.id.cancel));
        assertFalse(detail.isFinishing());

        MainActivity main = start(MainActivity.class, started(login("13800000002", PASSWORD), MainActivity.class));
        OtherOrderActivity notice = start(OtherOrderActivity.class, placePreciousOrder(main, OtherOrderActivity.class));
        pressBack(notice);
        assertFalse(notice.isFinishing());
        // On the notice screen, sure on the same kind of question closes it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertTrue(notice.isFinishing());
    }

    @Test
    public void ordersToCompleteOpenThePrefilledFormAndLeaveTheListWhenSent() {
        MainActivity main = loginToMain(0);
        click(main.findViewById(R.id.tv_order));
        // Built through a controller so the list can be resumed later to reload.
        ActivityController<PerfectorderActivity> screen = Robolectric.buildActivity(PerfectorderActivity.class, started(main, PerfectorderActivity.class)).setup();
        PerfectorderActivity perfect = screen.get();
        assertEquals("完善手术订单", text(perfect.getWindow().getDecorView(), R.id.tv_title_text));
        RecyclerView orders = list(perfect, R.id.rc_image);
        // The row is found by substring on its patient text, and its title opens the form.
        click(row(orders, indexOf(orders, R.id.tv_name, "刘秀英  女  58岁")).findViewById(R.id.rl_title));
        PlaceOrderActivity detail = start(PlaceOrderActivity.class, started(perfect, PlaceOrderActivity.class));
        View form = detail.getWindow().getDecorView();
        // The patient comes from the order, so the patient field cannot be clicked to pick
        // another.
        assertFalse(detail.findViewById(R.id.tv_patname).isClickable());
        assertEquals("刘秀英", text(form, R.id.tv_patname));
        assertEquals("女", text(form, R.id.nice_spinner_shoutype_sex));
        assertEquals("13900000002", text(form, R.id.tv_phone));
        type(detail, R.id.tv_shouname, "腰椎间盘切除术");
        click(detail.findViewById(R.id.tv_send));
        waitUntil(detail::isFinishing);
        // The sent fields are read from index 4 of the orders table, the row the test expects this
        // entry to complete.
        JSONObject order = server.table("orders").getJSONObject(4);
        assertEquals("0", order.getString("need_detail"));
        assertEquals("腰椎间盘切除术", order.getString("operation_name"));
        assertEquals("2", order.getString("patient_sex"));
        // the type shown before any pick, 骨科手术
        assertEquals("2", order.getString("operation_type"));

        screen.pause().resume();
        // After resuming, either the list is empty or the patient's row is gone.
        waitUntil(() -> perfect.findViewById(R.id.inc_empty).getVisibility() == View.VISIBLE || indexOf(orders, R.id.tv_name, "刘秀英") < 0);
    }

    @Test
    public void patientSearchListsTheHospitalsPatientsByName() {
        PlaceOrderActivity detail = start(PlaceOrderActivity.class, placePreciousOrder(loginToMain(0), PlaceOrderActivity.class));
        click(detail.findViewById(R.id.tv_patname));
        SearchUserActivity search = picker(detail, SearchUserActivity.class);
        assertEquals("患者列表", text(search.getWindow().getDecorView(), R.id.tv_title_text));
        RecyclerView patients = list(search, R.id.rc_image);
        // The hospital has three patients, and each row shows name, sex, age and bed.
        assertEquals(3, patients.getAdapter().getItemCount());
        assertEquals("王建国  男  65岁  床号：12", text(row(patients, 0), R.id.tv_name));
        type(search, R.id.et_search, "陈");
        // Typing 陈 narrows the list to one patient.
        waitUntil(() -> patients.getAdapter().getItemCount() == 1);
        clickRow(patients, R.id.tv_name, "陈明");
        // The patient picker answers with result code 100, and the form then shows the patient's
        // ID number.
        assertEquals(100, shadowOf(search).getResultCode());
        back(detail, search);
        assertEquals("110101198302113456", text(detail.getWindow().getDecorView(), R.id.tv_idnum));
    }
}
