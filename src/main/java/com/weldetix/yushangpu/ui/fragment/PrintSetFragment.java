/*
 * Settings screen with eight pages (shop info, receipt printer, label printer, scale, customer
 * display, software info, data management, other), shown one at a time. onCreated collects the
 * pages, adds one checkbox per printable document type, and wires the buttons. onTabClick shows a
 * page and fills it from the "yunshangpu" preferences, GetPrintSet and MyApplication static
 * fields, or the CacheDoubleUtils cache. Connection, scale, customer-display and cancel-password
 * settings are saved locally. Receipt and label settings are posted to the server, and their
 * callbacks reload GetPrintSet and start ImpParamLoading.getAllMessage on a new thread. Every view
 * lookup goes through rootView, so these methods need the view to exist.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.smartpos.dualscreen.DualScreen;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.bean.ShopInfoBean;
import com.weldetix.yushangpu.db.AllShopDB;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.db.HyccGoodsDB;
import com.weldetix.yushangpu.db.JfdhGoodsDB;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.GoodDownLoad;
import com.weldetix.yushangpu.model.ImpShopHome;
import com.weldetix.yushangpu.model.ImpParamLoading;
import com.weldetix.yushangpu.model.ImpShopInfo;
import com.weldetix.yushangpu.model.TCdataDownLoad;
import com.weldetix.yushangpu.printutil.ConnectPrinter;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.ui.Presentation.GuestShowPresentation;
import com.weldetix.yushangpu.ui.popwin.PopWinSetImage;
import com.weldetix.yushangpu.widget.dialog.NoticeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置: 关于店铺, 小票打印, 标签打印, 电子秤, 客显, 软件信息, 数据管理, 其他设置
 */
public class PrintSetFragment extends BaseFragment {

    //可设置打印的单据
    private static final String[][] PRINT_TYPES = {{"SPXF", "商品消费"}, {"KSXF", "快速消费"}, {"HYCZ", "会员充值"},
            {"HYCC", "会员充次"}, {"HYKK", "会员开卡"}, {"HYYQ", "会员延期"}, {"JCXF", "计次消费"}, {"JFDH", "积分兑换"},
            {"SPTH", "商品退货"}, {"FTXFTABLE", "房台消费"}, {"YJJY", "一键加油"}, {"RK", "商品入库"}, {"CK", "商品出库"},
            {"KCPD", "库存盘点"}};
    /**
     * Index order must match the children of rg_receipt_type and rg_label_type. checkType and
     * checkedType map a radio child's position to this array, and the string is what goes into
     * preferences; for example, child 1 maps to "网络".
     */
    private static final String[] CONNECT_TYPES = {"USB", "网络", "蓝牙"};

    int i = 0;//小票设置保存成功后清零
    CheckBox cbLabelAllGroup;//标签: 全部分类
    GroupAdapter mAdapter;//标签: 商品分类

