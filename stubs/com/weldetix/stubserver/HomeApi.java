/*
 * Stand-in server endpoints (home screen: log out, service info, messages, shift handover, offline upload). Part of StubServer.
 *
 * Tables: reminders_read (VIP_GID, RemindTypeOrGID: a reminder marked as handled), handovers (one row per shift handed
 * over: SM_GID, UM_GID, UM_Name, StartTime, EndTime, money), orders (offline goods sales uploaded, as CashierApi's SPXF rows).
 */
package com.weldetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.weldetix.stubserver.Store.money;
import static com.weldetix.stubserver.Store.num;
import static com.weldetix.stubserver.Store.str;

public class HomeApi {

    /** The reminder types of the message centre and what makes a member due. */
    static final String INTEGRAL = "会员积分";
    static final String HOWMANY = "会员剩余次数";

    /** Order kind -> name on the handover. */
    private static final Map<String, String> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put("SPXF", "商品消费");
        KINDS.put("KSXF", "快速消费");
        KINDS.put("JCXF", "计次消费");
        KINDS.put("HYCC", "会员充次");
        KINDS.put("HYCZ", "会员充值");
        KINDS.put("HYKK", "会员开卡");
        KINDS.put("HYYQ", "会员延期");
        KINDS.put("JFDH", "积分兑换");
        KINDS.put("FTXF", "房台消费");
        KINDS.put("YJJY", "一键加油");
    }

    /** Pay code -> handover column (HandDuty1Bean.DataListBean). */
    private static final Map<String, String> WAYS = new LinkedHashMap<>();

    static {
        WAYS.put("XJZF", "MAI_CashChange");
        WAYS.put("YLZF", "MAI_UnionChange");
        WAYS.put("WX_JZ", "MAI_WeChatPayChange");
        WAYS.put("WXJZ", "MAI_WeChatPayChange");
        WAYS.put("ZFB_JZ", "MAI_AlipayPayChange");
        WAYS.put("ZFBJZ", "MAI_AlipayPayChange");
        WAYS.put("SMZF", "MAI_BarCodePayChange");
        WAYS.put("YEZF", "MAI_BalanceChange");
        WAYS.put("JFZF", "MAI_IntegralChange");
        WAYS.put("MTZF", "MAI_MeituanChange");
        WAYS.put("DZDP", "MAI_PublicChange");
        WAYS.put("YHJZF", "MAI_DaikinChange");
        WAYS.put("QTZF", "MAI_OtherChange");
    }

    public static void register(StubServer s) {
        s.on("OUT_LOGIN", req -> {
            if (req.user == null) throw new StubServer.Fail("登录已失效");
            s.endSession(req.form.get("__session"));
            return null;
        });

        s.on("GET_CUSTOMER_SERVICE_INFO", req -> {
            List<JsonObject> rows = s.store.rows("service");
            JsonObject d = new JsonObject();
            JsonObject svc = rows.isEmpty() ? new JsonObject() : rows.get(0);
            d.addProperty("SU_Name", str(svc, "Name"));
            d.addProperty("SU_Telephone", str(svc, "Phone").replaceAll("[^0-9]", ""));//号码只有数字, 显示格式由客户端决定
            d.addProperty("SU_QQ", str(svc, "QQ"));
            d.addProperty("SU_WeChat", str(svc, "WeChat"));
            d.addProperty("SU_WeChatImageUrl", str(svc, "WeChatImageUrl"));
            return d;
        });

        // ---------- 消息中心 ----------
        s.on("GET_HOME_MESSAGE", req -> {
            login(req);
            JsonArray list = new JsonArray();
            for (String type : new String[]{INTEGRAL, HOWMANY}) {
                int n = 0;
                for (JsonObject m : s.store.ofShop("members", req.shopId())) if (due(s.store, m, type)) n++;
                JsonObject row = new JsonObject();
                row.addProperty("TypeCode", type);
                row.addProperty("RemindCount", n);
                list.add(row);
            }
            return list;
        });
        s.on("MARK_READ_MSG", req -> {
            login(req);
            List<Map<String, String>> list = req.list("RemindList");
            if (list.isEmpty()) throw new StubServer.Fail("请勾选要标记的提醒");
            for (Map<String, String> r : list) {
                JsonObject row = new JsonObject();
                row.addProperty("SM_GID", req.shopId());
                row.addProperty("VIP_GID", r.getOrDefault("VIP_GID", ""));
                row.addProperty("RemindTypeOrGID", r.getOrDefault("RemindTypeOrGID", ""));
                row.addProperty("ReadTime", Store.now());
                s.store.insert("reminders_read", row);
            }
            return null;
        });

        // ---------- 离线订单上传 ----------
        s.on("OFFINE_GOODS_CONSUME_PAY", req -> offlineOrder(s, req));

        // ---------- 交班 ----------
        s.on("HAND_DUTY_INFO", req -> {
            login(req);
            return handover(s, req, shiftStart(s, req), Store.now());
        });
        s.on("HAND_DUTY_SUBMIT", req -> {
            login(req);
            String start = req.str("StartTime").isEmpty() ? shiftStart(s, req) : req.str("StartTime");
            String end = req.str("EndTime").isEmpty() ? Store.now() : req.str("EndTime");
            JsonObject info = handover(s, req, start, end).getAsJsonObject("data");
            JsonObject row = new JsonObject();
            row.addProperty("SM_GID", req.shopId());
            row.addProperty("UM_GID", str(req.user, "GID"));
            row.addProperty("UM_Name", str(req.user, "UM_Name"));
            row.addProperty("StartTime", start);
            row.addProperty("EndTime", end);
            row.addProperty("ReserveMoney", money(req.num("ReserveMoney")));
            row.addProperty("HandOutMoney", money(req.num("HandOutMoney")));
            row.addProperty("Remark", req.str("Remark"));
            row.addProperty("SaleCount", num(info, "SaleCount"));
            row.addProperty("AddMemberCount", num(info, "AddMemberCount"));
            for (JsonObject r : OrderApi.lines(info, "DataList")) {
                if ("合计".equals(str(r, "Name"))) {
                    row.addProperty("TotalMoney", num(r, "Total"));
                    row.addProperty("CashMoney", num(r, "MAI_CashChange"));
                }
            }
            s.store.insert("handovers", row);
            return null;
        });
    }

    static void login(StubServer.Req req) {
        if (req.shop == null) throw new StubServer.Fail("登录已失效,请重新登录");
    }

    /** A member has an unhandled reminder of that type: points left, or counts left. */
    static boolean due(Store st, JsonObject m, String type) {
        double value = INTEGRAL.equals(type) ? num(m, "MA_AvailableIntegral") : CashierApi.countTotal(st, str(m, "GID"));
        if (value <= 0) return false;
        return st.where("reminders_read", r -> str(r, "VIP_GID").equals(str(m, "GID"))
                && type.equals(str(r, "RemindTypeOrGID"))).isEmpty();
    }

    /** One offline goods sale (same request as GOODS_CONSUME_PAY): stored as an SPXF row of "orders". */
    private static Object offlineOrder(StubServer s, StubServer.Req req) {
        login(req);
        Store st = s.store;
        String code = req.str("CO_OrderCode");
        if (code.isEmpty()) throw new StubServer.Fail("订单号不能为空");
        //同一张离线单再次上传: 已收到, 不再重复入账
        for (JsonObject o : st.ofShop("orders", req.shopId())) {
            if (code.equals(str(o, "CO_OrderCode"))) return str(o, "GID");
        }
        List<Map<String, String>> goods = req.list("Goods");
        if (goods.isEmpty()) throw new StubServer.Fail("请选择商品");
        for (Map<String, String> g : goods) {
            String pm = g.getOrDefault("PM_GID", "");
            if (!pm.isEmpty() && st.find("goods", "GID", pm) == null) throw new StubServer.Fail("商品不存在: " + g.getOrDefault("PM_Name", ""));
        }
        String card = req.str("VIP_Card");
        JsonObject m = card.isEmpty() || "00000".equals(card) ? null : OrderApi.member(s, req.shopId(), card);
        double due = 0, total = 0;
        for (Map<String, String> g : goods) {
            due += num(g.get("PM_Money"));
            total += num(g.get("PM_UnitPrice")) * num(g.get("PM_Number"));
        }
        JsonObject pay = CashierApi.payment(req, m, money(due));
        String time = req.str("OrderTime").isEmpty() ? Store.now() : req.str("OrderTime");
        JsonObject o = new JsonObject();
        o.addProperty("GID", Store.newGid());
        o.addProperty("CO_TypeCode", "SPXF");
        o.addProperty("CO_OrderCode", code);
        o.addProperty("SM_GID", req.shopId());
        o.addProperty("SM_Name", str(req.shop, "SM_Name"));
        o.addProperty("CO_Creator", str(req.user, "UM_Name"));
        o.addProperty("CO_Device", 5);
        o.addProperty("CO_CreateTime", time);
        o.addProperty("CO_UpdateTime", time);
        o.addProperty("CO_PayTime", time);
        o.addProperty("CO_Remark", req.str("CO_Remark"));
        o.addProperty("OP_GID", "");
        o.addProperty("CO_Monetary", money(Math.max(total, due)));
        o.addProperty("CO_TotalPrice", money(num(pay, "Paid")));
        o.addProperty("CO_DisAmount", money(Math.max(0, total - due) + num(pay, "EraseOdd")));
        o.addProperty("CO_DisAmountDetail", num(pay, "EraseOdd") > 0 ? "抹零:" + money(num(pay, "EraseOdd")) : "");
        o.addProperty("CO_Integral", 0);
        o.addProperty("CO_Identifying", "已完成");
        o.addProperty("CO_IdentifyingState", 1);
        o.addProperty("CO_EMGID", "");
        o.addProperty("CO_EMName", "");
        o.addProperty("VIP_Card", m == null ? "00000" : str(m, "VCH_Card"));
        o.addProperty("VIP_Name", m == null ? "散客" : str(m, "VIP_Name"));
        o.addProperty("VIP_Phone", m == null ? "" : str(m, "VIP_CellPhone"));
        o.addProperty("CO_ConsumeWay", str(pay, "Way"));
        o.addProperty("CO_WayCode", str(pay, "WayCode"));
        o.addProperty("CO_GiveChange", num(pay, "Change"));
        o.addProperty("CO_EraseOdd", num(pay, "EraseOdd"));
        o.add("PayTypeList", pay.get("PayTypeList"));
        JsonArray lines = new JsonArray();
        for (Map<String, String> g : goods) {
            JsonObject item = st.find("goods", "GID", g.getOrDefault("PM_GID", ""));
            double n = num(g.get("PM_Number")), price = num(g.get("PM_UnitPrice")), amount = num(g.get("PM_Money"));
            JsonObject line = new JsonObject();
            line.addProperty("GID", Store.newGid());
            line.addProperty("CO_GID", str(o, "GID"));
            line.addProperty("PM_GID", g.getOrDefault("PM_GID", ""));
            line.addProperty("PM_Name", g.getOrDefault("PM_Name", ""));
            line.addProperty("PM_Code", item == null ? "" : str(item, "PM_Code"));
            line.addProperty("PM_Modle", item == null ? "" : str(item, "PM_Modle"));
            line.addProperty("PM_BigImg", item == null ? "" : str(item, "PM_BigImg"));
            line.addProperty("PT_GID", item == null ? "" : str(item, "PT_ID"));
            line.addProperty("PM_IsService", item == null ? 0 : num(item, "PM_IsService"));
            line.addProperty("PM_Number", n);
            line.addProperty("PM_UnitPrice", price);
            line.addProperty("PM_OriginalPrice", price);
            line.addProperty("GOD_OriginalTotal", money(n * price));
            line.addProperty("DiscountPrice", money(amount));
            line.addProperty("DisAmount", money(Math.max(0, n * price - amount)));
            line.addProperty("GOD_Integral", 0);
            line.addProperty("GOD_Type", (int) num(g.get("Type")));
            line.addProperty("GOD_EMGID", "");
            line.addProperty("GOD_EMName", "");
            line.addProperty("GOD_Proportion", "");
            line.addProperty("ReturnNum", 0);
            line.addProperty("State", "");
            lines.add(line);
        }
        o.add("ViewGoodsDetail", lines);
        st.insert("orders", o);
        for (Map<String, String> g : goods) {
            if (!g.getOrDefault("PM_GID", "").isEmpty()) {
                GoodsApi.sell(st, req.shopId(), str(o, "SM_Name"), g.get("PM_GID"), num(g.get("PM_Number")), num(g.get("PM_UnitPrice")),
                        code, str(o, "VIP_Card"), str(o, "VIP_Name"), str(o, "CO_Creator"));
            }
        }
        CashierApi.settle(m, pay, 0);
        return str(o, "GID");
    }

    /** The shift of this user began when he last handed over, or else at the start of today. */
    private static String shiftStart(StubServer s, StubServer.Req req) {
        String start = Store.now().substring(0, 10) + " 00:00:00";
        for (JsonObject h : s.store.ofShop("handovers", req.shopId())) {
            if (str(h, "UM_GID").equals(str(req.user, "GID")) && str(h, "EndTime").compareTo(start) > 0) start = str(h, "EndTime");
        }
        return start;
    }

    /**
     * The takings of the shift (start, end] of this user, per business and pay way (HandDuty1Bean): from the orders he
     * made, the returns he gave, and the members opened in the shop in that time.
     */
    private static JsonObject handover(StubServer s, StubServer.Req req, String start, String end) {
        String user = str(req.user, "UM_Name");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        JsonObject back = row("退货+撤单");
        int sales = 0;
        for (JsonObject o : s.store.ofShop("orders", req.shopId())) {
            String time = field(o, "CreateTime", "PrepaidTime", "PayTime", "UpdateTime");
            if (time.compareTo(start) <= 0 || time.compareTo(end) > 0 || !user.equals(field(o, "Creator"))) continue;
            String kind = OrderApi.kind(o);
            JsonObject row = rows.computeIfAbsent(kind, k -> row(KINDS.containsKey(k) ? KINDS.get(k) : k));
            addPays(row, o);
            if (undone(o)) {
                addPays(back, o);
            } else {
                sales++;
            }
        }
        for (JsonObject r : s.store.ofShop("order_returns", req.shopId())) {
            String time = str(r, "RO_UpdateTime");
            if (time.compareTo(start) <= 0 || time.compareTo(end) > 0 || !user.equals(str(r, "RO_Creator"))) continue;
            double refund = num(r, "RO_MonetaryMoney");
            add(back, WAYS.getOrDefault(str(r, "WayCode"), "MAI_CashChange"), refund);
            add(back, "Total", refund);
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        JsonObject sum = row("合计");
        for (JsonObject r : list) {
            for (String col : columns()) add(sum, col, num(r, col));
        }
        //合计 = 收入 - 退货撤单
        for (String col : columns()) add(sum, col, -num(back, col));
        sum.addProperty("MAI_ReturnGoods", num(back, "Total"));
        list.add(back);
        list.add(sum);
        int members = 0;
        for (JsonObject m : s.store.ofShop("members", req.shopId())) {
            String t = str(m, "VCH_CreateTime");
            if (t.compareTo(start) > 0 && t.compareTo(end) <= 0) members++;
        }
        JsonObject data = new JsonObject();
        data.add("DataList", Store.array(list));
        data.addProperty("StartTime", start);
        data.addProperty("EndTime", end);
        data.addProperty("AddMemberCount", members);
        data.addProperty("SaleCount", sales);
        JsonObject bean = new JsonObject();
        bean.add("data", data);
        return bean;
    }

    private static List<String> columns() {
        List<String> cols = new ArrayList<>(new java.util.LinkedHashSet<>(WAYS.values()));
        cols.add("Total");
        return cols;
    }

    private static JsonObject row(String name) {
        JsonObject r = new JsonObject();
        r.addProperty("Name", name);
        for (String col : columns()) r.addProperty(col, 0);
        r.addProperty("MAI_ReturnGoods", 0);
        return r;
    }

    /** What the order was paid with, less the change given back in cash. */
    private static void addPays(JsonObject row, JsonObject o) {
        String changeKey = key(o, "GiveChange");
        double change = changeKey == null ? 0 : num(o, changeKey);
        for (JsonObject p : OrderApi.lines(o, "PayTypeList")) {
            double m = num(p, "PayMoney");
            if ("XJZF".equals(str(p, "PayCode"))) m -= change;
            add(row, WAYS.getOrDefault(str(p, "PayCode"), "MAI_OtherChange"), m);
            add(row, "Total", m);
        }
    }

    private static void add(JsonObject row, String col, double v) {
        row.addProperty(col, money(num(row, col) + v));
    }

    /** Undone orders (OrderApi's undo marks). */
    private static boolean undone(JsonObject o) {
        return num(o, "CO_IdentifyingState") == 7 || num(o, "TC_StateKey") == 7 || num(o, "WO_State") == 1
                || num(o, "MC_IdentifyingState") == 1 || num(o, "MR_IdentifyingState") == 1 || num(o, "IEG_State") == 1;
    }

    /** The first non-empty column whose name ends with one of the suffixes (orders of each kind prefix their columns). */
    static String field(JsonObject o, String... suffixes) {
        for (String suffix : suffixes) {
            String k = key(o, suffix);
            if (k != null && !str(o, k).isEmpty()) return str(o, k);
        }
        return "";
    }

    static String key(JsonObject o, String... suffixes) {
        for (String suffix : suffixes) {
            for (String k : o.keySet()) if (k.endsWith(suffix) && o.get(k).isJsonPrimitive()) return k;
        }
        return null;
    }
}
