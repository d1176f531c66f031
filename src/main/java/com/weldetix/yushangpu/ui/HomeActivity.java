/*
 * The cashier app's home screen, holding a two-page pager for front-desk cashiering and
 * back-office web management, plus a toolbar for logout, the cash drawer, online/offline
 * switching, messages, points detail, the lock screen and web reload. onCreate connects the
 * receipt printer on a worker thread, registers for EventBus, and builds the views and tabs before
 * any toolbar action can run. Static state on MyApplication (offineLogin, loginBean,
 * currentAccount, isCkjj) and the GetPrintSet flags decides which actions are allowed. That state
 * is rewritten when the user switches back online and login() runs again. A sticky "msgCount"
 * event and a delayed task refresh the unread-message badge, and onDestroy releases the EventBus
 * registration and the printer connections.
 */
package com.weldetix.yushangpu.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.HomeMessageBean;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.MessageWrap;
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.bean.ShopInfoBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpOutLogin;
import com.weldetix.yushangpu.model.ImpParamLoading;
import com.weldetix.yushangpu.model.ImpShopInfo;
import com.weldetix.yushangpu.model.OffineOrderSubmit;
import com.weldetix.yushangpu.printutil.ConnectPrinter;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.printutil.PrinterUtils;
import com.weldetix.yushangpu.printutil.newprint.IPrinterOpertion;
import com.weldetix.yushangpu.printutil.newprint.UsbOperation;
import com.weldetix.yushangpu.tools.AidlUtil;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.LogUtils;
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.ui.fragment.BackManagerFagment;
import com.weldetix.yushangpu.ui.fragment.JBFragment;
import com.weldetix.yushangpu.ui.fragment.MessageFragment;
import com.weldetix.yushangpu.ui.fragment.ShopFagment;
import com.weldetix.yushangpu.widget.dialog.JbDetailDialog;
import com.weldetix.yushangpu.widget.dialog.NoticeDialog;
import com.weldetix.yushangpu.widget.dialog.ServiceDialog;
import com.weldetix.yushangpu.widget.dialog.ShopOverdueDialog;
import com.weldetix.yushangpu.widget.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import woyou.aidlservice.jiuiv5.ICallback;

public class HomeActivity extends BaseActivity {

    /**
     * USB receipt printer name, read from preferences by the startup thread; the handler writes it
     * back after a successful connection (message 101) so the same device is auto-connected next
     * launch.
     */
    public static String deviceName = "";
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragment;


    @BindView(R.id.btn_online)
    ImageView btn_online;//在线、离线收银切换

    @BindView(R.id.tv_version_name)
    TextView tv_version_name;//版本名字

    private JBFragment jbFragment;
    @BindView(R.id.message_count_layout)
    TextView messageCountLayout;

    private long firstTime = 0;
    /**
     * Only created on rock POS devices that have a saved printer name; mConnectHandler reads its
     * printer on message 101, which only comes from this object.
     */
    protected static IPrinterOpertion myOpertion;
    public ShopFagment shop = new ShopFagment();
    public BackManagerFagment backFag = new BackManagerFagment();//后台管理Fagment



    /**
     * Set true in onCreate and cleared on the first window focus, so initFragment runs once per
     * activity instance.
     */
    private boolean isFirstLaunch = false;
    private MessageFragment messageFragment = new MessageFragment();


    /**
     * Cleared the first time the back-office tab is selected while online.
     */
    public boolean isFirstLaunchWeb = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null drops any saved instance state, so fragments from an earlier instance are
        // not restored and initTab builds the pager from fresh fragments.
        super.onCreate(null);
        setContentView(R.layout.activity_page_home);
        isFirstLaunch = true;
        ButterKnife.bind(this);

