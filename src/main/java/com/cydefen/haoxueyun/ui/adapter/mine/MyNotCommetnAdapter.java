/*
 * Shows orders that have not been commented on as a horizontal list of cards, each with a
 * thumbnail, goods name, agency name and a button. The button opens CommentSubmitActivity and
 * passes that order's course ID, order number, thumbnail, title and agency as extras. The list
 * arrives through the constructor, which MyCommentAdapter calls for its header row, and can be
 * replaced with setData, which rebinds everything.
 */
package com.cydefen.haoxueyun.ui.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseOrderList;
import com.cydefen.haoxueyun.ui.activity.comment.CommentSubmitActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.mine.MyNotCommentItemViewHolder;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;

import java.util.ArrayList;
import java.util.List;

public class MyNotCommetnAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    Context context;
    /**
     * Holds the caller's list reference rather than a copy, so bind-time edits to its beans are
     * visible to the caller too.
     */
    private List<BaseOrderList.ListBean> datas = new ArrayList<>();

    public MyNotCommetnAdapter(Context context,List<BaseOrderList.ListBean> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_not_comment, parent, false);
        return new MyNotCommentItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        } else if (holder instanceof MyNotCommentItemViewHolder) {
            setMyNotCommentItem((MyNotCommentItemViewHolder) holder, position);
        }

    }

    //未评论列表条目
    private void setMyNotCommentItem(MyNotCommentItemViewHolder holder, final int position) {

        // The empty thumbnail is rewritten to null on the bean itself. Picasso then shows the
        // placeholder instead of rejecting an empty path, and the "coursePic" extra later sent to
        // CommentSubmitActivity also carries null.
        if (TextUtils.isEmpty(datas.get(position).getTHUMBNAIL())) {
            datas.get(position).setTHUMBNAIL(null);
        }
        Picasso.get()
                .load(datas.get(position).getTHUMBNAIL())
                .fit()
                .centerCrop()
                .transform(new RoundTransform(Density.dip2px(context, 7)))
                .placeholder(R.mipmap.ico_course_list)
                .error(R.mipmap.ico_course_list)
                .into(holder.ivNotCommentPic);

        holder.tvNotCommentCourseName.setText(datas.get(position).getGOODSNAME());

        holder.tvNotCommentSchoolName.setText(datas.get(position).getAGENCYNAME());

        // The listener keeps the bound position and reads the bean from datas only when tapped, so
        // the extras reflect whatever that list holds at click time.
        holder.tvDoComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转评论
                Intent intent=new Intent(context, CommentSubmitActivity.class);
                intent.putExtra("id",datas.get(position).getCOURSEID());
                intent.putExtra("orderNum",datas.get(position).getORDERNUM());
                intent.putExtra("coursePic",datas.get(position).getTHUMBNAIL());//课程图片
                intent.putExtra("courseTitle",datas.get(position).getGOODSNAME());//课程标题
                intent.putExtra("schoolName",datas.get(position).getAGENCYNAME());//课程机构
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero cards.
        if (datas != null && datas.size() != 0) {
            return datas.size();
        } else {
            return 0;
        }
    }


    //设置数据
    public void setData(List<BaseOrderList.ListBean> data) {
        // Swaps in the new list by reference and rebinds every card.
        this.datas = data;
        notifyDataSetChanged();
    }
}