    /**
     * Same order as the showPage indexes in onTabClick: 0 is shop info and 7 is other settings.
     */
    private View[] pages;
    /**
     * Each box's tag holds a document code from PRINT_TYPES. showPrintSet checks boxes by tag, and
     * savePrintSet joins the checked tags.
     */
    private List<CheckBox> printTypeBoxes = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.fragment_print_set;
    }

    @Override
    public void onCreated() {
        pages = new View[]{find(R.id.page_about_shop), find(R.id.page_printer_device), find(R.id.page_printer_label),
                find(R.id.page_scales), find(R.id.page_assistant_screen), find(R.id.page_software_info),
                find(R.id.page_data_management), find(R.id.page_other_setting)};
        cbLabelAllGroup = find(R.id.cb_label_all_group);
        RecyclerView rvGroup = find(R.id.rv_label_group);
        rvGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        rvGroup.setAdapter(mAdapter = new GroupAdapter());
        // "All groups" hides the per-group list. saveLabelSet then sends "全部" instead of the
        // individual selection.
        cbLabelAllGroup.setOnCheckedChangeListener((buttonView, isChecked) -> rvGroup.setVisibility(isChecked ? View.GONE : View.VISIBLE));

        LinearLayout llPrintTypes = find(R.id.ll_print_types);
        // One checkbox per PRINT_TYPES entry, with the label as its text and the code as its tag.
        for (String[] type : PRINT_TYPES) {
            CheckBox box = new CheckBox(getContext());
            box.setText(type[1]);
            box.setTag(type[0]);
            llPrintTypes.addView(box);
            printTypeBoxes.add(box);
        }

        find(R.id.tv_receipt_connect).setOnClickListener(v -> connectReceipt());
        find(R.id.tv_print_save).setOnClickListener(v -> savePrintSet());
        find(R.id.tv_label_connect).setOnClickListener(v -> connectLabel());
        find(R.id.tv_label_save).setOnClickListener(v -> saveLabelSet());
        find(R.id.tv_scale_save).setOnClickListener(v -> saveScale());
        find(R.id.tv_download_goods).setOnClickListener(v -> downloadGoods());
        find(R.id.tv_clear_data).setOnClickListener(v -> clearData());
        find(R.id.tv_other_save).setOnClickListener(v -> saveOther());

        ((RadioButton) find(R.id.rb_about_shop)).setChecked(true);
        // setChecked only marks the tab; calling onTabClick directly shows and fills the first
        // page.
        onTabClick(find(R.id.rb_about_shop));
    }

    /**
     * Each tab shows its page and reloads that page's fields from the stored values, so unsaved
     * edits are overwritten whenever the tab is entered again.
     */
    public void onTabClick(View view) {
        switch (view.getId()) {
            case R.id.rb_about_shop:
                showPage(0);
                loadShopInfo();
                break;
            case R.id.rb_printer_device_set:
                showPage(1);
                showPrintSet();
                break;
            case R.id.rb_printer_label_set:
                showPage(2);
                showLabelSet();
                break;
            case R.id.scales_set:
                // The scale port defaults to empty and the baud rate to "9600" when nothing is
                // stored.
                showPage(3);
                ((EditText) find(R.id.et_scale_port)).setText(read("ScalePort", ""));
                ((EditText) find(R.id.et_scale_baud)).setText(read("ScaleBaudRate", "9600"));
                break;
            case R.id.rb_assistant_screen_set:
                showPage(4);
                showGuestSet();
                break;
            case R.id.rb_software_info:
                showPage(5);
                showSoftwareInfo();
                break;
            case R.id.rb_data_management:
                // The data-management page has no stored state; its buttons act immediately.
                showPage(6);
                break;
            case R.id.rb_other_setting:
                // Reads the in-memory MyApplication values, which saveOther keeps matching the
                // preferences.
                showPage(7);
                ((CheckBox) find(R.id.cb_cancel_pwd)).setChecked(MyApplication.IS_CANCEL_ORDER);
                ((EditText) find(R.id.et_cancel_pwd)).setText(MyApplication.CANCEL_PAW);
                break;
        }
    }

    /**
     * PopWinSetImage gets mode 1 for the customer-display image and 2 for video.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.setImage://客显图片
                new PopWinSetImage().show(getActivity(), view, 1);
                break;
            case R.id.video_setImage://客显视频
                new PopWinSetImage().show(getActivity(), view, 2);
                break;
            case R.id.textView3://保存客显设置
                saveGuestSet();
                break;
        }
    }

    /**
     * Only the page at index is made visible; an index outside 0–7 hides every page.
     */
    private void showPage(int index) {
        for (int k = 0; k < pages.length; k++) {
            pages[k].setVisibility(k == index ? View.VISIBLE : View.GONE);
        }
    }

    /*关于店铺*/
    private void loadShopInfo() {
        new ImpShopInfo().shopInfo(getContext(), new InterfaceBack<ShopInfoBean>() {
            @Override
            public void onResponse(ShopInfoBean bean) {
                // The reply arrives later. If no info came back or the view is already gone,
                // nothing is drawn. page_about_shop is itself used as the TextView, and n() passes
                // each value through NullUtils.noNullHandle.
                if (bean == null || rootView == null) {
                    return;
                }
                ((TextView) find(R.id.page_about_shop)).setText("店铺名称: " + n(bean.getShopName())
                        + "\n店铺版本: " + n(bean.getShopType())
                        + "\n联系人: " + n(bean.getShopContact())
                        + "\n联系电话: " + n(bean.getShopTel())
                        + "\n店铺地址: " + n(bean.getSM_DetailAddr())
                        + "\n会员数量: " + n(bean.getShopMbers())
                        + "\n商品数量: " + n(bean.getShopGoods())
                        + "\n创建时间: " + n(bean.getShopCreateTime())
                        + "\n到期时间: " + n(bean.getShopOverTime()));
            }
        });
    }

    /*小票打印设置*/
    private void showPrintSet() {
        // The receipt connection defaults to "USB". The label connection defaults to "", which
        // leaves no radio checked.
        checkType(R.id.rg_receipt_type, read("ReceiptPrinterType", "USB"));
        ((EditText) find(R.id.et_receipt_address)).setText(read("ReceiptPrinterAddress", ""));
        ((TextView) find(R.id.tv_receipt_state)).setText(GetPrintSet.ISCONNECT ? "已连接" : "未连接");
        ((CheckBox) find(R.id.cb_print_open)).setChecked(GetPrintSet.PRINT_IS_OPEN);
        ((EditText) find(R.id.et_print_times)).setText(String.valueOf(GetPrintSet.PRINT_TIMES));
        ((RadioGroup) find(R.id.rg_paper)).check(GetPrintSet.PAPER_TYPE == 80 ? R.id.rb_paper_80 : R.id.rb_paper_58);
        ((EditText) find(R.id.et_print_title)).setText(GetPrintSet.PRINT_TITLE);
        ((EditText) find(R.id.et_print_footer)).setText(GetPrintSet.PRINT_FOOTER);
        // An empty GetPrintSet.PRINT_TYPES is shown as every box checked; otherwise only the
        // listed codes are checked.
        for (CheckBox box : printTypeBoxes) {
            box.setChecked(GetPrintSet.PRINT_TYPES.isEmpty() || GetPrintSet.PRINT_TYPES.contains((String) box.getTag()));
        }
    }

    private void connectReceipt() {
        // The type and address are written before ConnectPrinter.connect so the stored values are
        // current when it runs. The state label reflects GetPrintSet.ISCONNECT as it stands when
        // connect returns.
        String type = checkedType(R.id.rg_receipt_type);
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showLong("请选择打印机连接方式");
            return;
        }
        PreferenceHelper.write(getContext(), "yunshangpu", "ReceiptPrinterType", type);
        PreferenceHelper.write(getContext(), "yunshangpu", "ReceiptPrinterAddress", text(R.id.et_receipt_address));
        ConnectPrinter.connect(homeActivity);
        ((TextView) find(R.id.tv_receipt_state)).setText(GetPrintSet.ISCONNECT ? "已连接" : "未连接");
    }

    private void savePrintSet() {
        // Joins the checked codes with commas; for example, SPXF and HYCZ checked give
        // "SPXF,HYCZ", and nothing checked gives "".
        StringBuilder types = new StringBuilder();
        for (CheckBox box : printTypeBoxes) {
            if (box.isChecked()) {
                types.append(types.length() > 0 ? "," : "").append(box.getTag());
            }
        }
        RequestParams params = new RequestParams();
        params.put("PS_IsPrint", ((CheckBox) find(R.id.cb_print_open)).isChecked() ? 1 : 0);
        // An empty print-times field sends "1"; otherwise the trimmed text is sent as typed.
        params.put("PS_PrintTimes", TextUtils.isEmpty(text(R.id.et_print_times)) ? "1" : text(R.id.et_print_times));
        // Any paper choice other than the 80 mm button sends 58.
        params.put("PS_PaperType", ((RadioGroup) find(R.id.rg_paper)).getCheckedRadioButtonId() == R.id.rb_paper_80 ? 80 : 58);
        params.put("PS_PrintTypes", types.toString());
        params.put("PS_Title", text(R.id.et_print_title));
        params.put("PS_Footer", text(R.id.et_print_footer));
        HttpAPI.API();
        // The callback is a static nested class holding the fragment explicitly rather than
        // through an anonymous inner class.
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.EDIT_PRINT_SET, params, new SavePrintSetCallBack(this));
    }

    /*标签打印设置*/
    private void showLabelSet() {
        checkType(R.id.rg_label_type, read("LabelPrinterType", ""));
        ((EditText) find(R.id.et_label_address)).setText(read("LabelPrinterAddress", ""));
        ((TextView) find(R.id.tv_label_state)).setText(GetPrintSet.ISLABELCONNECT ? "已连接" : "未连接");
        RadioGroup rgTemplate = find(R.id.rg_label_template);
        // LABEL_TYPE is clamped to 0–5 before choosing a template child, so -1 picks child 0 and 9
        // picks child 5. rg_label_template needs six children for the upper bound.
        rgTemplate.check(rgTemplate.getChildAt(Math.max(0, Math.min(5, GetPrintSet.LABEL_TYPE))).getId());
        ((EditText) find(R.id.et_label_num)).setText(String.valueOf(GetPrintSet.LABEL_PRINT_NUM));
        ((CheckBox) find(R.id.cb_label_after_sale)).setChecked(GetPrintSet.LABEL_FOR_RECEIPTS_PRINT);
        // The stored class list counts as "all" only when it is exactly the single entry "全部". In
        // that case the per-group selection starts empty; otherwise it starts from the stored
        // entries.
        boolean all = GetPrintSet.LABEL_CLASS_NAME.size() == 1 && "全部".equals(GetPrintSet.LABEL_CLASS_NAME.get(0));
        cbLabelAllGroup.setChecked(all);
        mAdapter.setSelected(all ? new ArrayList<>() : GetPrintSet.LABEL_CLASS_NAME);
        // The group list is reloaded each time the label tab opens.
        loadGroups();
    }

    private void loadGroups() {
        // When logged in offline, groups come from the local SQLite store for the current account;
        // otherwise they are fetched from the server.
        if (MyApplication.offineLogin) {
            mAdapter.setData(HelperSQLite.getInstance(getContext()).queryGoodsGroup(MyApplication.currentAccount));
            return;
        }
        new ImpShopHome().shopClass(new InterfaceBack<List<ClassMsg>>() {
            @Override
            public void onResponse(List<ClassMsg> list) {
                mAdapter.setData(list);
            }
        });
    }

    private void connectLabel() {
        String type = checkedType(R.id.rg_label_type);
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showLong("请选择标签打印机连接方式");
            return;
        }
        PreferenceHelper.write(getContext(), "yunshangpu", "LabelPrinterType", type);
        PreferenceHelper.write(getContext(), "yunshangpu", "LabelPrinterAddress", text(R.id.et_label_address));
        ConnectPrinter.connect(homeActivity);
        ((TextView) find(R.id.tv_label_state)).setText(GetPrintSet.ISLABELCONNECT ? "已连接" : "未连接");
    }

    private void saveLabelSet() {
        String classes;
        if (cbLabelAllGroup.isChecked()) {
            classes = "全部";
        } else {
            // Joins the selected group GIDs with commas; with "all" unchecked and nothing selected
            // this sends "".
            classes = TextUtils.join(",", mAdapter.getSelectedList());
        }
        RadioGroup rgTemplate = find(R.id.rg_label_template);
        RequestParams params = new RequestParams();
        params.put("PS_LabelIsPrint", ((CheckBox) find(R.id.cb_label_after_sale)).isChecked() ? 1 : 0);
        // The template sent is the checked radio's position in rg_label_template, the reverse of
        // showLabelSet's lookup. With nothing checked, the id is -1, find returns null, and
        // indexOfChild gives -1.
        params.put("PS_LabelType", rgTemplate.indexOfChild(find(rgTemplate.getCheckedRadioButtonId())));
        params.put("PS_LabelNum", TextUtils.isEmpty(text(R.id.et_label_num)) ? "1" : text(R.id.et_label_num));
        params.put("PS_LabelClass", classes);
        // The progress dialog is dismissed by SaveLabelSetCallBack on both success and error.
        homeActivity.dialog.show();
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.EDIT_LABEL_SET, params, new SaveLabelSetCallBack(this));
    }

    /*电子秤设置*/
    private void saveScale() {
        // The port is saved as typed; an empty baud rate is saved as "9600".
        // ConnectPrinter.connect then runs again with the new values stored.
        PreferenceHelper.write(getContext(), "yunshangpu", "ScalePort", text(R.id.et_scale_port));
        PreferenceHelper.write(getContext(), "yunshangpu", "ScaleBaudRate",
                TextUtils.isEmpty(text(R.id.et_scale_baud)) ? "9600" : text(R.id.et_scale_baud));
        ConnectPrinter.connect(homeActivity);
        ToastUtils.showLong("电子秤设置已保存");
    }

    /*客显设置*/
    private void showGuestSet() {
        ((CheckBox) find(R.id.cb_guest_show)).setChecked("true".equals(CacheDoubleUtils.getInstance().getString("guestShow")));
        ((CheckBox) find(R.id.cb_show_bill)).setChecked("true".equals(CacheDoubleUtils.getInstance().getString("showBill")));
        ((CheckBox) find(R.id.cb_show_video)).setChecked("true".equals(CacheDoubleUtils.getInstance().getString("showVideo")));
        ((CheckBox) find(R.id.cb_auto_video)).setChecked("true".equals(CacheDoubleUtils.getInstance().getString("autoVideo")));
        ((CheckBox) find(R.id.cb_show_voice)).setChecked("true".equals(CacheDoubleUtils.getInstance().getString("showVoice")));
        // The interval is stored as "<n> 秒", so only the text before the first space is shown; for
        // example, "5 秒" shows "5". A missing value shows "3".
        String interval = CacheDoubleUtils.getInstance().getString("timeInterval");
        ((EditText) find(R.id.et_time_interval)).setText(interval == null ? "3" : interval.split(" ")[0]);
    }

    private void saveGuestSet() {
        // Flags are stored as the strings "true" and "false" and read back by comparing with
        // "true", so a missing key reads as unchecked.
        CacheDoubleUtils.getInstance().put("guestShow", String.valueOf(((CheckBox) find(R.id.cb_guest_show)).isChecked()));
        CacheDoubleUtils.getInstance().put("showBill", String.valueOf(((CheckBox) find(R.id.cb_show_bill)).isChecked()));
        CacheDoubleUtils.getInstance().put("showVideo", String.valueOf(((CheckBox) find(R.id.cb_show_video)).isChecked()));
        CacheDoubleUtils.getInstance().put("autoVideo", String.valueOf(((CheckBox) find(R.id.cb_auto_video)).isChecked()));
        CacheDoubleUtils.getInstance().put("showVoice", String.valueOf(((CheckBox) find(R.id.cb_show_voice)).isChecked()));
        String interval = text(R.id.et_time_interval);
        // An empty interval is saved as "3 秒", which showGuestSet splits back to "3".
        CacheDoubleUtils.getInstance().put("timeInterval", (TextUtils.isEmpty(interval) ? "3" : interval) + " 秒");
        //打开或刷新客显
        if (MyApplication.IS_LANDI_POS_DEVICE) {
            // Only when MyApplication.IS_LANDI_POS_DEVICE is set is a reload broadcast sent
            // through DualScreen. GuestShowPresentation.showGuest then runs on every device.
            new DualScreen(getContext()).sendDataBroadcast("com.weldetix.yushangpu.reload", new Bundle(), null);
        }
        GuestShowPresentation.showGuest(getActivity());
        ToastUtils.showLong("客显设置已保存");
    }

    /*软件信息*/
    private void showSoftwareInfo() {
        // If the package lookup fails, version stays "" and the page still renders.
        String version = "";
        try {
            PackageInfo info = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) find(R.id.page_software_info)).setText("软件名称: " + getString(R.string.app_name)
                + "\n软件版本: " + n(version)
                + "\n设备型号: " + Build.MODEL
                + "\n服务器: " + HttpAPI.BASE_URL);
    }

    /*数据管理*/
    private void downloadGoods() {
        // Downloading needs the server, so it is refused after an offline login.
        if (MyApplication.offineLogin) {
            ToastUtils.showLong("离线模式下无法下载");
            return;
        }
        homeActivity.dialog.show();
        //计次商品
        new TCdataDownLoad().DownLoadData(getContext(), 1, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
            }
        });
        //商品
        new GoodDownLoad().DownLoadData(getContext(), new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                homeActivity.dialog.dismiss();
                ToastUtils.showLong("商品资料下载完成");
            }

            @Override
            public void onErrorResponse(Object msg) {
                super.onErrorResponse(msg);
                homeActivity.dialog.dismiss();
            }
        });
    }

    private void clearData() {
        // Tables are cleared only after the dialog's confirm callback, and each clear is limited
        // to the current account.
        NoticeDialog.noticeDialog(getActivity(), "数据管理", "确认清除本地商品资料?", 1, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                String account = MyApplication.currentAccount;
                HelperSQLite helper = HelperSQLite.getInstance(getContext());
                helper.clearGoodsTable(getContext(), account);
                helper.clearGoodsGroupTable(getContext(), account);
                helper.clearModelTable(getContext(), account);
                AllShopDB.clearAllGoodsTable(getContext(), account);
                HyccGoodsDB.clearHyccGoodsTable(getContext(), account);
                JfdhGoodsDB.clearJfdhGoodsTable(getContext(), account);
                ToastUtils.showLong("本地商品资料已清除");
            }
        });
    }

    /*其他设置: 撤单密码*/
    private void saveOther() {
        boolean need = ((CheckBox) find(R.id.cb_cancel_pwd)).isChecked();
        String pwd = text(R.id.et_cancel_pwd);
        // A password is required only when the option is on. When it is off, the field's text,
        // possibly empty, is still saved.
        if (need && TextUtils.isEmpty(pwd)) {
            ToastUtils.showLong("请输入撤单密码");
            return;
        }
        PreferenceHelper.write(getContext(), "yunshangpu", "IsCancelOrder", need);
        PreferenceHelper.write(getContext(), "yunshangpu", "CancelPwd", pwd);
        // The in-memory copies are updated together with the preferences, so the other-settings
        // page and later checks see the new values without a reload.
        MyApplication.IS_CANCEL_ORDER = need;
        MyApplication.CANCEL_PAW = pwd;
        ToastUtils.showLong("设置已保存");
    }

    private void checkType(int groupId, String type) {
        RadioGroup group = find(groupId);
        // Clearing first means an unknown or empty type leaves nothing checked; "蓝牙", for example,
        // checks child 2.
        group.clearCheck();
        for (int k = 0; k < CONNECT_TYPES.length; k++) {
            if (CONNECT_TYPES[k].equals(type)) {
                group.check(group.getChildAt(k).getId());
            }
        }
    }

    private String checkedType(int groupId) {
        RadioGroup group = find(groupId);
        // When nothing is checked, the index is -1 and the result is "", which the connect methods
        // reject with a toast.
        int index = group.indexOfChild(find(group.getCheckedRadioButtonId()));
        return index < 0 ? "" : CONNECT_TYPES[index];
    }

    private String read(String key, String def) {
        return PreferenceHelper.readString(getContext(), "yunshangpu", key, def);
    }

    private String text(int id) {
        // Values are trimmed, so whitespace-only input counts as empty in the TextUtils.isEmpty
        // checks.
        return ((TextView) find(id)).getText().toString().trim();
    }

    private static String n(Object o) {
        return NullUtils.noNullHandle(o).toString();
    }

    /**
     * Lookups rely on rootView, so calling this before the view exists or after it is released
     * fails.
     */
    private <T extends View> T find(int id) {
        return rootView.findViewById(id);
    }

    /**
     * 标签打印的商品分类(可多选)
     */
    class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.Holder> {
        /**
         * Group rows to display; setData swaps in the whole list.
         */
        private List<ClassMsg> mList = new ArrayList<>();
        /**
         * GIDs of the checked groups; the checkbox listeners add and remove entries in place.
         */
        private List<String> mSelected = new ArrayList<>();

        void setData(List<ClassMsg> list) {
            // A null list is shown as no rows.
            mList = list == null ? new ArrayList<>() : list;
            notifyDataSetChanged();
        }

        void setSelected(List<String> selected) {
            // A copy is taken so toggling boxes does not change the list passed in, such as
            // GetPrintSet.LABEL_CLASS_NAME.
            mSelected = new ArrayList<>(selected);
            notifyDataSetChanged();
        }

        /**
         * Returns the live list, not a copy.
         */
        List<String> getSelectedList() {
            return mSelected;
        }

        void clearSelectedList() {
            mSelected.clear();
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a plain CheckBox created in code and stretched to the list's width.
            CheckBox box = new CheckBox(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(box);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final ClassMsg msg = mList.get(position);
            CheckBox box = (CheckBox) holder.itemView;
            // The listener is removed before setChecked; otherwise a recycled box's old listener
            // would fire and add or remove the previous row's GID.
            box.setOnCheckedChangeListener(null);
            box.setText(msg.getPT_Name());
            box.setChecked(mSelected.contains(msg.getGID()));
            box.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // The contains check keeps a GID from being listed twice.
                    if (!mSelected.contains(msg.getGID())) mSelected.add(msg.getGID());
                } else {
                    mSelected.remove(msg.getGID());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            Holder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Holds the fragment explicitly because the class is static.
     */
    static class SavePrintSetCallBack extends CallBack {
        final PrintSetFragment fragment;

        SavePrintSetCallBack(PrintSetFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(BaseRes result) {
            // getAllMessage runs on its own thread, while getPrintParamSet runs right after on the
            // calling thread without waiting for it.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    ImpParamLoading.getAllMessage();
                }
            }.start();
            GetPrintSet.getPrintParamSet();
            NoticeDialog.noticeDialog(fragment.getActivity(), "设置", "打印设置保存成功!", 1, new InterfaceBack() {
                @Override
                public void onResponse(Object in) {
                    // Confirming the success dialog resets the counter i.
                    fragment.i = 0;
                }

                @Override
                public void onErrorResponse(Object in) {
                }
            });
        }
    }

    static class SaveLabelSetCallBack extends CallBack {
        final PrintSetFragment fragment;

        SaveLabelSetCallBack(PrintSetFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(BaseRes result) {
            this.fragment.homeActivity.dialog.dismiss();
            // After a successful save with "all" checked, the leftover per-group selection is
            // cleared so it cannot be sent later.
            if (this.fragment.cbLabelAllGroup.isChecked() && this.fragment.mAdapter != null) {
                this.fragment.mAdapter.clearSelectedList();
            }
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    ImpParamLoading.getAllMessage();
                }
            }.start();
            GetPrintSet.getPrintParamSet();
            ToastUtils.showLong("标签设置保存成功!");
        }

        @Override
        public void onErrorResponse(Object in) {
            // The progress dialog shown by saveLabelSet is closed on failure as well.
            super.onErrorResponse(in);
            this.fragment.homeActivity.dialog.dismiss();
        }
    }
}
