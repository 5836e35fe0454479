/*
 * Feeds a RecyclerView with one summary row followed by one row per user comment on a course.
 * Position 0 uses the title layout, which shows the average score, five star-percentage bars and a
 * flowing set of tag labels; every later position maps to commentList at position minus 1. setData
 * installs the summary, the tag list and the comment list together and redraws, and getItemCount
 * adds one to the comment count for the title row. Until setData supplies a summary, the title row
 * is still counted but left unfilled.
 */
package com.cydefen.haoxueyun.ui.adapter.course;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseComment;
import com.cydefen.haoxueyun.ui.adapter.viewholder.course.CourseCommentTitleViewHolder;
import com.cydefen.haoxueyun.ui.adapter.viewholder.course.CourseCommentViewHolder;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    Context context;
    /**
     * Score summary; null until setData gives one, and the title row skips all binding while it is
     * null.
     */
    private BaseComment baseComment;

    List<BaseComment.COMMENTLABELBean> commentlabelBeanList = new ArrayList<>();
    List<BaseComment.LISTBean.ListBean> commentList = new ArrayList<>();
    /**
     * View type codes: 0 for the summary row at the top, 1 for every comment row.
     */
    private int COURSE_COMMENT_TITLE = 0;
    private int COURSE_COMMENT_BODY = 1;

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return COURSE_COMMENT_TITLE;
        } else {
            return COURSE_COMMENT_BODY;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == COURSE_COMMENT_TITLE) {
            View view = mInflater.inflate(R.layout.item_course_comment_title, parent, false);
            RecyclerView.ViewHolder holder = new CourseCommentTitleViewHolder(view);
            return holder;
        } else {
            View view = mInflater.inflate(R.layout.item_course_comment, parent, false);
            RecyclerView.ViewHolder holder = new CourseCommentViewHolder(view);
            return holder;
        }
    }

    public CourseCommentAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;
        // Dispatch goes by holder class rather than view type, which lines up because
        // onCreateViewHolder builds each holder class from exactly one type.
        if (holder instanceof CourseCommentTitleViewHolder) {
            initCommentTitle((CourseCommentTitleViewHolder) holder);
        } else if (holder instanceof CourseCommentViewHolder) {
            setCourseComment((CourseCommentViewHolder) holder, position);
        }

    }

    private void initCommentTitle(CourseCommentTitleViewHolder holder) {
        if (baseComment != null) {
            holder.tvCourseScore.setText(baseComment.getAVERAGESTARS() + "");
            // Fractions are scaled to whole percents and truncated by the int cast, so 0.456
            // becomes 45.
            holder.pbCourseScore5.setProgress((int) (baseComment.getFIVESTARSPERCENT() * 100));
            holder.pbCourseScore4.setProgress((int) (baseComment.getFOURSTARSPERCENT() * 100));
            holder.pbCourseScore3.setProgress((int) (baseComment.getTHREESTARSPERCENT() * 100));
            holder.pbCourseScore2.setProgress((int) (baseComment.getTWOSTARSPERCENT() * 100));
            holder.pbCourseScore1.setProgress((int) (baseComment.getONESTARSPERCENT() * 100));

            // Clearing first keeps a rebind of a recycled title row from stacking a second copy of
            // every tag.
            holder.fluidCourseCommentTag.removeAllViews();
            if (commentlabelBeanList != null) {
                for (int i = 0; i < commentlabelBeanList.size(); i++) {
                    // Each tag gets its own freshly inflated view, built with no parent and then
                    // added to the flow layout.
                    View categoryView = View.inflate(context, R.layout.item_comment_tag, null);
                    TextView tv = categoryView.findViewById(R.id.tv_comment_tag);
                    tv.setText(commentlabelBeanList.get(i).getLABELNAME());
                    tv.setTextColor(context.getResources().getColor(R.color.colorMian));
                    tv.setBackgroundResource(R.drawable.shape_teacher_tag);
                    holder.fluidCourseCommentTag.addView(categoryView);
                }
            }
        }

    }

    private void setCourseComment(CourseCommentViewHolder holder, int position) {
        if (commentList != null) {
            // position 0 is the title row
            if (position - 1 < commentList.size()) {
                // With 3 comments the list shows 4 rows, and rows 1 to 3 read indices 0 to 2.
                BaseComment.LISTBean.ListBean bean = commentList.get(position -
                        1);
                holder.tvCourseUserCommentName.setText(bean.getNICKNAME());
                holder.tvCourseComment.setText(bean.getCONTENT());
                holder.tvCourseCommentDate.setText(TimeUntil.dateTranslate(bean.getCREATETIME(), "yyyy-MM-dd"));
                holder.srbCourseUserScore.setRating(bean.getSTARS());
                // Avatars are cropped to a circle, and the default icon shows while loading and
                // again if loading fails.
                Picasso.get().load(bean.getAVATOR())
                        .transform(new CircleImageTransformation())
                        .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                        .error(R.mipmap.ico_moren_tubiao_shouye)
                        .into(holder.ivCourseUserCommentHeadPic);
            }
        }
    }

    /**
     * The label list is replaced by reference when given; when null, it is replaced by an empty
     * list, so it never becomes null here.
     */
    public void setData(BaseComment baseComment, List<BaseComment.COMMENTLABELBean> commentlabelBeanList, List<BaseComment.LISTBean.ListBean> commentList) {
        // Null is stored as given; initCommentTitle then leaves the title row unfilled.
        this.baseComment = baseComment;
        // A null argument still drops the old tags.
        if (commentlabelBeanList != null) {
            this.commentlabelBeanList = commentlabelBeanList;
        } else {
            this.commentlabelBeanList = new ArrayList<>();
        }
        // Kept by reference and may be null, in which case only the title row is counted.
        this.commentList = commentList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The label list starts non-null and setData never stores null, so this always yields 1
        // and the title row is always counted.
        int size = (baseComment == null && commentlabelBeanList == null) ? 0 : 1;
        // For example, a summary with 5 comments gives 6 rows; a null comment list gives the title
        // row alone.
        return commentList == null ? size : +commentList.size() + size;
    }
}
