/*
 * Stand-in server endpoints (order history: lists, totals, details, undo and returns). Part of StubServer.
 *
 * Orders live in table "orders", one row per order in the shape its report bean reads (written by the cashier's
 * submits): goods sale SPXF / quick sale KSXF / fuel YJJY = GoodsOrderReportBean / YjjyOrderBean (CO_*, lines in
 * ViewGoodsDetail), count consumption JCXF = JcxfReportBean (WO_*, WouldOrderDetail), count recharge HYCC =
 * CcOrderReportBean (MC_*, ServiceList), recharge HYCZ = RechargeMoneyReportBean (MR_*), points exchange JFDH =
 * ExchangeGiftsReportBean (IEG_*, GiftsDetail), room FTXF = KTXFBean (TC_*, GoodsList), open card HYKK =
 * OpenCardOrderBean (OA_*). Every row has SM_GID; its type is CO_TypeCode, or else told by its field prefix.
 * Undo and returns give back what the order took: stock (goods.Stock_Number, with a stock_changes row), balance and
 * points paid (PayTypeList, to members.MA_AvailableBalance / MA_AvailableIntegral, with a vipmoves row), the points
 * earned, counts (member_counts) and gifts (gifts.GM_Acount). Returns are kept in table order_returns.
 */
package com.weldetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.weldetix.stubserver.Store.money;
import static com.weldetix.stubserver.Store.num;
import static com.weldetix.stubserver.Store.str;

public class OrderApi {

    /** Per order type: time, order number, remark, member card, creator, staff GIDs, staff names columns. */
    private static final Map<String, String[]> F = new LinkedHashMap<>();

    static {
        F.put("SPXF", new String[]{"CO_UpdateTime", "CO_OrderCode", "CO_Remark", "VIP_Card", "CO_Creator", "CO_EMGID", "CO_EMName"});
        F.put("KSXF", F.get("SPXF"));
        F.put("YJJY", new String[]{"CO_CreateTime", "CO_OrderCode", "CO_Remark", "VIP_Card", "CO_Creator", "CO_EMGID", "CO_EMName"});
        F.put("JCXF", new String[]{"WO_CreateTime", "WO_OrderCode", "WO_Remark", "VIP_Card", "WO_Creator", "", ""});
        F.put("HYCC", new String[]{"MC_UpdateTime", "MC_Order", "MC_Remark", "VCH_Card", "MC_Creator", "", ""});
        F.put("HYCZ", new String[]{"MR_PrepaidTime", "MR_Order", "MR_Remark", "VCH_Card", "MR_Creator", "EM_GIDList", "MR_EMName"});
        F.put("JFDH", new String[]{"IEG_UpdateTime", "IEG_OrderNo", "IEG_Remark", "VIP_Card", "IEG_Creator", "", ""});
        F.put("FTXF", new String[]{"TC_PayTime", "TC_OrderCode", "TC_Remark", "VIP_Card", "TC_Creator", "TC_EMGID", "TC_EMName"});
        F.put("HYKK", new String[]{"OA_CreateTime", "OA_OrderNo", "OA_Remark", "VIP_Card", "OA_Creator", "EM_GID", "EM_Name"});
    }

    /** EDITREMARK EditType -> order type. */
    private static final Map<String, String> EDIT_TYPE = Map.of("1", "SPXF", "2", "KSXF", "4", "JCXF", "5", "JFDH",
            "13", "HYCC", "26", "FTXF", "5040", "YJJY");

