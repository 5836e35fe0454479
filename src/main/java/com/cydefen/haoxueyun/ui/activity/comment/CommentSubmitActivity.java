/*
 * Collects a course review and submits it for one course order: a star score, optional tags loaded
 * from the server, and text of up to 200 characters. initData reads the course and order details
 * from the intent and creates the CommentModel. initView then fills the header, wires the
 * listeners and requests the tag list, so it depends on initData having run first. requestSuccess
 * builds a toggleable view for each returned tag and keeps the selected state on the tag objects.
 * The submit listener reads that state back into a comma-joined id string, and a successful submit
 * posts a refresh event and closes the screen.
 */
package com.cydefen.haoxueyun.ui.activity.comment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.CommentModel;
import com.cydefen.haoxueyun.model.base.BaseCommentTag;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.SharkActivity;
import com.cydefen.haoxueyun.ui.view.FluidLayout;
import com.cydefen.haoxueyun.until.ActivityList;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentSubmitActivity extends BaseActivity implements NetCallBack<ResponseBean> {

    @BindView(R.id.iv_course_pic)
    ImageView ivCoursePic;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.srb_comment_score)
    ScaleRatingBar srbCommentScore;
    @BindView(R.id.tv_comment_star_info)
    TextView tvCommentStarInfo;
    @BindView(R.id.fluid_comment_tag)
    FluidLayout fluidCommentTag;
    @BindView(R.id.edit_comment_content)
    EditText editCommentContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_comment_title)
    TextView tvCommentTitle;
    /**
     * Starts as an empty string, but initData overwrites it with the intent extra, which is null
     * when the extra is missing.
     */
    String orderNum = "";
    String coursePic;
    String courseTitle;
    String schoolName;


    CommentModel commentModel;
    String id;
    /**
     * Replaced wholesale when the tag list arrives; each entry's selected flag is the only record
     * of which tags the user chose.
     */
    List<BaseCommentTag> tags = new ArrayList<>();
    List<TextView> tvTags = new ArrayList<>();

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleText.setText("评价");
        tvCourseTitle.setText(courseTitle);
        tvSchoolName.setText(schoolName);
        // The 7 dp corner radius is converted to pixels for the screen density; the course icon is
        // shown while the image loads and also if loading fails.
        Picasso.get()
                .load(coursePic)
                .fit()
                .centerCrop()
                .transform(new RoundTransform(Density.dip2px(this, 7)))
                .placeholder(R.mipmap.ico_course_list)
                .error(R.mipmap.ico_course_list)
                .into(ivCoursePic);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empty text blocks submission; tags and score aren't required.
                if (TextUtils.isEmpty(editCommentContent.getText().toString())) {
                    showError("评价内容不能为空");
                    return;
                }
                String tag = "";
                // Joins the ids of selected tags: with ids 3 and 7 selected, the loop builds
                // "3,7," and the trim below gives "3,7"; with none selected, tag stays empty.
                for (int i = 0; i < tags.size(); i++) {
                    if (tags.get(i).isSelected()) {
                        tag += tags.get(i).getID() + ",";
                    }
                }
                if (tag.endsWith(",")) {
                    tag = tag.substring(0, tag.length() - 1);
                }
                showLoading("加载中");
                // The float rating is truncated, so 4.5 stars is sent as 4.
                commentModel.submitComment(tag, (int) srbCommentScore.getRating(), editCommentContent.getText().toString(), id, orderNum);
            }
        });
        editCommentContent.addTextChangedListener(new TextWatcher() {
            // Holds the text reference passed to beforeTextChanged; afterTextChanged reads its
            // length for the counter and the limit check.
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {

                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = editCommentContent.getSelectionStart();
                editEnd = editCommentContent.getSelectionEnd();
                tvCommentNumber.setText(temp.length() + "/200");
                // Above 200 characters, the text from just before the cursor up to the selection
                // end is removed: typing a 201st character at the end, with the cursor at 201,
                // deletes the range 200 to 201.
                if (temp.length() > 200) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    // Setting the text fires this watcher again, so the length check runs once
                    // more on the trimmed text before the cursor is restored.
                    editCommentContent.setText(s);
                    editCommentContent.setSelection(tempSelection);
                }
            }
        });
        srbCommentScore.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar baseRatingBar, float v) {
                // The rating is truncated before matching, so 3.5 shows the 3-star text; values
                // under 1 match no case and leave the previous text in place.
                switch ((int) v) {
                    case 1:
                        tvCommentStarInfo.setText("极差，课程很糟糕，我要吐槽");
                        break;
                    case 2:
                        tvCommentStarInfo.setText("差，我对课程不满意");
                        break;
                    case 3:
                        tvCommentStarInfo.setText("中评，课程很一般");
                        break;
                    case 4:
                        tvCommentStarInfo.setText("良好，课程还可以");
                        break;
                    case 5:
                        tvCommentStarInfo.setText("推荐，课程非常棒");
                        break;
                }
            }
        });
        // The tag list arrives in requestSuccess; no loading dialog is shown for this request.
        commentModel.getCommentTags();
    }

    @Override
    public void initData() {
        // Without a logged-in user, the activity list is cleared and the entry activity is started
        // with CLEAR_TASK; finish() only schedules closing, so the lines below still run.
        if (CookieUtil.getUser() == null || CookieUtil.getUser().getUSER() == null) {
            ActivityList.clean();
            Intent intent = new Intent(this, SharkActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        id = getIntent().getStringExtra("id");
        orderNum = getIntent().getStringExtra("orderNum");
        coursePic = getIntent().getStringExtra("coursePic");
        courseTitle = getIntent().getStringExtra("courseTitle");
        schoolName = getIntent().getStringExtra("schoolName");
        commentModel = new CommentModel(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_comment_submit;
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            // Responses are told apart by request path first, then by STATE.
            if (responseBean.getRequestMethod().equals("/comment/getCommentLabelList")) {
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    tags = JSON.parseArray(responseBean.getObject().toString(), BaseCommentTag.class);
                    // Old tag views and tvTags are cleared so that a repeated tag response doesn't
                    // add duplicates.
                    fluidCommentTag.removeAllViews();
                    tvTags.clear();
                    for (int i = 0; i < tags.size(); i++) {
                        View view = View.inflate(this, R.layout.item_comment_tag, null);
                        TextView tvTag = (TextView) view.findViewById(R.id.tv_comment_tag);
                        tvTag.setTextColor(getResources().getColor(R.color.text_black));
                        tvTag.setBackgroundResource(R.drawable.shape_comment_tag_not_selected);
                        tvTag.setText(tags.get(i).getLABELNAME());
                        // Each tag view finds its entry by label name, not by index, so every
                        // entry with that name flips its selected flag, and the view's colour and
                        // background follow the new state.
                        tvTag.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                for (int i = 0; i < tags.size(); i++) {
                                    if (tags.get(i).getLABELNAME().equals(tvTag.getText().toString())) {
                                        if (tags.get(i).isSelected()) {
                                            tags.get(i).setSelected(false);
                                            tvTag.setTextColor(getResources().getColor(R.color.text_black));
                                            tvTag.setBackgroundResource(R.drawable.shape_comment_tag_not_selected);
                                        } else {
                                            tags.get(i).setSelected(true);
                                            tvTag.setTextColor(getResources().getColor(R.color.white));
                                            tvTag.setBackgroundResource(R.drawable.shape_comment_tag_selected);
                                        }
                                    }
                                }
                            }
                        });
                        tvTags.add(tvTag);
                        fluidCommentTag.addView(view);
                    }
                } else {
                    showError("数据错误");
                }
            } else if (responseBean.getRequestMethod().equals("/comment/doComment")) {
                // Loading is dismissed here only for the submit answer, the one request that
                // showed it.
                dismissLoading();
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    showInformation("评价成功");
                    // Posts REFRESH_COMMENT on the default EventBus for any subscriber, then
                    // closes the screen.
                    EventMessage eventMessage = new EventMessage(EventMessage.REFRESH_COMMENT, null);
                    EventBus.getDefault().post(eventMessage);
                    finish();
                } else {
                    showError("评论失败，请重试");
                }
            }
        } catch (Exception e) {
            // Parse failures, such as a non-array tag payload or a null request path, end here
            // with a generic message.
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // A network failure dismisses loading whichever request failed, including the tag request
        // that never showed it.
        showError("网络错误");
        dismissLoading();
    }
}
