/*
 * Response carrying five string fields for one bank card record beside the JavaCommonResponse
 * base. Each field has a plain getter and setter, and toString prints all of them.
 */
package com.dorvizo.paceanorder.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class BankCardDetailResponse extends JavaCommonResponse {

    /**
     * Every field stays null until set, and toString then prints the text null inside the quotes.
     */
    private String bankname;
    private String uname;
    private String sub_bank;
    private String bankno;
    private String id_card;

    @Override
    public String toString() {
        // Fields print in declaration order, each wrapped in single quotes, for example
        // bankname='X', uname='Y'.
        return "BankCardDetailResponse{" +
                "bankname='" + bankname + '\'' +
                ", uname='" + uname + '\'' +
                ", sub_bank='" + sub_bank + '\'' +
                ", bankno='" + bankno + '\'' +
                ", id_card='" + id_card + '\'' +
                '}';
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getSub_bank() {
        return sub_bank;
    }

    public void setSub_bank(String sub_bank) {
        this.sub_bank = sub_bank;
    }

    public String getBankno() {
        return bankno;
    }

    public void setBankno(String bankno) {
        this.bankno = bankno;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }
}
