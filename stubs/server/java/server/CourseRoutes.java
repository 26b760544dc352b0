// Stand-in backend (see StandInServer): the course and live requests, each computed from the request and its state.
// The course catalogue is the home tab's (home_courses, home_lives in data/home.json); data/course.json adds per-course
// details (course_info: intro, old price, explicit sections, event), reviews/notes/questions, group-buy groups, bargains.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class CourseRoutes {
    static void register(final StandInServer s) {
        // 课程列表: a category (cate_id), a keyword, order best (most learners) / new (latest) / by id
        s.routes.put("course/getCourseList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : catalogue(s, false)) {
                if ((r.get("cate_id").isEmpty() || r.get("cate_id").equals(str(c, "cate_id"))) && str(c, "video_title").contains(r.get("keyword"))) {
                    out.add(c);
                }
            }
            String order = r.get("order");
            String by = order.equals("best") ? "video_order_count" : order.equals("new") ? "ctime" : null;
            if (by != null) {
                out.sort(Comparator.comparingLong((JsonElement e) -> -e.getAsJsonObject().get(by).getAsLong()));
            }
            return MoreRoutes.page(out, r);
        });
        // 直播列表: the live courses, latest start first
        s.routes.put("live/getLiveList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : catalogue(s, true)) {
                if (str(c, "type").equals("2")) {
                    out.add(c);
                }
            }
            out.sort(Comparator.comparingLong((JsonElement e) -> -e.getAsJsonObject().get("ctime").getAsLong()));
            return MoreRoutes.page(out, r);
        });
        s.routes.put("course/getCourseInfo", r -> details(s, course(s, r.require("id", "缺少课程")), s.users.get(r.token)));
        s.routes.put("course/getCourseEventInfo", r -> {
            JsonObject c = course(s, r.require("course_id", "缺少课程"));
            JsonObject info = info(s, str(c, "id"));
            if (info == null || !info.has("event")) {
                throw new StandInServer.Refused("暂无活动");
            }
            JsonObject event = info.getAsJsonObject("event").deepCopy();
            JsonArray groups = new JsonArray();
            for (JsonElement g : MoreRoutes.rows(s, "course_groups", "course_id", str(c, "id"))) {
                groups.add(group(g.getAsJsonObject()));
            }
            event.add("groups", groups);
            return event;
        });
        // 评价 / 笔记 / 提问 (kind review / note / question), latest first
        s.routes.put("course/getCommentList", r -> {
            String kind = r.require("kind", "缺少类型");
            String field = kind.equals("review") ? "review_description" : kind.equals("note") ? "note_description" : "qst_description";
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : MoreRoutes.rows(s, "course_comments", "course_id", r.require("course_id", "缺少课程"), "kind", kind)) {
                JsonObject row = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("username", row.get("username"));
                o.addProperty("userface", "");
                o.add(field, row.get("content"));
                o.addProperty("star", row.has("star") ? row.get("star").getAsInt() : 0);
                o.addProperty("type", kind.equals("review") ? 1 : 2);
                o.add("ctime", row.get("ctime"));
                o.addProperty("strtime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(row.get("ctime").getAsLong() * 1000)));
                out.add(o);
            }
            out.sort(Comparator.comparingLong((JsonElement e) -> -e.getAsJsonObject().get("ctime").getAsLong()));
            return MoreRoutes.page(out, r);
        });
        s.routes.put("course/addQuestion", r -> {
            JsonObject user = r.user();
            String id = str(course(s, r.require("course_id", "缺少课程")), "id");
            JsonObject row = new JsonObject();
            row.addProperty("course_id", id);
            row.addProperty("kind", "question");
            row.add("uid", user.get("uid"));
            row.add("username", user.get("uname"));
            row.addProperty("content", r.require("content", "请输入问题内容"));
            row.addProperty("ctime", System.currentTimeMillis() / 1000);
            s.list("course_comments").add(row);
            return MoreRoutes.rows(s, "course_comments", "course_id", id, "kind", "question").size();
        });
        // 参团: a group of the course that is not full and that the user is not in yet
        s.routes.put("course/joinGroup", r -> {
            String uid = str(r.user(), "uid");
            List<JsonElement> found = MoreRoutes.rows(s, "course_groups", "course_id", r.require("course_id", "缺少课程"), "id", r.require("group_id", "请选择要加入的团"));
            if (found.isEmpty()) {
                throw new StandInServer.Refused("这个团不存在");
            }
            JsonObject g = found.get(0).getAsJsonObject();
            JsonArray members = g.getAsJsonArray("members");
            if (members.contains(new JsonPrimitive(uid))) {
                throw new StandInServer.Refused("你已在这个团里");
            }
            if (members.size() >= g.get("size").getAsInt()) {
                throw new StandInServer.Refused("这个团已满");
            }
            members.add(uid);
            return members.size();
        });
        // 我的砍价: the friends who helped the user cut the price of a bargain course
        s.routes.put("course/getBargainInfo", r -> {
            String uid = str(r.user(), "uid");
            String id = str(course(s, r.require("course_id", "缺少课程")), "id");
            JsonObject info = info(s, id);
            if (info == null || !info.has("event") || info.getAsJsonObject("event").get("type_code").getAsInt() != 3) {
                throw new StandInServer.Refused("该课程没有砍价活动");
            }
            List<JsonElement> mine = MoreRoutes.rows(s, "course_bargains", "course_id", id, "uid", uid);
            JsonObject list = new JsonObject();
            list.add("list", mine.isEmpty() ? new JsonArray() : mine.get(0).getAsJsonObject().get("list"));
            JsonObject out = new JsonObject();
            out.add("mine", list);
            return out;
        });
        // 收藏课程 (sctype 2; albums, sctype 1, are MoreRoutes'): type 1 collects, 0 un-collects
        s.routes.put("live/collectCourse", r -> {
            JsonObject user = r.user();
            String id = str(course(s, r.require("source_id", "缺少课程")), "id");
            List<String> have = MoreRoutes.ids(user, "collected_courses");
            have.remove(id);
            if (r.get("type").equals("1")) {
                have.add(id);
            }
            JsonArray a = new JsonArray();
            have.forEach(a::add);
            user.add("collected_courses", a);
            return r.get("type").equals("1") ? 1 : 0;
        });
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static JsonObject info(StandInServer s, String id) {
        return Routes.find(s.list("course_info"), "id", id);
    }

    /** The home tab's courses (and, with lives, its live sessions as live courses), with course_info laid over them. */
    static List<JsonObject> catalogue(StandInServer s, boolean lives) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonElement> rows = new ArrayList<>();
        if (s.list("home_courses") != null) {
            s.list("home_courses").forEach(rows::add);
        }
        if (lives && s.list("home_lives") != null) {
            s.list("home_lives").forEach(rows::add);
        }
        for (JsonElement e : rows) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (!c.has("type")) {
                c.addProperty("type", "2");
                c.add("video_title", c.get("title"));
                c.add("ctime", c.get("beginTime"));
                c.add("imageurl", c.get("cover"));
            }
            JsonObject info = info(s, str(c, "id"));
            if (info != null) {
                for (String k : info.keySet()) {
                    if (!k.equals("sections") && !k.equals("event")) {
                        c.add(k, info.get(k));
                    }
                }
                if (info.has("event")) {
                    c.addProperty("has_event", 1);
                    c.add("event_type_info", info.get("event"));
                }
            }
            int learners = c.has("learners") ? c.get("learners").getAsInt() : 0;
            int mark = c.has("mark") ? c.get("mark").getAsInt() : 0;
            c.addProperty("video_order_count", learners);
            c.addProperty("video_order_count_mark", mark);
            c.addProperty("view_nums", "" + learners);
            c.addProperty("view_nums_mark", "" + mark);
            c.addProperty("price", c.has("price") ? c.get("price").getAsDouble() : 0);
            c.addProperty("teacher_name", str(c, "teacher_name"));
            c.addProperty("imageurl", str(c, "imageurl"));
            out.add(c);
        }
        return out;
    }

    static JsonObject course(StandInServer s, String id) throws StandInServer.Refused {
        for (JsonObject c : catalogue(s, true)) {
            if (str(c, "id").equals(id)) {
                return c;
            }
        }
        throw new StandInServer.Refused("课程不存在");
    }

    /** The course with its teachers, sections (course_info's or one a section_count), score, and the user's collect / bought state. */
    static JsonObject details(StandInServer s, JsonObject c, JsonObject user) {
        String id = str(c, "id");
        boolean free = c.get("price").getAsDouble() <= 0;
        JsonObject info = info(s, id);
        JsonArray given = info != null && info.has("sections") ? info.getAsJsonArray("sections") : null;
        int n = given != null ? given.size() : c.has("section_count") ? c.get("section_count").getAsInt() : 3;
        JsonArray sections = new JsonArray();
        for (int i = 1; i <= n; i++) {
            JsonObject sec = given != null ? given.get(i - 1).getAsJsonObject().deepCopy() : new JsonObject();
            if (!sec.has("id")) {
                sec.addProperty("id", id + "0" + i);
                sec.addProperty("title", "第" + i + "节 " + str(c, "video_title") + "(" + i + ")");
            }
            sec.addProperty("duration", 300 + 60 * i);
            sec.addProperty("video_address", "http://127.0.0.1:" + StandInServer.PORT + "/video/" + id + "-" + i + ".mp4");
            sec.addProperty("is_free", free || i == 1 ? 1 : 0);
            sections.add(sec);
        }
        c.add("sections", sections);
        JsonArray teachers = new JsonArray();
        if (s.list("home_teachers") != null) {
            for (JsonElement t : s.list("home_teachers")) {
                if (!str(c, "teacher_name").isEmpty() && str(c, "teacher_name").contains(str(t.getAsJsonObject(), "name"))) {
                    teachers.add(t);
                }
            }
        }
        c.add("teachers", teachers);
        List<JsonElement> reviews = MoreRoutes.rows(s, "course_comments", "course_id", id, "kind", "review");
        if (!reviews.isEmpty()) {
            double sum = 0;
            for (JsonElement e : reviews) {
                sum += e.getAsJsonObject().get("star").getAsDouble();
            }
            c.addProperty("score", String.format(Locale.US, "%.1f", sum / reviews.size()));
        }
        c.addProperty("is_collect", user != null && MoreRoutes.ids(user, "collected_courses").contains(id) ? 1 : 0);
        c.addProperty("is_buy", free || user != null && MallRoutes.owns(s, str(user, "uid"), "course", id) ? 1 : 0);
        return c;
    }

    /** A group-buy group as the app's Group: leader's name, members so far, what is still missing. */
    static JsonObject group(JsonObject g) {
        int size = g.get("size").getAsInt();
        int have = g.getAsJsonArray("members").size();
        JsonObject o = new JsonObject();
        o.add("id", g.get("id"));
        o.add("name", g.get("name"));
        o.add("logoUrl", g.get("logoUrl"));
        o.addProperty("memberCount", "" + have);
        o.addProperty("intro", size + "人成团" + (have < size ? ",还差" + (size - have) + "人" : ",已成团"));
        return o;
    }
}
