/*
 * Lists top-level course forms as a single-selection list for an AdapterView. The bean whose ID
 * equals parentId starts selected, and a tap clears every bean's selected flag, flags the tapped
 * one and hands it to the abstract setParent callback before requesting a redraw. currentPosition
 * tracks the last selected row drawn and is read through getCurrentPosition. upDate replaces the
 * list by reference and leaves selection flags untouched.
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
import com.cydefen.haoxueyun.model.base.BaseCourseForm;

import java.util.ArrayList;
import java.util.List;

public abstract class CourseFormParentChooseAdapter extends BaseAdapter {

    /**
     * Held by reference; selection state lives in each bean's own flag rather than in this
     * adapter.
     */
    private List<BaseCourseForm> courseForms=new ArrayList<>();
    private Context mContext;
    String parentId;
    int currentPosition=0;

    public abstract void setParent(BaseCourseForm courseForm);

    public CourseFormParentChooseAdapter(Context mContext, List<BaseCourseForm> courseForms, String parentId, int type) {
        this.mContext=mContext;
        this.courseForms=courseForms;
        this.parentId=parentId;
        this.type=type;
        // A null or empty parentId, or an empty list, leaves every flag as received and
        // currentPosition at 0.
        if(!TextUtils.isEmpty(this.parentId)&&courseForms!=null&&courseForms.size()!=0){
            for (int i = 0; i < courseForms.size(); i++) {
                if(String.valueOf(courseForms.get(i).getID()).equals(parentId)){
                    courseForms.get(i).setSelected(true);
                    currentPosition=i;
                }
            }
        }
    }

    @Override
    public int getCount() {
        return courseForms == null||courseForms.size()==0 ? 0 : courseForms.size();
    }

    @Override
    public Object getItem(int position) {
        return courseForms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    int type=0;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_course_form_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvChoose.setText(courseForms.get(position).getFORMNAME());
        // Selected and unselected rows differ in text colour and background, and both branches set
        // them so recycled rows are restyled.
        if (courseForms.get(position).isSelected()) {
            holder.tvChoose.setTextColor(Color.parseColor("#19CCBA"));
            holder.tvChoose.setBackgroundColor(Color.parseColor("#F6F6F6"));
            // currentPosition moves only while drawing, so it reflects a tap once the redraw has
            // run.
            currentPosition=position;
        } else {
            holder.tvChoose.setTextColor(Color.parseColor("#323232"));
            holder.tvChoose.setBackgroundColor(Color.parseColor("#F1F1F1"));
        }

        holder.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < courseForms.size(); i++) {
                    courseForms.get(i).setSelected(false);
                }
                courseForms.get(position).setSelected(true);
                // The callback runs before notifyDataSetChanged, so inside it getCurrentPosition
                // still returns the previously drawn selection.
                setParent(courseForms.get(position));
                notifyDataSetChanged();

            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView tvChoose;
        public ViewHolder(View itemView) {
            tvChoose = itemView.findViewById(R.id.tv_choose);
        }

    }

    /**
     * Unlike the child adapter's upDate, flags on the new list are kept, so any bean already
     * flagged shows as selected.
     */
    public void upDate(List<BaseCourseForm> courseForms){
        this.courseForms=courseForms;
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
