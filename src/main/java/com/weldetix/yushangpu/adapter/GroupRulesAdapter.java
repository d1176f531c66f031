/*
 * Lists category groups for a picker. Each group is a List of ClassMsg whose first entry is drawn
 * as the parent row. Entries that have both a name and a PT_Parent become children, shown through
 * a nested ShopRuleItemAdapter. A row is highlighted when its GID equals selectGroup, or when it
 * is the "全部" entry with an empty GID while selectGroup is empty. Tapping a childless parent, or
 * any child, turns that view green and sends its ClassMsg to the InterfaceBack. selectGroup is set
 * only in the constructor, so a tap recolors only the view that was tapped.
 */
package com.weldetix.yushangpu.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.http.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

public class GroupRulesAdapter extends RecyclerView.Adapter<GroupRulesAdapter.MyHolder> {
    private Context mContext;
    private List<List<ClassMsg>> groupList;
    private InterfaceBack mBack;
    /**
     * Holds the GID of the selected category, where empty means all. It is compared with equals,
     * so it must not be null.
     */
    private String selectGroup;

    /**
     * Points to the most recently created nested adapter; each bind of a group with children
     * replaces it.
     */
    private ShopRuleItemAdapter mshopRuleItemAdapter;


    public GroupRulesAdapter(Context context, String selectGroup, List<List<ClassMsg>> list, InterfaceBack back) {
        this.mContext = context;
        this.groupList = list;
        this.mBack = back;
        this.selectGroup = selectGroup;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvItemsName;
        private RecyclerView recyclerView;


        public MyHolder(View itemView) {
            super(itemView);
            tvItemsName = (TextView) itemView.findViewById(R.id.item_name);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.re_rule_level);
        }
    }


    @Override
    public GroupRulesAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_group_pop_item, parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final GroupRulesAdapter.MyHolder holder, final int position) {
        final List<ClassMsg> items = groupList.get(position);
        if (items != null && items.size() > 0) {//父级条目
            holder.tvItemsName.setText(items.get(0).getPT_Name());
            // The GID must be non-empty here, so a parent with an empty GID is never matched by an
            // empty selectGroup through this branch.
            if (!TextUtils.isEmpty(items.get(0).getGID()) && selectGroup.equals(items.get(0).getGID())) {//选中
                holder.tvItemsName.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                holder.tvItemsName.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (TextUtils.isEmpty(items.get(0).getGID()) && TextUtils.isEmpty(selectGroup) && "全部".equals(items.get(0).getPT_Name())) {
                holder.tvItemsName.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                holder.tvItemsName.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {//未选中
                holder.tvItemsName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.tvItemsName.setTextColor(mContext.getResources().getColor(R.color.text34));
            }
        }


        // Collects the children. Entries missing a name or PT_Parent are skipped, which drops a
        // parent whose PT_Parent is empty. For example, [P with empty parent, A under P, B under
        // P] yields [A, B].
        final List<ClassMsg> strings = new ArrayList<>();//加载子类
        for (ClassMsg classMsg : items) {
            if (!TextUtils.isEmpty(classMsg.getPT_Name()) && !TextUtils.isEmpty(classMsg.getPT_Parent())) {
                strings.add(classMsg);
            }
        }


        // A group with children gets a new nested adapter on every bind. Its parent name is then
        // repainted in the unselected colors, which overrides any highlight set above.
        if (strings.size() > 0) {//有孩子的
            holder.recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            mshopRuleItemAdapter = new ShopRuleItemAdapter(strings, mBack, position);
            holder.recyclerView.setAdapter(mshopRuleItemAdapter);
            // setDefaultFocusHighlightEnabled exists only from API 26, hence the version check.
            if (Build.VERSION.SDK_INT >= 26)
                holder.recyclerView.setDefaultFocusHighlightEnabled(false);

            holder.tvItemsName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tvItemsName.setTextColor(mContext.getResources().getColor(R.color.text34));
        } else {
            // A group without children acts as a single choice: tapping it highlights the name and
            // reports the parent entry.
            holder.tvItemsName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.tvItemsName.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                    holder.tvItemsName.setTextColor(mContext.getResources().getColor(R.color.white));
                    mBack.onResponse(items.get(0));
                }
            });

            holder.recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return groupList == null ? 0 : groupList.size();
    }

    /**
     * Giving every position its own view type means a holder is reused only at the position it was
     * built for. Leftover listeners and nested adapters therefore always belong to the same group.
     */
    public int getItemViewType(int position) {
        return position;
    }


    public class ShopRuleItemAdapter extends RecyclerView.Adapter<ShopRuleItemAdapter.ItemHolder> {
        private List<ClassMsg> bean;
        private InterfaceBack mBack;


        /**
         * Stores the list as given. setCategoryBeans can later swap it and redraw.
         */
        public ShopRuleItemAdapter(List<ClassMsg> list_rule, InterfaceBack back, int backPosition) {
            this.bean = list_rule;
            this.mBack = back;
        }

        public void setCategoryBeans(List<ClassMsg> categoryBeans) {
            this.bean = categoryBeans;
            notifyDataSetChanged();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            private TextView tv_week_item;

            public ItemHolder(View holderItem) {
                super(holderItem);
                tv_week_item = (TextView) holderItem.findViewById(R.id.tv_week_item);
            }
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.group_pop_item, parent, false);
            ItemHolder itemHolder = new ItemHolder(view);
            return itemHolder;
        }

        @Override
        public void onBindViewHolder(final ItemHolder holder, final int position) {
            final ClassMsg beans = bean.get(position);
            holder.tv_week_item.setText(beans.getPT_Name());
            // Children are highlighted only by GID equality. A child with a null GID never
            // matches.
            if (selectGroup.equals(beans.getGID())) {//选中
                holder.tv_week_item.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                holder.tv_week_item.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.tv_week_item.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.tv_week_item.setTextColor(mContext.getResources().getColor(R.color.text34));

            }

            // A tap recolors only this child; other children keep their colors until they are
            // bound again.
            holder.tv_week_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.tv_week_item.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                    holder.tv_week_item.setTextColor(mContext.getResources().getColor(R.color.white));
                    mBack.onResponse(beans);//返回选中的数据
                }
            });

        }


        @Override
        public int getItemCount() {
            // The child list must not be null, since its size is read directly.
            return bean.size();
        }

        /**
         * This gives each child position its own view type, just like the outer adapter.
         */
        public int getItemViewType(int position) {
            return position;
        }
    }
}
