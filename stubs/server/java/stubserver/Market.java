// Part of the stand-in for the app's backend server (not the real server): the supply marketplace
// (goods, categories, trade orders with delivery and receipt, one delivery address per user) and the
// pay route, plus the small table helpers that Wallet and Social share.
// Trade order status: "0" 待付款, "1" 待发货 (paid), "2" 待收货 (shipped), "3" 已完成. Payment itself is done by
// the SDK stand-ins, which answer unpaid, so /pay only hands out the payment parameters.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.Fail;

import static stubserver.StubServer.ok;

public final class Market {
    private static final String[] ORDER_STATUS = {"待付款", "待发货", "待收货", "已完成"};

    private Market() {}

    /** Rows of t whose key k equals v (every row when k is null), newest first. */
    static JSONArray where(JSONArray t, String k, String v) {
        JSONArray r = new JSONArray();
        for (Object o : t) if (k == null || String.valueOf(v).equals(((JSONObject) o).getString(k))) r.add(0, o);
        return r;
    }

    /** The first row of t whose key k equals v, or null. */
    static JSONObject find(JSONArray t, String k, String v) {
        JSONArray r = where(t, k, v);
        return r.isEmpty() ? null : r.getJSONObject(r.size() - 1);
    }

    /** The row of table whose id is in.idKey and (when owner is set) whose "uid" is the owner; else Fail(missing). */
    static JSONObject row(StubServer s, String table, JSONObject in, String idKey, String owner, String missing) throws Fail {
        JSONObject r = find(s.table(table), "id", in.getString(idKey));
        if (r == null || owner != null && !owner.equals(r.getString("uid"))) throw new Fail(missing);
        return r;
    }

    /** Adds row to table with a new id (and the keys given from in); returns it. */
    static JSONObject add(StubServer s, String table, JSONObject row, JSONObject in, String... keys) throws Fail {
        for (String k : keys) row.put(k, need(in, k));
        row.put("id", s.nextId(table));
        s.table(table).add(row);
        return row;
    }

    /** The trimmed value of a required key; Fail when blank. */
    static String need(JSONObject in, String k) throws Fail {
        String v = in.getString(k);
        if (v == null || v.trim().isEmpty()) throw new Fail("请填写完整信息");
        return v.trim();
    }

    /** A row keyed by uid, created empty on first use (one address or bank card per user). */
    static JSONObject own(StubServer s, String table, String uid) {
        JSONObject r = find(s.table(table), "uid", uid);
        if (r == null) {
            r = new JSONObject(true);
            r.put("id", s.nextId(table));
            r.put("uid", uid);
            s.table(table).add(r);
        }
        return r;
    }

    static String now(String fmt) { return new SimpleDateFormat(fmt).format(new Date()); }

    static String unixNow() { return String.valueOf(System.currentTimeMillis() / 1000); }

    static BigDecimal money(String v, String bad) throws Fail {
        try {
            BigDecimal m = new BigDecimal(v.trim()).setScale(2, RoundingMode.HALF_UP);
            if (m.signum() > 0) return m;
        } catch (RuntimeException e) { /* not a number */ }
        throw new Fail(bad);
    }

    /** A copy of row whose image keys hold absolute URLs: seed rows name images ("stub.png"), uploads are URLs. */
    static JSONObject view(StubServer s, Object row, String... imgKeys) {
        JSONObject r = (JSONObject) ((JSONObject) row).clone();
        for (String k : imgKeys) {
            StringBuilder b = new StringBuilder();
            for (String p : StubServer.s(r, k).split(","))
                if (!p.isEmpty()) b.append(b.length() > 0 ? "," : "").append(p.contains("://") ? p : s.imageUrl(p));
            r.put(k, b.toString());
        }
        return r;
    }

    static JSONArray views(StubServer s, JSONArray rows, String... imgKeys) {
        JSONArray r = new JSONArray();
        for (Object o : rows) r.add(view(s, o, imgKeys));
        return r;
    }

