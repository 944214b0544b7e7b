/*
 * Response carrying seven string-valued figures, grouped by their name suffixes into day, month
 * and tomorrow values. Each figure has a plain getter and setter, and toString prints all of them.
 * The values are text, not numbers, so any sum or comparison needs the caller to parse them first.
 * A missing value reads as null.
 */
package com.dorvizo.paceanorder.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OperationStatisticsResponse extends JavaCommonResponse {

    /**
     * All seven fields default to null, and none is checked or converted when set.
     */
    private String operation_count_day;
    private String product_line_count_day;
    private String sum_day;
    private String operation_count_month;
    private String product_line_count_month;
    private String sum_month;
    private String operation_count_tomorrow;

    @Override
    public String toString() {
        // Prints the fields in declaration order, each in single quotes, so an unset field shows
        // as operation_count_day='null'.
        return "OperationStatisticsResponse{" +
                "operation_count_day='" + operation_count_day + '\'' +
                ", product_line_count_day='" + product_line_count_day + '\'' +
                ", sum_day='" + sum_day + '\'' +
                ", operation_count_month='" + operation_count_month + '\'' +
                ", product_line_count_month='" + product_line_count_month + '\'' +
                ", sum_month='" + sum_month + '\'' +
                ", operation_count_tomorrow='" + operation_count_tomorrow + '\'' +
                '}';
    }

    /**
     * The tomorrow accessors come first although their field is declared last; the order of
     * methods has no effect on behaviour.
     */
    public String getOperation_count_tomorrow() {
        return operation_count_tomorrow;
    }

    public void setOperation_count_tomorrow(String operation_count_tomorrow) {
        this.operation_count_tomorrow = operation_count_tomorrow;
    }

    public String getOperation_count_day() {
        return operation_count_day;
    }

    public void setOperation_count_day(String operation_count_day) {
        this.operation_count_day = operation_count_day;
    }

    public String getProduct_line_count_day() {
        return product_line_count_day;
    }

    public void setProduct_line_count_day(String product_line_count_day) {
        this.product_line_count_day = product_line_count_day;
    }

    /**
     * Returns the text exactly as stored, so a value of "12.50" stays "12.50" and is not rounded
     * or reformatted.
     */
    public String getSum_day() {
        return sum_day;
    }

    public void setSum_day(String sum_day) {
        this.sum_day = sum_day;
    }

    public String getOperation_count_month() {
        return operation_count_month;
    }

    public void setOperation_count_month(String operation_count_month) {
        this.operation_count_month = operation_count_month;
    }

    public String getProduct_line_count_month() {
        return product_line_count_month;
    }

    public void setProduct_line_count_month(String product_line_count_month) {
        this.product_line_count_month = product_line_count_month;
    }

    public String getSum_month() {
        return sum_month;
    }

    public void setSum_month(String sum_month) {
        this.sum_month = sum_month;
    }
}
