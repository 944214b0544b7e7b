// Part of the stand-in for the app's backend server (not the real server): product messages and
// per-user manufacturer blocking, system messages, personal letters, feedback, help articles, treatment
// logs, recovery records, platform activities with sign-up and comments.
// Times in these rows are Unix seconds (the app shows them through TimeUtil.getdate), except the
// recovery dates, which the app shows as they are.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import stubserver.StubServer.Fail;

import static stubserver.Market.add;
import static stubserver.Market.find;
import static stubserver.Market.where;
import static stubserver.StubServer.ok;

public final class Social {
    private Social() {}

    /** A list method over table, newest first: by = "uid" (the caller's rows), another key of in, or null (all rows). */
    private static void list(StubServer s, String method, String table, String by, boolean paged, String... imgKeys) {
        s.on(method, in -> {
            String v = by == null ? null : by.equals("uid") ? s.user(in).getString("id") : in.getString(by);
            JSONArray r = where(s.table(table), by, v);
            return ok(Market.views(s, paged ? StubServer.page(r, in, 10) : r, imgKeys), "获取成功");
        });
    }

    private static JSONObject activity(StubServer s, JSONObject in) throws Fail {
        return Market.row(s, "activities", in, "activity_id", null, "活动不存在");
    }

    private static JSONObject mine(JSONObject u) {
        JSONObject r = new JSONObject(true);
        r.put("uid", u.getString("id"));
        r.put("create_time", Market.unixNow());
        return r;
    }

    static void register(StubServer s) {
        list(s, "messageSystemList", "system_messages", null, true);
        list(s, "personalLetterList", "letters", "uid", true);
        list(s, "feedbackList", "feedback", "uid", false);
        list(s, "helpList", "help", null, false);
        list(s, "treatmentLogList", "treatment_logs", "uid", true, "img");
        list(s, "recoveryList", "recovery", "uid", true);
        list(s, "activityList", "activities", null, false, "img");
        list(s, "commentList", "activity_comments", "activity_id", false, "head_img");
        s.on("messageList", in -> {
            String uid = s.user(in).getString("id");
            JSONArray r = Market.views(s, StubServer.page(where(s.table("messages"), null, null), in, 10), "img");
            for (Object o : r) { // status: "1" when this user blocks the message's manufacturer
                JSONObject m = (JSONObject) o;
                m.put("status", link(s, "shield", uid, "manufacturer_id", m.getString("manufacturer_id")) == null ? "0" : "1");
            }
            return ok(r, "获取成功");
        });
        s.on("shield", in -> {
            String uid = s.user(in).getString("id"), mid = in.getString("manufacturer_id");
            if (find(s.table("messages"), "manufacturer_id", mid) == null) throw new Fail("厂家不存在");
            JSONObject b = link(s, "shield", uid, "manufacturer_id", mid);
            if (!"1".equals(in.getString("status"))) {
                s.table("shield").remove(b);
                return ok(null, "已取消屏蔽");
            }
            if (b == null) {
                b = new JSONObject(true);
                b.put("uid", uid);
                b.put("manufacturer_id", mid);
                s.table("shield").add(b);
            }
            return ok(null, "已屏蔽该厂家消息");
        });
        s.on("personalLetterDetail", in -> {
            JSONObject l = Market.row(s, "letters", in, "id", s.user(in).getString("id"), "私信不存在");
            l.put("status", "1");
            return ok(l, "获取成功");
        });
        s.on("feedback", in -> {
            JSONObject f = mine(s.user(in));
            f.put("content", Market.need(in, "cont"));
            f.put("reply", "");
            add(s, "feedback", f, in);
            return ok(null, "反馈成功");
        });
        s.on("addTreatmentLog", in -> {
            JSONObject l = mine(s.user(in));
            l.put("img", StubServer.s(in, "img"));
            add(s, "treatment_logs", l, in, "title", "content");
            return ok(null, "发布日志成功");
        });
        s.on("activityDetail", in -> {
            JSONObject a = Market.view(s, activity(s, in), "img");
            a.put("is_apply", link(s, "activity_apply", s.user(in).getString("id"), "activity_id", a.getString("id")) == null ? "0" : "1");
            return ok(a, "获取成功");
        });
        s.on("activityApply", in -> {
            JSONObject u = s.user(in), a = activity(s, in);
            if (link(s, "activity_apply", u.getString("id"), "activity_id", a.getString("id")) != null) throw new Fail("您已报名");
            if (a.getLong("end_time") < System.currentTimeMillis() / 1000) throw new Fail("活动已结束");
            JSONObject r = mine(u);
            r.put("activity_id", a.getString("id"));
            s.table("activity_apply").add(r);
            return ok(null, "报名成功");
        });
        s.on("addActivityComment", in -> {
            JSONObject u = s.user(in), c = mine(u);
            c.put("activity_id", activity(s, in).getString("id"));
            c.put("username", u.getString("username"));
            c.put("head_img", StubServer.s(u, "head_img"));
            add(s, "activity_comments", c, in, "content");
            return ok(null, "评论成功");
        });
    }

    /** The row of table that links user uid to k = v (a block or a sign-up), or null. */
    private static JSONObject link(StubServer s, String table, String uid, String k, String v) {
        for (Object o : where(s.table(table), "uid", uid)) if (String.valueOf(v).equals(((JSONObject) o).getString(k))) return (JSONObject) o;
        return null;
    }
}
