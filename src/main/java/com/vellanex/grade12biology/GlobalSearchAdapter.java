package com.vellanex.grade12biology;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each search row's title in the row layout, which is a single TextView.
 */
public class GlobalSearchAdapter extends ArrayAdapter<SearchBean> {

	public GlobalSearchAdapter(Context context, int layoutResourceId, List<SearchBean> list) {
		super(context, layoutResourceId, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setText(getItem(position).getTitle());
		return row;
	}
}
