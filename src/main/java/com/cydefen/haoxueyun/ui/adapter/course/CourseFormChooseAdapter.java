/*
 * Lists the child forms under one chosen parent as a single-selection list for an AdapterView.
 * Selection lives in each bean's selected flag: the constructor flags the bean whose ID matches
 * formId, and a tap clears every flag, flags the tapped bean, redraws and reports the choice
 * through the abstract setForm callback a subclass supplies. currentPosition follows whichever
 * selected row was drawn most recently and is exposed by getCurrentPosition. upDate swaps in a new
 * child list and parent with every flag cleared.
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

public abstract class CourseFormChooseAdapter extends BaseAdapter {

    List<BaseCourseForm.LISTBean> courseFormList=new ArrayList<>();
    private Context mContext;
    String parentId;
    String parentName;
    String formId;
    /**
     * Index of the selected child; keeps 0 or its previous value until a selected row is drawn.
     */
    int currentPosition=0;

    /**
     * Receives the current parent's ID and name together with the tapped child's ID and name.
     */
    public abstract void setForm(String parentId, String parentName, String formId, String formName);

    public CourseFormChooseAdapter(Context mContext, List<BaseCourseForm.LISTBean> courseFormList, String parentId, String parentName, String formId, int type) {
        this.mContext=mContext;
        this.courseFormList=courseFormList;
        this.parentId=parentId;
        this.parentName=parentName;
        this.formId=formId;
        this.type=type;
        // IDs are compared as strings; every matching bean is flagged, and with several matches
        // the last one sets currentPosition.
        if(!TextUtils.isEmpty(this.formId)&&courseFormList!=null){
            for (int i = 0; i < courseFormList.size(); i++) {
                if(String.valueOf(courseFormList.get(i).getID()).equals(formId)){
                    courseFormList.get(i).setSelected(true);
                    currentPosition=i;
                }
            }
        }
    }

    @Override
    public int getCount() {
        return courseFormList == null||courseFormList.size()==0 ? 0 : courseFormList.size();
    }

    @Override
    public Object getItem(int position) {
        return courseFormList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    int type=0;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row reuses the holder stored in its tag; only a null convertView causes a new
        // inflate.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_course_form_child_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvChoose.setText(courseFormList.get(position).getFORMNAME());
        // Both branches set text and background colours, so a recycled row never keeps the
        // previous item's selected look.
        if (courseFormList.get(position).isSelected()) {
            holder.tvChoose.setTextColor(Color.parseColor("#19CCBA"));
            holder.tvChoose.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // Drawing a selected row is what moves currentPosition, so after a tap it changes only
            // once the redraw runs.
            currentPosition=position;
        } else {
            holder.tvChoose.setTextColor(Color.parseColor("#323232"));
            holder.tvChoose.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        holder.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one child selected.
                for (int i = 0; i < courseFormList.size(); i++) {
                    courseFormList.get(i).setSelected(false);
                }
                courseFormList.get(position).setSelected(true);
                notifyDataSetChanged();
                // The reported parent is the one stored at construction or by the latest upDate,
                // not read from the tapped bean.
                setForm(parentId, parentName, String.valueOf(courseFormList.get(position).getID()), courseFormList.get(position).getFORMNAME());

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
     * Every flag on the incoming list is cleared, so no child shows as selected even when formId
     * names one; formId is matched against IDs only in the constructor.
     */
    public void upDate(List<BaseCourseForm.LISTBean> courseFormList,String parentId,String parentName,String formId){
        if(courseFormList!=null){
            for (int i = 0; i < courseFormList.size(); i++) {
                courseFormList.get(i).setSelected(false);
            }
        }
        this.courseFormList=courseFormList;
        this.parentId=parentId;
        this.parentName=parentName;
        this.formId=formId;
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
