// Part of the stand-in for the app's backend server (not the real server): the wallet (balance = income
// minus spending over the user's records in "wallet_log"), the month/type record list, one bank card
// per user and withdrawals.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

import stubserver.StubServer.Fail;

import static stubserver.Market.need;
import static stubserver.StubServer.ok;

public final class Wallet {
    private static final String[] CARD = {"bankname", "uname", "sub_bank", "bankno", "id_card"};

    private Wallet() {}

    static BigDecimal balance(StubServer s, String uid) {
        BigDecimal b = new BigDecimal("0.00");
        for (Object o : Market.where(s.table("wallet_log"), "uid", uid)) {
            BigDecimal m = new BigDecimal(((JSONObject) o).getString("money"));
            b = "1".equals(((JSONObject) o).getString("type")) ? b.add(m) : b.subtract(m);
        }
        return b;
    }

    /** Adds a record: type "1" income, "2" spending; money is positive. */
    static void record(StubServer s, String uid, String type, String title, BigDecimal money) {
        JSONObject r = new JSONObject(true);
        r.put("id", s.nextId("wallet_log"));
        r.put("uid", uid);
        r.put("type", type);
        r.put("title", title);
        r.put("money", money.setScale(2).toPlainString());
        r.put("create_time", Market.now("yyyy-MM-dd HH:mm"));
        s.table("wallet_log").add(r);
    }

    static void register(StubServer s) {
        s.on("incomeAndOutgoing", in -> {
            String uid = s.user(in).getString("id"), month = in.getString("month"), t = in.getString("type");
            JSONArray list = new JSONArray();
            for (Object o : Market.where(s.table("wallet_log"), "uid", uid)) {
                JSONObject r = (JSONObject) o;
                if ((month == null || r.getString("create_time").startsWith(month)) && (t == null || "0".equals(t) || t.equals(r.getString("type")))) list.add(r);
            }
            JSONObject d = new JSONObject(true);
            d.put("wallet", balance(s, uid).toPlainString());
            d.put("list", list);
            return ok(d, "获取成功");
        });
        s.on("bankCardDetail", in -> {
            JSONObject c = Market.find(s.table("bank_card"), "uid", s.user(in).getString("id"));
            if (c == null) throw new Fail("请先添加银行卡");
            return ok(c, "获取成功");
        });
        s.on("editBankCard", in -> {
            JSONObject c = new JSONObject();
            for (String k : CARD) c.put(k, need(in, k));
            if (!c.getString("bankno").matches("\\d{12,19}")) throw new Fail("卡号格式不正确");
            Market.own(s, "bank_card", s.user(in).getString("id")).putAll(c);
            return ok(null, "保存成功");
        });
        s.on("withdraw", in -> {
            String uid = s.user(in).getString("id");
            JSONObject c = Market.find(s.table("bank_card"), "uid", uid);
            if (c == null) throw new Fail("请先添加银行卡");
            BigDecimal m = Market.money(need(in, "money"), "请输入正确的提现金额");
            if (m.compareTo(balance(s, uid)) > 0) throw new Fail("余额不足");
            String no = c.getString("bankno");
            record(s, uid, "2", "提现到" + c.getString("bankname") + "(" + no.substring(no.length() - 4) + ")", m);
            return ok(null, "提现申请已提交");
        });
    }
}
