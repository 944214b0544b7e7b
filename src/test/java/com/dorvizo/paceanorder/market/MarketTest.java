/*
 * Drives the second-hand goods market screens under Robolectric against the test server's
 * in-memory tables. It covers the listing with search, category and paging, the detail page,
 * publishing and editing with picture upload, and deleting one's own listings. It also covers
 * ordering with an address and a payment choice, WeChat payment answers, shipping and confirming
 * receipt. Each test clicks through the activities with the AppTest helpers, then checks both what
 * the screens show and the rows the server holds. The tables are snapshotted once per class and
 * restored before every test, so a test may add, change or delete rows freely.
 */
package com.dorvizo.paceanorder.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.paceanorder.AppTest;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.GoodsListBean;
import com.dorvizo.paceanorder.ui.MyRelease.MyreleaseActivity;
import com.dorvizo.paceanorder.ui.addaddressActivity.AddAddressActivity;
import com.dorvizo.paceanorder.ui.buyandsellActivity.BuyandsellActivity;
import com.dorvizo.paceanorder.ui.buyandsellActivity.DelivergoodsActivity;
import com.dorvizo.paceanorder.ui.confirmationorderActivity.ConfirmationOrderActivity;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.transactionActivity.EdtextTransactionActivity;
import com.dorvizo.paceanorder.ui.transactionActivity.ReleaseTransactionActivity;
import com.dorvizo.paceanorder.ui.transactionActivity.TransactionActivity;
import com.dorvizo.paceanorder.ui.transactionActivity.TransactionDetailActivity;
import com.dorvizo.paceanorder.wxapi.WXPayEntryActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.peltaren.rvadapter.RecyclerContract;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/** Listing, detail, publish, my listings, edit, order and pay, address, WeChat result, ship, receipt. */
public class MarketTest extends AppTest {
    /**
     * JSON text of the server's tables as they stand before any test of this class runs;
     * restoreSeed parses it anew each time, so no test shares row objects with another.
     */
    private static String seed;

    @BeforeClass
    public static void keepSeed() {
        // Serialising the tables rather than keeping a reference to them keeps later edits to the
        // live rows out of the snapshot.
        seed = server.db.toJSONString();
    }

    /** Each test starts from the seeded goods, orders and addresses. */
    @Before
    public void restoreSeed() {
        // Clear and refill happen under the server's monitor, so code that also synchronizes on
        // the server sees either the old tables or the seeded ones, not an empty map in between.
        synchronized (server) {
            server.db.clear();
            server.db.putAll(JSON.parseObject(seed));
        }
    }

