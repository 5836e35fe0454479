/*
 * Shows a school's ratings summary and its user comments in one list: row 0 is a header with the
 * average score, a bar per star level and label chips, and every later row is one comment. The int
 * passed to the constructor picks one of two layout families for both the header and the comment
 * rows. setData stores the summary, labels and comments and redraws everything. getItemViewType
 * picks the row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * dispatches on the holder's class to the fill method for that kind.
 */
package com.cydefen.haoxueyun.ui.adapter.school;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseComment;
import com.cydefen.haoxueyun.ui.adapter.viewholder.school.SchoolCommentTitleViewHolder1;
import com.cydefen.haoxueyun.ui.adapter.viewholder.school.SchoolCommentTitleViewHolder2;
import com.cydefen.haoxueyun.ui.adapter.viewholder.school.SchoolCommentViewHolder1;
import com.cydefen.haoxueyun.ui.adapter.viewholder.school.SchoolCommentViewHolder2;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

public class SchoolCommentAdapter extends RecyclerView.Adapter {

    /**
     * Summary object that feeds the header row; while it is null the header binds nothing.
     */
    private BaseComment baseComment;
    /**
     * Label chips for the header; it starts as an empty list and setData never stores null in it.
     */
    List<BaseComment.COMMENTLABELBean> commentlabelBeanList = new ArrayList<>();
    /**
     * One entry per comment row; list index is adapter position minus one, because position 0 is
     * the header.
     */
    List<BaseComment.LISTBean.ListBean> commentList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Four view types, two per layout family; their values only have to be distinct so
     * onCreateViewHolder can tell them apart.
     */
    private int SCHOOL_COMMENT_TITLE_TYPE1 = 0;
    private int SCHOOL_COMMENT_BODY_TYPE1 = 1;
    private int SCHOOL_COMMENT_TITLE_TYPE2 = 2;
    private int SCHOOL_COMMENT_BODY_TYPE2 = 3;
    Context context;
    /**
     * 1 selects the first layout family; any other value selects the second.
     */
    int type = 1;

