/*
 * Customises the IM kit's conversation list. newView inflates rc_item_conversation itself and
 * fills a MyViewHolder with the kit's standard views plus a pin marker, then stores the holder as
 * the view's tag. bindView first lets the parent class bind the row, then reads that tag back to
 * show the pin marker for pinned conversations and to restyle the unread badge. The badge's size
 * and margins come from setUnReadViewLayoutParams. bindView depends on newView having built the
 * row, because it casts the tag to MyViewHolder.
 */
package com.cydefen.haoxueyun.ui.adapter.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

public class MyConversationListAdapter extends ConversationListAdapter {


    /**
     * The adapter's own context, used for the unread-count string and for the left margin of the
     * counting badge.
     */
    private Context context;
    LayoutInflater inflater;



    public MyConversationListAdapter(final Context context) {

        super(context);
        this.context=context;
        inflater = LayoutInflater.from(context);

    }

    /**使用自定义布局创建会话项视图，并额外持有置顶标识imageview*/
    @Override
    protected View newView(Context context, int position, ViewGroup group) {
         // The view is inflated without a parent, so the root element's layout attributes are not
         // turned into layout params at this point.
         View view=inflater.inflate(R.layout.rc_item_conversation, null);
         MyViewHolder holder = new MyViewHolder();
        holder.layout = findViewById(view, R.id.rc_item_conversation);
        holder.leftImageLayout =findViewById(view, R.id.rc_item1);
        holder.rightImageLayout =findViewById(view, R.id.rc_item2);
        holder.leftUnReadView = findViewById(view, R.id.rc_unread_view_left);
        holder.rightUnReadView = findViewById(view, R.id.rc_unread_view_right);
        holder.leftImageView = (AsyncImageView)findViewById(view, R.id.rc_left);
        holder.rightImageView = (AsyncImageView)findViewById(view, R.id.rc_right);
        holder.contentView = (ProviderContainerView)findViewById(view, R.id.rc_content);
        holder.unReadMsgCount = (TextView)findViewById(view, R.id.rc_unread_message);
        holder.unReadMsgCountRight = (TextView)findViewById(view, R.id.rc_unread_message_right);
        holder.unReadMsgCountIcon = (ImageView)findViewById(view, R.id.rc_unread_message_icon);
        holder.unReadMsgCountRightIcon = (ImageView)findViewById(view, R.id.rc_unread_message_icon_right);
        /*特殊项目自定义imageview*/
        holder.mIsTopView= (ImageView) findViewById(view, R.id.iv_istop);
        view.setTag(holder);
        return view;
    }


    /** 视图绑定数据*/
    @Override
    protected void bindView(View v, int position, UIConversation data) {
        // The parent binding runs first, so the visibility and text set below override anything it
        // set on the same views.
        super.bindView(v, position, data);
        MyViewHolder holder = (MyViewHolder) v.getTag();
        /*会话置顶标识图片imageview绑定数据*/
        if (data.isTop()) {
            holder.mIsTopView.setVisibility(View.VISIBLE);
        } else {
            holder.mIsTopView.setVisibility(View.GONE);
        }
        // When the unread count is zero, both the count text and the dot icon are hidden.
        if (data.getUnReadMessageCount()>0){
             holder.unReadMsgCountIcon.setVisibility(View.VISIBLE);
             // Only the left unread view is resized here.
             setUnReadViewLayoutParams(holder.leftUnReadView,data.getUnReadType());
             // With counting reminders the number is shown but capped: 7 unread shows "7", while
             // 150 shows the rc_message_unread_count string. Other reminder types hide the number.
             // Both branches set the same dot image and background.
             if (data.getUnReadType().equals(UIConversation.UnreadRemindType.REMIND_WITH_COUNTING)){
                 if (data.getUnReadMessageCount() > 99) {
                     holder.unReadMsgCount.setText(context.getResources().getString(R.string.rc_message_unread_count));
                 } else {
                     holder.unReadMsgCount.setText(Integer.toString(data.getUnReadMessageCount()));
                 }

                 holder.unReadMsgCount.setVisibility(View.VISIBLE);
                 holder.unReadMsgCountIcon.setImageResource(R.drawable.bg_unread_imageresouce_dot);
                 holder.unReadMsgCountIcon.setBackgroundResource(R.drawable.bg_unread_message_dot);
             }else {
                 holder.unReadMsgCount.setVisibility(View.GONE);
                 holder.unReadMsgCountIcon.setImageResource(R.drawable.bg_unread_imageresouce_dot);
                 holder.unReadMsgCountIcon.setBackgroundResource(R.drawable.bg_unread_message_dot);
             }
        }else {
            holder.unReadMsgCountIcon.setVisibility(View.GONE);
            holder.unReadMsgCount .setVisibility(View.GONE);
        }
    }

    /*新增红点图样式声明*/
    @Override
    protected void setUnReadViewLayoutParams(View view, UIConversation.UnreadRemindType type) {
        // Assumes the view's layout params are margin params; the cast fails for any other kind.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        Context context = view.getContext();
        // Counting badges are 15-size squares with a 28 left margin and a 5 top margin. Plain dots
        // are 9-size squares with a 50 left margin and a 7 top margin. All of these sizes are read
        // from rc_dimen_size_* dimensions.
        if (type == UIConversation.UnreadRemindType.REMIND_WITH_COUNTING) {
            params.width = (int) context.getResources().getDimension(R.dimen.rc_dimen_size_15);
            params.height = (int) context.getResources().getDimension(R.dimen.rc_dimen_size_15);
            params.leftMargin = (int) this.context.getResources().getDimension(R.dimen.rc_dimen_size_28);
            params.topMargin = (int) context.getResources().getDimension(R.dimen.rc_dimen_size_5);
        } else {
            params.width = (int) context.getResources().getDimension(R.dimen.rc_dimen_size_9);
            params.height = (int) context.getResources().getDimension(R.dimen.rc_dimen_size_9);
            params.leftMargin = (int) context.getResources().getDimension(R.dimen.rc_dimen_size_50);
            params.topMargin = (int) context.getResources().getDimension(R.dimen.rc_dimen_size_7);
        }
        view.setLayoutParams(params);
    }
    /*自定义含有特殊标识的view持有类*/
    protected class MyViewHolder extends ViewHolder {
        public ImageView mIsTopView;

        protected MyViewHolder() {
            super();
        }
    }

}
