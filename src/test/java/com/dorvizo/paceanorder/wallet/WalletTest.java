/*
 * Tests the wallet screens against the fake server's JSON tables: the balance and monthly records,
 * filtering by month and type, the bank card form, withdrawal and the bank lists. The server data
 * is kept as a JSON string once per class and restored before every test, because the withdrawal
 * and card tests change it. Helpers open the wallet from the main screen's tab 3, draw list rows
 * straight from the adapter, and drive the date dialog and type popup; every action that asks the
 * server is followed by replied before anything is asserted.
 */
package com.dorvizo.paceanorder.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.paceanorder.AppTest;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.ui.addbankActivity.AddBankActivity;
import com.dorvizo.paceanorder.ui.bankActivity.BankActivity;
import com.dorvizo.paceanorder.ui.cashwithdrawalActivity.CashwithdrawalActivity;
import com.dorvizo.paceanorder.ui.main.MainActivity;
import com.dorvizo.paceanorder.ui.modifybankActivity.ModifyBankActivity;
import com.dorvizo.paceanorder.ui.walletActivity.WalletActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Wallet, bank card, withdrawal, the bank list screens nothing starts. */
public class WalletTest extends AppTest {
    /**
     * The server's tables as JSON text, taken before any test in this class runs.
     */
    private static String seed;

    @BeforeClass
    public static void keepSeed() {
        // A string cannot be changed by later tests, whereas keeping the JSONObject would keep the
        // same rows the tests modify.
        seed = server.db.toJSONString();
    }

    /** Each test starts from the seeded data. */
    @Before
    public void resetServer() {
        reset(seed);
    }

    /**
     * Clears and refills the existing db object rather than replacing it, so whatever holds
     * server.db sees the restored data.
     */
    public static void reset(String seed) {
        server.db.clear();
        server.db.putAll(JSON.parseObject(seed));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Row i of the list as the adapter draws it. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int i) {
        // Creates and binds a fresh holder instead of reading a laid-out child, so any position
        // can be read without measuring or scrolling; the returned view is not attached to the
        // list.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The wallet's rows as "title amount". */
    static List<String> records(WalletActivity wallet) {
        RecyclerView list = wallet.findViewById(R.id.rv_home_page);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Example: a sale of 500 in the seeded data reads "出售商品：缝合线 +500.00".
            rows.add(text(row(list, i), R.id.tv_name) + " " + text(row(list, i), R.id.tv_price));
        }
        return rows;
    }

    static ActivityController<WalletActivity> openWallet() {
        // The wallet is reached from the main screen's tab 3, so it gets the intent the app itself
        // builds.
        MainActivity main = loginToMain(3);
        click(main.findViewById(R.id.rl_wallet));
        // setup runs create, start and resume, so the wallet's first request has already been sent
        // when replied is called.
        ActivityController<WalletActivity> c = Robolectric.buildActivity(WalletActivity.class, started(main, WalletActivity.class)).setup();
        replied(c.get());
        return c;
    }

    static void pickMonth(WalletActivity wallet, int year, int month) {
        click(wallet.findViewById(R.id.iv_time));
        // Months are zero-based as in Calendar, so updateDate(2026, 11, 1) is December and the
        // header then reads 2026-12.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, 1);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        replied(wallet);
    }

