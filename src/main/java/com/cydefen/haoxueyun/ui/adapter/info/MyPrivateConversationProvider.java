/*
 * Changes the time shown in private conversation rows. The annotation registers the provider for
 * the "private" type with portraitPosition 1. bindView keeps the parent's binding and replaces
 * only the time text.
 */
package com.cydefen.haoxueyun.ui.adapter.info;

import android.view.View;

import com.cydefen.haoxueyun.until.TimeUntil;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.PrivateConversationProvider;

import java.text.SimpleDateFormat;
import java.util.Date;

/**会话列表时间格式自定义。
 *  绑定单聊会话列表项样式
 */
@ConversationProviderTag(conversationType = "private",portraitPosition = 1)

public class MyPrivateConversationProvider extends PrivateConversationProvider {

    @Override
    public void bindView(View v, int position, UIConversation data) {
         super.bindView(v, position, data);
         PrivateConversationProvider.ViewHolder holder = (PrivateConversationProvider.ViewHolder) v.getTag();
        // The conversation timestamp is formatted as yyyy/MM/dd HH:mm and then passed through
        // TimeUntil.formatDate, and that result is what the row shows.
        long times = data.getUIConversationTime();
        Date date = new Date(times);
        SimpleDateFormat format =TimeUntil.getSimpleDateFormat("yyyy/MM/dd HH:mm");
        String strTime = format.format(date);
        strTime = TimeUntil.formatDate(strTime);

	     holder.time.setText(strTime);

    }



}
