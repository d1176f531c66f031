/*
 * Downloads the goods catalogue into the current account's local tables as a strict chain. Grouped
 * goods go into the goods table, then every specification into allgoods, then categories into
 * goodsgroup, and finally the last goods reply is reported to the caller. Each goods pass makes
 * two COMBOGOODS requests: one with PageSize 1 to learn DataCount, and one asking for all rows in
 * a single page. Callback, context and account are fixed when DownLoadData starts and are shared
 * by every step. Any failure forwards its error to the caller and ends the chain, leaving the
 * later tables with their old rows.
 */
package com.weldetix.yushangpu.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.db.AllShopDB;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;

import java.util.List;

/**
 * 下载商品资料到本地数据库 (goods 分组显示的商品和套餐, allgoods 全部规格商品, goodsgroup 商品分类), 完成后回调
 */
public class GoodDownLoad {
    private CallBack mBack;
    private Context mContext;
    /**
     * Captured once, so every step writes under the same account even if the current account
     * changes mid-download.
     */
    private String mAccount;

    public void DownLoadData(Context mContext, CallBack callBack) {
        this.mBack = callBack;
        this.mContext = mContext;
        this.mAccount = MyApplication.currentAccount;
        // Starts with the grouped pass; the all-specification pass is started from its success
        // handler.
        downLoad(1);
    }

    /**
     * @param showGroupPro 1:分组显示(goods表) 0:全部规格(allgoods表)
     */
    private void downLoad(final int showGroupPro) {
        final RequestParams rps = new RequestParams();
        rps.put("PageIndex", 1);
        // One row is enough here, since only DataCount from this first page is used.
        rps.put("PageSize", 1);
        rps.put("PT_GID", "");
        rps.put("DataType", 2);
        rps.put("showGroupPro", showGroupPro);
        rps.put("PM_CodeOrNameOrSimpleCode", "");
        rps.put("SortType", 0);
        HttpAPI.API();
        final String url = HttpAPI.HttpAPIOfficial.COMBOGOODS;
        AsyncHttpUtils.postHttp(url, rps, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                BasePageRes basePageRes = res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                //先取总数，再一次取全部
                rps.put("PageSize", Math.max(basePageRes.getDataCount(), 1));
                AsyncHttpUtils.postHttp(url, rps, new CallBack() {
                    @Override
                    public void onResponse(BaseRes res) {
                        BasePageRes basePageRes = res.getData(new TypeToken<BasePageRes>() {
                        }.getType());
                        List<ShopMsg> shopMsgList = basePageRes.getData(new TypeToken<List<ShopMsg>>() {
                        }.getType());
                        // The target table is emptied only after the full list has arrived, so a
                        // failed request leaves the previous data in place. Clearing before
                        // inserting keeps repeated downloads from duplicating rows.
                        if (showGroupPro == 1) {
                            HelperSQLite.getInstance(mContext).clearGoodsTable(mContext, mAccount);
                        } else {
                            AllShopDB.clearAllGoodsTable(mContext, mAccount);
                        }
                        if (shopMsgList != null) {
                            for (ShopMsg shopMsg : shopMsgList) {
                                shopMsg.init();
                                if (showGroupPro == 1) {
                                    HelperSQLite.getInstance(mContext).insertGoodsDate(shopMsg, mAccount);
                                } else {
                                    AllShopDB.insertAllGoodsData(mContext, shopMsg, mAccount);
                                }
                            }
                        }
                        if (showGroupPro == 1) {
                            downLoad(0);
                        } else {
                            // Hands on the full allgoods reply, which becomes the result reported
                            // once the categories are saved.
                            downLoadGroup(res);
                        }
                    }

                    @Override
                    public void onErrorResponse(Object o) {
                        // super shows the error toast before the caller is told.
                        super.onErrorResponse(o);
                        mBack.onErrorResponse(o);
                    }
                });
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                mBack.onErrorResponse(o);
            }
        });
    }

    /**
     * 商品分类(goodsgroup表): 离线收银按分类显示商品
     */
    private void downLoadGroup(final BaseRes res) {
        new ImpShopHome().shopClass(new InterfaceBack<List<ClassMsg>>() {
            @Override
            public void onResponse(List<ClassMsg> list) {
                HelperSQLite.getInstance(mContext).clearGoodsGroupTable(mContext, mAccount);
                if (list != null) {
                    for (ClassMsg classMsg : list) {
                        HelperSQLite.getInstance(mContext).insertGoodsGroupDate(classMsg, mAccount);
                    }
                }
                // Reached only after all three tables are written; this is the chain's single
                // success report.
                mBack.onResponse(res);
            }

            @Override
            public void onErrorResponse(Object o) {
                // No super call here, because shopClass's own handler already toasted this error.
                mBack.onErrorResponse(o);
            }
        });
    }
}
