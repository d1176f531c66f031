/*
 * Stand-in server endpoints (cashier: member look-up, spec variants, order submit and payment for each order type,
 * hung orders, count items, count rules, gifts, SMS codes). Part of StubServer.
 *
 * Tables read/written here:
 *   members         (MemberApi's) balance MA_AvailableBalance, points MA_AvailableIntegral, count total MCA_HowMany
 *   goods           (GoodsApi's) stock goes down through GoodsApi.sell
 *   orders          one row per paid order in the shape OrderApi reads (CO_TypeCode SPXF/KSXF/YJJY with CO_* and
 *                   ViewGoodsDetail, JCXF WO_* + WouldOrderDetail, HYCC MC_* + ServiceList, HYCZ MR_*, JFDH IEG_* +
 *                   GiftsDetail, FTXF TC_* + GoodsList); every one keeps its payment in PayTypeList
 *   pending_orders  recharge and validity-extension orders made before payment (RECHARGE_SUBMIT, YANQI_SUBMIT)
 *   member_counts   a member's count items (bean JiCiBean / MeberLastTimesBean keys + VIP_GID, PM_GID)
 *   cc_rules        count-consumption rules (HyccRuleBean.DataBean.DataListBean keys)
 *   gifts           gifts for points exchange (GiftManagerBean.DataListBean keys, stock in GM_Acount)
 *   guadan_orders   server-side hung orders (GuadanListBean.DataBean.DataListBean keys, lines in ViewGoodsDetail)
 *   consign_accounts, consign_details   goods deposited (寄存): ConsignAccountListBean / GonsignDetailBean keys
 *   sms_codes       codes sent by GET_VIP_SMS_VERIFY ({Phone, Code})
 *
 * Payment (PayResult[...]) as the app sends it: PayTypeList[i] {PayCode, PayName, PayMoney, PayPoint}, EraseOdd (抹零),
 * GiveChange, PayTotalMoney. Codes: XJZF cash, YEZF balance, JFZF points (PayPoint), SMZF scan, YLZF card,
 * WXJZ/ZFBJZ WeChat/Alipay, QTZF other.
 */
package com.weldetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static com.weldetix.stubserver.Store.money;
import static com.weldetix.stubserver.Store.num;
import static com.weldetix.stubserver.Store.str;

public class CashierApi {

    private static final Random RANDOM = new Random();

    public static void register(StubServer s) {
        // ---------- 会员 ----------
        s.on("VIP_INFO", req -> {
            String key = req.str("VCH_Card").trim();
            if (key.isEmpty()) throw new StubServer.Fail("请输入会员卡号或手机号");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : s.store.ofShop("members", req.shopId())) {
                boolean hit = key.equals(str(m, "VCH_Card")) || key.equals(str(m, "VIP_CellPhone")) || key.equals(str(m, "VIP_Name"));
                if (req.integer("SearchType", 0) == 1) hit |= key.equals(str(m, "VIP_FaceNumber"));
                if (req.integer("SearchType", 0) == 2) hit |= key.equals(str(m, "VIP_NumberPlate"));
                if (hit) found.add(m);
            }
            if (found.isEmpty()) throw new StubServer.Fail("会员不存在");
            if (found.size() > 1) throw new StubServer.Fail("ReturnMmultipleResults");
            JsonObject m = found.get(0).deepCopy();
            m.remove("VCH_Pwd");
            double counts = countTotal(s.store, str(m, "GID"));
            m.addProperty("MA_HowMany", counts);
            m.addProperty("MCA_HowMany", counts);
            return m;
        });
        s.on("GET_VIP_SMS_VERIFY", req -> {
            String phone = req.str("Phone");
            if (phone.isEmpty()) throw new StubServer.Fail("没有会员手机号");
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            s.store.rows("sms_codes").removeIf(r -> phone.equals(str(r, "Phone")));
            JsonObject r = new JsonObject();
            r.addProperty("Phone", phone);
            r.addProperty("Code", code);
            s.store.rows("sms_codes").add(r);
            // As with registration, this code is printed rather than sent by SMS, and CHECK_VERIFY
            // compares the request against the sms_codes row stored here.
            System.out.println("[sms] " + phone + " <- 验证码 " + code);
            return null;
        });
        s.on("CHECK_VERIFY", req -> {
            JsonObject r = s.store.find("sms_codes", "Phone", req.str("Phone"));
            if (r == null || !str(r, "Code").equals(req.str("Verify"))) throw new StubServer.Fail("验证码错误");
            s.store.rows("sms_codes").remove(r);
            return null;
        });

