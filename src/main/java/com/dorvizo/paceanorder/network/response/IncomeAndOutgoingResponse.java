/*
 * Holds the wallet balance and a list of income and spending records; each record is a ListBean
 * with id, title, type, amount and time as Strings.
 */
package com.dorvizo.paceanorder.network.response;

import java.util.List;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * The wallet balance and the month's income and spending records (incomeAndOutgoing).
 */
public class IncomeAndOutgoingResponse extends JavaCommonResponse {
    /**
     * Balance as text; parse it before arithmetic, and do not expect it to equal the sum of the
     * list, which holds only the month's records.
     */
    private String wallet;
    /**
     * Stays null if the reply never sets it, so check before iterating.
     */
    private List<ListBean> list;

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One income or spending record. */
    public static class ListBean {
        private String id;
        private String title;
        /**
         * Tells income from spending; its values are not defined in this class.
         */
        private String type;
        /**
         * Amount as text, so parse before summing.
         */
        private String money;
        private String create_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
