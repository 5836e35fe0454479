/*
 * Lists areas by name and reports a tapped area to the abstract setSelectedArea hook that a
 * subclass provides, together with its level as a number. upDate swaps the list and redraws.
 */
package com.cydefen.haoxueyun.ui.adapter.address;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseArea;

import java.util.List;

public abstract class AreaAdapter extends BaseAdapter{
	
	private Context mContext;
	List<BaseArea> list = null;
	
	public AreaAdapter(Context mContext, List<BaseArea> list) {
		this.mContext = mContext;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		View view = null;
		// Recycles rows through the ViewHolder stored in the view's tag.
		if (convertView == null) {
			view = View.inflate(mContext,R.layout.item_area, null);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (ViewHolder) view.getTag();
		}
		viewHolder.tvAreaName.setText(list.get(position).getName());
		viewHolder.llArea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int level=0;
				// Maps the level string to 0 for province, 1 for city and 2 for district; any
				// other string leaves 0. For example, an area whose level is "city" calls
				// setSelectedArea(bean, 1).
				switch (list.get(position).getLevel()){
					case "province":
						level=0;
						break;
					case "city":
						level=1;
						break;
					case "district":
						level=2;
						break;
				}
				setSelectedArea(list.get(position),level);
			}
		});
		return view;
	}

	/**
	 * Replaces the list reference and redraws; later taps read from the new list.
	 */
	public void upDate(List<BaseArea> newsList) {
		list=newsList;
		notifyDataSetChanged();
	}

	class ViewHolder {
		TextView tvAreaName;
		LinearLayout llArea;

		ViewHolder(View view) {
			tvAreaName = view.findViewById(R.id.tv_area_name);
			llArea = view.findViewById(R.id.ll_area);
		}
	}

	public abstract void setSelectedArea(BaseArea bean,int level);
}
