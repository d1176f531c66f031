/*
 * Shows the items picked at checkout on the cashier's left panel. Each row shows the name, the
 * quantity, a two-part price whose wording depends on mType (set by setType), a model or
 * count-rule line, a gift tag and the staff earning commission. Row events all leave through one
 * CallBack: tapping a row sends a BaseRes whose code is the row position to onResponse, and the
 * delete button sends the position to onErrorResponse. The list passed in is held by reference and
 * never changed here.
 */
package com.weldetix.yushangpu.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银左侧 已选商品列表
 * 点击一行: back.onResponse(BaseRes, code = 行号); 删除一行: back.onErrorResponse(行号)
 */
public class ShopLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    /**
     * The empty list is replaced in the constructor by the caller's list, so both refer to the
     * same object.
     */
    private List<ShopMsg> list = new ArrayList<>();
    private VipInfoMsg mVipMsg;
    private CallBack back;
    //0 商品消费 1 计次消费 2 会员充次 3 积分兑换
    private int mType = 0;

    public ShopLeftAdapter(Activity context, VipInfoMsg msg, ArrayList<ShopMsg> list, CallBack back) {
        this.context = context;
        this.mVipMsg = msg;
        this.list = list;
        this.back = back;
    }

    /**
     * Does not redraw anything. Labels change only after the caller refreshes the list.
     */
    public void setType(int type) {
        mType = type;
    }

    public List<ShopMsg> getList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_left, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final int position = i;
        ViewHolder viewHolder = (ViewHolder) holder;
        ShopMsg ts = list.get(position);
        // The row's selected state comes from isCheck, so a highlighted row survives recycling.
        viewHolder.itemView.setSelected(ts.isCheck());
        viewHolder.mTvName.setText(NullUtils.noNullHandle(ts.getPM_Name()).toString());
        viewHolder.mTvNum.setText("x" + Decima2KeeplUtil.stringToDecimalNew(ts.getNum() + ""));
        // Type 1 shows the remaining count, and type 3 shows the price and total as points. Types
        // 0 and 2, and any other value, show currency.
        switch (mType) {
            case 1:
                viewHolder.mTvVipprice.setText("计次");
                viewHolder.mTvPrice.setText("剩余" + Decima2KeeplUtil.stringToDecimalNew(ts.getMCA_HowMany() + "") + "次");
                break;
            case 3:
                viewHolder.mTvVipprice.setText("积分:" + StringUtil.twoNum(NullUtils.noNullHandle(ts.getJisuanPrice()).toString()));
                viewHolder.mTvPrice.setText(StringUtil.twoNum(ts.getAllprice() + "") + "积分");
                break;
            default:
                viewHolder.mTvVipprice.setText("￥" + StringUtil.twoNum(NullUtils.noNullHandle(ts.getJisuanPrice()).toString()));
                viewHolder.mTvPrice.setText("￥" + StringUtil.twoNum(ts.getAllprice() + ""));
                break;
        }
        // This runs after the switch, so it overrides whatever label the switch set. Any item with
        // an empty GID shows "无码商品", whatever the type.
        if (TextUtils.isEmpty(ts.getGID())) {
            viewHolder.mTvVipprice.setText("无码商品");
        }
        // Only type 2 shows the count rule, with "无" when there is no rule name. Every other type
        // shows the model instead.
        if (mType == 2) {
            viewHolder.mTvSt.setText("计次规则:" + (TextUtils.isEmpty(ts.getWR_Name()) ? "无" : ts.getWR_Name()));
        } else {
            viewHolder.mTvSt.setText(NullUtils.noNullHandle(ts.getPM_Modle()).toString());
        }
        viewHolder.mTvZeng.setVisibility(ts.isIsgive() ? View.VISIBLE : View.GONE);
        // With no staff names, the line stays blank instead of showing the "提成:" prefix alone.
        viewHolder.mTvStaff.setText(TextUtils.isEmpty(ts.getEM_NameList()) ? "" : "提成:" + ts.getEM_NameList());

        viewHolder.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time, not the holder's current position.
                back.onErrorResponse(position);
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a JSON string and parses it into BaseRes. For row 2 the string is
                // {"success":true,"code":2}, so the listener reads the row index from code.
                BaseRes res = new Gson().fromJson("{\"success\":true,\"code\":" + position + "}", BaseRes.class);
                back.onResponse(res);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's eight TextViews once, so rebinding needs no further lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvSt;
        TextView mTvZeng;
        TextView mTvVipprice;
        TextView mTvPrice;
        TextView mTvNum;
        TextView mTvStaff;
        TextView btnDel;

        public ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.tv_name);
            mTvSt = view.findViewById(R.id.tv_st);
            mTvZeng = view.findViewById(R.id.tv_zeng);
            mTvVipprice = view.findViewById(R.id.tv_vipprice);
            mTvPrice = view.findViewById(R.id.tv_price);
            mTvNum = view.findViewById(R.id.tv_num);
            mTvStaff = view.findViewById(R.id.tv_staff);
            btnDel = view.findViewById(R.id.btn_del);
        }
    }
}
