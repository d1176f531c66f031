/*
 * Uploads consumption orders that were stored locally while offline, then deletes each one's local
 * rows once the server answers. queryOrderList keeps the callback and starts AllOrderAsyncTask. In
 * the background, that task loads the "SPXF" orders for the current account and attaches each
 * order's goods, pay results and pay types from three other tables. Back on the main thread,
 * orderpay posts every order as form fields. The callback then hears once per order, through
 * onResponse or onErrorResponse, or once with a message if nothing is stored.
 */
package com.weldetix.yushangpu.model;

import android.os.AsyncTask;

import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.bean.OffineConsumeOrderBean;
import com.weldetix.yushangpu.bean.OffineOrderPayResult;
import com.weldetix.yushangpu.bean.PayType;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.db.OrderPayDB;
import com.weldetix.yushangpu.db.OrderPayResultDB;
import com.weldetix.yushangpu.db.OrderPayTypeDB;
import com.weldetix.yushangpu.db.PayGoodsDB;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;

import java.util.ArrayList;
import java.util.List;

/*
本地离线存储的订单数据,提交数据环节
 */
public class OffineOrderSubmit {

    /**
     * Replaced with the query result in doInBackground and read in onPostExecute, so it holds only
     * the orders from the latest run.
     */
    private List<OffineConsumeOrderBean> mOrderList = new ArrayList<>();

    /**
     * Read when each response arrives, not when the request is sent, so a later queryOrderList
     * call also receives the results of uploads still in flight.
     */
    private CallBack mBack;


    /**
     * The callback must be non-null: it is invoked even when there are no orders.
     */
    public void queryOrderList(CallBack callBack) {
        this.mBack = callBack;
        new AllOrderAsyncTask().execute();
    }

