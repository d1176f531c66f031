/*
 * Builds and shows a centred dialog listing the staff of a shop, each row with a checkbox. The
 * list starts empty. It is filled once a POST to GET_EMPLLIST returns, with every employee whose
 * GID is in the selected list pre-checked. One ArrayList is shared by the adapter, the network
 * callback and the confirm button. Checkbox changes therefore write straight into its EmplMsg
 * items, and confirm hands that same list, both checked and unchecked entries, to the callback.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择提成员工: 确认后 callback.onResponse(List<EmplMsg>), 选中的员工 isIschose() 为 true
 */
public class StaffChooseDialog {

    /**
     * @param shopMsg  提成的商品(可为空)
     * @param vgGid    会员等级
     * @param selected 已选员工GID
     * @param shopId   店铺
     * @param type     提成类型 (50 商品消费 40 快速消费 60 计次消费 30 会员充次 20 会员充值 ...)
     */
    public static Dialog shopdetailDialog(Activity activity, ShopMsg shopMsg, String vgGid, List<String> selected,
                                          String shopId, int type, final InterfaceBack callback) {
        // Inflated with a null parent because Dialog.setContentView attaches it afterwards.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_staff_choose, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        // This list object is never replaced: the adapter and the confirm listener both keep this
        // reference.
        final List<EmplMsg> staffList = new ArrayList<>();
        final StaffAdapter adapter = new StaffAdapter(activity, staffList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        final Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        SystemUIUtils.fullScreenImmersive(dialog.getWindow().getDecorView());
        dialog.getWindow().setGravity(Gravity.CENTER);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        // Dismisses first and then reports the whole list. Callers pick the chosen staff by
        // isIschose().
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
                callback.onResponse(staffList);
            }
        });
        // Shown before the request is sent, so the list is empty until the response arrives.
        // Confirming before then returns an empty list.
        dialog.show();

        RequestParams params = new RequestParams();
        // Page 1 with a page size of 10000 fetches the shop's staff as a single page.
        params.put("PageIndex", 1);
        params.put("PageSize", 10000);
        params.put("SM_GID", shopId);
        params.put("Type", type);
        // Only the success callback is overridden here, so the list stays empty when the request
        // fails.
        AsyncHttpUtils.postHttp(HttpAPI.API().GET_EMPLLIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                BasePageRes pageRes = res.getData(BasePageRes.class);
                List<EmplMsg> list = pageRes.getData(new TypeToken<List<EmplMsg>>() {
                }.getType());
                for (EmplMsg msg : list) {
                    // A null selected list leaves every employee unchecked. Matching is by GID
                    // string.
                    msg.setIschose(selected != null && selected.contains(msg.getGID()));
                    // A missing proportion is set to "0", so later code sees a numeric string
                    // rather than null.
                    if (msg.getStaffProportion() == null) {
                        msg.setStaffProportion("0");
                    }
                }
                // The contents are swapped in place instead of assigning a new list, so that the
                // adapter and the confirm listener see the new data.
                staffList.clear();
                staffList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
        return dialog;
    }

    /**
     * 开卡员工
     */
    public static Dialog shopdetailDialog(Activity activity, ShopMsg shopMsg, String vgGid, String vipCard, List<String> selected,
                                          String shopId, boolean single, int type, final InterfaceBack callback) {
        // vipCard and single are not passed on; this overload behaves exactly like the one above.
        return shopdetailDialog(activity, shopMsg, vgGid, selected, shopId, type, callback);
    }

    static class StaffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Activity context;
        private List<EmplMsg> list;

        StaffAdapter(Activity context, List<EmplMsg> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_staff_choose, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final EmplMsg msg = list.get(position);
            final CheckBox cbChose = holder.itemView.findViewById(R.id.cb_chose);
            TextView tvName = holder.itemView.findViewById(R.id.tv_name);
            tvName.setText(NullUtils.noNullHandle(msg.getEM_Name()).toString());
            // The old listener is removed before setChecked. Otherwise restoring state on a
            // recycled row would fire the previous item's listener and overwrite that item's
            // choice.
            cbChose.setOnCheckedChangeListener(null);
            cbChose.setChecked(msg.isIschose());
            cbChose.setOnCheckedChangeListener((buttonView, isChecked) -> msg.setIschose(isChecked));
            // Tapping anywhere on the row toggles the checkbox, which fires the listener above and
            // updates msg.
            holder.itemView.setOnClickListener(v -> cbChose.setChecked(!cbChose.isChecked()));
        }

        @Override
        public int getItemCount() {
            // Never null, because the list is always the shared ArrayList created in
            // shopdetailDialog.
            return list.size();
        }
    }
}
