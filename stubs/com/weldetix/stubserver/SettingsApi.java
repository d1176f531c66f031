/*
 * Stand-in server endpoints (print settings and other shop settings). Part of StubServer.
 *
 * Tables: print_sets (one row per shop: PS_* receipt and label settings, printutil.bean.PrintSetBean), grades,
 * custom_fields, sys_switches (report parameters), shops; receipts (PRINT_CONTENT) are made from orders,
 * order_returns, stock_in, stock_out, stock_check.
 */
package com.weldetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static com.weldetix.stubserver.Store.money;
import static com.weldetix.stubserver.Store.num;
import static com.weldetix.stubserver.Store.str;

public class SettingsApi {

    public static void register(StubServer s) {
        // ---------- 打印设置 ----------
        s.on("GET_PRINT_SET", req -> {
            HomeApi.login(req);
            return printSet(s.store, req.shopId());
        });
        s.on("EDIT_PRINT_SET", req -> {
            HomeApi.login(req);
            int times = req.integer("PS_PrintTimes", 1);
            if (times < 1 || times > 9) throw new StubServer.Fail("打印份数须为1-9份");
            int paper = req.integer("PS_PaperType", 58);
            if (paper != 58 && paper != 80) throw new StubServer.Fail("纸宽只能是58mm或80mm");
            JsonObject set = printSet(s.store, req.shopId());
            set.addProperty("PS_IsPrint", req.integer("PS_IsPrint", 0) == 1 ? 1 : 0);
            set.addProperty("PS_PrintTimes", times);
            set.addProperty("PS_PaperType", paper);
            set.addProperty("PS_PrintTypes", req.str("PS_PrintTypes"));
            set.addProperty("PS_Title", req.str("PS_Title"));
            set.addProperty("PS_Footer", req.str("PS_Footer"));
            return null;
        });
        s.on("EDIT_LABEL_SET", req -> {
            HomeApi.login(req);
            int type = req.integer("PS_LabelType", 0);
            if (type < 0 || type > 5) throw new StubServer.Fail("请选择标签模板");
            int n = req.integer("PS_LabelNum", 1);
            if (n < 1 || n > 99) throw new StubServer.Fail("标签张数须为1-99张");
            boolean after = req.integer("PS_LabelIsPrint", 0) == 1;
            if (after && req.str("PS_LabelClass").isEmpty()) throw new StubServer.Fail("请选择要打印标签的商品分类");
            JsonObject set = printSet(s.store, req.shopId());
            set.addProperty("PS_LabelIsPrint", after ? 1 : 0);
            set.addProperty("PS_LabelType", type);
            set.addProperty("PS_LabelNum", n);
            set.addProperty("PS_LabelClass", req.str("PS_LabelClass"));
            return null;
        });

        // ---------- 店铺信息, 参数 ----------
        s.on("SHOP_INFO", req -> {
            HomeApi.login(req);
            JsonObject shop = req.shop;
            JsonObject d = new JsonObject();
            d.addProperty("GID", str(shop, "GID"));
            d.addProperty("ShopName", str(shop, "SM_Name"));
            d.addProperty("ShopType", edition((int) num(shop, "SM_Type")) + "(" + (int) num(shop, "SM_Type") + ")");
            d.addProperty("SM_Type", str(shop, "SM_Type"));
            d.addProperty("ShopContact", str(shop, "SM_Contacter"));
            d.addProperty("ShopTel", str(shop, "SM_Phone"));
            d.addProperty("SM_DetailAddr", str(shop, "SM_Addr"));
            d.addProperty("ShopMbers", String.valueOf(s.store.ofShop("members", req.shopId()).size()));
            d.addProperty("ShopGoods", String.valueOf(s.store.ofShop("goods", req.shopId()).size()));
            d.addProperty("ShopUsers", String.valueOf(s.store.where("users", u -> req.shopId().equals(str(u, "ShopID"))).size()));
            d.addProperty("ShopCreateTime", str(shop, "SM_CreateTime"));
            d.addProperty("ShopOverTime", str(shop, "SM_EndTime"));
            return d;
        });
        s.on("GET_REPORT_PARAM", req -> {
            HomeApi.login(req);
            JsonObject d = new JsonObject();
            d.add("VIPGradeList", Store.array(s.store.ofShop("grades", req.shopId())));
            d.add("GetCustomFields", Store.array(s.store.ofShop("custom_fields", req.shopId())));
            d.add("GetSysSwitchList", Store.array(s.store.ofShop("sys_switches", req.shopId())));
            return d;
        });
        s.on("SHOP_LIST", req -> {
            HomeApi.login(req);
            JsonArray list = new JsonArray();
            JsonObject shop = new JsonObject();
            shop.addProperty("GID", req.shopId());
            shop.addProperty("SM_Name", str(req.shop, "SM_Name"));
            list.add(shop);
            return list;
        });

        // ---------- 小票内容 ----------
        s.on("PRINT_CONTENT", req -> {
            HomeApi.login(req);
            return receipt(s, req, req.str("Type"), req.str("GID"));
        });
    }

