// Stand-in backend (see StandInServer): the requests of the mall, buying, VIP, top-up and cards, each computed
// from the request and its state. Orders are created here and never marked paid by themselves: only what is paid
// here (balance, points, recharge cards) changes money; Alipay / WeChat orders stay unpaid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

class MallRoutes {
    static void register(final StandInServer s) {
        s.routes.put("mall/getCategory", r -> s.list("mall_categories"));
        s.routes.put("mall/getGoodsList", r -> {
            String cate = r.get("cate_id");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement g : s.list("mall_goods")) {
                if (cate.isEmpty() || cate.equals("0") || cate.equals(str(g, "cate_id"))) {
                    rows.add(g);
                }
            }
            int count = r.getInt("count", 10), from = (Math.max(r.getInt("page", 1), 1) - 1) * count;
            return rows.subList(Math.min(from, rows.size()), Math.min(from + count, rows.size()));
        });
        s.routes.put("mall/getGoodsRank", r -> {
            List<JsonElement> rows = new ArrayList<>();
            s.list("mall_goods").forEach(rows::add);
            rows.sort((a, b) -> num(b, "sales") - num(a, "sales"));
            return rows.subList(0, Math.min(5, rows.size()));
        });
        s.routes.put("mall/getGoodsInfo", r -> goods(s, r.get("id")));
        s.routes.put("mall/getGoodsComment", r -> {
            goods(s, r.get("id"));
            return rows(s, "mall_goods_comments", "goods_id", r.get("id"));
        });
        s.routes.put("mall/getAccount", r -> accountView(s, r.user()));
        s.routes.put("mall/buyGoods", r -> {
            JsonObject user = r.user(), g = goods(s, r.get("id"));
            int n = r.getInt("num", 0);
            if (n < 1) {
                throw new StandInServer.Refused("请选择数量");
            }
            if (n > num(g, "stock")) {
                throw new StandInServer.Refused("库存不足");
            }
            String address = r.require("address", "请选择收货地址");
            String payFor = r.require("pay_for", "请选择支付方式");
            String title = str(g, "title") + " ×" + n;
            if (payFor.equals("credit")) {
                JsonObject acc = account(s, user);
                int cost = num(g, "credit") * n;
                if (num(acc, "points") < cost) {
                    throw new StandInServer.Refused("积分不足");
                }
                acc.addProperty("points", num(acc, "points") - cost);
                sold(g, n);
                JsonObject order = order(s, user, "goods", title, 0, payFor, true);
                order.addProperty("address", address);
                order.addProperty("points", cost);
                return paid(s, user, order);
            }
            double amount = Double.parseDouble(str(g, "price")) * n + Double.parseDouble(str(g, "fare"));
            JsonObject order = order(s, user, "goods", title, amount, payFor, false);
            order.addProperty("address", address);
            return payData(order);
        });

