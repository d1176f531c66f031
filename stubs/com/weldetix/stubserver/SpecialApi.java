/*
 * Stand-in server endpoints (consignment, glasses, rooms, fuel). Part of StubServer.
 *
 * Tables read/written here:
 *   consign_accounts, consign_details   goods deposited (寄存; rows made by CashierApi's CONSIGN_SUBMIT): accounts are
 *                   ConsignAccountListBean rows (CA_TotalNumber, CA_FetchedNumber, CA_SurplusNumber ...), details are
 *                   GonsignDetailBean rows (CD_Type 0 deposit, 1 fetch)
 *   sms_switches    SMS switches of a shop {SM_GID, ST_Code, ST_State} (026 consign deposit, 027 consign fetch ...)
 *   prescriptions   optometry prescriptions (OP_*, GlassesYgReportBean keys)
 *   staff           (shared) optometrists for GET_EMPLLIST_NEW
 *   room_types      {GID, SM_GID, TT_Name}
 *   room_rules      billing rules (RoomRuleBean keys): TR_FreeTime free minutes, TR_StartTime minutes covered by the
 *                   start price TR_StartCust, then TR_TimesPay per TR_BillingCycle minutes begun, capped at
 *                   TR_HeightestCust (when > 0), at least TR_LowestCust (when > 0)
 *   rooms           rooms (RoomBean keys) with the state of the current use: TM_State 0 idle, 1 billing, 2 paused,
 *                   3 maintenance; TM_OrderGID the open order; TM_StartTime, TM_PausedMinutes, TM_StopTime (pause
 *                   start), TM_ActualPeople, TM_TRGID, TM_Remark, TM_EMInfo / TM_GoodsList (JSON strings), VIP_GID
 *   orders          (shared, OrderApi lists it) an open room has its FTXF order (TC_*, GoodsList) from opening, kept up
 *                   to date; CashierApi's ROOM_CONSUME_PAY pays it (TC_PayTime set), after which the room is free and
 *                   its goods leave stock. Fuel orders are YJJY rows (CO_*): CO_IdentifyingState 0 waiting for
 *                   payment (OIL_CONSUME_PAY pays it), 9 on credit (挂账), 7 closed, 1 paid
 *   fuels           {GID, SM_GID, OM_Name, OM_Price, OM_Type 0 petrol / 1 diesel / 2 gas, OM_Unit}
 *   pumps           fuel guns {GID, SM_GID, OGM_Name, OM_GID}
 */
package com.weldetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.weldetix.stubserver.Store.money;
import static com.weldetix.stubserver.Store.num;
import static com.weldetix.stubserver.Store.str;

public class SpecialApi {

    public static void register(StubServer s) {
        consign(s);
        glasses(s);
        rooms(s);
        fuel(s);
    }

    // =============================== 寄存 ===============================

    private static void consign(StubServer s) {
        s.on("SMS_LIST", req -> Store.array(s.store.ofShop("sms_switches", req.shopId())));

        s.on("CONSIGN_ACCOUNT_LIST", req -> {
            String shop = shop(req);
            //种子数据里没有时间的寄存: 算作第一次查询时寄存的
            for (JsonObject a : s.store.rows("consign_accounts"))
                if (str(a, "CA_CreateTime").isEmpty()) a.addProperty("CA_CreateTime", Store.now());
            List<JsonObject> rows = new ArrayList<>();
            double surplus = 0, total = 0;
            for (JsonObject a : s.store.ofShop("consign_accounts", shop)) {
                if (!req.str("VIP_Card").isEmpty() && !req.str("VIP_Card").equals(str(a, "VIP_Card"))) continue;
                if (!contains(req.str("VIP_CardName"), a, "VIP_Card", "VIP_Name", "VIP_Phone", "VIP_FaceNumber")) continue;
                if (!contains(req.str("PM_NameOrCode"), a, "PM_Name", "PM_Code")) continue;
                if (!req.str("PT_GID").isEmpty()) {
                    JsonObject g = s.store.find("goods", "GID", str(a, "PM_GID"));
                    if (g == null || !req.str("PT_GID").equals(str(g, "PT_ID"))) continue;
                }
                if (!OrderApi.inRange(str(a, "CA_CreateTime"), req.str("FetchDateStart"), req.str("FetchDateEnd"))) continue;
                if (!between(num(a, "CA_SurplusNumber"), req.str("SurplusNumberStart"), req.str("SurplusNumberEnd"))) continue;
                if (!between(num(a, "CA_TotalNumber"), req.str("TotalNumberStart"), req.str("TotalNumberEnd"))) continue;
                if (!str(a, "CA_Remark").contains(req.str("Remark"))) continue;
                rows.add(a);
                surplus += num(a, "CA_SurplusNumber");
                total += num(a, "CA_TotalNumber");
            }
            rows.sort(Comparator.comparing((JsonObject a) -> str(a, "CA_CreateTime")).reversed());
            JsonObject stats = new JsonObject();
            stats.addProperty("SurplusNumber", String.valueOf(surplus));
            stats.addProperty("TotalNumber", String.valueOf(total));
            return Store.page(rows, req.integer("pageIndex", 1), req.integer("pageSize", 20), stats);
        });

        s.on("FETCH_PRODUCT", req -> {
            JsonObject a = s.store.find("consign_accounts", "GID", req.str("GID"));
            if (a == null) throw new StubServer.Fail("寄存账户不存在");
            double n = req.num("FetchNumber");
            if (n <= 0) throw new StubServer.Fail("领取数量必须大于0");
            if (n > num(a, "CA_SurplusNumber")) throw new StubServer.Fail("领取数量大于剩余数量");
            a.addProperty("CA_FetchedNumber", num(a, "CA_FetchedNumber") + n);
            a.addProperty("CA_SurplusNumber", num(a, "CA_SurplusNumber") - n);
            a.addProperty("CA_NextFetchTime", req.str("NextFetchTime"));
            JsonObject g = s.store.find("goods", "GID", str(a, "PM_GID"));
            JsonObject d = new JsonObject();
            d.addProperty("SM_GID", str(a, "SM_GID"));
            d.addProperty("SM_Name", str(a, "SM_Name"));
            d.addProperty("CA_GID", str(a, "GID"));
            d.addProperty("CD_Type", 1);
            d.addProperty("CD_Number", n);
            d.addProperty("CD_CreateTime", Store.now());
            d.addProperty("CD_Creator", creator(req));
            d.addProperty("CD_Device", 5);
            d.addProperty("CD_Remark", req.str("Remark"));
            d.addProperty("PM_Code", g == null ? "" : str(g, "PM_Code"));
            d.addProperty("PM_Modle", str(a, "PM_Modle"));
            d.addProperty("PM_Name", str(a, "PM_Name"));
            d.addProperty("VIP_Card", str(a, "VIP_Card"));
            d.addProperty("VIP_Name", str(a, "VIP_Name"));
            s.store.insert("consign_details", d);
            if (req.integer("IS_Sms", 0) == 1) sms(a, "027", "您寄存的" + str(a, "PM_Name") + "已领取" + n + ",剩余" + num(a, "CA_SurplusNumber"));
            return null;
        });

        s.on("DEL_CONSIGN_ACCOUNT", req -> {
            JsonObject a = s.store.find("consign_accounts", "GID", req.str("GID"));
            if (a == null) throw new StubServer.Fail("寄存账户不存在");
            s.store.rows("consign_accounts").remove(a);
            return null;
        });
    }

