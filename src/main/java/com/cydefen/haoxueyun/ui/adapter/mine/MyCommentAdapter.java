/*
 * Builds a vertical list whose optional first row holds a horizontal sub-list of orders not yet
 * commented on, followed by one row per comment the user has written. setData stores both lists
 * and triggers a full rebind. getItemCount, getItemViewType and initComment each test whether the
 * order list is non-empty to decide whether that header row exists; initComment then shifts the
 * position by one so comment indices line up. The header row passes the order list to a nested
 * MyNotCommetnAdapter. A long press on a comment row asks the hosting MyCommentListActivity to
 * delete that comment by its ID.
 */
package com.cydefen.haoxueyun.ui.adapter.mine;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseMyComment;
import com.cydefen.haoxueyun.model.base.BaseOrderList;
import com.cydefen.haoxueyun.ui.activity.mine.MyCommentListActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.mine.MyCommentViewHolder;
import com.cydefen.haoxueyun.ui.adapter.viewholder.mine.MyNotCommentViewHolder;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

public class MyCommentAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    Context context;
    List<BaseMyComment.ListBean> commentList = new ArrayList<>();
    private List<BaseOrderList.ListBean> data = new ArrayList<>();
    /**
     * Horizontal layout manager created once in the constructor and handed to the header's inner
     * RecyclerView each time the header row is bound.
     */
    LinearLayoutManager llManager;


    /**
     * View type of the header row, returned only for position 0 when the order list is non-empty;
     * every other row uses MY_COMMENT_LIST.
     */
    private int NOT_COMMENT_TITLE = 0;//未评论标题
    private int MY_COMMENT_LIST = 1;//我的评论列表

    public MyCommentAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        llManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * With 2 orders and 3 comments, position 0 is the header and positions 1 to 3 are comment
     * rows. With no orders, every position is a comment row.
     */
    @Override
    public int getItemViewType(int position) {
        //判断第一个数据是否为标题
        if (position == 0 && data != null && data.size() != 0) {
            return NOT_COMMENT_TITLE;
        } else {
            return MY_COMMENT_LIST;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NOT_COMMENT_TITLE) {
            View view = mInflater.inflate(R.layout.item_not_comment_title, parent, false);
            return new MyNotCommentViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.item_my_comment, parent, false);
            return new MyCommentViewHolder(view);
        }
    }


    /**
     * Dispatches on the holder's class rather than on the view type, so each holder class maps to
     * exactly one init method.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        } else if (holder instanceof MyCommentViewHolder) {
            initComment((MyCommentViewHolder) holder, position);
        } else if (holder instanceof MyNotCommentViewHolder) {
            initNotComment((MyNotCommentViewHolder) holder, position);
        }
    }

    //未评论列表条目
    private void initNotComment(MyNotCommentViewHolder holder, int position) {
        // A fresh nested adapter is built on every bind of the header, wrapping the same order
        // list reference that setData stored.
        MyNotCommetnAdapter myAdapter = new MyNotCommetnAdapter(context,data);
        holder.rvNotComment.setLayoutManager(llManager);
        holder.rvNotComment.setAdapter(myAdapter);
    }

    //评论列表条目
    private void initComment(MyCommentViewHolder holder, int position) {

        // Example: with orders present, adapter position 1 becomes comment index 0. With no orders
        // there is no header, so the position is used unchanged.
        if (data != null && data.size() != 0) {
            //因为第一个是标题，后面为评论列表，需把position-1 为评论列表的position
            position -= 1;
        }
        // An out-of-range index or a null list skips binding entirely, leaving the row's views as
        // they were.
        if (commentList != null && position < commentList.size()) {
            final BaseMyComment.ListBean commentBean = commentList.get(position);
            holder.tvCommentName.setText(commentBean.getNICKNAME());
            holder.tvComment.setText(commentBean.getCONTENT());
            holder.tvCommentDate.setText(TimeUntil.dateTimeTranslate(commentBean.getCREATETIME(), "yyyy/MM/dd HH:mm"));

            // An empty or null course name clears the field explicitly, so a recycled row never
            // shows the previous item's text.
            if (TextUtils.isEmpty(commentBean.getCOURSENAME())) {
                holder.tvCourseName.setText("");
            } else {
                holder.tvCourseName.setText(commentBean.getCOURSENAME());
            }

            if (TextUtils.isEmpty(commentBean.getAGENCYADDRESS())) {
                holder.tvSchoolAddress.setText("");
            } else {
                holder.tvSchoolAddress.setText(commentBean.getAGENCYADDRESS());
            }


            // Avatar is cropped to a circle, and the default icon is shown both while loading and
            // on failure.
            Picasso.get()
                    .load(commentBean.getAVATOR())
                    .transform(new CircleImageTransformation())
                    .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                    .error(R.mipmap.ico_moren_tubiao_shouye)
                    .into(holder.ivCommentHeadPic);

            // An empty cover URL is turned into null because Picasso rejects an empty path but
            // treats null as a request that shows only the placeholder. Corners are rounded by 7dp
            // converted to pixels.
            Picasso.get()
                    .load(TextUtils.isEmpty(commentBean.getCOVERIMAGE()) ? null : commentBean.getCOVERIMAGE())
                    .fit()
                    .centerCrop()
                    .transform(new RoundTransform(Density.dip2px(context, 7)))
                    .placeholder(R.mipmap.ico_course_list)
                    .error(R.mipmap.ico_course_list)
                    .into(holder.ivCoursePic);

            // Deletion only happens when the adapter was built with a MyCommentListActivity
            // context. Returning false leaves the long press unconsumed, so the view may still
            // deliver a normal click.
            holder.llMyComment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (context instanceof MyCommentListActivity) {
                        ((MyCommentListActivity) context).deleteComment(commentBean.getID());
                    }
                    return false;
                }
            });

        }
    }

    //设置数据
    public void setData(List<BaseMyComment.ListBean> commentList, List<BaseOrderList.ListBean> data) {
        // Both lists are kept by reference and either may be null, since every reader checks for
        // null before use.
        this.commentList = commentList;
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Header row plus comments. For example, 2 orders and 3 comments give 4 rows, 2 orders and 0
     * comments give 1, and no orders with 3 comments give 3.
     */
    @Override
    public int getItemCount() {
        if (data != null && data.size() != 0) {
            if (commentList != null && commentList.size() != 0) {
                return 1 + commentList.size();
            } else {
                return 1;
            }
        } else {
            if (commentList != null && commentList.size() != 0) {
                return commentList.size();
            } else {
                return 0;
            }
        }
    }


}
