/*
 * Adapts a list of strings to a list-style popup, with one text row per entry. getView inflates a
 * row only when no recycled view is offered, stores its ViewHolder in the view's tag, and on later
 * calls reuses that holder. The flag chosen at construction sets the background colour of every
 * row.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldetix.yushangpu.R;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowSelectAdapter extends BaseAdapter {

  List<String> data = new ArrayList<>();
  /**
   * 1 selects the background colour resource; 0 (the default) or any other value gives white.
   */
  int flag = 0;

  /**
   * The caller's list is kept rather than copied, so clearData also empties the caller's list.
   */
  public PopupWindowSelectAdapter(List<String> data) {
    this.data = data;
  }

  public PopupWindowSelectAdapter(List<String> data, int flag) {
    this.data = data;
    this.flag = flag;
  }

  @Override
  public int getCount() {
    return data.size();
  }

  public void clearData () {
    data.clear();
  }

  @Override
  public Object getItem(int position) {
    return data.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Row ids are positions, so an id does not follow its item if the list changes.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A new row is inflated and its holder tagged only when nothing is recycled. Otherwise the
    // holder comes back from the tag, which is valid only for views this method created.
    if (convertView == null) {
      convertView = View.inflate(parent.getContext(), R.layout.item_popup_layout, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    if (flag == 1) {
      holder.layout.setBackgroundColor(parent.getContext().getResources().getColor(R.color.background));
    } else {
      holder.layout.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
    }
    holder.pupText.setText(data.get(position));
    return convertView;
  }

  class ViewHolder {

    @BindView(R.id.pup_text)
    TextView pupText;
    @BindView(R.id.layout)
    LinearLayout layout;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
