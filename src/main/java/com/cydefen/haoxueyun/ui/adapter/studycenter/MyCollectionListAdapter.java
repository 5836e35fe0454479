/*
 * Binds a list of collected courses into RecyclerView rows and supports a multi-select edit mode
 * over them. onCreateViewHolder inflates one row layout, and onBindViewHolder fills it from the
 * list entry at that position. Each entry's own selected flag holds the selection state. The host
 * activity drives the mode through setIsEdit and setSelectAll, and reads the selection back as a
 * comma-joined ID string from getSelectIds. Tapping a row's edit icon flips that entry's flag and
 * reports back to the host whether every entry is now selected.
 */
package com.cydefen.haoxueyun.ui.adapter.studycenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseMyCollection;
import com.cydefen.haoxueyun.ui.activity.course.CourseDetailActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyCollectionActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter.MyCollectionViewHolder;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionListAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    Context context;
    /**
     * Starts as an empty list so a null constructor argument still gives zero rows. A non-null
     * argument is kept by reference, so the caller and the adapter share the same list.
     */
    List<BaseMyCollection.ListBean> listbean = new ArrayList<>();
    boolean isEdit = false;
    boolean selectAll = false;

    public MyCollectionListAdapter(Context context, List<BaseMyCollection.ListBean> listbean) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        if (listbean != null) {
            this.listbean = listbean;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mInflater.inflate(R.layout.item_my_collection_course, parent, false);
        // Every row is built as a MyCollectionViewHolder, which is what lets onBindViewHolder cast
        // without checking.
        return new MyCollectionViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        initCollection((MyCollectionViewHolder) holder, position);
    }


    private void initCollection(MyCollectionViewHolder myCollectionViewHolder, int position) {
        // Binding is skipped when the position is past the end of the list or the entry is null.
        if (listbean.size() > position) {
            if (listbean.get(position) != null) {
                BaseMyCollection.ListBean collectionBean = listbean.get(position);
                Picasso.get()
                        .load(TextUtils.isEmpty(collectionBean.getCOVERIMAGE()) ? null : collectionBean.getCOVERIMAGE())
                        .fit()
                        .centerCrop()
                        .transform(new RoundTransform(Density.dip2px(context, 7)))
                        .placeholder(R.mipmap.ico_course_list)
                        .error(R.mipmap.ico_course_list)
                        .into(myCollectionViewHolder.ivCoursePic);
                myCollectionViewHolder.tvCourseName.setText(collectionBean.getCOURSENAME());
                myCollectionViewHolder.tvSchoolName.setText(collectionBean.getAGENCYNAME());
                // Both the begin and end times go through the same yyyy/MM/dd pattern and are
                // joined with a single dash.
                myCollectionViewHolder.tvCourseDate.setText(TimeUntil.dateTranslate(collectionBean.getBEGINTIME(), "yyyy/MM/dd") +
                        "-" + TimeUntil.dateTranslate(collectionBean.getENDTIME(), "yyyy/MM/dd"));
                myCollectionViewHolder.tvCourseType.setText(collectionBean.getFORMNAME());

                // The edit icon is shown only in edit mode, and its image mirrors the entry's
                // selected flag, so rows redrawn by notifyDataSetChanged always match the stored
                // state.
                if (isEdit) {
                    myCollectionViewHolder.ivCollectionEdit.setVisibility(View.VISIBLE);
                    if (collectionBean.isSelected()) {
                        myCollectionViewHolder.ivCollectionEdit.setImageResource(R.mipmap.ico_dui1);
                    } else {
                        myCollectionViewHolder.ivCollectionEdit.setImageResource(R.mipmap.ico_weixuan);
                    }
                } else {
                    myCollectionViewHolder.ivCollectionEdit.setVisibility(View.GONE);
                }

                // The listener is set again on every bind so that a recycled row captures its
                // current entry rather than an earlier one. Outside edit mode the tap does
                // nothing.
                myCollectionViewHolder.ivCollectionEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isEdit) {
                            if (collectionBean.isSelected()) {
                                collectionBean.setSelected(false);
                                // Only this row's icon is updated directly, without a full
                                // refresh. Unselecting any one entry means the list can no longer
                                // be fully selected, so no scan is needed.
                                myCollectionViewHolder.ivCollectionEdit.setImageResource(R.mipmap.ico_weixuan);
                                if (context instanceof MyCollectionActivity) {
                                    ((MyCollectionActivity) context).setSelectAll(false);
                                }
                            } else {
                                collectionBean.setSelected(true);
                                myCollectionViewHolder.ivCollectionEdit.setImageResource(R.mipmap.ico_dui1);
                                // Selecting an entry requires a scan of the whole list. For
                                // example, with three entries of which two are already selected,
                                // selecting the third leaves no unselected entry, so the host
                                // receives true.
                                boolean selectAll = true;
                                for (int i = 0; i < listbean.size(); i++) {
                                    if (!listbean.get(i).isSelected()) {
                                        selectAll = false;
                                    }
                                }
                                if (context instanceof MyCollectionActivity) {
                                    ((MyCollectionActivity) context).setSelectAll(selectAll);
                                }
                            }

                        }
                    }
                });

                myCollectionViewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen opens only when status is 1 and isDelete is 0. Every
                        // other case shows a toast and stays on this screen.
                        if (collectionBean.getStatus() == 1) {
                            //上架
                            if (collectionBean.getIsDelete() == 0) {
                                Intent toDetailIntent = new Intent(context, CourseDetailActivity.class);
                                toDetailIntent.putExtra("courseId", collectionBean.getCOURSEID());
                                toDetailIntent.putExtra("isVideo", collectionBean.getIsHaveVideo());
                                context.startActivity(toDetailIntent);
                            } else {
                                //删除
                                RxToast.info(context, "该课程已删除").show();
                            }
                        } else {
                            //下架
                            RxToast.info(context, "该课程已下架").show();
                        }
                    }
                });
            }
        }
    }

    /**
     * Writes the same flag to every entry, then refreshes all rows so their icons show the new
     * state.
     */
    public void setSelectAll(boolean isSelectedAll) {
        if (isSelectedAll) {
            for (int i = 0; i < listbean.size(); i++) {
                listbean.get(i).setSelected(true);
            }
        }
        else {
            for (int i = 0; i < listbean.size(); i++) {
                listbean.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Selection flags are not cleared here, so entries selected before leaving edit mode are still
     * selected when it is entered again.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Joins the course IDs of selected entries in list order, each followed by a comma. For
     * example, selected IDs a and b give "a,b,", and no selection gives an empty string.
     */
    public String getSelectIds(){
        String ids = "";
        for (int i = 0; i < listbean.size(); i++) {
            if(listbean.get(i).isSelected()){
                ids += listbean.get(i).getCOURSEID()+",";
            }
        }
        return ids;
    }
    @Override
    public int getItemCount() {
        // Also reports zero for a null list, since upDateView stores its argument as given.
        return listbean != null && listbean.size() != 0 ? listbean.size() : 0;
    }

    public void upDateView(List<BaseMyCollection.ListBean> listbean) {
        // Replaces the list reference as given, with no null fallback, unlike the constructor.
        this.listbean = listbean;
        notifyDataSetChanged();
    }
}
