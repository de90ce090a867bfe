/*
 * Adapts a list to menu rows. getView inflates a menu_row view or reuses one, looks up its four
 * child views, and passes them with the item at that position to bind, which each subclass
 * implements.
 */
package com.app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;

import java.util.List;

/**
 * The rows of the menu screens (layout menu_row: icon, title, summary, switch); each screen says
 * how one of its items fills a row.
 */
public abstract class RowAdapter<T> extends ArrayAdapter<T> {

    public RowAdapter(Context context, List<T> items) {
        super(context, R.layout.menu_row, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still shows its previous item, so bind must set every view it uses,
        // including the switch's checked state.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.menu_row, parent, false);
        // These casts require menu_row to contain these ids with these view types.
        bind(getItem(position), (ImageView) row.findViewById(R.id.row_icon), (TextView) row.findViewById(R.id.row_title),
                (TextView) row.findViewById(R.id.row_summary), (Switch) row.findViewById(R.id.row_switch));
        return row;
    }

    protected abstract void bind(T item, ImageView icon, TextView title, TextView summary, Switch toggle);
}
