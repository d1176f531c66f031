/*
 * Dialog for creating a product category, with an optional top-level parent. The constructor
 * narrows the given list down to the possible parents. Tapping the parent field opens a drop-down,
 * and the choice made there sets mParentGid. Confirming posts the name and mParentGid to the
 * add-category endpoint; on a response the dialog passes the returned ClassMsg to the
 * InterfaceBack and closes. The views are bound in onCreate, so they can be used only after the
 * dialog has been created.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 新增商品分类 (可选上级分类)
 */
public class AddGroupDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_group_name)
    EditText etGroupName;
    @BindView(R.id.tv_parent_group)
    TextView tvParentGroup;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private Activity mContext;
    private InterfaceBack mBack;
    /**
     * Possible parents in list order; entry i here is row i+1 in the drop-down.
     */
    private List<ClassMsg> mParentList = new ArrayList<>();
    /**
     * The empty string means no parent, and it is what gets sent when no parent was picked.
     */
    private String mParentGid = "";
    private PopupWindow popupWindow;

    public AddGroupDialog(Activity context, List<ClassMsg> list, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mBack = back;
        //只能选一级分类作为上级
        if (list != null) {
            for (ClassMsg msg : list) {
                // An entry is kept only when PT_Parent is null or empty and its GID is neither
                // "combo" nor empty, so child categories are never offered as parents.
                if ((msg.getPT_Parent() == null || "".equals(msg.getPT_Parent())) && !"combo".equals(msg.getGID())
                        && !"".equals(msg.getGID())) {
                    mParentList.add(msg);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_group);
        ButterKnife.bind(this);
        setCancelable(true);
        // The back key closes the dialog, but touches outside it do not.
        setCanceledOnTouchOutside(false);
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_sure, R.id.tv_parent_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_parent_group:
                showParentSelect();
                break;
            case R.id.tv_sure:
                addGroup();
                break;
        }
    }

    private void showParentSelect() {
        final List<String> names = new ArrayList<>();
        // Row 0 is the fixed no-parent entry, which pushes every possible parent down by one row.
        names.add("无上级分类");
        for (ClassMsg msg : mParentList) {
            names.add(msg.getPT_Name());
        }
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setAdapter(new PopupWindowSelectAdapter(names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvParentGroup.setText(names.get(position));
                // Subtracting 1 undoes that shift, so picking row 2 selects mParentList.get(1).
                mParentGid = position == 0 ? "" : mParentList.get(position - 1).getGID();
                popupWindow.dismiss();
            }
        });
        // The popup takes the field's current width and is built anew on every tap, replacing the
        // previous reference.
        popupWindow = new PopupWindow(listView, tvParentGroup.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Outside touches with a background set let a tap outside the list close the popup;
        // focusable routes key events to it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(tvParentGroup, 0, 0);
    }

    //提交新分类
    private void addGroup() {
        RequestParams params = new RequestParams();
        // The name is sent exactly as typed, with no trimming.
        params.put("PT_Name", etGroupName.getText().toString());
        params.put("PT_Parent", mParentGid);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.ADD_PRODUCT_TYPE, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                ToastUtils.showLong("添加成功");
                mBack.onResponse(res.getData(ClassMsg.class));
                dismiss();
            }
        });
    }
}
