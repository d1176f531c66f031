/*
 * Stand-in server endpoints (goods and stock: goods, groups, units, packages, suppliers, stock in/out/check). Part of StubServer.
 * Tables: goods (bean.ShopMsg keys + SM_GID), groups (bean.ClassMsg keys), units ({PM_Name}), specs (bean.GoodsModelBean),
 * packages (bean.TcBean keys), providers ({SL_Name, SL_Contacter, SL_Phone}), stock_in / stock_out / stock_check (one row per
 * order, lines in "Details"), stock_changes (one row per goods per movement), goods_sales (one row per goods sold),
 * photos (uploaded images), roles ({GID, RR_GIDList}).
 */
package com.weldetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class GoodsApi {

    /** The goods-detail resources (GET_LIST_MENU "商品信息"); their GIDs are what GET_ROLE grants. */
    private static final String[][] RESOURCES = {{"101", "历史销售"}, {"102", "历史采购"}, {"103", "盘点记录"},
            {"104", "入库记录"}, {"105", "出库记录"}, {"106", "库存变动"}};

    public static void register(StubServer s) {
        // ---- goods lists
        s.on("GET_PURCHASING_PRIDUCT", req -> Store.page(stockRows(s.store, req, filterGoods(s.store, req)), req));
        s.on("ALL_COMBOGOODS", req -> Store.page(filterGoods(s.store, req), req));
        s.on("COMBOGOODS", req -> {
            int dataType = req.integer("DataType", 2);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : filterGoods(s.store, req)) {
                int service = (int) Store.num(g, "PM_IsService");
                if (dataType == 10 ? service == 1 : service != 2) rows.add(g);
            }
            String key = req.str("PM_CodeOrNameOrSimpleCode");
            if (req.str("PT_GID").isEmpty() || "combo".equals(req.str("PT_GID"))) {
                for (JsonObject p : s.store.ofShop("packages", req.shopId())) {
                    if ((int) Store.num(p, "PC_Type") != (dataType == 10 ? 1 : 0)) continue;
                    if (!key.isEmpty() && !Store.str(p, "PC_Name").contains(key) && !Store.str(p, "PC_Code").contains(key)) continue;
                    rows.add(packageAsGoods(s.store, p));
                }
            }
            return Store.page(rows, req);
        });
        s.on("DATA_STOCK_STATIC", req -> {
            double amount = 0, money = 0;
            for (JsonObject g : filterGoods(s.store, req)) {
                if ((int) Store.num(g, "PM_IsService") == 1) continue;
                amount += Store.num(g, "Stock_Number");
                money += Store.num(g, "Stock_Number") * Store.num(g, "PM_PurchasePrice");
            }
            JsonObject o = new JsonObject();
            o.addProperty("StockAmount", Store.money(amount));
            o.addProperty("StockAmountMoney", Store.money(money));
            return o;
        });

        // ---- add / edit / delete goods
        s.on("ADD_PRODUCT", req -> saveGoods(s.store, req, null));
        s.on("EDIT_PRODUCT", req -> {
            JsonObject g = goods(s.store, req, req.str("GID"));
            if (g == null) throw new StubServer.Fail("商品不存在");
            return saveGoods(s.store, req, g);
        });
        s.on("DEL_PRODUCT", req -> {
            JsonObject g = goods(s.store, req, req.str("GID"));
            if (g == null) throw new StubServer.Fail("商品不存在");
            s.store.rows("goods").remove(g);
            return null;
        });
        s.on("BATCH_DEL_PRODUCT", req -> {
            List<String> gids = indexed(req, "GIDList");
            if (gids.isEmpty()) throw new StubServer.Fail("请选择商品");
            for (String gid : gids) s.store.rows("goods").remove(goods(s.store, req, gid));
            return null;
        });
        s.on("BETACH_EDIT_PRODUCT", req -> {
            List<String> gids = indexed(req, "GIDList");
            if (gids.isEmpty()) throw new StubServer.Fail("请选择商品");
            int type = req.integer("EditType", 0);
            for (String gid : gids) {
                JsonObject g = goods(s.store, req, gid);
                if (g == null) continue;
                switch (type) {
                    case 1:
                        JsonObject group = s.store.find("groups", "GID", req.str("PT_ID"));
                        if (group == null) throw new StubServer.Fail("分类不存在");
                        g.addProperty("PT_ID", req.str("PT_ID"));
                        g.addProperty("PT_Name", Store.str(group, "PT_Name"));
                        break;
                    case 2:
                        g.addProperty("PM_UnitPrice", req.num("PM_UnitPrice"));
                        break;
                    case 3:
                        g.addProperty("PM_Metering", req.str("PM_Metering"));
                        break;
                    case 4:
                        g.addProperty("PM_MemPrice", req.str("PM_MemPrice"));
                        break;
                    case 5:
                        g.addProperty("PM_Brand", req.str("PM_Brand"));
                        break;
                    case 6:
                        g.addProperty("PM_IsDiscount", req.integer("PM_IsDiscount", 0));
                        g.addProperty("PM_ActiveType", req.str("PM_ActiveType"));
                        g.addProperty("PM_SpecialOfferMoney", req.form.containsKey("PM_SpecialOfferMoney") ? req.num("PM_SpecialOfferMoney") : -1);
                        g.addProperty("PM_SpecialOfferValue", req.num("PM_SpecialOfferValue"));
                        g.addProperty("PM_MinDisCountValue", req.num("PM_MinDisCountValue"));
                        break;
                    case 7:
                        g.addProperty("PM_IsPoint", req.integer("PM_IsPoint", 1));
                        break;
                    default:
                        throw new StubServer.Fail("未知的编辑类型");
                }
                g.addProperty("PM_UpdateTime", Store.now());
            }
            return null;
        });

        // ---- groups, units, specs, suppliers
        s.on("PRODUCTTYPE", req -> {
            JsonArray a = new JsonArray();
            if (req.integer("IsLoadDefault", 0) == 1) {
                JsonObject all = new JsonObject();
                all.addProperty("GID", "");
                all.addProperty("PT_Name", "全部");
                all.addProperty("PT_Parent", "");
                a.add(all);
            }
            for (JsonObject g : s.store.ofShop("groups", req.shopId())) a.add(g);
            JsonObject combo = new JsonObject();
            combo.addProperty("GID", "combo");
            combo.addProperty("PT_Name", "套餐");
            combo.addProperty("PT_Parent", "");
            a.add(combo);
            return a;
        });
        s.on("ADD_PRODUCT_TYPE", req -> {
            String name = req.str("PT_Name").trim();
            if (name.isEmpty()) throw new StubServer.Fail("请输入分类名称");
            for (JsonObject g : s.store.ofShop("groups", req.shopId()))
                if (name.equals(Store.str(g, "PT_Name"))) throw new StubServer.Fail("分类名称已存在");
            JsonObject g = new JsonObject();
            g.addProperty("PT_Name", name);
            g.addProperty("PT_Parent", req.str("PT_Parent"));
            g.addProperty("PT_UpdateTime", Store.now());
            g.addProperty("SM_GID", req.shopId());
            return s.store.insert("groups", g);
        });
        s.on("PRODUCT_UNIT", req -> Store.array(s.store.ofShop("units", req.shopId())));
        s.on("ADD_PRODUCT_UNIT", req -> {
            String name = req.str("PM_Name").trim();
            if (name.isEmpty()) throw new StubServer.Fail("请输入单位名称");
            for (JsonObject u : s.store.ofShop("units", req.shopId()))
                if (name.equals(Store.str(u, "PM_Name"))) throw new StubServer.Fail("单位已存在");
            JsonObject u = new JsonObject();
            u.addProperty("PM_Name", name);
            u.addProperty("SM_GID", req.shopId());
            return s.store.insert("units", u);
        });
        s.on("GOODSMODEL", req -> Store.array(s.store.ofShop("specs", req.shopId())));
        s.on("GET_PROVIDER_LIST", req -> Store.array(s.store.ofShop("providers", req.shopId())));
        s.on("ADD_PROVIDER", req -> {
            String name = req.str("SL_Name").trim();
            if (name.isEmpty()) throw new StubServer.Fail("请输入供应商名称");
            for (JsonObject p : s.store.ofShop("providers", req.shopId()))
                if (name.equals(Store.str(p, "SL_Name"))) throw new StubServer.Fail("供应商已存在");
            JsonObject p = new JsonObject();
            p.addProperty("SL_Name", name);
            p.addProperty("SL_Contacter", req.str("SL_Contacter"));
            p.addProperty("SL_Phone", req.str("SL_Phone"));
            p.addProperty("SM_GID", req.shopId());
            return s.store.insert("providers", p);
        });

        // ---- packages
        s.on("GET_PRODUCT_COMBO_LIST", req -> {
            String key = req.str("PC_CodeOrName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.store.ofShop("packages", req.shopId()))
                if (key.isEmpty() || Store.str(p, "PC_Name").contains(key) || Store.str(p, "PC_Code").contains(key)) rows.add(p);
            return Store.page(rows, req);
        });
        s.on("GET_PRODUCT_COMBO", req -> {
            JsonObject p = s.store.find("packages", "GID", req.str("GID"));
            if (p == null) throw new StubServer.Fail("套餐不存在");
            JsonArray a = new JsonArray();
            for (JsonElement e : JsonParser.parseString(Store.str(p, "PC_ProductJson")).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                JsonObject g = goods(s.store, req, Store.str(item, "GID"));
                if (g == null) continue;
                JsonObject row = g.deepCopy();
                row.addProperty("Num", Store.num(item, "PM_Number"));
                a.add(row);
            }
            return a;
        });
        s.on("ADD_PRODUCT_COMBO", req -> savePackage(s.store, req, null));
        s.on("EDIT_PRODUCT_COMBO", req -> {
            JsonObject p = s.store.find("packages", "GID", req.str("GID"));
            if (p == null || !req.shopId().equals(Store.str(p, "SM_GID"))) throw new StubServer.Fail("套餐不存在");
            return savePackage(s.store, req, p);
        });

        // ---- stock in / out / check
        s.on("STOCK_IN", req -> {
            List<Map<String, String>> lines = req.list("OrderDetail");
            if (lines.isEmpty()) throw new StubServer.Fail("请至少选择一个商品");
            JsonObject order = order(req, "SI_", req.str("SI_TrackingNo"));
            order.addProperty("SI_InType", req.str("InType").isEmpty() ? "1" : req.str("InType"));
            order.addProperty("SL_GID", req.str("SL_GID"));
            order.addProperty("SL_Name", req.str("SL_Name"));
            order.addProperty("PayType", req.str("PayType"));
            order.addProperty("InCome", req.num("InCome"));
            JsonArray details = new JsonArray();
            for (Map<String, String> l : lines) {
                JsonObject g = goods(s.store, req, l.get("PM_GID"));
                if (g == null) throw new StubServer.Fail("商品不存在: " + l.get("PM_Name"));
                double number = parse(l.get("Number"));
                if (number <= 0) throw new StubServer.Fail("入库数量必须大于0");
                double price = parse(l.get("Price"));
                g.addProperty("Stock_Number", Store.num(g, "Stock_Number") + number);
                g.addProperty("PM_PurchasePrice", price);
                details.add(detail(g, number, price, parse(l.get("Total"))));
                change(s.store, req, g, Store.str(order, "SI_TrackingNo"), Store.str(order, "SI_InType"), number, Store.str(order, "SI_Hander"));
            }
            order.add("GoodsDetailList", details);
            s.store.insert("stock_in", order);
            return Store.str(order, "GID");
        });
        s.on("STOCK_OUT", req -> {
            List<Map<String, String>> lines = req.list("ProductList");
            if (lines.isEmpty()) throw new StubServer.Fail("请至少选择一个商品");
            JsonObject order = order(req, "SO_", req.str("SO_TrackingNo"));
            String outType = req.str("OutType").isEmpty() ? "4" : req.str("OutType");
            order.addProperty("SO_OutType", outType);
            order.addProperty("SL_GID", req.str("SL_GID"));
            order.addProperty("SL_Name", req.str("SL_Name"));
            order.addProperty("PayType", req.str("PayType"));
            order.addProperty("OutCome", req.num("OutCome"));
            JsonArray details = new JsonArray();
            for (Map<String, String> l : lines) {
                JsonObject g = goods(s.store, req, l.get("PM_GID"));
                if (g == null) throw new StubServer.Fail("商品不存在: " + l.get("PM_Name"));
                double number = parse(l.get("Number"));
                if (number <= 0) throw new StubServer.Fail("出库数量必须大于0");
                if (number > Store.num(g, "Stock_Number"))
                    throw new StubServer.Fail(Store.str(g, "PM_Name") + " 库存不足");
            }
            for (Map<String, String> l : lines) {
                JsonObject g = goods(s.store, req, l.get("PM_GID"));
                double number = parse(l.get("Number"));
                g.addProperty("Stock_Number", Store.num(g, "Stock_Number") - number);
                details.add(detail(g, number, parse(l.get("Price")), parse(l.get("Total"))));
                change(s.store, req, g, Store.str(order, "SO_TrackingNo"), outChangeType(outType), -number, Store.str(order, "SO_Hander"));
            }
            order.add("GoodsDetailList", details);
            s.store.insert("stock_out", order);
            return Store.str(order, "GID");
        });
        s.on("STOCK_ADD_INFO", req -> {
            List<Map<String, String>> lines = req.list("OrderDetail");
            if (lines.isEmpty()) throw new StubServer.Fail("请至少选择一个商品");
            JsonObject order = order(req, "SC_", req.str("SI_TrackingNo"));
            order.addProperty("LossTotalMoney", req.num("LossTotalMoney"));
            order.addProperty("GainTotalMoney", req.num("GainTotalMoney"));
            JsonArray details = new JsonArray();
            for (Map<String, String> l : lines) {
                JsonObject g = goods(s.store, req, l.get("PM_GID"));
                if (g == null) throw new StubServer.Fail("商品不存在: " + l.get("PM_Name"));
                double actual = parse(l.get("ActuallyNumber"));
                if (actual < 0) throw new StubServer.Fail("盘点数量不能小于0");
                double before = Store.num(g, "Stock_Number");
                double price = Store.num(g, "PM_PurchasePrice");
                g.addProperty("Stock_Number", actual);
                JsonObject d = new JsonObject();
                d.addProperty("PM_GID", Store.str(g, "GID"));
                d.addProperty("SCD_RealityNumber", before);
                d.addProperty("SCD_ActuallyNumber", actual);
                d.addProperty("SCD_ReferencePrice", price);
                d.addProperty("SCD_GainMoney", Store.money(Math.max(actual - before, 0) * price));
                d.addProperty("SCD_LossMoney", Store.money(Math.max(before - actual, 0) * price));
                d.addProperty("SCD_CreateTime", Store.str(order, "SC_CreateTime"));
                d.addProperty("SCD_Creator", Store.str(order, "SC_Hander"));
                d.addProperty("SCD_Remark", Store.str(order, "SC_TrackingNo"));
                details.add(d);
                change(s.store, req, g, Store.str(order, "SC_TrackingNo"), "30", actual - before, Store.str(order, "SC_Hander"));
            }
            order.add("GoodsDetailList", details);
            s.store.insert("stock_check", order);
            return Store.str(order, "GID");
        });
        s.on("GET_STOCK_IN_LIST", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.store.ofShop("stock_in", req.shopId())) {
                if (!req.str("OrderNo").isEmpty() && !Store.str(o, "SI_TrackingNo").contains(req.str("OrderNo"))) continue;
                if (!req.str("InType").isEmpty() && !req.str("InType").equals(Store.str(o, "SI_InType"))) continue;
                if (!inTime(req, Store.str(o, "SI_CreateTime"))) continue;
                rows.add(o);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "SI_CreateTime")).reversed());
            return Store.page(rows, req);
        });

        // ---- one goods item's histories
        s.on("STOCK_IN_LIST", req -> Store.page(lines(s.store, req, "stock_in", "SI_", "SID_", "InType", "SI_InType"), req));
        s.on("STOCK_OUT_LIST", req -> Store.page(lines(s.store, req, "stock_out", "SO_", "SOD_", "OutType", "SO_OutType"), req));
        s.on("PRODUCT_STOCK_CHECK", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.store.ofShop("stock_check", req.shopId()))
                for (JsonElement e : o.getAsJsonArray("GoodsDetailList")) {
                    JsonObject d = e.getAsJsonObject();
                    if (req.str("PM_GID").equals(Store.str(d, "PM_GID")) && inTime(req, Store.str(d, "SCD_CreateTime"))) rows.add(d);
                }
            rows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "SCD_CreateTime")).reversed());
            return Store.page(rows, req);
        });
        s.on("STOCK_CHANGE_LIST", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.store.ofShop("stock_changes", req.shopId())) {
                if (!req.str("PM_GID").equals(Store.str(c, "PM_GID"))) continue;
                if (!req.str("ChangeType").isEmpty() && !req.str("ChangeType").equals(Store.str(c, "SC_ChangeType"))) continue;
                if (!inTime(req, Store.str(c, "SC_CreateTime"))) continue;
                rows.add(c);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "SC_CreateTime")).reversed());
            return Store.page(rows, req);
        });
        s.on("PRODUCT_SALE_HISTORY", req -> {
            String vip = req.str("VIP_Info");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : s.store.ofShop("goods_sales", req.shopId())) {
                if (!req.str("PM_GID").equals(Store.str(r, "PM_GID"))) continue;
                if (!vip.isEmpty() && !Store.str(r, "VIP_Name").contains(vip) && !Store.str(r, "VIP_Card").contains(vip)) continue;
                if (!inTime(req, Store.str(r, "CO_UpdateTime"))) continue;
                rows.add(r);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "CO_UpdateTime")).reversed());
            return Store.page(rows, req);
        });

        // ---- permissions of the goods detail tabs
        s.on("GET_LIST_MENU", req -> {
            JsonArray resources = new JsonArray();
            for (String[] r : RESOURCES) {
                JsonObject o = new JsonObject();
                o.addProperty("GID", r[0]);
                o.addProperty("RS_Name", r[1]);
                resources.add(o);
            }
            JsonObject menu = new JsonObject();
            menu.addProperty("MM_Name", "商品信息");
            menu.add("ResourcesList", resources);
            JsonArray a = new JsonArray();
            a.add(menu);
            return a;
        });
        s.on("GET_ROLE", req -> {
            JsonObject role = s.store.find("roles", "GID", req.str("GID"));
            JsonObject o = new JsonObject();
            if (role != null) {
                o.add("RR_GIDList", role.get("RR_GIDList"));
            } else {
                JsonArray all = new JsonArray();
                for (String[] r : RESOURCES) all.add(r[0]);
                o.add("RR_GIDList", all);
            }
            return o;
        });

        // ---- images (goods, packages, custom fields, members)
        s.on("UPLOAD_MEMBER_PHOTO", req -> {
            if (req.file == null || req.file.length == 0) throw new StubServer.Fail("请选择图片");
            JsonObject p = new JsonObject();
            p.addProperty("data", Base64.getEncoder().encodeToString(req.file));
            s.store.insert("photos", p);
            return "/img/upload/" + Store.str(p, "GID") + ".png";
        });
    }

    /**
     * A sale of the cashier: lowers the stock of the goods item, records the movement (商品消费, 11) and a line of its
     * sales history (PRODUCT_SALE_HISTORY). For the cashier's order endpoints.
     */
    public static void sell(Store st, String shopGid, String shopName, String pmGid, double number, double price,
                            String orderCode, String vipCard, String vipName, String creator) {
        JsonObject g = st.find("goods", "GID", pmGid);
        if (g == null) return;
        if ((int) Store.num(g, "PM_IsService") != 1) {
            g.addProperty("Stock_Number", Store.num(g, "Stock_Number") - number);
            JsonObject c = new JsonObject();
            c.addProperty("SM_GID", shopGid);
            c.addProperty("SM_Name", shopName);
            c.addProperty("PM_GID", pmGid);
            c.addProperty("SC_OrderCode", orderCode);
            c.addProperty("SC_ChangeType", "11");
            c.addProperty("SC_ChangeNumber", -number);
            c.addProperty("SC_AfterNumber", Store.num(g, "Stock_Number"));
            c.addProperty("SC_CreateTime", Store.now());
            c.addProperty("SC_Creator", creator);
            st.insert("stock_changes", c);
        }
        JsonObject r = new JsonObject();
        r.addProperty("SM_GID", shopGid);
        r.addProperty("PM_GID", pmGid);
        r.addProperty("CO_OrderCode", orderCode);
        r.addProperty("CO_UpdateTime", Store.now());
        r.addProperty("VIP_Card", vipCard);
        r.addProperty("VIP_Name", vipName);
        r.addProperty("PM_Number", number);
        r.addProperty("PM_UnitPrice", price);
        r.addProperty("SumPrice", Store.money(number * price));
        r.addProperty("CO_Creator", creator);
        st.insert("goods_sales", r);
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject goods(Store st, StubServer.Req req, String gid) {
        JsonObject g = st.find("goods", "GID", gid);
        return g != null && req.shopId().equals(Store.str(g, "SM_GID")) ? g : null;
    }

    /** The shop's goods filtered by the list screens' keys, sorted by SortType. */
    private static List<JsonObject> filterGoods(Store st, StubServer.Req req) {
        String key = req.str("PM_CodeOrNameOrSimpleCode");
        String service = req.str("PM_IsService");
        String group = req.str("PT_GID");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : st.ofShop("goods", req.shopId())) {
            if (!key.isEmpty() && !Store.str(g, "PM_Name").contains(key) && !Store.str(g, "PM_Code").contains(key)
                    && !Store.str(g, "PM_SimpleCode").toLowerCase().contains(key.toLowerCase())) continue;
            if (!service.isEmpty() && (int) Store.num(g, "PM_IsService") != (int) parse(service)) continue;
            if (!group.isEmpty() && !"combo".equals(group) && !group.equals(Store.str(g, "PT_ID"))) {
                JsonObject pg = st.find("groups", "GID", Store.str(g, "PT_ID"));
                if (pg == null || !group.equals(Store.str(pg, "PT_Parent"))) continue;
            }
            if ("combo".equals(group)) continue;
            if (!range(req, "PM_UnitPriceMin", "PM_UnitPriceMax", Store.num(g, "PM_UnitPrice"))) continue;
            if (!range(req, "PurchasePriceMin", "PurchasePriceMax", Store.num(g, "PM_PurchasePrice"))) continue;
            if (!range(req, "StockMin", "StockMax", Store.num(g, "Stock_Number"))) continue;
            rows.add(g);
        }
        switch (req.integer("SortType", 0)) {
            case 1:
                rows.sort(Comparator.comparing(g -> Store.str(g, "PM_Name")));
                break;
            case 2:
                rows.sort(Comparator.comparingDouble(g -> Store.num(g, "PM_CustomSort")));
                break;
            case 3:
                rows.sort(Comparator.comparingDouble((JsonObject g) -> Store.num(g, "PM_UnitPrice")).reversed());
                break;
            default:
                rows.sort(Comparator.comparing((JsonObject g) -> Store.str(g, "PM_CreateTime")).reversed());
                break;
        }
        return rows;
    }

    /** Goods rows with their stock record (SP_GID, SP_Number) and last stock check (SCD_CreateTime, SCD_Creator). */
    private static List<JsonObject> stockRows(Store st, StubServer.Req req, List<JsonObject> goods) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject row = g.deepCopy();
            row.addProperty("SP_GID", Store.str(g, "GID"));
            row.addProperty("SP_Number", Store.num(g, "Stock_Number"));
            for (JsonObject o : st.ofShop("stock_check", req.shopId()))
                for (JsonElement e : o.getAsJsonArray("GoodsDetailList"))
                    if (Store.str(g, "GID").equals(Store.str(e.getAsJsonObject(), "PM_GID"))) {
                        row.addProperty("SCD_CreateTime", Store.str(o, "SC_CreateTime"));
                        row.addProperty("SCD_Creator", Store.str(o, "SC_Hander"));
                    }
            rows.add(row);
        }
        return rows;
    }

    private static boolean range(StubServer.Req req, String min, String max, double v) {
        if (!req.str(min).isEmpty() && v < req.num(min)) return false;
        return req.str(max).isEmpty() || v <= req.num(max);
    }

    private static boolean inTime(StubServer.Req req, String time) {
        String start = req.str("StartTime"), end = req.str("EndTime");
        if (!start.isEmpty() && time.compareTo(start) < 0) return false;
        return end.isEmpty() || time.compareTo(end.length() == 10 ? end + " 23:59:59" : end) <= 0;
    }

    private static double parse(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Values of list keys such as GIDList[0], GIDList[1]. */
    private static List<String> indexed(StubServer.Req req, String name) {
        List<String> out = new ArrayList<>();
        for (Map<String, String> row : req.list(name)) {
            String v = row.get("");
            if (v != null && !v.isEmpty()) out.add(v);
        }
        return out;
    }

    private static final String[] TEXT = {"PM_Name", "PM_Code", "PM_SimpleCode", "PM_Metering", "PM_MemPrice", "PM_Brand",
            "PM_Modle", "PM_BigImg", "PM_ShelfLife", "PM_PLUNumber", "PM_ActiveType"};
    private static final String[] NUMBER = {"PM_UnitPrice", "PM_PurchasePrice", "PM_StockPoliceValue", "PM_ChangeNumber",
            "PM_WhetherToWeigh", "PM_CustomSort", "PM_IsDiscount", "PM_SpecialOfferMoney", "PM_SpecialOfferValue",
            "PM_MinDisCountValue", "PM_IsPoint", "PM_FixedIntegralValue"};

    /** ADD_PRODUCT / EDIT_PRODUCT (g = the row edited, null for a new one). */
    private static JsonObject saveGoods(Store st, StubServer.Req req, JsonObject g) {
        String name = req.str("PM_Name").trim();
        String code = req.str("PM_Code").trim();
        if (name.isEmpty()) throw new StubServer.Fail("请输入商品名称");
        if (code.isEmpty()) throw new StubServer.Fail("请输入商品编码");
        for (JsonObject o : st.ofShop("goods", req.shopId()))
            if (o != g && code.equals(Store.str(o, "PM_Code"))) throw new StubServer.Fail("商品编码已存在");
        for (JsonObject p : st.ofShop("packages", req.shopId()))
            if (code.equals(Store.str(p, "PC_Code"))) throw new StubServer.Fail("商品编码已存在");
        boolean isNew = g == null;
        if (isNew) {
            g = new JsonObject();
            g.addProperty("SM_GID", req.shopId());
            g.addProperty("PM_IsService", req.integer("PM_IsService", 0));
            g.addProperty("Stock_Number", req.num("Stock_Number"));
            g.addProperty("PM_CreateTime", Store.now());
            g.addProperty("PM_Creator", req.user == null ? "" : Store.str(req.user, "UM_Name"));
            g.addProperty("PM_SynType", 1);
            g.addProperty("GroupCount", "1");
        }
        for (String k : TEXT) g.addProperty(k, req.str(k).trim());
        for (String k : NUMBER) g.addProperty(k, req.num(k));
        if (req.str("PM_CustomSort").isEmpty()) g.addProperty("PM_CustomSort", 9999);
        if (req.str("PM_SpecialOfferMoney").isEmpty()) g.addProperty("PM_SpecialOfferMoney", -1);
        if (req.str("PM_IsPoint").isEmpty()) g.addProperty("PM_IsPoint", 1);
        JsonObject group = st.find("groups", "GID", req.str("PT_ID"));
        g.addProperty("PT_ID", group == null ? "" : Store.str(group, "GID"));
        g.addProperty("PT_Name", group == null ? "" : Store.str(group, "PT_Name"));
        JsonArray fields = new JsonArray();
        for (Map<String, String> f : req.list("CustomFields")) {
            JsonObject o = new JsonObject();
            o.addProperty("CF_GID", f.get("CF_GID") == null || f.get("CF_GID").isEmpty() ? Store.newGid() : f.get("CF_GID"));
            o.addProperty("CF_FieldName", f.get("CF_FieldName"));
            o.addProperty("CF_Value", f.get("CF_Value"));
            fields.add(o);
        }
        g.add("CustomFields", fields);
        g.addProperty("PM_UpdateTime", Store.now());
        if (isNew) st.insert("goods", g);
        return g;
    }

    /** ADD_PRODUCT_COMBO / EDIT_PRODUCT_COMBO. */
    private static JsonObject savePackage(Store st, StubServer.Req req, JsonObject p) {
        String name = req.str("PC_Name").trim();
        String code = req.str("PC_Code").trim();
        if (name.isEmpty()) throw new StubServer.Fail("请输入套餐名称");
        if (code.isEmpty()) throw new StubServer.Fail("请输入套餐编码");
        for (JsonObject o : st.ofShop("packages", req.shopId()))
            if (o != p && code.equals(Store.str(o, "PC_Code"))) throw new StubServer.Fail("套餐编码已存在");
        for (JsonObject g : st.ofShop("goods", req.shopId()))
            if (code.equals(Store.str(g, "PM_Code"))) throw new StubServer.Fail("套餐编码已存在");
        List<Map<String, String>> items = req.list("PC_ProductJsonList");
        if (items.isEmpty()) throw new StubServer.Fail("套餐商品不能为空");
        JsonArray json = new JsonArray();
        for (Map<String, String> item : items) {
            JsonObject g = goods(st, req, item.get("GID"));
            if (g == null) throw new StubServer.Fail("商品不存在: " + item.get("PM_Name"));
            if (req.integer("PC_Type", 0) == 1 && (int) Store.num(g, "PM_IsService") != 1)
                throw new StubServer.Fail("充次套餐不能包含普通商品");
            JsonObject o = new JsonObject();
            o.addProperty("GID", item.get("GID"));
            o.addProperty("PM_Name", Store.str(g, "PM_Name"));
            o.addProperty("PM_Number", parse(item.get("PM_Number")));
            o.addProperty("PM_UnitPrice", parse(item.get("PM_UnitPrice")));
            o.addProperty("PM_Amount", parse(item.get("PM_Amount")));
            o.addProperty("PM_FixedIntegralValue", parse(item.get("PM_FixedIntegralValue")));
            json.add(o);
        }
        boolean isNew = p == null;
        if (isNew) {
            p = new JsonObject();
            p.addProperty("SM_GID", req.shopId());
            p.addProperty("PC_SynState", 1);
        }
        p.addProperty("PC_Code", code);
        p.addProperty("PC_Name", name);
        p.addProperty("PC_specification", req.str("PC_specification"));
        p.addProperty("PC_Price", req.str("PC_Price"));
        p.addProperty("PC_Remark", req.str("PC_Remark"));
        p.addProperty("PC_Discount", req.num("PC_Discount"));
        p.addProperty("PC_Integral", req.str("PC_Integral"));
        p.addProperty("PC_Image", req.str("PC_Image"));
        p.addProperty("PC_Type", req.integer("PC_Type", 0));
        p.addProperty("PC_CustomSort", req.str("PC_CustomSort").isEmpty() ? 9999 : req.integer("PC_CustomSort", 9999));
        p.addProperty("PC_ProductJson", json.toString());
        if (isNew) st.insert("packages", p);
        return p;
    }

    /** A package as a goods row of the cashier (PM_IsService 3, group "combo", items in ComboProductInfo). */
    private static JsonObject packageAsGoods(Store st, JsonObject p) {
        JsonObject g = new JsonObject();
        g.addProperty("GID", Store.str(p, "GID"));
        g.addProperty("PM_Name", Store.str(p, "PC_Name"));
        g.addProperty("PM_Code", Store.str(p, "PC_Code"));
        g.addProperty("PM_UnitPrice", parse(Store.str(p, "PC_Price")));
        g.addProperty("PM_Modle", Store.str(p, "PC_specification"));
        g.addProperty("PM_BigImg", Store.str(p, "PC_Image"));
        g.addProperty("PM_IsService", 3);
        g.addProperty("PM_IsDiscount", Store.num(p, "PC_Discount") > 0 ? 1 : 0);
        g.addProperty("PM_SpecialOfferMoney", -1);
        g.addProperty("PM_FixedIntegralValue", parse(Store.str(p, "PC_Integral")));
        g.addProperty("PM_CustomSort", Store.num(p, "PC_CustomSort"));
        g.addProperty("PT_ID", "combo");
        g.addProperty("PT_Name", "套餐");
        g.addProperty("GroupCount", "1");
        g.addProperty("PC_ProductJson", Store.str(p, "PC_ProductJson"));
        JsonArray info = new JsonArray();
        for (JsonElement e : JsonParser.parseString(Store.str(p, "PC_ProductJson")).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject goods = st.find("goods", "GID", Store.str(item, "GID"));
            JsonObject o = new JsonObject();
            o.addProperty("GID", Store.str(item, "GID"));
            o.addProperty("PM_Name", Store.str(item, "PM_Name"));
            o.addProperty("PT_ID", goods == null ? "" : Store.str(goods, "PT_ID"));
            info.add(o);
        }
        g.add("ComboProductInfo", info);
        return g;
    }

    /** A new stock order with its common columns (prefix SI_, SO_ or SC_). */
    private static JsonObject order(StubServer.Req req, String prefix, String no) {
        JsonObject o = new JsonObject();
        o.addProperty("SM_GID", req.shopId());
        o.addProperty("SM_Name", req.shop == null ? "" : Store.str(req.shop, "SM_Name"));
        o.addProperty(prefix + "TrackingNo", no);
        o.addProperty(prefix + "CreateTime", Store.now());
        o.addProperty(prefix + "Hander", req.str("Hander"));
        o.addProperty(prefix + "Remark", req.str("Remark"));
        return o;
    }

    private static JsonObject detail(JsonObject g, double number, double price, double total) {
        JsonObject d = new JsonObject();
        d.addProperty("PM_GID", Store.str(g, "GID"));
        d.addProperty("PM_Name", Store.str(g, "PM_Name"));
        d.addProperty("PM_Code", Store.str(g, "PM_Code"));
        d.addProperty("PM_Modle", Store.str(g, "PM_Modle"));
        d.addProperty("PM_SimpleCode", Store.str(g, "PM_SimpleCode"));
        d.addProperty("PM_Metering", Store.str(g, "PM_Metering"));
        d.addProperty("PM_UnitPrice", Store.num(g, "PM_UnitPrice"));
        d.addProperty("Price", price);
        d.addProperty("SID_Amount", number);
        d.addProperty("Total", total == 0 ? Store.money(number * price) : total);
        return d;
    }

    /** Stock-out type (OutType) -> stock-change type (STOCK_CHANGE_LIST ChangeType). */
    private static String outChangeType(String outType) {
        switch (outType) {
            case "0":
                return "10";
            case "1":
                return "11";
            case "2":
                return "12";
            case "3":
                return "13";
            case "5":
                return "15";
            case "6":
                return "16";
            case "7":
                return "17";
            case "8":
                return "8";
            default:
                return "14";
        }
    }

    private static void change(Store st, StubServer.Req req, JsonObject g, String no, String type, double number, String creator) {
        JsonObject c = new JsonObject();
        c.addProperty("SM_GID", req.shopId());
        c.addProperty("SM_Name", req.shop == null ? "" : Store.str(req.shop, "SM_Name"));
        c.addProperty("PM_GID", Store.str(g, "GID"));
        c.addProperty("SC_OrderCode", no);
        c.addProperty("SC_ChangeType", type);
        c.addProperty("SC_ChangeNumber", number);
        c.addProperty("SC_AfterNumber", Store.num(g, "Stock_Number"));
        c.addProperty("SC_CreateTime", Store.now());
        c.addProperty("SC_Creator", creator);
        st.insert("stock_changes", c);
    }

    /** One goods item's lines of the stock-in or stock-out orders (STOCK_IN_LIST / STOCK_OUT_LIST rows). */
    private static List<JsonObject> lines(Store st, StubServer.Req req, String table, String p, String dp, String typeKey, String typeCol) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : st.ofShop(table, req.shopId())) {
            if (!req.str(typeKey).isEmpty() && !req.str(typeKey).equals(Store.str(o, typeCol))) continue;
            if (!inTime(req, Store.str(o, p + "CreateTime"))) continue;
            for (JsonElement e : o.getAsJsonArray("GoodsDetailList")) {
                JsonObject d = e.getAsJsonObject();
                if (!req.str("PM_GID").equals(Store.str(d, "PM_GID"))) continue;
                JsonObject r = new JsonObject();
                r.addProperty("GID", Store.str(o, "GID"));
                r.addProperty(p + "TrackingNo", Store.str(o, p + "TrackingNo"));
                r.addProperty(typeCol, Store.str(o, typeCol));
                r.addProperty(p + "CreateTime", Store.str(o, p + "CreateTime"));
                r.addProperty(p + "Hander", Store.str(o, p + "Hander"));
                r.addProperty("SM_Name", Store.str(o, "SM_Name"));
                r.addProperty(dp + "Amount", Store.num(d, "SID_Amount"));
                r.addProperty(dp + "TotalPrice", Store.num(d, "Total"));
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, p + "CreateTime")).reversed());
        return rows;
    }
}