    /** The shop's print settings row (made with the defaults the first time). */
    static JsonObject printSet(Store st, String shopGid) {
        JsonObject set = st.find("print_sets", "SM_GID", shopGid);
        if (set == null) {
            set = new JsonObject();
            set.addProperty("SM_GID", shopGid);
            set.addProperty("PS_IsPrint", 0);
            set.addProperty("PS_PrintTimes", 1);
            set.addProperty("PS_PaperType", 58);
            set.addProperty("PS_PrintTypes", "");
            set.addProperty("PS_Title", "");
            set.addProperty("PS_Footer", "谢谢惠顾,欢迎下次光临");
            set.addProperty("PS_LabelIsPrint", 0);
            set.addProperty("PS_LabelType", 0);
            set.addProperty("PS_LabelNum", 1);
            set.addProperty("PS_LabelClass", "");
            st.insert("print_sets", set);
        }
        return set;
    }

    private static String edition(int type) {
        switch (type) {
            case 3005: return "服装版";
            case 3008: return "寄存版";
            case 3009: return "服装寄存版";
            case 3011: return "零售版";
            case 5010: return "营销版";
            case 5020: return "眼镜店";
            case 5030: return "房台版";
            case 5040: return "加油站";
            default: return "标准版";
        }
    }

    /** What a receipt of that type shows (printutil.bean.Print_HYKK_Bean), from the document by GID or number. */
    private static JsonObject receipt(StubServer s, StubServer.Req req, String type, String id) {
        String table;
        switch (type) {
            case "RK": table = "stock_in"; break;
            case "CK": table = "stock_out"; break;
            case "KCPD": table = "stock_check"; break;
            default: table = "orders";
        }
        JsonObject o = null;
        for (JsonObject r : s.store.ofShop(table, req.shopId())) {
            if (id.equals(str(r, "GID")) || id.equals(HomeApi.field(r, "OrderCode", "_Order", "OrderNo", "TrackingNo"))) o = r;
        }
        if (o == null && "orders".equals(table)) o = s.store.find("guadan_orders", "GID", id);//取单界面打印服务器挂单
        if (o == null) throw new StubServer.Fail("单据不存在");
        final String orderGid = str(o, "GID");
        JsonObject p = new JsonObject();
        p.addProperty("OrderCode", HomeApi.field(o, "OrderCode", "_Order", "OrderNo", "TrackingNo"));
        p.addProperty("CheckoutDate", HomeApi.field(o, "PayTime", "PrepaidTime", "CreateTime", "UpdateTime"));
        String cashier = HomeApi.field(o, "Creator", "Hander");
        p.addProperty("Cashier", cashier.isEmpty() ? str(req.user, "UM_Name") : cashier);
        p.addProperty("Remark", HomeApi.field(o, "_Remark"));

        //会员
        String card = str(o, "VIP_Card").isEmpty() ? str(o, "VCH_Card") : str(o, "VIP_Card");
        JsonObject m = card.isEmpty() || "00000".equals(card) ? null : OrderApi.member(s, str(o, "SM_GID"), card);
        if (m != null) {
            p.addProperty("VIP_Name", str(m, "VIP_Name"));
            p.addProperty("VCH_Card", str(m, "VCH_Card"));
            p.addProperty("VCH_Money", num(m, "MA_AvailableBalance"));
            p.addProperty("VCH_Point", num(m, "MA_AvailableIntegral"));
            p.addProperty("TS_OverTime", num(m, "VIP_IsForver") == 1 ? "永久有效" : str(m, "VIP_Overdue"));
        }

        //明细
        JsonArray goods = new JsonArray();
        List<JsonObject> lines = null;
        if ("SPTH".equals(type)) {
            //退货: 这张单最近一次退货的商品
            for (JsonObject r : s.store.where("order_returns", r -> str(r, "CO_GID").equals(orderGid))) {
                lines = OrderApi.lines(r, "Goods");
                p.addProperty("SSMoney", num(r, "RO_MonetaryMoney"));
                p.addProperty("PayInfo", str(r, "ConsumeWay"));
            }
        } else {
            for (String col : new String[]{"ViewGoodsDetail", "ServiceList", "WouldOrderDetail", "GiftsDetail", "GoodsList", "GoodsDetailList"}) {
                if (lines == null && o.has(col) && o.get(col).isJsonArray()) lines = OrderApi.lines(o, col);
            }
        }
        //房台消费: 计时的房台费也是一行明细
        if (lines != null && num(o, "TC_HouseMoney") != 0) {
            JsonObject t = new JsonObject();
            t.addProperty("PM_Name", "房台费(" + str(o, "TM_Name") + ")");
            t.addProperty("PM_Number", 1);
            t.addProperty("PM_UnitPrice", num(o, "TC_HouseMoney"));
            lines.add(0, t);
        }
        if (lines != null) {
            for (JsonObject l : lines) {
                double n = first(l, "PM_Number", "WOD_UseNumber", "RO_Number", "Number", "SID_Amount", "SCD_ActuallyNumber", "GM_Acount");
                double price = first(l, "Price", "PM_UnitPrice", "PM_OriginalPrice", "GM_Integral", "SCD_ReferencePrice");
                double amount = l.has("DiscountPrice") ? num(l, "DiscountPrice") : l.has("Total") ? num(l, "Total") : n * price;
                JsonObject g = new JsonObject();
                String name = HomeApi.field(l, "PM_Name", "GM_Name", "SG_Name", "WR_Name");
                if (name.isEmpty()) {
                    JsonObject item = s.store.find("goods", "GID", str(l, "PM_GID"));
                    name = item == null ? "" : str(item, "PM_Name");
                }
                g.addProperty("PM_Name", name);
                g.addProperty("PM_Number", n);
                g.addProperty("PM_UnitPrice", price);
                g.addProperty("PM_Money", money(amount));
                goods.add(g);
            }
        }
        p.add("GoodsList", goods);

        //金额
        if (!"SPTH".equals(type)) {
            String changeKey = HomeApi.key(o, "GiveChange");
            double change = changeKey == null ? 0 : num(o, changeKey);
            double paid = 0;
            for (JsonObject pay : OrderApi.lines(o, "PayTypeList")) paid += num(pay, "PayMoney");
            String totalKey = HomeApi.key(o, "TotalPrice", "InCome", "OutCome");
            String disKey = HomeApi.key(o, "DisAmount");
            p.addProperty("SSMoney", money(paid));
            p.addProperty("ZLMoney", money(change));
            p.addProperty("DiscountAmount", disKey == null ? 0 : num(o, disKey));
            p.addProperty("YSMoney", totalKey == null ? money(paid - change) : num(o, totalKey));
            p.addProperty("PayInfo", o.has("PayType") ? MemberApi.payName(str(o, "PayType")) : HomeApi.field(o, "ConsumeWay", "OA_PayType"));
            p.addProperty("RechargeTotal", num(o, "MR_Amount"));
            p.addProperty("GiveMoney", num(o, "MR_GivenAmount"));
            p.addProperty("InitialAmount", num(o, "OA_InitMoney"));
            p.addProperty("VCH_Fee", num(o, "OA_OpenMoney"));
            String pointKey = HomeApi.key(o, "_Integral", "InitIntegral");
            p.addProperty("IntegralAdd", pointKey == null ? 0 : num(o, pointKey));
        }
        if ("YJJY".equals(type)) {
            JsonObject oil = new JsonObject();
            oil.addProperty("OM_Name", str(o, "OM_Name"));
            oil.addProperty("CO_Number", num(o, "CO_Number"));
            oil.addProperty("OM_Unit", str(o, "OM_Unit"));
            p.add("OilsObj", oil);
        }
        return p;
    }

    private static double first(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) return num(o, k);
        }
        return 0;
    }
}