    static void register(StubServer s) {
        s.on("getGoodsClass", in -> ok(s.table("goods_class"), "获取成功"));
        s.on("goodsList", in -> {
            String c = in.getString("class_id"), name = in.getString("goods_name");
            JSONArray r = new JSONArray();
            for (Object o : where(s.table("goods"), "status", "0")) {
                JSONObject g = (JSONObject) o;
                if ((c == null || "0".equals(c) || c.equals(g.getString("class_id"))) && (name == null || g.getString("name").contains(name))) r.add(g);
            }
            return ok(views(s, StubServer.page(r, in, 10), "goods_img"), "获取成功");
        });
        s.on("addGoods", in -> {
            JSONObject u = s.user(in), g = new JSONObject(true);
            if (find(s.table("goods_class"), "id", in.getString("class_id")) == null) throw new Fail("请选择分类");
            g.put("uid", u.getString("id"));
            g.put("uname", u.getString("username"));
            g.put("img", in.getString("img"));
            g.put("price", money(need(in, "price"), "单价格式不正确").toPlainString());
            g.put("create_time", now("yyyy-MM-dd HH:mm"));
            g.put("status", "0");
            add(s, "goods", g, in, "name", "class_id", "content", "goods_img");
            return ok(null, "发布成功");
        });
        s.on("myGoods", in -> ok(views(s, where(s.table("goods"), "uid", s.user(in).getString("id")), "goods_img"), "获取成功"));
        s.on("mySoldGoods", in -> ok(views(s, where(s.table("trade_orders"), "seller_id", s.user(in).getString("id")), "goods_img"), "获取成功"));
        s.on("myBoughtGoods", in -> ok(views(s, where(s.table("trade_orders"), "uid", s.user(in).getString("id")), "goods_img"), "获取成功"));
        s.on("deleteGoods", in -> {
            s.table("goods").remove(row(s, "goods", in, "goods_id", s.user(in).getString("id"), "商品不存在"));
            return ok(null, "删除成功");
        });
        s.on("deliverGoods", in -> {
            JSONObject u = s.user(in), o = find(s.table("trade_orders"), "id", in.getString("order_id"));
            if (o == null || !u.getString("id").equals(o.getString("seller_id"))) throw new Fail("订单不存在");
            if (!"1".equals(o.getString("status"))) throw new Fail("该订单当前不能发货");
            o.put("express_delivery", need(in, "express_delivery"));
            o.put("express_num", need(in, "express_num"));
            status(o, 2);
            for (Object g : where(s.table("goods"), "id", o.getString("goods_id"))) ((JSONObject) g).put("status", "1"); // shipped: sold
            return ok(null, "发货成功");
        });
        s.on("confirmGoods", in -> {
            JSONObject o = row(s, "trade_orders", in, "order_id", s.user(in).getString("id"), "订单不存在");
            if (!"2".equals(o.getString("status"))) throw new Fail("该订单当前不能确认收货");
            status(o, 3);
            Wallet.record(s, o.getString("seller_id"), "1", "出售商品：" + o.getString("name"), new BigDecimal(o.getString("price")));
            return ok(null, "确认收货成功");
        });
        s.on("myAddress", in -> {
            JSONObject a = find(s.table("address"), "uid", s.user(in).getString("id"));
            if (a == null) throw new Fail("请先添加收货地址");
            return ok(a, "获取成功");
        });
        s.on("addAddress", in -> {
            JSONObject a = new JSONObject();
            for (String k : new String[]{"consignee", "telephone", "address", "address_detail"}) a.put(k, need(in, k));
            own(s, "address", s.user(in).getString("id")).putAll(a);
            return ok(null, "保存成功");
        });
        s.on("orderSubmit", in -> {
            JSONObject u = s.user(in), g = find(s.table("goods"), "id", in.getString("goods_id"));
            if (g == null || !"0".equals(g.getString("status"))) throw new Fail("商品已下架");
            JSONObject a = row(s, "address", in, "address_id", u.getString("id"), "请先添加收货地址"), o = null;
            for (Object x : where(s.table("trade_orders"), "goods_id", g.getString("id"))) // a retry reuses the unpaid order
                if (u.getString("id").equals(((JSONObject) x).getString("uid")) && "0".equals(((JSONObject) x).getString("status"))) o = (JSONObject) x;
            if (o == null) {
                o = new JSONObject(true);
                for (String k : new String[]{"name", "price", "goods_img", "content", "uname", "create_time"}) o.put(k, g.get(k));
                o.put("goods_id", g.getString("id"));
                o.put("seller_id", g.getString("uid"));
                o.put("uid", u.getString("id"));
                o.put("express_delivery", "");
                o.put("express_num", "");
                status(o, 0);
                add(s, "trade_orders", o, in);
                o.put("order_sn", now("yyyyMMddHHmmss") + o.getString("id"));
            }
            for (String k : new String[]{"consignee", "telephone", "address", "address_detail"}) o.put(k, a.get(k));
            JSONObject d = new JSONObject();
            d.put("order_sn", o.getString("order_sn"));
            return ok(d, "下单成功");
        });
    }

