/*
 * Lists filter groups in a BaseAdapter: each row shows a BaseFilter's type name and lays out one
 * tappable TextView per filter item inside a FluidLayout. Each item's selected flag lives in the
 * shared BaseFilter list, and clicks change it in place, so a caller that reads that list sees the
 * current choices. upDate swaps in a new list and redraws.
 */
package com.cydefen.haoxueyun.ui.adapter.info;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseFilter;
import com.cydefen.haoxueyun.ui.view.FluidLayout;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends BaseAdapter {
    List<BaseFilter> list=null;
    private Context mContext;

    public FilterAdapter(Context context,List<BaseFilter> mlist) {
        this.mContext=context;
        this.list=mlist;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows, while getItem and getView index the list directly.
        return list!=null&&list.size()!=0?list.size():0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // Rows are recycled: a new view gets a holder stored as its tag, and a reused view gets
        // its holder back from that tag.
        if (view==null){
            view= View.inflate(mContext,R.layout.item_filter_group,null);
            holder=new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }
        holder.tvFilterGroupTitle.setText(list.get(position).getTypeName());//条件类型
        // Removes the chips left over from the group this recycled row showed before, then adds
        // this group's items.
        holder.fluidFilterGroup.removeAllViews();
        // Collects this row's chips so that a click can repaint all of them.
        final List<TextView> tvFilters = new ArrayList<TextView>() ;
        for (int i=0;i<list.get(position).getFilterItems().size();i++){//条件项目
            View childView= View.inflate(mContext,R.layout.item_filter,null);
            final TextView tvFilter= (TextView) childView.findViewById(R.id.tv_filter);
            tvFilter.setText(list.get(position).getFilterItems().get(i).getItemName());
            tvFilters.add(tvFilter);
            // The starting look follows each item's selected flag: the selected background with
            // colorMian text, or the not-selected background with black text.
            if (list.get(position).getFilterItems().get(i).isSelected()){
                tvFilter.setBackgroundResource(R.drawable.shape_edit_grade_selected);
                tvFilter.setTextColor(mContext.getResources().getColor(R.color.colorMian));
            }else {
                tvFilter.setBackgroundResource(R.drawable.shape_edit_grade_not_selected);
                tvFilter.setTextColor(mContext.getResources().getColor(R.color.text_black));
            }
            holder.fluidFilterGroup.addView(childView);
            // Effectively final copy of the loop index, which the anonymous listener needs in
            // order to capture it.
            final int finalI = i;
            tvFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Every chip in the group is painted as unselected first; only the else branch
                    // below repaints the tapped chip.
                    for (int i=0;i<tvFilters.size();i++){
                       tvFilters.get(i).setBackgroundResource(R.drawable.shape_edit_grade_not_selected);
                       tvFilters.get(i).setTextColor(mContext.getResources().getColor(R.color.text_black));
                    }
                        // Tapping a selected item only clears its own flag, so no chip stays
                        // highlighted. Tapping an unselected item clears every flag in the group,
                        // sets this item's flag and highlights only its chip. For example, with
                        // items A, B and C and B selected, tapping C leaves only C selected, and
                        // tapping C again leaves none.
                        if (list.get(position).getFilterItems().get(finalI).isSelected()){
                            list.get(position).getFilterItems().get(finalI).setSelected(false);

                        }else {
                            for (int i=0;i<list.get(position).getFilterItems().size();i++){
                                list.get(position).getFilterItems().get(i).setSelected(false);//先全部取消选中
                            }
                            list.get(position).getFilterItems().get(finalI).setSelected(true);
                            tvFilter.setBackgroundResource(R.drawable.shape_edit_grade_selected);
                            tvFilter.setTextColor(mContext.getResources().getColor(R.color.colorMian));
                        }

                }
            });




        }

        return view;
    }
    public void upDate(List<BaseFilter>mlist){
        this.list=mlist;
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.tv_filter_group_title)
        public TextView tvFilterGroupTitle;
        @BindView(R.id.fluid_filter_group)
        public FluidLayout fluidFilterGroup;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
