/*
 * Shows a school's teachers, one row per entry, in one of two layouts chosen by a mode fixed at
 * construction. setData copies the entries into the adapter's own list and redraws.
 * onCreateViewHolder picks the layout from the mode, and onBindViewHolder dispatches on the holder
 * class to a binder that fills name, introduction, graduating school, teaching years and picture.
 */
package com.cydefen.haoxueyun.ui.adapter.school;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseSchoolTeacher;
import com.cydefen.haoxueyun.ui.adapter.viewholder.school.SchoolTeacherViewHolder1;
import com.cydefen.haoxueyun.ui.adapter.viewholder.school.SchoolTeacherViewHolder2;
import com.cydefen.haoxueyun.until.CircleImageTransformation;

import java.util.ArrayList;
import java.util.List;

public class SchoolTeacherAdapter extends RecyclerView.Adapter{
    private LayoutInflater mInflater;
    Context context;
    /**
     * A value of 1 selects item_school_teacher1 for every row, and any other value selects
     * item_school_teacher2. getItemViewType is not overridden, so all rows share one view type.
     */
    int type=1;
    /**
     * Owned by the adapter: never reassigned, only cleared and refilled by setData.
     */
    List<BaseSchoolTeacher.ListBean> teacherDatas=new ArrayList<>();

    public SchoolTeacherAdapter(Context context,int type) {
        mInflater=LayoutInflater.from(context);
        this.context=context;
        this.type=type;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ignores viewType and decides by the mode alone.
        if (type==1){
            View rootView=mInflater.inflate(R.layout.item_school_teacher1,parent,false);
            return new SchoolTeacherViewHolder1(rootView);
        }else {
            View rootView=mInflater.inflate(R.layout.item_school_teacher2,parent,false);
            return new SchoolTeacherViewHolder2(rootView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder==null){
            return;
        }else if (holder instanceof SchoolTeacherViewHolder1){
            initSchoolTeacher1((SchoolTeacherViewHolder1) holder,position);
        }else if (holder instanceof SchoolTeacherViewHolder2){
            initSchoolTeacher2((SchoolTeacherViewHolder2)holder,position);
        }
    }


    private void initSchoolTeacher2(SchoolTeacherViewHolder2 holder, int position) {
        // Reads the entry at this position. The school and teaching-age values are wrapped in
        // fixed text; for example, a teaching age of 5 appears between a fixed prefix and a fixed
        // suffix.
        holder.tvTeacherName.setText(teacherDatas.get(position).getTEACHERNAME());
        holder.tvTeacherFeature.setText(teacherDatas.get(position).getINTRODUCTION());
        holder.tvTeacherGraduateSchool.setText("毕业于"+teacherDatas.get(position).getGRADUATEDSCHOOL());
        holder.tvTeacherTeachingAge.setText("教龄"+teacherDatas.get(position).getTEACHINGAGE()+"年");
        // Loaded through a circle transformation without resizing. The same icon covers loading
        // and failure.
        Picasso.get().load(teacherDatas.get(position).getPICTURE())
                .transform(new CircleImageTransformation())
                .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                .error(R.mipmap.ico_moren_tubiao_shouye)
                .into(holder.ivTeacherPic);
    }

    /**
     * Same fields and image handling as initSchoolTeacher2, for the mode 1 holder.
     */
    private void initSchoolTeacher1(SchoolTeacherViewHolder1 holder, int position) {
        holder.tvTeacherName.setText(teacherDatas.get(position).getTEACHERNAME());
        holder.tvTeacherFeature.setText(teacherDatas.get(position).getINTRODUCTION());
        holder.tvTeacherGraduateSchool.setText("毕业于"+teacherDatas.get(position).getGRADUATEDSCHOOL());
        holder.tvTeacherTeachingAge.setText("教龄"+teacherDatas.get(position).getTEACHINGAGE()+"年");
        Picasso.get().load(teacherDatas.get(position).getPICTURE())
                .transform(new CircleImageTransformation())
                .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                .error(R.mipmap.ico_moren_tubiao_shouye)
                .into(holder.ivTeacherPic);
    }


    @Override
    public int getItemCount() {
        // The list is never null here, so this equals its size, which is 0 when empty.
        return teacherDatas!=null&&teacherDatas.size()!=0?teacherDatas.size():0;
    }

    public void setData(List<BaseSchoolTeacher.ListBean> listBeen) {
        // Copies the given entries, so later changes to the caller's list do not show here. A null
        // argument leaves the list empty, and rows are redrawn in either case.
        teacherDatas.clear();
        if (listBeen!=null){
            teacherDatas.addAll(listBeen);
        }
        notifyDataSetChanged();
    }
}
