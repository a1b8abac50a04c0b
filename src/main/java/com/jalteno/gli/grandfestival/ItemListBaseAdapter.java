/*
 * Binds a list of ItemDetails to the rows of a ListView. getCount and getItem read the list passed
 * to the constructor, and getView fills one row from the item at that position. The list is held
 * by reference, not copied, so changes to it show once the list view refreshes.
 */
package com.jalteno.gli.grandfestival;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each ItemDetails in one row: image, name, rate range, distance, rating and contact.
 */
public class ItemListBaseAdapter extends BaseAdapter {
    // Image number N shows imgid[N - 1].
    private static final int[] imgid = {
            R.drawable.hotel1, R.drawable.hotel2, R.drawable.hotel3, R.drawable.hotel4,
            R.drawable.hotel5, R.drawable.hotel6, R.drawable.hotel7, R.drawable.hotel8,
            R.drawable.hotel9, R.drawable.hotel10, R.drawable.hotel11, R.drawable.hotel12,
            R.drawable.hotel13, R.drawable.hotel14, R.drawable.hotel15, R.drawable.hotel16,
            R.drawable.hotel17, R.drawable.hotel18, R.drawable.hotel19
    };
    private ArrayList<ItemDetails> itemDetailsArrayList;
    private LayoutInflater l_Inflater;

    public ItemListBaseAdapter(Context context, ArrayList<ItemDetails> results) {
        itemDetailsArrayList = results;
        l_Inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return itemDetailsArrayList.size();
    }

    public Object getItem(int position) {
        return itemDetailsArrayList.get(position);
    }

    /**
     * The position doubles as the id, so an id stays stable only while the list order does not
     * change.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; every field is set again below on each call, so no
        // value from an earlier item is left behind.
        if (convertView == null) {
            convertView = l_Inflater.inflate(R.layout.item_details_view, parent, false);
        }
        // The one-based image number indexes the drawable table, so imageNumber 3 shows hotel3.
        // The rating string is parsed to a float, so "3.8" shows 3.8 stars.
        ItemDetails item = itemDetailsArrayList.get(position);
        ((ImageView) convertView.findViewById(R.id.photo)).setImageResource(imgid[item.getImageNumber() - 1]);
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.itemDescription)).setText(item.getItemDescription());
        ((TextView) convertView.findViewById(R.id.distance)).setText(item.getDistance());
        ((TextView) convertView.findViewById(R.id.textContact)).setText(item.getTextContact());
        ((RatingBar) convertView.findViewById(R.id.rating)).setRating(Float.parseFloat(item.getrating()));
        return convertView;
    }
}