    public SchoolCommentAdapter(Context context, int type) {
        this.type = type;
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The family is fixed by the constructor, so only the position decides header versus body:
        // position 0 gives the title type and every other position the body type.
        if (type == 1) {
            if (position == 0) {
                return SCHOOL_COMMENT_TITLE_TYPE1;
            } else {
                return SCHOOL_COMMENT_BODY_TYPE1;
            }
        } else {
            if (position == 0) {
                return SCHOOL_COMMENT_TITLE_TYPE2;
            } else {
                return SCHOOL_COMMENT_BODY_TYPE2;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type not matched by the first three checks falls through to the second-family
        // comment layout.
        if (viewType == SCHOOL_COMMENT_TITLE_TYPE1) {

            View view = mInflater.inflate(R.layout.item_school_comment_title1, parent, false);
            return new SchoolCommentTitleViewHolder1(view);
        }
        if (viewType == SCHOOL_COMMENT_BODY_TYPE1) {
            View view = mInflater.inflate(R.layout.item_school_comment1, parent, false);
            return new SchoolCommentViewHolder1(view);
        }
        if (viewType == SCHOOL_COMMENT_TITLE_TYPE2) {

            View view = mInflater.inflate(R.layout.item_school_comment_title2, parent, false);
            return new SchoolCommentTitleViewHolder2(view);
        }

        View view = mInflater.inflate(R.layout.item_school_comment2, parent, false);
        return new SchoolCommentViewHolder2(view);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder == null) {
            return;
        }

        // Dispatching on the holder's class rather than the view type works because each of the
        // four view types creates its own holder class.
        if (holder instanceof SchoolCommentTitleViewHolder1) {
            initCommentTitle1((SchoolCommentTitleViewHolder1) holder);
        } else if (holder instanceof SchoolCommentViewHolder1) {
            setComment1((SchoolCommentViewHolder1) holder, position);
        } else if (holder instanceof SchoolCommentTitleViewHolder2) {
            initCommentTitle2((SchoolCommentTitleViewHolder2) holder, position);
        } else if (holder instanceof SchoolCommentViewHolder2) {
            setComment2((SchoolCommentViewHolder2) holder, position);
        }

    }

    private void setComment2(SchoolCommentViewHolder2 holder, int position) {

        // Position 0 is the header, so comment rows start at 1 and the index is position - 1;
        // position 3 reads commentList.get(2). The size check skips binding when the list is
        // shorter than the item count, which happens when commentList is null or shorter than
        // expected.
        if (commentList != null && (position - 1) < commentList.size()) {
            BaseComment.LISTBean.ListBean listBean = commentList.get(position - 1);
            holder.tvSchoolUserCommentName.setText(listBean.getNICKNAME());
            holder.tvSchoolComment.setText(listBean.getCONTENT());
            holder.tvSchoolCommentDate.setText(TimeUntil.dateTranslate(listBean.getCREATETIME(), "yyyy-MM-dd"));
            holder.srbSchoolUserScore.setRating(listBean.getSTARS());
            // Only the second family shows the star count as text next to the rating bar.
            holder.tvSchoolCommentScore.setText(listBean.getSTARS() + "分");
            holder.tvSchoolCommentFrom.setText("评价来自于“" + listBean.getSOURCE() + "”");

            // Each avatar is cropped to a circle, and the same default icon is shown while it
            // loads and if loading fails.
            Picasso.get().load(listBean.getAVATOR())
                    .transform(new CircleImageTransformation())
                    .placeholder(com.cydefen.haoxueyun.R.mipmap.ico_moren_tubiao_shouye)
                    .error(com.cydefen.haoxueyun.R.mipmap.ico_moren_tubiao_shouye)
                    .into(holder.ivSchoolUserCommentHeadPic);
        }
    }

    private void initCommentTitle2(SchoolCommentTitleViewHolder2 holder, int position) {
        // With no summary yet, the header keeps whatever its views already show.
        if (baseComment != null) {
            holder.tvSchoolScore.setText(baseComment.getAVERAGESTARS() + "");
            // Each share is a fraction scaled to a whole percent and truncated, so 0.456 sets
            // progress to 45.
            holder.pbSchoolScore5.setProgress((int) (baseComment.getFIVESTARSPERCENT() * 100));
            holder.pbSchoolScore4.setProgress((int) (baseComment.getFOURSTARSPERCENT() * 100));
            holder.pbSchoolScore3.setProgress((int) (baseComment.getTHREESTARSPERCENT() * 100));
            holder.pbSchoolScore2.setProgress((int) (baseComment.getTWOSTARSPERCENT() * 100));
            holder.pbSchoolScore1.setProgress((int) (baseComment.getONESTARSPERCENT() * 100));

            // Holders are reused, so old chips are removed before new ones are added; otherwise
            // every rebind would stack a second copy of the labels.
            holder.fluidSchoolCommentTag.removeAllViews();
            if (commentlabelBeanList != null) {
                for (int i = 0; i < commentlabelBeanList.size(); i++) {
                    View childView = View.inflate(context, R.layout.item_comment_tag, null);
                    TextView tvComment = (TextView) childView.findViewById(R.id.tv_comment_tag);
                    tvComment.setText(commentlabelBeanList.get(i).getLABELNAME());
                    tvComment.setTextColor(context.getResources().getColor(R.color.colorMian));
                    tvComment.setBackgroundResource(R.drawable.shape_teacher_tag);
                    holder.fluidSchoolCommentTag.addView(childView);
                }
            }


        }
    }

    /**
     * Same as setComment2 but without the numeric score text, matching the first-family layout.
     */
    private void setComment1(SchoolCommentViewHolder1 holder, int position) {
        if (commentList != null && (position - 1) < commentList.size()) {
            BaseComment.LISTBean.ListBean listBean = commentList.get(position - 1);
            holder.tvSchoolUserCommentName.setText(listBean.getNICKNAME());
            holder.tvSchoolComment.setText(listBean.getCONTENT());
            holder.tvSchoolCommentDate.setText(TimeUntil.dateTranslate(listBean.getCREATETIME(), "yyyy-MM-dd"));
            holder.srbSchoolUserScore.setRating(listBean.getSTARS());
            holder.tvSchoolCommentFrom.setText("评价来自于“" + listBean.getSOURCE() + "”");

            Picasso.get().load(listBean.getAVATOR())
                    .transform(new CircleImageTransformation())
                    .placeholder(com.cydefen.haoxueyun.R.mipmap.ico_moren_tubiao_shouye)
                    .error(com.cydefen.haoxueyun.R.mipmap.ico_moren_tubiao_shouye)
                    .into(holder.ivSchoolUserCommentHeadPic);
        }
    }

    private void initCommentTitle1(SchoolCommentTitleViewHolder1 holder) {
        if (baseComment != null) {
            holder.tvSchoolScore.setText(baseComment.getAVERAGESTARS() + "");
            holder.pbSchoolScore5.setProgress((int) (baseComment.getFIVESTARSPERCENT() * 100));
            holder.pbSchoolScore4.setProgress((int) (baseComment.getFOURSTARSPERCENT() * 100));
            holder.pbSchoolScore3.setProgress((int) (baseComment.getTHREESTARSPERCENT() * 100));
            holder.pbSchoolScore2.setProgress((int) (baseComment.getTWOSTARSPERCENT() * 100));
            holder.pbSchoolScore1.setProgress((int) (baseComment.getONESTARSPERCENT() * 100));
            holder.fluidSchoolCommentTag.removeAllViews();

            if (commentlabelBeanList != null) {
                for (int i = 0; i < commentlabelBeanList.size(); i++) {
                    View childView = View.inflate(context, R.layout.item_comment_tag, null);
                    TextView tvComment = (TextView) childView.findViewById(R.id.tv_comment_tag);
                    tvComment.setText(commentlabelBeanList.get(i).getLABELNAME());
                    tvComment.setTextColor(context.getResources().getColor(R.color.colorMian));
                    tvComment.setBackgroundResource(R.drawable.shape_teacher_tag);
                    holder.fluidSchoolCommentTag.addView(childView);

                }
            }
        }
    }


    public void setData(BaseComment baseComment, List<BaseComment.COMMENTLABELBean> commentlabelBeanList, List<BaseComment.LISTBean.ListBean> commentList) {
        // A null label list leaves the previous labels in place, while a null comment list is
        // stored as is and later guarded by the null checks in setComment1, setComment2 and
        // getItemCount.
        this.baseComment = baseComment;
        if (commentlabelBeanList != null)
            this.commentlabelBeanList = commentlabelBeanList;

        this.commentList = commentList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int i = 0;
        // commentlabelBeanList starts non-null and setData never makes it null, so this test
        // passes and the header row is counted even before any summary arrives.
        if (baseComment != null || commentlabelBeanList != null) {
            i = 1;
        }

        // Total rows are the header plus one per comment; five comments give 6.
        if (commentList != null) {
            i += commentList.size();
            return i;
        } else {
            return i;
        }

    }
}
