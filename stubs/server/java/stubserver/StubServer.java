// Part of the stand-in for the app's backend server (not the real server): the HTTP framework (one POST
// route dispatching on the "method" key, image upload and serving, the pay route) plus the account, home,
// order and order-creation methods, all answered from the mutable seed data in `db`.
// The image store holds "stub.png" (a tiny PNG) from the start: seed image names are served as <url>img/<name>.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class StubServer {
    public final JSONObject db = new JSONObject(true);
    public interface Method { JSONObject call(JSONObject in) throws Fail; }
    public static class Fail extends Exception { public Fail(String info) { super(info); } }

    private final Map<String, Method> methods = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int maxSeedId;
    private HttpServer http;

    public void on(String method, Method m) { methods.put(method, m); }

    public static JSONObject ok(Object data, String info) {
        JSONObject r = new JSONObject(true);
        r.put("status", 1);
        if (data != null) r.put("data", data);
        r.put("info", info);
        return r;
    }

    public JSONObject user(JSONObject in) throws Fail {
        for (Object o : table("users")) {
            JSONObject u = (JSONObject) o;
            if (u.getString("id").equals(in.getString("uid"))
                    && (!in.containsKey("sessionid") || in.getString("sessionid").equals(u.getString("sessionid")))) return u;
        }
        throw new Fail("请重新登录");
    }

    public String nextId(String kind) {
        int n = ids.getOrDefault(kind, maxSeedId) + 1;
        ids.put(kind, n);
        return String.valueOf(n);
    }

    public JSONArray table(String name) {
        if (!db.containsKey(name)) db.put(name, new JSONArray());
        return db.getJSONArray(name);
    }

    public static JSONArray page(JSONArray rows, JSONObject in, int size) {
        int p = in.containsKey("page") && !in.getString("page").isEmpty() ? Integer.parseInt(in.getString("page")) : 1;
        int from = Math.min(rows.size(), Math.max(0, (p - 1) * size));
        return new JSONArray(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    public String url() { return "http://localhost:" + http.getAddress().getPort() + "/"; }

    public String imageUrl(String name) { return url() + "img/" + name; }

    public String smsCode(String phone) { return codes.get(phone); }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        File[] seeds = new File("stubs/server").listFiles((d, n) -> n.startsWith("seed") && n.endsWith(".json"));
        Arrays.sort(seeds);
        for (File f : seeds)
            s.db.putAll(JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), Feature.OrderedField));
        s.maxSeedId = maxId(s.db);
        s.images.put("stub.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC"));
        for (Object a : s.table("announcements")) // announceDetail's content is a page URL: the text served as HTML
            s.images.put("announce" + ((JSONObject) a).getString("id") + ".html", ("<html><body><h3>" + s(((JSONObject) a), "title")
                    + "</h3><p>" + s((JSONObject) a, "content") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        s.registerOwn();
        Market.register(s);
        Wallet.register(s);
        Social.register(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    private static int maxId(Object o) {
        int max = 0;
        if (o instanceof JSONObject) for (Map.Entry<String, Object> e : ((JSONObject) o).entrySet()) {
            if (e.getKey().equals("id") && String.valueOf(e.getValue()).matches("\\d{1,9}")) max = Math.max(max, Integer.parseInt(String.valueOf(e.getValue())));
            max = Math.max(max, maxId(e.getValue()));
        }
        if (o instanceof JSONArray) for (Object x : (JSONArray) o) max = Math.max(max, maxId(x));
        return max;
    }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8686).url());
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] reply, body = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        int code = 200;
        synchronized (this) {
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (path.startsWith("/img/")) {
                reply = images.get(path.substring(5));
                type = path.endsWith(".png") ? "image/png" : path.endsWith(".html") ? "text/html; charset=utf-8" : "image/jpeg";
                if (reply == null) { code = 404; reply = new byte[0]; }
            } else if (ct.startsWith("multipart/")) {
                reply = upload(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            } else {
                Map<String, String> form = form(new String(body, StandardCharsets.UTF_8));
                JSONObject r;
                if (path.equals("/pay")) r = Market.pay(this, form);
                else r = dispatch(JSON.parseObject(form.getOrDefault("json", "{}"), Feature.OrderedField));
                reply = JSON.toJSONString(r).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, reply.length == 0 ? -1 : reply.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(reply); }
    }

    private JSONObject dispatch(JSONObject in) {
        Method m = methods.get(in.getString("method"));
        try {
            if (m == null) throw new Fail("未知方法");
            return m.call(in);
        } catch (Fail | RuntimeException f) { // a malformed value (e.g. a non-numeric page) answers status 0 instead of no reply
            JSONObject r = new JSONObject(true);
            r.put("status", 0);
            r.put("info", f instanceof Fail ? f.getMessage() : "参数错误");
            r.put("errCode", "0");
            return r;
        }
    }

    private byte[] upload(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int head = text.indexOf("name=\"photo\""), start = text.indexOf("\r\n\r\n", head) + 4;
        int end = text.indexOf("\r\n--" + boundary, start);
        String fn = text.substring(head, start).replaceAll("(?s).*filename=\"[^\"]*?(\\.\\w+)?\".*", "$1");
        String name = nextId("img") + (fn.isEmpty() ? ".jpg" : fn);
        images.put(name, Arrays.copyOfRange(body, start, end));
        JSONObject d = new JSONObject();
        d.put("imgurl", imageUrl(name));
        return JSON.toJSONString(ok(d, "上传成功")).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String kv : body.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    /** Random 6-digit code per phone, printed on the console. */
    String sendCode(String phone) {
        String c = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, c);
        System.out.println("SMS code for " + phone + ": " + c);
        return c;
    }

    // ---- account, home, order and order-creation methods ----

    /** Line steps: order_status (the orderList tab), status_name, buttons (labels as the app matches them). */
    private static final String[][] STEPS = {{"1", "待接单", "取消"}, {"2", "已接单", "取消,查看物流"},
            {"4", "配送中", "确认收货,查看物流"}, {"5", "已收货", "上台清点,查看物流"}, {"5", "已上台清点", "手术完成"},
            {"6", "待消毒清点", "消毒清点"}, {"7", "待打款", "打款确认"}, {"7", "待收款", "收款确认"}, {"7", "待开票", "开票确认"},
            {"7", "待收票", "收票确认"}, {"7", "待回款", "回款确认"}, {"7", "待评价", "评价"}, {"7", "已完成", ""}};
    private static final String[] CANCELLED = {"3", "已取消", ""};
    /** Order status names by order_status. */
    private static final Map<String, String> ORDER_NAMES = new HashMap<>();
    static {
        String[] n = {"1", "待接单", "2", "已接单", "3", "已取消", "4", "配送中", "5", "已收货", "6", "待消毒", "7", "已完成"};
        for (int i = 0; i < n.length; i += 2) ORDER_NAMES.put(n[i], n[i + 1]);
    }
    /** Line actions: method, the step it acts on (it moves the line one step on), info. */
    private static final String[][] ACTIONS = {{"confirmOrder", "2", "确认收货成功"}, {"confirmReceipt", "2", "确认收货成功"},
            {"packetRecept", "3", "上台清点完成"}, {"leaveOperatingRoom", "4", "手术已完成"}, {"disinfectComplete", "5", "消毒清点完成"},
            {"payMoney", "6", "打款已确认"}, {"receiveMoney", "7", "收款已确认"}, {"openInvoice", "8", "开票已确认"},
            {"receiveInvoice", "9", "收票已确认"}, {"confirmReturn", "10", "回款已确认"}};
    private static final String[] USER_KEYS = {"id", "sessionid", "telephone", "username", "hospital_id", "hospital_name",
            "department_id", "department_name", "position", "head_img", "sex", "role", "porduct_push_read", "system_read", "patient_confirm"};
    private static final String[] LINE_KEYS = {"service_company_id", "brand_id", "product_line_id", "tool_package_id",
            "consumables_package_id", "special_needs"};

    static String s(JSONObject o, String k) { String v = o.getString(k); return v == null ? "" : v; }

    private JSONObject find(String table, String id, String what) throws Fail {
        for (Object o : table(table)) if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        throw new Fail(what + "不存在");
    }

    private String name(String table, String id, String key) {
        for (Object o : table(table)) if (((JSONObject) o).getString("id").equals(id)) return s((JSONObject) o, key);
        return "";
    }

    private JSONArray where(String table, String key, String value) {
        JSONArray r = new JSONArray();
        for (Object o : table(table)) if (s((JSONObject) o, key).equals(value)) r.add(o);
        return r;
    }

    private static JSONObject pick(JSONObject src, String... keys) {
        JSONObject r = new JSONObject(true);
        for (String k : keys) r.put(k, s(src, k));
        return r;
    }

    private String abs(String img) { return img.isEmpty() || img.startsWith("http") ? img : imageUrl(img); }

    private static JSONArray buttons(String labels) {
        JSONArray r = new JSONArray();
        for (String l : labels.split(",")) if (!l.isEmpty()) r.add(new JSONObject(Collections.singletonMap("name", l)));
        return r;
    }

    private JSONObject userReply(JSONObject u) {
        JSONObject r = pick(u, USER_KEYS);
        r.put("hospital_name", name("hospitals", s(u, "hospital_id"), "name"));
        r.put("head_img", abs(s(u, "head_img")));
        return r;
    }

    private static String[] step(JSONObject line) {
        int st = Integer.parseInt(s(line, "step"));
        return st < 0 ? CANCELLED : STEPS[st];
    }

    private JSONArray lines(JSONObject order) { return where("order_goods", "order_id", order.getString("id")); }

    /** The order's status: the least advanced of its live lines (3 when all are cancelled). */
    private String orderStatus(JSONObject order) {
        String st = "9";
        for (Object o : lines(order)) { String x = step((JSONObject) o)[0]; if (!x.equals("3") && x.compareTo(st) < 0) st = x; }
        return st.equals("9") ? "3" : st;
    }

    /** Whether every (or some) live line of the order has a step in lo..hi (false when it has no live line). */
    private boolean lineSteps(JSONObject order, int lo, int hi, boolean every) {
        boolean any = false;
        for (Object o : lines(order)) {
            int st = Integer.parseInt(s((JSONObject) o, "step"));
            if (st < 0) continue;
            boolean in = st >= lo && st <= hi;
            if (every && !in) return false;
            any |= in;
        }
        return any;
    }

    private JSONObject orderRow(JSONObject o) {
        JSONObject r = pick(o, "id", "ordersn", "type", "operation_name", "operation_time", "patient_id_num", "patient_bed_num",
                "patient_telephone", "patient_id", "patient_name", "create_time");
        String st = orderStatus(o);
        JSONArray ls = lines(o), companies = new JSONArray();
        JSONObject first = ls.isEmpty() ? new JSONObject() : ls.getJSONObject(0);
        for (Object l : ls) {
            String c = name("service_companies", s((JSONObject) l, "service_company_id"), "name");
            if (!companies.contains(Collections.singletonMap("service_company", c))) companies.add(new JSONObject(Collections.singletonMap("service_company", c)));
        }
        r.put("order_status", st);
        r.put("status_name", ORDER_NAMES.get(st));
        r.put("receipt", lineSteps(o, 3, 99, true) ? "1" : "0");
        r.put("disinfect_status", lineSteps(o, 6, 99, true) ? "1" : "0");
        r.put("return_status", lineSteps(o, 11, 99, true) ? "1" : "0");
        r.put("brand_name", name("brands", s(first, "brand_id"), "name"));
        r.put("product_line_name", name("product_lines", s(first, "product_line_id"), "name"));
        r.put("service_company", companies);
        r.put("button", buttons(lineSteps(o, 0, 1, true) ? "取消" : lineSteps(o, 11, 11, false) ? "评价" : ""));
        return r;
    }

    private JSONObject lineRow(JSONObject l) {
        JSONObject r = pick(l, "id", "order_id", "service_company_id", "brand_id", "product_line_id", "tool_package_id",
                "consumables_package_id", "special_needs", "num");
        String[] st = step(l);
        r.put("service_company", name("service_companies", s(l, "service_company_id"), "name"));
        r.put("brand_name", name("brands", s(l, "brand_id"), "name"));
        r.put("product_line_name", name("product_lines", s(l, "product_line_id"), "name"));
        r.put("tool_package_name", name("tool_packages", s(l, "tool_package_id"), "name"));
        r.put("consumables_package_name", name("consumables_packages", s(l, "consumables_package_id"), "name"));
        r.put("disinfect_status", Integer.parseInt(s(l, "step")) >= 6 ? "1" : "0");
        r.put("order_status", st[0]);
        r.put("status_name", st[1]);
        r.put("button", buttons(st[2]));
        return r;
    }

    /** The order line of in.order_good_id, checked to belong to the user's hospital. */
    private JSONObject myLine(JSONObject in) throws Fail {
        JSONObject u = user(in), l = find("order_goods", s(in, "order_good_id"), "订单");
        if (!s(find("orders", s(l, "order_id"), "订单"), "hospital_id").equals(s(u, "hospital_id"))) throw new Fail("无权操作该订单");
        return l;
    }

    private void move(JSONObject line, int to, String event) {
        line.put("step", String.valueOf(to));
        JSONObject e = new JSONObject(true);
        e.put("time", Market.now("yyyy-MM-dd HH:mm"));
        e.put("content", event);
        line.getJSONArray("logistics").add(0, e);
    }

    private JSONArray search(String table, String key, String text) {
        JSONArray r = new JSONArray();
        for (Object o : table(table)) if (s((JSONObject) o, key).contains(text)) r.add(o);
        return r;
    }

    private static JSONArray rows(JSONArray src, String... keys) {
        JSONArray r = new JSONArray();
        for (Object o : src) r.add(pick((JSONObject) o, keys));
        return r;
    }

    private JSONArray myOrders(JSONObject in) throws Fail {
        user(in);
        JSONArray r = new JSONArray();
        for (Object o : where("orders", "hospital_id", s(in, "hospital_id"))) r.add(0, o);
        return r;
    }

    private static long seconds(String day) {
        try { return new SimpleDateFormat(day.length() > 10 ? "yyyy-MM-dd HH" : "yyyy-MM-dd").parse(day).getTime() / 1000; }
        catch (ParseException e) { return 0; }
    }

    /** Counts of surgery orders, their lines and their sums (price x num) whose operation day starts with the prefix. */
    private long[] stats(JSONObject u, String fmt, int dayOffset) {
        String want = new SimpleDateFormat(fmt).format(new Date(System.currentTimeMillis() + dayOffset * 86400000L));
        long[] r = new long[3];
        for (Object o : where("orders", "hospital_id", s(u, "hospital_id"))) {
            String t = s((JSONObject) o, "operation_time");
            if (t.isEmpty() || orderStatus((JSONObject) o).equals("3")
                    || !new SimpleDateFormat(fmt).format(new Date(Long.parseLong(t) * 1000)).equals(want)) continue;
            r[0]++;
            for (Object l : lines((JSONObject) o)) {
                if (s((JSONObject) l, "step").startsWith("-")) continue;
                r[1]++;
                r[2] += Long.parseLong(name("product_lines", s((JSONObject) l, "product_line_id"), "price")) * Long.parseLong(s((JSONObject) l, "num"));
            }
        }
        return r;
    }

    /** Makes an order with one line per orderinfo row; returns it. */
    private JSONObject placeOrder(JSONObject in, boolean products) throws Fail {
        JSONObject u = user(in);
        JSONArray info = in.getJSONArray("orderinfo");
        if (info == null || info.isEmpty()) throw new Fail("请选择产品");
        for (Object row : info) {
            find("service_companies", s((JSONObject) row, "service_company_id"), "配送商");
            find("brands", s((JSONObject) row, "brand_id"), "品牌");
            find("product_lines", s((JSONObject) row, "product_line_id"), "产品线");
        }
        JSONObject o = new JSONObject(true);
        String id = nextId("orders");
        o.put("id", id);
        o.put("ordersn", "PO" + Market.now("yyyyMMdd") + String.format("%04d", Integer.parseInt(id)));
        o.put("type", s(in, "type"));
        o.put("uid", u.getString("id"));
        o.put("hospital_id", s(u, "hospital_id"));
        o.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        o.put("need_detail", products ? "0" : "1");
        table("orders").add(o);
        for (Object row : info) {
            JSONObject l = pick((JSONObject) row, LINE_KEYS);
            l.put("id", nextId("order_goods"));
            l.put("order_id", id);
            JSONArray pi = ((JSONObject) row).getJSONArray("productinfo");
            int num = 0;
            if (pi != null) for (Object p : pi) num += Integer.parseInt(s((JSONObject) p, "num").isEmpty() ? "0" : s((JSONObject) p, "num"));
            // A line's own num, as generalPlaceOrder sends it, stands; else the products' sum.
            l.put("num", !s((JSONObject) row, "num").isEmpty() ? s((JSONObject) row, "num") : String.valueOf(pi == null ? 1 : num));
            l.put("productinfo", pi == null ? new JSONArray() : pi);
            l.put("logistics", new JSONArray());
            move(l, 0, "订单已提交，等待配送商接单");
            table("order_goods").add(l);
        }
        return o;
    }

    /** Checks the code "verification" sent to the phone; a code serves once. */
    private void checkCode(String phone, String code) throws Fail {
        if (!code.equals(codes.get(phone))) throw new Fail("验证码错误");
        codes.remove(phone);
    }

    private void registerOwn() {
        on("login", in -> {
            for (Object o : table("users")) {
                JSONObject u = (JSONObject) o;
                if (s(u, "telephone").equals(s(in, "phone")) && s(u, "password").equals(s(in, "password"))) {
                    u.put("sessionid", UUID.randomUUID().toString().replace("-", ""));
                    u.put("client_id", s(in, "client_id"));
                    return ok(userReply(u), "登录成功");
                }
            }
            throw new Fail("手机号或密码错误");
        });
        on("verification", in -> {
            if (!s(in, "phone").matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            sendCode(s(in, "phone"));
            return ok(null, "验证码已发送");
        });
        on("forgetPassword", in -> {
            JSONArray us = where("users", "telephone", s(in, "phone"));
            if (us.isEmpty()) throw new Fail("该手机号未注册");
            if (s(in, "password").length() < 6) throw new Fail("密码至少6位");
            checkCode(s(in, "phone"), s(in, "smscode"));
            us.getJSONObject(0).put("password", s(in, "password"));
            return ok(null, "密码重置成功");
        });
        on("userInfo", in -> ok(userReply(user(in)), "获取成功"));
        on("changeHead", in -> {
            user(in).put("head_img", s(in, "head_img"));
            return ok(null, "头像修改成功");
        });
        on("changePassword", in -> {
            JSONObject u = user(in);
            if (!s(u, "password").equals(s(in, "password"))) throw new Fail("原密码错误");
            if (s(in, "newpassword").length() < 6) throw new Fail("新密码至少6位");
            u.put("password", s(in, "newpassword"));
            return ok(null, "密码修改成功");
        });
        on("changeTelephone", in -> {
            JSONObject u = user(in);
            String phone = s(in, "telephone");
            if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            if (!where("users", "telephone", phone).isEmpty()) throw new Fail("该手机号已注册");
            checkCode(phone, s(in, "smscode"));
            u.put("telephone", phone);
            return ok(null, "更改手机号成功");
        });
        on("version", in -> {
            JSONObject v = db.getJSONObject("version"), r = new JSONObject(true);
            r.put("version", s(v, "version"));
            r.put("href", abs(s(v, "href")));
            return ok(r, "获取成功");
        });
        on("banner", in -> {
            JSONArray r = new JSONArray();
            for (Object o : table("banners")) r.add(new JSONObject(Collections.singletonMap("img", abs(s((JSONObject) o, "img")))));
            return ok(r, "获取成功");
        });
        on("announceMain", in -> ok(rows(table("announcements"), "id", "title"), "获取成功"));
        on("announceDetail", in -> {
            JSONObject a = find("announcements", s(in, "id"), "公告");
            return ok(new JSONObject(Collections.singletonMap("content", imageUrl("announce" + a.getString("id") + ".html"))), "获取成功");
        });
        on("operationStatistics", in -> {
            JSONObject u = user(in), r = new JSONObject(true);
            long[] day = stats(u, "yyyyMMdd", 0), month = stats(u, "yyyyMM", 0), tomorrow = stats(u, "yyyyMMdd", 1);
            r.put("operation_count_day", String.valueOf(day[0]));
            r.put("product_line_count_day", String.valueOf(day[1]));
            r.put("sum_day", String.valueOf(day[2]));
            r.put("operation_count_month", String.valueOf(month[0]));
            r.put("product_line_count_month", String.valueOf(month[1]));
            r.put("sum_month", String.valueOf(month[2]));
            r.put("operation_count_tomorrow", String.valueOf(tomorrow[0]));
            return ok(r, "获取成功");
        });
        on("mainOrderList", in -> {
            JSONArray r = new JSONArray();
            for (Object o : myOrders(in)) if (!"37".contains(orderStatus((JSONObject) o))) r.add(orderRow((JSONObject) o));
            return ok(r, "获取成功");
        });
        on("orderList", in -> {
            JSONArray r = new JSONArray();
            for (Object o : myOrders(in))
                if (s(in, "status").equals("8") || orderStatus((JSONObject) o).equals(s(in, "status"))) r.add(orderRow((JSONObject) o));
            return ok(page(r, in, 10), "获取成功");
        });
        on("orderDetail", in -> {
            user(in);
            JSONObject o = find("orders", s(in, "order_id"), "订单"), r = pick(o, "id", "ordersn", "type", "patient_name", "patient_id_num", "operation_time");
            r.put("status_name", ORDER_NAMES.get(orderStatus(o)));
            JSONArray ls = new JSONArray();
            for (Object l : lines(o)) ls.add(lineRow((JSONObject) l));
            r.put("order_goods", ls);
            return ok(r, "获取成功");
        });
        on("cancelAllOrder", in -> {
            JSONObject u = user(in), o = find("orders", s(in, "order_id"), "订单");
            if (!s(o, "hospital_id").equals(s(u, "hospital_id"))) throw new Fail("无权操作该订单");
            if (!lineSteps(o, 0, 1, true)) throw new Fail("订单已发货，不能取消");
            o.put("cancel_reason", s(in, "cancel_reason"));
            o.put("cont", s(in, "cont"));
            for (Object l : lines(o)) if (!s((JSONObject) l, "step").startsWith("-")) move((JSONObject) l, -1, "订单已取消：" + s(in, "cancel_reason"));
            return ok(null, "订单已取消");
        });
        on("cancelOrder", in -> {
            JSONObject l = myLine(in);
            if (Integer.parseInt(s(l, "step")) < 0 || Integer.parseInt(s(l, "step")) > 1) throw new Fail("该产品已发货，不能取消");
            l.put("cancel_reason", s(in, "cancel_reason"));
            l.put("cont", s(in, "cont"));
            move(l, -1, "已取消：" + s(in, "cancel_reason"));
            return ok(null, "已取消");
        });
        for (String[] a : ACTIONS) on(a[0], in -> {
            JSONObject l = myLine(in);
            if (!s(l, "step").equals(a[1])) throw new Fail("当前状态不能进行该操作");
            if (a[0].equals("disinfectComplete")) l.put("invalid_time", s(in, "invalid_time"));
            move(l, Integer.parseInt(a[1]) + 1, a[2]);
            return ok(null, a[2]);
        });
        on("logistics", in -> ok(find("order_goods", s(in, "order_good_id"), "订单").getJSONArray("logistics"), "获取成功"));
        on("estimateList", in -> {
            JSONArray r = new JSONArray();
            for (Object o : lines(find("orders", s(in, "order_id"), "订单"))) {
                JSONObject l = (JSONObject) o, e = new JSONObject(true);
                if (!s(l, "step").equals("11")) continue;
                e.put("order_good_id", l.getString("id"));
                e.put("head_img", abs(name("service_companies", s(l, "service_company_id"), "img")));
                e.put("service_company", name("service_companies", s(l, "service_company_id"), "name"));
                e.put("product_line_name", name("product_lines", s(l, "product_line_id"), "name"));
                r.add(e);
            }
            return ok(r, "获取成功");
        });
        on("estimateServiceCompany", in -> {
            JSONObject l = myLine(in);
            if (!s(l, "step").equals("11")) throw new Fail("该订单不能评价");
            if (s(in, "cont").isEmpty()) throw new Fail("请输入评价内容");
            l.put("estimate", pick(in, "product", "consumables", "tool", "dispatch", "stage_technology", "service", "dispatch_time", "cont"));
            move(l, 12, "已评价");
            return ok(null, "评价成功");
        });
        on("confirmOrderList", in -> {
            JSONObject u = user(in);
            JSONArray r = new JSONArray();
            for (Object x : where("orders", "uid", u.getString("id"))) {
                JSONObject o = (JSONObject) x;
                if (!s(o, "need_detail").equals("1") || orderStatus(o).equals("3")) continue;
                JSONObject b = pick(o, "id", "patient_id", "patient_name", "patient_age", "patient_sex", "patient_bed_num", "patient_telephone");
                b.put("id_num", s(o, "patient_id_num"));
                r.add(0, b);
            }
            return ok(r, "获取成功");
        });
        on("ServiceCompanyListByOrder", in -> {
            JSONArray r = new JSONArray();
            for (Object l : lines(find("orders", s(in, "order_id"), "订单"))) {
                String id = s((JSONObject) l, "service_company_id");
                JSONObject c = new JSONObject(true);
                c.put("id", id);
                c.put("service_company", name("service_companies", id, "name"));
                if (!r.contains(c)) r.add(c);
            }
            return ok(r, "获取成功");
        });
        on("operationNoticePlaceOrderDetail", in -> {
            JSONObject u = user(in), o = find("orders", s(in, "order_id"), "订单");
            if (!s(o, "uid").equals(u.getString("id"))) throw new Fail("无权操作该订单");
            if (s(in, "patient_name").isEmpty()) throw new Fail("请选择患者");
            for (String k : in.keySet()) if (!Arrays.asList("method", "uid", "sessionid", "order_id", "operation_time").contains(k)) o.put(k, s(in, k));
            o.put("operation_time", String.valueOf(seconds(s(in, "operation_time"))));
            o.put("need_detail", "0");
            return ok(null, "提交成功");
        });
        on("operationNoticePlaceOrder", in -> {
            JSONObject u = user(in), o = find("orders", s(in, "order_id"), "订单");
            if (!s(o, "uid").equals(u.getString("id"))) throw new Fail("无权操作该订单");
            JSONObject p = find("patients", s(in, "patient_id"), "患者");
            for (String k : new String[]{"plan", "cost", "type_id", "patient_id"}) o.put(k, s(in, k));
            o.put("patient_name", s(p, "username"));
            o.put("patient_age", s(p, "age"));
            o.put("patient_sex", s(p, "sex"));
            o.put("patient_id_num", s(p, "id_num"));
            o.put("patient_bed_num", s(p, "bed_num"));
            o.put("patient_telephone", s(p, "telephone"));
            o.put("need_detail", "0");
            return ok(new JSONObject(Collections.singletonMap("order_id", o.getString("id"))), "提交成功");
        });
        on("getPatientList", in -> {
            JSONArray r = new JSONArray();
            for (Object p : search("patients", "username", s(in, "patient_name")))
                if (s((JSONObject) p, "hospital_id").equals(s(in, "hospital_id"))) r.add(pick((JSONObject) p, "id", "username", "age", "id_num", "bed_num", "telephone", "sex"));
            return ok(r, "获取成功");
        });
        on("getBrandList", in -> ok(rows(search("brands", "name", s(in, "name")), "id", "name"), "获取成功"));
        on("getProductLineList", in -> {
            String t = s(in, "type"), group = "14".contains(t) ? "14" : "23";
            JSONArray r = new JSONArray();
            for (Object o : table("product_lines")) {
                JSONObject l = (JSONObject) o;
                if ((s(in, "brand_id").isEmpty() || s(l, "brand_id").equals(s(in, "brand_id"))) && (t.isEmpty() || t.equals("0") || group.contains(s(l, "type"))))
                    r.add(pick(l, "id", "name", "type"));
            }
            return ok(r, "获取成功");
        });
        on("getServiceCompanyList", in -> {
            String line = s(in, "product_line_id");
            JSONArray ids = line.isEmpty() ? null : find("product_lines", line, "产品线").getJSONArray("service_company_ids"), r = new JSONArray();
            for (Object o : table("service_companies")) {
                JSONObject c = (JSONObject) o;
                if (ids == null || ids.contains(c.getString("id"))) {
                    JSONObject b = pick(c, "id");
                    b.put("service_company", s(c, "name"));
                    r.add(b);
                }
            }
            return ok(r, "获取成功");
        });
        for (String kind : new String[]{"tool_packages", "consumables_packages"}) {
            on(kind.equals("tool_packages") ? "getToolPackageList" : "getConsumablesPackageList", in -> {
                JSONArray r = new JSONArray();
                for (Object o : where(kind, "product_line_id", s(in, "product_line_id")))
                    if (s((JSONObject) o, "service_company_id").equals(s(in, "service_company_id"))) r.add(pick((JSONObject) o, "id", "name"));
                return ok(r, "获取成功");
            });
            on(kind.equals("tool_packages") ? "getToolDetail" : "getPackageDetail", in -> ok(find(kind, s(in, "id"), "套包").getJSONArray("items"), "获取成功"));
        }
        on("getProductListByLine", in -> {
            JSONArray r = new JSONArray();
            for (Object o : search("products", "name", s(in, "keyword")))
                if (s((JSONObject) o, "product_line_id").equals(s(in, "product_line_id"))) {
                    JSONObject p = pick((JSONObject) o, "id", "name", "forecast_num");
                    p.put("estimateNum", "0");
                    r.add(p);
                }
            return ok(r, "获取成功");
        });
        on("preciousConsumablePlaceOrder", in -> {
            if (!"14".contains(s(in, "type")) || s(in, "type").isEmpty()) throw new Fail("订单类型错误");
            return ok(new JSONObject(Collections.singletonMap("order_id", placeOrder(in, false).getString("id"))), "下单成功");
        });
        on("generalPlaceOrder", in -> {
            if (!"23".contains(s(in, "type")) || s(in, "type").isEmpty()) throw new Fail("订单类型错误");
            return ok(new JSONObject(Collections.singletonMap("order_id", placeOrder(in, true).getString("id"))), "下单成功");
        });
    }
}
