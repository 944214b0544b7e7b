/*
 * Shows a pie chart of four fixed labelled values under a title bar whose right-hand text opens
 * TableActivity. onCreate must bind the chart view and fill the value map before calling
 * MPChartHelper.setPieChart, because both fields are still null until initView and initData run.
 */
package com.dorvizo.paceanorder.ui.reportform.chartactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.ui.tableActivity.TableActivity;
import com.dorvizo.paceanorder.util.MPChartHelper;
import com.github.mikephil.charting.charts.PieChart;

import java.util.LinkedHashMap;
import java.util.Map;

public class PieChartActivity extends AppCompatActivity {

    private PieChart pieChart;

    /**
     * A LinkedHashMap keeps insertion order, so iterating it yields A, B, C, D in the order they
     * were put.
     */
    private Map<String ,Float> pieValues;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pie_chart);
        initView();
        initData();
        MPChartHelper.setPieChart(pieChart,pieValues,"",true);
        tv_title_text=findViewById(R.id.tv_title_text);
        tv_title_text_right=findViewById(R.id.tv_title_text_right);
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text.setText("饼图");
        tv_title_text_right.setText("生成图表");
        tv_title_text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PieChartActivity.this,TableActivity.class));
            }
        });
    }

    private void initView() {
        pieChart=(PieChart)findViewById(R.id.pieChart);
    }

    private void initData() {
        // The four values sum to 350, so on the pie A covers 100/350, about 28.6% of the circle,
        // and B covers 150/350, about 42.9%.
        pieValues=new LinkedHashMap<>();
        pieValues.put("A",100F);
        pieValues.put("B",150F);
        pieValues.put("C",30F);
        pieValues.put("D",70F);
    }

    /**
     * Title bar views are looked up in onCreate after the chart is set up, not in initView.
     */
    TextView tv_title_text;
    TextView tv_title_text_right;

}
