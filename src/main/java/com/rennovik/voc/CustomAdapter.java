/*
 * Renders ListModel items as rows in one of two layouts, chosen by a mode flag at construction.
 * getView inflates a fresh row for every position, then puts the item's getDatex text in the first
 * text view and its getName text in the second.
 */
package com.rennovik.voc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapter extends ArrayAdapter<ListModel> {
	/**
	 * 1 selects survey_list_row and its item text views; any other value selects gridrow and its
	 * news text views.
	 */
	int whatview;
	private final Context context;
	private final ArrayList<ListModel> itemsArrayList;

	public CustomAdapter(Context context, ArrayList<ListModel> itemsArrayList,
			int whatview) {

		super(context, R.layout.survey_list_row, itemsArrayList);
		this.whatview = whatview;
		this.context = context;
		this.itemsArrayList = itemsArrayList;

	}

	/**
	 * Each layout must contain the text view ids looked up below, otherwise findViewById returns
	 * null and setText fails.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 1. Create inflater
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// 2. Get rowView from inflater
		View rowView;
		if (whatview == 1) {
			rowView = inflater.inflate(R.layout.survey_list_row, parent, false);
		} else {
			rowView = inflater.inflate(R.layout.gridrow, parent, false);

		}

		TextView labelView;
		TextView valueView;
		// 3. Get label and value views from the rowView
		if (whatview == 1) {
			labelView = (TextView) rowView.findViewById(R.id.tv_itemPrice);
			valueView = (TextView) rowView.findViewById(R.id.tv_itemName);
		} else {
			labelView = (TextView) rowView.findViewById(R.id.tv_newsText);
			valueView = (TextView) rowView.findViewById(R.id.tv_newsName);

		}

		labelView.setText(itemsArrayList.get(position).getDatex());
		valueView.setText(itemsArrayList.get(position).getName());

		return rowView;
	}
}