        // Printer connection runs off the main thread. On rock POS devices it only starts when a
        // printer name was saved; the results arrive as messages 101 to 104 on mConnectHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (MyApplication.IS_ROCK_POS_DEVICE) {
                    deviceName = PreferenceHelper.readString(ac, "yunshangpu", "ReceiptUSBName");
                    if (!TextUtils.isEmpty(deviceName)) {

                        myOpertion = new UsbOperation(HomeActivity.this, mConnectHandler);
                        myOpertion.usbAutoConn(deviceName);
                    }
                } else {
                        // Looper.prepare gives this worker thread a message queue for
                        // ConnectPrinter.connect to use, and loop() blocks, keeping the thread
                        // alive to process it.
                        Looper.prepare();
                        ConnectPrinter.connect(HomeActivity.this);
                        Looper.loop();
                }
            }
        }).start();

        // ButterKnife.bind has already run, which matters because a sticky "msgCount" event is
        // delivered during this call and getMessageCount updates a bound view.
        EventBus.getDefault().register(this);

        initView();//初始化View

        initTab();//初始化tab

        // In offline login both steps are skipped, since they read login data or call the server.
        if (!MyApplication.offineLogin) {
            //检查店铺是否过期
            checkShop();

            //获取版本名字
            getVersion();
        }

        //连接打印机
        AidlUtil.getInstance().connectPrinterService(HomeActivity.this);

        //判断是否有参考进价权限
        MyApplication.isCkjj = false;
        // isCkjj was just reset, so it ends true only if some authority entry's MM_Name equals
        // "参考进价" (reference purchase price); this expects loginBean and its authority list to be
        // set.
        if (MyApplication.loginBean.getAuthorityList().size() != 0) {
            for (int i = 0; i < MyApplication.loginBean.getAuthorityList().size(); i++) {
                if (MyApplication.loginBean.getAuthorityList().get(i).getMM_Name().equals("参考进价")) {
                    MyApplication.isCkjj = true;
                }

            }
        }

    }

    /**
     * Shows the overdue dialog only when the first shop has a non-zero SM_Type, a non-empty
     * SM_EndTime, and DateTimeUtil.isOverTime returns false for it. The chain checks nulls but
     * still expects at least one shop in the list.
     */
    private void checkShop() {
        if (MyApplication.loginBean != null) {
            if (MyApplication.loginBean.getShopList() != null) {
                if (MyApplication.loginBean.getShopList().get(0) != null) {
                    if (MyApplication.loginBean.getShopList().get(0).getSM_Type() != 0) {
                        String sm_EndTime = MyApplication.loginBean.getShopList().get(0).getSM_EndTime();
                        if (!TextUtils.isEmpty(sm_EndTime)) {
                            if (!DateTimeUtil.isOverTime(sm_EndTime)) {
                                ShopOverdueDialog dialog = new ShopOverdueDialog(HomeActivity.this);
                                dialog.show();
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * The button tag records the current mode (1 online, 2 offline), and onClick casts it to int
     * to decide which way to switch, so it must be set here before any click.
     */
    private void initView() {
        // 初次进入重置会员信息
        PreferenceHelper.write(ac, "yunshangpu", "vip", false);

        mViewPager.setNoScroll(true);

        if (MyApplication.offineLogin) {
            btn_online.setImageResource(R.mipmap.btn_online_false);
            btn_online.setTag(2);
        } else {
            btn_online.setImageResource(R.mipmap.btn_online_true);
            btn_online.setTag(1);

            // Created on the main thread, so the runnable runs on the UI thread once, 60 seconds
            // later (1000 * 60 ms), and only when the app started online.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    autoUploadOffineOrder();

                    getMessageCount();
                }
            }, 1000 * 60);
        }

    }

    /**
     * Titles and fragments are added in the same order: index 0 is the cashier page (shop) and
     * index 1 the back office (backFag). The position-1 checks in the tab listener, onClick and
     * onKeyDown rely on this order.
     */
    private void initTab() {
        //初始化tab 标题
        mTitles.add("前台收银");
        mTitles.add("后台管理");

        for (String title : mTitles) {
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.view.setBackgroundResource(R.color.transparent);
            tab.setText(title);
            mTabLayout.addTab(tab);
        }

        //初始化tab 内容
        mFragment = new ArrayList<>();
        mFragment.add(shop);//收银
        mFragment.add(backFag);//网页


        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle, which reads the
        // same mTitles list.
        mTabLayout.setupWithViewPager(mViewPager);

        // Selecting the back office shows its web view only when online; selecting any other tab
        // hides it. The pager is then moved to the chosen position.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //加载webView 和跳转链接
                if (tab.getPosition() == 1) {//后台管理
                    if (MyApplication.offineLogin) {
                        backFag.hideWebView();
                    } else {
                        isFirstLaunchWeb = false;
                        backFag.showWebView();
                    }
                } else {
                    backFag.hideWebView();
                }

                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }


    /**
     * Uploads stored offline orders only when CommonUtils.checkNet passes; the server reply is
     * only logged.
     */
    private void autoUploadOffineOrder() {

        //只有在线状态下才自动上传
        if (CommonUtils.checkNet(HomeActivity.this)) {
            new OffineOrderSubmit().queryOrderList(new CallBack() {
                @Override
                public void onResponse(BaseRes res) {
                    LogUtils.i("upload", res.getMsg());
                }
            });
        }

    }


    /**
     * Sums remindCount over all message types except four: "预约订单" (appointment orders), "优惠券到期"
     * (coupon expiry), "客户回访" (customer follow-up) and "库存调拨" (stock transfer). For example, an
     * excluded type with 5 and another type with 120 give 120, shown as "99+"; a total of 0 hides
     * the badge, and a null list leaves it as it was. The message fragment gets the full list only
     * when the total is positive.
     */
    private void getMessageCount() {
        //获取消息列表
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_HOME_MESSAGE, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                List<HomeMessageBean.DataBean> dataList = res.getData(new TypeToken<List<HomeMessageBean.DataBean>>() {
                }.getType());
                if (dataList != null) {
                    int remindCount = 0;
                    for (HomeMessageBean.DataBean item : dataList) {

                        if ("预约订单".equals(item.getTypeCode()) || "优惠券到期".equals(item.getTypeCode())
                                || "客户回访".equals(item.getTypeCode()) || "库存调拨".equals(item.getTypeCode())) {
                        } else {
                            remindCount += item.getRemindCount();
                        }
                    }
                    if (remindCount > 0) {//有未完成的消息
                        messageCountLayout.setVisibility(View.VISIBLE);
                        if (remindCount > 99) {
                            messageCountLayout.setText("99+");
                        } else {
                            messageCountLayout.setText(remindCount + "");
                        }
                        messageFragment.updateMessageCount(dataList);
                    } else {
                        messageCountLayout.setVisibility(View.GONE);
                    }
                }


            }

        });

    }

    /**
     * Toolbar handler. Points, messages and web reload return early in offline mode, because each
     * of them needs the server.
     */
    @OnClick({R.id.btn_lock_screen, R.id.btn_cash_box, R.id.btn_exit, R.id.btn_message, R.id.btn_service, R.id.btn_jb, R.id.btn_update_web, R.id.btn_online_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_exit://退出当前账号
                // Offline, logout only returns to the login screen. Online, it goes through
                // ImpOutLogin first, and on an error reply the user stays logged in with just the
                // dialog dismissed.
                NoticeDialog.noticeDialog(HomeActivity.this, "系统提示信息", "是否退出当前账户", 1, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {

                        dialog.show();
                        if (MyApplication.offineLogin) {
                            dialog.dismiss();
                            //退出登录
                            Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                            HomeActivity.this.startActivity(intent);
                            MyApplication.currentAccount = "";//退出成功后,当前账户清空
                            // Keeps only the newest activity, so this runs after LoginActivity has
                            // been started.
                            ActivityUtils.finishAllActivitiesExceptNewest();
                        } else {
                            new ImpOutLogin().outLogin(new InterfaceBack() {
                                @Override
                                public void onResponse(Object response) {
                                    dialog.dismiss();
                                    MyApplication.currentAccount = "";//退出成功后,当前账户清空
                                    Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                                    HomeActivity.this.startActivity(intent);

                                    // Also clears the cached "shortmessage" entry, as onDestroy
                                    // does.
                                    CacheDoubleUtils.getInstance().put("shortmessage", "");
                                    //关闭所有的 Activity
                                    ActivityUtils.finishAllActivitiesExceptNewest();

                                }

                                @Override
                                public void onErrorResponse(Object response) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                });

                break;
            case R.id.btn_cash_box://打开钱箱
                openCarshBox();

                break;

            case R.id.btn_online_layout://判断是否离线收银

                // Tag 1 means currently online, so this branch switches to offline. It is refused
                // while the back-office tab is showing, because that page is a web view needing
                // the network.
                if ((int) btn_online.getTag() == 1) {
                    if (mTabLayout.getSelectedTabPosition() == 1) {
                        ToastUtils.showLong("后台管理下无法切换为离线收银");
                        return;
                    }

                    btn_online.setImageResource(R.mipmap.btn_online_false);
                    btn_online.setTag(2);

                    MyApplication.offineLogin = true;

                    GetPrintSet.PRINT_IS_OPEN = true;

                } else {
                    // Going back online needs a working network. It then logs in again with the
                    // saved credentials to refresh loginBean and the print flags, and uploads
                    // orders queued while offline.
                    if (CommonUtils.checkNet(HomeActivity.this)) {
                        btn_online.setImageResource(R.mipmap.btn_online_true);
                        btn_online.setTag(1);

                        MyApplication.offineLogin = false;
                        login();
                        autoUploadOffineOrder();

                    } else {
                        ToastUtils.showLong("当前网络不可用,无法切换为在线收银");
                    }


                }


                break;
            case R.id.btn_service:
                ServiceDialog.serviceDialog(HomeActivity.this, 1);
                break;

            case R.id.btn_jb://点击进入积分详情页面

                if (MyApplication.offineLogin) {
                    ToastUtils.showLong("离线模式下无法使用该功能");
                    return;
                }

                new JbDetailDialog(HomeActivity.this, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        if (response instanceof ReturnMsg) {
                        }
                    }
                }).show();


                break;
            case R.id.btn_lock_screen://点击进入锁屏页面
                Intent intent1 = new Intent(HomeActivity.this, LockScreenActivity.class);
                startActivity(intent1);
                break;
            case R.id.btn_message:

                if (MyApplication.offineLogin) {
                    ToastUtils.showLong("离线模式下无法使用该功能");
                    return;
                }

                messageFragment.Message(new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {

                    }
                });
                // Shows the message fragment inside the home_fragment_content container.
                messageFragment.show(HomeActivity.this, R.id.home_fragment_content);
                break;
            case R.id.btn_update_web://刷新网页

                if (MyApplication.offineLogin) {
                    ToastUtils.showLong("离线模式下无法使用该功能");
                    return;
                }

                backFag.reloadWebView();

                break;
        }
    }

    /**
     * Uses the AIDL printer service's drawer command when that service is connected, otherwise
     * PrinterUtils; the AIDL result callback is ignored.
     */
    private void openCarshBox() {

        if (AidlUtil.getInstance().isConnect()) {//钱箱
            AidlUtil.getInstance().openDrawer(new ICallback.Stub() {
                @Override
                public void onRunResult(boolean success, int code, String msg) throws RemoteException {

                }
            });
        } else {//钱箱
            PrinterUtils printerUtils = new PrinterUtils();
            printerUtils.openCarshBox();
        }

    }


    /**
     * Reads the saved account and password from the "lottery" preferences. If either is empty, no
     * request is sent and the previous loginBean and print flags stay in place.
     */
    private void login() {
        String account = PreferenceHelper.readString(ac, "lottery", "account", "");
        String password = PreferenceHelper.readString(ac, "lottery", "pwd", "");

        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            /*登录*/
            RequestParams requestParams = new RequestParams();
            requestParams.put("UserAcount", account);
            requestParams.put("PassWord", password);
            requestParams.put("Type", "16");

            HttpAPI.API();
            AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.LOGIN, requestParams, new CallBack() {
                @Override
                public void onResponse(BaseRes res) {
                    // Parameter loading runs on a separate thread, while the rest of this callback
                    // continues on the current one.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            ImpParamLoading.getAllMessage();
                        }
                    }.start();
                    GetPrintSet.getPrintParamSet();


                    // Replaces the shared login data; everything below reads shops from this new
                    // object.
                    MyApplication.loginBean = res.getData(LoginBean.class);

                    String shopGid = "";

                    // With a ShopID, shopGid becomes the GID of the list entry equal to it, or
                    // stays "" when none matches. For example, ShopID "A" with GIDs ["B", "A"]
                    // gives "A". Without a ShopID, the first shop's GID is used.
                    if (MyApplication.loginBean.getShopID() != null) {
                        for (int i = 0; i < MyApplication.loginBean.getShopList().size(); i++) {
                            if (MyApplication.loginBean.getShopID().equals(MyApplication.loginBean.getShopList().get(i).getGID())) {
                                shopGid = MyApplication.loginBean.getShopList().get(i).getGID();
                                break;
                            }
                        }
                    } else {
                        shopGid = MyApplication.loginBean.getShopList().get(0).getGID();
                    }
                    PreferenceHelper.write(ac, "yunshangpu", "StoreGid", shopGid);
                    PreferenceHelper.write(ac, "yunshangpu", "Account_GID", MyApplication.loginBean.getGID());//登录时的账号的gid

                    // All feature flags are reset here, so values from an earlier login don't
                    // carry over; the label print flags end true for every shop type.
                    GetPrintSet.LABELPRINT_IS_OPEN = true;
                    GetPrintSet.LABELPRINT_IS_SHOW = true;

                    GetPrintSet.GONSIGN_IS_SHOW = false;
                    GetPrintSet.FUZHUANG_IS_SHOW = false;
                    GetPrintSet.GLASSES_IS_SHOW = false;
                    GetPrintSet.ROOM_IS_SHOW = false;
                    GetPrintSet.OIL_IS_SHOW = false;
                    // The type comes from the first shop in the list, not the one chosen for
                    // shopGid. 3005 enables FUZHUANG, 3009 and 3008 enable GONSIGN, 5020 GLASSES,
                    // 5030 ROOM and 5040 OIL.
                    int shopType = MyApplication.loginBean.getShopList().get(0).getSM_Type();
                    if (shopType == 3009 || shopType == 3005 || shopType == 3011) {
                        if (shopType == 3005) {
                            GetPrintSet.FUZHUANG_IS_SHOW = true;
                        }
                        GetPrintSet.LABELPRINT_IS_OPEN = true;
                        GetPrintSet.LABELPRINT_IS_SHOW = true;
                    }

                    if (shopType == 3009 || shopType == 3008) {
                        GetPrintSet.GONSIGN_IS_SHOW = true;
                    }

                    if (shopType == 5020) {
                        GetPrintSet.GLASSES_IS_SHOW = true;
                    }
                    if (shopType == 5030) {
                        GetPrintSet.ROOM_IS_SHOW = true;
                    }
                    if (shopType == 5040) {
                        GetPrintSet.OIL_IS_SHOW = true;
                    }

                    //获取JC和硬件设置是否开启value=0:关, 1:开
                    try {
                        // JC defaults to on and hardware setup to off. An empty function list
                        // keeps those defaults; otherwise each {"code", "value"} entry is scanned.
                        // For example, [{"code":"600","value":0}] turns JC off, and code "E40"
                        // sets hardware setup only for shop type 3011.
                        GetPrintSet.HARDWARE_SETUP_IS_OPEN = false;
                        GetPrintSet.JC_IS_OPEN = true;
                        if (TextUtils.isEmpty(MyApplication.loginBean.getShopList().get(0).getSM_FunctionList())) {
                            if (shopType == 0 || shopType == 1) {
                                GetPrintSet.JC_IS_OPEN = true;
                            }
                        } else {
                            JSONArray jsonArray = new JSONArray(MyApplication.loginBean.getShopList().get(0).getSM_FunctionList());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                if (jsonObject.get("code").equals("600")) {
                                    if ((int) jsonObject.get("value") == 1) {
                                        GetPrintSet.JC_IS_OPEN = true;
                                    } else {
                                        GetPrintSet.JC_IS_OPEN = false;
                                    }
                                }
                                if (shopType == 3011) {
                                    if (jsonObject.get("code").equals("E40")) {
                                        if ((int) jsonObject.get("value") == 1) {
                                            GetPrintSet.HARDWARE_SETUP_IS_OPEN = true;
                                        } else {
                                            GetPrintSet.HARDWARE_SETUP_IS_OPEN = false;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Print settings are fetched again after the flags above are set.
                    MyApplication.SHOP_NAME = MyApplication.loginBean.getSM_Name();
                    GetPrintSet.getPrintParamSet();//获取打印设置

                }

                @Override
                public void onErrorResponse(Object response) {

                }
            });
        }


    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs initFragment only on the first focus gain; later focus changes are ignored.
        if (hasFocus && isFirstLaunch) {
            isFirstLaunch = false;
            initFragment();
        }
    }

    private void initFragment() {
    }


    @Override
    protected void onDestroy() {
        // Releases what onCreate acquired: the EventBus registration, the printer receiver and the
        // AIDL printer service. It also clears the cached "shortmessage".
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        CacheDoubleUtils.getInstance().put("shortmessage", "");
        ConnectPrinter.unregisterReceiver(this);
        AidlUtil.getInstance().disconnectPrinterService(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Key code 142, marked as the cash-drawer key, opens the drawer the same way as
            // openCarshBox. The break only leaves the switch, so the checks below still run for
            // this key.
            case 142://钱箱
                if (AidlUtil.getInstance().isConnect()) {//钱箱
                    AidlUtil.getInstance().openDrawer(new ICallback.Stub() {
                        @Override
                        public void onRunResult(boolean success, int code, String msg) throws RemoteException {

                        }
                    });
                } else {//钱箱
                    PrinterUtils printerUtils = new PrinterUtils();
                    printerUtils.openCarshBox();
                }
                break;
        }


        // Only the first back event counts, so holding the key does not trigger an exit.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            if (mTabLayout.getSelectedTabPosition() == 1) {
                // In the back office, when canBackPressed returns false the key is consumed and
                // the exit prompt is not shown.
                if (!backFag.canBackPressed()) {
                    return true;
                }
            }

            long secondTime = System.currentTimeMillis();
            // Two presses within 3000 ms exit. For example, a first press at t=10000 with
            // firstTime 0 gives a gap of 10000, so a toast shows and firstTime becomes 10000; a
            // press at 11500 gives a gap of 1500 and exits.
            if (secondTime - firstTime > 3000) {                                         //如果两次按键时间间隔大于3秒，则不退出
                firstTime = secondTime;//更新firstTime
                Toast.makeText(ac, "再按一次退出", Toast.LENGTH_LONG).show();
            } else {
                MyApplication.currentAccount = "";//退出成功后,当前账户清空

                // Exiting closes every activity and disconnects both printer paths.
                ActivityUtils.finishAllActivities();

                ConnectPrinter.disconnect();
                AidlUtil.getInstance().disconnectPrinterService(HomeActivity.this);
            }
            return true;
        }
        // Other keys go to the cashier page first and then to the member page, but only to a page
        // that is showing; a page that handles the key consumes it.
        if (shop.cashierFragment.isShow() && shop.cashierFragment.onKeyDown(keyCode, event)) {
            return true;
        }
        if (shop.vipMemberNewFragment.isShow() && shop.vipMemberNewFragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Sticky and on the main thread, so a "msgCount" posted before registration is delivered when
     * onCreate registers. It is not removed here, so a later registration receives it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(MessageWrap wrap) {
        String message = wrap.message;
        if ("msgCount".equals(message)) {
            getMessageCount();
        }
    }

    private void getVersion() {
        // shopType stays 0 when the shop list is null, which leads to the server lookup. Types
        // 5010, 5020, 5030 and 5040 get fixed labels without a request.
        int shopType = 0;
        List<LoginBean.ShopListBean> shopList = MyApplication.loginBean.getShopList();
        if (shopList != null) {
            shopType = MyApplication.loginBean.getShopList().get(0).getSM_Type();
        }
        if (shopType == 5010) {//商品中心营销版
            tv_version_name.setText("营销版");
        } else if (shopType == 5020) {//眼镜
            tv_version_name.setText("眼镜店");
        } else if (shopType == 5030) {//房台版
            tv_version_name.setText("房台版");
        } else if (shopType == 5040) {//加油站
            tv_version_name.setText("加油站");
        } else {
            new ImpShopInfo().shopInfo(MyApplication.getContext(), new InterfaceBack<ShopInfoBean>() {
                @Override
                public void onResponse(ShopInfoBean response) {
                    if (response != null && response.getShopType() != null) {
                        // Shows the shop type text up to the first "(", so "Standard(annual)"
                        // shows as "Standard".
                        if (response.getShopType().contains("(")) {
                            String spt = response.getShopType().substring(0, response.getShopType().indexOf("("));
                            tv_version_name.setText(spt);
                        } else {
                            tv_version_name.setText(response.getShopType());
                        }
                    }

                }
            });
        }
    }

    /**
     * Built as a field on the main thread, so it handles messages on the main looper even though
     * UsbOperation is created on the worker thread. Every status except 101 marks the printer
     * disconnected.
     */
    @SuppressLint("HandlerLeak")
    private Handler mConnectHandler = new Handler() {

        public void handleMessage(Message message) {
            switch (message.what) {
                case 102://连接失败
                    GetPrintSet.ISCONNECT = false;
                    ToastUtils.showLong("连接失败");
                    break;
                case 101://连接成功
                    GetPrintSet.ISCONNECT = true;

                    // Hands the connected printer to GetPrintSet for printing elsewhere, and saves
                    // the name so the next launch connects to it automatically.
                    GetPrintSet.mPrinter = myOpertion.getPrinter();

                    PreferenceHelper.write(ac, "yunshangpu", "ReceiptUSBName", deviceName);
                    ToastUtils.showLong("连接成功");
                    break;
                case 104://没有可连接的设备
                    GetPrintSet.ISCONNECT = false;

                    ToastUtils.showLong("没有可连接的设备");
                    break;
                case 103://连接关闭
                    GetPrintSet.ISCONNECT = false;
                    ToastUtils.showLong("连接关闭");
                    break;
            }
        }
    };


    //自定义类实现PagerAdapter类
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same shop and backFag instances the activity calls directly, so they
            // stay the pager's pages.
            if (mFragment != null) {
                return mFragment.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            if (mFragment != null) {
                return mFragment.size();
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        /**
         * Left empty so the adapter never removes the two fragments, which keeps their views, such
         * as the back-office web view, when switching tabs.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null saves no fragment state with the pager, which matches onCreate
            // starting from null state.
            return null;
        }
    }

}