    /**
     * The list is measured at an exact width of 1080 and an unspecified height, then laid out at
     * the measured height, so it creates a child view for every item. getChildCount and getChildAt
     * below only see rows that were laid out.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The row of the list whose view `id` shows the text. */
    private static View row(RecyclerView list, int id, String text) {
        // Text must match exactly and the first matching row wins; when no row matches, the test
        // fails here rather than getting null.
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (text.equals(text(list.getChildAt(i), id))) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view with the id is not a TextView, and
        // NullPointerException if the root has no such view.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The goods names the screen's list holds. */
    private static List<String> names(Activity a) {
        RecyclerView list = a.findViewById(R.id.rv_home_page);
        List<String> names = new ArrayList<>();
        // Reads the adapter's items, not the row views, so it needs no layout and also sees items
        // that have no view. The casts require an adapter implementing ShortSpecificationContract
        // that holds GoodsListBean items.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            names.add(((GoodsListBean) ((RecyclerContract.ShortSpecificationContract<?, ?>) list.getAdapter()).getItem(i)).getName());
        return names;
    }

    private static void waitNames(Activity a, String... names) {
        // Order counts: the list must equal the names exactly, so the same three names in another
        // order keep the wait going.
        waitUntil(() -> names(a).equals(Arrays.asList(names)));
    }

    private static void clickForToast(View view, String expected) {
        // Clearing the shadow toasts first stops an earlier identical toast from ending the wait
        // before the click has produced its own.
        ShadowToast.reset();
        click(view);
        waitUntil(() -> expected.equals(toast()));
    }

    /** Waits for the shown dialog holding a view with the id. */
    private static Dialog dialog(int id) {
        // The wait ends on the first showing dialog that contains the id; the second lookup
        // returns that same dialog unless the set of dialogs changes between the two calls.
        waitUntil(() -> find(id) != null);
        return find(id);
    }

    private static Dialog find(int id) {
        // isShowing is checked as well, so a dismissed dialog still held in the shadow's list is
        // skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    /** Picks an entry of the category sheet (widget.BottomDialog). */
    private static void pick(String entry) {
        // The search stays inside re_list because the sheet's title also uses tv_name (the listing
        // test reads the title that way), so matching over the whole dialog could hit the title.
        click(row(dialog(R.id.re_list).findViewById(R.id.re_list), R.id.tv_name, entry).findViewById(R.id.tv_name));
    }

    private static View byText(View v, String text) {
        // Depth-first search in child order that returns the first TextView whose whole text
        // equals the given one, or null when none does.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static <T extends Activity> ActivityController<T> controller(Activity from, View view, Class<T> type) {
        // Returns the controller rather than the activity, so a test can later pause and resume it
        // to make the screen reload. setup runs the lifecycle up to resumed on the intent `from`
        // fired.
        click(view);
        return Robolectric.buildActivity(type, started(from, type)).setup();
    }

    private static JSONObject row(String table, String key, String value) {
        // Returns the live row from the server's table, not a copy, so a put on the result changes
        // server data (the shipping test relies on this). Returns null when no row's key equals
        // the value.
        for (Object o : server.table(table)) if (value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        return null;
    }

    private static File png(String name, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(6, 6, BufferedImage.TYPE_INT_RGB);
        // Only pixel (0,0) is set, so files made with different rgb values differ in content; the
        // upload test tells the red and blue files apart by their bytes.
        image.setRGB(0, 0, rgb);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return file;
    }

    private static byte[] get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream; the > 0 test also stops on a zero-length
            // read.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** The add tile, then "从手机相册选择": the picker started. */
    private static Intent openPicker(Activity form) {
        // The add tile is the last cell of the picture grid, so the grid is laid out first and its
        // last child clicked. The popup's tv_pick entry then starts ImageGridActivity, and that
        // intent is returned so the result can be answered.
        RecyclerView grid = laidOut(form.findViewById(R.id.recyclerView));
        click(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_image));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pick));
        return started(form, ImageGridActivity.class);
    }

    /** The picker's answer with the files. */
    private static void addPictures(Activity form, File... files) {
        Intent picker = openPicker(form);
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File f : files) {
            ImageItem item = new ImageItem();
            item.path = f.getAbsolutePath();
            items.add(item);
        }
        // The result is delivered against the picker's own intent, so the form takes it as the
        // answer to that request. Only the path of each ImageItem is set.
        shadowOf(form).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    /** Fills the rest of the publish/edit form, uploads and submits; returns the new goods row. */
    private static JSONObject publish(Activity form, String name, String price, File... files) {
        // Steps follow the form's checks in order (name, price, description, category, pictures),
        // so the submit passes each of them.
        type(form, R.id.tv_postnum, name);
        type(form, R.id.tv_price, price);
        type(form, R.id.et_yizhu, "九成新");
        click(form.findViewById(R.id.nice_spinner_shouma));
        pick("工具");
        addPictures(form, files);
        // Reset just before submitting, so the toast read after the finish is the submit's own.
        ShadowToast.reset();
        click(form.findViewById(R.id.tv_down));
        waitUntil(form::isFinishing);
        assertEquals("发布成功", toast());
        List<Object> goods = server.table("goods");
        // Taking the last row relies on the server appending new goods at the end of the table.
        return (JSONObject) goods.get(goods.size() - 1);
    }

    private static TransactionActivity market(MainActivity main) {
        TransactionActivity market = open(main, main.findViewById(R.id.tv_gongxu), TransactionActivity.class);
        // Waits for at least one listing, so callers can look rows up at once.
        waitUntil(() -> names(market).size() > 0);
        return market;
    }

