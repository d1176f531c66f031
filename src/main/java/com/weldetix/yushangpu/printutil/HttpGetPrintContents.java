/*
 * Prints a receipt for each kind of document. Every entry method passes a type code and a display
 * title to print, which checks the saved type filter and posts Type and GID to the print-content
 * endpoint. The reply is parsed into Print_HYKK_Bean and passed to format. format lays out header,
 * order details, item lists, non-zero amounts, points, member balance and footer on a fresh
 * PrinterUtils, then returns it cut, ready to send PRINT_TIMES copies. The request is
 * asynchronous, so printing happens later in the callback, not before the entry method returns.
 */
package com.weldetix.yushangpu.printutil;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.printutil.bean.Print_HYKK_Bean;
import com.weldetix.yushangpu.tools.StringUtil;

import java.util.List;
import java.util.Map;

/**
 * 各类单据的小票: 从服务器取单据的打印内容, 排版后发给小票打印机
 */
public class HttpGetPrintContents {

    //商品消费
    public static void SPXF(Context context, String gid) {
        print("SPXF", "商品消费", gid, null);
    }

    //快速消费
    public void KSXF(Context context, String gid) {
        print("KSXF", "快速消费", gid, null);
    }

    //会员充值
    public void HYCZ(Context context, String gid) {
        print("HYCZ", "会员充值", gid, null);
    }

    //会员充次
    public void HYCC(Context context, String gid) {
        print("HYCC", "会员充次", gid, null);
    }

    //会员开卡
    public void HYKK(Context context, String gid) {
        print("HYKK", "会员开卡", gid, null);
    }

    //会员延期
    public void HYYQ(Context context, String gid) {
        print("HYYQ", "会员延期", gid, null);
    }

    //计次消费
    public void JCXF(Context context, String gid) {
        print("JCXF", "计次消费", gid, null);
    }

    //积分兑换
    public void JFDH(Context context, String gid) {
        print("JFDH", "积分兑换", gid, null);
    }

    //商品退货
    public void SPTH(Context context, String gid) {
        print("SPTH", "商品退货", gid, null);
    }

    //商品入库
    public void RK(Context context, String gid) {
        print("RK", "商品入库", gid, null);
    }

    //商品出库
    public void CK(Context context, String gid) {
        print("CK", "商品出库", gid, null);
    }

    //库存盘点
    public void KCPD(Context context, String gid) {
        print("KCPD", "库存盘点", gid, null);
    }

    //一键加油
    public void YJJY(Context context, String gid) {
        print("YJJY", "一键加油", gid, null);
    }

    //房台消费
    public void FTXFTABLE(Context context, String gid, String state) {
        print("FTXFTABLE", "房台消费", gid, state);
    }

