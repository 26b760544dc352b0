// Stand-in backend (see StandInServer): the formal-exam requests, each computed from the request and its state:
// bookable formal exams, sign-up state (home_sign_ups, shared with the home page), bookings and slots, sign-up
// details and face photo, certificates and their mailing address, training sub-lists. Success messages go out as
// Refused(1, msg), the one way a route sets msg. Pictures (certificates, covers, faces) are served as PNG under
// pictures/.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static server.Routes.find;

class FormalExamRoutes {
    static final String IMAGES = "http://127.0.0.1:" + StandInServer.PORT + "/pictures";
    /** uploaded face photos: uid -> bytes */
    static final Map<String, byte[]> faces = new HashMap<>();

    static void register(final StandInServer s) {
        s.routes.put("formalexam/getMexamsInfos", r -> {
            JsonObject user = s.users.get(r.token);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("formalexams")) {
                JsonObject exam = e.getAsJsonObject().deepCopy();
                exam.remove("slot_days");
                exam.remove("url");
                exam.addProperty("is_zt", user != null && booking(s, uid(user), str(exam, "id")) != null ? 1 : 0);
                out.add(exam);
            }
            return out;
        });
        s.routes.put("formalexam/getMyIde", r -> signedUp(s, uid(r.user()), str(exam(s, r.get("eid")), "id")) ? 1 : 0);
        s.routes.put("formalexam/getMyMakeExams", r -> {
            String uid = uid(r.user());
            JsonObject exam = exam(s, r.get("eid"));
            JsonObject answer = new JsonObject();
            JsonObject b = booking(s, uid, str(exam, "id"));
            if (b != null) {
                JsonObject yy = new JsonObject();
                yy.addProperty("app_id", str(b, "app_id"));
                yy.addProperty("url", str(exam, "url"));
                yy.addProperty("etime", String.valueOf(day(str(b, "date")).getTime() / 1000 + 9 * 3600));
                answer.add("yy", yy);
            }
            JsonObject progress = row(s, "formalexam_progress", uid, str(exam, "id"));
            answer.addProperty("speed", progress == null ? "0%" : str(progress, "speed"));
            answer.addProperty("count", b == null ? "0" : str(b, "count"));
            return answer;
        });
        s.routes.put("formalexam/getUserAdminsexams", r -> slots(exam(s, r.get("eid"))));
        s.routes.put("formalexam/makeExams", r -> {
            JsonObject user = r.user();
            String uid = uid(user);
            JsonObject exam = exam(s, r.get("exam_id"));
            String eid = str(exam, "id");
            if (!signedUp(s, uid, eid)) {
                throw new StandInServer.Refused("请先报名缴费");
            }
            if (!lacking(s, uid).isEmpty()) {
                throw new StandInServer.Refused(3000, "请先完善报名信息");
            }
            String date;
            if ("0".equals(r.get("type"))) {
                JsonObject slot = find(slots(exam), "id", r.get("admin_id"));
                if (slot == null) {
                    throw new StandInServer.Refused("请选择考试场次");
                }
                date = str(slot, "stime");
            } else {
                if (!r.get("admin_id").equals(str(exam, "zpid"))) {
                    throw new StandInServer.Refused("试卷与考试不符");
                }
                date = r.require("stime", "请选择考试日期");
                if (day(date).before(day(fmt(new Date())))) {
                    throw new StandInServer.Refused("不能预约已过去的日期");
                }
            }
            JsonObject b = booking(s, uid, eid);
            if (!r.get("id").isEmpty() && (b == null || !r.get("id").equals(str(b, "app_id")))) {
                throw new StandInServer.Refused("预约不存在");
            }
            boolean change = b != null;
            if (b == null) {
                b = new JsonObject();
                b.addProperty("app_id", String.valueOf(s.list("formalexam_bookings").size() + 1));
                b.addProperty("uid", uid);
                b.addProperty("eid", eid);
                b.addProperty("count", "0");
                s.list("formalexam_bookings").add(b);
            }
            b.addProperty("date", date);
            b.addProperty("count", String.valueOf(Integer.parseInt(str(b, "count")) + 1));
            throw new StandInServer.Refused(1, (change ? "改约成功: " : "预约成功: ") + date);
        });

