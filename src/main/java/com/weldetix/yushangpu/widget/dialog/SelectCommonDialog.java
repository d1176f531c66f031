/*
 * A selection sheet that lays out a list of SelectValueKeyValue items in a grid. The entry whose
 * value equals the current selection is highlighted. Tapping any entry passes that item to the
 * InterfaceBack and closes the dialog. The title, the current selection, the list and the callback
 * are fixed by the constructor. The column count can be changed with setItemCount, but only until
 * onCreate reads it.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.SelectValueKeyValue;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import java.util.List;

/**
 * 通用选择弹窗: 点击一项后回调所选的 SelectValueKeyValue
 */
public class SelectCommonDialog extends Dialog {

    @BindView(R.id.notice_title)
    TextView noticeTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private String mTitle;
    /**
     * Compared with each item's getValue() to decide the highlight, so it must hold a display
     * value, not a key. A null here matches an item whose value is also null.
     */
    private String mSelValue;//当前选中的值
    private List<SelectValueKeyValue> mList;
    private InterfaceBack mBack;
    /**
     * Read once in onCreate as the GridLayoutManager span count, so changing it after the dialog
     * has been shown has no effect. GridLayoutManager rejects values below 1.
     */
    private int mItemCount = 1;//每行显示的个数

    public SelectCommonDialog(Activity context, String title, String selValue, List<SelectValueKeyValue> list, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        this.mTitle = title;
        this.mSelValue = selValue;
        this.mList = list;
        this.mBack = back;
    }

    public void setItemCount(int itemCount) {
        this.mItemCount = itemCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_common);
        // Must come after setContentView, because the generated binding searches the window's
        // decor view for notice_title, iv_close and recycler_view.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        noticeTitle.setText(mTitle);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), mItemCount));
        // The adapter reads mList and mSelValue directly from the dialog, so a later change to
        // that list is only shown after the adapter is notified.
        recyclerView.setAdapter(new SelectAdapter());
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        dismiss();
    }

    class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_select_lable, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Only reached when mList is non-null, because getItemCount reports 0 for a null list
            // and RecyclerView then binds nothing.
            SelectValueKeyValue item = mList.get(position);
            holder.tv_select_lable.setText(item.getValue());
            // TextUtils.equals tolerates nulls, so the comparison is null-safe. Every row is
            // re-coloured in both branches so that a recycled holder does not keep the previous
            // row's colours.
            if (TextUtils.equals(item.getValue(), mSelValue)) {
                holder.tv_select_lable.setTextColor(getContext().getResources().getColor(R.color.white));
                holder.tv_select_lable.setBackgroundResource(R.color.color_149f4a);
            } else {
                holder.tv_select_lable.setTextColor(getContext().getResources().getColor(R.color.text66));
                holder.tv_select_lable.setBackgroundResource(R.color.white);
            }
            // A fresh listener is set on each bind so that the click captures this position's
            // item. The callback runs before dismiss().
            holder.tv_select_lable.setOnClickListener(v -> {
                mBack.onResponse(item);
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_select_lable)
            TextView tv_select_lable;

            Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