    static void pickType(WalletActivity wallet, int position) {
        click(wallet.findViewById(R.id.tv_type));
        RecyclerView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_packet_show);
        // Guards the mapping the tests rely on: position 2 must read 支出, and the record lists show
        // 1 keeps income only and 2 outgoing only.
        assertEquals("支出", text(row(types, 2), R.id.tv_packet));
        click(row(types, position));
        replied(wallet);
    }

    @Test
    public void walletShowsBalanceAndRecordsOfTheChosenMonthAndType() {
        WalletActivity wallet = openWallet().get();
        assertEquals("钱包", text(wallet, R.id.tv_title_text));
        assertEquals("1000.00", text(wallet, R.id.tv_price));
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), text(wallet, R.id.shapname));

        // December 2026 holds a -300.00 withdrawal and a +500.00 sale in the seeded data, listed
        // withdrawal first.
        pickMonth(wallet, 2026, 11);
        assertEquals("2026-12", text(wallet, R.id.shapname));
        assertEquals("[提现到中国银行(0001) -300.00, 出售商品：缝合线 +500.00]", records(wallet).toString());
        pickType(wallet, 1);
        assertEquals("收入", text(wallet, R.id.tv_type));
        assertEquals("[出售商品：缝合线 +500.00]", records(wallet).toString());
        pickType(wallet, 2);
        assertEquals("[提现到中国银行(0001) -300.00]", records(wallet).toString());
        // The type stays on outgoing when the month changes, so November shows nothing until type
        // 0 brings back its +800.00 sale.
        pickMonth(wallet, 2026, 10);
        assertEquals("[]", records(wallet).toString());
        pickType(wallet, 0);
        assertEquals("[出售商品：手术剪 +800.00]", records(wallet).toString());
    }

    static JSONObject card() {
        // Only the first bank_card row is read; the tests treat it as the user's card.
        return server.db.getJSONArray("bank_card").getJSONObject(0);
    }

    @Test
    public void bankCardIsFilledInCheckedAndSaved() {
        WalletActivity wallet = openWallet().get();
        AddBankActivity bank = open(wallet, wallet.findViewById(R.id.iv_bank), AddBankActivity.class);
        replied(bank);
        assertEquals("添加银行卡", text(bank, R.id.tv_title_text));
        int[] fields = {R.id.tv_patname, R.id.tv_card, R.id.tv_bank, R.id.tv_kaibank, R.id.tv_bankaddress};
        String[] stored = {"张医生", "6217000010000000001", "中国银行", "北京东城支行", "110101198001010011"};
        String[] empty = {"姓名不能为空", "卡号不能为空", "银行不能为空", "开户行支行不能为空", "身份证号不能为空"};
        // For each field: the seeded value shows, a single space is refused with that field's
        // message, then the value is typed back so that only the next field is ever empty.
        for (int i = 0; i < 5; i++) {
            assertEquals(stored[i], text(bank, fields[i]));
            type(bank, fields[i], " ");
            click(bank.findViewById(R.id.tv_end));
            assertEquals(empty[i], toast());
            type(bank, fields[i], stored[i]);
        }

        // Four digits pass the empty checks but are refused later, hence waitUntil; the stored
        // card keeps its old number.
        type(bank, R.id.tv_card, "1234");
        click(bank.findViewById(R.id.tv_end));
        waitUntil(() -> "卡号格式不正确".equals(toast()));
        assertFalse(bank.isFinishing());
        assertEquals("6217000010000000001", card().getString("bankno"));

        type(bank, R.id.tv_patname, "李护士");
        type(bank, R.id.tv_card, "6222020000000000042");
        type(bank, R.id.tv_bank, "工商银行");
        click(bank.findViewById(R.id.tv_end));
        // Saving finishes the screen, after which the server row holds the new name, number and
        // bank.
        waitUntil(bank::isFinishing);
        assertEquals("工商银行", card().getString("bankname"));
        assertEquals("李护士", card().getString("uname"));
        assertEquals("6222020000000000042", card().getString("bankno"));
    }

    @Test
    public void withdrawalLowersTheBalanceAndAddsAnOutgoingRecord() {
        ActivityController<WalletActivity> c = openWallet();
        WalletActivity wallet = c.get();
        CashwithdrawalActivity cash = open(wallet, wallet.findViewById(R.id.tv_title_text_right), CashwithdrawalActivity.class);
        replied(cash);
        // Shows the 1000.00 balance and the seeded card's bank with 0001, the last four digits of
        // 6217000010000000001.
        assertEquals("可提现余额¥1000.00", text(cash, R.id.tv_keprice));
        assertEquals("中国银行", text(cash, R.id.tv_yue));
        assertEquals("[0001]", text(cash, R.id.tv_number));

        // An empty amount is refused with a toast and the screen stays open.
        click(cash.findViewById(R.id.tv_end));
        assertEquals("请输入提现金额", toast());
        type(cash, R.id.et_money, "250");
        click(cash.findViewById(R.id.tv_end));
        waitUntil(cash::isFinishing);
        assertEquals("提现申请已提交", toast());

        // Pausing and resuming makes the wallet ask again; 1000.00 - 250 leaves 750.00 and a
        // matching outgoing record.
        c.pause().resume();
        replied(wallet);
        assertEquals("750.00", text(wallet, R.id.tv_price));
        assertTrue(records(wallet).contains("提现到中国银行(0001) -250.00"));
    }

    @Test
    public void withdrawalShowsTheServersRefusalAndAsksForACardWhenNoneIsStored() {
        login(PHONE, PASSWORD);
        // Started directly, with the balance passed as the "price" extra instead of coming from
        // the wallet.
        CashwithdrawalActivity cash = start(CashwithdrawalActivity.class, new Intent(RuntimeEnvironment.getApplication(), CashwithdrawalActivity.class).putExtra("price", "1000.00"));
        replied(cash);
        // One cent over the 1000.00 balance is refused and the screen stays open.
        type(cash, R.id.et_money, "1000.01");
        click(cash.findViewById(R.id.tv_end));
        replied(cash);
        assertEquals("余额不足", toast());
        assertFalse(cash.isFinishing());

        // With the card table emptied, the screen offers to add a card in place of the bank name,
        // leaves the number blank, and its banner opens AddBankActivity.
        server.db.getJSONArray("bank_card").clear();
        cash = start(CashwithdrawalActivity.class, new Intent(RuntimeEnvironment.getApplication(), CashwithdrawalActivity.class).putExtra("price", "1000.00"));
        replied(cash);
        assertEquals("添加银行卡", text(cash, R.id.tv_yue));
        assertEquals("", text(cash, R.id.tv_number));
        open(cash, cash.findViewById(R.id.rl_banner), AddBankActivity.class);
    }

    @Test
    public void bankListScreensOpenWhenStarted() {
        login(PHONE, PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankActivity.class);
        // Each start gets a copy of the base intent, so the "type" extras never mix.
        BankActivity bank = start(BankActivity.class, new Intent(intent).putExtra("type", "2"));
        assertEquals("银行卡", text(bank, R.id.tv_title_text));
        RecyclerView list = bank.findViewById(R.id.rv_home_page);
        // Three cards are listed for type "2"; row 0 opens ModifyBankActivity, whose right-hand
        // title button leaves it open while back closes it.
        assertEquals(3, list.getAdapter().getItemCount());
        ModifyBankActivity modify = open(bank, row(list, 0).findViewById(R.id.rl_titile), ModifyBankActivity.class);
        assertEquals("修改", text(modify, R.id.tv_title_text_right));
        click(modify.findViewById(R.id.tv_title_text_right));
        assertFalse(modify.isFinishing());
        click(modify.findViewById(R.id.iv_title_back));
        assertTrue(modify.isFinishing());
        open(bank, bank.findViewById(R.id.iv_addbank), AddBankActivity.class);

        // With type "1" the list acts as a picker: tapping a row finishes the screen.
        bank = start(BankActivity.class, new Intent(intent).putExtra("type", "1"));
        click(row(bank.findViewById(R.id.rv_home_page), 2).findViewById(R.id.rl_titile));
        assertTrue(bank.isFinishing());
    }
}
