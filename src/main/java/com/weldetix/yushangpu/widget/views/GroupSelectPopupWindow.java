/*
 * Builds and immediately shows a drop-down list of product categories below a given view. The
 * input list is flattened into top-level entries, each followed by its direct children indented by
 * four spaces. The entry whose GID matches selectedGid gets a check mark. groups and names share
 * indices, so a tapped row maps back to its ClassMsg, which is passed to back.
 */
package com.weldetix.yushangpu.widget.views;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.http.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类选择弹窗: 一级分类下列出其二级分类, 点击回调所选分类 (ClassMsg)
 */
public class GroupSelectPopupWindow extends PopupWindow {

    public GroupSelectPopupWindow(Activity context, List<ClassMsg> list, String selectedGid, TextView view, int flag, final InterfaceBack back) {
        super(context);
        final List<ClassMsg> groups = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (ClassMsg parent : list) {
                // A top-level entry has a null or empty parent. Entries with GID "combo" or an
                // empty GID are skipped, along with their children. Deeper levels never appear:
                // for A, B (parent A) and C (parent B), only the rows A and "    B" are shown.
                if ((parent.getPT_Parent() == null || "".equals(parent.getPT_Parent()))
                        && !"combo".equals(parent.getGID()) && !"".equals(parent.getGID())) {
                    groups.add(parent);
                    names.add(parent.getPT_Name());
                    for (ClassMsg child : list) {
                        if (parent.getGID().equals(child.getPT_Parent())) {
                            groups.add(child);
                            names.add("    " + child.getPT_Name());
                        }
                    }
                }
            }
        }
        // Matching is by GID, so a null selectedGid marks nothing.
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getGID().equals(selectedGid)) {
                names.set(i, names.get(i) + " ✓");
            }
        }
        ListView listView = new ListView(context);
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setAdapter(new PopupWindowSelectAdapter(names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position indexes groups directly. This works because names was filled in the
                // same order.
                back.onResponse(groups.get(position));
            }
        });
        setContentView(listView);
        // Takes the anchor's width once it has been laid out. Before layout getWidth() is 0, so
        // the list wraps its content instead.
        setWidth(view.getWidth() > 0 ? view.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // A background drawable together with outside-touchable lets a tap outside the popup close
        // it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        // Shown from the constructor, so creating the popup is enough. view must already be
        // attached to a window.
        showAsDropDown(view, 0, 0);
    }
}
