package com.dorvizo.paceanorder.util;

import com.github.mikephil.charting.charts.PieChart;

import java.util.Map;

/**
 * Fills the report charts.
 */
public class MPChartHelper {

    /** One slice a map entry, in the map's order, the title in the middle, a legend if asked. */
    public static void setPieChart(PieChart pieChart, Map<String, Float> pieValues, String title, boolean showLegend) {
        pieChart.setData(pieValues, title, showLegend);
    }
}
