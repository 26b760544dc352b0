// Stand-in backend (see StandInServer): the more tab's requests, each computed from the request and its state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Registers the more tab's handlers on the shared routes map. rows() filters a named list by
 * field/value pairs, where an empty value matches every row; page() returns a copy of the asked
 * slice, or an empty list when the start is negative or past the end. chain() keeps whatever
 * handler is already registered at a path and passes it the requests its predicate rejects, so
 * registration order decides which handler gets wrapped. postExamHome is wrapped only when it and
 * getExamResult already exist: it adds a rank row from the result's exams_user_info and ignores
 * any exception, returning the answer unchanged. Collected album ids live as an array on the user
 * object, and bought albums merge more_album_buys with mall_owned rows of type album.
 */
class MoreRoutes {
    static void register(final StandInServer s) {
        // 小组: groups with their counts, members (status 1) or applicants (status 0), topics ("" = every group's)
        s.routes.put("group/getGroupList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement g : s.list("more_groups")) {
                JsonObject o = g.getAsJsonObject().deepCopy();
                String id = o.get("id").getAsString();
                o.addProperty("memberCount", rows(s, "more_group_members", "group_id", id, "status", "1").size());
                o.addProperty("threadCount", rows(s, "more_group_topics", "group_id", id).size());
                out.add(o);
            }
            return page(out, r);
        });
        s.routes.put("group/getGroupMembers", r -> rows(s, "more_group_members", "group_id", r.require("group_id", "请选择小组"), "status", r.get("status")));
        s.routes.put("group/getTopicList", r -> r.get("group_id").isEmpty() ? s.list("more_group_topics") : rows(s, "more_group_topics", "group_id", r.get("group_id")));
        // 在线测试: categories, levels, the papers of a category and level
        s.routes.put("more/getTestClassify", r -> s.list("more_test_classify"));
        s.routes.put("more/getExamLevels", r -> s.list("more_exam_levels"));
        s.routes.put("more/getExamList", r -> rows(s, "more_test_papers", "cate_id", r.require("cate_id", "请选择分类"), "level", r.get("level")));
        // 文库 and 问答 (asking needs a login; the newest question comes first)
        s.routes.put("more/getArticleList", r -> page(Routes.matching(s.list("more_library"), "title", r.get("keyword")), r));
        s.routes.put("more/getQuestionList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement q : s.list("more_questions")) {
                out.add(0, q);
            }
            return page(out, r);
        });
        s.routes.put("more/addQuestion", r -> {
            JsonObject user = r.user();
            JsonObject q = new JsonObject();
            q.addProperty("uid", user.get("uid").getAsString());
            q.addProperty("username", user.get("uname").getAsString());
            q.addProperty("userface", "");
            q.addProperty("strtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            q.addProperty("qst_description", r.require("content", "请输入问题内容"));
            s.list("more_questions").add(q);
            return q;
        });
        // 套餐: list (category, order, page), categories, details, my bought and collected albums, collect
        s.routes.put("category/getAlbumCategory", r -> s.list("more_album_categories"));
        s.routes.put("album/getAlbumList", r -> {
            List<JsonElement> out = rows(s, "more_albums", "cate_id", r.get("cateId"));
            String order = r.get("orderBy");
            if (order.equals("new")) {
                out.sort(Comparator.comparingLong((JsonElement a) -> a.getAsJsonObject().get("ctime").getAsLong()).reversed());
            } else if (order.startsWith("price")) {
                Comparator<JsonElement> byPrice = Comparator.comparingDouble(a -> a.getAsJsonObject().get("price").getAsDouble());
                out.sort(order.equals("price_down") ? byPrice.reversed() : byPrice);
            }
            return page(out, r);
        });
        s.routes.put("album/getAlbumInfo", r -> {
            JsonObject album = Routes.find(s.list("more_albums"), "id", r.require("id", "缺少套餐"));
            if (album == null) {
                throw new StandInServer.Refused("套餐不存在");
            }
            JsonObject o = album.deepCopy();
            JsonObject user = s.users.get(r.token);
            o.addProperty("is_collect", user != null && ids(user, "collected_albums").contains(o.get("id").getAsString()) ? 1 : 0);
            o.addProperty("is_buy", user != null && bought(s, user).contains(o.get("id").getAsString()) ? 1 : 0);
            o.add("comments", toArray(rows(s, "more_album_comments", "album_id", o.get("id").getAsString())));
            return o;
        });
        s.routes.put("album/getMyAlbumList", r -> page(albums(s, bought(s, r.user())), r));
        s.routes.put("album/getAlbumCollectList", r -> page(albums(s, ids(r.user(), "collected_albums")), r));
        // collectCourse and getCourseEventInfo also serve courses (CourseRoutes): albums are sctype 1 / course_type 4
        chain(s, "live/collectCourse", r -> r.get("sctype").equals("1"), r -> {
            JsonObject user = r.user();
            String id = r.require("source_id", "缺少套餐");
            if (Routes.find(s.list("more_albums"), "id", id) == null) {
                throw new StandInServer.Refused("套餐不存在");
            }
            List<String> have = ids(user, "collected_albums");
            have.remove(id);
            if (r.get("type").equals("1")) {
                have.add(id);
            }
            JsonArray a = new JsonArray();
            have.forEach(a::add);
            user.add("collected_albums", a);
            return r.get("type").equals("1") ? 1 : 0;
        });
        chain(s, "course/getCourseEventInfo", r -> r.get("course_type").equals("4"), r -> {
            JsonObject album = Routes.find(s.list("more_albums"), "id", r.require("course_id", "缺少套餐"));
            if (album == null || album.get("has_event").getAsInt() != 1) {
                throw new StandInServer.Refused("暂无活动");
            }
            JsonObject o = new JsonObject();
            o.addProperty("type_code", 1);
            o.addProperty("text", album.get("event_text").getAsString());
            return o;
        });
        // 课后练习: a lesson's questions; hand-in scores the answers against their key
        s.routes.put("album/getAfterClassTopic", r -> {
            JsonObject set = Routes.find(s.list("more_after_class"), "course_hour_id", r.require("course_hour_id", "缺少课时"));
            JsonObject o = new JsonObject();
            o.add("question", set == null ? new JsonArray() : set.get("questions"));
            return o;
        });
        s.routes.put("album/postAfterClassExam", r -> {
            r.user();
            JsonObject set = Routes.find(s.list("more_after_class"), "course_hour_id", r.require("course_hour_id", "缺少课时"));
            if (set == null) {
                throw new StandInServer.Refused("该课时没有课后练习");
            }
            JsonObject answers = s.gson.fromJson(r.require("user_answer", "请先作答"), JsonObject.class);
            int right = 0;
            JsonArray qs = set.getAsJsonArray("questions");
            for (JsonElement q : qs) {
                JsonObject o = q.getAsJsonObject();
                JsonElement given = answers.get(o.get("exams_question_id").getAsString());
                List<String> key = new ArrayList<>();
                o.getAsJsonArray("answer_true_option").forEach(k -> key.add(k.getAsString()));
                if (given != null && String.join(",", key).equals(given.getAsString().replaceAll(",+$", ""))) {
                    right++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("right_count", right);
            o.addProperty("question_count", qs.size());
            o.addProperty("score", qs.size() == 0 ? 0 : right * 100 / qs.size());
            return o;
        });
        // 考试排名: best score first, then the shorter time; a paper handed in (ExamRoutes' postExamHome) joins it
        StandInServer.Route post = s.routes.get("album/postExamHome");
        StandInServer.Route result = s.routes.get("album/getExamResult");
        if (post != null && result != null) {
            s.routes.put("album/postExamHome", r -> {
                Object answer = post.answer(r);
                try {
                    JsonObject d = s.gson.toJsonTree(answer).getAsJsonObject();
                    java.util.Map<String, String> p = new java.util.HashMap<>();
                    p.put("paper_id", d.get("paper_id").getAsString());
                    p.put("exams_users_id", d.get("data").getAsString());
                    JsonObject info = s.gson.toJsonTree(result.answer(s.new Request(p, r.token))).getAsJsonObject().getAsJsonObject("exams_user_info");
                    JsonObject row = new JsonObject();
                    row.addProperty("paper_id", p.get("paper_id"));
                    row.addProperty("username", r.user().get("uname").getAsString());
                    row.addProperty("userface", "");
                    row.add("score", info.get("score"));
                    row.add("anser_time", info.get("anser_time"));
                    s.list("more_exam_rank").add(row);
                } catch (Exception e) {
                    // an answer of another shape leaves the ranking as it was
                }
                return answer;
            });
        }
        s.routes.put("album/getExamRank", r -> {
            List<JsonElement> out = rows(s, "more_exam_rank", "paper_id", r.require("paper_id", "缺少试卷"));
            out.sort(Comparator.comparingDouble((JsonElement a) -> -a.getAsJsonObject().get("score").getAsDouble())
                    .thenComparingInt(a -> a.getAsJsonObject().get("anser_time").getAsInt()));
            return out;
        });
    }

    /** Rows whose fields equal the given values; an empty value matches every row. */
    static List<JsonElement> rows(StandInServer s, String list, String... fieldValues) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement row : s.list(list)) {
            boolean ok = true;
            for (int i = 0; i + 1 < fieldValues.length; i += 2) {
                JsonElement v = row.getAsJsonObject().get(fieldValues[i]);
                ok &= fieldValues[i + 1].isEmpty() || v != null && v.getAsString().equals(fieldValues[i + 1]);
            }
            if (ok) {
                out.add(row);
            }
        }
        return out;
    }

    /** The page ("page" from 1, "count" rows, default 10) of the rows. */
    static List<JsonElement> page(List<JsonElement> rows, StandInServer.Request r) {
        int count = r.getInt("count", 10), from = (r.getInt("page", 1) - 1) * count;
        return from >= rows.size() || from < 0 ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + count)));
    }

    static List<String> ids(JsonObject user, String field) {
        List<String> out = new ArrayList<>();
        if (user.has(field)) {
            user.getAsJsonArray(field).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    /** Albums the user bought: the seeded purchases and those bought through buy/buy (MallRoutes' mall_owned, type "album"). */
    static List<String> bought(StandInServer s, JsonObject user) {
        List<String> out = new ArrayList<>();
        String uid = user.get("uid").getAsString();
        for (JsonElement b : rows(s, "more_album_buys", "uid", uid)) {
            out.add(b.getAsJsonObject().get("album_id").getAsString());
        }
        if (s.list("mall_owned") != null) {
            for (JsonElement b : rows(s, "mall_owned", "uid", uid, "type", "album")) {
                out.add(b.getAsJsonObject().get("id").getAsString());
            }
        }
        return out;
    }

    static List<JsonElement> albums(StandInServer s, List<String> ids) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement a : s.list("more_albums")) {
            if (ids.contains(a.getAsJsonObject().get("id").getAsString())) {
                out.add(a);
            }
        }
        return out;
    }

    static JsonArray toArray(List<JsonElement> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** Serves the requests that {@code mine} picks out with {@code route}, the others as before (another class's route). */
    static void chain(StandInServer s, String path, java.util.function.Predicate<StandInServer.Request> mine, StandInServer.Route route) {
        StandInServer.Route before = s.routes.get(path);
        s.routes.put(path, r -> mine.test(r) || before == null ? route.answer(r) : before.answer(r));
    }
}
