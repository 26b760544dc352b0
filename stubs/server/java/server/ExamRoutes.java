// Stand-in backend (see StandInServer): the practice and exam requests (practice sets answered question by question, exam
// papers handed in and scored against their key, my exam records, practice notes, collected questions), each
// computed from the request and the per-user state kept here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ExamRoutes {
    private static final String LETTERS = "ABCDE";
    /** uid -> eid -> question id -> {answer record id, is_right} */
    private static final Map<String, Map<String, Map<String, int[]>>> practice = new HashMap<>();
    /** handed-in papers: id, uid, paper_id, score, wrong_count, anser_time, update_time, answers */
    private static final List<JsonObject> records = new ArrayList<>();
    private static int seq;

    static void register(final StandInServer s) {
        final Map<String, JsonObject> questions = new HashMap<>();
        for (JsonElement q : s.list("exam_questions")) {
            questions.put(q.getAsJsonObject().get("id").getAsString(), q.getAsJsonObject());
        }
        for (JsonElement e : s.list("exam_practices")) {
            JsonObject set = e.getAsJsonObject();
            if (set.has("generate")) {
                JsonArray ids = new JsonArray();
                for (int k = 1; k <= set.get("generate").getAsInt(); k++) {
                    JsonObject q = drill(set.get("eid").getAsInt() * 1000 + k, k);
                    questions.put(q.get("id").getAsString(), q);
                    ids.add(q.get("id").getAsString());
                }
                set.add("questions", ids);
            }
        }

        s.routes.put("exam/getMnExam", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("exam_categories")) {
                JsonObject c = e.getAsJsonObject(), row = new JsonObject();
                row.addProperty("lx", Routes.find(s.list("exam_practices"), "eid", c.get("id").getAsString()).get("title").getAsString());
                row.addProperty("ks", Routes.find(s.list("exam_papers"), "id", c.get("pid").getAsString()).get("title").getAsString());
                row.addProperty("sid", c.get("sid").getAsInt());
                row.addProperty("pid", c.get("pid").getAsInt());
                out.add(row);
            }
            return out;
        });
        s.routes.put("exam/getMnExam2", r -> s.list("exam_categories"));

        s.routes.put("album/getOrderPracticeId", r -> {
            JsonObject set = practiceSet(s, r.get("eid"));
            Map<String, int[]> done = answers(r.user(), r.get("eid"));
            JsonObject data = new JsonObject();
            JsonArray idList = new JsonArray();
            int right = 0;
            for (JsonElement id : set.getAsJsonArray("questions")) {
                int[] a = done.get(id.getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("sid", id.getAsString());
                row.addProperty("esid", a == null ? 0 : a[0]);
                row.addProperty("is_right", a == null ? 0 : a[1]);
                idList.add(row);
                right += a == null ? 0 : a[1];
            }
            data.addProperty("title", set.get("title").getAsString());
            data.addProperty("right", right);
            data.addProperty("wrong", done.size() - right);
            data.add("idList", idList);
            return data;
        });
        s.routes.put("album/getOrderPracticeTopic", r -> {
            JsonArray out = new JsonArray();
            for (String id : r.require("ids", "请选择题目").split(",")) {
                if (questions.containsKey(id.trim())) {
                    out.add(practiceQuestion(questions.get(id.trim())));
                }
            }
            JsonObject data = new JsonObject();
            data.add("question", out);
            return data;
        });
        s.routes.put("album/addOrderPracticeTopic", r -> {
            JsonObject set = practiceSet(s, r.get("eid"));
            String id = r.get("id");
            if (!set.getAsJsonArray("questions").toString().contains("\"" + id + "\"")) {
                throw new StandInServer.Refused("题目不在该练习中");
            }
            String given = sorted(r.require("content", "请选择答案"));
            int right = given.equals(key(questions.get(id))) ? 1 : 0;
            answers(r.user(), r.get("eid")).put(id, new int[]{++seq, right});
            return null;
        });

        s.routes.put("album/getExamHome", r -> {
            JsonObject paper = paper(s, r.get("paper_id"));
            JsonObject data = new JsonObject();
            data.addProperty("exams_paper_id", paper.get("id").getAsInt());
            data.addProperty("exams_paper_title", paper.get("title").getAsString());
            data.addProperty("questions_count", paper.getAsJsonArray("questions").size());
            data.addProperty("reply_time", paper.get("reply_time").getAsInt());
            data.add("paper_options", paperOptions(paper, questions));
            return data;
        });
        s.routes.put("album/postExamHome", r -> {
            JsonObject user = r.user();
            JsonObject paper = paper(s, r.get("paper_id"));
            JsonObject given = r.get("user_answer").trim().isEmpty() ? new JsonObject() : JsonParser.parseString(r.get("user_answer")).getAsJsonObject();
            int right = 0, wrong = 0, total = paper.getAsJsonArray("questions").size();
            for (JsonElement id : paper.getAsJsonArray("questions")) {
                JsonElement a = given.get(id.getAsString());
                if (a != null && !a.getAsString().trim().isEmpty()) {
                    if (sorted(a.getAsString()).equals(key(questions.get(id.getAsString())))) {
                        right++;
                    } else {
                        wrong++;
                    }
                }
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("id", ++seq);
            rec.addProperty("uid", user.get("uid").getAsString());
            rec.addProperty("paper_id", paper.get("id").getAsInt());
            rec.addProperty("score", Math.round(100f * right / Math.max(1, total)));
            rec.addProperty("wrong_count", wrong);
            rec.addProperty("anser_time", r.getInt("anser_time", 0));
            rec.addProperty("update_time", String.valueOf(System.currentTimeMillis() / 1000));
            rec.add("answers", given);
            records.add(rec);
            JsonObject data = new JsonObject();
            data.addProperty("paper_id", paper.get("id").getAsInt());
            data.add("data", rec.get("id"));
            return data;
        });
        s.routes.put("album/getExamResult", r -> {
            JsonObject rec = record(r.user(), r.get("exams_users_id"));
            JsonObject paper = paper(s, rec.get("paper_id").getAsString());
            JsonObject info = new JsonObject();
            for (String k : new String[]{"score", "wrong_count", "anser_time"}) {
                info.add(k, rec.get(k));
            }
            JsonArray wrong = new JsonArray();
            for (JsonElement id : paper.getAsJsonArray("questions")) {
                JsonElement a = rec.getAsJsonObject("answers").get(id.getAsString());
                JsonObject q = questions.get(id.getAsString());
                if (a != null && !a.getAsString().trim().isEmpty() && !sorted(a.getAsString()).equals(key(q))) {
                    JsonObject w = practiceQuestion(q);
                    w.addProperty("answer_user", sorted(a.getAsString()));
                    wrong.add(w);
                }
            }
            JsonObject data = new JsonObject();
            data.add("paper_options", paperOptions(paper, questions));
            data.add("exams_user_info", info);
            data.add("wrong_questions", wrong);
            return data;
        });

        s.routes.put("exam/getExamOwner", r -> {
            String uid = r.user().get("uid").getAsString();
            List<String> papers = Arrays.asList(r.get("pid"), r.get("zpid"));
            List<JsonElement> mine = new ArrayList<>();
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject rec = records.get(i);
                if (rec.get("uid").getAsString().equals(uid) && papers.contains(rec.get("paper_id").getAsString())) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"id", "update_time", "anser_time"}) {
                        row.add(k, rec.get(k));
                    }
                    row.addProperty("score", rec.get("score").getAsString());
                    mine.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("yy", page(mine, r));
            return data;
        });
        s.routes.put("exam/deleteExamRecord", r -> {
            records.remove(record(r.user(), r.get("id")));
            return null;
        });
        s.routes.put("exam/getPracticeOwner", r -> {
            JsonObject user = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("exam_categories")) {
                JsonObject c = e.getAsJsonObject(), group = new JsonObject();
                JsonObject set = Routes.find(s.list("exam_practices"), "eid", c.get("id").getAsString());
                Map<String, int[]> done = answers(user, c.get("id").getAsString());
                JsonArray child = new JsonArray();
                if (set != null && !done.isEmpty()) {
                    int right = 0;
                    for (int[] a : done.values()) {
                        right += a[1];
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("title", set.get("title").getAsString());
                    row.addProperty("count", set.getAsJsonArray("questions").size());
                    row.addProperty("done", done.size());
                    row.addProperty("right", right);
                    row.addProperty("wrong", done.size() - right);
                    child.add(row);
                }
                group.addProperty("title", c.get("title").getAsString());
                group.add("child", child);
                out.add(group);
            }
            return out;
        });
        s.routes.put("exam/getExamCollect", r -> {
            String uid = r.user().get("uid").getAsString();
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : s.list("exam_collects")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("uid").getAsString().equals(uid)) {
                    JsonObject row = new JsonObject(), q = new JsonObject(), p = new JsonObject();
                    q.addProperty("content", questions.get(c.get("qid").getAsString()).get("content").getAsString());
                    p.addProperty("exams_paper_title", paper(s, c.get("pid").getAsString()).get("title").getAsString());
                    row.add("question_info", q);
                    row.add("paper_info", p);
                    row.add("ctime", c.get("ctime"));
                    mine.add(0, row);
                }
            }
            return page(mine, r);
        });
    }

    private static JsonObject practiceSet(StandInServer s, String eid) throws StandInServer.Refused {
        JsonObject set = Routes.find(s.list("exam_practices"), "eid", eid);
        if (set == null) {
            throw new StandInServer.Refused("练习不存在");
        }
        return set;
    }

    private static JsonObject paper(StandInServer s, String id) throws StandInServer.Refused {
        JsonObject paper = Routes.find(s.list("exam_papers"), "id", id);
        if (paper == null) {
            throw new StandInServer.Refused("试卷不存在");
        }
        return paper;
    }

    private static Map<String, int[]> answers(JsonObject user, String eid) {
        return practice.computeIfAbsent(user.get("uid").getAsString(), k -> new HashMap<>()).computeIfAbsent(eid, k -> new HashMap<>());
    }

    private static JsonObject record(JsonObject user, String id) throws StandInServer.Refused {
        for (JsonObject rec : records) {
            if (rec.get("id").getAsString().equals(id) && rec.get("uid").equals(user.get("uid"))) {
                return rec;
            }
        }
        throw new StandInServer.Refused("考试记录不存在");
    }

    /** One page (page from 1, count rows) of the rows. */
    private static JsonArray page(List<JsonElement> rows, StandInServer.Request r) {
        int count = Math.max(1, r.getInt("count", 10)), from = (Math.max(1, r.getInt("page", 1)) - 1) * count;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + count); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** "C,A" -> "A,C" */
    private static String sorted(String letters) {
        String[] parts = letters.replace(" ", "").split(",");
        Arrays.sort(parts);
        return String.join(",", parts);
    }

    private static String key(JsonObject q) {
        List<String> out = new ArrayList<>();
        for (JsonElement a : q.getAsJsonArray("answer")) {
            out.add(a.getAsString());
        }
        return String.join(",", out);
    }

    /** A question as a practice set shows it: options A..E, the key and the analysis. */
    private static JsonObject practiceQuestion(JsonObject q) {
        JsonObject o = new JsonObject(), options = new JsonObject();
        o.addProperty("exams_question_id", q.get("id").getAsString());
        o.addProperty("exams_question_type_id", q.get("type").getAsString());
        o.addProperty("content", q.get("content").getAsString());
        o.addProperty("level", "1");
        o.addProperty("analyze", q.get("analyze").getAsString());
        o.add("answer_true_option", q.get("answer"));
        JsonArray values = q.getAsJsonArray("options");
        for (int i = 0; i < values.size(); i++) {
            options.add(LETTERS.substring(i, i + 1), values.get(i));
        }
        o.add("answer_options", options);
        return o;
    }

    /** A paper's questions grouped by type under "1", "2", "3", without the key. */
    private static JsonObject paperOptions(JsonObject paper, Map<String, JsonObject> questions) {
        JsonObject byType = new JsonObject(), po = new JsonObject();
        for (String t : new String[]{"1", "2", "3"}) {
            byType.add(t, new JsonArray());
        }
        for (JsonElement id : paper.getAsJsonArray("questions")) {
            JsonObject q = questions.get(id.getAsString()), o = new JsonObject();
            JsonArray options = new JsonArray();
            for (JsonElement v : q.getAsJsonArray("options")) {
                JsonObject a = new JsonObject();
                a.add("answer_value", v);
                options.add(a);
            }
            o.addProperty("exams_question_id", q.get("id").getAsString());
            o.addProperty("exams_question_type_id", q.get("type").getAsInt());
            o.addProperty("content", q.get("content").getAsString());
            o.add("answer_options", options);
            byType.getAsJsonArray(q.get("type").getAsString()).add(o);
        }
        po.addProperty("exams_paper_options_id", paper.get("id").getAsString() + "01");
        po.add("options_questions_data", byType);
        return po;
    }

    /** Drill question k: a sum with four choices, the right one at letter k % 4. */
    private static JsonObject drill(int id, int k) {
        int a = 10 + k, b = 3 + k % 7, sum = a + b;
        JsonObject q = new JsonObject();
        JsonArray options = new JsonArray(), answer = new JsonArray();
        int[] wrong = {sum + 1, sum - 1, sum + 10};
        for (int i = 0, w = 0; i < 4; i++) {
            options.add(String.valueOf(i == k % 4 ? sum : wrong[w++]));
        }
        answer.add(LETTERS.substring(k % 4, k % 4 + 1));
        q.addProperty("id", String.valueOf(id));
        q.addProperty("type", 1);
        q.addProperty("content", a + " + " + b + " = ?");
        q.add("options", options);
        q.add("answer", answer);
        q.addProperty("analyze", a + " + " + b + " = " + sum);
        return q;
    }
}