    /**
     * An empty gid ends quietly. A non-empty PRINT_TYPES list must contain the exact type code:
     * [SPXF] lets SPXF through but drops HYCZ.
     */
    private static void print(String type, final String name, String gid, final String state) {
        //没有单据, 或这类单据不打印 (是否打印由调用处按设置或勾选决定)
        if (TextUtils.isEmpty(gid)
                || (!GetPrintSet.PRINT_TYPES.isEmpty() && !GetPrintSet.PRINT_TYPES.contains(type))) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("Type", type);
        params.put("GID", gid);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.PRINT_CONTENT, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                Print_HYKK_Bean bean = res.getData(Print_HYKK_Bean.class);
                if (bean != null) {
                    // Nothing prints when the reply has no payload.
                    format(name, state, bean).print();
                }
            }
        });
    }

    private static PrinterUtils format(String name, String state, Print_HYKK_Bean bean) {
        PrinterUtils p = new PrinterUtils();
        // An empty configured title falls back to the shop name, printed centred in double size;
        // big(false) then restores normal size for the rest.
        p.center().big(true).text(TextUtils.isEmpty(GetPrintSet.PRINT_TITLE) ? MyApplication.SHOP_NAME : GetPrintSet.PRINT_TITLE);
        // The optional state is appended in parentheses, e.g. title 房台消费 with state S prints
        // 房台消费(S).
        p.big(false).text(TextUtils.isEmpty(state) ? name : name + "(" + state + ")");
        p.left();
        p.text("单号: " + str(bean.getOrderCode()));
        p.text("时间: " + str(bean.getCheckoutDate()));
        p.text("收银员: " + str(bean.getCashier()));
        // The member line, and further down the balance and points rows, appear only when the
        // reply names a member.
        if (!TextUtils.isEmpty(bean.getVIP_Name())) {
            p.text("会员: " + bean.getVIP_Name() + "  卡号: " + str(bean.getVCH_Card()));
        }
        p.divider();

        //商品, 服务, 赠品
        boolean hasGoods = goods(p, bean.getGoodsList());
        // goods is on the left of || so each list is still printed after hasGoods is already true;
        // with the operands swapped, the service and gift lists would be skipped.
        hasGoods = goods(p, bean.getServiceList()) || hasGoods;
        hasGoods = goods(p, bean.getGiftList()) || hasGoods;
        // The fuel entry arrives as a loose map. Its quantity and unit are joined without a space,
        // e.g. CO_Number 30 and OM_Unit L give 30L.
        if (bean.getOilsObj() instanceof Map) {
            Map oil = (Map) bean.getOilsObj();
            p.row(str(oil.get("OM_Name")), str(oil.get("CO_Number")) + str(oil.get("OM_Unit")));
            hasGoods = true;
        }
        // The closing divider is drawn only when some item line was printed, so two dividers never
        // follow each other.
        if (hasGoods) {
            p.divider();
        }

        // money skips zero amounts, so each receipt shows only the amounts its document fills. A
        // top-up, for example, shows 充值金额 but no 应收 row when that is 0.
        money(p, "应收", bean.getYSMoney());
        money(p, "优惠", bean.getDiscountAmount());
        money(p, "充值金额", bean.getRechargeTotal());
        money(p, "赠送金额", bean.getGiveMoney());
        money(p, "开卡金额", bean.getInitialAmount());
        money(p, "工本费", bean.getVCH_Fee());
        money(p, "实收", bean.getSSMoney());
        money(p, "找零", bean.getZLMoney());
        if (bean.getPayInfo() != null && !TextUtils.isEmpty(str(bean.getPayInfo()))) {
            p.text("支付方式: " + str(bean.getPayInfo()));
        }
        if (!TextUtils.isEmpty(bean.getTS_OverTime())) {
            p.text("有效期至: " + bean.getTS_OverTime());
        }
        if (bean.getIntegralAdd() != 0) {
            p.row("本次积分", StringUtil.twoNum(bean.getIntegralAdd()));
        }
        if (bean.getIntegralDeduct() != 0) {
            p.row("扣除积分", StringUtil.twoNum(bean.getIntegralDeduct()));
        }
        if (!TextUtils.isEmpty(bean.getVIP_Name())) {
            p.row("会员余额", StringUtil.twoNum(bean.getVCH_Money()));
            p.row("会员积分", StringUtil.twoNum(bean.getVCH_Point()));
        }
        if (!TextUtils.isEmpty(bean.getRemark())) {
            p.text("备注: " + bean.getRemark());
        }
        if (!TextUtils.isEmpty(GetPrintSet.PRINT_FOOTER)) {
            p.divider().center().text(GetPrintSet.PRINT_FOOTER);
        }
        return p.cut();
    }

    //单据明细: 名称, 数量 x 单价, 小计
    private static boolean goods(PrinterUtils p, Object list) {
        // Takes an Object because the bean exposes its lists untyped; non-list, null or empty
        // input prints nothing and returns false. A non-empty list returns true even if none of
        // its entries is a Map.
        if (!(list instanceof List) || ((List) list).isEmpty()) {
            return false;
        }
        for (Object o : (List) list) {
            if (o instanceof Map) {
                Map item = (Map) o;
                p.text(str(item.get("PM_Name")));
                // Each item takes two lines: the name, then an indented quantity x unit price with
                // the line total at the right edge.
                p.row("  " + num(item.get("PM_Number")) + " x " + two(item.get("PM_UnitPrice")), two(item.get("PM_Money")));
            }
        }
        return true;
    }

    private static void money(PrinterUtils p, String name, double value) {
        if (value != 0) {
            p.row(name, StringUtil.twoNum(value));
        }
    }

    /**
     * Whole numbers print without decimals, e.g. 2.0 gives 2, while 1.5 goes through
     * StringUtil.twoNum. The 1e9 limit keeps large values away from the long cast, and non-numbers
     * print as their text.
     */
    private static String num(Object o) {
        if (o instanceof Number) {
            double d = ((Number) o).doubleValue();
            return d == Math.floor(d) && Math.abs(d) < 1e9 ? String.valueOf((long) d) : StringUtil.twoNum(d);
        }
        return str(o);
    }

    private static String two(Object o) {
        return o instanceof Number ? StringUtil.twoNum(((Number) o).doubleValue()) : str(o);
    }

    /**
     * Turns null into an empty string so missing reply fields never print as null.
     */
    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }
}
