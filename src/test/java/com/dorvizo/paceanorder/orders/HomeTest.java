/*
 * Robolectric tests of the home page of MainActivity against the test server from AppTest, built
 * from orders that OrdersTest's static helpers seed and find. The first test adds an order whose
 * operation time is now. It waits for the list, banner, counters and notice to load, then checks
 * that a pull-to-refresh adds a new order's row and that the row opens that order's detail. The
 * second test lets the notice switcher rotate and checks the shown announcement's text and size.
 * It then checks the page a tap on it starts.
 */
package com.dorvizo.paceanorder.orders;

import static com.dorvizo.paceanorder.orders.OrdersTest.addOrder;
import static com.dorvizo.paceanorder.orders.OrdersTest.find;
import static com.dorvizo.paceanorder.orders.OrdersTest.row;
import static com.dorvizo.paceanorder.orders.OrdersTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvizo.paceanorder.AppTest;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.orderdetailsActivity.OrderDetailsActivity;
import com.dorvizo.paceanorder.ui.webviewActivity.WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Home dashboard, announcement. */
public class HomeTest extends AppTest {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsBannersNoticeStatisticsAndOrdersAndRefreshReloads() {
        // Seconds since the epoch, so the order's operation time falls on the current day. Steps 0
        // and 3 give it two items, which the counters below read as 1 order and 2 items.
        JSONObject today = addOrder("1", System.currentTimeMillis() / 1000, 0, 3);
        MainActivity main = loginToMain(0);
        RecyclerView list = main.findViewById(R.id.rv_home_page);
        // The ViewPager is taken to be the banner widget's first child; the casts fail if the
        // banner's layout changes.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.banner_title)).getChildAt(0);
        // the layout's counts read "0" until their reply
        waitUntil(() -> rows(list) > 0 && banner.getAdapter().getCount() > 0 && "1".equals(text(main, R.id.tv_daynum))
                && find(main.findViewById(R.id.tv_notice), "平台系统升级通知") != null);
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals("2", text(main, R.id.tv_daylinenum));
        // The row count is captured so the refresh check is relative to whatever the server
        // already lists.
        int before = rows(list);
        assertNotNull(row(list, "订单号：" + today.getString("ordersn")));

        // This order is created with the fixed MARCH time rather than now, yet the refreshed list
        // must still grow by exactly one row.
        JSONObject added = addOrder("2", OrdersTest.MARCH, 0);
        ((SmartRefreshLayout) main.findViewById(R.id.swip_to_refresh)).autoRefresh();
        waitUntil(() -> rows(list) == before + 1);
        OrderDetailsActivity detail = open(main, row(list, "订单号：" + added.getString("ordersn")), OrderDetailsActivity.class);
        // The detail is tied to the order by the id passed under "orderid", not by its order
        // number.
        assertEquals(added.getString("id"), detail.getIntent().getStringExtra("orderid"));
    }

    /**
     * The xhdpi qualifier sets a density above 1, so a size scaled a second time would differ from
     * the dimension and the size check can catch it.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void tappingTheNoticeOpensTheAnnouncement() {
        MainActivity main = loginToMain(0);
        TextSwitcher notice = main.findViewById(R.id.tv_notice);
        waitUntil(() -> find(notice, "平台系统升级通知") != null);
        advance(5000);
        // Robolectric's ViewAnimator shadow keeps its own shown index apart from the switcher's, so each
        // title lands in the second child: the line rotated to the next announcement there.
        TextView line = (TextView) notice.getChildAt(1);
        assertEquals("新增配送商：瑞康物流", line.getText().toString());
        // the text size is the dimension's, not that size scaled once more
        assertEquals(main.getResources().getDimension(R.dimen.dimen_size_5), line.getTextSize(), 0.5f);
        click(line);
        // The started WebViewActivity receives the second announcement's page, resolved against
        // the server's base URL.
        assertEquals(server.url() + "img/announce2.html", started(main, WebViewActivity.class).getStringExtra("url"));
    }
}
