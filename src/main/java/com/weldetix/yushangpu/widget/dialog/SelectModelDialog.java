/*
 * A dialog that lists the current account's goods model rows from the local database, grouped by
 * name, and lets the user check properties in them. initView reads the rows, marks them enabled,
 * groups each type-0 row with the other rows of the same name, and hands the groups to the
 * adapter. The adapter's callback rebuilds backModelName from the checked rows. The sure button
 * passes that string to the caller's callback, cancel passes an empty string, and close sends
 * nothing.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.ShopRulesAdapter;
import com.weldetix.yushangpu.bean.GoodsModelBean;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择模型属性
 */
public class SelectModelDialog extends Dialog {
    /**
     * Replaced each time initView runs; its callback is what keeps modelList and backModelName
     * current.
     */
    private static ShopRulesAdapter mShopRulesAdapter;
    private Activity mContext;
    private InterfaceBack mBack;
    /**
     * Grouped list shown by the adapter. Each inner list starts with a type-0 row followed by the
     * rows sharing its name.
     */
    private List<List<GoodsModelBean>> modelList = new ArrayList<>();
    /**
     * Flat rows as returned by the database query, the source the groups are built from.
     */
    private List<GoodsModelBean> ModelList;
    /**
     * Checked properties, each followed by '|'. It is null until the adapter first reports back.
     */
    private String backModelName;
    @BindView(R.id.split_lint)
    View splitLint;
    @BindView(R.id.notice_title)
    TextView noticeTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public SelectModelDialog(Activity context, InterfaceBack backInterface) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mBack = backInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_model);
        ButterKnife.bind(this);
        setCancelable(true);//可按返回键取消
        setCanceledOnTouchOutside(true);//点击空白是否消失
        Display mDisplay = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 70% of the display width and 80% of its height, so a 1280 x 720 display gives an 896 x
        // 576 dialog.
        lp.width = (int) (mDisplay.getWidth() * 0.7);
        lp.height = (int) (mDisplay.getHeight() * 0.8);
        getWindow().setAttributes(lp);
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        // Cleared first so that running initView again does not append to the old groups.
        modelList.clear();
        ModelList = HelperSQLite.getInstance(getContext()).queryModel(MyApplication.currentAccount);
        // The empty view shows when the query returns null or no rows.
        if (ModelList != null && ModelList.size() > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // Every row is marked enabled before grouping, so the adapter receives them all enabled.
        for (int i = 0; ModelList != null && i < ModelList.size(); i++) {
            ModelList.get(i).setEnable(true);
        }
        // Groups are built only when there are at least two rows. Each type-0 row opens a group,
        // and every other-type row whose PM_Name equals the opener's is then appended. For
        // example, rows (Color,0), (Color,1), (Size,0), (Color,2), (Size,1) give [[Color0, Color1,
        // Color2], [Size0, Size1]]. A row whose name has no type-0 row is left out.
        if (ModelList != null && ModelList.size() > 1) {
            for (int i = 0; i < ModelList.size(); i++) {
                if (ModelList.get(i).getPM_Type() == 0) {
                    List<GoodsModelBean> goodsModelBeanList = new ArrayList<>();
                    goodsModelBeanList.add(ModelList.get(i));
                    modelList.add(goodsModelBeanList);
                }
            }
            for (int i = 0; i < modelList.size(); i++) {
                for (int j = 0; j < ModelList.size(); j++) {
                    if (modelList.get(i).get(0).getPM_Name().equals(ModelList.get(j).getPM_Name()) && ModelList.get(j).getPM_Type() != 0) {
                        modelList.get(i).add(ModelList.get(j));
                    }
                }
            }
        }
        mShopRulesAdapter = new ShopRulesAdapter(mContext, modelList, 8, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    // The adapter's list replaces modelList, and the string is then rebuilt from
                    // scratch in group and row order. Checked rows with properties Red in the
                    // first group and M in the second give 'Red|M|'.
                    modelList = (List<List<GoodsModelBean>>) response;
                    StringBuilder stringBuilder = new StringBuilder("");
                    // A null list yields an empty string rather than keeping the previous value.
                    if (modelList != null) {
                        for (int i = 0; i < modelList.size(); i++) {
                            for (int j = 0; j < modelList.get(i).size(); j++) {
                                if (modelList.get(i).get(j).isChecked()) {
                                    stringBuilder.append(modelList.get(i).get(j).getPM_Properties() + "|");
                                }
                            }
                        }
                    }
                    backModelName = String.valueOf(stringBuilder);
                }
            }

            @Override
            public void onErrorResponse(Object msg) {

            }
        });
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // The list is vertical, one group after another.
        recyclerView.setAdapter(mShopRulesAdapter);
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                // Cancel reports an empty string, while the close icon dismisses without calling
                // back, so the caller sees two different outcomes.
                mBack.onResponse("");
                dismiss();
                break;
            case R.id.tv_sure:
                // Passes whatever the last adapter callback built; if no callback has come yet,
                // this is null.
                mBack.onResponse(backModelName);
                dismiss();
                break;
            default:
                break;
        }
    }
}