    static void sms(JsonObject a, String code, String text) {
        System.out.println("[sms " + code + "] " + str(a, "VIP_Phone") + " <- " + text);
    }

    // =============================== 眼镜 ===============================

    /** Form keys of a prescription as GlassesFragment sends them. */
    private static final String[] OP_KEYS = {"OP_NRightS", "OP_NRightC", "OP_NRightA", "OP_NRightPrism", "OP_NRightBase",
            "OP_NRightUCVA", "OP_NRightCVA", "OP_NRightRadian", "OP_NRightADD", "OP_NRightPD", "OP_NFarPD", "OP_NLeftS",
            "OP_NLeftC", "OP_NLeftA", "OP_NLeftPrism", "OP_NLeftBase", "OP_NLeftUCVA", "OP_NLeftCVA", "OP_NLeftRadian",
            "OP_NLeftADD", "OP_NLeftPD", "OP_NNearPD", "OP_NLightDistance", "OP_NLeftM", "OP_NRightM", "OP_ORemark",
            "OP_NOptometrist", "OP_NOptometryTime"};

    private static void glasses(StubServer s) {
        s.on("GET_EMPLLIST_NEW", req -> {
            Store st = s.store;
            JsonArray a = new JsonArray();
            for (JsonObject e : st.ofShop("staff", req.shopId())) {
                JsonObject r = new JsonObject();
                r.addProperty("GID", str(e, "GID"));
                r.addProperty("EM_Name", str(e, "EM_Name"));
                a.add(r);
            }
            return a;
        });

        s.on("ADD_POTOMERTY_PRESCRIPTION", req -> {
            Store st = s.store;
            JsonObject m = CashierApi.member(s, req, req.str("VIP_Card"));
            JsonObject p = new JsonObject();
            p.addProperty("OP_OrderNO", "YG" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
            p.addProperty("SM_GID", req.shopId());
            p.addProperty("SM_Name", req.shop == null ? "" : str(req.shop, "SM_Name"));
            p.addProperty("SM_Phone", req.shop == null ? "" : str(req.shop, "SM_Phone"));
            p.addProperty("SM_DetailAddr", req.shop == null ? "" : str(req.shop, "SM_Addr"));
            p.addProperty("OP_CreateTime", Store.now());
            p.addProperty("OP_Creator", creator(req));
            p.addProperty("OP_OrderState", 0);
            p.addProperty("OP_IsDeleted", 0);
            prescription(p, m, req);
            return st.insert("prescriptions", p);
        });

        s.on("EDIT_POTOMERTY_PRESCRIPTION", req -> {
            Store st = s.store;
            JsonObject p = st.find("prescriptions", "GID", req.str("GID"));
            if (p == null) throw new StubServer.Fail("验光单不存在");
            prescription(p, CashierApi.member(s, req, req.str("VIP_Card")), req);
            return p;
        });

        s.on("DEL_POTOMERTY_PRESCRIPTION", req -> {
            Store st = s.store;
            JsonObject p = st.find("prescriptions", "GID", req.str("GID"));
            if (p == null) throw new StubServer.Fail("验光单不存在");
            st.rows("prescriptions").remove(p);
            return null;
        });

        s.on("QUERY_POTOMERTY_PRESCRIPTION", req -> {
            Store st = s.store;
            //种子数据里没有时间的验光单: 算作第一次查询时验的
            for (JsonObject p : st.rows("prescriptions")) {
                if (!str(p, "OP_NOptometryTime").isEmpty()) continue;
                p.addProperty("OP_NOptometryTime", Store.now());
                p.addProperty("OP_CreateTime", Store.now());
                p.addProperty("OP_UpdateTime", Store.now());
            }
            String start = req.str("StartDate").trim(), end = req.str("EndDate").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : st.ofShop("prescriptions", shop(req))) {
                if (!contains(req.str("CardOrNameOrCellPhoneOrFace"), p, "VIP_Card", "VIP_Name", "VIP_Phone", "VIP_FaceNumber")) continue;
                if (!OrderApi.inRange(str(p, "OP_NOptometryTime"), start.length() < 10 ? "" : start, end.length() < 10 ? "" : end)) continue;
                rows.add(p);
            }
            rows.sort(Comparator.comparing((JsonObject p) -> str(p, "OP_NOptometryTime")).reversed());
            return Store.page(rows, req);
        });

        s.on("QUERY_GLASSES_INFO", req -> {
            Store st = s.store;
            JsonObject p = st.find("prescriptions", "GID", req.str("GID"));
            if (p == null) throw new StubServer.Fail("验光单不存在");
            return p;
        });
    }

