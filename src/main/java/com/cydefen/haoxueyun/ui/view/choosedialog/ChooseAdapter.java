/*
 * Shows the title of each ChooseBean as a list row and reuses row views through a tagged
 * ViewHolder. A tap on a row's text calls the owning dialog's setSelection with the current
 * request code and that item. The dialog's upData passes a new list and code through upDate, which
 * redraws the rows.
 */
package com.cydefen.haoxueyun.ui.view.choosedialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;

import java.util.List;

public class ChooseAdapter extends BaseAdapter {

    Context mContext;
    List<ChooseBean> list;
    ChooseDialog dialog;
    /**
     * Returned unchanged with every selection so the dialog's handler can tell which list the pick
     * came from; upDate replaces it along with the list.
     */
    int requestCode;

    public ChooseAdapter(ChooseDialog dialog, Context context, List<ChooseBean> list, int requestCode) {
        this.mContext = context;
        this.list = list;
        this.dialog = dialog;
        this.requestCode = requestCode;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ChooseBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids describe the current list only and change after
        // upDate.
        return i;
    }

    class ViewHolder {

        TextView tvChoose;

        ViewHolder(View view){
            tvChoose = (TextView) view.findViewById(R.id.tv_choose);
        }

    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // A null view means nothing can be recycled, so a row is inflated and its holder stored as
        // the tag; otherwise the stored holder is reused.
        if (view == null){
            view = View.inflate(mContext, R.layout.item_choose, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        }else{
            vh = (ViewHolder) view.getTag();
        }
        vh.tvChoose.setText(list.get(position).getTitle());

        // The listener is replaced on every bind, so a recycled row reports its new position. The
        // item is read from the current list at click time.
        vh.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an owning dialog, taps are ignored.
                if (dialog != null){
                    dialog.setSelection(requestCode, list.get(position));
                }
            }
        });

        return view;
    }

    public void upDate(List<ChooseBean> list, int requestCode){
        this.list = list;
        this.requestCode = requestCode;
        this.notifyDataSetChanged();
    }


}
