// Stand-in backend (see StandInServer): the requests of the me tab, settings and bindings, each computed from the
// request and its state. A user's bindings live on the user row itself (owner_* keys), so log-off removes them too.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

class OwnerRoutes {
    private static final String[] PLATFORMS = {"qzone", "weixin", "sina"};
    private static int nextBank = 1;

    static void register(final StandInServer s) {
        s.routes.put("owner/getVersion", r -> s.data.get("owner_app_version"));
        s.routes.put("owner/getUserInfo", r -> info(s, r.user()));
        s.routes.put("owner/setUserInfo", r -> {
            JsonObject user = r.user();
            String uname = r.require("uname", "请输入昵称"), avatar = r.get("avatar").trim();
            if (!avatar.isEmpty()) {
                byte[] img = image(avatar);
                user.addProperty("avatar", "data:image/" + ((img[0] & 0xff) == 0x89 ? "png" : "jpeg") + ";base64," + avatar);
            }
            user.addProperty("uname", uname);
            return info(s, user);
        });
        s.routes.put("owner/logOff", r -> {
            JsonObject user = r.user();
            JsonArray all = s.list("users");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i) == user) {
                    all.remove(i);
                }
            }
            s.users.values().removeIf(u -> u == user);
            return null;
        });
        s.routes.put("owner/loginBindInit", r -> binds(r.user()));
        s.routes.put("owner/loginBind", r -> {
            JsonObject user = r.user();
            String type = platform(r), unionid = r.require("unionid", "授权失败");
            for (JsonElement u : s.list("users")) {
                JsonObject b = u.getAsJsonObject().getAsJsonObject("owner_logins");
                if (u != user && b != null && b.has(type) && b.get(type).getAsString().equals(unionid)) {
                    throw new StandInServer.Refused("该账号已绑定其他用户");
                }
            }
            logins(user).addProperty(type, unionid);
            return binds(user);
        });
        s.routes.put("owner/cancelLoginBind", r -> {
            JsonObject user = r.user();
            if (logins(user).remove(platform(r)) == null) {
                throw new StandInServer.Refused("尚未绑定");
            }
            return binds(user);
        });
        s.routes.put("owner/getFace", r -> str(r.user(), "owner_face"));
        s.routes.put("owner/bindFace", r -> {
            JsonObject user = r.user();
            image(r.require("face", "请先采集人脸"));
            user.addProperty("owner_face", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            return str(user, "owner_face");
        });
        s.routes.put("owner/getBankList", r -> banks(r.user()));
        s.routes.put("owner/addBank", r -> {
            JsonObject user = r.user();
            String card = r.require("card", "请输入银行卡号").replace(" ", ""), bank = r.require("bank", "请输入开户银行");
            if (!card.matches("\\d{12,19}")) {
                throw new StandInServer.Refused("银行卡号不正确");
            }
            for (JsonElement b : banks(user)) {
                if (str(b.getAsJsonObject(), "card").equals(card)) {
                    throw new StandInServer.Refused("该银行卡已绑定");
                }
            }
            JsonObject row = new JsonObject();
            synchronized (OwnerRoutes.class) {
                row.addProperty("id", String.valueOf(nextBank++));
            }
            row.addProperty("card", card);
            row.addProperty("card_info", bank + " 尾号" + card.substring(card.length() - 4));
            banks(user).add(row);
            return banks(user);
        });
        s.routes.put("owner/unbindBank", r -> {
            JsonArray banks = banks(r.user());
            JsonObject row = Routes.find(banks, "id", r.require("id", "请选择银行卡"));
            if (row == null) {
                throw new StandInServer.Refused("银行卡不存在");
            }
            banks.remove(row);
            return banks;
        });
        s.routes.put("owner/getAli", r -> str(r.user(), "owner_ali"));
        s.routes.put("owner/bindAli", r -> {
            JsonObject user = r.user();
            String account = r.get("account").trim();
            if (account.isEmpty()) {
                if (str(user, "owner_ali").isEmpty()) {
                    throw new StandInServer.Refused("未绑定提现账号");
                }
                user.remove("owner_ali_name");
            } else {
                user.addProperty("owner_ali_name", r.require("name", "请输入真实姓名"));
            }
            user.addProperty("owner_ali", account);
            return account;
        });
    }

    private static JsonObject info(StandInServer s, JsonObject user) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"uid", "uname", "vip_type", "vip_expire", "avatar"}) {
            out.addProperty(k, str(user, k));
        }
        JsonArray levels = s.list("mall_vip_levels");
        JsonObject level = levels == null ? null : Routes.find(levels, "id", str(user, "vip_type"));
        out.addProperty("vip_title", level != null ? str(level, "title") : "0".equals(str(user, "vip_type")) ? "普通用户" : "VIP会员");
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A base64 JPEG or PNG, else a refusal. */
    private static byte[] image(String base64) throws StandInServer.Refused {
        try {
            byte[] b = Base64.getDecoder().decode(base64);
            if (b.length > 3 && ((b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 || (b[0] & 0xff) == 0x89 && b[1] == 'P')) {
                return b;
            }
        } catch (IllegalArgumentException notBase64) {
            // refused below
        }
        throw new StandInServer.Refused("请上传 JPG 或 PNG 照片");
    }

    private static String platform(StandInServer.Request r) throws StandInServer.Refused {
        String type = r.get("type");
        for (String p : PLATFORMS) {
            if (p.equals(type)) {
                return p;
            }
        }
        throw new StandInServer.Refused("不支持的平台");
    }

    private static JsonObject logins(JsonObject user) {
        if (!user.has("owner_logins")) {
            user.add("owner_logins", new JsonObject());
        }
        return user.getAsJsonObject("owner_logins");
    }

    private static JsonObject binds(JsonObject user) {
        JsonObject out = new JsonObject();
        for (String p : PLATFORMS) {
            out.addProperty(p, logins(user).has(p) ? 1 : 0);
        }
        return out;
    }

    private static JsonArray banks(JsonObject user) {
        if (!user.has("owner_banks")) {
            user.add("owner_banks", new JsonArray());
        }
        return user.getAsJsonArray("owner_banks");
    }
}