    private static void prescription(JsonObject p, JsonObject m, StubServer.Req req) {
        p.addProperty("VIP_GID", str(m, "GID"));
        p.addProperty("VIP_Card", str(m, "VCH_Card"));
        p.addProperty("VIP_Name", str(m, "VIP_Name"));
        p.addProperty("VIP_Phone", str(m, "VIP_CellPhone"));
        p.addProperty("VIP_FaceNumber", str(m, "VIP_FaceNumber"));
        for (String k : OP_KEYS) p.addProperty(k, req.str(k));
        if (req.str("OP_NOptometryTime").isEmpty()) p.addProperty("OP_NOptometryTime", Store.now());
        p.addProperty("OP_NRemark", req.str("OP_ORemark"));
        p.addProperty("OP_NType", req.integer("OP_NType", 2));
        p.addProperty("OP_NDataFrom", req.integer("OP_NDataFrom", 0));
        p.addProperty("OP_UpdateTime", Store.now());
    }

    // =============================== 房台 ===============================

    private static void rooms(StubServer s) {
        s.on("ROOM_TYPE_LIST", req -> {
            Store st = s.store;
            JsonArray a = new JsonArray();
            for (JsonObject t : st.ofShop("room_types", req.shopId())) {
                JsonObject r = t.deepCopy();
                r.addProperty("TT_TableCount", st.where("rooms", x -> str(x, "TT_GID").equals(str(t, "GID"))).size());
                a.add(r);
            }
            return a;
        });

        s.on("TABLE_RULES", req -> Store.array(s.store.ofShop("room_rules", req.shopId())));

        s.on("FIND_HOUSE", req -> {
            Store st = s.store;
            JsonArray a = new JsonArray();
            for (JsonObject room : st.ofShop("rooms", req.shopId())) {
                refresh(s, room);
                if (!req.str("TT_GID").isEmpty() && !req.str("TT_GID").equals(str(room, "TT_GID"))) continue;
                if (!req.str("State").isEmpty() && req.integer("State", -1) != (int) num(room, "TM_State")) continue;
                a.add(roomBean(st, room));
            }
            return a;
        });

        s.on("TABLE_INFO", req -> {
            Store st = s.store;
            JsonObject room = room(s, req, req.str("TM_GID"));
            JsonObject o = openOrder(st, room);
            if (o != null) update(st, room, o);
            return roomInfo(st, room, o);
        });

        s.on("OPEN_TABLE", req -> {
            Store st = s.store;
            JsonObject room = room(s, req, req.str("TM_GID"));
            if (num(room, "TM_State") != 0) throw new StubServer.Fail("该房台不是空闲状态");
            JsonObject rule = st.find("room_rules", "GID", req.str("TR_GID"));
            if (rule == null) throw new StubServer.Fail("请选择计费规则");
            JsonObject m = req.str("VIP_GID").isEmpty() ? null : st.find("members", "GID", req.str("VIP_GID"));
            JsonArray staff = new JsonArray();
            for (Map<String, String> e : req.list("TM_EMInfo")) {
                JsonObject r = new JsonObject();
                r.addProperty("GID", str(e, "GID"));
                r.addProperty("EM_Name", str(e, "EM_Name"));
                r.addProperty("Commission", num(e.get("Commission")));
                staff.add(r);
            }
            room.addProperty("TM_State", 1);
            room.addProperty("TM_StartTime", Store.now());
            room.addProperty("TM_PausedMinutes", 0);
            room.addProperty("TM_StopTime", "");
            room.addProperty("TM_ActualPeople", req.integer("TM_ActualPeople", 0));
            room.addProperty("TM_TRGID", str(rule, "GID"));
            room.addProperty("TM_Remark", req.str("TM_Remark"));
            room.addProperty("TM_RemindType", req.integer("TM_RemindType", 0));
            room.addProperty("TM_RemindNumber", req.str("TM_RemindNumber"));
            room.addProperty("TM_EMInfo", staff.toString());
            room.addProperty("TM_GoodsList", "[]");
            room.addProperty("VIP_GID", m == null ? "" : str(m, "GID"));
            JsonObject o = new JsonObject();
            o.addProperty("CO_TypeCode", "FTXF");
            o.addProperty("SM_GID", req.shopId());
            o.addProperty("SM_Name", req.shop == null ? "" : str(req.shop, "SM_Name"));
            o.addProperty("TC_OrderCode", "KT" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
            o.addProperty("TC_StateKey", 0);
            o.addProperty("TC_Device", 5);
            o.addProperty("TC_Creator", creator(req));
            o.addProperty("TC_Remark", req.str("TM_Remark"));
            o.addProperty("TC_UpdateTime", Store.now());
            o.addProperty("TC_PayTime", "");
            o.addProperty("TC_EMGID", join(staff, "GID"));
            o.addProperty("TC_EMName", join(staff, "EM_Name"));
            st.insert("orders", o);
            room.addProperty("TM_OrderGID", str(o, "GID"));
            update(st, room, o);
            return null;
        });

        s.on("SERVICE_TABLE", req -> {
            JsonObject room = room(s, req, req.str("TM_GID"));
            if (num(room, "TM_State") != 0) throw new StubServer.Fail("该房台不是空闲状态");
            room.addProperty("TM_State", 3);
            room.addProperty("TM_StartTime", Store.now());
            room.addProperty("TM_Remark", req.str("TM_Remark"));
            return null;
        });

        s.on("CLEAR_TABLE", req -> {
            Store st = s.store;
            JsonObject room = room(s, req, req.str("TM_GID"));
            int type = req.integer("TM_Type", 1);
            if (type == 3) {
                if (num(room, "TM_State") != 3) throw new StubServer.Fail("该房台不在维护中");
            } else {
                JsonObject o = openOrder(st, room);
                if (o == null) throw new StubServer.Fail("该房台没有在使用");
                st.rows("orders").remove(o);
            }
            free(room);
            return null;
        });

        s.on("STOP_RUN_ROOM", req -> {
            Store st = s.store;
            JsonObject room = room(s, req, req.str("TM_GID"));
            JsonObject o = openOrder(st, room);
            if (o == null) throw new StubServer.Fail("该房台没有在使用");
            if (num(room, "TM_State") == 1) {
                room.addProperty("TM_StopTime", Store.now());
                room.addProperty("TM_State", 2);
            } else {
                room.addProperty("TM_PausedMinutes", num(room, "TM_PausedMinutes") + minutes(str(room, "TM_StopTime"), Store.now()));
                room.addProperty("TM_StopTime", "");
                room.addProperty("TM_State", 1);
            }
            update(st, room, o);
            return null;
        });

        s.on("SWITCH_TABLE", req -> {
            Store st = s.store;
            JsonObject from = room(s, req, req.str("TM_GID"));
            JsonObject o = openOrder(st, from);
            if (o == null) throw new StubServer.Fail("该房台没有在使用");
            JsonObject to = room(s, req, req.str("TM_GID_New"));
            if (num(to, "TM_State") != 0) throw new StubServer.Fail("目标房台不是空闲状态");
            for (String k : new String[]{"TM_State", "TM_StartTime", "TM_PausedMinutes", "TM_StopTime", "TM_ActualPeople",
                    "TM_TRGID", "TM_Remark", "TM_RemindType", "TM_RemindNumber", "TM_EMInfo", "TM_GoodsList", "VIP_GID", "TM_OrderGID"})
                to.add(k, from.get(k));
            free(from);
            update(st, to, o);
            return null;
        });

        s.on("EDIT_TABLE", req -> {
            Store st = s.store;
            JsonObject room = room(s, req, req.str("TM_GID"));
            JsonObject o = openOrder(st, room);
            if (o == null) throw new StubServer.Fail("该房台没有在使用");
            JsonObject m = req.str("VIP_GID").isEmpty() ? null : st.find("members", "GID", req.str("VIP_GID"));
            if (!req.str("VIP_GID").isEmpty() && m == null) throw new StubServer.Fail("会员不存在");
            room.addProperty("VIP_GID", m == null ? "" : str(m, "GID"));
            update(st, room, o);
            return null;
        });

        //表单 (Operation 0 添加商品, 1 整单修改) 或 JSON (同样的键)
        s.on("EDIT_ROOM_GOODS", req -> {
            Store st = s.store;
            JsonObject room = room(s, req, req.str("TM_GID"));
            JsonObject o = openOrder(st, room);
            if (o == null) throw new StubServer.Fail("该房台没有在使用");
            JsonArray goods = req.integer("Operation", 1) == 0 ? JsonParser.parseString(str(room, "TM_GoodsList")).getAsJsonArray() : new JsonArray();
            for (Map<String, String> g : req.list("TableGoods")) {
                if (str(g, "PM_GID").isEmpty()) continue;
                JsonObject item = st.find("goods", "GID", str(g, "PM_GID"));
                JsonObject line = new JsonObject();
                line.addProperty("PM_GID", str(g, "PM_GID"));
                line.addProperty("PM_Name", str(g, "PM_Name"));
                line.addProperty("PM_Type", item == null ? 0 : (int) num(item, "PM_IsService"));
                line.addProperty("PM_Code", str(g, "PM_Code"));
                line.addProperty("PM_Modle", str(g, "PM_Modle"));
                line.addProperty("PM_Number", num(g.get("PM_Number")));
                line.addProperty("PM_Price", num(g.get("PM_Price")));
                line.addProperty("PM_Discount", num(g.get("PM_Discount")));
                line.addProperty("PM_Money", num(g.get("PM_Money")));
                line.addProperty("PM_DisMoney", money(num(g.get("PM_Price")) * num(g.get("PM_Number")) - num(g.get("PM_Money"))));
                line.addProperty("PM_Point", num(g.get("PM_Point")));
                line.addProperty("PM_IsPoint", num(g.get("PM_IsPoint")));
                line.addProperty("PM_IsGive", "true".equals(str(g, "PM_IsGive")) || num(g.get("PM_IsGive")) == 1 ? 1 : 0);
                JsonArray staff = new JsonArray();
                for (int j = 0; g.containsKey("TM_EMInfo." + j + ".GID") || g.containsKey("TM_EMInfo." + j + ".EM_Name"); j++) {
                    JsonObject e = new JsonObject();
                    e.addProperty("GID", str(g, "TM_EMInfo." + j + ".GID"));
                    e.addProperty("EM_Name", str(g, "TM_EMInfo." + j + ".EM_Name"));
                    e.addProperty("Commission", num(g.get("TM_EMInfo." + j + ".Commission")));
                    staff.add(e);
                }
                line.add("TM_EMInfo", staff);
                goods.add(line);
            }
            room.addProperty("TM_GoodsList", goods.toString());
            update(st, room, o);
            return null;
        });
    }

    /** A room of the user's shop by its GID or by the GID of its open order. */
    private static JsonObject room(StubServer s, StubServer.Req req, String gid) {
        for (JsonObject room : s.store.ofShop("rooms", req.shopId())) {
            if (gid.isEmpty() || !gid.equals(str(room, "GID")) && !gid.equals(str(room, "TM_OrderGID"))) continue;
            refresh(s, room);
            return room;
        }
        throw new StubServer.Fail("房台不存在");
    }

    /** The unpaid order of an open room, or null. */
    private static JsonObject openOrder(Store st, JsonObject room) {
        if (str(room, "TM_OrderGID").isEmpty()) return null;
        JsonObject o = st.find("orders", "GID", str(room, "TM_OrderGID"));
        return o == null || !str(o, "TC_PayTime").isEmpty() ? null : o;
    }

    /** A room whose order has been paid (or has gone) is free again; the goods of a paid order leave stock. */
    private static void refresh(StubServer s, JsonObject room) {
        if (str(room, "TM_OrderGID").isEmpty() || openOrder(s.store, room) != null) return;
        JsonObject o = s.store.find("orders", "GID", str(room, "TM_OrderGID"));
        if (o != null && o.has("GoodsList")) {
            for (JsonElement e : o.getAsJsonArray("GoodsList")) {
                JsonObject d = e.getAsJsonObject();
                GoodsApi.sell(s.store, str(o, "SM_GID"), str(o, "SM_Name"), str(d, "PM_GID"), num(d, "PM_Number"),
                        num(d, "PM_UnitPrice"), str(o, "TC_OrderCode"), str(o, "VIP_Card"), str(o, "VIP_Name"), str(o, "TC_Creator"));
            }
        }
        free(room);
    }

    private static void free(JsonObject room) {
        room.addProperty("TM_State", 0);
        for (String k : new String[]{"TM_StartTime", "TM_StopTime", "TM_TRGID", "TM_Remark", "TM_RemindNumber", "TM_EMInfo",
                "TM_GoodsList", "VIP_GID", "TM_OrderGID"})
            room.addProperty(k, "");
        room.addProperty("TM_PausedMinutes", 0);
        room.addProperty("TM_ActualPeople", 0);
    }

    /** Minutes of use so far: from opening to now (or to the pause), less the paused minutes. */
    private static long usedMinutes(JsonObject room) {
        String end = str(room, "TM_StopTime").isEmpty() ? Store.now() : str(room, "TM_StopTime");
        return Math.max(0, minutes(str(room, "TM_StartTime"), end) - (long) num(room, "TM_PausedMinutes"));
    }

    /** The time charge of a rule for so many minutes. */
    static double charge(JsonObject rule, long minutes) {
        if (rule == null || minutes <= num(rule, "TR_FreeTime")) return 0;
        double money = num(rule, "TR_StartCust");
        double start = num(rule, "TR_StartTime"), cycle = num(rule, "TR_BillingCycle");
        if (minutes > start && cycle > 0) money += Math.ceil((minutes - start) / cycle) * num(rule, "TR_TimesPay");
        if (num(rule, "TR_HeightestCust") > 0) money = Math.min(money, num(rule, "TR_HeightestCust"));
        if (num(rule, "TR_LowestCust") > 0) money = Math.max(money, num(rule, "TR_LowestCust"));
        return money(money);
    }

    /** Brings the open order of a room up to date: time charge, goods, member, total. */
    private static void update(Store st, JsonObject room, JsonObject o) {
        JsonObject rule = st.find("room_rules", "GID", str(room, "TM_TRGID"));
        JsonObject m = str(room, "VIP_GID").isEmpty() ? null : st.find("members", "GID", str(room, "VIP_GID"));
        double table = charge(rule, usedMinutes(room)), goodsMoney = 0, goodsDis = 0, points = 0;
        JsonArray lines = new JsonArray();
        for (JsonElement e : JsonParser.parseString(str(room, "TM_GoodsList").isEmpty() ? "[]" : str(room, "TM_GoodsList")).getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            goodsMoney += num(g, "PM_Money");
            goodsDis += num(g, "PM_DisMoney");
            points += num(g, "PM_Point") * num(g, "PM_Number");
            JsonObject d = new JsonObject();
            d.addProperty("GID", Store.newGid());
            d.addProperty("CO_GID", str(o, "GID"));
            d.addProperty("PM_GID", str(g, "PM_GID"));
            d.addProperty("PM_Code", str(g, "PM_Code"));
            d.addProperty("PM_Name", str(g, "PM_Name"));
            d.addProperty("PM_Modle", str(g, "PM_Modle"));
            d.addProperty("PM_IsService", num(g, "PM_Type"));
            d.addProperty("PM_Number", num(g, "PM_Number"));
            d.addProperty("PM_UnitPrice", num(g, "PM_Price"));
            d.addProperty("PM_OriginalPrice", num(g, "PM_Price"));
            d.addProperty("PM_Discount", num(g, "PM_Discount"));
            d.addProperty("DiscountPrice", num(g, "PM_Money"));
            d.addProperty("SumPrice", num(g, "PM_Money"));
            d.addProperty("GOD_OriginalTotal", money(num(g, "PM_Price") * num(g, "PM_Number")));
            d.addProperty("DisAmount", num(g, "PM_DisMoney"));
            d.addProperty("GOD_EMName", join(g.getAsJsonArray("TM_EMInfo"), "EM_Name"));
            d.addProperty("GOD_EMGID", join(g.getAsJsonArray("TM_EMInfo"), "GID"));
            d.addProperty("GOD_Type", num(g, "PM_IsGive") == 1 ? 1 : 0);
            lines.add(d);
        }
        JsonObject type = st.find("room_types", "GID", str(room, "TT_GID"));
        o.addProperty("TM_GID", str(room, "GID"));
        o.addProperty("TM_Name", str(room, "TM_Name"));
        o.addProperty("TT_Name", type == null ? "" : str(type, "TT_Name"));
        o.addProperty("TR_GID", rule == null ? "" : str(rule, "GID"));
        o.addProperty("TR_Name", rule == null ? "" : str(rule, "TR_Name"));
        o.addProperty("TC_UseNumber", num(room, "TM_ActualPeople"));
        o.addProperty("TC_ExpectDuration", usedMinutes(room));
        o.addProperty("TC_ExpireTime", str(room, "TM_StopTime").isEmpty() ? Store.now() : str(room, "TM_StopTime"));
        o.addProperty("TC_HouseMoney", table);
        o.addProperty("TC_HousesDisMoney", 0);
        o.addProperty("TC_GoodsMoney", money(goodsMoney));
        o.addProperty("TC_GoodsDisMoney", money(goodsDis));
        o.addProperty("TC_DisAmount", money(goodsDis));
        o.addProperty("TC_TotalPrice", money(table + goodsMoney));
        o.addProperty("TC_Monetary", money(table + goodsMoney));
        o.addProperty("TC_ProductIntegral", money(points));
        o.addProperty("TC_Integral", m == null ? 0 : money(points));
        o.addProperty("VIP_GID", m == null ? "" : str(m, "GID"));
        o.addProperty("VIP_Card", m == null ? "00000" : str(m, "VCH_Card"));
        o.addProperty("VIP_Name", m == null ? "散客" : str(m, "VIP_Name"));
        o.addProperty("VIP_Phone", m == null ? "" : str(m, "VIP_CellPhone"));
        o.addProperty("VG_Name", m == null ? "" : str(m, "VG_Name"));
        o.add("GoodsList", lines);
    }

    private static JsonObject roomBean(Store st, JsonObject room) {
        JsonObject r = new JsonObject();
        JsonObject type = st.find("room_types", "GID", str(room, "TT_GID"));
        JsonObject o = openOrder(st, room);
        r.addProperty("GID", str(room, "GID"));
        r.addProperty("TT_GID", str(room, "TT_GID"));
        r.addProperty("TT_Name", type == null ? "" : str(type, "TT_Name"));
        r.addProperty("TM_Name", str(room, "TM_Name"));
        r.addProperty("TR_GID", str(room, "TR_GID"));
        r.addProperty("TM_RuleList", str(room, "TM_RuleList"));
        r.addProperty("TM_State", (int) num(room, "TM_State"));
        r.addProperty("TM_People", (int) num(room, "TM_People"));
        r.addProperty("TM_ActualPeople", (int) num(room, "TM_ActualPeople"));
        r.addProperty("TM_RemindType", (int) num(room, "TM_RemindType"));
        if (o != null || num(room, "TM_State") == 3) {
            r.addProperty("TM_StartTime", str(room, "TM_StartTime"));
            r.addProperty("TM_Time", timeText(o != null ? usedMinutes(room) : minutes(str(room, "TM_StartTime"), Store.now())));
        }
        if (o != null) {
            update(st, room, o);
            r.addProperty("TM_MoneyGoods", num(o, "TC_GoodsMoney"));
            r.addProperty("VIP_Name", str(o, "VIP_Name"));
        }
        return r;
    }

    private static JsonObject roomInfo(Store st, JsonObject room, JsonObject o) {
        JsonObject r = new JsonObject();
        JsonObject type = st.find("room_types", "GID", str(room, "TT_GID"));
        JsonObject rule = st.find("room_rules", "GID", str(room, "TM_TRGID"));
        JsonObject m = str(room, "VIP_GID").isEmpty() ? null : st.find("members", "GID", str(room, "VIP_GID"));
        //开台中为开台单的 GID (结账用), 否则为房台 GID
        r.addProperty("GID", o == null ? str(room, "GID") : str(o, "GID"));
        r.addProperty("TT_Name", type == null ? "" : str(type, "TT_Name"));
        r.addProperty("TM_Name", str(room, "TM_Name"));
        r.addProperty("TM_State", (int) num(room, "TM_State"));
        r.addProperty("TM_People", (int) num(room, "TM_People"));
        r.addProperty("TM_ActualPeople", (int) num(room, "TM_ActualPeople"));
        r.addProperty("TM_StartTime", str(room, "TM_StartTime"));
        r.addProperty("TM_StopTime", str(room, "TM_StopTime"));
        r.addProperty("TM_TRGID", str(room, "TM_TRGID").isEmpty() ? str(room, "TR_GID") : str(room, "TM_TRGID"));
        r.addProperty("TM_TRName", rule == null ? "" : str(rule, "TR_Name"));
        r.addProperty("TM_Remark", str(room, "TM_Remark"));
        r.addProperty("TM_RemindType", (int) num(room, "TM_RemindType"));
        r.addProperty("TM_RemindNumber", str(room, "TM_RemindNumber"));
        r.addProperty("TM_EMInfo", str(room, "TM_EMInfo"));
        r.addProperty("TM_GoodsList", str(room, "TM_GoodsList").isEmpty() ? "[]" : str(room, "TM_GoodsList"));
        r.addProperty("TM_Time", str(room, "TM_StartTime").isEmpty() ? "" : timeText(o != null ? usedMinutes(room) : minutes(str(room, "TM_StartTime"), Store.now())));
        r.addProperty("TM_MoneyTable", o == null ? 0 : num(o, "TC_HouseMoney"));
        r.addProperty("TM_MoneyGoods", o == null ? 0 : num(o, "TC_GoodsMoney"));
        r.addProperty("VIP_GID", m == null ? "" : str(m, "GID"));
        r.addProperty("VIP_Card", m == null ? "" : str(m, "VCH_Card"));
        r.addProperty("VIP_Name", m == null ? "散客" : str(m, "VIP_Name"));
        r.addProperty("VG_Name", m == null ? "" : str(m, "VG_Name"));
        r.addProperty("VIP_Balance", m == null ? 0 : num(m, "MA_AvailableBalance"));
        r.addProperty("VIP_Integral", m == null ? 0 : num(m, "MA_AvailableIntegral"));
        return r;
    }

    private static String timeText(long minutes) {
        return minutes >= 60 ? minutes / 60 + "小时" + minutes % 60 + "分钟" : minutes + "分钟";
    }

    private static long minutes(String from, String to) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return (f.parse(to).getTime() - f.parse(from).getTime()) / 60000;
        } catch (ParseException e) {
            return 0;
        }
    }

    // =============================== 加油 ===============================

    private static void fuel(StubServer s) {
        s.on("GET_OIL_LIST", req -> {
            Store st = s.store;
            JsonArray a = new JsonArray();
            for (JsonObject gun : st.ofShop("pumps", req.shopId())) {
                JsonObject oil = st.find("fuels", "GID", str(gun, "OM_GID"));
                if (oil == null) continue;
                if (!req.str("OM_Type").isEmpty() && req.integer("OM_Type", -1) != (int) num(oil, "OM_Type")) continue;
                JsonObject r = new JsonObject();
                r.addProperty("OGM_GID", str(gun, "GID"));
                r.addProperty("OGM_Name", str(gun, "OGM_Name"));
                r.addProperty("OM_GID", str(oil, "GID"));
                r.addProperty("OM_Name", str(oil, "OM_Name"));
                r.addProperty("OM_Price", num(oil, "OM_Price"));
                r.addProperty("OM_Type", (int) num(oil, "OM_Type"));
                r.addProperty("OM_Unit", str(oil, "OM_Unit"));
                r.add("TM_EMInfo", new JsonArray());
                a.add(r);
            }
            return a;
        });

        //JSON: YJJYPostBean
        s.on("YJJY_SUBMIT_ORDER", req -> str(fuelOrder(s, req, 0, "待支付"), "GID"));
        s.on("YJJY_GUAZHANG_ORDER", req -> str(fuelOrder(s, req, 9, "挂账"), "GID"));

        s.on("CLOSE_YJJY_GUAZHANG", req -> {
            Store st = s.store;
            JsonObject o = st.find("orders", "GID", req.str("GID"));
            if (o == null || !"YJJY".equals(str(o, "CO_TypeCode")) || num(o, "CO_IdentifyingState") != 9)
                throw new StubServer.Fail("挂账单不存在或已结账");
            o.addProperty("CO_IdentifyingState", 7);
            o.addProperty("CO_Identifying", "已关闭");
            o.addProperty("CO_UpdateTime", Store.now());
            return null;
        });
    }

    /** A fuel order of the pump chosen: waiting for payment (0) or on credit (9). */
    private static JsonObject fuelOrder(StubServer s, StubServer.Req req, int state, String stateName) {
        Store st = s.store;
        JsonObject gun = st.find("pumps", "GID", req.str("OGM_GID"));
        if (gun == null || !req.shopId().equals(str(gun, "SM_GID"))) throw new StubServer.Fail("油枪不存在");
        JsonObject oil = st.find("fuels", "GID", str(gun, "OM_GID"));
        double number = req.num("Number");
        if (number <= 0) throw new StubServer.Fail("油品数量必须大于0");
        JsonObject m = null;
        if (!req.str("VIP_Card").isEmpty() && !"00000".equals(req.str("VIP_Card"))) m = CashierApi.member(s, req, req.str("VIP_Card"));
        double amount = req.num("OrderAmount"), dis = req.num("DisAmount");
        JsonObject o = new JsonObject();
        o.addProperty("CO_TypeCode", "YJJY");
        o.addProperty("SM_GID", req.shopId());
        o.addProperty("SM_Name", req.shop == null ? "" : str(req.shop, "SM_Name"));
        o.addProperty("CO_OrderCode", req.str("OrderCode"));
        o.addProperty("CO_CreateTime", req.str("OrderTime").isEmpty() ? Store.now() : req.str("OrderTime"));
        o.addProperty("CO_UpdateTime", Store.now());
        o.addProperty("CO_Creator", creator(req));
        o.addProperty("CO_Device", 5);
        o.addProperty("CO_IdentifyingState", state);
        o.addProperty("CO_Identifying", stateName);
        o.addProperty("VIP_GID", m == null ? "" : str(m, "GID"));
        o.addProperty("VIP_Card", m == null ? "00000" : str(m, "VCH_Card"));
        o.addProperty("VIP_Name", m == null ? "散客" : str(m, "VIP_Name"));
        o.addProperty("VIP_Phone", m == null ? "" : str(m, "VIP_CellPhone"));
        o.addProperty("VG_Name", m == null ? "" : str(m, "VG_Name"));
        o.addProperty("VIP_NumberPlate", req.str("VIP_NumberPlate"));
        for (String k : new String[]{"VS_GID", "VS_Card", "VS_Name", "VS_Phone", "VS_CarNumber"})
            if (!req.str(k).isEmpty()) o.addProperty(k, req.str(k));
        o.addProperty("OGM_GID", str(gun, "GID"));
        o.addProperty("OGM_Name", str(gun, "OGM_Name"));
        o.addProperty("OM_GID", str(oil, "GID"));
        o.addProperty("OM_Name", str(oil, "OM_Name"));
        o.addProperty("OM_Unit", str(oil, "OM_Unit"));
        o.addProperty("CO_Price", num(oil, "OM_Price"));
        o.addProperty("CO_Number", number);
        o.addProperty("CO_OrderAmount", money(amount));
        o.addProperty("CO_DisAmount", money(dis));
        o.addProperty("CO_TotalPrice", money(amount - dis));
        o.addProperty("CO_Integral", num(req.str("CO_Integral")));
        o.addProperty("CO_Remark", req.str("CO_Remark"));
        o.addProperty("CO_PayTime", "");
        o.addProperty("CO_PayWay", "");
        List<Map<String, String>> staff = req.list("CO_EMInfo");
        List<String> gids = new ArrayList<>(), names = new ArrayList<>(), props = new ArrayList<>();
        for (Map<String, String> e : staff) {
            gids.add(str(e, "GID"));
            names.add(str(e, "EM_Name"));
            props.add(str(e, "Commission"));
        }
        o.addProperty("CO_EMGID", String.join(",", gids));
        o.addProperty("CO_EMName", String.join(",", names));
        o.addProperty("CO_Proportion", String.join(",", props));
        JsonObject line = new JsonObject();
        line.addProperty("GID", Store.newGid());
        line.addProperty("PM_GID", str(oil, "GID"));
        line.addProperty("PM_Name", str(oil, "OM_Name"));
        line.addProperty("PM_Number", number);
        line.addProperty("PM_UnitPrice", num(oil, "OM_Price"));
        line.addProperty("DiscountPrice", money(amount - dis));
        JsonArray lines = new JsonArray();
        lines.add(line);
        o.add("ViewGoodsDetail", lines);
        return st.insert("orders", o);
    }

    // =============================== helpers ===============================

    /** The shop asked for: a shop GID, or the user's own shop for "全部店铺"/none. */
    private static String shop(StubServer.Req req) {
        String g = req.str("SM_GID");
        return g.isEmpty() || "全部店铺".equals(g) ? req.shopId() : g;
    }

    private static String creator(StubServer.Req req) {
        return req.user == null ? "" : str(req.user, "UM_Name");
    }

    /** Empty text, or text found in one of the columns. */
    private static boolean contains(String text, JsonObject r, String... cols) {
        if (text.isEmpty()) return true;
        for (String c : cols) if (str(r, c).contains(text)) return true;
        return false;
    }

    private static boolean between(double v, String min, String max) {
        if (!min.isEmpty() && v < num(min)) return false;
        return max.isEmpty() || v <= num(max);
    }

    private static String join(JsonArray a, String key) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(str(e.getAsJsonObject(), key));
        return String.join(",", out);
    }
}
