/*
 * Feeds a two-level category tree to an ExpandableListView. Groups are the ClassMsg entries of
 * mParentType, and each group's children are found in mChild using the parent ClassMsg as the key.
 * A group row shows its name and highlights it when the parent's chose flag is set. It also shows
 * an arrow whose drawable depends on both the expanded state and the selection. Child rows are
 * highlighted the same way. The list and map are stored as given, so the caller changes chose
 * flags in them and then refreshes to move the highlight.
 */
package com.weldetix.yushangpu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ClassMsg;

import java.util.List;
import java.util.Map;

public class GoodsTypeExpandAdapter extends BaseExpandableListAdapter {


    private Context mContext;
    private List<ClassMsg> mParentType;
    /**
     * Every parent in mParentType needs an entry here, even an empty list, because the count,
     * group, child and view methods call size or get on the lookup result directly. Lookups rely
     * on ClassMsg's equals and hashCode.
     */
    private Map<ClassMsg, List<ClassMsg>> mChild;

    public GoodsTypeExpandAdapter(Context context, List<ClassMsg> parentType, Map<ClassMsg, List<ClassMsg>> child) {

        mContext = context;
        mParentType = parentType;
        mChild = child;

    }

    @Override
    public int getGroupCount() {
        return mParentType.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mChild.get(mParentType.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        // Returns the group's child list rather than the parent ClassMsg itself.
        return mChild.get(mParentType.get(groupPosition));
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChild.get(mParentType.get(groupPosition)).get(childPosition);
    }

    /**
     * Ids are plain positions, so group 2 has id 2, and child ids repeat across groups (the first
     * child of every group has id 0).
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // A row is inflated only when no recycled view is offered. The holder is stored as the
        // view's tag so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.expandable_item_parent, null);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (GroupHolder) convertView.getTag();

        }
        holder.tvParentName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        // A chosen parent gets a green background with white text; any other parent gets white
        // with black text.
        if (mParentType.get(groupPosition).isChose()) {
            holder.tvParentName.setBackgroundResource(R.color.color_149f4a);
            holder.tvParentName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tvParentName.setBackgroundResource(R.color.white);
            holder.tvParentName.setTextColor(mContext.getResources().getColor(R.color.color_main_text_black));
        }

        // The arrow appears only for parents that have children. INVISIBLE still keeps the arrow's
        // space in the layout.
        if (mChild.get(mParentType.get(groupPosition)).size() > 0) {
            holder.checked.setVisibility(View.VISIBLE);
            // There are four arrow cases: expanded and chosen uses ic_down, expanded only uses
            // ic_down_black, collapsed and chosen uses ic_arrow_right_white, and collapsed only
            // uses ic_arrow_right.
            if (isExpanded) {
                if (mParentType.get(groupPosition).isChose()) {
                    holder.checked.setBackgroundResource(R.drawable.ic_down);
                } else {
                    holder.checked.setBackgroundResource(R.drawable.ic_down_black);
                }
            } else {
                if (mParentType.get(groupPosition).isChose()) {
                    holder.checked.setBackgroundResource(R.drawable.ic_arrow_right_white);
                } else {
                    holder.checked.setBackgroundResource(R.drawable.ic_arrow_right);
                }
            }

        } else {
            holder.checked.setVisibility(View.INVISIBLE);
        }
        holder.tvParentName.setText(mParentType.get(groupPosition).getPT_Name());
        // The name view is re-tagged with its group position on every bind, so a recycled view
        // always carries its current position.
        holder.tvParentName.setTag(groupPosition);

        return convertView;
    }


    /**
     * Caches a group row's name and arrow views.
     */
    class GroupHolder {
        ImageView checked;
        TextView tvParentName;

        public GroupHolder(View view) {
            tvParentName = view.findViewById(R.id.tv_item_parent);
            checked = view.findViewById(R.id.tv_expandable_child_checked);


        }
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.expandable_item_child, null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        holder.tvChildName.setText(mChild.get(mParentType.get(groupPosition)).get(childPosition).getPT_Name());
        // A chosen child colors both its marker view and its name green with white text; otherwise
        // both are white and the text uses text66.
        if (mChild.get(mParentType.get(groupPosition)).get(childPosition).isChose()) {
            holder.checked.setBackgroundResource(R.color.color_149f4a);
            holder.tvChildName.setBackgroundResource(R.color.color_149f4a);
            holder.tvChildName.setTextColor(mContext.getResources().getColor(R.color.white));

        } else {
            holder.checked.setBackgroundResource(R.color.white);
            holder.tvChildName.setBackgroundResource(R.color.white);
            holder.tvChildName.setTextColor(mContext.getResources().getColor(R.color.text66));


        }
        return convertView;

    }


    /**
     * Returning true lets child clicks reach the list's child click listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * The marker id here shares its name with the group's arrow, but in the child layout it is
     * held as a TextView used only for its background color.
     */
    class ChildHolder {
        TextView tvChildName;
        TextView checked;

        public ChildHolder(View view) {
            tvChildName = (TextView) view.findViewById(R.id.tv_item_child);
            checked = view.findViewById(R.id.tv_expandable_child_checked);


        }
    }
}
