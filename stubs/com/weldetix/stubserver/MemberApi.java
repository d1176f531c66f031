/*
 * Stand-in server endpoints (members: list, add/edit, recharge, balance, points, card services, records). Part of StubServer.
 *
 * Tables:
 *   members        one row per member, keys as bean VipInfoMsg reads them (VCH_Card, VIP_Name, VG_GID/VG_Name,
 *                  MA_AvailableBalance, MA_AvailableIntegral, VIP_State, VIP_Overdue/VIP_IsForver, VIP_Label, CustomFields ...)
 *                  plus VCH_Pwd and SM_GID; found by VCH_Card (VIP_Card holds the same card number)
 *   grades         member grades (GID, VG_Name, DS_Value, RS_Value ...) of each shop
 *   recharge_acts  recharge promotions (DiscountTypeBean: RP_*)
 *   member_labels  member labels (ML_Name)
 *   vipmoves       every money/points movement made here, keys as bean AmountDetailBean reads them (OrderCode,
 *                  OrderType, VIP_Card, VIP_Name, ChangeMoney, CreateTime, Creator, SM_Name, Remark) plus SM_GID,
 *                  VIP_GID, ChangePoint, Balance, Integral, PayWay
 * Open-card orders go to table "orders" (OA_*, CO_TypeCode HYKK) like the other orders (see OrderApi);
 * a member's records (QUERYALL_VIP_LIST) are read from "orders", remaining counts from "member_counts".
 */
package com.weldetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.weldetix.stubserver.Store.money;
import static com.weldetix.stubserver.Store.num;
import static com.weldetix.stubserver.Store.str;

public class MemberApi {

    /** QUERYALL_VIP_LIST OrderCode -> order type in table orders, and the column holding the member card. */
    private static final Map<String, String[]> RECORDS = Map.of(
            "SPXF", new String[]{"SPXF", "VIP_Card", "CO_UpdateTime"},
            "KSXF", new String[]{"KSXF", "VIP_Card", "CO_UpdateTime"},
            "YJJY", new String[]{"YJJY", "VIP_Card", "CO_CreateTime"},
            "JCXF", new String[]{"JCXF", "VIP_Card", "WO_CreateTime"},
            "CZJL", new String[]{"HYCZ", "VCH_Card", "MR_PrepaidTime"},
            "CCJL", new String[]{"HYCC", "VCH_Card", "MC_UpdateTime"});

