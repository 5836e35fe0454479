// Stand-in for io.rong.imkit.widget.provider.PrivateConversationProvider (RongCloud IM kit, not
// served): the title, last message and time of a one-to-one conversation row, built in code.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;

public class PrivateConversationProvider {

    public static class ViewHolder {
        public TextView title;
        public TextView content;
        public TextView time;
    }

    public View newView(Context context, ViewGroup group) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        ViewHolder holder = new ViewHolder();
        holder.title = new TextView(context);
        holder.content = new TextView(context);
        holder.time = new TextView(context);
        view.addView(holder.title);
        view.addView(holder.content);
        view.addView(holder.time);
        view.setTag(holder);
        return view;
    }

    public void bindView(View v, int position, UIConversation data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.title.setText(data.getUIConversationTitle());
        holder.content.setText(data.getConversationContent());
        // Every time gets the one fixed pattern, with date and clock time. The kit's provider
        // shortens list times by how long ago they were, for example giving only the time of day
        // for today.
        holder.time.setText(DateFormat.format("yyyy/MM/dd HH:mm", data.getUIConversationTime()));
    }
}
