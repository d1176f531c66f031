/*
 * Backs a dialog list of devices and their serial drivers, one row per ListItem, with a driver
 * label and the device's vendor and product ids. getView reuses convertView when one is given. It
 * keeps the row's two TextViews in a myViewHolder stored as the view tag, so findViewById runs
 * only when a row is first inflated. Items come straight from the ArrayList passed to the
 * constructor.
 */
package com.weldetix.yushangpu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.tools.ListItem;

import java.util.ArrayList;
import java.util.Locale;

public class DialogListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ListItem> mapList;
    private LayoutInflater inflater;
    public DialogListAdapter(Context context, ArrayList<ListItem> list){
        mContext=context;
        mapList=list;
        inflater=LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mapList.size();
    }

    @Override
    public Object getItem(int position) {
        return mapList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ListItem item= (ListItem) getItem(position);
        View view ;
        myViewHolder holder;
        //复用view优化
        if (null==convertView){
            holder=new myViewHolder();
            // Inflated with a null parent, so the layout params of the layout's root are not
            // applied.
            view=inflater.inflate(R.layout.device_list_item,null,false);
            holder.text1 = view.findViewById( R.id.text1 );
            holder.text2 =view.findViewById( R.id.text2 );
            view.setTag(holder);
        }else {
            view=convertView;
            holder= (myViewHolder) view.getTag();
        }


        if (mapList != null && !mapList.isEmpty()) {

                // The label is the driver's simple class name with "SerialDriver" removed, so a
                // class FooSerialDriver shows as "Foo". The port is added only when the driver has
                // more than one port, giving for example "Foo, Port 1".
                if ( item.driver == null )
                    holder.text1.setText( "<no driver>" );
                else if ( item.driver.getPorts().size() == 1 )
                    holder.text1.setText( item.driver.getClass().getSimpleName().replace( "SerialDriver", "" ) );
                else
                    holder.text1.setText( item.driver.getClass().getSimpleName().replace( "SerialDriver", "" ) + ", Port " + item.port );

            // %04X prints each id as four upper-case hex digits, zero-padded, so an id of 10 shows
            // as 000A. Locale.US keeps the output the same whatever the device locale.
            holder.text2.setText( String.format( Locale.US, "Vendor %04X, Product %04X", item.device.getVendorId(), item.device.getProductId() ) );
        }

        return view;
    }
    /**
     * Carries a row's two TextViews as its view tag for reuse.
     */
    class myViewHolder {
        TextView text1 ;
        TextView text2 ;
    }
}