    /**
     * Flattens one order into bracket-indexed form keys; two pay types, for example, produce
     * PayResult[PayTypeList][0][...] and PayResult[PayTypeList][1][...].
     */
    private void orderpay(OffineConsumeOrderBean orderBean) {
        List<PayType> payTypeList = new ArrayList<>();
        RequestParams requestParams = new RequestParams();
        requestParams.put("CO_OrderCode", orderBean.getCO_OrderCode());
        requestParams.put("OrderTime", orderBean.getOrderTime());//下单时间
        requestParams.put("VIP_Card", orderBean.getVIP_Card());//会员卡号
        requestParams.put("CO_Remark", orderBean.getCO_Remark());
        requestParams.put("Smsg", 0);
        // Only the first pay result is sent; with none, no PayResult keys are added and
        // payTypeList stays empty.
        if (orderBean.getPayResult() != null && orderBean.getPayResult().size() > 0) {
            requestParams.put("PayResult[GiveChange]", Decima2KeeplUtil.stringToDecimal(orderBean.getPayResult().get(0).getGiveChange() + ""));// 找零金额
            requestParams.put("PayResult[PayTotalMoney]", Decima2KeeplUtil.stringToDecimal(orderBean.getPayResult().get(0).getPayTotalMoney() + ""));
            requestParams.put("PayResult[DisMoney]", Decima2KeeplUtil.stringToDecimal(orderBean.getPayResult().get(0).getDisMoney() + ""));
            // Unlike the other amounts, EraseOdd is sent as returned by getMolingMoney, without
            // the decimal conversion.
            requestParams.put("PayResult[EraseOdd]", orderBean.getPayResult().get(0).getMolingMoney());
            // May be null, which is why the next check tests for null as well as size.
            payTypeList = orderBean.getPayResult().get(0).getPayTypeList();
        }
        if (payTypeList != null && payTypeList.size() > 0) {
            for (int i = 0; i < payTypeList.size(); i++) {
                requestParams.put("PayResult[PayTypeList][" + i + "][PayCode]", payTypeList.get(i).getPayCode());  //付款CODE
                requestParams.put("PayResult[PayTypeList][" + i + "][PayName]", payTypeList.get(i).getPayName()); //付款名称
                requestParams.put("PayResult[PayTypeList][" + i + "][PayMoney]", Decima2KeeplUtil.stringToDecimal(payTypeList.get(i).getPayMoney() + ""));  //付款金额
                requestParams.put("PayResult[PayTypeList][" + i + "][PayPoint]", Decima2KeeplUtil.stringToDecimal(payTypeList.get(i).getPayPoint() + ""));  //积分
                requestParams.put("PayResult[PayTypeList][" + i + "][GID]", payTypeList.get(i).getGID());   //固定支付项的gid

            }


        }
        // A null or empty goods list simply sends no Goods keys.
        List<ShopMsg> goodsList = orderBean.getGoods();
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                requestParams.put("Goods[" + i + "][PM_GID]", goodsList.get(i).getGID());
                requestParams.put("Goods[" + i + "][PM_Name]", goodsList.get(i).getPM_Name());   //商品名称
                requestParams.put("Goods[" + i + "][PM_Number]", goodsList.get(i).getNum());    //商品数量
                requestParams.put("Goods[" + i + "][PM_Money]", Decima2KeeplUtil.stringToDecimal(goodsList.get(i).getAllprice() + ""));   //商品合计
                requestParams.put("Goods[" + i + "][EM_GIDList]", goodsList.get(i).getEM_GIDList());  //属性内码
                requestParams.put("Goods[" + i + "][GOD_Proportion]", goodsList.get(i).getGOD_Proportion()); //抽成比例
                requestParams.put("Goods[" + i + "][Type]", goodsList.get(i).getType());
                // ExpiryTime and WR_GIDList are always sent as empty strings.
                requestParams.put("Goods[" + i + "][ExpiryTime]", "");
                requestParams.put("Goods[" + i + "][WR_GIDList]", "");
                requestParams.put("Goods[" + i + "][PM_UnitPrice]", goodsList.get(i).getPM_UnitPrice());  //标准价
                requestParams.put("Goods[" + i + "][PM_MemPrice]", goodsList.get(i).getPM_MemPrice());  //会员价
                requestParams.put("Goods[" + i + "][PM_Discount]", goodsList.get(i).getPD_Discount());  //折扣

            }
        }
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.OFFINE_GOODS_CONSUME_PAY;   //商品消费
        AsyncHttpUtils.postHttp(url, requestParams, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // Local rows are deleted before the caller is told, and res is not inspected
                // first; any onResponse clears the order.
                delSubmitOrder(orderBean.getCO_OrderCode());
                mBack.onResponse(res);

            }

            @Override
            public void onErrorResponse(Object o) {
                // On error the stored rows are kept, so the order is sent again on the next
                // queryOrderList.
                super.onErrorResponse(o);
                mBack.onErrorResponse(o);
            }
        });
    }

    /*
    删除已经上传成功的订单号
     */
    private void delSubmitOrder(String coOrderCode) {
        // The first two tables are filtered by order code and current account, the last two by
        // order code only.
        OrderPayDB.delOffinePayList(MyApplication.getInstance(), coOrderCode, MyApplication.currentAccount);
        PayGoodsDB.delPayGoodsList(MyApplication.getInstance(), coOrderCode, MyApplication.currentAccount);
        OrderPayResultDB.delOffinePayList(MyApplication.getInstance(), coOrderCode);
        OrderPayTypeDB.delOffinePayList(MyApplication.getInstance(), coOrderCode);
    }


    /*
   获取全部数据
    */
    private class AllOrderAsyncTask extends AsyncTask<String, Integer, List<ShopMsg>> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Integer... integers) {
        }

        /**
         * Runs off the main thread, so all the database reads happen here; its return value is not
         * used.
         */
        @Override
        protected List<ShopMsg> doInBackground(String... strings) {
            mOrderList = OrderPayDB.queryOffinePayList(MyApplication.getInstance(), "SPXF", MyApplication.currentAccount);
            if (mOrderList != null && mOrderList.size() > 0) {
                for (int i = 0; i < mOrderList.size(); i++) {

                    // Each order makes three lookups by its order code.
                    List<ShopMsg> goodsList = PayGoodsDB.queryPayGoods(MyApplication.getInstance(), mOrderList.get(i).getCO_OrderCode(), MyApplication.currentAccount);
                    List<OffineOrderPayResult> payResultList = OrderPayResultDB.queryOffinePayResultList(MyApplication.getInstance(), mOrderList.get(i).getCO_OrderCode());
                    List<PayType> payTypeList = OrderPayTypeDB.queryOffinePayTypeList(MyApplication.getInstance(), mOrderList.get(i).getCO_OrderCode());

                    // Pay types are attached only when both lists are non-empty; otherwise
                    // orderpay sends no PayResult[PayTypeList] keys.
                    if (payResultList != null && payResultList.size() > 0 && payTypeList != null && payTypeList.size() > 0) {
                        payResultList.get(0).setPayTypeList(payTypeList);
                    }
                    // Either list may be null here; orderpay checks for null before using them.
                    mOrderList.get(i).setPayResult(payResultList);
                    mOrderList.get(i).setGoods(goodsList);
                }
            }
            return null;
        }

        /**
         * Runs on the main thread and starts one POST per order without waiting between them, so
         * responses and callbacks can come back in any order.
         */
        @Override
        protected void onPostExecute(List<ShopMsg> appointmentData) {
            if (mOrderList != null && mOrderList.size() > 0) {
                for (int i = 0; i < mOrderList.size(); i++) {
                    orderpay(mOrderList.get(i));
                }
            } else {
                // With no stored orders, a single success-style response carries the message
                // instead.
                BaseRes baseRes = new BaseRes();
                baseRes.setMsg("无订单数据,无需上传");
                mBack.onResponse(baseRes);
            }

        }

    }
}
