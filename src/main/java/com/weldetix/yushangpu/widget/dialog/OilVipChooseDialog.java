/*
 * Shows a modal picker that lets the user choose a member from a paged, searchable server list,
 * then hands that member to the caller's InterfaceBack after looking it up again by card number.
 * show() builds the list adapter and fires the first query. onCreate sizes the window and routes
 * the Enter keys, the editor action and the search button into one search path, which resets to
 * page one and clears the selection. obtainVipList posts the edit text's query with the current
 * pageIndex, replaces or appends rows, and toggles the empty state and load-more; pull-to-refresh
 * and load-more reuse it without the loading spinner. The static memoryText carries the last query
 * across dialog instances and seeds the edit text.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpOnlyVipMsg;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.MyOnEditorActionListener;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.SystemUIUtils;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.BgTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OilVipChooseDialog extends Dialog {
    @BindView(R.id.null_state_layout)
    LinearLayout nullStateLayout;
    @BindView(R.id.search_list)
    XRecyclerView searchList;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.edit_text_layout)
    EditText editTextLayout;
    @BindView(R.id.li_search)
    BgLLayout liSearch;
    @BindView(R.id.rl_confirm)
    BgTextView rlConfirm;

    /**
     * Query passed in by the caller; when non-empty it overrides the member's card number as the
     * initial search text.
     */
    private String mSeartText = "";
    private Activity mContext;
    private SearchVipPopAdapter searchVipPopAdapter;
    /**
     * 1-based page requested by obtainVipList; reset to 1 on refresh or search, raised by
     * load-more, and stepped back when a later-page request fails.
     */
    private int pageIndex=1;
    /**
     * Static, so the last query outlives this dialog instance; show() and the search button both
     * write it.
     */
    private static String memoryText;
    private InterfaceBack back;
    /**
     * Loading spinner for the initial or button-driven query and for the confirm lookup; it is a
     * separate dialog, so dismissing this one does not close it.
     */
    private Dialog dialog;
    /**
     * Optional member from the caller, listed as the first row until the first response arrives;
     * later replaced by the confirm result or set to null on errors.
     */
    private VipInfoMsg mVipDetail;

    public OilVipChooseDialog(Activity context, VipInfoMsg detail, String seartText, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        mContext = context;
        this.back = back;
        dialog = LoadingDialog.loadingDialog(context, 1);
        mVipDetail = detail;
        mSeartText = seartText;
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so the bound views used below exist only
        // after this call.
        super.show();
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        searchList.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter is built on every show, so any earlier selection is dropped; the callback
        // given to it does nothing here.
        searchVipPopAdapter = new SearchVipPopAdapter(mContext,new InterfaceBack() {
            @Override
            public void onResponse(Object response) {

            }

            @Override
            public void onErrorResponse(Object error) {

            }
        });
        // The supplied member becomes the first row and its card number the query, so the first
        // request searches for that card; the page-1 response then clears the list and replaces
        // this row.
        if (mVipDetail != null) {
            searchVipPopAdapter.addList(mVipDetail);
            editTextLayout.setText(memoryText);
            memoryText = mVipDetail.getVCH_Card();
            editTextLayout.setText(memoryText);
        }
        // A non-empty caller query wins over the card number.
        if (!TextUtils.isEmpty(mSeartText)) {
            memoryText = mSeartText;
            editTextLayout.setText(memoryText);
        }
        searchList.setAdapter(searchVipPopAdapter);
        searchList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and drops the selection, because positions in
                // the new list no longer match the old ones.
                pageIndex = 1;
                searchVipPopAdapter.clearSel();
                obtainVipList(false);
            }
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page; on failure the error handler steps pageIndex
                // back, so the same page is requested again.
                pageIndex++;
                obtainVipList(false);
            }
        });
        obtainVipList(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_oil_choose_vip);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Display d = mContext.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = this.getWindow().getAttributes(); // 获取对话框当前的参数值
        // The window is 85% of the screen in each direction: a 1920x1080 display gives 1632x918,
        // and the int cast truncates any fraction.
        lp.width = (int) (d.getWidth() * 0.85); // 设置宽度
        lp.height = (int) (d.getHeight() * 0.85); // 设置高度

        getWindow().setAttributes(lp);
        initData();
        editTextLayout.setHint("请输入车牌/会员卡号/手机号");
        editTextLayout.setEnabled(true);
        // The IME action on the search field is routed to the search button's click, so both paths
        // share one handler.
        editTextLayout.setOnEditorActionListener(new MyOnEditorActionListener(mContext) {
            @Override
            public void onEditorAction(String action) {
                (OilVipChooseDialog.this.findViewById(R.id.li_search)).performClick();
            }
        });

        editTextLayout.setOnKeyListener((v, keyCode, event)->{
            // 66 and 160 are Android's KEYCODE_ENTER and KEYCODE_NUMPAD_ENTER; returning false
            // lets the key continue to the field's default handling.
            if (keyCode == 66 || keyCode == 160) {
                findViewById(R.id.li_search).performClick();
            }
            return false;
        });
        findViewById(R.id.iv_close).setOnKeyListener((v, keyCode, event)->{
            // On the close button Enter runs a search instead and is consumed, so it does not
            // reach the button's default key handling.
            if (keyCode == 66 || keyCode == 160) {
                findViewById(R.id.li_search).performClick();
                return true;
            }
            return false;
        });

        liSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override protected void onNoDoubleClick(View v) {
                // Each search saves the query into memoryText, restarts at page 1, clears the
                // selection and reloads with the spinner.
                memoryText = editTextLayout.getText().toString();
                pageIndex = 1;
                searchVipPopAdapter.clearSel();
                obtainVipList(true);
            }
        });

    }

    private void initData() {
    }

    /**
     * 键盘事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Enter keys that reach the dialog itself also trigger the search and are consumed; every
        // other key keeps the default dialog handling.
        if (keyCode == 66 || keyCode == 160) {
            liSearch.performClick();
        } else {
            return super.onKeyDown(keyCode, event);
        }

        return true;
    }

    @OnClick({R.id.iv_close,R.id.rl_confirm})
    public void onViewClicked(View view) {
        // Hides the soft keyboard, using the clicked view's window, before either action runs.
        KeyboardUtils.hideSoftInput(view);

        switch (view.getId()) {
            case R.id.rl_confirm:
                // Only the row picked in the list is used, and the member the caller supplied is
                // replaced by it.
                mVipDetail=getSelVip();
                if(mVipDetail!=null){
                    if(dialog!=null&&!dialog.isShowing()){
                        dialog.show();
                    }
                    //通过VipCard获取VIPDetail
                    ImpOnlyVipMsg impOnlyVipMsg=new ImpOnlyVipMsg();
                    // The member is looked up again by card number, and the lookup's result, not
                    // the list row, goes to the caller; either outcome closes the spinner and this
                    // dialog.
                    impOnlyVipMsg.vipOilMsgSelect(mVipDetail.getVCH_Card(),new InterfaceBack<VipInfoMsg>() {
                        @Override
                        public void onResponse(VipInfoMsg response) {
                            if(dialog!=null){
                                dialog.dismiss();
                            }
                            mVipDetail=response;
                            back.onResponse(mVipDetail);
                            dismiss();
                        }
                        @Override
                        public void onErrorResponse(Object error) {
                            super.onErrorResponse(error);
                            if(dialog!=null){
                                dialog.dismiss();
                            }
                            mVipDetail=null;
                            back.onErrorResponse(error);
                            dismiss();
                        }
                    });
                }else{
                    // With nothing selected, the caller's error callback still fires and the
                    // dialog closes.
                    back.onErrorResponse("");
                    dismiss();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    private VipInfoMsg getSelVip(){
        int  selPosition=searchVipPopAdapter.getCheckedPosition();
        // -1 is the adapter's value for no selection.
        if(selPosition==-1){
            return null;
        }
        return searchVipPopAdapter.getList().get(selPosition);
    }

    /**
     * Single-selection adapter: map holds at most one position mapped to true, and checkedPosition
     * equals that position, or -1 when map is empty.
     */
    class SearchVipPopAdapter extends RecyclerView.Adapter {

        //VIP列表
        private List<VipInfoMsg> list = new ArrayList<>();
        private Map<Integer, Boolean> map = new HashMap<>();
        private int checkedPosition = -1;//单选
        private Context context;
        /**
         * True only while onBindViewHolder sets the checkbox state, so listener calls caused by
         * that setChecked skip notifyDataSetChanged in the middle of binding.
         */
        private boolean onBind;
        private InterfaceBack back;
        public SearchVipPopAdapter(Context context,InterfaceBack back) {
            this.context = context;
            this.back=back;
        }

        /**
         * Appends without notifying; callers run notifyDataSetChanged themselves.
         */
        public void addList(VipInfoMsg vipInfoMsg){
            list.add(vipInfoMsg);
        }

        public void addAllList(List<VipInfoMsg> vipInfoList){
            list.addAll(vipInfoList);
        }

        public int getCheckedPosition() {
            return checkedPosition;
        }

        public void clearSel(){
            map.clear();
            checkedPosition = -1;
        }

        /**
         * Replaces the backing list reference rather than copying into it.
         */
        public void setList(List<VipInfoMsg> list) {
            this.list = list;
        }

        public List<VipInfoMsg> getList() {
            return list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_oil_vip_search, parent, false);
            return new Holder(view);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Holder holders = (Holder) holder;

            VipInfoMsg vipInfoMsg = list.get(position);

            holders.vipCardNumber.setText("" + NullUtils.noNullHandle(vipInfoMsg.getVCH_Card()));
            holders.vipFaceNumber.setText("" + NullUtils.noNullHandle(vipInfoMsg.getVIP_FaceNumber()));
            holders.vipName.setText("" + NullUtils.noNullHandle(vipInfoMsg.getVIP_Name()));
            holders.vipPhone.setText(CommonUtils.getHidePhone(vipInfoMsg.getVIP_CellPhone()));

            holders.vipLv.setText("" + NullUtils.noNullHandle(vipInfoMsg.getVG_Name()));
            holders.vipShop.setText("" + NullUtils.noNullHandle(vipInfoMsg.getSM_Name()));
            holders.vipBalance.setText(Decima2KeeplUtil.stringToDecimalNew("" + NullUtils.noNullHandle(vipInfoMsg.getMA_AvailableBalance())));
            holders.vipIntegral.setText(Decima2KeeplUtil.stringToDecimalNew("" + NullUtils.noNullHandle(vipInfoMsg.getMA_AvailableIntegral())));
            holders.vipCarNumber.setText(NullUtils.noNullHandle(vipInfoMsg.getVIP_NumberPlate()).toString());

            holders.vip_jc_num.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(vipInfoMsg.getMCA_HowMany()).toString()));

            // The listener is attached before the checked state is set below, so setChecked calls
            // it with this row's position; checking a row clears any other, and unchecking the
            // selected row leaves -1.
            holders.cbSingle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        map.clear();
                        map.put(position, true);
                        checkedPosition = position;
                    } else {
                        map.remove(position);
                        if (map.size() == 0) {
                            checkedPosition = -1;
                        }
                    }

                    if (!onBind) {
                        notifyDataSetChanged();
                    }
                }
            });

            // A tap anywhere on the row toggles it: with row 2 selected, tapping row 5 selects 5
            // and clears 2, and tapping 5 again leaves -1.
            holders.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkedPosition != position) {
                        map.clear();
                        map.put(position, true);
                        checkedPosition = position;
                    } else {
                        map.remove(position);
                        if (map.size() == 0) {
                            checkedPosition = -1;
                        }
                    }

                    if (!onBind) {
                        // Rebinding every row is what unchecks the checkbox of the previously
                        // selected row.
                        notifyDataSetChanged();
                    }
                }
            });

            // Both branches are needed because a recycled view can still show another row's
            // checkbox state.
            onBind = true;
            if (map != null && map.containsKey(position)) {
                holders.cbSingle.setChecked(true);
            } else {
                holders.cbSingle.setChecked(false);
            }
            onBind = false;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.cb_single)
            CheckBox cbSingle;
            @BindView(R.id.vip_card_number)
            TextView vipCardNumber;
            @BindView(R.id.vip_face_number)
            TextView vipFaceNumber;
            @BindView(R.id.vip_name)
            TextView vipName;
            @BindView(R.id.vip_phone)
            TextView vipPhone;
            @BindView(R.id.vip_lv)
            TextView vipLv;
            @BindView(R.id.vip_shop)
            TextView vipShop;
            @BindView(R.id.vip_balance)
            TextView vipBalance;
            @BindView(R.id.vip_integral)
            TextView vipIntegral;
            @BindView(R.id.vip_jc_num)
            TextView vip_jc_num;
            @BindView(R.id.vip_car_number)
            TextView vipCarNumber;
            /**
             * The whole row view, used for tap-to-select.
             */
            View rootView;

            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                rootView=itemView;
            }
        }
    }

    /**
     * 根据名称，手机号，会员卡号调取VIP接口
     */
    private void obtainVipList(boolean isRefresh) {
        // Only the initial query and button searches show the spinner; refresh and load-more pass
        // false.
        if(isRefresh){
            if(dialog!=null&&!dialog.isShowing()){
                dialog.show();
            }
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 12);
        params.put("CardOrNameOrCellPhoneOrFace", editTextLayout.getText().toString());
        if (MyApplication.loginBean != null) {
            // Shop ID from the logged-in account, sent blank when nobody is logged in or the ID is
            // empty.
            params.put("SM_GID", TextUtils.isEmpty(MyApplication.loginBean.getShopID()) ? "" : MyApplication.loginBean.getShopID());
        } else {
            params.put("SM_GID", "");
        }
        params.put("VIP_SortType", 0);
        AsyncHttpUtils.postHttp(HttpAPI.API().VIPLIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog!=null&&dialog.isShowing()){
                    dialog.dismiss();
                }
                // The payload is unwrapped twice: first into the paging wrapper, which carries the
                // total count, then its data into the member list.
                BasePageRes res = (BasePageRes)response.getData(new TypeToken<BasePageRes>() {}.getType());
                List<VipInfoMsg> vipInfoMsgs = (List<VipInfoMsg>) res.getData(new TypeToken<List<VipInfoMsg>>() {}.getType());
                // Page 1 replaces the list; later pages append to it.
                if(pageIndex==1){
                    searchVipPopAdapter.getList().clear();
                }
                for (VipInfoMsg msg : vipInfoMsgs) {
                    //过期会员，但是不是永久会员的过滤掉
                    if (msg.getVIP_IsForver() == 1) {//永久会员
                        searchVipPopAdapter.addList(msg);
                    }else if(DateTimeUtil.isOverTime(msg.getVIP_Overdue())){
                        searchVipPopAdapter.addList(msg);
                    }
                }

                searchVipPopAdapter.notifyDataSetChanged();
                // The empty state shows unless the server's total count is positive.
                nullStateLayout.setVisibility(View.VISIBLE);
                if (res.getDataCount() > 0) nullStateLayout.setVisibility(View.GONE);

                // Load-more stays enabled while the list holds fewer rows than the server total:
                // with a total of 30, 12 and then 24 rows keep it on, and 30 turns it off.
                if (res.getDataCount() <= searchVipPopAdapter.getList().size()) {
                    searchList.setLoadingMoreEnabled(false);
                } else {
                    searchList.setLoadingMoreEnabled(true);
                }
                // Both completion calls are made because this one callback serves refresh,
                // load-more and searches.
                searchList.loadMoreComplete();
                searchList.refreshComplete();
                editTextLayout.setFocusable(true);
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                // Undoes the load-more increment so the failed page is requested again; page 1 is
                // never decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (dialog!=null&&dialog.isShowing()){
                    dialog.dismiss();
                }
                mVipDetail=null;
                searchList.loadMoreComplete();
                searchList.refreshComplete();
            }

        });
    }

    /**
     * Closes only the loading spinner, leaving this dialog open.
     */
    public void closeDialog(){
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
