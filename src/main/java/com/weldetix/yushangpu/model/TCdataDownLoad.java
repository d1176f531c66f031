/*
 * Downloads combo goods from the COMBOGOODS endpoint into local SQLite tables for the current
 * account. DownLoadData chooses a path by mType: 0 requests DataType 2 into the goods table, and
 * any other value requests DataType 10 into the Hycc goods table. Both paths first ask for a
 * one-record page only to read the total count, clear the target table, then fetch the records and
 * insert them in a ThreadPool serial task. The callback is told only about errors.
 */
package com.weldetix.yushangpu.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.db.HyccGoodsDB;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.tools.InitializeService;
import com.weldetix.yushangpu.tools.ThreadPool;

import java.util.List;

public class TCdataDownLoad {
    private CallBack mBack;
    private Context mContext;
    private int mType;
    /**
     * Taken when DownLoadData is called and used for the inserts, while table clearing reads
     * MyApplication.currentAccount again when the response arrives.
     */
    private String mAccount;


    /**
     * Overwrites the shared fields, so a second call before responses arrive changes the callback
     * and context the pending handlers use.
     */
    public void DownLoadData(Context mContext, int mType, CallBack callBack) {
        this.mBack = callBack;
        this.mContext = mContext;
        this.mType = mType;
        this.mAccount = MyApplication.currentAccount;
        if (this.mType == 0) {
            downLoadShowGoods();
        } else {
            downLoadHyccGoods();
        }
    }


    private void downLoadShowGoods() {
        RequestParams rps = new RequestParams();
        // PageSize 1 makes this a probe; only DataCount from the reply is used.
        rps.put("PageIndex", 1);
        rps.put("PageSize", 1);
        rps.put("PT_GID", "");
        rps.put("DataType", 2);
        rps.put("showGroupPro", 1);
        rps.put("PM_CodeOrNameOrSimpleCode", "");
        rps.put("SortType", 0);
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.COMBOGOODS;
        AsyncHttpUtils.postHttp(url, rps, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                BasePageRes basePageRes = (BasePageRes) res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                // The table is emptied before any page is fetched, so a failed page leaves the
                // table partly filled.
                HelperSQLite.getInstance(mContext).clearGoodsTable(mContext, MyApplication.currentAccount);
                int dataCount = basePageRes.getDataCount();


                // download in pages of 200
                int pageTotal = 0;
                // Example: 450 records gives 450 % 200 = 50, so 450 / 200 + 1 = 3 pages; 400 gives
                // exactly 2; 0 gives no pages and leaves the table empty.
                if (dataCount % 200 == 0) {
                    pageTotal = dataCount / 200;
                } else {
                    pageTotal = dataCount / 200 + 1;

                }
                for (int i = 0; i < pageTotal; i++) {
                    // The same RequestParams instance is changed for every page before its request
                    // is posted.
                    rps.put("PageIndex", (i + 1));
                    rps.put("PageSize", 200);
                    AsyncHttpUtils.postHttp(url, rps, new CallBack() {
                        @Override
                        public void onResponse(BaseRes res) {
                            BasePageRes basePageRes = (BasePageRes) res.getData(new TypeToken<BasePageRes>() {
                            }.getType());
                            List<ShopMsg> shopMsgList = (List<ShopMsg>) basePageRes.getData(new TypeToken<List<ShopMsg>>() {
                            }.getType());
                            // Empty or null pages insert nothing; serial tasks run the inserts one
                            // task after another, off the response callback.
                            if (shopMsgList != null && shopMsgList.size() > 0) {
                                ThreadPool.getInstantiation().addSerialTask(() -> {
                                    for (ShopMsg shopMsg : shopMsgList) {
                                        shopMsg.init();
                                    // If InitializeService.helperSQLite is null, the page's
                                    // records are skipped without any error.
                                    if (InitializeService.helperSQLite != null) {
                                        InitializeService.helperSQLite.insertGoodsDate(shopMsg, mAccount);
                                    }
                                    }

                                });

                            }
                        }

                        @Override
                        public void onErrorResponse(Object o) {
                            // A failed page is reported on its own while the other page requests
                            // continue.
                            super.onErrorResponse(o);
                            mBack.onErrorResponse(o);
                        }
                    });

                }
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                mBack.onErrorResponse(o);
            }
        });

    }

    /**
     * Fetches every record in a single request by reusing the probe parameters with PageSize set
     * to the count.
     */
    private void downLoadHyccGoods() {
        RequestParams rps = new RequestParams();
        rps.put("PageIndex", 1);
        rps.put("PageSize", 1);
        rps.put("PT_GID", "");
        rps.put("DataType", 10);
        rps.put("showGroupPro", 1);
        rps.put("SortType", 0);
        rps.put("PM_CodeOrNameOrSimpleCode", "");
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.COMBOGOODS;

        AsyncHttpUtils.postHttp(url, rps, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                BasePageRes basePageRes = (BasePageRes) res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                // Cleared even when the count is zero, which leaves the Hycc table empty.
                HyccGoodsDB.clearHyccGoodsTable(mContext, MyApplication.currentAccount);
                int dataCount = basePageRes.getDataCount();
                if (dataCount > 0) {
                    // Example: a count of 37 posts PageIndex 1 with PageSize 37 to the same URL.
                    rps.put("PageSize", dataCount);
                    AsyncHttpUtils.postHttp(url, rps, new CallBack() {
                        @Override
                        public void onResponse(BaseRes res) {
                            BasePageRes basePageRes = (BasePageRes) res.getData(new TypeToken<BasePageRes>() {
                            }.getType());
                            List<ShopMsg> shopMsgList = (List<ShopMsg>) basePageRes.getData(new TypeToken<List<ShopMsg>>() {
                            }.getType());
                            if( shopMsgList!=null && shopMsgList.size()>0){
                                // Inserts go through HyccGoodsDB with the stored context and the
                                // account taken at the start.
                                ThreadPool.getInstantiation().addSerialTask( () -> {
                                    for (ShopMsg shopMsg : shopMsgList) {
                                        shopMsg.init();
                                        HyccGoodsDB.insertHyccGoodsData(mContext, shopMsg, mAccount);
                                    }

                                });

                            }
                        }

                        @Override
                        public void onErrorResponse(Object o) {
                            super.onErrorResponse(o);
                            mBack.onErrorResponse(o);
                        }
                    });
                }

            }

            @Override
            public void onErrorResponse(Object o) {
                // Probe failures return before any clearing, so the existing Hycc table is left
                // untouched.
                super.onErrorResponse(o);
                mBack.onErrorResponse(o);
            }
        });

    }

}
