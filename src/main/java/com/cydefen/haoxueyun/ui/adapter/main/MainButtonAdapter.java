/*
 * Binds each grade subject to an icon-and-name button a quarter of the screen wide. The subject
 * named 兴趣班 gets a fixed local icon and opens the interest list; every other subject loads its ICO
 * image and opens the subject list for its grade and subject. setData replaces the list wholesale.
 */
package com.cydefen.haoxueyun.ui.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseGradeSubject;
import com.cydefen.haoxueyun.ui.activity.course.InterestListActivity;
import com.cydefen.haoxueyun.ui.activity.course.MainSubjectListActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.main.MainButtonTypeViewHolder;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.Density;

import java.util.ArrayList;
import java.util.List;

public class MainButtonAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    Context context;
    /**
     * Replaced with the caller's list by the constructor and by setData; getItemCount treats null
     * as empty.
     */
    List<BaseGradeSubject.SUBGECTLISTBean> datas = new ArrayList<>();


    public MainButtonAdapter(Context context, List<BaseGradeSubject.SUBGECTLISTBean> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mInflater.inflate(R.layout.item_main_button_type, parent, false);
        return new MainButtonTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Skips a null holder; only MainButtonTypeViewHolder rows are bound.
        if (null == holder) {
            return;
        }
        if (holder instanceof MainButtonTypeViewHolder) {
            setMainButton((MainButtonTypeViewHolder) holder, position);
        }
    }

    private void setMainButton(final MainButtonTypeViewHolder holder, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.llMainButton.getLayoutParams();
        // Width is a quarter of the screen width, e.g. a 1080 px screen gives 270 px per button,
        // so four buttons fill one screen width.
        layoutParams.width = (int) (Density.getScreenWidth(context) / 4.0 * 1.0);
        holder.llMainButton.setLayoutParams(layoutParams);
        //兴趣班 ico_xingqu
        if ("兴趣班".equals(datas.get(position).getSUBJECTNAME())) {
            Picasso.get().
                    load(R.mipmap.ico_xingqu)
                    .transform(new CircleImageTransformation())
                    .fit()
                    .centerInside()
                    .placeholder(R.mipmap.ico_xingqu)
                    .error(R.mipmap.ico_xingqu)
                    .into(holder.ivMainButton);
        } else {
            // Picasso rejects an empty path string with IllegalArgumentException but accepts null
            // and shows the placeholder, so an empty icon is turned into null; this writes back
            // into the item itself.
            if (TextUtils.isEmpty((datas.get(position).getICO()))) {
                datas.get(position).setICO(null);
            }
            Picasso.get().
                    load(datas.get(position).getICO())
                    .transform(new CircleImageTransformation())
                    .fit()
                    .centerInside()
                    .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                    .error(R.mipmap.ico_moren_tubiao_shouye)
                    .into(holder.ivMainButton);
        }
        if (!TextUtils.isEmpty(datas.get(position).getSUBJECTNAME())) {
            holder.tvMainButton.setText(datas.get(position).getSUBJECTNAME());
        } else {
            // Clears the label explicitly so a recycled button never keeps the previous subject's
            // name.
            holder.tvMainButton.setText("");
        }
        holder.llMainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The interest class cell (by name, as its icon) opens the interest list. Every
                // other cell opens the subject list with the item's grade and subject.
                if ("兴趣班".equals(datas.get(position).getSUBJECTNAME())) {
                    Intent intent = new Intent(context, InterestListActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, MainSubjectListActivity.class);
                    // The item at the position captured at bind time supplies all four extras.
                    intent.putExtra("gradeId", datas.get(position).getGRADEID());
                    intent.putExtra("gradeName", datas.get(position).getGRADENAME());
                    intent.putExtra("subjectId", datas.get(position).getSUBJECTID());
                    intent.putExtra("subjectName", datas.get(position).getSUBJECTNAME());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (datas!=null && datas.size() != 0) ? datas.size() : 0;
    }

    /**
     * Keeps the given list itself rather than a copy and refreshes every row.
     */
    public void setData(List<BaseGradeSubject.SUBGECTLISTBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

}
