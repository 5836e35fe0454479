/*
 * Renders a list of saved addresses and routes row actions to abstract hooks. Each row shows the
 * contact name, phone, joined address and a default marker. Subclasses supply setDefault,
 * editAddress and delAddress, which the set-default, edit and delete buttons call with the row's
 * bean or id. When type is 1 the whole row also becomes selectable and posts the chosen address on
 * the default EventBus. upDate swaps the list and redraws.
 */
package com.cydefen.haoxueyun.ui.adapter.address;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseAddress;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class AddressAdapter extends BaseAdapter{
	
	private Context mContext;
	List<BaseAddress.ListBean> list = null;
	/**
	 * 1 makes a row tap send its address out through EventBus; other values leave the row itself
	 * without a click handler.
	 */
	int type=0;

	public AddressAdapter(Context mContext, List<BaseAddress.ListBean> list, int type) {
		this.mContext = mContext;
		this.list = list;
		this.type=type;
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
		AddressAdapter.ViewHolder viewHolder = null;
		View view = null;
		// When Android passes a recycled row, its ViewHolder is reused from the tag; inflation
		// happens only when no row is passed.
		if (convertView == null) {
			view = View.inflate(mContext,R.layout.item_address, null);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (ViewHolder) view.getTag();
		}
		viewHolder.tvName.setText(list.get(position).getLINKNAME());
		viewHolder.tvTelephone.setText(list.get(position).getTEL());
		// Province, city, area and street are concatenated with no separator between them.
		viewHolder.tvAddress.setText(list.get(position).getPROVINCE()+list.get(position).getCITY()+list.get(position).getAREA()+list.get(position).getADDRESS());
		// ISDEFAULT 1 shows the checked icon; any other value shows the unchecked one.
		if (list.get(position).getISDEFAULT()==1){
			viewHolder.ivIsDefault.setImageResource(R.mipmap.ico_gouxuan);
		}else {
			viewHolder.ivIsDefault.setImageResource(R.mipmap.ico_bugou);
		}

		// Listeners are reattached on every bind and read list at click time, so after upDate they
		// act on the new list's entry at the same position.
		viewHolder.llDelAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				delAddress(list.get(position).getID());
			}
		});

		viewHolder.llEditAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editAddress(list.get(position));
			}
		});

		viewHolder.llSetDefault.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping set-default on the address that is already the default does nothing.
				if (list.get(position).getISDEFAULT()!=1){
					setDefault(list.get(position));
				}
			}
		});

		// With type 1 the bean is wrapped in a SELECT_ADDRESS event and posted to whatever is
		// registered on the default bus.
		if(type==1){
			viewHolder.llAddress.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//传值回上一界面
					EventMessage eventMessage = new EventMessage(EventMessage.SELECT_ADDRESS,list.get(position));
					EventBus.getDefault().post(eventMessage);
				}
			});
		}

		return view;
	}

	/**
	 * Replaces the list reference, with no copy, and triggers a redraw.
	 */
	public void upDate(List<BaseAddress.ListBean> newsList) {
		list=newsList;
		notifyDataSetChanged();
	}

	class ViewHolder {
		TextView tvName, tvTelephone, tvAddress;
		LinearLayout llSetDefault, llEditAddress, llDelAddress, llAddAddresBottom,llAddress;
		ImageView ivIsDefault;

		ViewHolder(View view) {
			tvName = view.findViewById(R.id.tv_name);
			tvTelephone = view.findViewById(R.id.tv_telephone);
			tvAddress = view.findViewById(R.id.tv_address);
			llSetDefault = view.findViewById(R.id.ll_set_default);
			llEditAddress = view.findViewById(R.id.ll_edit_address);
			llDelAddress = view.findViewById(R.id.ll_del_address);
			ivIsDefault = view.findViewById(R.id.iv_is_default);
			llAddAddresBottom = view.findViewById(R.id.ll_add_address_bottom);
			llAddress= view.findViewById(R.id.ll_address);
		}
	}

	public abstract void setDefault(BaseAddress.ListBean bean);
	public abstract void editAddress(BaseAddress.ListBean bean);
	public abstract void delAddress(String addressId);
	
}
