/*
 * Provides a single-choice list of child interest forms through a BaseAdapter, and subclasses
 * receive the choice by implementing setForm. The constructor marks the item whose ID equals
 * formId and records its index in currentPosition. Rows whose selected flag is set are drawn in a
 * highlight color. A click clears every flag, sets the clicked one, redraws and reports the
 * parent's ID and name along with the item's ID and name. upDate swaps in the list for another
 * parent with all flags cleared.
 */
package com.cydefen.haoxueyun.ui.adapter.course;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseInterestForm;

import java.util.ArrayList;
import java.util.List;

public abstract class InterestFormChooseAdapter extends BaseAdapter {
    private Context mContext;
    List<BaseInterestForm.LISTBean> interestList = new ArrayList<>();
    /**
     * Index of the selected row, set by the constructor and again whenever getView draws a
     * selected row, so after a click it changes only once the redraw has run.
     */
    int currentPosition = 0;
    String parentId;
    String parentName;
    String formId;
    int type = 0;

    public InterestFormChooseAdapter(Context context, List<BaseInterestForm.LISTBean> listBeanList, String parentId, String parentName, String formId, int type) {
        this.mContext = context;
        this.interestList = listBeanList;
        this.parentId = parentId;
        this.parentName = parentName;
        this.formId = formId;
        this.type = type;

        //设置选中item
        if (!TextUtils.isEmpty(this.formId) && listBeanList != null) {
            // If several IDs match formId, the last match sets currentPosition.
            for (int index = 0; index < listBeanList.size(); index++) {
                // IDs are compared as strings, so formId must equal String.valueOf of the ID
                // exactly.
                if (String.valueOf(listBeanList.get(index).getID()).equals(formId)) {
                    listBeanList.get(index).setSelected(true);
                    currentPosition = index;
                }
            }
        }

    }

    @Override
    public int getCount() {
        return interestList == null || interestList.size() == 0 ? 0 : interestList.size();
    }

    @Override
    public Object getItem(int position) {
        return interestList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the item ID, so IDs are not stable across upDate.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row view is inflated only when none is offered for reuse; its ViewHolder is kept
        // in the tag so findViewById runs once per inflated view.
        if (convertView == null) {
            convertView
                    = View.inflate(mContext, R.layout.item_course_form_child_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvChoose.setText(interestList.get(position).getINTERESTNAME());
        if (interestList.get(position).isSelected()) {
            viewHolder.tvChoose.setTextColor(Color.parseColor("#19CCBA"));
            viewHolder.tvChoose.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // Selection is stored on the data objects, so drawing a selected row keeps
            // currentPosition in step with them.
            currentPosition = position;
        } else {
            viewHolder.tvChoose.setTextColor(Color.parseColor("#323232"));
            viewHolder.tvChoose.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        viewHolder.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < interestList.size(); i++) {
                    interestList.get(i).setSelected(false);
                }
                interestList.get(position).setSelected(true);
                // The redraw is requested before setForm is called, and the callback receives the
                // item ID already converted to a string.
                notifyDataSetChanged();
                setForm(parentId, parentName, String.valueOf(interestList.get(position).getID()), interestList.get(position).getINTERESTNAME());
            }
        });
        return convertView;
    }

    public void upDate(List<BaseInterestForm.LISTBean> listBeanList, String parentId, String parentName, String formId) {
        if (listBeanList != null) {
            for (int i = 0; i < listBeanList.size(); i++) {
                // Flags are cleared on the incoming objects, so the new list shows no highlighted
                // row until a click, and currentPosition keeps its earlier value until then.
                listBeanList.get(i).setSelected(false);
            }
        }

        this.interestList = listBeanList;
        this.parentId = parentId;
        this.parentName = parentName;
        this.formId = formId;
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    class ViewHolder {

        private TextView tvChoose;

        public ViewHolder(View convertView) {

            tvChoose = (TextView) convertView.findViewById(R.id.tv_choose);
        }


    }

    public abstract void setForm(String parentId, String parentName, String formId, String formName);
}
