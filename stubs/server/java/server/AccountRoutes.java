// Stand-in backend (see StandInServer): the account requests (registration, password recovery, feedback).
// No SMS or mail leaves the machine: each is printed on the console and kept in account_outbox {to, text}.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class AccountRoutes {
    static void register(final StandInServer s) {
        final Random random = new Random(11); // fixed seed: a run sees the same codes each time (for scripted runs)
        final Map<String, String> codes = new HashMap<>(); // type + phone -> the code last sent
        s.routes.put("login/sendCode", r -> {
            String phone = phone(r), type = r.get("type");
            boolean known = Routes.find(s.list("users"), "phone", phone) != null;
            if ("register".equals(type) && known) {
                throw new StandInServer.Refused("该手机号已注册");
            } else if ("reset".equals(type) && !known) {
                throw new StandInServer.Refused("该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(type + phone, code);
            send(s, r.get("area") + " " + phone, "【验证码】" + code);
            return null;
        });
        s.routes.put("login/register", r -> {
            String email = r.get("email").trim(), phone;
            if (email.isEmpty()) {
                phone = phone(r);
                checkCode(codes, "register" + phone, r.require("code", "请输入验证码"));
            } else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new StandInServer.Refused("邮箱格式不正确");
            } else {
                phone = email; // login/login finds an account by "phone": an e-mail account logs in with its address
            }
            String uname = r.require("uname", "请输入用户名"), upwd = password(r);
            if (Routes.find(s.list("users"), "phone", phone) != null) {
                throw new StandInServer.Refused(email.isEmpty() ? "该手机号已注册" : "该邮箱已注册");
            }
            codes.remove("register" + phone);
            int uid = 0;
            for (JsonElement u : s.list("users")) {
                try {
                    uid = Math.max(uid, Integer.parseInt(u.getAsJsonObject().get("uid").getAsString()));
                } catch (RuntimeException notNumeric) {
                    // a uid that is not a number is not counted
                }
            }
            JsonObject user = new JsonObject();
            user.addProperty("uid", String.valueOf(uid + 1));
            user.addProperty("uname", uname);
            user.addProperty("phone", phone);
            user.addProperty("email", email);
            user.addProperty("password", upwd);
            user.addProperty("user_group", r.get("user_group"));
            user.addProperty("vip_type", "0");
            user.addProperty("vip_expire", "");
            s.list("users").add(user);
            JsonObject answer = new JsonObject();
            answer.addProperty("oauth_token", s.newToken(user));
            for (String k : new String[]{"uid", "uname", "vip_type", "vip_expire"}) {
                answer.add(k, user.get(k));
            }
            return answer;
        });
        s.routes.put("login/checkCode", r -> {
            String phone = phone(r);
            checkCode(codes, "reset" + phone, r.require("code", "请输入验证码"));
            return null;
        });
        s.routes.put("login/setPassword", r -> {
            String phone = r.get("phone").trim(), upwd = password(r);
            JsonObject user;
            if (phone.isEmpty()) {
                user = r.user(); // from settings: the logged-in user
            } else {
                checkCode(codes, "reset" + phone, r.get("code"));
                codes.remove("reset" + phone);
                user = Routes.find(s.list("users"), "phone", phone);
            }
            user.addProperty("password", upwd);
            return null;
        });
        s.routes.put("login/sendResetMail", r -> {
            String email = r.require("email", "请输入邮箱");
            final JsonObject user = Routes.find(s.list("users"), "email", email);
            if (user == null) {
                throw new StandInServer.Refused("该邮箱未注册");
            }
            final String link = "login/resetMail/" + UUID.randomUUID().toString().replace("-", "");
            // Opening the link once gives the account a new random password, shown on the page.
            s.routes.put(link, open -> {
                s.routes.remove(link);
                String pwd = String.format("%08d", random.nextInt(100000000));
                user.addProperty("password", pwd);
                JsonObject answer = new JsonObject();
                answer.addProperty("password", pwd);
                return answer;
            });
            send(s, email, "【重置密码】打开 http://127.0.0.1:" + StandInServer.PORT + "/" + link + " 获取新密码");
            return null;
        });
        s.routes.put("login/feedback", r -> {
            JsonObject row = new JsonObject();
            row.addProperty("content", r.require("content", "请输入反馈内容"));
            row.addProperty("tel", r.get("tel"));
            JsonObject user = s.users.get(r.token);
            row.addProperty("uid", user == null ? "" : user.get("uid").getAsString());
            s.list("account_feedback").add(row);
            return s.list("account_feedback").size();
        });
    }

    private static String phone(StandInServer.Request r) throws StandInServer.Refused {
        String phone = r.require("phone", "请输入手机号");
        if (!phone.matches("\\d{5,15}")) {
            throw new StandInServer.Refused("手机号格式不正确");
        }
        return phone;
    }

    private static String password(StandInServer.Request r) throws StandInServer.Refused {
        String upwd = r.require("upwd", "请输入密码");
        if (upwd.length() < 6) {
            throw new StandInServer.Refused("密码至少6位");
        }
        return upwd;
    }

    private static void checkCode(Map<String, String> codes, String key, String code) throws StandInServer.Refused {
        if (!code.equals(codes.get(key))) {
            throw new StandInServer.Refused("验证码错误");
        }
    }

    /** The SMS or mail the real backend would send: printed, and kept for whoever reads the "phone" or mailbox. */
    private static void send(StandInServer s, String to, String text) {
        System.out.println("[stand-in message to " + to + "] " + text);
        JsonObject msg = new JsonObject();
        msg.addProperty("to", to);
        msg.addProperty("text", text);
        s.list("account_outbox").add(msg);
    }
}