        s.routes.put("formalexam/getStudentsMsg", r -> {
            JsonObject st = student(s, uid(r.user()));
            if (st == null) {
                return null;
            }
            JsonObject out = st.deepCopy();
            out.addProperty("face", str(st, "face").isEmpty() ? "" : IMAGES + "/face/" + str(st, "uid") + "?v=" + str(st, "face"));
            return out;
        });
        s.routes.put("formalexam/setStudentsMsg", r -> {
            String uid = uid(r.user());
            String name = r.require("name", "请输入真实姓名");
            if (!r.get("id_card").matches("\\d{17}[\\dXx]")) {
                throw new StandInServer.Refused("请输入正确的身份证号");
            }
            if (!r.get("phone").matches("1\\d{10}")) {
                throw new StandInServer.Refused("请输入正确的手机号码");
            }
            JsonObject st = studentRow(s, uid);
            st.addProperty("name", name);
            st.addProperty("id_card", r.get("id_card"));
            st.addProperty("phone", r.get("phone"));
            st.addProperty("company", r.get("company"));
            throw new StandInServer.Refused(1, "报名信息已保存");
        });
        s.routes.put("formalexam/getUserQual", r -> {
            List<String> lack = lacking(s, uid(r.user()));
            return lack.isEmpty() ? "资料齐全,可以预约考试" : "尚缺: " + String.join("、", lack);
        });
        s.routes.put("formalexam/setUserFace", r -> {
            String uid = uid(r.user());
            byte[] face;
            try {
                face = Base64.getDecoder().decode(r.require("face", "请选择照片"));
            } catch (IllegalArgumentException e) {
                throw new StandInServer.Refused("照片格式不对");
            }
            boolean png = face.length > 8 && (face[0] & 0xff) == 0x89 && face[1] == 'P' && face[2] == 'N' && face[3] == 'G';
            boolean jpg = face.length > 3 && (face[0] & 0xff) == 0xff && (face[1] & 0xff) == 0xd8;
            if (!png && !jpg) {
                throw new StandInServer.Refused("请上传 JPG 或 PNG 照片");
            }
            synchronized (faces) {
                faces.put(uid, face);
            }
            JsonObject st = studentRow(s, uid);
            String version = String.valueOf(str(st, "face").isEmpty() ? 1 : Integer.parseInt(str(st, "face")) + 1);
            st.addProperty("face", version);
            return IMAGES + "/face/" + uid + "?v=" + version;
        });

