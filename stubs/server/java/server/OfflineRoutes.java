// Stand-in backend (see StandInServer): these requests, each computed from the request and its state:
// offline courses (list, filter, details, collect, booking, my bookings and completion), lecturers, organizations,
// news and policies.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static server.Routes.find;
import static server.Routes.matching;

/**
 * A booking's learn_status goes from 0 to 1 when its own student confirms, then to 2 when an admin
 * of the course's organization confirms. book refuses while the same user holds an order below 2
 * for that course; getMyList keeps orders at status 2 for 9 and 10 and the rest for 7 and 11,
 * newest first. course() adds the organization's title and adds this server's booking count to the
 * seeded counts. str() gives "" for a missing object, key or JSON null, so a lookup that finds
 * nothing yields empty strings. page() raises count to at least 1 and clamps the start and end to
 * the list's size.
 */
class OfflineRoutes {
    static void register(final StandInServer s) {
        // 线下课
        s.routes.put("offline/getList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : matching(s.list("offline_courses"), "course_name", r.get("keyword"))) {
                JsonObject c = e.getAsJsonObject();
                if (same(c, "school_id", r.get("school_id")) && same(c, "teacher_id", r.get("teacher_id"))) {
                    out.add(course(s, c));
                }
            }
            return page(r, out);
        });
        s.routes.put("offline/getSchools", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : s.list("organizations")) {
                JsonObject o = e.getAsJsonObject();
                if (find(s.list("offline_courses"), "school_id", str(o, "id")) != null) {
                    JsonObject school = new JsonObject();
                    school.addProperty("id", str(o, "id"));
                    school.addProperty("title", str(o, "title"));
                    out.add(school);
                }
            }
            return out;
        });
        s.routes.put("offline/getInfo", r -> {
            JsonObject c = course(s, courseRow(s, r));
            JsonObject user = s.users.get(r.token);
            c.addProperty("is_collect", user != null && collect(s, user, str(c, "course_id")) != null ? 1 : 0);
            return c;
        });
        s.routes.put("offline/collect", r -> {
            JsonObject user = r.user();
            String id = str(courseRow(s, r), "course_id");
            JsonObject row = collect(s, user, id);
            if (row != null) {
                s.list("offline_collects").remove(row);
                return 0;
            }
            row = new JsonObject();
            row.addProperty("uid", str(user, "uid"));
            row.addProperty("course_id", id);
            s.list("offline_collects").add(row);
            return 1;
        });
        s.routes.put("offline/getCollectList", r -> {
            String uid = str(r.user(), "uid");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : s.list("offline_collects")) {
                if (str(e.getAsJsonObject(), "uid").equals(uid)) {
                    out.add(course(s, find(s.list("offline_courses"), "course_id", str(e.getAsJsonObject(), "course_id"))));
                }
            }
            Collections.reverse(out);
            return page(r, out);
        });
        s.routes.put("offline/book", r -> {
            String uid = str(r.user(), "uid");
            String id = str(courseRow(s, r), "course_id");
            for (JsonElement e : s.list("offline_orders")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "uid").equals(uid) && str(o, "course_id").equals(id) && o.get("learn_status").getAsInt() < 2) {
                    throw new StandInServer.Refused("已预约该课程,请到我的线下课查看");
                }
            }
            JsonObject order = new JsonObject();
            order.addProperty("order_id", String.valueOf(s.list("offline_orders").size() + 1));
            order.addProperty("uid", uid);
            order.addProperty("course_id", id);
            order.addProperty("learn_status", 0);
            order.addProperty("order_time", String.valueOf(System.currentTimeMillis() / 1000));
            s.list("offline_orders").add(order);
            return order;
        });
        // 我的线下课: 7 已预约, 9 已完成; 线下课管理(机构管理员): 11 未完成约课, 10 已完成约课
        s.routes.put("offline/getMyList", r -> {
            JsonObject user = r.user();
            int status = r.getInt("status", 7);
            boolean manage = status == 10 || status == 11;
            String school = manage ? adminSchool(s, user) : null;
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : s.list("offline_orders")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject c = find(s.list("offline_courses"), "course_id", str(o, "course_id"));
                boolean done = o.get("learn_status").getAsInt() == 2;
                boolean mine = manage ? str(c, "school_id").equals(school) : str(o, "uid").equals(str(user, "uid"));
                if (mine && done == (status == 9 || status == 10)) {
                    out.add(order(s, o, c, manage));
                }
            }
            Collections.reverse(out);
            return page(r, out);
        });
        s.routes.put("offline/complete", r -> {
            JsonObject user = r.user();
            JsonObject o = find(s.list("offline_orders"), "order_id", r.require("order_id", "缺少订单"));
            if (o == null) {
                throw new StandInServer.Refused("订单不存在");
            }
            int status = o.get("learn_status").getAsInt();
            if (str(o, "uid").equals(str(user, "uid")) && status == 0) {
                o.addProperty("learn_status", 1);
                return "已确认完成,等待讲师确认";
            }
            JsonObject c = find(s.list("offline_courses"), "course_id", str(o, "course_id"));
            if (status == 1 && str(c, "school_id").equals(adminSchool(s, user))) {
                o.addProperty("learn_status", 2);
                return "已确认完成";
            }
            throw new StandInServer.Refused(status == 0 ? "待学生完成" : "该约课无法确认完成");
        });
        // 讲师
        s.routes.put("lecturer/getList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : matching(s.list("lecturers"), "name", r.get("keyword"))) {
                JsonObject t = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "name", "title", "headimg", "video_count"}) {
                    row.add(k, t.get(k));
                }
                out.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", s.gson.toJsonTree(page(r, out)));
            return data;
        });
        s.routes.put("lecturer/getInfo", r -> {
            JsonObject t = find(s.list("lecturers"), "id", r.require("id", "缺少讲师"));
            if (t == null) {
                throw new StandInServer.Refused("讲师不存在");
            }
            t = t.deepCopy();
            t.addProperty("school_title", str(find(s.list("organizations"), "id", str(t, "school_id")), "title"));
            return t;
        });
        // 机构
        s.routes.put("school/getList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : matching(s.list("organizations"), "title", r.get("keyword"))) {
                out.add(school(s, e.getAsJsonObject()));
            }
            return page(r, out);
        });
        s.routes.put("school/getInfo", r -> {
            JsonObject o = find(s.list("organizations"), "id", r.require("id", "缺少机构"));
            if (o == null) {
                throw new StandInServer.Refused("机构不存在");
            }
            return school(s, o);
        });
        // 资讯
        s.routes.put("news/getList", r -> page(r, brief(matching(s.list("news"), "title", r.get("keyword")))));
        s.routes.put("news/getInfo", r -> article(s.list("news"), r));
        // 政策: 分类, 某分类的列表, 搜索, 详情
        s.routes.put("policy/getClasses", r -> s.list("policy_classes"));
        s.routes.put("policy/getList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : s.list("policies")) {
                JsonObject p = e.getAsJsonObject();
                if (same(p, "cate_id", r.get("cate_id")) && same(p, "type", r.get("type"))) {
                    out.add(p);
                }
            }
            return page(r, brief(out));
        });
        s.routes.put("policy/search", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : matching(s.list("policies"), "title", r.require("keyword", "请输入搜索内容"))) {
                if (same(e.getAsJsonObject(), "cate_id", r.get("cate_id"))) {
                    out.add(e);
                }
            }
            return brief(out);
        });
        s.routes.put("policy/getInfo", r -> article(s.list("policies"), r));
    }

    static String str(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** An empty filter value matches every row. */
    private static boolean same(JsonObject o, String k, String want) {
        return want.isEmpty() || str(o, k).equals(want);
    }

    private static List<JsonElement> page(StandInServer.Request r, List<JsonElement> all) {
        int count = Math.max(1, r.getInt("count", 10));
        int from = Math.max(0, (r.getInt("page", 1) - 1) * count);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + count, all.size())));
    }

    private static int count(JsonArray rows, String k, String v) {
        int n = 0;
        for (JsonElement e : rows) {
            n += str(e.getAsJsonObject(), k).equals(v) ? 1 : 0;
        }
        return n;
    }

    private static JsonObject courseRow(StandInServer s, StandInServer.Request r) throws StandInServer.Refused {
        JsonObject c = find(s.list("offline_courses"), "course_id", r.require("course_id", "缺少课程"));
        if (c == null) {
            throw new StandInServer.Refused("课程不存在");
        }
        return c;
    }

    /** A course with its organization's name and the bookings counted. */
    private static JsonObject course(StandInServer s, JsonObject c) {
        JsonObject out = c.deepCopy();
        out.addProperty("school_title", str(find(s.list("organizations"), "id", str(c, "school_id")), "title"));
        int booked = count(s.list("offline_orders"), "course_id", str(c, "course_id"));
        out.addProperty("course_order_count", c.get("course_order_count").getAsInt() + booked);
        out.addProperty("course_order_count_mark", c.get("course_order_count_mark").getAsInt() + booked);
        return out;
    }

    private static JsonObject collect(StandInServer s, JsonObject user, String courseId) {
        for (JsonElement e : s.list("offline_collects")) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, "uid").equals(str(user, "uid")) && str(row, "course_id").equals(courseId)) {
                return row;
            }
        }
        return null;
    }

    private static String adminSchool(StandInServer s, JsonObject user) throws StandInServer.Refused {
        JsonObject admin = find(s.list("organization_admins"), "uid", str(user, "uid"));
        if (admin == null) {
            throw new StandInServer.Refused("您不是机构管理员");
        }
        return str(admin, "school_id");
    }

    /** A booking as a course row: the teacher's contact for the student, the student's for the organization. */
    private static JsonObject order(StandInServer s, JsonObject o, JsonObject c, boolean manage) {
        JsonObject out = course(s, c);
        for (String k : new String[]{"order_id", "order_time", "learn_status"}) {
            out.add(k, o.get(k));
        }
        if (manage) {
            JsonObject student = find(s.list("users"), "uid", str(o, "uid"));
            out.addProperty("student_name", str(student, "uname"));
            out.addProperty("student_sex", student != null && student.has("sex") ? str(student, "sex") : "1");
            out.addProperty("student_phone", str(student, "phone"));
            out.addProperty("student_email", str(student, "email"));
        } else {
            JsonObject t = find(s.list("lecturers"), "id", str(c, "teacher_id"));
            out.addProperty("tname", str(t, "name"));
            out.addProperty("tphone", str(t, "phone"));
            out.addProperty("temail", str(t, "email"));
        }
        return out;
    }

    private static JsonObject school(StandInServer s, JsonObject o) {
        JsonObject out = o.deepCopy();
        JsonObject count = new JsonObject();
        count.addProperty("video_count", count(s.list("offline_courses"), "school_id", str(o, "id")));
        count.addProperty("teacher_count", count(s.list("lecturers"), "school_id", str(o, "id")));
        out.add("count", count);
        return out;
    }

    /** List rows without the article text, newest first. */
    private static List<JsonElement> brief(List<JsonElement> rows) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.remove("content");
            out.add(row);
        }
        out.sort((a, b) -> str(b.getAsJsonObject(), "dateline").compareTo(str(a.getAsJsonObject(), "dateline")));
        return out;
    }

    private static JsonObject article(JsonArray rows, StandInServer.Request r) throws StandInServer.Refused {
        JsonObject a = find(rows, "id", r.require("id", "缺少文章"));
        if (a == null) {
            throw new StandInServer.Refused("文章不存在");
        }
        return a;
    }
}