    public static void register(StubServer s) {
        // ---------- 会员列表 / 统计 ----------
        s.on("VIPLIST", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : search(s, req)) {
                JsonObject row = m.deepCopy();
                row.remove("VCH_Pwd");
                double n = CashierApi.countTotal(s.store, str(m, "GID"));
                row.addProperty("MA_HowMany", n);
                row.addProperty("MCA_HowMany", n == Math.floor(n) ? String.valueOf((long) n) : String.valueOf(n));
                rows.add(row);
            }
            return Store.page(rows, req);
        });
        s.on("QUERY_VIP_STATICS", req -> {
            double balance = 0, points = 0, consume = 0;
            for (JsonObject m : search(s, req)) {
                balance += num(m, "MA_AvailableBalance");
                points += num(m, "MA_AvailableIntegral");
                consume += num(m, "MA_AggregateAmount");
            }
            JsonObject d = new JsonObject();
            d.addProperty("MA_AccountBalance", money(balance));
            d.addProperty("MA_AvailableIntegral", money(points));
            d.addProperty("MA_AggregateAmount", money(consume));
            return d;
        });
        s.on("QUERY_VIP_BASIC_DATA", req -> {
            List<JsonObject> all = s.store.ofShop("members", shop(req));
            JsonObject d = new JsonObject();
            d.addProperty("BirthdayVIP", "" + count(all, m -> birthday(m, "0")));
            d.addProperty("BirthmonthVIP", "" + count(all, m -> birthday(m, "2")));
            d.addProperty("BirthLastmonthVIP", "" + count(all, m -> birthday(m, "4")));
            d.addProperty("NewdayVIP", "" + count(all, m -> newAdd(m, "0")));
            d.addProperty("NewweekVIP", "" + count(all, m -> newAdd(m, "1")));
            d.addProperty("NewmonthVIP", "" + count(all, m -> newAdd(m, "2")));
            d.addProperty("OverdayVIP", "" + count(all, m -> expire(m, "0")));
            d.addProperty("OverweekVIP", "" + count(all, m -> expire(m, "1")));
            d.addProperty("OvermonthVIP", "" + count(all, m -> expire(m, "2")));
            d.addProperty("NotCustThisMonthVIP", "" + count(all, m -> notConsumed(m, "1")));
            d.addProperty("NotCustThreeMonthVIP", "" + count(all, m -> notConsumed(m, "2")));
            d.addProperty("NotCustThisYearVIP", "" + count(all, m -> notConsumed(m, "3")));
            JsonArray labels = new JsonArray();
            for (JsonObject l : s.store.ofShop("member_labels", shop(req))) labels.add(l);
            d.add("LabelList", labels);
            JsonArray emps = new JsonArray();
            for (JsonObject e : s.store.ofShop("staff", shop(req))) emps.add(e);
            d.add("EMPList", emps);
            return d;
        });

        // ---------- 新增 / 编辑 / 删除 ----------
        s.on("ADD_VIP", req -> addMember(s, req));
        s.on("EDIT_VIP", req -> {
            JsonObject m = s.store.find("members", "GID", req.str("GID"));
            if (m == null || !req.shopId().equals(str(m, "SM_GID"))) throw new StubServer.Fail("会员不存在");
            fill(s, req, m);
            return null;
        });
        s.on("DEL_VIP", req -> {
            JsonObject m = s.store.find("members", "GID", req.str("GID"));
            if (m == null || !req.shopId().equals(str(m, "SM_GID"))) throw new StubServer.Fail("会员不存在");
            s.store.rows("members").remove(m);
            return null;
        });

        // ---------- 充值优惠 ----------
        s.on("DISSCOUNT_ACTIVITY", req -> Store.array(s.store.ofShop("recharge_acts", req.shopId())));

        // ---------- 余额: 扣款 / 提现 / 转账 / 清零 / 退卡 ----------
        s.on("VIP_DEDUCTION", req -> {
            JsonObject m = member(s, req, req.str("VCH_Card"));
            double money = amount(req.str("Money"), "扣款金额");
            takeMoney(m, money);
            move(s, req, m, "扣款", "", -money, 0, req.str("Remark"), "");
            return null;
        });
        s.on("VIP_WITHDRAWALS", req -> {
            JsonObject m = member(s, req, req.str("VIP_Card"));
            double money = amount(req.str("MAW_Money"), "提现金额");
            takeMoney(m, money);
            move(s, req, m, "提现", req.str("MAW_Order"), -money, 0, req.str("MAW_Remark"), req.str("SG_Type"));
            return null;
        });
        s.on("VIP_ADDTRANSFER", req -> {
            JsonObject out = member(s, req, req.str("Out_VIP_Card"));
            JsonObject in = byCard(s, req, req.str("In_VIP_Card"));
            if (in == null) throw new StubServer.Fail("转入会员不存在");
            if (in == out) throw new StubServer.Fail("不能转账给自己");
            double money = amount(req.str("MAT_Money"), "转账金额");
            takeMoney(out, money);
            in.addProperty("MA_AvailableBalance", money(num(in, "MA_AvailableBalance") + money));
            move(s, req, out, "转出", req.str("OrderCode"), -money, 0, req.str("MAT_Remark"), "");
            move(s, req, in, "转入", req.str("OrderCode"), money, 0, req.str("MAT_Remark"), "");
            return null;
        });
        s.on("CLEAR_BALANCE_EMPTY", req -> {
            for (String gid : listValues(req, "VipGIDList")) {
                JsonObject m = s.store.find("members", "GID", gid);
                if (m == null || !req.shopId().equals(str(m, "SM_GID"))) throw new StubServer.Fail("会员不存在");
                double old = num(m, "MA_AvailableBalance");
                m.addProperty("MA_AvailableBalance", 0.0);
                move(s, req, m, "余额清零", "", -old, 0, "", "");
            }
            return null;
        });
        s.on("VIP_RETURN_CARD", req -> {
            JsonObject m = member(s, req, req.str("VCH_Card"));
            double money = req.num("Money");
            if (money < 0) throw new StubServer.Fail("请输入正确的退款金额");
            if (Math.round(money * 100) > Math.round(num(m, "MA_AvailableBalance") * 100))
                throw new StubServer.Fail("退款金额不能大于会员余额" + money(num(m, "MA_AvailableBalance")) + "元");
            takeMoney(m, money);
            move(s, req, m, "退卡", req.str("OrderCode"), -money, -num(m, "MA_AvailableIntegral"), req.str("Remark"), req.str("SG_Type"));
            s.store.rows("members").remove(m);
            return null;
        });

        // ---------- 积分 ----------
        s.on("RESET_INTEGRAL", req -> {
            for (String gid : listValues(req, "GidList")) {
                JsonObject m = s.store.find("members", "GID", gid);
                if (m == null || !req.shopId().equals(str(m, "SM_GID"))) throw new StubServer.Fail("会员不存在");
                double old = num(m, "MA_AvailableIntegral");
                m.addProperty("MA_AvailableIntegral", 0.0);
                move(s, req, m, "积分清零", "", 0, -old, "", "");
            }
            return null;
        });
        s.on("INTEGRAL_RUSH_MINUS", req -> {
            JsonObject m = member(s, req, req.str("Card"));
            double n = amount(req.str("Number"), "积分");
            boolean add = req.integer("IdentifyingState", 4) == 4;
            if (!add && n > num(m, "MA_AvailableIntegral")) throw new StubServer.Fail("会员积分不足");
            m.addProperty("MA_AvailableIntegral", money(num(m, "MA_AvailableIntegral") + (add ? n : -n)));
            move(s, req, m, add ? "增加积分" : "扣除积分", "", 0, add ? n : -n, req.str("Remark"), "");
            return null;
        });

        // ---------- 卡务: 密码 / 换卡 / 挂失 ----------
        s.on("ALTER_PWD", req -> {
            member(s, req, req.str("VCH_Card")).addProperty("VCH_Pwd", req.str("VCH_Pwd"));
            return null;
        });
        s.on("PASSWORD_VERIFY", req -> {
            JsonObject m = member(s, req, req.str("VCH_Card"));
            if (!str(m, "VCH_Pwd").equals(req.str("VCH_Pwd"))) throw new StubServer.Fail("密码错误");
            return null;
        });
        s.on("ALTER_CARD", req -> {
            JsonObject m = member(s, req, req.str("VCH_OldCard"));
            String card = req.str("VCH_Card").trim();
            if (card.isEmpty()) throw new StubServer.Fail("新卡号不能为空");
            if (byCard(s, req, card) != null) throw new StubServer.Fail("卡号【" + card + "】已被使用");
            String old = str(m, "VCH_Card");
            m.addProperty("VCH_Card", card);
            m.addProperty("VIP_Card", card);
            m.addProperty("VIP_FaceNumber", req.str("VCH_FaceNumber"));
            if (req.integer("VCH_IsSamePwd", 1) == 0) m.addProperty("VCH_Pwd", req.str("VCH_Pwd"));
            //会员的订单跟随新卡号
            for (JsonObject o : s.store.rows("orders")) {
                for (String col : new String[]{"VIP_Card", "VCH_Card"}) {
                    if (old.equals(str(o, col))) o.addProperty(col, card);
                }
            }
            return null;
        });
        s.on("VIP_CARD_LOSS", req -> {
            int state = req.integer("VIP_State", -1);
            if (state < 0 || state > 2) throw new StubServer.Fail("请选择会员状态");
            member(s, req, req.str("VCH_Card")).addProperty("VIP_State", state);
            return null;
        });

        // ---------- 会员的消费记录 / 剩余次数 ----------
        s.on("QUERYALL_VIP_LIST", req -> {
            String[] r = RECORDS.get(req.str("OrderCode"));
            if (r == null) throw new StubServer.Fail("不支持的记录类型");
            JsonObject m = s.store.find("members", "GID", req.str("VIP_Card"));
            List<JsonObject> rows = new ArrayList<>();
            if (m != null) {
                for (JsonObject o : s.store.rows("orders")) {
                    if (r[0].equals(OrderApi.kind(o)) && str(m, "VCH_Card").equals(str(o, r[1]))) rows.add(o);
                }
            }
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, r[2])).reversed());
            return Store.array(rows);
        });
        s.on("QUERY_VIP_LAST_TIMES", req -> {
            JsonObject m = byCard(s, req, req.str("VIP_Card"));
            List<JsonObject> rows = new ArrayList<>();
            if (m != null) {
                for (JsonObject c : s.store.rows("member_counts")) {
                    if (str(c, "VIP_GID").equals(str(m, "GID")) && num(c, "MCA_HowMany") > 0) {
                        JsonObject row = c.deepCopy();
                        if (!row.has("ShopName")) row.addProperty("ShopName", str(m, "SM_Name"));
                        rows.add(row);
                    }
                }
            }
            return Store.page(rows, req);
        });
    }

    // =============================== 查询 ===============================

    /** VIPLIST / QUERY_VIP_STATICS: the shop's members matching the filters, in the chosen order. */
    private static List<JsonObject> search(StubServer s, StubServer.Req req) {
        String text = req.str("CardOrNameOrCellPhoneOrFace");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.store.ofShop("members", shop(req))) {
            if (!text.isEmpty() && !(str(m, "VCH_Card") + " " + str(m, "VIP_Name") + " " + str(m, "VIP_CellPhone") + " "
                    + str(m, "VIP_FaceNumber")).contains(text)) continue;
            if (!birthday(m, req.str("DayType")) || !newAdd(m, req.str("NewAddType")) || !expire(m, req.str("ExpireDayType"))
                    || !notConsumed(m, req.str("CustDataType"))) continue;
            if (!req.str("VIP_IsForver").isEmpty() && num(m, "VIP_IsForver") != req.integer("VIP_IsForver", 0)) continue;
            if (!req.str("VG_GID").isEmpty() && !req.str("VG_GID").equals(str(m, "VG_GID"))) continue;
            if (!req.str("VIP_State").isEmpty() && !state(m).equals(req.str("VIP_State"))) continue;
            if (!req.str("VIP_Label").isEmpty() && !str(m, "VIP_Label").contains("\"" + req.str("VIP_Label") + "\"")) continue;
            if (!req.str("EM_GID").isEmpty() && !req.str("EM_GID").equals(str(m, "EM_GID"))) continue;
            if (!OrderApi.inRange(str(m, "VCH_CreateTime"), req.str("VIP_StartDate"), req.str("VIP_EndDate"))) continue;
            if (!between(num(m, "MA_AvailableIntegral"), req, "VIP_Integral") || !between(num(m, "MA_AvailableBalance"), req, "VIP_Balance")
                    || !between(CashierApi.countTotal(s.store, str(m, "GID")), req, "VIP_TimesCount") || !between(num(m, "MA_TotalStorage"), req, "VIP_TotalStorage")
                    || !between(num(m, "MA_TotalRecharge"), req, "VIP_TotalRecharge") || !between(num(m, "MA_AggregateAmount"), req, "VIP_TotalConsume"))
                continue;
            //提醒: 1 积分(有积分), 2 剩余次数(有次数), 且未标记处理
            int remind = req.integer("RemindType", 0);
            if ((remind == 1 || remind == 2) && !HomeApi.due(s.store, m, remind == 1 ? HomeApi.INTEGRAL : HomeApi.HOWMANY)) continue;
            out.add(m);
        }
        out.sort(order(req.integer("VIP_SortType", 0)));
        return out;
    }

    /** VIP_SortType: 0/1 创建时间 降/升, 2/3 卡号, 4/5 卡面号, 6/7 姓名, 8 累计消费降序. */
    private static Comparator<JsonObject> order(int sort) {
        String[] cols = {"VCH_CreateTime", "VCH_Card", "VIP_FaceNumber", "VIP_Name"};
        if (sort == 8) return Comparator.comparingDouble((JsonObject m) -> num(m, "MA_AggregateAmount")).reversed();
        Comparator<JsonObject> c = Comparator.comparing((JsonObject m) -> str(m, cols[Math.min(sort / 2, 3)]));
        return sort % 2 == 0 ? c.reversed() : c;
    }

    /** 会员状态: 0 正常, 1 锁定, 2 挂失, 3 停卡, 4 过期 */
    private static String state(JsonObject m) {
        String now = Store.now();
        if (num(m, "VIP_IsForver") != 1 && !str(m, "VIP_Overdue").isEmpty() && day(str(m, "VIP_Overdue")).compareTo(today()) < 0) return "4";
        if (!str(m, "VIP_StopStartTime").isEmpty() && !str(m, "VIP_StopEndTime").isEmpty()
                && now.compareTo(str(m, "VIP_StopStartTime")) > 0 && now.compareTo(str(m, "VIP_StopEndTime")) < 0) return "3";
        return String.valueOf((int) num(m, "VIP_State"));
    }

    /** DayType 生日: 0 今天, 2 本月, 4 上月 */
    private static boolean birthday(JsonObject m, String type) {
        if (type.isEmpty()) return true;
        String b = str(m, "VIP_Birthday");
        if (b.length() < 5) return false;
        String md = b.substring(b.length() - 5);
        switch (type) {
            case "0":
                return md.equals(today().substring(5));
            case "2":
                return md.substring(0, 2).equals(today().substring(5, 7));
            case "4":
                return md.substring(0, 2).equals(monthStart(-1).substring(5, 7));
        }
        return true;
    }

    /** NewAddType 新增: 0 今天, 1 近7天, 2 本月 */
    private static boolean newAdd(JsonObject m, String type) {
        if (type.isEmpty()) return true;
        String d = day(str(m, "VCH_CreateTime"));
        String from = "0".equals(type) ? today() : "1".equals(type) ? daysFromNow(-6) : monthStart(0);
        return d.compareTo(from) >= 0 && d.compareTo(today()) <= 0;
    }

    /** ExpireDayType 过期: 0 今天到期, 1 7天内到期, 2 本月内到期 (永久有效的不会过期) */
    private static boolean expire(JsonObject m, String type) {
        if (type.isEmpty()) return true;
        if (num(m, "VIP_IsForver") == 1 || str(m, "VIP_Overdue").isEmpty()) return false;
        String d = day(str(m, "VIP_Overdue"));
        String to = "0".equals(type) ? today() : "1".equals(type) ? daysFromNow(6) : monthStart(1);
        return d.compareTo(today()) >= 0 && ("2".equals(type) ? d.compareTo(to) < 0 : d.compareTo(to) <= 0);
    }

    /** CustDataType 未消费: 1 本月, 2 三个月, 3 今年 (最后消费时间 MA_UpdateTime 早于该时段, 或从未消费) */
    private static boolean notConsumed(JsonObject m, String type) {
        if (type.isEmpty()) return true;
        String last = str(m, "MA_UpdateTime");
        if (last.isEmpty() || last.equals(str(m, "VCH_CreateTime"))) return true;
        String from = "1".equals(type) ? monthStart(0) : "2".equals(type) ? monthStart(-2) : today().substring(0, 4) + "-01-01";
        return day(last).compareTo(from) < 0;
    }

    private static boolean between(double v, StubServer.Req req, String key) {
        try {
            if (!req.str(key + "Start").isEmpty() && v < Double.parseDouble(req.str(key + "Start"))) return false;
            return req.str(key + "End").isEmpty() || v <= Double.parseDouble(req.str(key + "End"));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static int count(List<JsonObject> rows, Predicate<JsonObject> p) {
        int n = 0;
        for (JsonObject r : rows) if (p.test(r)) n++;
        return n;
    }

    // =============================== 新增 / 编辑 ===============================

    /** ADD_VIP: a new member (card not empty and not in use) and its open-card order, which is the answer. */
    private static Object addMember(StubServer s, StubServer.Req req) {
        String card = req.str("VCH_Card").trim();
        if (card.isEmpty()) throw new StubServer.Fail("会员卡号不能为空");
        if (byCard(s, req, card) != null) throw new StubServer.Fail("会员卡号【" + card + "】已存在");
        JsonObject m = new JsonObject();
        m.addProperty("GID", Store.newGid());
        m.addProperty("SM_GID", req.shopId());
        m.addProperty("SM_Name", str(req.shop, "SM_Name"));
        m.addProperty("VCH_Card", card);
        m.addProperty("VIP_Card", card);
        m.addProperty("VCH_Pwd", req.str("VCH_Pwd"));
        m.addProperty("VCH_Fee", String.valueOf(money(req.num("VCH_Fee"))));
        m.addProperty("MA_AvailableBalance", 0.0);
        m.addProperty("MA_AvailableIntegral", money(req.num("MA_AvailableIntegral")));
        m.addProperty("MA_AggregateAmount", String.valueOf(money(req.num("MA_AggregateAmount"))));
        m.addProperty("MA_TotalStorage", 0.0);
        m.addProperty("MA_HowMany", 0);
        m.addProperty("MCA_HowMany", "0");
        m.addProperty("VIP_State", 0);
        m.addProperty("VIP_OpenID", "");
        m.addProperty("VIP_Email", "");
        m.addProperty("VIP_FixedPhone", "");
        m.addProperty("VIP_StopStartTime", "");
        m.addProperty("VIP_StopEndTime", "");
        fill(s, req, m);
        if (str(m, "VCH_CreateTime").isEmpty()) m.addProperty("VCH_CreateTime", Store.now());
        m.addProperty("MA_UpdateTime", str(m, "VCH_CreateTime"));
        s.store.insert("members", m);

        JsonObject o = new JsonObject();
        o.addProperty("GID", Store.newGid());
        o.addProperty("CO_TypeCode", "HYKK");
        o.addProperty("SM_GID", req.shopId());
        o.addProperty("SM_Name", str(m, "SM_Name"));
        o.addProperty("VIP_GID", str(m, "GID"));
        o.addProperty("VIP_Card", card);
        o.addProperty("VIP_Name", str(m, "VIP_Name"));
        o.addProperty("VIP_CellPhone", str(m, "VIP_CellPhone"));
        o.addProperty("VIP_FaceNumber", str(m, "VIP_FaceNumber"));
        o.addProperty("VG_Name", str(m, "VG_Name"));
        o.addProperty("OA_OrderNo", "KK" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
        o.addProperty("OA_OrderType", 0);
        o.addProperty("OA_InitMoney", 0.0);
        o.addProperty("OA_InitIntegral", num(m, "MA_AvailableIntegral"));
        o.addProperty("OA_OpenMoney", num(m, "VCH_Fee"));
        o.addProperty("OA_OpenCardFee", num(m, "VCH_Fee") > 0 ? 1 : 0);
        o.addProperty("OA_PayType", payName(req.str("PayType")));
        o.addProperty("OA_WayCode", req.str("PayType"));
        o.addProperty("OA_PayState", 1);
        o.addProperty("OA_CreateTime", Store.now());
        o.addProperty("OA_Creator", creator(req));
        o.addProperty("OA_Remark", "");
        o.addProperty("EM_GID", str(m, "EM_GID"));
        o.addProperty("EM_Name", str(m, "EM_Name"));
        s.store.insert("orders", o);
        if (num(m, "MA_AvailableIntegral") != 0) move(s, req, m, "开卡", str(o, "OA_OrderNo"), 0, num(m, "MA_AvailableIntegral"), "", "");
        return o;
    }

    /** The member data both ADD_VIP and EDIT_VIP send. */
    private static void fill(StubServer s, StubServer.Req req, JsonObject m) {
        for (String k : new String[]{"VIP_Name", "VIP_CellPhone", "VIP_FaceNumber", "VIP_Birthday", "VIP_ICCard", "VIP_Addr",
                "VIP_Referee", "EM_Name", "VIP_Label", "VIP_Remark", "VIP_HeadImg", "VIP_NumberPlate"}) {
            m.addProperty(k, req.str(k));
        }
        m.addProperty("VIP_Sex", req.integer("VIP_Sex", 0));
        m.addProperty("VIP_BirthdayType", req.integer("VIP_BirthdayType", 0));
        if (!req.str("EM_GID").isEmpty() || !m.has("EM_GID")) m.addProperty("EM_GID", req.str("EM_GID"));
        boolean forever = req.integer("VIP_IsForver", 1) == 1 || req.str("VIP_Overdue").isEmpty();
        m.addProperty("VIP_IsForver", forever ? 1 : 0);
        m.addProperty("VIP_Overdue", forever ? "" : day(req.str("VIP_Overdue")) + " 23:59:59");
        if (!req.str("VCH_CreateTime").isEmpty()) {
            String t = req.str("VCH_CreateTime");
            String old = str(m, "VCH_CreateTime");
            m.addProperty("VCH_CreateTime", old.startsWith(t) ? old : t.length() == 10 ? t + Store.now().substring(10) : t);
        }
        JsonObject g = s.store.find("grades", "GID", req.str("VG_GID"));
        if (g == null) {
            List<JsonObject> grades = s.store.ofShop("grades", req.shopId());
            if (!m.has("VG_GID") && !grades.isEmpty()) g = grades.get(0);
        }
        if (g != null) {
            m.addProperty("VG_GID", str(g, "GID"));
            m.addProperty("VG_Name", str(g, "VG_Name"));
            m.addProperty("VG_IsDiscount", num(g, "VG_IsDiscount"));
            m.addProperty("VG_IsIntegral", num(g, "VG_IsIntegral"));
            m.addProperty("DS_Value", num(g, "DS_Value"));
            m.addProperty("RS_Value", str(g, "RS_Value"));
            m.add("VGInfo", g.has("VGInfo") ? g.get("VGInfo").deepCopy() : new JsonArray());
        }
        JsonArray fields = new JsonArray();
        for (Map<String, String> f : req.list("CustomFields")) {
            JsonObject field = new JsonObject();
            field.addProperty("CF_GID", f.getOrDefault("CF_GID", "").isEmpty() ? Store.newGid() : f.get("CF_GID"));
            field.addProperty("CF_FieldName", f.getOrDefault("CF_FieldName", ""));
            field.addProperty("CF_Value", f.getOrDefault("CF_Value", ""));
            fields.add(field);
        }
        m.add("CustomFields", fields);
    }

    // =============================== 公用 ===============================

    /** The shop's member with this card (VCH_Card, or VIP_Card). */
    static JsonObject member(StubServer s, StubServer.Req req, String card) {
        if (card.isEmpty()) throw new StubServer.Fail("会员卡号不能为空");
        JsonObject m = byCard(s, req, card);
        if (m == null) throw new StubServer.Fail("会员【" + card + "】不存在");
        return m;
    }

    /** The shop's member with this card (VCH_Card, or VIP_Card), or null. */
    private static JsonObject byCard(StubServer s, StubServer.Req req, String card) {
        return OrderApi.member(s, req.shopId(), card);
    }

    /** Takes money from the member's balance; more than the balance is refused. */
    private static void takeMoney(JsonObject m, double money) {
        if (Math.round(money * 100) > Math.round(num(m, "MA_AvailableBalance") * 100))
            throw new StubServer.Fail("会员余额不足，当前余额" + money(num(m, "MA_AvailableBalance")) + "元");
        m.addProperty("MA_AvailableBalance", money(num(m, "MA_AvailableBalance") - money));
    }

    /** A positive amount typed by the user. */
    private static double amount(String text, String what) {
        try {
            double v = Double.parseDouble(text);
            if (v > 0) return v;
        } catch (NumberFormatException ignored) {
        }
        throw new StubServer.Fail("请输入正确的" + what);
    }

    /** Records one movement of a member's money/points (table vipmoves). */
    static void move(StubServer s, StubServer.Req req, JsonObject m, String type, String orderCode, double money, double points,
                     String remark, String payWay) {
        JsonObject r = new JsonObject();
        r.addProperty("SM_GID", str(m, "SM_GID"));
        r.addProperty("SM_Name", str(m, "SM_Name"));
        r.addProperty("VIP_GID", str(m, "GID"));
        r.addProperty("VIP_Card", str(m, "VCH_Card"));
        r.addProperty("VIP_Name", str(m, "VIP_Name"));
        r.addProperty("OrderCode", orderCode);
        r.addProperty("OrderType", type);
        r.addProperty("ChangeMoney", money(money));
        r.addProperty("ChangePoint", money(points));
        r.addProperty("Balance", num(m, "MA_AvailableBalance"));
        r.addProperty("Integral", num(m, "MA_AvailableIntegral"));
        r.addProperty("PayWay", payName(payWay));
        r.addProperty("Remark", remark);
        r.addProperty("CreateTime", Store.now());
        r.addProperty("Creator", creator(req));
        s.store.insert("vipmoves", r);
    }

    private static String creator(StubServer.Req req) {
        return req.user == null ? "" : str(req.user, "UM_Name");
    }

    static String payName(String code) {
        switch (code) {
            case "XJZF": return "现金";
            case "YLZF": return "银联";
            case "WX_JZ": return "微信";
            case "ZFB_JZ": return "支付宝";
            case "GZ": return "挂账";
            default: return code;
        }
    }

    /** Values of a loopj list parameter: Name[][0], Name[][1] ... (also Name[0]). */
    private static List<String> listValues(StubServer.Req req, String name) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, String> e : req.form.entrySet()) {
            if (e.getKey().matches(java.util.regex.Pattern.quote(name) + "(\\[\\])?\\[\\d+\\]")) out.add(e.getValue());
        }
        return out;
    }

    /** The shop asked for: a shop GID, or the user's own shop for "全部店铺"/none. */
    private static String shop(StubServer.Req req) {
        String g = req.str("SM_GID");
        return g.isEmpty() || "全部店铺".equals(g) ? req.shopId() : g;
    }

    private static String day(String time) {
        return time.length() >= 10 ? time.substring(0, 10) : time;
    }

    private static String today() {
        return Store.now().substring(0, 10);
    }

    private static String daysFromNow(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** First day of this month + months. */
    private static String monthStart(int months) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