    private static void status(JSONObject o, int st) {
        o.put("status", String.valueOf(st));
        o.put("status_name", ORDER_STATUS[st]);
    }

    /** POST /pay (form: paytype, type, trade_no = order_sn): the parameters the WeChat or Alipay SDK is handed. */
    static JSONObject pay(StubServer s, Map<String, String> form) {
        JSONObject o = find(s.table("trade_orders"), "order_sn", form.get("trade_no")), d = new JSONObject(true);
        String fail = o == null ? "订单不存在" : !"0".equals(o.getString("status")) ? "订单已支付" : null, ts = unixNow();
        if (fail == null && "weixin".equals(form.get("paytype"))) {
            // These ids are made up locally and the sign uses the fixed key "stub"; a real WeChat
            // app payment gets its prepay id from WeChat's unified order call and is signed with
            // the merchant's API key, so WeChat does not take these as a real order.
            d.put("appid", "wxstub0000000000");
            d.put("partnerid", "1900000000");
            d.put("prepayid", "wx" + now("yyyyMMddHHmmss") + o.getString("id"));
            d.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            d.put("timestamp", ts);
            d.put("sign", digest("MD5", "appid=" + d.get("appid") + "&noncestr=" + d.get("noncestr") + "&package=Sign=WXPay&partnerid="
                    + d.get("partnerid") + "&prepayid=" + d.get("prepayid") + "&timestamp=" + ts + "&key=stub").toUpperCase());
        } else if (fail == null && "alipay".equals(form.get("paytype"))) {
            JSONObject biz = new JSONObject(true);
            biz.put("out_trade_no", o.getString("order_sn"));
            biz.put("total_amount", o.getString("price"));
            biz.put("subject", o.getString("name"));
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            String q = "app_id=2021000000000000&biz_content=" + enc(biz.toJSONString()) + "&charset=utf-8&method=alipay.trade.app.pay&timestamp="
                    + enc(now("yyyy-MM-dd HH:mm:ss")) + "&version=1.0";
            // Alipay's app-pay string carries an RSA2 signature with sign_type, made with the
            // merchant's private key, whereas here sign is Base64 of a keyless SHA-256 hex digest
            // of q, so only its shape matches.
            d.put("info", q + "&sign=" + enc(Base64.getEncoder().encodeToString(digest("SHA-256", q).getBytes(StandardCharsets.UTF_8))));
        } else if (fail == null) fail = "不支持的支付方式";
        if (fail == null) return ok(d, "获取成功");
        d.put("status", 0);
        d.put("info", fail);
        return d;
    }

    private static String enc(String v) {
        try { return URLEncoder.encode(v, "UTF-8"); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static String digest(String alg, String v) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance(alg).digest(v.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
