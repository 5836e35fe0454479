/*
 * Lists the user's enrolled classes in a RecyclerView, one item_my_class row per entry. Binding
 * fills the course name, date range, a status label, the teacher picture and name, and the
 * institution. It also gives the homework and llJiangyi entries a click that only shows an info
 * toast. New data arrives through setMyClassData, which swaps the list and redraws all rows.
 */
package com.cydefen.haoxueyun.ui.adapter.studycenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseMyClass;
import com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter.MyClassHolder;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MyClassListAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    /**
     * The constructor stores the passed list as is, so it may be null until setMyClassData runs;
     * getItemCount then returns 0 and no row is bound.
     */
    private List<BaseMyClass.ListBean> list = new ArrayList<>();
    Context context;


    public MyClassListAdapter(Context context, List<BaseMyClass.ListBean> list) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_class, parent, false);
        return new MyClassHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyClassHolder.
        setVideoDetail((MyClassHolder) holder, position);
    }

    private void setVideoDetail(MyClassHolder holder, int position) {
        BaseMyClass.ListBean bean = list.get(position);

        holder.tvCourseName.setText(bean.getCOURSENAME());
        // Start and end are each formatted as yyyy/MM/dd and joined with a hyphen.
        holder.tvCourseTime.setText(TimeUntil.dateTranslate(bean.getSTARTTIME(), "yyyy/MM/dd") + "-" + TimeUntil.dateTranslate(bean
                .getENDTIME(), "yyyy/MM/dd"));
        // Statuses 0 and 1 get their own labels; any other value, including unexpected ones, shows
        // the ended label.
        if (bean.getSTATUS() == 0) {
            holder.tvCourseStatus.setText("未开课");
        } else if (bean.getSTATUS() == 1) {
            holder.tvCourseStatus.setText("进行中");
        } else {
            holder.tvCourseStatus.setText("已结束");
        }

        Picasso.get().load(bean.getPICTURE()).fit().centerCrop().transform(new RoundTransform(Density.dip2px(context, 7))).placeholder(R
                .mipmap.ico_moren_tubiao_shouye).error(R.mipmap.ico_moren_tubiao_shouye).into(holder.ivTeacherPic);
        holder.tvTeacherName.setText(bean.getTEACHERNAME());
        holder.tvSchoolName.setText(bean.getAGENCYNAME());
        holder.tvSchoolAddress.setText(bean.getAGENCYADDRESS());

        // Both entries show the same fixed info toast and open nothing.
        holder.llHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxToast.info(context, "暂无数据").show();
            }
        });

        holder.llJiangyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxToast.info(context, "暂无数据").show();
            }
        });
    }

    /**
     * A null list is replaced by an empty one, so after this call the adapter never holds null.
     */
    public void setMyClassData(List<BaseMyClass.ListBean> list) {

        if (list != null) {
            this.list = list;
        } else {
            this.list = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

}
