/*
 * Lists the goods on an order with their count, prices, staff and package contents. Each row
 * offers edit, give-free, delete and staff choice. mType chooses how the price column reads and
 * which staff type the staff dialog gets. Delete and edit results go back to the caller through
 * the InterfaceBack. Give-free and staff choice change the ShopMsg directly and then redraw the
 * list. The list is the caller's own object, so these changes show in the caller's data as well.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.widget.OnNoDoubleClickListener;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.dialog.StaffChooseDialog;
import com.weldetix.yushangpu.widget.dialog.UpdateGoodDialog;

import java.util.ArrayList;
import java.util.List;

public class RoomShopLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    /**
     * The constructor replaces this with the caller's list reference, and getList() returns that
     * same list.
     */
    private List<ShopMsg> list = new ArrayList<>();
    private VipInfoMsg mVipMsg;
    /**
     * A static field, so each new adapter overwrites the loading dialog that the previous adapter
     * created.
     */
    public static Dialog dialog;
    /**
     * Mode 0 to 3 selects the price label in onBindViewHolder and the staff type in getStaffType.
     * setType alone does not redraw.
     */
    private int mType = 0;
public void setType(int type){
    mType = type;
}

    InterfaceBack back;
    public RoomShopLeftAdapter(Activity context, VipInfoMsg msg, List<ShopMsg> list, InterfaceBack back) {
        this.list = list;
        this.context = context;
        mVipMsg = msg;
        this.back = back;
        dialog = LoadingDialog.loadingDialog(context, 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_room_left, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The position is captured as final so the click listeners below can use it. They act on
        // the position at bind time.
        final int position = i;
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ShopMsg ts = list.get(position);
        viewHolder.mTvNum.setText(ts.getNum() + "");

        viewHolder.mTvName.setText(NullUtils.noNullHandle(ts.getPM_Name()).toString());
        viewHolder.mTvTeprice.setText(StringUtil.twoNum(NullUtils.noNullHandle(ts.getPD_Discount()).toString()));



        Glide.with(context)
                .load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(ts.getPM_BigImg()).toString()))
                .placeholder(R.mipmap.messge_nourl)
                .transform(new CenterCrop(context), new GlideTransform.GlideCornersTransform(context, 4.0f))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.goodImg);

        viewHolder.mTvName.setTextColor(context.getResources().getColor(R.color.textcolor));

        // Modes 0 and 2 show the computed price to two places, mode 1 shows the count text, and
        // mode 3 prefixes the points label. Any other mode leaves the view as it was.
        switch (mType) {
            case 0:
                viewHolder.mTvVipprice.setText(StringUtil.twoNum(NullUtils.noNullHandle(ts.getJisuanPrice()).toString()));

                break;
            case 1:
                viewHolder.mTvVipprice.setText("计次");
                break;
            case 2:
                viewHolder.mTvVipprice.setText(StringUtil.twoNum(NullUtils.noNullHandle(ts.getJisuanPrice()).toString()));
                break;
            case 3:
                viewHolder.mTvVipprice.setText("积分:"+StringUtil.twoNum(NullUtils.noNullHandle(ts.getJisuanPrice()).toString()));
                break;
        }


        if (TextUtils.isEmpty(ts.getGID())) {
            viewHolder.mTvName.setTextColor(context.getResources().getColor(R.color.textred));
            viewHolder.mTvVipprice.setText("无码商品");
        }
        viewHolder.mTvPrice.setText(StringUtil.twoNum(ts.getAllprice() + ""));
        if (ts.isIsgive()) {
            viewHolder.mTvZeng.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvZeng.setVisibility(View.GONE);
        }
        // Both null and "" show the choose prompt in place of staff names.
        if (ts.getEM_NameList() == null || ts.getEM_NameList().equals("")) {
            viewHolder.tvStaff.setText("选择");
        } else {
            viewHolder.tvStaff.setText(ts.getEM_NameList());
        }

        // Package contents are joined with commas and no trailing separator. For example, items A
        // and B give "套餐：A,B".
        if (ts.getTcGoods() != null && ts.getTcGoods().size() > 0){
            StringBuilder builder = new StringBuilder("");
            for(int j=0;j<ts.getTcGoods().size();j++){
                if(j == ts.getTcGoods().size() - 1){
                    builder.append(ts.getTcGoods().get(j).getPM_Name());
                }else{
                    builder.append(ts.getTcGoods().get(j).getPM_Name()+",");
                }
            }
            viewHolder.mTvSt.setText("套餐："+builder);
        }else{
            viewHolder.mTvSt.setText(NullUtils.noNullHandle(ts.getPM_Modle()).toString());
        }

        viewHolder.btnDel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The row position is passed back through onErrorResponse, and the caller performs
                // the removal.
                back.onErrorResponse(position);
            }
        });

        viewHolder.btnUpdate.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The dialog edits ts and reports back. The result goes to the caller first, and
                // then the whole list is redrawn.
                Dialog dialog = UpdateGoodDialog.updateRoomGoodDialog(context, ts, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        back.onResponse(response);
                        notifyDataSetChanged();
                    }
                });
                dialog.show();
            }
        });
        viewHolder.btnZeng.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Marks the item as given and changed, and zeroes both its discount price and its
                // line total before redrawing.
                ts.setIschanged(true);
                ts.setIsgive(true);
                ts.setPD_Discount(0);
                ts.setAllprice(0);
                notifyDataSetChanged();
            }
        });

        viewHolder.tvStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The member group id is sent as "" when there is no member. The staff type comes
                // from mType and from whether the item has a GID.
                StaffChooseDialog.shopdetailDialog(context, ts, mVipMsg == null ? "" : mVipMsg.getVG_GID(), ts.getEM_GIDList(), MyApplication.loginBean.getShopID(),
                        getStaffType(ts, mType), new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                List<EmplMsg> data = (List<EmplMsg>) response;
                                StringBuilder st = new StringBuilder("");
                                List<String> data2 = new ArrayList<>();
                                List<String> data3 = new ArrayList<>();
                                // Only chosen staff are kept. Their GIDs and proportions are added
                                // in step, so both lists share an index. A name gets "、" after it
                                // unless it is the list's final entry, so choosing A and C out of
                                // A, B, C gives "A、C".
                                for (int j = 0; j < data.size(); j++) {
                                    if (data.get(j).isIschose()) {
                                        data2.add(data.get(j).getGID());
                                        data3.add(data.get(j).getStaffProportion());
                                        if (j == data.size() - 1) {
                                            st.append(data.get(j).getEM_Name());
                                        } else {
                                            st.append(data.get(j).getEM_Name() + "、");
                                        }
                                    }
                                }
                                // These replace the item's earlier staff data in full, rather than
                                // merging with it.
                                ts.setEM_GIDList(data2);
                                ts.setGOD_Proportion(data3);
                                ts.setEM_NameList(st.toString());
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onErrorResponse(Object error) {

                            }
                        });
            }
        });
    }

    /**
     * Mode 0 gives 40 for goods with an empty GID and 50 for the rest. Mode 1 gives 60 and mode 2
     * gives 30. Any other mode, 3 included, gives 0.
     */
    private int getStaffType(ShopMsg ts, int mType) {
        int staffType = 0;
        switch (mType) {
            case 0:
                if (TextUtils.isEmpty(ts.getGID())) {
                    staffType = 40;
                } else {
                    staffType = 50;
                }
                break;
            case 1:
                staffType = 60;
                break;
            case 2:
                staffType = 30;
                break;
        }
        return staffType;
    }

    @Override
    public int getItemCount() {
        // This calls size() directly, so the list passed to the constructor must not be null.
        return list.size();
    }

    public List<ShopMsg> getList() {
        return list;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row views. ButterKnife.bind fills them from the annotated ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_good_img)
        ImageView goodImg;
        @BindView(R.id.tv_zeng)
        TextView mTvZeng;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_st)
        TextView mTvSt;
        @BindView(R.id.tv_vipprice)
        TextView mTvVipprice;
        @BindView(R.id.tv_teprice)
        TextView mTvTeprice;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.tv_staff)
        TextView tvStaff;
        @BindView(R.id.btn_update)
        TextView btnUpdate;
        @BindView(R.id.btn_zeng)
        TextView btnZeng;
        @BindView(R.id.btn_del)
        TextView btnDel;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