        s.routes.put("buy/getPrice", r -> {
            JsonObject item = find(s, "mall_signup", "eid", r.require("eid", "缺少报名项目"), "报名项目不存在");
            JsonObject answer = item.deepCopy();
            JsonObject user = s.users.get(r.token);
            answer.add("coupons", user == null ? new JsonArray() : coupons(s, user, dbl(item, "vip_year")));
            return answer;
        });
        s.routes.put("buy/getCoupon", r -> {
            JsonObject user = s.users.get(r.token);
            return user == null ? new JsonArray() : rows(s, "mall_coupons", "uid", str(user, "uid"));
        });
        s.routes.put("buy/getBuyVip", r -> {
            JsonObject user = r.user();
            JsonObject item = find(s, "mall_signup", "eid", r.require("eid", "缺少报名项目"), "报名项目不存在");
            double due = dbl(item, "vip_year");
            List<JsonObject> used = new ArrayList<>();
            for (String code : r.get("codes").split(",")) {
                if (!code.trim().isEmpty()) {
                    JsonObject c = coupon(s, user, code.trim(), due);
                    due -= dbl(c, "amount");
                    used.add(c);
                }
            }
            if (due <= 0) {
                throw new StandInServer.Refused("优惠券超过最大优惠额度");
            }
            JsonObject order = order(s, user, "signup", str(item, "proName"), due, pay(r, false), false);
            order.addProperty("coupons", r.get("codes"));
            return payData(order);
        });
        s.routes.put("buy/getUserAccount", r -> accountView(s, r.user()));
        s.routes.put("buy/getPayTypes", r -> new String[]{"balance", "alipay", "wxpay"});
        s.routes.put("buy/getCouponList", r -> coupons(s, r.user(), Double.parseDouble(r.require("price", "缺少价格"))));
        s.routes.put("buy/payOrder", r -> {
            JsonObject user = r.user();
            String type = r.require("type", "缺少商品类型"), id = r.require("id", "缺少商品");
            if (owns(s, str(user, "uid"), type, id)) {
                throw new StandInServer.Refused("您已购买过该内容");
            }
            boolean album = type.equals("album");
            JsonObject item = album ? find(s, "more_albums", "id", id, "套餐不存在") : CourseRoutes.course(s, id);
            String title = str(item, album ? "title" : "video_title");
            double price = dbl(item, "price"), due = price;
            JsonObject coupon = null, card = null;
            if (!r.get("coupon").isEmpty()) {
                coupon = coupon(s, user, r.get("coupon"), price);
                due -= dbl(coupon, "amount");
            }
            if (!r.get("card").isEmpty()) {
                card = card(s, "mall_course_cards", r.get("card"));
                due -= dbl(card, "value");
            }
            due = Math.max(0, round(due));
            String payFor = pay(r, true);
            if (due > 0 && !payFor.equals("balance")) {
                JsonObject order = order(s, user, type, title, due, payFor, false);
                order.addProperty("item_id", id);
                return payData(order);
            }
            charge(s, user, due);
            if (coupon != null) {
                coupon.addProperty("is_use", "1");
            }
            if (card != null) {
                card.addProperty("uid", str(user, "uid"));
            }
            JsonObject own = new JsonObject();
            own.addProperty("uid", str(user, "uid"));
            own.addProperty("type", type);
            own.addProperty("id", id);
            s.list("mall_owned").add(own);
            JsonObject order = order(s, user, type, title, due, "balance", true);
            order.addProperty("item_id", id);
            return paid(s, user, order);
        });
        s.routes.put("buy/useCourseCard", r -> {
            r.user();
            JsonObject card = card(s, "mall_course_cards", r.require("card", "请输入卡号"));
            JsonObject answer = new JsonObject();
            answer.addProperty("code", str(card, "card"));
            answer.addProperty("cpuponName", str(card, "title"));
            answer.addProperty("amount", str(card, "value"));
            return answer;
        });
        s.routes.put("buy/useRechargeCard", r -> {
            JsonObject user = r.user();
            JsonObject card = card(s, "mall_recharge_cards", r.require("card", "请输入充值卡号"));
            card.addProperty("uid", str(user, "uid"));
            JsonObject acc = account(s, user);
            acc.addProperty("balance", round(dbl(acc, "balance") + dbl(card, "value")));
            return accountView(s, user);
        });
        s.routes.put("buy/getVipList", r -> s.list("mall_vip_levels"));
        s.routes.put("buy/getVipUsers", r -> {
            JsonArray all = s.list("mall_vip_users"), newest = new JsonArray();
            for (int i = all.size() - 1; i >= 0 && newest.size() < 8; i--) {
                newest.add(all.get(i));
            }
            return newest;
        });
        s.routes.put("buy/buyVip", r -> {
            JsonObject user = r.user();
            JsonObject level = find(s, "mall_vip_levels", "id", r.require("vip_id", "请选择会员类型"), "会员类型不存在");
            boolean year = r.get("period").equals("year");
            int n = r.getInt("num", 0);
            if (n < 1) {
                throw new StandInServer.Refused("请输入购买时长");
            }
            double due = round(dbl(level, year ? "vip_year" : "vip_month") * n);
            String payFor = pay(r, true), title = str(level, "title") + " " + n + (year ? "年" : "个月");
            if (!payFor.equals("balance")) {
                JsonObject order = order(s, user, "vip", title, due, payFor, false);
                order.addProperty("vip_id", str(level, "id"));
                return payData(order);
            }
            charge(s, user, due);
            LocalDate from = LocalDate.now();
            try {
                from = LocalDate.parse(str(user, "vip_expire")).isAfter(from) && str(user, "vip_type").equals(str(level, "id"))
                        ? LocalDate.parse(str(user, "vip_expire")) : from;
            } catch (RuntimeException ignored) {
                // no expiry yet
            }
            user.addProperty("vip_type", str(level, "id"));
            user.addProperty("vip_expire", (year ? from.plusYears(n) : from.plusMonths(n)).toString());
            JsonObject vipUser = new JsonObject();
            vipUser.addProperty("uname", str(user, "uname"));
            vipUser.addProperty("user_head_portrait", "");
            s.list("mall_vip_users").add(vipUser);
            return paid(s, user, order(s, user, "vip", title, due, "balance", true));
        });
        s.routes.put("buy/getRechargeList", r -> s.list("mall_recharge_presets"));
        s.routes.put("buy/recharge", r -> {
            JsonObject user = r.user();
            double money;
            try {
                money = round(Double.parseDouble(r.require("money", "请输入充值金额")));
            } catch (NumberFormatException e) {
                throw new StandInServer.Refused("请输入正确的金额");
            }
            if (money <= 0) {
                throw new StandInServer.Refused("请输入正确的金额");
            }
            return payData(order(s, user, "recharge", "余额充值 " + money + "元", money, pay(r, false), false));
        });
    }

    /** The user's money row (balance in yuan, points), made on first use. */
    static JsonObject account(StandInServer s, JsonObject user) {
        JsonObject acc = Routes.find(s.list("mall_accounts"), "uid", str(user, "uid"));
        if (acc == null) {
            acc = new JsonObject();
            acc.addProperty("uid", str(user, "uid"));
            acc.addProperty("balance", 0);
            acc.addProperty("points", 0);
            s.list("mall_accounts").add(acc);
        }
        return acc;
    }

    static boolean owns(StandInServer s, String uid, String type, String id) {
        for (JsonElement o : s.list("mall_owned")) {
            if (str(o, "uid").equals(uid) && str(o, "type").equals(type) && str(o, "id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject accountView(StandInServer s, JsonObject user) {
        JsonObject acc = account(s, user), view = new JsonObject();
        view.addProperty("balance", String.format("%.2f", dbl(acc, "balance")));
        view.addProperty("points", num(acc, "points"));
        JsonObject level = Routes.find(s.list("mall_vip_levels"), "id", str(user, "vip_type"));
        view.addProperty("vip_title", level == null ? "普通用户" : str(level, "title"));
        view.addProperty("vip_expire", level == null ? "" : str(user, "vip_expire"));
        return view;
    }

    private static void charge(StandInServer s, JsonObject user, double due) throws StandInServer.Refused {
        JsonObject acc = account(s, user);
        if (dbl(acc, "balance") < due) {
            throw new StandInServer.Refused("余额不足");
        }
        acc.addProperty("balance", round(dbl(acc, "balance") - due));
    }

    private static String pay(StandInServer.Request r, boolean balance) throws StandInServer.Refused {
        String payFor = r.get("pay_for");
        if (!payFor.equals("alipay") && !payFor.equals("wxpay") && !(balance && payFor.equals("balance"))) {
            throw new StandInServer.Refused("请选择支付方式");
        }
        return payFor;
    }

    private static JsonObject order(StandInServer s, JsonObject user, String kind, String title, double amount, String payFor, boolean paid) {
        JsonObject o = new JsonObject();
        o.addProperty("order_id", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        o.addProperty("uid", str(user, "uid"));
        o.addProperty("kind", kind);
        o.addProperty("title", title);
        o.addProperty("amount", String.format("%.2f", amount));
        o.addProperty("pay_for", payFor);
        o.addProperty("status", paid ? 1 : 0);
        o.addProperty("ctime", System.currentTimeMillis() / 1000);
        s.list("mall_orders").add(o);
        return o;
    }

    /** A paid order with the account after it. */
    private static JsonObject paid(StandInServer s, JsonObject user, JsonObject order) {
        JsonObject answer = accountView(s, user);
        answer.addProperty("order_id", str(order, "order_id"));
        answer.addProperty("pay_for", str(order, "pay_for"));
        answer.addProperty("status", 1);
        return answer;
    }

    /** What the app hands to the billing SDK for an unpaid order. */
    private static JsonObject payData(JsonObject order) {
        JsonObject answer = new JsonObject(), pay = new JsonObject();
        String id = str(order, "order_id");
        // The sign here is a hex string hash of the order id and amount, not the merchant-key
        // signature that the Alipay and WeChat Pay SDKs check, so these payment data cannot
        // complete a real payment.
        if (str(order, "pay_for").equals("alipay")) {
            pay.addProperty("basic", "app_id=stand-in&out_trade_no=" + id + "&total_amount=" + str(order, "amount")
                    + "&subject=" + str(order, "title") + "&sign=" + Integer.toHexString((id + str(order, "amount")).hashCode()));
        } else {
            JsonObject basic = new JsonObject();
            basic.addProperty("appid", "wx-stand-in");
            basic.addProperty("partnerid", "1900000109");
            basic.addProperty("prepayid", "wx" + id);
            basic.addProperty("package", "Sign=WXPay");
            basic.addProperty("noncestr", id.substring(0, 8));
            basic.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            basic.addProperty("sign", Integer.toHexString((id + str(order, "amount")).hashCode()));
            pay.add("basic", basic);
        }
        answer.add(str(order, "pay_for"), pay);
        answer.addProperty("order_id", id);
        answer.addProperty("amount", str(order, "amount"));
        return answer;
    }

    /** The user's unused coupons that a price can take (price at least the coupon's minimum). */
    private static JsonArray coupons(StandInServer s, JsonObject user, double price) {
        JsonArray out = new JsonArray();
        for (JsonElement c : s.list("mall_coupons")) {
            if (str(c, "uid").equals(str(user, "uid")) && str(c, "is_use").equals("0") && dbl(c, "minimum") <= price) {
                out.add(c);
            }
        }
        return out;
    }

    private static JsonObject coupon(StandInServer s, JsonObject user, String code, double price) throws StandInServer.Refused {
        for (JsonElement c : coupons(s, user, price)) {
            if (str(c, "code").equals(code)) {
                return c.getAsJsonObject();
            }
        }
        throw new StandInServer.Refused("优惠券不可用");
    }

    private static JsonObject card(StandInServer s, String list, String number) throws StandInServer.Refused {
        JsonObject card = Routes.find(s.list(list), "card", number.trim());
        if (card == null) {
            throw new StandInServer.Refused("卡号无效");
        }
        if (card.has("uid")) {
            throw new StandInServer.Refused("该卡已被使用");
        }
        return card;
    }

    private static JsonArray rows(StandInServer s, String list, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement row : s.list(list)) {
            if (str(row, field).equals(value)) {
                out.add(row);
            }
        }
        return out;
    }

    private static JsonObject goods(StandInServer s, String id) throws StandInServer.Refused {
        return find(s, "mall_goods", "id", id, "商品不存在");
    }

    private static JsonObject find(StandInServer s, String list, String field, String value, String missing) throws StandInServer.Refused {
        JsonObject row = Routes.find(s.list(list), field, value);
        if (row == null) {
            throw new StandInServer.Refused(missing);
        }
        return row;
    }

    private static void sold(JsonObject g, int n) {
        g.addProperty("stock", num(g, "stock") - n);
        g.addProperty("sales", num(g, "sales") + n);
    }

    private static String str(JsonElement row, String field) {
        JsonElement v = row.getAsJsonObject().get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int num(JsonElement row, String field) {
        String v = str(row, field);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    private static double dbl(JsonElement row, String field) {
        String v = str(row, field);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
