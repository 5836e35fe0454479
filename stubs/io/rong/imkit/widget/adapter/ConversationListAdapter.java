// Stand-in for io.rong.imkit.widget.adapter.ConversationListAdapter (RongCloud IM kit, not served):
// the conversation list's rows (portrait, provider content, unread count), built in code. With no
// IM server here it holds no conversations.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imkit.widget.provider.PrivateConversationProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {

    public static class ViewHolder {
        public View layout, leftImageLayout, rightImageLayout, leftUnReadView, rightUnReadView;
        public AsyncImageView leftImageView, rightImageView;
        public ProviderContainerView contentView;
        public TextView unReadMsgCount, unReadMsgCountRight;
        public ImageView unReadMsgCountIcon, unReadMsgCountRightIcon;

        protected ViewHolder() {
        }
    }

    private final Context context;
    private final List<UIConversation> conversations = new ArrayList<>();
    private final PrivateConversationProvider provider = new PrivateConversationProvider();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(context, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    protected View findViewById(View view, int id) {
        return view.findViewById(id);
    }

    protected View newView(Context context, int position, ViewGroup group) {
        LinearLayout view = new LinearLayout(context);
        ViewHolder holder = new ViewHolder();
        holder.layout = view;
        holder.leftImageView = new AsyncImageView(context);
        holder.leftImageLayout = holder.leftImageView;
        holder.contentView = new ProviderContainerView(context);
        holder.unReadMsgCount = new TextView(context);
        holder.leftUnReadView = holder.unReadMsgCount;
        view.addView(holder.leftImageView);
        view.addView(holder.contentView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        view.addView(holder.unReadMsgCount);
        view.setTag(holder);
        return view;
    }

    protected void bindView(View v, int position, UIConversation data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        if (holder.contentView.getChildCount() == 0) {
            holder.contentView.addView(provider.newView(context, holder.contentView));
        }
        provider.bindView(holder.contentView.getChildAt(0), position, data);
        // The count is shown for either remind type, and the portrait, top flag and remind type
        // stay unused. The kit's adapter shows only a dot for REMIND_ONLY and caps a large count.
        holder.unReadMsgCount.setText(String.valueOf(data.getUnReadMessageCount()));
        holder.unReadMsgCount.setVisibility(data.getUnReadMessageCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /** Sizes the unread badge for its kind; the rows built here keep their own size. */
    protected void setUnReadViewLayoutParams(View view, UIConversation.UnreadRemindType type) {
    }
}