    /** Login, 供需, the listing's row, 购买: the order confirmation once the address reply is in. */
    private static ActivityController<ConfirmationOrderActivity> confirmation(MainActivity main, String goods) {
        TransactionActivity market = market(main);
        TransactionDetailActivity detail = open(market, row(market.findViewById(R.id.rv_home_page), R.id.tv_name, goods).findViewById(R.id.rl_content), TransactionDetailActivity.class);
        ActivityController<ConfirmationOrderActivity> order = controller(detail, detail.findViewById(R.id.tv_down), ConfirmationOrderActivity.class);
        replied(order.get());
        return order;
    }

    private static BuyandsellActivity trades(String type) {
        MainActivity main = loginToMain(3);
        // User 3 is logged in; type "2" opens the sold list through rl_sell, and any other value
        // opens the bought list through rl_buy.
        BuyandsellActivity list = open(main, main.findViewById("2".equals(type) ? R.id.rl_sell : R.id.rl_buy), BuyandsellActivity.class);
        waitUntil(() -> names(list).size() > 0);
        return list;
    }

    @Test
    public void listingSearchesPicksCategoryRefreshesAndLoadsMore() {
        MainActivity main = loginToMain(0);
        ActivityController<TransactionActivity> c = controller(main, main.findViewById(R.id.tv_gongxu), TransactionActivity.class);
        TransactionActivity market = c.get();
        waitNames(market, "持针器", "一次性手术衣", "骨科电钻");
        type(market, R.id.et_search, "手术");
        waitNames(market, "一次性手术衣");
        click(market.findViewById(R.id.iv_search_clear));
        waitNames(market, "持针器", "一次性手术衣", "骨科电钻");
        click(market.findViewById(R.id.iv_abc));
        assertEquals("选择分类", text(dialog(R.id.re_list).getWindow().getDecorView(), R.id.tv_name));
        pick("工具");
        waitNames(market, "持针器");

        // Makes ten deep copies of goods row 3 through a JSON round trip, leaving the seeded row
        // untouched. They keep its other fields, so they fall in the same category as the filtered
        // list, and take ids 101 to 110 with names ending 1 to 10.
        for (int i = 1; i <= 10; i++) {
            JSONObject g = JSON.parseObject(JSON.toJSONString(row("goods", "id", "3")));
            g.put("id", String.valueOf(100 + i));
            g.put("name", "镊子" + i);
            server.table("goods").add(g);
        }
        SmartRefreshLayout refresh = market.findViewById(R.id.swip_to_refresh);
        // After the refresh the first page holds ten listings with 镊子10 first. The next load-more
        // adds the one remaining match, 持针器, at index 10, which gives 11.
        refresh.autoRefresh();
        waitUntil(() -> names(market).size() == 10 && names(market).get(0).equals("镊子10"));
        refresh.autoLoadmore();
        waitUntil(() -> names(market).size() == 11);
        assertEquals("持针器", names(market).get(10));
        // A third load-more finds nothing further: the count stays 11, and the empty view stays
        // hidden because the list still has items.
        refresh.autoLoadmore();
        replied(market);
        assertEquals(11, names(market).size());
        assertEquals(View.GONE, market.findViewById(R.id.inc_empty).getVisibility());
        // Pausing and resuming reloads only the first page, so the list drops back to 10.
        c.pause().resume();
        waitUntil(() -> names(market).size() == 10);

        type(market, R.id.et_search, "镊子");
        settle();
        // the search's page 2 is empty, so a load-more adds no unfiltered listings
        refresh.autoLoadmore();
        replied(market);
        assertEquals(10, names(market).size());
        click(market.findViewById(R.id.iv_search_clear));
        settle();
        refresh.autoLoadmore();
        // With the search cleared, the same load-more fetches more again: 13 is the ten copies
        // plus the three listings the first load showed.
        waitUntil(() -> names(market).size() == 13);
    }

