// Stand-in backend (see StandInServer): the requests it answers, each computed from the request and its state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Routes {
    static void register(final StandInServer s) {
        s.routes.put("home/getMcryptKey", request -> s.keyHex());
        s.routes.put("home/getLaunchAd", request -> s.data.get("launch_ad"));
        s.routes.put("home/getMarketStatus", request -> s.data.get("market_status"));
        s.routes.put("home/getSchoolList", request -> matching(s.list("schools"), "title", request.get("keyword")));
        s.routes.put("login/getUserGroup", request -> s.list("user_groups"));
        // the web pages the data links to (launch ad, banners, about, app download)
        for (Map.Entry<String, JsonElement> page : s.data.getAsJsonObject("pages").entrySet()) {
            JsonObject p = page.getValue().getAsJsonObject();
            s.routes.put("page/" + page.getKey(), request -> StandInServer.Raw.page(p.get("title").getAsString(), p.get("body").getAsString()));
        }
        s.routes.put("login/login", request -> {
            String uname = request.require("uname", "请输入账号");
            String upwd = request.require("upwd", "请输入密码");
            JsonObject user = find(s.list("users"), "phone", uname);
            if (user == null || !user.get("password").getAsString().equals(upwd)) {
                throw new StandInServer.Refused("账号或密码错误");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("oauth_token", s.newToken(user));
            answer.addProperty("uid", user.get("uid").getAsString());
            answer.addProperty("uname", user.get("uname").getAsString());
            answer.addProperty("vip_type", user.get("vip_type").getAsString());
            answer.addProperty("vip_expire", user.get("vip_expire").getAsString());
            return answer;
        });
        HomeRoutes.register(s);
        CourseRoutes.register(s);
        OfflineRoutes.register(s);
        ExamRoutes.register(s);
        MoreRoutes.register(s);
        FormalExamRoutes.register(s);
        MallRoutes.register(s);
        AccountRoutes.register(s);
        OwnerRoutes.register(s);
        OwnerPagesRoutes.register(s);
    }

    /** The rows whose field contains the keyword (all rows for an empty keyword). */
    static List<JsonElement> matching(JsonArray rows, String field, String keyword) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement row : rows) {
            if (keyword.isEmpty() || row.getAsJsonObject().get(field).getAsString().contains(keyword)) {
                out.add(row);
            }
        }
        return out;
    }

    static JsonObject find(JsonArray rows, String field, String value) {
        for (JsonElement row : rows) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }
}
