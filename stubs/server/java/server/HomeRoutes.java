// Stand-in backend (see StandInServer): the home page's requests, each computed from the request and its state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Registers handlers in the shared routes map that build home-page answers from the lists
 * StandInServer holds. courses() deep-copies course rows and adds count fields derived from
 * learners and mark. top() sorts by a numeric field, largest first, and keeps n rows; where()
 * keeps rows whose field equals a value exactly; page() slices a JsonArray. getHomeData keeps only
 * lives whose beginTime plus 7200 seconds is still ahead of now. videoListFromZid filters a zone's
 * courses, sorts them and pages them with MoreRoutes.page. signUpTeam checks its fields, creates
 * its list on first use, appends the row and returns the new row count.
 */
class HomeRoutes {
    static void register(final StandInServer s) {
        // 首页: best = most learners, new = latest; lives not yet over
        s.routes.put("home/getHomeData", request -> {
            JsonObject home = new JsonObject();
            home.add("home_ad", s.list("home_ads"));
            home.add("re_cate", s.list("home_cates"));
            JsonArray lives = new JsonArray();
            long now = System.currentTimeMillis() / 1000;
            for (JsonElement live : s.list("home_lives")) {
                if (live.getAsJsonObject().get("beginTime").getAsLong() + 7200 > now) {
                    lives.add(live);
                }
            }
            JsonObject live = new JsonObject();
            live.add("live_list", lives);
            home.add("live", live);
            home.add("best_video", top(courses(s, null), "learners", 6));
            home.add("new_video", top(courses(s, null), "ctime", 4));
            home.add("lineclass", s.list("home_offline"));
            home.add("teacher", s.list("home_teachers"));
            home.add("school", s.list("home_schools"));
            home.add("news", s.list("home_news"));
            return home;
        });
        s.routes.put("home/getHomeTrain", request -> {
            JsonObject data = new JsonObject();
            data.add("train", s.list("home_train"));
            return data;
        });
        s.routes.put("home/getHomePolicy", request -> page(top(s.list("home_policies"), "dateline", 99), request));
        s.routes.put("home/getNotices", request -> top(where(s.list("home_notices"), "type", request.get("type")), "dateline", 99));
        // 是否已报名 eid: 1 / 0
        s.routes.put("home/getMyIde", request -> {
            String uid = request.user().get("uid").getAsString();
            String eid = request.require("eid", "缺少培训项目");
            for (JsonElement e : s.list("home_sign_ups")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("uid").getAsString().equals(uid) && row.get("eid").getAsString().equals(eid)) {
                    return 1;
                }
            }
            return 0;
        });
        // 培训专区的课程, narrowed by type (0 = every type; the list's 班级 5 is the catalogue's "6"), cate_id, free (price 0),
        // vip_level (member courses: the data has none) and charge (可试听: every course's first section is free, so all pass),
        // in the order asked for (price, score, learners; best = most learners)
        s.routes.put("home/videoListFromZid", request -> {
            String type = request.get("type").equals("5") ? "6" : request.get("type"), order = request.get("order");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : courses(s, request.require("zid", "缺少培训专区"))) {
                JsonObject c = e.getAsJsonObject();
                if ((type.isEmpty() || type.equals("0") || type.equals(c.get("type").getAsString()))
                        && (request.get("cate_id").isEmpty() || request.get("cate_id").equals(c.get("cate_id").getAsString()))
                        && (request.getInt("free", 0) == 0 || c.get("price").getAsDouble() <= 0)
                        && (request.getInt("vip_level", 0) == 0 || c.has("vip_level") && c.get("vip_level").getAsInt() >= request.getInt("vip_level", 0))) {
                    if (order.startsWith("score")) {
                        JsonObject details = CourseRoutes.details(s, CourseRoutes.course(s, c.get("id").getAsString()), null);
                        c.addProperty("score", details.has("score") ? details.get("score").getAsDouble() : 0);
                    }
                    out.add(c);
                }
            }
            String by = order.startsWith("t_price") ? "price" : order.startsWith("score") ? "score" : order.equals("default") || order.isEmpty() ? null : "learners";
            if (by != null) {
                Comparator<JsonElement> up = Comparator.comparingDouble(e -> e.getAsJsonObject().get(by).getAsDouble());
                out.sort(order.equals("t_price") || order.endsWith("asc") ? up : up.reversed());
            }
            return MoreRoutes.page(out, request);
        });
        s.routes.put("home/getCategoryList", request -> where(s.list("home_zones"), "zid", request.require("zid", "缺少培训专区")));
        s.routes.put("home/getCourseCategory", request -> s.list("home_cates"));
        s.routes.put("home/sreachCourse", request -> {
            String keyword = request.require("keyword", "请输入搜索内容");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement c : courses(s, null)) {
                JsonObject o = c.getAsJsonObject();
                if (o.get("video_title").getAsString().contains(keyword) || o.get("teacher_name").getAsString().contains(keyword)) {
                    out.add(c);
                }
            }
            return out;
        });
        s.routes.put("home/sreachTeacher", request -> {
            String keyword = request.require("keyword", "请输入搜索内容");
            List<JsonElement> out = Routes.matching(s.list("home_teachers"), "name", keyword);
            for (JsonElement t : Routes.matching(s.list("home_teachers"), "title", keyword)) {
                if (!out.contains(t)) {
                    out.add(t);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", s.gson.toJsonTree(out));
            return data;
        });
        // 团体报名: kept in home_team_sign_ups
        s.routes.put("home/signUpTeam", request -> {
            JsonObject row = new JsonObject();
            row.addProperty("company", request.require("company", "请填写单位名称"));
            row.addProperty("contact", request.require("contact", "请填写联系人"));
            String phone = request.require("phone", "请填写联系电话");
            if (!phone.matches("1\\d{10}")) {
                throw new StandInServer.Refused("请填写正确的手机号");
            }
            row.addProperty("phone", phone);
            int num = request.getInt("num", 0);
            if (num < 1) {
                throw new StandInServer.Refused("请填写报名人数");
            }
            row.addProperty("num", num);
            if (s.list("home_team_sign_ups") == null) {
                s.data.add("home_team_sign_ups", new JsonArray());
            }
            s.list("home_team_sign_ups").add(row);
            return s.list("home_team_sign_ups").size();
        });
    }

    static List<JsonElement> where(JsonArray rows, String field, String value) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get(field).getAsString().equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The courses (all, or of a training zone and its sub-zones), with the counts the lists show. */
    static JsonArray courses(StandInServer s, String zid) {
        List<String> zones = new ArrayList<>();
        zones.add(zid);
        if (zid != null) {
            for (JsonElement z : where(s.list("home_zones"), "zid", zid)) {
                zones.add(z.getAsJsonObject().get("zy_cu_ca_id").getAsString());
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("home_courses")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (zid == null || zones.contains(c.get("zid").getAsString())) {
                int learners = c.get("learners").getAsInt();
                int mark = c.get("mark").getAsInt();
                c.addProperty("video_order_count", learners);
                c.addProperty("video_order_count_mark", mark);
                c.addProperty("view_nums", "" + learners);
                c.addProperty("view_nums_mark", "" + mark);
                c.addProperty("imageurl", "");
                out.add(c);
            }
        }
        return out;
    }

    /** The first n rows, by the numeric field, largest first. */
    static JsonArray top(Iterable<JsonElement> rows, String field, int n) {
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        list.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get(field).getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (int i = 0; i < list.size() && i < n; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    /** Page "page" (from 1) of "count" rows (10 when not sent). */
    static JsonArray page(JsonArray rows, StandInServer.Request request) {
        int count = request.getInt("count", 10);
        int from = (Math.max(1, request.getInt("page", 1)) - 1) * count;
        JsonArray out = new JsonArray();
        for (int i = from; i < rows.size() && i < from + count; i++) {
            out.add(rows.get(i));
        }
        return out;
    }
}