    public static void register(StubServer s) {
        // ---------- 商品消费 / 快速消费 ----------
        s.on("QUERYALL_LIST", req -> {
            List<JsonObject> rows = goodsOrders(s, req);
            //按单号取单 (寄存, 收银台退货): 只给这张单还没寄存的数量, 寄存了的不能再寄存或退货
            if (!req.str("FullOrderCode").isEmpty())
                for (JsonObject o : rows) for (JsonObject l : lines(o, "ViewGoodsDetail")) if (!"退货".equals(str(l, "State")))
                    for (JsonObject a : s.store.where("consign_accounts", x -> str(x, "CO_OrderCode").equals(str(o, "CO_OrderCode")) && str(x, "PM_GID").equals(str(l, "PM_GID"))))
                        l.addProperty("PM_Number", num(l, "PM_Number") - num(a, "CA_TotalNumber"));
            return Store.page(rows, req);
        });
        s.on("QUERY_ORDER_STATICS", req -> {
            double monetary = 0, total = 0, refund = 0;
            for (JsonObject o : goodsOrders(s, req)) {
                if (num(o, "CO_IdentifyingState") == 7) continue;//撤单不计
                monetary += num(o, "CO_Monetary");
                total += num(o, "CO_TotalPrice");
                for (JsonObject r : s.store.where("order_returns", r -> str(r, "CO_GID").equals(str(o, "GID"))))
                    refund += num(r, "RO_MonetaryMoney");
            }
            JsonObject d = new JsonObject();
            d.addProperty("Monetary", money(monetary));
            d.addProperty("DiscountMoney", money(total));
            d.addProperty("RefundAmount", money(refund));
            return d;
        });
        s.on("RETURE_ORDER", req -> returnGoods(s, req));
        s.on("UNDO_FAST_ORDER", req -> {
            JsonObject o = order(s, req.str("GID"), "KSXF");
            if (num(o, "CO_IdentifyingState") == 7) throw new StubServer.Fail("订单已撤单");
            refundPayment(s, req, o, true);
            for (JsonObject d : lines(o, "ViewGoodsDetail")) addStock(s, req, o, str(d, "PM_GID"), num(d, "PM_Number") - num(d, "ReturnNum"), "14");
            o.addProperty("CO_IdentifyingState", 7);
            o.addProperty("CO_Identifying", "撤单");
            o.addProperty("CO_EMGID", "");
            o.addProperty("CO_EMName", "");
            if (str(o, "CO_Remark").isEmpty()) o.addProperty("CO_Remark", "已撤单");
            return null;
        });

        // ---------- 计次消费 ----------
        s.on("QUERYALL_CHARGE_LIST", req -> Store.page(jcxfOrders(s, req), req));
        s.on("QUERY_WOULD_STATICS", req -> {
            List<JsonObject> rows = jcxfOrders(s, req);
            double used = 0, amount = 0;
            for (JsonObject o : rows) for (JsonObject d : lines(o, "WouldOrderDetail")) {
                used += num(d, "WOD_UseNumber");
                amount += num(d, "WOD_UseNumber") * num(d, "SG_Price");
            }
            JsonObject d = new JsonObject();
            d.addProperty("Amount", money(amount));
            d.addProperty("TotalNum", used);
            return d;
        });
        s.on("JC_UNDO_ORDER", req -> {
            JsonObject o = order(s, req.str("WO_GID"), "JCXF");
            if (num(o, "WO_State") == 1) throw new StubServer.Fail("订单已撤单");
            JsonObject m = member(s, str(o, "SM_GID"), str(o, "VIP_Card"));
            for (JsonObject d : lines(o, "WouldOrderDetail")) addCount(s, m, str(d, "SG_GID"), str(d, "WR_Name"), num(d, "WOD_UseNumber"));
            o.addProperty("WO_State", 1);
            if (str(o, "WO_Remark").isEmpty()) o.addProperty("WO_Remark", "已撤单");
            return null;
        });

        // ---------- 充次 ----------
        s.on("GET_TIMES_LIST", req -> {
            List<JsonObject> rows = filter(s, req, "HYCC", req.str("MC_ChargeTimeMin"), req.str("MC_ChargeTimeMax"),
                    req.str("OrderCode"), req.str("VCH_CardName"), req.str("Operator"), req.str("Remark"), o -> {
                        if (!req.str("VIP_GID").isEmpty() && !memberGid(s, o, "VCH_Card").equals(req.str("VIP_GID"))) return false;
                        if (!stateIs(num(o, "MC_IdentifyingState"), req.str("IdentifyingState"), 1)) return false;
                        if (!req.str("MC_Code").isEmpty() && !str(o, "MC_Way").contains(payName(req.str("MC_Code")))
                                && !str(o, "MC_WayCode").contains(req.str("MC_Code"))) return false;
                        if (!between(num(o, "MC_AmountDis"), req.str("MC_AmountDisMin"), req.str("MC_AmountDisMax"))) return false;
                        if (!deviceIs(o, "MC_Device", req.str("Device"))) return false;
                        if (!linesMatch(o, "ServiceList", req.str("GoodsInfo"), req.str("PM_UnitPriceMin"), req.str("PM_UnitPriceMax"))) return false;
                        return staffMatch(o, "ServiceList", "", req.str("CO_EMName"));
                    });
            double money = 0, dis = 0, times = 0;
            for (JsonObject o : rows) {
                money += num(o, "MC_AmountDis");
                dis += num(o, "MC_DisAmount");
                for (JsonObject d : lines(o, "ServiceList")) times += num(d, "PM_Number");
            }
            JsonObject st = new JsonObject();
            st.addProperty("RechargeTimeTotalMoney", money(money));
            st.addProperty("TotalDisMoney", money(dis));
            st.addProperty("TotalTimesNum", times);
            return Store.page(rows, req.integer("PageIndex", 1), req.integer("PageSize", 20), st);
        });
        s.on("CC_UNDO_ORDER", req -> {
            JsonObject o = order(s, req.str("GID"), "HYCC");
            if (num(o, "MC_IdentifyingState") == 1) throw new StubServer.Fail("订单已撤单");
            JsonObject m = member(s, str(o, "SM_GID"), str(o, "VCH_Card"));
            for (JsonObject d : lines(o, "ServiceList")) {
                JsonObject c = countItem(s, m, str(d, "PM_GID"), str(d, "WR_Name"));
                if (c == null || num(c, "MCA_HowMany") < num(d, "PM_Number"))
                    throw new StubServer.Fail("次数已使用，不能撤单");
            }
            for (JsonObject d : lines(o, "ServiceList")) addCount(s, m, str(d, "PM_GID"), str(d, "WR_Name"), -num(d, "PM_Number"));
            refundPayment(s, req, o, !"XJTH".equals(req.str("RefundType")));
            o.addProperty("MC_IdentifyingState", 1);
            if (str(o, "MC_Remark").isEmpty()) o.addProperty("MC_Remark", "已撤单");
            return null;
        });

        // ---------- 充值 ----------
        s.on("QUERYALL_CZ_LIST", req -> {
            List<JsonObject> rows = filter(s, req, "HYCZ", req.str("MR_PrepaidTimeMin"), req.str("MR_PrepaidTimeMax"),
                    req.str("OrderCode"), req.str("VCH_CardName"), req.str("Operator"), req.str("Remark"), o -> {
                        if (!req.str("VIP_GID").isEmpty() && !memberGid(s, o, "VCH_Card").equals(req.str("VIP_GID"))) return false;
                        String st = req.str("IdentifyingState");
                        boolean undone = num(o, "MR_IdentifyingState") == 1;
                        if ("99".equals(st) && undone || "1".equals(st) && !undone) return false;
                        if (!req.str("MR_Code").isEmpty() && !str(o, "MR_Way").contains(payName(req.str("MR_Code")))
                                && !str(o, "MR_WayCode").contains(req.str("MR_Code"))) return false;
                        // MR_AmountMin 取自"大于"框, MR_AmountMax 取自"小于"框
                        if (!between(num(o, "MR_Amount"), req.str("MR_AmountMin"), req.str("MR_AmountMax"))) return false;
                        if (!deviceIs(o, "MR_Device", req.str("Device"))) return false;
                        return req.str("CO_EMName").isEmpty() || str(o, "MR_EMName").contains(req.str("CO_EMName"));
                    });
            double amount = 0, give = 0;
            for (JsonObject o : rows) {
                if (num(o, "MR_IdentifyingState") == 1) continue;
                amount += num(o, "MR_Amount");
                give += num(o, "MR_GivenAmount");
            }
            JsonObject st = new JsonObject();
            st.addProperty("RechargeTotalMoney", money(amount));
            st.addProperty("GiveTotalMoney", money(give));
            return Store.page(rows, req.integer("PageIndex", 1), req.integer("PageSize", 20), st);
        });
        s.on("CZ_UNDO_ORDER", req -> {
            JsonObject o = order(s, req.str("GID"), "HYCZ");
            if (num(o, "MR_IdentifyingState") == 1) throw new StubServer.Fail("订单已撤单");
            JsonObject m = member(s, str(o, "SM_GID"), str(o, "VCH_Card"));
            double total = num(o, "MR_Total"), points = num(o, "MR_Integral");
            if (m != null && num(m, "MA_AvailableBalance") < total) throw new StubServer.Fail("会员余额不足，不能撤单");
            addMoney(m, -total);
            addPoints(m, -points);
            if (m != null) MemberApi.move(s, req, m, "撤单", str(o, "MR_Order"), -total, -points, "充值撤单", "");
            o.addProperty("MR_IdentifyingState", 1);
            o.addProperty("MR_Identifying", "已撤单");
            o.addProperty("EM_GIDList", "");
            o.addProperty("MR_EMName", "");
            if (str(o, "MR_Remark").isEmpty()) o.addProperty("MR_Remark", "已撤单");
            return null;
        });

        // ---------- 积分兑换 ----------
        s.on("QUERYALL_JFDH_LIST", req -> {
            List<JsonObject> rows = filter(s, req, "JFDH", req.str("StartTime"), req.str("EndTime"), req.str("IEG_OrderNo"),
                    req.str("VIP_CardName"), req.str("Operator"), req.str("Remark"), o -> {
                        if (!req.str("VIP_Card").isEmpty() && !str(o, "VIP_Card").equals(req.str("VIP_Card"))) return false;
                        String st = req.str("Status");
                        boolean undone = num(o, "IEG_State") == 1;
                        if ("99".equals(st) && undone || "1".equals(st) && !undone) return false;
                        return deviceIs(o, "IEG_Device", req.str("Device"));
                    });
            double score = 0;
            for (JsonObject o : rows) if (num(o, "IEG_State") != 1) score += num(o, "IEG_Score");
            JsonObject st = new JsonObject();
            st.addProperty("SA_ExchangedScore", score);
            return Store.page(rows, req.integer("PageIndex", 1), req.integer("PageSize", 20), st);
        });
        s.on("DH_UNDO_ORDER", req -> {
            JsonObject o = order(s, req.str("GID"), "JFDH");
            if (num(o, "IEG_State") == 1) throw new StubServer.Fail("订单已撤单");
            JsonObject m = member(s, str(o, "SM_GID"), str(o, "VIP_Card"));
            addPoints(m, num(o, "IEG_Score"));
            if (m != null) MemberApi.move(s, req, m, "撤单", str(o, "IEG_OrderNo"), 0, num(o, "IEG_Score"), "积分兑换撤单", "");
            for (JsonObject g : lines(o, "GiftsDetail")) {
                for (JsonObject gift : s.store.ofShop("gifts", str(o, "SM_GID")))
                    if (str(gift, "GM_Code").equals(str(g, "GM_Code"))) gift.addProperty("GM_Acount", num(gift, "GM_Acount") + num(g, "GM_Acount"));
            }
            o.addProperty("IEG_State", 1);
            if (str(o, "IEG_Remark").isEmpty()) o.addProperty("IEG_Remark", "已撤单");
            return null;
        });

        // ---------- 房台消费 ----------
        s.on("TABLE_RECORD", req -> Store.page(filter(s, req, "FTXF", req.str("PayTime_StartTime"), req.str("PayTime_EndTime"),
                req.str("OrderNo"), req.str("VIPInfo"), req.str("Operator"), "", o -> {
                    if (str(o, "TC_PayTime").isEmpty()) return false;//未结账的房台订单
                    if (!req.str("VIP_Card").isEmpty() && !str(o, "VIP_Card").equals(req.str("VIP_Card"))) return false;
                    if (!between(num(o, "TC_TotalPrice"), req.str("ConsumeMoneyMin"), req.str("ConsumeMoneyMax"))) return false;
                    if (!deviceIs(o, "TC_Device", req.str("Device"))) return false;
                    return linesMatch(o, "GoodsList", req.str("GoodsInfo"), "", "");
                }), req));
        s.on("TABLE_UNDO_ORDER", req -> {
            JsonObject o = order(s, req.str("GID"), "FTXF");
            if (num(o, "TC_StateKey") == 7) throw new StubServer.Fail("订单已撤单");
            refundPayment(s, req, o, "YEZF".equals(req.str("RefundType")) || "YLTH".equals(req.str("RefundType")));
            for (JsonObject d : lines(o, "GoodsList")) addStock(s, req, o, str(d, "PM_GID"), num(d, "PM_Number"), "14");
            o.addProperty("TC_StateKey", 7);
            return null;
        });

        // ---------- 一键加油 ----------
        s.on("OIL_ORDER_PAGE", req -> Store.page(filter(s, req, "YJJY", req.str("StartTime"), req.str("EndTime"),
                req.str("OrderCode"), req.str("VIPInfo"), req.str("Creator"), "", o -> {
                    if (!req.str("VIP_Card").isEmpty() && !str(o, "VIP_Card").equals(req.str("VIP_Card"))) return false;
                    if (!stateIs(num(o, "CO_IdentifyingState"), req.str("State"), 7)) return false;
                    if (!between(num(o, "CO_TotalPrice"), req.str("ConsumeMoneyMin"), req.str("ConsumeMoneyMax"))) return false;
                    if (!deviceIs(o, "CO_Device", req.str("Device"))) return false;
                    return linesMatch(o, "ViewGoodsDetail", req.str("OM_Name"), "", "");
                }), req));

        // ---------- 开卡记录 ----------
        s.on("GET_OPEN_CARD_LIST", req -> Store.page(openCards(s, req), req));
        s.on("QUERY_CREATE_VIP_STATICS", req -> {
            double money = 0, points = 0;
            for (JsonObject o : openCards(s, req)) {
                money += num(o, "OA_InitMoney");
                points += num(o, "OA_InitIntegral");
            }
            JsonObject d = new JsonObject();
            d.addProperty("InitMoneys", money(money));
            d.addProperty("InitIntegrals", points);
            return d;
        });
        s.on("DEL_OPEN_CARD_ORDER", req -> {
            JsonObject o = order(s, req.str("GID"), "HYKK");
            JsonObject m = member(s, str(o, "SM_GID"), str(o, "VIP_Card"));
            double money = "true".equals(req.str("IsDelMoney")) ? num(o, "OA_InitMoney") : 0;
            double points = "true".equals(req.str("IsDelIntegral")) ? num(o, "OA_InitIntegral") : 0;
            addMoney(m, -money);
            addPoints(m, -points);
            if (m != null && (money != 0 || points != 0)) MemberApi.move(s, req, m, "删除开卡记录", str(o, "OA_OrderNo"), -money, -points, "", "");
            s.store.rows("orders").remove(o);
            return null;
        });

        // ---------- 充值返还 / 金额明细 / 寄存明细 ----------
        s.on("RECHARGE_RETRUN_LIST", req -> {
            String shop = shop(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : s.store.rows("recharge_returns")) {
                // 时间段内还在返还(或在时间段内建立)的返还计划
                String t = str(r, "PB_CreatTime");
                if (!shop.equals(str(r, "SM_GID")) || !inRange(t, "", req.str("EndTime"))) continue;
                if (num(r, "PB_SurpluSum") <= 0 && !inRange(t, req.str("StartTime"), "")) continue;
                if (!memberText(s, r, "VIP_Card", req.str("VIPInfo"))) continue;
                JsonObject row = r.deepCopy(), m = member(s, str(r, "SM_GID"), str(r, "VIP_Card"));
                if (m != null) row.addProperty("PB_Balance", num(m, "MA_AvailableBalance"));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "PB_CreatTime")).reversed());
            return Store.page(rows, req);
        });
        s.on("GET_AMOUNT_DETAILS", req -> Store.page(amountDetails(s, req), req));
        s.on("CONSIGN_DETAIL", req -> {
            String shop = shop(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : s.store.rows("consign_details")) {
                if (!shop.equals(str(r, "SM_GID")) || !inRange(str(r, "CD_CreateTime"), req.str("DateStart"), req.str("DateEnd"))) continue;
                if (!memberText(s, r, "VIP_Card", req.str("VIP_CardName"))) continue;
                if (!req.str("Type").isEmpty() && num(r, "CD_Type") != Double.parseDouble(req.str("Type"))) continue;
                if (!req.str("PM_NameOrCode").isEmpty() && !(str(r, "PM_Name") + " " + str(r, "PM_Code")).contains(req.str("PM_NameOrCode"))) continue;
                if (!deviceIs(r, "CD_Device", req.str("Device")) || !str(r, "CD_Remark").contains(req.str("Remark"))) continue;
                rows.add(r.deepCopy());
            }
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "CD_CreateTime")).reversed());
            return Store.page(rows, req.integer("pageIndex", 1), req.integer("pageSize", 20), null);
        });

        // ---------- 备注 / 提成员工 / 员工 ----------
        s.on("EDITREMARK", req -> {
            String kind = EDIT_TYPE.get(req.str("EditType"));
            if (kind == null) throw new StubServer.Fail("不支持的备注类型");
            order(s, req.str("Oder_GID"), kind).addProperty(F.get(kind)[2], req.str("Remark"));
            return null;
        });
        s.on("EDIT_STAFF", req -> editStaff(s, req));
        s.on("GET_EMPLLIST", req -> Store.page(s.store.ofShop("staff", shop(req)), req));
        s.on("GET_VALIDRULE", req -> {
            // 可提成的部门: 本店员工所在的部门
            JsonArray out = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject e : s.store.ofShop("staff", req.shopId())) {
                String dm = str(e, "DM_GID");
                if (dm.isEmpty() || seen.contains(dm)) continue;
                seen.add(dm);
                JsonObject r = new JsonObject();
                r.addProperty("GID", dm);
                out.add(r);
            }
            return out;
        });
    }

    // =============================== 列表 ===============================

    /** 商品消费/快速消费订单 (QUERYALL_LIST, QUERY_ORDER_STATICS) */
    private static List<JsonObject> goodsOrders(StubServer s, StubServer.Req req) {
        String type = req.str("CO_TypeCode").isEmpty() ? "SPXF" : req.str("CO_TypeCode");
        return filter(s, req, type, req.str("CO_StartUpdateTime"), req.str("CO_EndUpdateTime"), req.str("CO_OrderCode"),
                req.str("VIP_CardName"), req.str("Operator"), req.str("Remark"), o -> {
                    if (!req.str("FullOrderCode").isEmpty() && !str(o, "CO_OrderCode").equals(req.str("FullOrderCode"))) return false;
                    if (!req.str("VIP_Card").isEmpty() && !str(o, "VIP_Card").equals(req.str("VIP_Card"))) return false;
                    if (!req.str("CO_WayCode").isEmpty() && !str(o, "CO_WayCode").contains(req.str("CO_WayCode"))) return false;
                    // CO_GtMonetary 取自"大于"框, CO_LessMonetary 取自"小于"框
                    if (!between(num(o, "CO_TotalPrice"), req.str("CO_GtMonetary"), req.str("CO_LessMonetary"))) return false;
                    if (!deviceIs(o, "CO_Device", req.str("DeviceType"))) return false;
                    if (!stateIs(num(o, "CO_IdentifyingState"), req.str("IdentifyingState"), 7, 9, 11, 12)) return false;
                    if (!linesMatch(o, "ViewGoodsDetail", req.str("GoodsInfo"), req.str("PM_UnitPriceMin"), req.str("PM_UnitPriceMax")))
                        return false;
                    return staffMatch(o, "ViewGoodsDetail", "CO_EMName", req.str("CO_EMName"));
                });
    }

    /** 计次消费订单 (QUERYALL_CHARGE_LIST, QUERY_WOULD_STATICS) */
    private static List<JsonObject> jcxfOrders(StubServer s, StubServer.Req req) {
        return filter(s, req, "JCXF", req.str("StartTime"), req.str("EndTime"), req.str("WO_OrderCode"), req.str("VIP_CardName"),
                req.str("WO_Creator"), req.str("Remark"), o -> {
                    if (!req.str("VIP_Card").isEmpty() && !str(o, "VIP_Card").equals(req.str("VIP_Card"))) return false;
                    if (!req.str("VIP_Phone").isEmpty() && !memberText(s, o, "VIP_Card", req.str("VIP_Phone"))) return false;
                    if (!req.str("Status").isEmpty() && num(o, "WO_State") != Double.parseDouble(req.str("Status"))) return false;
                    if (!deviceIs(o, "WO_Device", req.str("Device"))) return false;
                    if (!req.str("Goods").isEmpty()) {
                        boolean any = false;
                        for (JsonObject d : lines(o, "WouldOrderDetail"))
                            any |= (str(d, "SG_Name") + " " + str(d, "SG_Code")).contains(req.str("Goods"));
                        if (!any) return false;
                    }
                    if (req.str("CO_EMName").isEmpty()) return true;
                    for (JsonObject d : lines(o, "WouldOrderDetail")) if (str(d, "WOD_EMName").contains(req.str("CO_EMName"))) return true;
                    return false;
                });
    }

    /** 开卡记录 (GET_OPEN_CARD_LIST, QUERY_CREATE_VIP_STATICS) */
    private static List<JsonObject> openCards(StubServer s, StubServer.Req req) {
        return filter(s, req, "HYKK", req.str("OA_StartDate"), req.str("OA_EndDate"), "", req.str("CardOrNameOrCellPhoneOrFace"), "", "", o -> {
            if (req.integer("OA_OrderType", -1) != -1 && num(o, "OA_OrderType") != req.integer("OA_OrderType", -1)) return false;
            return req.str("EM_GID").isEmpty() || str(o, "EM_GID").contains(req.str("EM_GID"));
        });
    }

    /** One type's orders of the chosen shop, time range, order number, member text, operator and remark, newest first. */
    private static List<JsonObject> filter(StubServer s, StubServer.Req req, String kind, String start, String end, String code,
                                           String memberText, String operator, String remark, Predicate<JsonObject> more) {
        String[] f = F.get(kind);
        String shop = shop(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.store.rows("orders")) {
            if (!kind.equals(kind(o)) || !shop.equals(str(o, "SM_GID"))) continue;
            if (!inRange(str(o, f[0]), start, end)) continue;
            if (!str(o, f[1]).contains(code) || !str(o, f[4]).contains(operator) || !str(o, f[2]).contains(remark)) continue;
            if (!memberText(s, o, f[3], memberText) || !more.test(o)) continue;
            out.add(o.deepCopy());
        }
        out.sort(Comparator.comparing((JsonObject o) -> str(o, f[0])).reversed());
        return out;
    }

    /** 订单类型: 列 CO_TypeCode, 否则按字段前缀 */
    static String kind(JsonObject o) {
        String t = str(o, "CO_TypeCode");
        if (!t.isEmpty()) return t;
        if (o.has("WO_OrderCode")) return "JCXF";
        if (o.has("MC_Order")) return "HYCC";
        if (o.has("MR_Order")) return "HYCZ";
        if (o.has("IEG_OrderNo")) return "JFDH";
        if (o.has("TC_OrderCode")) return "FTXF";
        if (o.has("OA_OrderNo")) return "HYKK";
        return "SPXF";
    }

    /** The shop asked for: a shop GID, or the user's own shop for "全部店铺"/none. */
    private static String shop(StubServer.Req req) {
        String g = req.str("SM_GID");
        return g.isEmpty() || "全部店铺".equals(g) ? req.shopId() : g;
    }

    /** Time "yyyy-MM-dd[ HH:mm:ss]" within [start, end]; a bare end date takes the whole day. */
    static boolean inRange(String time, String start, String end) {
        if (!start.isEmpty() && time.compareTo(start.length() == 10 ? start + " 00:00:00" : start) < 0) return false;
        return end.isEmpty() || time.compareTo(end.length() == 10 ? end + " 23:59:59" : end) <= 0;
    }

    private static boolean between(double v, String min, String max) {
        try {
            if (!min.isEmpty() && v < Double.parseDouble(min)) return false;
            return max.isEmpty() || v <= Double.parseDouble(max);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /** State filter: "" or "0" all, "99" completed (none of the other states), else that state. */
    private static boolean stateIs(double state, String wanted, double... others) {
        if (wanted.isEmpty() || "0".equals(wanted)) return true;
        double w = Double.parseDouble(wanted);
        if (w != 99) return state == w;
        for (double x : others) if (state == x) return false;
        return true;
    }

    private static boolean deviceIs(JsonObject o, String col, String device) {
        return device.isEmpty() || device.equals(str(o, col).replace(".0", ""));
    }

    /** Member card, name or phone of the order (from the row, or from the member) contains the text. */
    private static boolean memberText(StubServer s, JsonObject o, String cardCol, String text) {
        if (text.isEmpty()) return true;
        String all = str(o, cardCol) + " " + str(o, "VIP_Name") + " " + str(o, "VIP_Phone");
        JsonObject m = member(s, str(o, "SM_GID"), str(o, cardCol));
        if (m != null) all += " " + str(m, "VIP_Name") + " " + str(m, "VIP_CellPhone") + " " + str(m, "VIP_FaceNumber");
        return all.contains(text);
    }

    private static String memberGid(StubServer s, JsonObject o, String cardCol) {
        JsonObject m = member(s, str(o, "SM_GID"), str(o, cardCol));
        return m == null ? "" : str(m, "GID");
    }

    /** Some line's name/code contains the text and its unit price lies within [min, max]. */
    private static boolean linesMatch(JsonObject o, String col, String text, String min, String max) {
        if (text.isEmpty() && min.isEmpty() && max.isEmpty()) return true;
        for (JsonObject d : lines(o, col)) {
            if ((str(d, "PM_Name") + " " + str(d, "PM_Code")).contains(text) && between(num(d, "PM_UnitPrice"), min, max)) return true;
        }
        return false;
    }

    private static boolean staffMatch(JsonObject o, String col, String orderCol, String name) {
        if (name.isEmpty() || !orderCol.isEmpty() && str(o, orderCol).contains(name)) return true;
        for (JsonObject d : lines(o, col)) if (str(d, "GOD_EMName").contains(name)) return true;
        return false;
    }

    static List<JsonObject> lines(JsonObject o, String col) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o.get(col);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
        return out;
    }

    private static JsonObject order(StubServer s, String gid, String kind) {
        JsonObject o = s.store.find("orders", "GID", gid);
        if (o == null || !kind.equals(kind(o))) throw new StubServer.Fail("订单不存在");
        return o;
    }

    private static String payName(String code) {
        switch (code) {
            case "XJZF": return "现金";
            case "YEZF": return "余额";
            case "YLZF": return "银联";
            case "JFZF": return "积分";
            case "SMZF": return "扫码";
            case "WXJZ": return "微信";
            case "ZFBJZ": return "支付宝";
            case "YHJZF": return "优惠券";
            default: return code;
        }
    }

    // =============================== 退货 ===============================

    /** RETURE_ORDER: 整单(ReturnType 1)或单品(0)退货; 不能退超过未退的数量; 退款、退积分、入库 */
    private static Object returnGoods(StubServer s, StubServer.Req req) {
        JsonObject o = order(s, req.str("CO_GID"), "SPXF");
        if (num(o, "CO_IdentifyingState") == 12) throw new StubServer.Fail("订单已全部退货");
        List<JsonObject> sold = new ArrayList<>();
        for (JsonObject d : lines(o, "ViewGoodsDetail")) if (!"退货".equals(str(d, "State"))) sold.add(d);
        Map<JsonObject, Double> take = new LinkedHashMap<>();
        if (req.integer("ReturnType", 0) == 1) {
            for (JsonObject d : sold) if (num(d, "PM_Number") - num(d, "ReturnNum") > 0) take.put(d, num(d, "PM_Number") - num(d, "ReturnNum"));
            if (take.isEmpty()) throw new StubServer.Fail("没有可退的商品");
        } else {
            JsonObject d = null;
            for (JsonObject x : sold) if (str(x, "GID").equals(req.str("RD_GID"))) d = x;
            if (d == null) throw new StubServer.Fail("退货商品不存在");
            double n = req.num("RO_Number");
            if (n <= 0) throw new StubServer.Fail("请输入退货数量");
            if (n > num(d, "PM_Number") - num(d, "ReturnNum")) throw new StubServer.Fail("退货数量不能大于可退数量");
            take.put(d, n);
        }
        JsonArray details = o.getAsJsonArray("ViewGoodsDetail");
        boolean stockIn = "true".equals(req.str("IsStockIn"));
        for (Map.Entry<JsonObject, Double> t : take.entrySet()) {
            JsonObject d = t.getKey();
            d.addProperty("ReturnNum", num(d, "ReturnNum") + t.getValue());
            // 退货行: 与原商品同 PM_GID, State "退货", PM_Number 为累计退货数量
            JsonObject back = null;
            for (JsonObject x : lines(o, "ViewGoodsDetail"))
                if ("退货".equals(str(x, "State")) && str(x, "PM_GID").equals(str(d, "PM_GID"))) back = x;
            if (back == null) {
                back = d.deepCopy();
                back.addProperty("GID", Store.newGid());
                back.addProperty("State", "退货");
                back.addProperty("PM_Number", 0);
                back.addProperty("ReturnNum", 0);
                details.add(back);
            }
            back.addProperty("PM_Number", num(back, "PM_Number") + t.getValue());
            back.addProperty("DiscountPrice", money(num(back, "PM_Number") * num(d, "PM_UnitPrice")));
            if ("true".equals(req.str("IsCancelCommission"))) {
                back.addProperty("GOD_EMGID", "");
                back.addProperty("GOD_EMName", "");
            }
            if (stockIn) addStock(s, req, o, str(d, "PM_GID"), t.getValue(), "3");
        }
        boolean all = true;
        for (JsonObject d : sold) all &= num(d, "ReturnNum") >= num(d, "PM_Number");
        o.addProperty("CO_IdentifyingState", all ? 12 : 11);
        o.addProperty("CO_Identifying", all ? "全部退货" : "部分退货");

        //退款不超过订单实收减去已退的金额
        double refunded = 0;
        for (JsonObject r : s.store.where("order_returns", r -> str(r, "CO_GID").equals(str(o, "GID")))) refunded += num(r, "RO_MonetaryMoney");
        double refund = money(Math.max(0, Math.min(req.num("RO_MonetaryMoney"), num(o, "CO_TotalPrice") - refunded)));
        JsonObject m = member(s, str(o, "SM_GID"), str(o, "VIP_Card"));
        double toBalance = "YEZF".equals(req.str("WayCode")) ? refund : 0;
        addMoney(m, toBalance);
        addPoints(m, -req.num("RO_Integral"));
        if (m != null && (toBalance != 0 || req.num("RO_Integral") != 0))
            MemberApi.move(s, req, m, "退货", str(o, "CO_OrderCode"), toBalance, -req.num("RO_Integral"), req.str("RO_Remark"), req.str("WayCode"));

        JsonObject r = new JsonObject();
        r.addProperty("CO_GID", str(o, "GID"));
        r.addProperty("CO_OrderCode", str(o, "CO_OrderCode"));
        r.addProperty("SM_GID", str(o, "SM_GID"));
        r.addProperty("VIP_Card", str(o, "VIP_Card"));
        r.addProperty("ReturnType", req.integer("ReturnType", 0));
        JsonArray goods = new JsonArray();
        for (Map.Entry<JsonObject, Double> t : take.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("PM_GID", str(t.getKey(), "PM_GID"));
            g.addProperty("PM_Name", str(t.getKey(), "PM_Name"));
            g.addProperty("PM_UnitPrice", num(t.getKey(), "PM_UnitPrice"));
            g.addProperty("RO_Number", t.getValue());
            goods.add(g);
        }
        r.add("Goods", goods);
        r.addProperty("RO_MonetaryMoney", money(refund));
        r.addProperty("RO_Integral", req.num("RO_Integral"));
        r.addProperty("WayCode", req.str("WayCode"));
        r.addProperty("ConsumeWay", req.str("ConsumeWay"));
        r.addProperty("IsStockIn", stockIn);
        r.addProperty("RO_Remark", req.str("RO_Remark"));
        r.addProperty("RO_UpdateTime", req.str("RO_UpdateTime").isEmpty() ? Store.now() : req.str("RO_UpdateTime"));
        r.addProperty("RO_Creator", req.user == null ? "" : str(req.user, "UM_Name"));
        s.store.insert("order_returns", r);
        //退货小票按订单打印(PRINT_CONTENT SPTH: 这张单最近一次退货)
        JsonObject out = new JsonObject();
        out.addProperty("GID", str(o, "GID"));
        return out;
    }

    // =============================== 撤单退款 ===============================

    /**
     * Gives back what an order took from its member: the balance paid (back to the balance when back is true, else it
     * goes back in cash), the points paid, less the points the order earned.
     */
    private static void refundPayment(StubServer s, StubServer.Req req, JsonObject o, boolean back) {
        String kind = kind(o);
        String[] f = F.get(kind);
        JsonObject m = member(s, str(o, "SM_GID"), str(o, f[3]));
        if (m == null) return;
        double balance = back ? paid(o, "YEZF", "PayMoney") : 0, points = paid(o, "JFZF", "PayPoint") - earned(o, kind);
        addMoney(m, balance);
        addPoints(m, points);
        if (balance != 0 || points != 0) MemberApi.move(s, req, m, "撤单", str(o, f[1]), balance, points, "", "");
    }

    /** What the order paid with one tender (PayTypeList [{PayCode, PayMoney, PayPoint}]). */
    static double paid(JsonObject o, String code, String col) {
        double sum = 0;
        for (JsonObject p : lines(o, "PayTypeList")) if (code.equals(str(p, "PayCode"))) sum += num(p, col);
        return sum;
    }

    private static double earned(JsonObject o, String kind) {
        switch (kind) {
            case "HYCC": return num(o, "MC_Integral");
            case "FTXF": return num(o, "TC_Integral");
            default: return num(o, "CO_Integral");
        }
    }

    // =============================== 会员、库存、次数 ===============================

    /** The member of that shop with this card (VCH_Card, or VIP_Card), or null. */
    static JsonObject member(StubServer s, String shopGid, String card) {
        if (card.isEmpty()) return null;
        for (JsonObject m : s.store.ofShop("members", shopGid))
            if (card.equals(str(m, "VCH_Card")) || card.equals(str(m, "VIP_Card"))) return m;
        return null;
    }

    private static void addMoney(JsonObject m, double d) {
        if (m != null && d != 0) m.addProperty("MA_AvailableBalance", money(num(m, "MA_AvailableBalance") + d));
    }

    private static void addPoints(JsonObject m, double d) {
        if (m != null && d != 0) m.addProperty("MA_AvailableIntegral", money(num(m, "MA_AvailableIntegral") + d));
    }

    /** Goods back in stock (not services), with a stock-change row (type 3 退货, 14 其他). */
    private static void addStock(StubServer s, StubServer.Req req, JsonObject o, String goodsGid, double n, String type) {
        JsonObject g = s.store.find("goods", "GID", goodsGid);
        if (g == null || num(g, "PM_IsService") == 1 || n == 0) return;
        g.addProperty("Stock_Number", num(g, "Stock_Number") + n);
        JsonObject c = new JsonObject();
        c.addProperty("SM_GID", str(o, "SM_GID"));
        c.addProperty("SM_Name", str(o, "SM_Name"));
        c.addProperty("PM_GID", goodsGid);
        c.addProperty("SC_OrderCode", str(o, F.get(kind(o))[1]));
        c.addProperty("SC_ChangeType", type);
        c.addProperty("SC_ChangeNumber", n);
        c.addProperty("SC_AfterNumber", num(g, "Stock_Number"));
        c.addProperty("SC_CreateTime", Store.now());
        c.addProperty("SC_Creator", req.user == null ? "" : str(req.user, "UM_Name"));
        s.store.insert("stock_changes", c);
    }

    /** The member's count item (剩余次数) of one service goods (and count rule, when named). */
    private static JsonObject countItem(StubServer s, JsonObject m, String goodsGid, String rule) {
        if (m == null) return null;
        JsonObject found = null;
        for (JsonObject c : s.store.rows("member_counts")) {
            if (!str(c, "VIP_GID").equals(str(m, "GID")) || !str(c, "PM_GID").equals(goodsGid)) continue;
            if (str(c, "WR_Name").equals(rule)) return c;
            if (found == null) found = c;
        }
        return found;
    }

    private static void addCount(StubServer s, JsonObject m, String goodsGid, String rule, double n) {
        JsonObject c = countItem(s, m, goodsGid, rule);
        if (c == null) return;
        c.addProperty("MCA_HowMany", num(c, "MCA_HowMany") + n);
        double total = 0;
        for (JsonObject x : s.store.rows("member_counts")) if (str(x, "VIP_GID").equals(str(m, "GID"))) total += num(x, "MCA_HowMany");
        m.addProperty("MCA_HowMany", total);
    }

    // =============================== 提成员工 ===============================

    /** EDIT_STAFF: order staff (EM_GID[] + OrderDetails[0][Proportion][]) or line staff (OrderDetails[i][GOD_GID|EM_GID]). */
    private static Object editStaff(StubServer s, StubServer.Req req) {
        JsonObject o = s.store.find("orders", "GID", req.str("Order_GID"));
        if (o == null) throw new StubServer.Fail("订单不存在");
        String kind = kind(o);
        List<Map<String, String>> details = req.list("OrderDetails");
        boolean lines = details.size() > 0 && details.get(0).containsKey("GOD_GID");
        if (!lines) {
            List<String> gids = new ArrayList<>();
            for (Map.Entry<String, String> e : req.form.entrySet())
                if (e.getKey().matches("EM_GID(\\[\\])?\\[\\d+\\]")) gids.add(e.getValue());
            String[] f = F.get(kind);
            o.addProperty(f[5], String.join(",", gids));
            o.addProperty(f[6], staffNames(s, gids));
            return null;
        }
        String col = "JCXF".equals(kind) ? "WouldOrderDetail" : "HYCC".equals(kind) ? "ServiceList"
                : "FTXF".equals(kind) ? "GoodsList" : "ViewGoodsDetail";
        String prefix = "JCXF".equals(kind) ? "WOD_" : "GOD_";
        for (Map<String, String> d : details) {
            List<String> gids = new ArrayList<>(), props = new ArrayList<>();
            for (Map.Entry<String, String> e : d.entrySet()) {
                if (e.getKey().startsWith("EM_GID.")) gids.add(e.getValue());
                if (e.getKey().startsWith("Proportion.")) props.add(e.getValue());
            }
            for (JsonObject line : lines(o, col)) {
                if (!str(line, "GID").equals(d.get("GOD_GID"))) continue;
                line.addProperty(prefix + "EMGID", String.join(",", gids));
                line.addProperty(prefix + "EMName", staffNames(s, gids));
                line.addProperty(prefix + "Proportion", String.join(",", props));
            }
        }
        return null;
    }

    private static String staffNames(StubServer s, List<String> gids) {
        List<String> names = new ArrayList<>();
        for (String g : gids) {
            JsonObject e = s.store.find("staff", "GID", g);
            if (e != null) names.add(str(e, "EM_Name"));
        }
        return String.join(",", names);
    }

    // =============================== 金额明细 ===============================

    /**
     * GET_AMOUNT_DETAILS: member balance movements: the balance paid by orders and the recharges (from table orders),
     * and the movements recorded in vipmoves (deductions, transfers, undo, returns ...).
     */
    private static List<JsonObject> amountDetails(StubServer s, StubServer.Req req) {
        String shop = shop(req);
        List<JsonObject> rows = new ArrayList<>();
        Map<String, String> names = Map.of("SPXF", "商品消费", "KSXF", "快速消费", "FTXF", "开台消费", "YJJY", "一键加油", "HYCC", "充次", "HYCZ", "充值");
        for (JsonObject o : s.store.rows("orders")) {
            String kind = kind(o);
            if (!names.containsKey(kind) || !shop.equals(str(o, "SM_GID"))) continue;
            String[] f = F.get(kind);
            double change = "HYCZ".equals(kind) ? num(o, "MR_Total") : -paid(o, "YEZF", "PayMoney");
            if (change != 0) rows.add(amountRow(s, o, f, names.get(kind), change, str(o, f[0]), str(o, f[4])));
        }
        for (JsonObject r : s.store.rows("vipmoves")) if (shop.equals(str(r, "SM_GID")) && num(r, "ChangeMoney") != 0) rows.add(r.deepCopy());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if (!inRange(str(r, "CreateTime"), req.str("StartDate"), req.str("EndDate"))) continue;
            if (!str(r, "OrderCode").contains(req.str("OrderCode")) || !str(r, "Creator").contains(req.str("Operator"))) continue;
            if (!req.str("Type").isEmpty() && !"全部".equals(req.str("Type")) && !req.str("Type").equals(str(r, "OrderType"))) continue;
            if (!(str(r, "VIP_Card") + " " + str(r, "VIP_Name")).contains(req.str("VCH_CardName"))) continue;
            out.add(r);
        }
        out.sort(Comparator.comparing((JsonObject r) -> str(r, "CreateTime")).reversed());
        return out;
    }

    private static JsonObject amountRow(StubServer s, JsonObject o, String[] f, String type, double change, String time, String creator) {
        JsonObject m = member(s, str(o, "SM_GID"), str(o, f[3]));
        JsonObject r = new JsonObject();
        r.addProperty("GID", str(o, "GID"));
        r.addProperty("OrderCode", str(o, f[1]));
        r.addProperty("OrderType", type);
        r.addProperty("VIP_Card", str(o, f[3]));
        r.addProperty("VIP_Name", m == null ? str(o, "VIP_Name") : str(m, "VIP_Name"));
        r.addProperty("ChangeMoney", money(change));
        r.addProperty("CreateTime", time);
        r.addProperty("Creator", creator);
        r.addProperty("SM_Name", str(o, "SM_Name"));
        r.addProperty("Remark", str(o, f[2]));
        return r;
    }
}
