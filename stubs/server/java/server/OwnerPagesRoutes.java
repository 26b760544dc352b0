// Stand-in backend (see StandInServer): the requests of issue #13, each computed from the request and its state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class OwnerPagesRoutes {
    static void register(final StandInServer s) {
        addresses(s);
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
