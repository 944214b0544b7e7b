/*
 * Drives the statistics screens under Robolectric: the main screen's third tab with its web page,
 * the chart-picking fragment in a bare FragmentActivity, the three chart activities with their
 * table, and the rating list. Each test builds its own activity and uses the row and text helpers
 * of SocialBase plus the login, click and start-checking helpers of AppTest. The chart fragment
 * test relies on order: picking a row in the second list changes which chart the same button opens
 * next.
 */
package com.dorvizo.paceanorder.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.ui.chartActivity.ChartActivity;
import com.dorvizo.paceanorder.ui.homepage.HomePageFragment3;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.reportform.chartactivity.BarChartActivity;
import com.dorvizo.paceanorder.ui.reportform.chartactivity.MultiLineChartActivity;
import com.dorvizo.paceanorder.ui.reportform.chartactivity.PieChartActivity;
import com.dorvizo.paceanorder.ui.tableActivity.TableActivity;
import com.dorvizo.paceanorder.widget.X5WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** The statistics tab; the chart screens, which nothing in the app hosts or starts. */
public class StatisticsTest extends SocialBase {

    @Test
    public void statisticsTabLoadsTheHospitalPageAndReloadsIt() {
        MainActivity main = loginToMain(2);
        // Tab fragments are tagged with their index, as StartTest also checks, so "2" is the third
        // tab.
        View tab = main.getSupportFragmentManager().findFragmentByTag("2").getView();
        assertEquals("统计", ((TextView) tab.findViewById(R.id.tv_title_text)).getText().toString());
        ShadowWebView web = shadowOf(((X5WebView) tab.findViewById(R.id.x5_webview)).getView());
        // The session id is read from the current user when the assertion runs, so the URL matches
        // whatever session this login produced.
        assertEquals("http://app.example/Public/echar/Hospital/index.html?type=pc&hospital_id=1&uid=1&sessionid="
                + StartApp.getCurrentUser().sessionid, web.getLastLoadedUrl());
        // The title's right-hand text acts as refresh: one click must reload the page exactly once
        // rather than load another URL.
        click(tab.findViewById(R.id.tv_title_text_right));
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void chartFragmentPicksOneOptionARowAndADateAndOpensTheChosenChart() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views and adapters exist on the
        // next line without idling the looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomePageFragment3()).commitNow();
        assertEquals(5, rows(host, R.id.recyclerView));
        click(host.findViewById(R.id.iv_content));
        started(host, BarChartActivity.class);
        // Picking row 2 of the second list makes the same button open a pie chart instead of the
        // bar chart; row 0 is then checked for the 0xffefefef background.
        click(row(host, R.id.recyclerView3, 2));
        assertEquals(0xffefefef, ((android.graphics.drawable.ColorDrawable) row(host, R.id.recyclerView3, 0).getBackground()).getColor());
        click(host.findViewById(R.id.iv_content));
        started(host, PieChartActivity.class);
        // Each click may start only one activity, so after the two checked starts nothing else is
        // queued.
        assertNull(shadowOf(host).getNextStartedActivity());

        click(host.findViewById(R.id.iv_starttime));
        // The first child of the dialog's view is taken to be the year picker; setting it to 2015
        // and confirming must write a yyyy-MM-dd date beginning with 2015.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) ((ViewGroup) shadowOf(picker).getView()).getChildAt(0)).setValue(2015);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(text(host, R.id.tv_starttime).matches("2015-\\d\\d-\\d\\d"));
    }

    @Test
    public void chartsShowTheirTitleAndOpenTheTable() {
        Class<?>[] charts = {BarChartActivity.class, MultiLineChartActivity.class, PieChartActivity.class};
        String[] titles = {"柱状图", "折线图", "饼图"};
        for (int i = 0; i < 3; i++) {
            // The unchecked cast is needed because the array holds Class<?> while start expects a
            // concrete activity class.
            FragmentActivity chart = (FragmentActivity) start((Class<FragmentActivity>) charts[i]);
            assertEquals(titles[i], text(chart, R.id.tv_title_text));
            click(chart.findViewById(R.id.tv_title_text_right));
            started(chart, TableActivity.class);
        }
        TableLayout table = start(TableActivity.class).findViewById(R.id.tl_table);
        // Six rows; row 2 is entry B, and 150.0 at 42.9% means the values total about 350 (150 /
        // 350 = 0.4286).
        assertEquals(6, table.getChildCount());
        TableRow b = (TableRow) table.getChildAt(2);
        assertEquals("B 150.0 42.9%", ((TextView) b.getChildAt(0)).getText() + " " + ((TextView) b.getChildAt(1)).getText() + " "
                + ((TextView) b.getChildAt(2)).getText());
    }

    @Test
    public void ratingListShowsFiveEmptyRows() {
        ChartActivity a = start(ChartActivity.class);
        assertEquals("评价", text(a, R.id.tv_title_text));
        // Five rows are listed and their names are empty; row 4, the last, is the one checked.
        assertEquals(5, rows(a, R.id.rv_home_page));
        assertEquals("", text(row(a, R.id.rv_home_page, 4), R.id.tv_name));
    }
}