        s.routes.put("formalexam/getMyCert", r -> {
            String uid = uid(r.user());
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("formalexam_certs")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "uid").equals(uid)) {
                    JsonObject cert = new JsonObject();
                    cert.addProperty("certImg", IMAGES + "/cert/" + str(c, "id") + ".png");
                    JsonObject mail = new JsonObject();
                    mail.addProperty("status", str(c, "mail_status"));
                    cert.add("mail", mail);
                    out.add(cert);
                }
            }
            return out;
        });
        s.routes.put("formalexam/getAddress", r -> find(s.list("formalexam_addresses"), "uid", uid(r.user())));
        s.routes.put("formalexam/addAddress", r -> {
            String uid = uid(r.user());
            String name = r.require("name", "请输入收货人姓名");
            if (!r.get("phone").matches("1\\d{10}")) {
                throw new StandInServer.Refused("请输入正确的手机号码");
            }
            if (r.get("location").split(",").length != 3 || r.get("area").isEmpty()) {
                throw new StandInServer.Refused("请选择所在地区");
            }
            String address = r.require("address", "请输入收货人详细地址");
            JsonObject a = find(s.list("formalexam_addresses"), "uid", uid);
            if (a == null || "0".equals(r.get("id"))) {
                if (a != null) {
                    throw new StandInServer.Refused("已有收件地址,请修改");
                }
                a = new JsonObject();
                a.addProperty("id", String.valueOf(s.list("formalexam_addresses").size() + 100));
                a.addProperty("uid", uid);
                a.addProperty("is_bg", 0);
                s.list("formalexam_addresses").add(a);
            } else if (!r.get("id").equals(str(a, "id"))) {
                throw new StandInServer.Refused("地址不存在");
            }
            for (String k : new String[]{"province", "city", "area", "location", "phone"}) {
                a.addProperty(k, r.get(k));
            }
            a.addProperty("name", name);
            a.addProperty("address", address);
            throw new StandInServer.Refused(1, "保存成功");
        });

        s.routes.put("formalexam/getTrainList", r -> {
            String zid = r.require("zid", "缺少培训分类");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("formalexam_trains")) {
                JsonObject t = e.getAsJsonObject();
                if (str(t, "zid").equals(zid)) {
                    JsonObject card = t.deepCopy();
                    card.addProperty("cover", IMAGES + "/cover/" + str(t, "zy_cu_ca_id") + ".png");
                    out.add(card);
                }
            }
            return out;
        });
        // GET pictures/cert/<id>.png, pictures/cover/<id>.png: a picture drawn from the id; pictures/face/<uid>: the uploaded photo
        s.routes.put("pictures/", r -> {
            byte[] body;
            synchronized (faces) {
                body = r.path.startsWith("pictures/face/") ? faces.get(r.path.substring("pictures/face/".length())) : null;
            }
            return new StandInServer.Raw("image/png", body != null ? body : picture(r.path));
        });
    }

    static String str(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static String uid(JsonObject user) {
        return str(user, "uid");
    }

    static JsonObject exam(StandInServer s, String eid) throws StandInServer.Refused {
        JsonObject exam = find(s.list("formalexams"), "id", eid);
        if (exam == null) {
            throw new StandInServer.Refused("考试不存在");
        }
        return exam;
    }

    /** The row of a per-user, per-exam list. */
    static JsonObject row(StandInServer s, String list, String uid, String eid) {
        JsonArray rows = s.list(list);
        for (JsonElement e : rows == null ? new JsonArray() : rows) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, "uid").equals(uid) && str(row, "eid").equals(eid)) {
                return row;
            }
        }
        return null;
    }

    /** Paid sign-up for the training item eid, as the home page's getMyIde keeps it. */
    static boolean signedUp(StandInServer s, String uid, String eid) {
        return row(s, "home_sign_ups", uid, eid) != null;
    }

    static JsonObject booking(StandInServer s, String uid, String eid) {
        return row(s, "formalexam_bookings", uid, eid);
    }

    static JsonObject student(StandInServer s, String uid) {
        return find(s.list("formalexam_students"), "uid", uid);
    }

    static JsonObject studentRow(StandInServer s, String uid) {
        JsonObject st = student(s, uid);
        if (st == null) {
            st = new JsonObject();
            st.addProperty("uid", uid);
            st.addProperty("face", "");
            s.list("formalexam_students").add(st);
        }
        return st;
    }

    /** What the sign-up details still lack before booking. */
    static List<String> lacking(StandInServer s, String uid) {
        JsonObject st = student(s, uid);
        List<String> lack = new ArrayList<>();
        for (String[] f : new String[][]{{"name", "真实姓名"}, {"id_card", "身份证号"}, {"phone", "手机号"}, {"face", "免冠照片"}}) {
            if (str(st, f[0]).isEmpty()) {
                lack.add(f[1]);
            }
        }
        return lack;
    }

    /** The exam's slots: one a day at slot_days days from today (zpid "0" exams only). */
    static JsonArray slots(JsonObject exam) {
        JsonArray out = new JsonArray();
        JsonArray days = exam.getAsJsonArray("slot_days");
        for (int i = 0; days != null && i < days.size(); i++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, days.get(i).getAsInt());
            JsonObject slot = new JsonObject();
            slot.addProperty("id", str(exam, "id") + "0" + (i + 1));
            slot.addProperty("stime", fmt(c.getTime()));
            out.add(slot);
        }
        return out;
    }

    static String fmt(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    static Date day(String text) throws StandInServer.Refused {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            return f.parse(text);
        } catch (ParseException e) {
            throw new StandInServer.Refused("日期格式不对");
        }
    }

    static byte[] picture(String path) {
        int h = path.hashCode();
        BufferedImage img = new BufferedImage(480, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xFFF8E1));
        g.fillRect(0, 0, 480, 320);
        g.setColor(new Color(0x800000 | (h & 0x7F7F)));
        g.fillRect(12, 12, 456, 8);
        g.fillRect(12, 300, 456, 8);
        g.fillOval(360, 200, 80, 80);
        for (int i = 0; i < 5; i++) {
            g.fillRect(60, 80 + i * 36, 120 + ((h >>> (i * 3)) & 0xFF), 10);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e); // not for a picture in memory
        }
        return out.toByteArray();
    }
}
