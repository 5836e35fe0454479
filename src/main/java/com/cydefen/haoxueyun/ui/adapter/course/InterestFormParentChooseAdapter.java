/*
 * Shows the parent interest forms as a single-choice list and reports a click to subclasses
 * through setParent. The constructor marks the entry whose ID equals forId. getView draws selected
 * and unselected rows with different text and background colors and records the selected index in
 * currentPosition. A click moves the selection, calls setParent with the clicked form, then
 * redraws.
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

public abstract class InterestFormParentChooseAdapter extends BaseAdapter {
    private Context mContext;
    private List<BaseInterestForm> interestForms = new ArrayList<>();
    int currentPosition = 0;
    String parentId;
    int type = 0;

    public InterestFormParentChooseAdapter(Context context, List<BaseInterestForm> list, String forId, int type) {
        this.mContext = context;
        this.interestForms = list;
        this.parentId = forId;
        this.type = type;

        //选中
        if (!TextUtils.isEmpty(parentId) && list != null && list.size() != 0) {
            // Requires a non-empty forId and a non-empty list; otherwise nothing is marked and
            // currentPosition stays 0.
            for (int index = 0; index < list.size(); index++) {
                // The ID is compared as a string with forId; when IDs repeat, the last match sets
                // currentPosition.
                if (String.valueOf(list.get(index).getID()).equals(forId)) {
                    list.get(index).setSelected(true);
                    currentPosition = index;
                }
            }
        }
    }

    @Override
    public int getCount() {
        return interestForms == null || interestForms.size() == 0 ? 0 : interestForms.size();
    }

    @Override
    public Object getItem(int position) {
        return interestForms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are reused when offered, and the ViewHolder in the tag avoids a fresh findViewById
        // on each bind.
        if (convertView == null) {
            convertView
                    = View.inflate(mContext, R.layout.item_course_form_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvChoose.setText(interestForms.get(position).getINTERESTNAME());
        if (interestForms.get(position).isSelected()) {
            viewHolder.tvChoose.setTextColor(Color.parseColor("#19CCBA"));
            viewHolder.tvChoose.setBackgroundColor(Color.parseColor("#F6F6F6"));
            // currentPosition follows the selected flags, so it changes only when a selected row
            // is drawn.
            currentPosition = position;
        } else {

            viewHolder.tvChoose.setTextColor(Color.parseColor("#323232"));
            viewHolder.tvChoose.setBackgroundColor(Color.parseColor("#F1F1F1"));
        }

        viewHolder.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < interestForms.size(); i++) {
                    interestForms.get(i).setSelected(false);
                }
                interestForms.get(position).setSelected(true);
                // setParent runs before the redraw and receives the form object itself rather than
                // only its ID.
                setParent(interestForms.get(position));
                notifyDataSetChanged();

            }
        });
        return convertView;
    }

    public void upDate(List<BaseInterestForm> list) {

        // Selection flags on the new list are kept as they arrive, so a form already marked on
        // those objects stays highlighted.
        this.interestForms = list;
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

    public abstract void setParent(BaseInterestForm interestForm);
}