        // ---------- 多规格商品 ----------
        s.on("GROUPGOODS_LIST", req -> {
            String group = req.str("GroupGID");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : s.store.ofShop("goods", req.shopId()))
                if (!group.isEmpty() && group.equals(str(g, "PM_GroupGID"))) rows.add(g);
            return Store.array(rows);
        });

        // ---------- 商品消费 / 快速消费 / 会员充次 ----------
        s.on("GOODS_CONSUME_PAY", req -> goodsOrder(s, req, "SPXF"));
        s.on("FAST_CONSUME_PAY", req -> goodsOrder(s, req, "KSXF"));
        s.on("CC_CONSUME_PAY", req -> ccOrder(s, req));

        // ---------- 计次消费 ----------
        s.on("QUERY_CHARGE", req -> {
            JsonObject m = member(s, req, req.str("Card"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.store.rows("member_counts"))
                if (str(c, "VIP_GID").equals(str(m, "GID"))) rows.add(c);
            return Store.array(rows);
        });
        s.on("JC_DELAY_NEW", req -> {
            JsonObject c = s.store.find("member_counts", "GID", req.str("MCA_GID"));
            if (c == null) throw new StubServer.Fail("计次项目不存在");
            String time = req.str("DelayTime");
            if (time.isEmpty()) c.add("MCA_OverTime", null);
            else c.addProperty("MCA_OverTime", time.length() == 10 ? time + " 23:59:59" : time);
            return null;
        });
        s.on("JC_DEL", req -> {
            JsonObject c = s.store.find("member_counts", "GID", req.str("GID"));
            if (c == null) throw new StubServer.Fail("计次项目不存在");
            s.store.rows("member_counts").remove(c);
            JsonObject m = s.store.find("members", "GID", str(c, "VIP_GID"));
            if (m != null) m.addProperty("MCA_HowMany", countTotal(s.store, str(m, "GID")));
            return null;
        });
        s.on("JC_CONSUME_SUBMIT", req -> jcOrder(s, req));

        // ---------- 充次规则 ----------
        s.on("GET_CC_RULE_LIST", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : s.store.ofShop("cc_rules", req.shopId()))
                if (str(r, "WR_Name").contains(req.str("WR_Name"))) rows.add(r);
            return Store.page(rows, req);
        });

        // ---------- 积分兑换 ----------
        s.on("GIFT_MANAGER_LIST", req -> {
            String key = req.str("GM_CodeOrName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : s.store.ofShop("gifts", req.shopId())) {
                if (!key.isEmpty() && !str(g, "GM_Name").contains(key) && !str(g, "GM_Code").contains(key)) continue;
                if (!req.str("GT_GID").isEmpty() && !req.str("GT_GID").equals(str(g, "GT_GID"))) continue;
                rows.add(g);
            }
            return Store.page(rows, req);
        });
        s.on("JFDH_SUBMIT", req -> jfdhOrder(s, req));

        // ---------- 会员充值 / 会员延期 (先下单, 再支付) ----------
        s.on("RECHARGE_SUBMIT", req -> {
            JsonObject m = member(s, req, req.str("VCH_Card"));
            double amount = req.num("MR_Amount");
            if (amount <= 0) throw new StubServer.Fail("请输入充值金额");
            JsonObject p = new JsonObject();
            p.addProperty("Type", "HYCZ");
            p.addProperty("SM_GID", req.shopId());
            p.addProperty("CO_OrderCode", req.str("MR_Order"));
            p.addProperty("VCH_Card", str(m, "VCH_Card"));
            p.addProperty("MR_Amount", amount);
            p.addProperty("MR_GivenAmount", req.num("MR_GivenAmount"));
            p.addProperty("MR_Integral", req.num("MR_Integral"));
            p.addProperty("MR_Remark", req.str("MR_Remark"));
            p.addProperty("EM_GIDList", String.join(",", listValues(req, "EM_GIDList")));
            s.store.insert("pending_orders", p);
            JsonObject out = new JsonObject();
            out.addProperty("GID", str(p, "GID"));
            out.addProperty("CO_OrderCode", str(p, "CO_OrderCode"));
            return out;
        });
        s.on("RECHARGE_PAY", req -> rechargePay(s, req));
        s.on("YANQI_SUBMIT", req -> {
            JsonObject m = member(s, req, req.str("VCH_Card"));
            if (req.str("DelayTime").isEmpty()) throw new StubServer.Fail("请输入延期时间");
            JsonObject p = new JsonObject();
            p.addProperty("Type", "HYYQ");
            p.addProperty("SM_GID", req.shopId());
            p.addProperty("MDR_Order", "YQ" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new java.util.Date()));
            p.addProperty("VCH_Card", str(m, "VCH_Card"));
            p.addProperty("DelayType", req.integer("DelayType", 0));
            p.addProperty("DelayTime", req.str("DelayTime"));
            p.addProperty("TimeUnit", req.str("TimeUnit"));
            p.addProperty("DelayMoney", req.num("DelayMoney"));
            p.addProperty("Remark", req.str("Remark"));
            s.store.insert("pending_orders", p);
            JsonObject out = new JsonObject();
            out.addProperty("GID", str(p, "GID"));
            out.addProperty("MDR_Order", str(p, "MDR_Order"));
            return out;
        });
        s.on("YANQI_PAY", req -> yanqiPay(s, req));

        // ---------- 房台消费 / 一键加油 结账 ----------
        s.on("ROOM_CONSUME_PAY", req -> otherPay(s, req, "FTXF"));
        s.on("OIL_CONSUME_PAY", req -> otherPay(s, req, "YJJY"));

        // ---------- 寄存 ----------
        s.on("CONSIGN_SUBMIT", req -> consign(s, req));

        // ---------- 服务器挂单 ----------
        s.on("G_QUERY_ORDER_LIST", req -> {
            String shop = req.str("SM_GID").isEmpty() || "全部店铺".equals(req.str("SM_GID")) ? req.shopId() : req.str("SM_GID");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.store.ofShop("guadan_orders", shop)) {
                //种子数据里没有时间的挂单: 算作现在挂的
                if (str(o, "CO_UpdateTime").isEmpty()) o.addProperty("CO_UpdateTime", Store.now());
                if (!OrderApi.inRange(str(o, "CO_UpdateTime"), req.str("CO_StartUpdateTime"), req.str("CO_EndUpdateTime"))) continue;
                if (!str(o, "CO_OrderCode").contains(req.str("CO_OrderCode"))) continue;
                String vip = req.str("VIP_CardName");
                if (!vip.isEmpty() && !(str(o, "VIP_Card") + " " + str(o, "VIP_Name") + " " + str(o, "VIP_Phone")).contains(vip)) continue;
                if (!str(o, "CO_Creator").contains(req.str("Operator"))) continue;
                if (!req.str("CO_GtMonetary").isEmpty() && num(o, "CO_TotalPrice") < req.num("CO_GtMonetary")) continue;
                if (!req.str("CO_LessMonetary").isEmpty() && num(o, "CO_TotalPrice") > req.num("CO_LessMonetary")) continue;
                if (!req.str("GoodsInfo").isEmpty()) {
                    boolean any = false;
                    for (JsonObject d : OrderApi.lines(o, "ViewGoodsDetail")) any |= str(d, "PM_Name").contains(req.str("GoodsInfo"));
                    if (!any) continue;
                }
                rows.add(o);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "CO_UpdateTime")).reversed());
            return Store.page(rows, req);
        });
        s.on("REVOKE_GUADAN", req -> {
            JsonObject o = s.store.find("guadan_orders", "GID", req.str("GID"));
            if (o == null) throw new StubServer.Fail("挂单不存在");
            s.store.rows("guadan_orders").remove(o);
            JsonArray goods = new JsonArray();
            for (JsonObject d : OrderApi.lines(o, "ViewGoodsDetail")) {
                JsonObject g = s.store.find("goods", "GID", str(d, "PM_GID"));
                if (g == null) continue;
                JsonObject line = g.deepCopy();
                line.addProperty("Num", num(d, "PM_Number"));
                goods.add(line);
            }
            JsonObject out = new JsonObject();
            out.addProperty("GID", str(o, "GID"));
            out.addProperty("CO_OrderCode", str(o, "CO_OrderCode"));
            out.addProperty("VIP_Card", str(o, "VIP_Card"));
            out.addProperty("CO_Remark", str(o, "CO_Remark"));
            out.add("GoodsList", goods);
            return out;
        });
        s.on("CLOSE_GUADAN", req -> {
            JsonObject o = s.store.find("guadan_orders", "GID", req.str("GID"));
            if (o == null) throw new StubServer.Fail("挂单不存在");
            s.store.rows("guadan_orders").remove(o);
            return null;
        });
    }

    // =============================== 订单 ===============================

    /** 商品消费 SPXF / 快速消费 KSXF: 校验支付, 扣库存、余额、积分, 记订单; 返回订单 GID */
    private static Object goodsOrder(StubServer s, StubServer.Req req, String type) {
        Store st = s.store;
        JsonObject m = optMember(s, req, req.str("VIP_Card"));
        List<Map<String, String>> goods = req.list("Goods");
        if (goods.isEmpty()) throw new StubServer.Fail("请选择商品");
        double due = 0, total = 0, points = 0;
        for (Map<String, String> g : goods) {
            due += num(g.get("PM_Money"));
            total += num(g.get("PM_UnitPrice")) * num(g.get("PM_Number"));
            points += num(g.get("PM_Integral"));
        }
        JsonObject pay = payment(req, m, money(due));
        String code = req.str("CO_OrderCode");
        JsonObject o = new JsonObject();
        o.addProperty("CO_TypeCode", type);
        o.addProperty("CO_OrderCode", code);
        header(s, req, o, "CO_");
        o.addProperty("CO_PayTime", Store.now());
        o.addProperty("CO_Remark", req.str("CO_Remark"));
        o.addProperty("OP_GID", req.str("OP_GID"));
        o.addProperty("CO_Monetary", money(Math.max(total, due)));
        o.addProperty("CO_TotalPrice", money(num(pay, "Paid")));
        o.addProperty("CO_DisAmount", money(Math.max(0, total - due) + num(pay, "EraseOdd")));
        o.addProperty("CO_DisAmountDetail", num(pay, "EraseOdd") > 0 ? "抹零:" + money(num(pay, "EraseOdd")) : "");
        o.addProperty("CO_Integral", m == null ? 0 : money(points));
        o.addProperty("CO_Identifying", "已完成");
        o.addProperty("CO_IdentifyingState", 99);
        o.addProperty("CO_EMGID", "");
        o.addProperty("CO_EMName", "");
        member(o, m, "VIP_Card");
        payInfo(o, pay, "CO_");
        JsonArray lines = new JsonArray();
        for (Map<String, String> g : goods) {
            JsonObject item = st.find("goods", "GID", str(g, "PM_GID"));
            double n = num(g.get("PM_Number")), price = num(g.get("PM_UnitPrice")), amount = num(g.get("PM_Money"));
            JsonObject d = new JsonObject();
            d.addProperty("GID", Store.newGid());
            d.addProperty("CO_GID", "");
            d.addProperty("PM_GID", str(g, "PM_GID"));
            d.addProperty("PM_Name", str(g, "PM_Name"));
            d.addProperty("PM_Code", item == null ? "" : str(item, "PM_Code"));
            d.addProperty("PM_Modle", item == null ? "" : str(item, "PM_Modle"));
            d.addProperty("PM_BigImg", item == null ? "" : str(item, "PM_BigImg"));
            d.addProperty("PT_GID", item == null ? "" : str(item, "PT_ID"));
            d.addProperty("PM_IsService", item == null ? 0 : num(item, "PM_IsService"));
            d.addProperty("PM_Number", n);
            d.addProperty("PM_UnitPrice", money(amount / n));//实收单价(退货按它算默认退款)
            d.addProperty("PM_OriginalPrice", price);
            d.addProperty("GOD_OriginalTotal", money(n * price));
            d.addProperty("DiscountPrice", money(amount));
            d.addProperty("DisAmount", money(Math.max(0, n * price - amount)));
            d.addProperty("GOD_Integral", m == null ? 0 : num(g.get("PM_Integral")));
            d.addProperty("GOD_Type", "1".equals(g.get("PM_IsGive")) ? 11 : (int) num(g.get("Type")));
            staff(st, d, listValues(g, "EM_GIDList"), listValues(g, "GOD_Proportion"), "GOD_");
            d.addProperty("ReturnNum", 0);
            d.addProperty("State", "");
            lines.add(d);
        }
        o.add("ViewGoodsDetail", lines);
        st.insert("orders", o);
        for (JsonElement e : lines) e.getAsJsonObject().addProperty("CO_GID", str(o, "GID"));
        //扣库存
        for (Map<String, String> g : goods) {
            if (!str(g, "PM_GID").isEmpty()) {
                GoodsApi.sell(st, req.shopId(), str(o, "SM_Name"), str(g, "PM_GID"), num(g.get("PM_Number")), num(g.get("PM_UnitPrice")),
                        code, str(o, "VIP_Card"), str(o, "VIP_Name"), str(o, "CO_Creator"));
            }
        }
        settle(m, pay, num(o, "CO_Integral"));
        if (m != null) o.addProperty("CO_BalanceCard", num(m, "MA_AvailableBalance"));
        return str(o, "GID");
    }

    /** 会员充次 HYCC: 付款后会员的计次项目增加 */
    private static Object ccOrder(StubServer s, StubServer.Req req) {
        Store st = s.store;
        JsonObject m = member(s, req, req.str("VIP_Card"));
        List<Map<String, String>> goods = req.list("Goods");
        if (goods.isEmpty()) throw new StubServer.Fail("请选择充次项目");
        double due = 0, total = 0;
        for (Map<String, String> g : goods) {
            due += num(g.get("PM_Money"));
            total += num(g.get("PM_UnitPrice")) * num(g.get("PM_Number"));
        }
        JsonObject pay = payment(req, m, money(due));
        JsonObject o = new JsonObject();
        o.addProperty("CO_TypeCode", "HYCC");
        o.addProperty("MC_Order", req.str("CO_OrderCode"));
        header(s, req, o, "MC_");
        o.addProperty("MC_PayTime", Store.now());
        o.addProperty("MC_Remark", req.str("CO_Remark"));
        o.addProperty("VCH_Card", str(m, "VCH_Card"));
        o.addProperty("VIP_Name", str(m, "VIP_Name"));
        o.addProperty("MC_Amount", money(total));
        o.addProperty("MC_AmountDis", money(num(pay, "Paid")));
        o.addProperty("MC_DisAmount", money(Math.max(0, total - due) + num(pay, "EraseOdd")));
        o.addProperty("MC_DisAmountDetail", "");
        o.addProperty("MC_Integral", 0);
        o.addProperty("MC_IdentifyingState", 99);
        payInfo(o, pay, "MC_");
        o.addProperty("MC_Way", str(o, "MC_ConsumeWay"));
        JsonArray lines = new JsonArray();
        for (Map<String, String> g : goods) {
            JsonObject item = st.find("goods", "GID", str(g, "PM_GID"));
            double n = num(g.get("PM_Number")), price = num(g.get("PM_UnitPrice")), amount = num(g.get("PM_Money"));
            JsonObject rule = st.find("cc_rules", "GID", str(g, "WR_GID"));
            JsonObject d = new JsonObject();
            d.addProperty("GID", Store.newGid());
            d.addProperty("PM_GID", str(g, "PM_GID"));
            d.addProperty("PM_Name", str(g, "PM_Name"));
            d.addProperty("PM_Code", item == null ? "" : str(item, "PM_Code"));
            d.addProperty("PT_GID", item == null ? "" : str(item, "PT_ID"));
            d.addProperty("PM_IsService", item == null ? 1 : num(item, "PM_IsService"));
            d.addProperty("PM_Number", n);
            d.addProperty("PM_UnitPrice", money(amount / n));//实收单价
            d.addProperty("PM_OriginalPrice", price);
            d.addProperty("GOD_OriginalTotal", money(n * price));
            d.addProperty("DiscountPrice", money(amount));
            d.addProperty("DisAmount", money(Math.max(0, n * price - amount)));
            d.addProperty("GOD_ExpireDate", str(g, "ExpiryTime"));
            d.addProperty("WR_Name", rule == null ? "" : str(rule, "WR_Name"));
            staff(st, d, listValues(g, "EM_GIDList"), listValues(g, "GOD_Proportion"), "GOD_");
            lines.add(d);
            //会员的计次项目增加
            addCount(st, m, item, str(g, "PM_Name"), n, str(g, "ExpiryTime"), rule);
        }
        o.add("ServiceList", lines);
        st.insert("orders", o);
        settle(m, pay, 0);
        return str(o, "GID");
    }

    /** 计次消费 JCXF: 扣会员的次数; 次数不足不能消费 */
    private static Object jcOrder(StubServer s, StubServer.Req req) {
        Store st = s.store;
        JsonObject m = member(s, req, req.str("VIP_Card"));
        List<Map<String, String>> goods = req.list("Goods");
        if (goods.isEmpty()) throw new StubServer.Fail("请选择计次项目");
        for (Map<String, String> g : goods) {
            JsonObject c = st.find("member_counts", "GID", str(g, "MCA_GID"));
            if (c == null || !str(c, "VIP_GID").equals(str(m, "GID"))) throw new StubServer.Fail("计次项目不存在");
            if (num(g.get("PM_Number")) <= 0) throw new StubServer.Fail("请输入消费次数");
            if (num(g.get("PM_Number")) > num(c, "MCA_HowMany")) throw new StubServer.Fail(str(c, "SG_Name") + " 剩余次数不足");
            if (!str(c, "MCA_OverTime").isEmpty() && str(c, "MCA_OverTime").compareTo(Store.now()) < 0)
                throw new StubServer.Fail(str(c, "SG_Name") + " 已过期");
        }
        JsonObject o = new JsonObject();
        o.addProperty("CO_TypeCode", "JCXF");
        o.addProperty("WO_OrderCode", req.str("WO_OrderCode"));
        header(s, req, o, "WO_");
        o.addProperty("WO_Remark", req.str("WO_Remark"));
        o.addProperty("WO_State", 0);
        o.addProperty("VIP_Card", str(m, "VCH_Card"));
        o.addProperty("VIP_Name", str(m, "VIP_Name"));
        o.addProperty("VIP_GID", str(m, "GID"));
        JsonArray lines = new JsonArray();
        double used = 0;
        for (Map<String, String> g : goods) {
            JsonObject c = st.find("member_counts", "GID", str(g, "MCA_GID"));
            double n = num(g.get("PM_Number"));
            used += n;
            c.addProperty("MCA_HowMany", num(c, "MCA_HowMany") - n);
            JsonObject d = new JsonObject();
            d.addProperty("GID", Store.newGid());
            d.addProperty("SG_GID", str(c, "PM_GID"));
            d.addProperty("SG_Name", str(c, "SG_Name"));
            d.addProperty("SG_Code", str(c, "PM_Code"));
            d.addProperty("SG_Price", 0);
            d.addProperty("WOD_UseNumber", n);
            d.addProperty("WOD_ResidueDegree", num(c, "MCA_HowMany"));
            d.addProperty("MCA_OverTime", str(c, "MCA_OverTime"));
            d.addProperty("WR_Name", str(c, "WR_Name"));
            staff(st, d, listValues(g, "EM_GIDList"), listValues(g, "GOD_Proportion"), "WOD_");
            lines.add(d);
        }
        o.add("WouldOrderDetail", lines);
        o.addProperty("WO_UseNum", used);
        o.addProperty("WO_BalanceCard", num(m, "MA_AvailableBalance"));
        st.insert("orders", o);
        m.addProperty("MCA_HowMany", countTotal(s.store, str(m, "GID")));
        return str(o, "GID");
    }

    /** 积分兑换 JFDH: 扣会员积分和礼品库存; 积分不足不能兑换 */
    private static Object jfdhOrder(StubServer s, StubServer.Req req) {
        Store st = s.store;
        JsonObject m = member(s, req, req.str("VIP_Card"));
        List<Map<String, String>> gifts = req.list("Gifts");
        if (gifts.isEmpty()) throw new StubServer.Fail("请选择礼品");
        double score = 0, count = 0;
        for (Map<String, String> g : gifts) {
            JsonObject gift = st.find("gifts", "GID", str(g, "GM_GID"));
            if (gift == null) throw new StubServer.Fail("礼品不存在");
            double n = num(g.get("EGD_Number"));
            score += n * num(gift, "GM_Integral");
            count += n;
        }
        if (num(m, "MA_AvailableIntegral") < score) throw new StubServer.Fail("会员积分不足");
        JsonObject o = new JsonObject();
        o.addProperty("CO_TypeCode", "JFDH");
        o.addProperty("IEG_OrderNo", req.str("IEG_OrderNo"));
        header(s, req, o, "IEG_");
        o.addProperty("EGD_DateTime", Store.now());
        o.addProperty("IEG_Remark", req.str("IEG_Remark"));
        o.addProperty("IEG_State", 0);
        o.addProperty("IEG_Score", score);
        o.addProperty("IEG_Number", count);
        o.addProperty("VIP_Card", str(m, "VCH_Card"));
        o.addProperty("VIP_Name", str(m, "VIP_Name"));
        JsonArray lines = new JsonArray();
        for (Map<String, String> g : gifts) {
            JsonObject gift = st.find("gifts", "GID", str(g, "GM_GID"));
            double n = num(g.get("EGD_Number"));
            gift.addProperty("GM_Acount", num(gift, "GM_Acount") - n);
            JsonObject d = new JsonObject();
            d.addProperty("GM_Code", str(gift, "GM_Code"));
            d.addProperty("GM_Name", str(gift, "GM_Name"));
            d.addProperty("GT_Name", str(gift, "GT_Name"));
            d.addProperty("GM_Integral", num(gift, "GM_Integral"));
            d.addProperty("GM_Acount", n);
            d.addProperty("EGD_Score", n * num(gift, "GM_Integral"));
            lines.add(d);
        }
        o.add("GiftsDetail", lines);
        m.addProperty("MA_AvailableIntegral", money(num(m, "MA_AvailableIntegral") - score));
        o.addProperty("IEG_RemainingPoints", num(m, "MA_AvailableIntegral"));
        st.insert("orders", o);
        return str(o, "GID");
    }

    /** 会员充值支付 HYCZ: 余额增加充值和赠送金额, 积分增加赠送积分 */
    private static Object rechargePay(StubServer s, StubServer.Req req) {
        Store st = s.store;
        JsonObject p = pending(st, req.str("GID"), "CO_OrderCode", req.str("CO_OrderCode"), "HYCZ");
        JsonObject m = member(s, req, str(p, "VCH_Card"));
        JsonObject pay = payment(req, null, num(p, "MR_Amount"));
        double total = num(p, "MR_Amount") + num(p, "MR_GivenAmount");
        //赠送积分 = 充值金额 × 会员等级的充值赠送比率 + 活动的固定赠送积分
        JsonObject grade = st.find("grades", "GID", str(m, "VG_GID"));
        double points = money(num(p, "MR_Amount") * num(grade == null ? m : grade, "RS_Value") + num(p, "MR_Integral"));
        JsonObject o = new JsonObject();
        o.addProperty("CO_TypeCode", "HYCZ");
        o.addProperty("MR_Order", str(p, "CO_OrderCode"));
        header(s, req, o, "MR_");
        o.addProperty("MR_PrepaidTime", Store.now());
        o.addProperty("MR_Remark", str(p, "MR_Remark"));
        o.addProperty("VCH_Card", str(m, "VCH_Card"));
        o.addProperty("VIP_Name", str(m, "VIP_Name"));
        o.addProperty("MR_Amount", num(p, "MR_Amount"));
        o.addProperty("MR_GivenAmount", num(p, "MR_GivenAmount"));
        o.addProperty("MR_Total", money(total));
        o.addProperty("MR_Integral", points);
        o.addProperty("MR_Identifying", "已完成");
        o.addProperty("MR_IdentifyingState", 0);
        o.addProperty("EM_GIDList", str(p, "EM_GIDList"));
        o.addProperty("MR_EMName", "");
        payInfo(o, pay, "MR_");
        o.addProperty("MR_Way", str(o, "MR_ConsumeWay"));
        st.insert("orders", o);
        st.rows("pending_orders").remove(p);
        m.addProperty("MA_AvailableBalance", money(num(m, "MA_AvailableBalance") + total));
        m.addProperty("MA_AvailableIntegral", money(num(m, "MA_AvailableIntegral") + points));
        return str(o, "GID");
    }

    /** 会员延期支付 HYYQ: 会员的到期日延后 */
    private static Object yanqiPay(StubServer s, StubServer.Req req) {
        Store st = s.store;
        JsonObject p = pending(st, req.str("GID"), "MDR_Order", req.str("MDR_Order"), "HYYQ");
        JsonObject m = member(s, req, str(p, "VCH_Card"));
        JsonObject pay = payment(req, m, num(p, "DelayMoney"));
        String time = str(p, "DelayTime");
        String overdue;
        if (time.contains("-")) {
            overdue = time.length() == 10 ? time + " 23:59:59" : time;
        } else {
            Calendar c = Calendar.getInstance();
            String old = str(m, "VIP_Overdue");
            try {
                if (!old.isEmpty() && old.compareTo(Store.now()) > 0) c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(old));
            } catch (java.text.ParseException e) {
                // 到期日格式不对时从今天起算
            }
            int n = (int) num(time);
            String unit = str(p, "TimeUnit");
            c.add("年".equals(unit) ? Calendar.YEAR : "月".equals(unit) ? Calendar.MONTH : Calendar.DAY_OF_MONTH, n);
            overdue = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " 23:59:59";
        }
        m.addProperty("VIP_Overdue", overdue);
        m.addProperty("VIP_IsForver", 0);
        JsonObject o = new JsonObject();
        o.addProperty("CO_TypeCode", "HYYQ");
        o.addProperty("MDR_Order", str(p, "MDR_Order"));
        header(s, req, o, "MDR_");
        o.addProperty("VIP_Card", str(m, "VCH_Card"));
        o.addProperty("VIP_Name", str(m, "VIP_Name"));
        o.addProperty("MDR_Money", num(p, "DelayMoney"));
        o.addProperty("MDR_Overdue", overdue);
        o.addProperty("MDR_Remark", str(p, "Remark"));
        payInfo(o, pay, "MDR_");
        st.insert("orders", o);
        st.rows("pending_orders").remove(p);
        settle(m, pay, 0);
        return str(o, "GID");
    }

    /**
     * 房台消费 FTXF / 一键加油 YJJY 结账: 已有的同 GID 订单(如加油下单)标为已付; 否则按单号记一张该类型的订单。
     * 房台和油品自身的状态由房台/加油的接口维护。
     */
    private static Object otherPay(StubServer s, StubServer.Req req, String type) {
        Store st = s.store;
        JsonObject m = optMember(s, req, req.str("VIP_Card"));
        JsonObject o = st.find("orders", "GID", req.str("GID"));
        boolean fuel = "YJJY".equals(type);
        String p = fuel ? "CO_" : "TC_";
        if (o != null && (!str(o, p + "PayTime").isEmpty() || num(o, fuel ? "CO_IdentifyingState" : "TC_StateKey") == 7))
            throw new StubServer.Fail("订单已支付或已关闭");
        double due = o == null ? req.num("PayResult[PayTotalMoney]") - req.num("PayResult[GiveChange]")
                : num(o, fuel ? "CO_TotalPrice" : "TC_TotalPrice");
        JsonObject pay = payment(req, m, money(due));
        if (o == null) {
            o = new JsonObject();
            o.addProperty("CO_TypeCode", type);
            o.addProperty(p + "OrderCode", req.str("CO_OrderCode"));
            o.addProperty(fuel ? "CO_TotalPrice" : "TC_TotalPrice", money(due));
            header(s, req, o, p);
            member(o, m, "VIP_Card");
            st.insert("orders", o);
        }
        o.addProperty(p + "PayTime", Store.now());
        o.addProperty(p + "Remark", req.str("CO_Remark"));
        o.addProperty(fuel ? "CO_IdentifyingState" : "TC_StateKey", 1);
        if (fuel) o.addProperty("CO_Identifying", "已完成");
        if (fuel) o.addProperty("CO_PayWay", str(pay, "Way"));
        o.addProperty(fuel ? "CO_SSMoney" : "TC_SSMoney", money(num(pay, "Paid")));
        payInfo(o, pay, p);
        settle(m, pay, num(o, fuel ? "CO_Integral" : "TC_Integral"));
        return str(o, "GID");
    }

    /** 寄存: 每个商品一个寄存账户, 记一条寄存明细 */
    private static Object consign(StubServer s, StubServer.Req req) {
        Store st = s.store;
        JsonObject m = member(s, req, req.str("VIP_Card"));
        List<Map<String, String>> goods = req.list("Goods");
        if (goods.isEmpty()) throw new StubServer.Fail("请选择寄存商品");
        String creator = req.user == null ? "" : str(req.user, "UM_Name");
        String shopName = req.shop == null ? "" : str(req.shop, "SM_Name");
        for (Map<String, String> g : goods) {
            JsonObject item = st.find("goods", "GID", str(g, "PM_GID"));
            double n = num(g.get("PM_Number"));
            JsonObject a = new JsonObject();
            a.addProperty("SM_GID", req.shopId());
            a.addProperty("SM_Name", shopName);
            a.addProperty("PM_GID", str(g, "PM_GID"));
            a.addProperty("PM_Name", str(g, "PM_Name"));
            a.addProperty("PM_Modle", item == null ? "" : str(item, "PM_Modle"));
            a.addProperty("PM_BigImg", item == null ? "" : str(item, "PM_BigImg"));
            a.addProperty("PT_Name", item == null ? "" : str(item, "PT_Name"));
            a.addProperty("VIP_Card", str(m, "VCH_Card"));
            a.addProperty("VIP_Name", str(m, "VIP_Name"));
            a.addProperty("VIP_Phone", str(m, "VIP_CellPhone"));
            a.addProperty("VIP_FaceNumber", str(m, "VIP_FaceNumber"));
            a.addProperty("CA_TotalNumber", n);
            a.addProperty("CA_FetchedNumber", 0);
            a.addProperty("CA_SurplusNumber", n);
            a.addProperty("CA_NextFetchTime", str(g, "CA_NextFetchTime"));
            a.addProperty("CA_Remark", str(g, "CA_Remark"));
            a.addProperty("CO_OrderCode", req.str("CO_OrderCode"));//从哪张销售单寄存
            a.addProperty("CA_CreateTime", Store.now());
            st.insert("consign_accounts", a);
            JsonObject d = new JsonObject();
            d.addProperty("SM_GID", req.shopId());
            d.addProperty("SM_Name", shopName);
            d.addProperty("CA_GID", str(a, "GID"));
            d.addProperty("CD_Type", 0);
            d.addProperty("CD_Number", n);
            d.addProperty("CD_CreateTime", Store.now());
            d.addProperty("CD_Creator", creator);
            d.addProperty("CD_Device", 5);
            d.addProperty("CD_Remark", str(g, "CA_Remark"));
            d.addProperty("PM_Code", item == null ? "" : str(item, "PM_Code"));
            d.addProperty("PM_Modle", str(a, "PM_Modle"));
            d.addProperty("PM_Name", str(g, "PM_Name"));
            d.addProperty("VIP_Card", str(m, "VCH_Card"));
            d.addProperty("VIP_Name", str(m, "VIP_Name"));
            st.insert("consign_details", d);
            if (req.integer("Smsg", 0) == 1) SpecialApi.sms(a, "026", "您已寄存" + str(a, "PM_Name") + n + ",剩余" + num(a, "CA_SurplusNumber"));
        }
        return null;
    }

    // =============================== 支付 ===============================

    /**
     * The payment of an order of amount due: the tenders must cover due minus rounding, non-cash tenders may not exceed
     * it, the member must have the balance and points used. Returns {Paid, EraseOdd, Change, Balance, Points, Way, WayCode,
     * PayTypeList}; nothing is taken yet (see settle).
     */
    static JsonObject payment(StubServer.Req req, JsonObject m, double due) {
        double erase = req.num("PayResult[EraseOdd]");
        if (erase < 0 || erase > due) throw new StubServer.Fail("抹零金额不正确");
        double sum = 0, cash = 0, balance = 0, points = 0;
        JsonArray types = new JsonArray();
        List<String> ways = new ArrayList<>(), codes = new ArrayList<>();
        for (Map<String, String> t : req.list("PayResult[PayTypeList]")) {
            double money = num(t.get("PayMoney"));
            String code = str(t, "PayCode");
            sum += money;
            if ("XJZF".equals(code)) cash += money;
            if ("YEZF".equals(code)) balance += money;
            if ("JFZF".equals(code)) points += num(t.get("PayPoint"));
            JsonObject p = new JsonObject();
            p.addProperty("PayCode", code);
            p.addProperty("PayName", str(t, "PayName"));
            p.addProperty("PayMoney", money(money));
            p.addProperty("PayPoint", num(t.get("PayPoint")));
            types.add(p);
            ways.add(str(t, "PayName") + ":" + String.format("%.2f", money));
            codes.add(code);
        }
        double rest = money(due - erase);
        if (Math.round(sum * 100) < Math.round(rest * 100)) throw new StubServer.Fail("支付金额不足");
        if (Math.round((sum - cash) * 100) > Math.round(rest * 100)) throw new StubServer.Fail("非现金支付金额不能大于应收金额");
        if ((balance > 0 || points > 0) && m == null) throw new StubServer.Fail("请先选择会员");
        if (balance > 0 && num(m, "MA_AvailableBalance") < balance) throw new StubServer.Fail("会员余额不足");
        if (points > 0 && num(m, "MA_AvailableIntegral") < points) throw new StubServer.Fail("会员积分不足");
        JsonObject pay = new JsonObject();
        pay.addProperty("Paid", money(Math.min(sum, rest)));
        pay.addProperty("EraseOdd", money(erase));
        pay.addProperty("Change", money(sum - rest));
        pay.addProperty("Balance", money(balance));
        pay.addProperty("Points", money(points));
        pay.addProperty("Way", String.join(",", ways));
        pay.addProperty("WayCode", String.join(",", codes));
        pay.add("PayTypeList", types);
        return pay;
    }

    /** Takes the balance and points paid from the member, adds the points earned and keeps its spending and last consumption time. */
    static void settle(JsonObject m, JsonObject pay, double earned) {
        if (m == null) return;
        m.addProperty("MA_AggregateAmount", money(num(m, "MA_AggregateAmount") + num(pay, "Paid")));
        m.addProperty("MA_UpdateTime", Store.now());
        m.addProperty("MA_AvailableBalance", money(num(m, "MA_AvailableBalance") - num(pay, "Balance")));
        m.addProperty("MA_AvailableIntegral", money(num(m, "MA_AvailableIntegral") - num(pay, "Points") + earned));
    }

    private static void payInfo(JsonObject o, JsonObject pay, String p) {
        o.addProperty(p + "ConsumeWay", str(pay, "Way"));
        o.addProperty(p + "WayCode", str(pay, "WayCode"));
        o.addProperty(p + "GiveChange", num(pay, "Change"));
        o.addProperty(p + "EraseOdd", num(pay, "EraseOdd"));
        o.add("PayTypeList", pay.get("PayTypeList"));
    }

    /** GID, shop, creator, device and times of a new order row. */
    private static void header(StubServer s, StubServer.Req req, JsonObject o, String p) {
        o.addProperty("GID", Store.newGid());
        o.addProperty("SM_GID", req.shopId());
        o.addProperty("SM_Name", req.shop == null ? "" : str(req.shop, "SM_Name"));
        o.addProperty(p + "Creator", req.user == null ? "" : str(req.user, "UM_Name"));
        o.addProperty(p + "Device", 5);
        String time = req.str("OrderTime").isEmpty() ? Store.now() : req.str("OrderTime");
        o.addProperty(p + "CreateTime", time);
        o.addProperty(p + "UpdateTime", Store.now());
    }

    private static void member(JsonObject o, JsonObject m, String cardCol) {
        o.addProperty(cardCol, m == null ? "00000" : str(m, "VCH_Card"));
        o.addProperty("VIP_Name", m == null ? "散客" : str(m, "VIP_Name"));
        o.addProperty("VIP_Phone", m == null ? "" : str(m, "VIP_CellPhone"));
    }

    /** Line staff: GIDs, names and proportions. */
    private static void staff(Store st, JsonObject d, List<String> gids, List<String> props, String p) {
        List<String> names = new ArrayList<>();
        for (String g : gids) {
            JsonObject e = st.find("staff", "GID", g);
            if (e != null) names.add(str(e, "EM_Name"));
        }
        d.addProperty(p + "EMGID", String.join(",", gids));
        d.addProperty(p + "EMName", String.join(",", names));
        d.addProperty(p + "Proportion", String.join(",", props));
    }

    // =============================== 会员、次数 ===============================

    /** The member of this shop with that card (or phone); refused when there is none. */
    static JsonObject member(StubServer s, StubServer.Req req, String card) {
        JsonObject m = optMember(s, req, card);
        if (m == null) throw new StubServer.Fail("会员不存在");
        return m;
    }

    private static JsonObject optMember(StubServer s, StubServer.Req req, String card) {
        if (card == null || card.isEmpty() || "00000".equals(card)) return null;
        for (JsonObject m : s.store.ofShop("members", req.shopId()))
            if (card.equals(str(m, "VCH_Card")) || card.equals(str(m, "VIP_CellPhone"))) return m;
        return null;
    }

    static double countTotal(Store st, String vipGid) {
        double n = 0;
        for (JsonObject c : st.rows("member_counts")) if (str(c, "VIP_GID").equals(vipGid)) n += num(c, "MCA_HowMany");
        return n;
    }

    /** 充次: the member's count item of that goods (and rule) grows, or a new one is made. */
    private static void addCount(Store st, JsonObject m, JsonObject goods, String name, double n, String expire, JsonObject rule) {
        String pm = goods == null ? "" : str(goods, "GID");
        String wr = rule == null ? "" : str(rule, "GID");
        JsonObject c = null;
        for (JsonObject x : st.rows("member_counts"))
            if (str(x, "VIP_GID").equals(str(m, "GID")) && str(x, "PM_GID").equals(pm) && str(x, "WR_GID").equals(wr)) c = x;
        boolean fresh = c == null;
        if (fresh) {
            c = new JsonObject();
            c.addProperty("SM_GID", str(m, "SM_GID"));
            c.addProperty("VIP_GID", str(m, "GID"));
            c.addProperty("VIP_Card", str(m, "VCH_Card"));
            c.addProperty("PM_GID", pm);
            c.addProperty("PM_Code", goods == null ? "" : str(goods, "PM_Code"));
            c.addProperty("PM_Name", name);
            c.addProperty("SG_Name", name);
            c.addProperty("PM_BigImg", goods == null ? "" : str(goods, "PM_BigImg"));
            c.addProperty("WR_GID", wr);
            c.addProperty("WR_Name", rule == null ? "" : str(rule, "WR_Name"));
            c.addProperty("MCA_HowMany", 0);
            c.addProperty("MCA_TotalCharge", 0);
            c.addProperty("RegularResiduals", 0);
            c.addProperty("ShopName", str(m, "SM_Name"));
            st.insert("member_counts", c);
        }
        c.addProperty("MCA_HowMany", num(c, "MCA_HowMany") + n);
        c.addProperty("MCA_TotalCharge", num(c, "MCA_TotalCharge") + n);
        //并入已有项目时保留两者中较晚的到期日 (永久有效的仍永久有效)
        String old = str(c, "MCA_OverTime");
        if (fresh || !old.isEmpty() && expire.compareTo(old) > 0) {
            if (expire.isEmpty()) c.add("MCA_OverTime", null);
            else c.addProperty("MCA_OverTime", expire);
        }
        m.addProperty("MCA_HowMany", countTotal(st, str(m, "GID")));
    }

    private static JsonObject pending(Store st, String gid, String codeCol, String code, String type) {
        for (JsonObject p : st.rows("pending_orders")) {
            if (!type.equals(str(p, "Type"))) continue;
            if (!gid.isEmpty() && gid.equals(str(p, "GID")) || gid.isEmpty() && code.equals(str(p, codeCol))) return p;
        }
        throw new StubServer.Fail("订单不存在或已支付");
    }

    // =============================== helpers ===============================

    /** Values of a list key: "EM_GIDList.0", "EM_GIDList.1" ... of a row, or EM_GIDList[0] ... of the form. */
    private static List<String> listValues(Map<String, String> row, String name) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, String> e : row.entrySet())
            if (e.getKey().equals(name) && !e.getValue().isEmpty() || e.getKey().startsWith(name + ".")) out.add(e.getValue());
        return out;
    }

    private static List<String> listValues(StubServer.Req req, String name) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, String> e : req.form.entrySet())
            if (e.getKey().startsWith(name + "[")) out.add(e.getValue());
        return out;
    }
}
