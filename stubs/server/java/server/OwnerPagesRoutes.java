// Stand-in backend (see StandInServer): the requests of the me tab's pages, each computed from the request and its state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class OwnerPagesRoutes {
    static void register(final StandInServer s) {
        addresses(s);
        notes(s);
        study(s);
        s.routes.put("user/getOrganizationApply", r -> {
            JsonObject a = Routes.find(s.list("ownerpages_org_applies"), "uid", uid(r)), out = new JsonObject();
            JsonArray cates = new JsonArray();
            for (JsonElement c : s.list("home_cates")) {
                cates.add(c.getAsJsonObject().get("title"));
            }
            out.addProperty("status", a == null ? "-1" : a.get("status").getAsString());
            out.addProperty("reason", a == null || !a.has("reason") ? "" : a.get("reason").getAsString());
            out.add("school", s.list("schools").get(0).getAsJsonObject().get("title"));
            out.add("cates", cates);
            return out;
        });
        s.routes.put("user/applyOrganization", r -> {
            String uid = uid(r);
            JsonObject a = Routes.find(s.list("ownerpages_org_applies"), "uid", uid);
            if (a != null && !a.get("status").getAsString().equals("2")) {
                throw new StandInServer.Refused(a.get("status").getAsString().equals("0") ? "申请审核中,请勿重复提交" : "已入驻");
            }
            if (a == null) {
                a = new JsonObject();
                a.addProperty("uid", uid);
                s.list("ownerpages_org_applies").add(a);
            }
            for (String[] k : new String[][]{{"category", "请选择机构类别"}, {"name", "请输入机构名称"}, {"identity", "请输入身份证号"},
                    {"phone", "请输入手机号码"}, {"location", "请选择所在地区"}, {"address", "请输入详细地址"}, {"reason", "请输入申请理由"}, {"intro", "请输入机构简介"}}) {
                a.addProperty(k[0], r.require(k[0], k[1]));
            }
            for (String k : new String[]{"logo", "cover", "attach", "identity_attach"}) {
                a.addProperty(k, r.get(k));
            }
            a.addProperty("status", "0");
            return null;
        });
        s.routes.put("user/getSystemMessages", r -> mine(s.list("ownerpages_system"), uid(r)));
        s.routes.put("user/getChat", r -> {
            JsonArray msgs = letter(s, r).getAsJsonArray("messages"), out = new JsonArray();
            int page = Math.max(1, r.getInt("page", 1)), end = msgs.size() - (page - 1) * 10;
            for (int i = Math.max(0, end - 10); i < end; i++) {
                out.add(msgs.get(i));
            }
            return out;
        });
        s.routes.put("user/sendLetter", r -> {
            JsonObject m = new JsonObject();
            JsonObject l = letter(s, r);
            m.addProperty("mine", 1);
            m.addProperty("content", r.require("content", "请输入内容"));
            m.addProperty("ctime", String.valueOf(System.currentTimeMillis() / 1000));
            l.getAsJsonArray("messages").add(m);
            return null;
        });
        s.routes.put("user/getCommentMessages", r -> {
            JsonObject me = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(s.list("ownerpages_comments"), uid(r))) {
                JsonObject c = e.getAsJsonObject(), row = new JsonObject(), from = new JsonObject(), to = new JsonObject();
                from.add("uname", c.get("from_uname"));
                from.addProperty("avatar_big", "");
                to.add("uname", me.get("uname"));
                to.addProperty("avatar_big", "");
                row.add("id", c.get("id"));
                row.add("uidinfo", from);
                row.add("fidinfo", to);
                row.add("to_comment", c.get("content"));
                row.add("info", c.get("info"));
                row.add("ctime", c.get("ctime"));
                out.add(row);
            }
            return out;
        });
        s.routes.put("user/replyComment", r -> {
            JsonObject c = Routes.find(mine(s.list("ownerpages_comments"), uid(r)), "id", r.get("id"));
            if (c == null) {
                throw new StandInServer.Refused("评论不存在");
            }
            if (!c.has("replies")) {
                c.add("replies", new JsonArray());
            }
            c.getAsJsonArray("replies").add(r.require("content", "请输入回复内容"));
            return c.getAsJsonArray("replies").size();
        });
        s.routes.put("user/getLetters", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(s.list("ownerpages_letters"), uid(r))) {
                JsonObject l = e.getAsJsonObject(), row = new JsonObject(), who = new JsonObject(), last = new JsonObject();
                JsonArray msgs = l.getAsJsonArray("messages");
                JsonObject lm = msgs.size() == 0 ? new JsonObject() : msgs.get(msgs.size() - 1).getAsJsonObject();
                row.add("id", l.get("id"));
                who.add("uname", l.get("with_uname"));
                who.addProperty("avatar_big", "");
                row.add("and_user_info", who);
                last.addProperty("content", lm.has("content") ? lm.get("content").getAsString() : "");
                row.add("last_message", last);
                row.addProperty("list_ctime", lm.has("ctime") ? lm.get("ctime").getAsString() : "");
                out.add(row);
            }
            return out;
        });
        // 明细: 余额提现记录 + 已支付的订单(充值 / 积分兑换 / 余额消费), 新的在前
        s.routes.put("user/getMoneyDetails", r -> {
            String uid = uid(r);
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : mine(s.list("ownerpages_money_log"), uid)) {
                rows.add(e.getAsJsonObject());
            }
            for (JsonElement e : mine(s.list("mall_orders"), uid)) {
                JsonObject o = e.getAsJsonObject(), d = new JsonObject();
                if (o.get("status").getAsInt() != 1) {
                    continue;
                }
                boolean points = o.has("points"), recharge = o.get("kind").getAsString().equals("recharge");
                d.add("note", o.get("title"));
                d.addProperty("type", points ? "扣除积分" : recharge ? "充值" : "消费");
                d.addProperty("num", points ? o.get("points").getAsString() : o.get("amount").getAsString());
                d.addProperty("ctime", o.get("ctime").getAsString());
                rows.add(d);
            }
            rows.sort((x, y) -> Long.compare(y.get("ctime").getAsLong(), x.get("ctime").getAsLong()));
            return rows;
        });
        s.routes.put("user/getCommission", r -> wallet(s, r.user()));
        s.routes.put("user/withdraw", r -> {
            JsonObject user = r.user();
            JsonObject c = commission(s, user), acc = MallRoutes.account(s, user);
            double amount;
            try {
                amount = Double.parseDouble(r.require("amount", "请输入提现金额"));
            } catch (NumberFormatException e) {
                throw new StandInServer.Refused("请输入正确的金额");
            }
            if (amount <= 0) {
                throw new StandInServer.Refused("请输入正确的金额");
            }
            if (amount > c.get("commission").getAsDouble() + 1e-9) {
                throw new StandInServer.Refused("提现金额超过可提现收入");
            }
            boolean bank = r.get("to").equals("bank");
            if (bank && (!user.has("owner_banks") || Routes.find(user.getAsJsonArray("owner_banks"), "id", r.get("card_id")) == null)) {
                throw new StandInServer.Refused("请选择银行卡");
            }
            c.addProperty("commission", Math.round((c.get("commission").getAsDouble() - amount) * 100) / 100.0);
            if (!bank) {
                acc.addProperty("balance", Math.round((acc.get("balance").getAsDouble() + amount) * 100) / 100.0);
                JsonObject log = new JsonObject();
                log.add("uid", user.get("uid"));
                log.addProperty("note", "收入提现到余额");
                log.addProperty("type", "充值");
                log.addProperty("num", String.format("%.2f", amount));
                log.addProperty("ctime", String.valueOf(System.currentTimeMillis() / 1000));
                s.list("ownerpages_money_log").add(log);
            }
            return wallet(s, user);
        });
        s.routes.put("user/getCoupon", r -> {
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(s.list("mall_coupons"), uid(r))) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                String until = c.get("utime").getAsString();
                if (c.get("is_use").getAsString().equals("0") && until.matches("\\d{4}-\\d\\d-\\d\\d") && until.compareTo(today) < 0) {
                    c.addProperty("is_use", "2");
                }
                out.add(c);
            }
            return out;
        });
        s.routes.put("user/getOrderList", r -> {
            String kind = r.require("kind", "缺少订单类别");
            int status = r.getInt("status", -1);
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(s.list("mall_orders"), uid(r))) {
                JsonObject o = e.getAsJsonObject(), row = new JsonObject(), info = new JsonObject();
                if (!o.get("kind").getAsString().equals(kind) || status >= 0 && o.get("status").getAsInt() != status) {
                    continue;
                }
                info.addProperty("title", o.get("title").getAsString());
                row.addProperty("order_type", kind.equals("goods") ? 2 : 1);
                row.add(kind.equals("goods") ? "goods_info" : "doc_info", info);
                row.addProperty("ctime", o.get("ctime").getAsString());
                row.addProperty("pay_price", o.has("points") ? 0 : Double.parseDouble(o.get("amount").getAsString()));
                row.addProperty("price", o.has("points") ? o.get("points").getAsString() : o.get("amount").getAsString());
                out.add(row);
            }
            return out;
        });
        s.routes.put("user/getInvoiceList", r -> {
            String uid = uid(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("ownerpages_invoices")) {
                JsonObject inv = e.getAsJsonObject();
                if (!inv.get("uid").getAsString().equals(uid)) {
                    continue;
                }
                JsonObject sign = Routes.find(s.list("mall_signup"), "eid", inv.get("eid").getAsString());
                JsonObject row = inv.deepCopy();
                row.addProperty("title", sign == null ? "报名费" : sign.get("proName").getAsString());
                row.addProperty("amount", sign == null ? "0.00" : sign.get("price").getAsString());
                out.add(row);
            }
            return out;
        });
    }

    static void addresses(final StandInServer s) {
        s.routes.put("user/getAddressList", r -> mine(s.list("ownerpages_addresses"), uid(r)));
        s.routes.put("user/addAddress", r -> {
            String uid = uid(r);
            JsonObject a = new JsonObject();
            a.addProperty("name", r.require("name", "请输入收货人姓名"));
            if (!r.get("phone").matches("1\\d{10}")) {
                throw new StandInServer.Refused("请输入正确的手机号码");
            }
            if (r.get("location").split(",").length != 3 || r.get("area").isEmpty()) {
                throw new StandInServer.Refused("请选择所在地区");
            }
            a.addProperty("address", r.require("address", "请输入详细地址"));
            for (String k : new String[]{"phone", "location", "province", "city", "area"}) {
                a.addProperty(k, r.get(k));
            }
            JsonArray all = s.list("ownerpages_addresses");
            boolean first = mine(all, uid).size() == 0;
            if (first || r.getInt("is_default", 0) == 1) {
                for (JsonElement e : mine(all, uid)) {
                    e.getAsJsonObject().addProperty("is_bg", 0);
                }
            }
            a.addProperty("is_bg", first || r.getInt("is_default", 0) == 1 ? 1 : 0);
            a.addProperty("id", String.valueOf(all.size() + 100));
            a.addProperty("uid", uid);
            all.add(a);
            return a;
        });
    }

    /** My notes are my course notes (course_comments of kind note); a note's id is its place in that list. */
    static void notes(final StandInServer s) {
        s.routes.put("user/getNoteList", r -> {
            String uid = uid(r);
            JsonArray all = s.list("course_comments"), out = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i).getAsJsonObject();
                if (!c.get("kind").getAsString().equals("note") || !c.get("uid").getAsString().equals(uid)) {
                    continue;
                }
                JsonObject n = new JsonObject(), course = Routes.find(s.list("home_courses"), "id", c.get("course_id").getAsString());
                n.addProperty("id", String.valueOf(i));
                n.add("username", c.get("username"));
                n.addProperty("note_title", course == null ? "课程笔记" : course.get("video_title").getAsString());
                n.add("note_description", c.get("content"));
                n.addProperty("ctime", c.get("ctime").getAsString());
                n.addProperty("note_comment_count", Routes.matching(s.list("ownerpages_note_comments"), "note_id", String.valueOf(i)).size());
                n.addProperty("note_help_count", c.has("help") ? c.get("help").getAsInt() : 0);
                out.add(n);
            }
            return out;
        });
        s.routes.put("user/getNoteComments", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("ownerpages_note_comments")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("note_id").getAsString().equals(r.get("note_id"))) {
                    JsonObject row = new JsonObject(), u = new JsonObject();
                    u.add("uname", c.get("uname"));
                    u.addProperty("avatar_small", "");
                    row.add("userinfo", u);
                    row.add("ctime", c.get("ctime"));
                    row.add("note_description", c.get("content"));
                    out.add(row);
                }
            }
            return out;
        });
        s.routes.put("user/addNoteComment", r -> {
            JsonObject user = r.user();
            int id = r.getInt("note_id", -1);
            if (id < 0 || id >= s.list("course_comments").size()) {
                throw new StandInServer.Refused("笔记不存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("note_id", String.valueOf(id));
            c.add("uname", user.get("uname"));
            c.addProperty("content", r.require("content", "请输入评论内容"));
            c.addProperty("ctime", String.valueOf(System.currentTimeMillis() / 1000));
            s.list("ownerpages_note_comments").add(c);
            return null;
        });
    }

    /** Study records {id, uid, vid, section, learntime, duration (s), ctime}; the times are summed from them. */
    static void study(final StandInServer s) {
        s.routes.put("user/getStudyRecord", r -> {
            long now = System.currentTimeMillis() / 1000, day = 86400, today = now - (now + 8 * 3600) % day;
            int days = r.getInt("days", 0);
            JsonArray rows = new JsonArray();
            long todaySecs = 0, all = 0;
            java.util.Set<Long> studied = new java.util.HashSet<>();
            for (JsonElement e : mine(s.list("ownerpages_study"), uid(r))) {
                JsonObject c = e.getAsJsonObject();
                long t = c.get("ctime").getAsLong(), d = c.get("duration").getAsLong();
                all += d;
                todaySecs += t >= today ? d : 0;
                studied.add((t + 8 * 3600) / day);
                if (days > 0 && t < now - days * day || days < 0 && t >= now + days * day) {
                    continue;
                }
                JsonObject row = new JsonObject(), sec = new JsonObject(), info = new JsonObject();
                JsonObject course = Routes.find(s.list("home_courses"), "id", c.get("vid").getAsString());
                sec.add("next_cate", c.get("section"));
                info.addProperty("video_title", course == null ? "" : course.get("video_title").getAsString());
                info.addProperty("teacher_name", course == null ? "" : course.get("teacher_name").getAsString());
                info.addProperty("teacher_title", "");
                for (String k : new String[]{"id", "vid", "ctime", "learntime"}) {
                    row.addProperty(k, c.get(k).getAsString());
                }
                row.add("video_section", sec);
                row.add("video_info", info);
                rows.add(row);
            }
            int streak = 0;
            for (long d = (now + 8 * 3600) / day; studied.contains(d); d--) {
                streak++;
            }
            JsonObject out = new JsonObject();
            out.add("data", rows);
            out.addProperty("time_today", todaySecs / 60 + "分钟");
            out.addProperty("time_continuity", streak + "天");
            out.addProperty("time_all", all / 60 + "分钟");
            return out;
        });
        s.routes.put("user/deleteStudyRecord", r -> {
            java.util.List<String> ids = java.util.Arrays.asList(r.require("ids", "请选择要删除的记录").split(","));
            String uid = uid(r);
            JsonArray list = s.list("ownerpages_study");
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject c = list.get(i).getAsJsonObject();
                if (c.get("uid").getAsString().equals(uid) && ids.contains(c.get("id").getAsString())) {
                    list.remove(i);
                }
            }
            return null;
        });
    }

    static JsonObject commission(StandInServer s, JsonObject user) throws StandInServer.Refused {
        JsonObject c = Routes.find(s.list("ownerpages_commission"), "uid", user.get("uid").getAsString());
        if (c == null) {
            c = new JsonObject();
            c.add("uid", user.get("uid"));
            c.addProperty("commission", 0);
            s.list("ownerpages_commission").add(c);
        }
        return c;
    }

    static JsonObject wallet(StandInServer s, JsonObject user) throws StandInServer.Refused {
        JsonObject out = new JsonObject();
        out.addProperty("commission", String.format("%.2f", commission(s, user).get("commission").getAsDouble()));
        out.addProperty("balance", String.format("%.2f", MallRoutes.account(s, user).get("balance").getAsDouble()));
        return out;
    }

    static JsonObject letter(StandInServer s, StandInServer.Request r) throws StandInServer.Refused {
        JsonObject l = Routes.find(mine(s.list("ownerpages_letters"), uid(r)), "id", r.get("id"));
        if (l == null) {
            throw new StandInServer.Refused("会话不存在");
        }
        return l;
    }

    /** The rows of the user. */
    static JsonArray mine(JsonArray rows, String uid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                out.add(e);
            }
        }
        return out;
    }

    static String uid(StandInServer.Request r) throws StandInServer.Refused {
        return r.user().get("uid").getAsString();
    }
}
