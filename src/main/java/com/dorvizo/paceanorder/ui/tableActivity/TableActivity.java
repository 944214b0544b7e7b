/*
 * Builds a table in tl_table from four fixed values: a header row, one row per value with its
 * share of the sum, and a total row. Every row goes through addRow, which reads the table's
 * current child count to alternate background colours, so the order of the calls decides the
 * striping.
 */
package com.dorvizo.paceanorder.ui.tableActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The charts' sample values as a table: name, value and share of the total.
 */
public class TableActivity extends AppCompatActivity {

    /**
     * Set in onCreate before the first addRow call, which depends on it.
     */
    private TableLayout table;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table);
        ((TextView) findViewById(R.id.tv_title_text)).setText("表格");
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        table = findViewById(R.id.tl_table);
        Map<String, Float> values = new LinkedHashMap<>();
        values.put("A", 100F);
        values.put("B", 150F);
        values.put("C", 30F);
        values.put("D", 70F);
        // Sum of all values, here 100 + 150 + 30 + 70 = 350; it is the divisor for every share.
        float total = 0;
        for (float v : values.values()) {
            total += v;
        }
        addRow("名称", "数值", "占比");
        for (Map.Entry<String, Float> e : values.entrySet()) {
            // Each share has one decimal: A gives 100 * 100 / 350 = 28.6%, and %% prints a literal
            // percent sign. Locale.CHINA keeps the decimal separator a dot.
            addRow(e.getKey(), String.valueOf(e.getValue()), String.format(Locale.CHINA, "%.1f%%", e.getValue() * 100 / total));
        }
        // The total row shows 350.0 and a fixed "100%"; the rounded shares here (28.6, 42.9, 8.6,
        // 20.0) add up to 100.1.
        addRow("合计", String.valueOf(total), "100%");
    }

    private void addRow(String... cells) {
        TableRow row = new TableRow(this);
        for (String cell : cells) {
            TextView text = new TextView(this);
            text.setText(cell);
            text.setGravity(Gravity.CENTER);
            // Padding values are in raw pixels, not dp.
            text.setPadding(8, 16, 8, 16);
            text.setTextColor(getResources().getColor(R.color.cl_333333));
            row.addView(text);
        }
        // Even child counts get cl_efefef and odd ones cl_ffffff. The header (count 0) takes
        // cl_efefef, A takes cl_ffffff, B takes cl_efefef, and so on.
        row.setBackgroundColor(getResources().getColor(table.getChildCount() % 2 == 0 ? R.color.cl_efefef : R.color.cl_ffffff));
        table.addView(row);
    }
}
