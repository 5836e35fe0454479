/*
 * Shows class-reminder entries in a RecyclerView. The list of BaseAttendClassList.ListBean comes
 * from the constructor or from upDateView, and getItemCount reports its size. Each row, inflated
 * from item_attend_class, is filled with the entry's form name, its creation time reformatted as
 * yyyy/MM/dd HH:mm:ss, and its content. upDateView replaces the list and calls
 * notifyDataSetChanged so every visible row is bound again.
 */
package com.cydefen.haoxueyun.ui.adapter.info;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseAttendClassList;
import com.cydefen.haoxueyun.ui.adapter.viewholder.info.AttendClassViewHolder;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:本体内容：上课提醒信息
 */

public class AttendClassAdapter extends RecyclerView.Adapter{
    private LayoutInflater mInflater;
    Context context;
    /**
     * Starts as an empty list, so a null list passed to the constructor still leaves a usable list
     * with zero rows.
     */
    List<BaseAttendClassList.ListBean> listbean = new ArrayList<>();



    public AttendClassAdapter(Context context, List<BaseAttendClassList.ListBean> listbean) {

        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        if (listbean!=null)
            this.listbean = listbean;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_attend_class, parent, false);
        return new AttendClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
         if (holder instanceof AttendClassViewHolder){
            initAttendClass((AttendClassViewHolder) holder,position);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so a null list handed to upDateView simply
        // shows nothing.
        return listbean!=null&&listbean.size()!=0?listbean.size():0;
    }
    //上课提醒
    private void initAttendClass(AttendClassViewHolder holder, int position) {
        // Binding is skipped when the position is past the end of the list or the entry is null,
        // which leaves the recycled row showing its previous texts.
        if (listbean.size()>position&&listbean.get(position)!=null){
            holder.tvClassType.setText(listbean.get(position).getFORMNAME());
            holder.tvInfoDate.setText(TimeUntil.dateTimeTranslate(listbean.get(position).getCREATETIME(),"yyyy/MM/dd HH:mm:ss"));
            holder.tvInfoContent.setText(listbean.get(position).getCONTENT());

        }
    }
    public void upDateView(List<BaseAttendClassList.ListBean>  listbean){
        this.listbean=listbean;
        notifyDataSetChanged();
    }


}