    @Test
    public void detailShowsTheListingAndBuyOpensTheOrder() {
        TransactionActivity market = market(loginToMain(0));
        TransactionDetailActivity detail = open(market, row(market.findViewById(R.id.rv_home_page), R.id.tv_name, "骨科电钻").findViewById(R.id.rl_content), TransactionDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertEquals("详情", text(root, R.id.tv_title_text));
        assertEquals("张医生", text(root, R.id.tv_name));
        assertEquals("¥1200.00", text(root, R.id.tv_price));
        assertEquals("发布于2026-11-02 10:20", text(root, R.id.tv_time));
        assertEquals("九成新，功能完好", text(root, R.id.tv_content));
        // The detail's own list holds the listing's two pictures.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_home_page)).getAdapter().getItemCount());
        ConfirmationOrderActivity order = open(detail, detail.findViewById(R.id.tv_down), ConfirmationOrderActivity.class);
        assertEquals("骨科电钻", text(order.getWindow().getDecorView(), R.id.tv_goodsname));
        // The order screen opened from the detail carries the same goods, with its price as the
        // amount to pay.
        assertEquals("实付款： ¥1200.00", text(order.getWindow().getDecorView(), R.id.tv_priceall));
    }

    @Test
    public void publishUploadsThePicturesAndTheListingAppears() throws IOException {
        MainActivity main = loginToMain(0);
        ActivityController<TransactionActivity> market = controller(main, main.findViewById(R.id.tv_gongxu), TransactionActivity.class);
        ReleaseTransactionActivity form = open(market.get(), market.get().findViewById(R.id.tv_title_text_right), ReleaseTransactionActivity.class);
        File red = png("red.png", 0xff0000), blue = png("blue.png", 0x0000ff);
        JSONObject goods = publish(form, "骨锯", "350", red, blue);
        assertEquals(Arrays.asList("骨锯", "1", "张医生", "350.00", "3", "九成新"),
                Arrays.asList(goods.getString("name"), goods.getString("uid"), goods.getString("uname"), goods.getString("price"), goods.getString("class_id"), goods.getString("content")));
        List<String> uploaded = new ArrayList<>(), sent = new ArrayList<>();
        // goods_img holds the uploaded picture URLs joined by commas, and each is downloaded and
        // compared by content with the sent files. The size check plus containsAll ignores order,
        // so the check holds whichever upload finished first.
        for (String url : goods.getString("goods_img").split(",")) uploaded.add(Arrays.toString(get(url)));
        for (File f : new File[]{blue, red}) sent.add(Arrays.toString(Files.readAllBytes(f.toPath())));
        assertTrue(uploaded.size() == 2 && uploaded.containsAll(sent));
        // Resuming the market screen reloads it, which is how the new listing reaches the list.
        market.pause().resume();
        waitUntil(() -> names(market.get()).contains("骨锯"));
    }

    @Test
    public void publishChecksTheFieldsInOrderAndLimitsThePictures() throws IOException {
        MainActivity main = loginToMain(0);
        TransactionActivity market = market(main);
        ReleaseTransactionActivity form = open(market, market.findViewById(R.id.tv_title_text_right), ReleaseTransactionActivity.class);
        assertEquals("发布供需", text(form.getWindow().getDecorView(), R.id.tv_title_text));
        View submit = form.findViewById(R.id.tv_down);
        clickForToast(submit, "商品名不能为空");
        type(form, R.id.tv_postnum, "骨锯");
        clickForToast(submit, "单价不能为空");
        type(form, R.id.tv_price, "350");
        clickForToast(submit, "商品描述不能为空");
        // A description made only of spaces fails the same check as an empty one.
        type(form, R.id.et_yizhu, "  ");
        clickForToast(submit, "商品描述不能为空");
        type(form, R.id.et_yizhu, "九成新");
        clickForToast(submit, "请选择分类");
        click(form.findViewById(R.id.nice_spinner_shouma));
        pick("耗材");
        assertEquals("耗材", text(form.getWindow().getDecorView(), R.id.nice_spinner_shouma));
        clickForToast(submit, "请添加图片");
        assertEquals(10, ImagePicker.getInstance().getSelectLimit());
        addPictures(form, png("a.png", 1), png("b.png", 2), png("c.png", 3));
        openPicker(form);
        // The picker's limit starts at 10 and drops by the pictures already added: 10 - 3 = 7 when
        // it is opened again.
        assertEquals(7, ImagePicker.getInstance().getSelectLimit());
        // The form was not submitted after the pictures were added, so it is still open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void myListingsDeleteAfterTheAlert() {
        // Copies goods row 1 with a new id and name; the JSON round trip leaves the seeded row
        // unchanged. The copy keeps the owner fields, so it shows among user 3's listings, and it
        // is listed first.
        JSONObject old = JSON.parseObject(JSON.toJSONString(row("goods", "id", "1")));
        old.put("id", "99");
        old.put("name", "旧监护仪");
        server.table("goods").add(old);
        MainActivity main = loginToMain(3);
        MyreleaseActivity mine = open(main, main.findViewById(R.id.rl_myrelease), MyreleaseActivity.class);
        waitNames(mine, "旧监护仪", "止血钳", "骨科电钻");
        click(row(mine.findViewById(R.id.rv_home_page), R.id.tv_name, "旧监护仪").findViewById(R.id.tv_delete));
        // The confirmation is found by the utillib alert's positive button.
        Dialog alert = dialog(com.lorvorix.utillib.R.id.utillib_alert_positive);
        assertEquals("确定删除！", text(alert.getWindow().getDecorView(), com.lorvorix.utillib.R.id.utillib_alert_msg));
        clickForToast(alert.findViewById(com.lorvorix.utillib.R.id.utillib_alert_positive), "删除成功");
        waitNames(mine, "止血钳", "骨科电钻");
        // The listing is gone from the server too, not only from the screen.
        assertNull(row("goods", "id", "99"));
    }

    @Test
    public void editPrefillsNameAndPriceAndPublishesAnotherListing() throws IOException {
        MainActivity main = loginToMain(3);
        MyreleaseActivity mine = open(main, main.findViewById(R.id.rl_myrelease), MyreleaseActivity.class);
        waitUntil(() -> names(mine).contains("骨科电钻"));
        EdtextTransactionActivity edit = open(mine, row(mine.findViewById(R.id.rv_home_page), R.id.tv_name, "骨科电钻").findViewById(R.id.tv_editex), EdtextTransactionActivity.class);
        View root = edit.getWindow().getDecorView();
        assertEquals("编辑供需", text(root, R.id.tv_title_text));
        assertEquals("骨科电钻", text(root, R.id.tv_postnum));
        assertEquals("1200.00", text(root, R.id.tv_price));
        // Name and price are prefilled, with the price shown to two decimals, but the description
        // is not.
        assertEquals("", text(root, R.id.et_yizhu));
        JSONObject copy = publish(edit, "骨科电钻", "1100", png("drill.png", 7));
        assertEquals("1100.00", copy.getString("price"));
        // Submitting the edit form adds a new goods row: the copy has the new price, formatted as
        // 1100.00, while row 1 keeps 1200.00.
        assertEquals("1200.00", row("goods", "id", "1").getString("price"));
    }

    @Test
    public void aPictureThatFailsToUploadShowsTheErrorAndClosesTheLoadingDialog() {
        MainActivity main = loginToMain(3);
        MyreleaseActivity mine = open(main, main.findViewById(R.id.rl_myrelease), MyreleaseActivity.class);
        waitUntil(() -> names(mine).contains("骨科电钻"));
        EdtextTransactionActivity edit = open(mine, row(mine.findViewById(R.id.rv_home_page), R.id.tv_name, "骨科电钻").findViewById(R.id.tv_editex), EdtextTransactionActivity.class);
        type(edit, R.id.et_yizhu, "九成新");
        click(edit.findViewById(R.id.nice_spinner_shouma));
        pick("工具");
        // the picked picture was removed before it could be sent
        addPictures(edit, new File(edit.getCacheDir(), "removed.png"));
        click(edit.findViewById(R.id.tv_down));
        waitUntil(() -> "网络异常".equals(toast()));
        settle();
        // After settle, the loading dialog fragment must be gone by its tag, and the form stays
        // open for another try.
        assertNull(edit.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void orderWithAddressSubmitsAndAlipayAnswersUnpaid() {
        ConfirmationOrderActivity order = confirmation(loginToMain(0), "持针器").get();
        View root = order.getWindow().getDecorView();
        assertEquals("确认订单", text(root, R.id.tv_title_text));
        assertEquals("张医生   13800000001", text(root, R.id.tv_name));
        assertEquals("北京市 北京市 东城区  和平里街道1号", text(root, R.id.tv_adress));
        // The third payment box is hidden. cb_cek2 is chosen next, and the submit ends with the
        // failure toast.
        assertEquals(View.GONE, order.findViewById(R.id.cb_cek3).getVisibility());
        click(order.findViewById(R.id.cb_cek2));
        clickForToast(order.findViewById(R.id.tv_down), "支付失败");
        // The trade order is written even though the payment failed: status 0, buyer 1, seller 2,
        // and the default address's detail.
        JSONObject trade = row("trade_orders", "goods_id", "3");
        assertEquals(Arrays.asList("1", "2", "0", "和平里街道1号"),
                Arrays.asList(trade.getString("uid"), trade.getString("seller_id"), trade.getString("status"), trade.getString("address_detail")));


        AddAddressActivity edit = open(order, order.findViewById(R.id.rl_addaddress), AddAddressActivity.class);
        // The address row opens the add-address form prefilled with the same detail.
        assertEquals("和平里街道1号", text(edit.getWindow().getDecorView(), R.id.tv_adressdetail));
    }

    @Test
    public void withoutAddressAddOneWithItsChecksThenTheOrderShowsIt() {
        MainActivity main = start(MainActivity.class, started(login("13800000002", PASSWORD), MainActivity.class));
        ActivityController<ConfirmationOrderActivity> controller = confirmation(main, "骨科电钻");
        ConfirmationOrderActivity order = controller.get();
        View root = order.getWindow().getDecorView();
        // This user has no address, so the name field shows the add prompt instead of a name and
        // phone.
        assertEquals("添加地址", text(root, R.id.tv_name));
        clickForToast(order.findViewById(R.id.tv_down), "请先添加地址");
        click(order.findViewById(R.id.rl_addaddress));
        Intent intent = started(order, AddAddressActivity.class);
        assertEquals("2", intent.getStringExtra("type"));
        AddAddressActivity form = start(AddAddressActivity.class, intent);
        View save = form.findViewById(R.id.tv_title_text_right);
        // The save checks run in the order name, phone, region, detail, with one toast per click.
        clickForToast(save, "收货人不能为空");
        type(form, R.id.tv_patname, "李医生");
        clickForToast(save, "手机号码不能为空");
        type(form, R.id.tv_phone, "13800000002");
        clickForToast(save, "所在地址不能为空");
        click(form.findViewById(R.id.tv_address));
        // Confirming the region dialog untouched takes its initial selection.
        click(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("北京市 北京市 东城区", text(form.getWindow().getDecorView(), R.id.tv_address));
        clickForToast(save, "详细地址不能为空");
        type(form, R.id.tv_adressdetail, "复兴路3号");
        clickForToast(save, "保存成功");
        assertTrue(form.isFinishing());
        assertEquals("北京市 北京市 东城区", row("address", "uid", "2").getString("address"));

        // Resuming the order screen reloads the address, which now shows the new name and phone.
        controller.pause().resume();
        waitUntil(() -> text(root, R.id.tv_name).equals("李医生   13800000002"));
    }

    /** The intent WeChat starts the app's WXPayEntryActivity with after a payment. */
    private static Intent weChatAnswer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // The PayResp is written into a bundle in the form the WeChat SDK sends.
        // MMessageActV2.send must report success or the test fails here.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        // getNextStartedActivity takes the intent that send started out of the shadow
        // application's queue, and the token extra is added before the entry activity is started
        // with it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void weChatPayGoesToTheSdkAndItsPaidAnswerShowsTheDialog() {
        ConfirmationOrderActivity order = confirmation(loginToMain(0), "一次性手术衣").get();
        // WeChat is the payment chosen by default.
        assertTrue(((CheckBox) order.findViewById(R.id.cb_cek1)).isChecked());
        ShadowLog.clear();
        click(order.findViewById(R.id.tv_down));
        // The payment request is seen through the SDK's log tag: the wait ends on a sendReq entry,
        // and the trade is still at status 0 afterwards.
        waitUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
        assertEquals("0", row("trade_orders", "goods_id", "2").getString("status"));
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, weChatAnswer(BaseResp.ErrCode.ERR_OK));
        Dialog paid = dialog(R.id.sure);
        assertEquals("支付成功", text(paid.getWindow().getDecorView(), R.id.tv_name1));
        click(paid.findViewById(R.id.sure));
        // The success dialog's sure button opens the bought list (type "3") and closes the entry
        // screen.
        Intent bought = started(entry, BuyandsellActivity.class);
        assertEquals("3", bought.getStringExtra("type"));
        assertTrue(entry.isFinishing());

        entry = start(WXPayEntryActivity.class, weChatAnswer(BaseResp.ErrCode.ERR_OK));
        // A second success answer; this time cancel on the dialog leads to the main screen
        // instead.
        click(dialog(R.id.cancel).findViewById(R.id.cancel));
        started(entry, MainActivity.class);
    }

    @Test
    public void weChatCancelAndFailureToastTheirOwnTexts() {
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, weChatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
        // Each non-success answer shows its toast and closes the entry screen at once.
        assertEquals("支付取消", toast());
        assertTrue(entry.isFinishing());
        entry = start(WXPayEntryActivity.class, weChatAnswer(BaseResp.ErrCode.ERR_COMM));
        assertEquals("请求失败", toast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void soldGoodsShipWithTheChecksAndTheServerRefusesTwice() {
        row("goods", "id", "4").put("status", "0"); // paid for, still listed until it ships
        BuyandsellActivity sold = trades("2");
        assertEquals("我卖出的", text(sold.getWindow().getDecorView(), R.id.tv_title_text));
        View ship = row(sold.findViewById(R.id.rv_home_page), R.id.tv_name, "止血钳").findViewById(R.id.tv_editex);
        assertEquals("发货", ((TextView) ship).getText().toString());
        click(ship);
        Intent intent = started(sold, DelivergoodsActivity.class);
        // The ship button's intent carries trade order id 1.
        assertEquals("1", intent.getStringExtra("id"));
        DelivergoodsActivity form = start(DelivergoodsActivity.class, intent);
        View submit = form.findViewById(R.id.tv_down);
        // Company is checked before number, one toast per click.
        clickForToast(submit, "物流名称不能为空");
        type(form, R.id.tv_deliver, "顺丰速运");
        clickForToast(submit, "物流单号为空");
        type(form, R.id.tv_patname, "SF2000000002");
        clickForToast(submit, "发货成功");
        assertTrue(form.isFinishing());
        JSONObject trade = row("trade_orders", "id", "1");
        // Shipping sets the trade to status 2 with the company and number, and the goods row to
        // status 1.
        assertEquals(Arrays.asList("2", "顺丰速运", "SF2000000002"), Arrays.asList(trade.getString("status"), trade.getString("express_delivery"), trade.getString("express_num")));
        assertEquals("1", row("goods", "id", "4").getString("status"));
        // The market shows exactly the three first listings, so the shipped goods is not among
        // them.
        waitNames(market(loginToMain(0)), "持针器", "一次性手术衣", "骨科电钻");

        // A new form on the same intent: the trade is past shipping now, so the server refuses and
        // the form stays open.
        form = start(DelivergoodsActivity.class, intent);
        type(form, R.id.tv_deliver, "顺丰速运");
        type(form, R.id.tv_patname, "SF3");
        clickForToast(form.findViewById(R.id.tv_down), "该订单当前不能发货");
        assertFalse(form.isFinishing());
    }

    @Test
    public void boughtGoodsConfirmReceiptOnceAndThenTheServerRefuses() {
        BuyandsellActivity bought = trades("3");
        assertEquals("我买入的", text(bought.getWindow().getDecorView(), R.id.tv_title_text));
        View confirm = row(bought.findViewById(R.id.rv_home_page), R.id.tv_name, "医用纱布").findViewById(R.id.tv_editex);
        assertEquals("确认收货", ((TextView) confirm).getText().toString());
        clickForToast(confirm, "确认收货成功");
        // Confirming moves trade 2 to status 3, and the goods stays in the bought list.
        assertEquals("3", row("trade_orders", "id", "2").getString("status"));
        waitNames(bought, "医用纱布");
        // A second confirm on the same trade is refused and leaves the status at 3.
        clickForToast(row(bought.findViewById(R.id.rv_home_page), R.id.tv_name, "医用纱布").findViewById(R.id.tv_editex), "该订单当前不能确认收货");
        assertEquals("3", row("trade_orders", "id", "2").getString("status"));
    }
}
