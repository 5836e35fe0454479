/*
 * Binds a list of followed schools into RecyclerView rows, with the same multi-select edit mode
 * used for collected courses. Each row shows the school's thumbnail, name, average star rating,
 * distance and address. The selection is kept in each entry's selected flag. The host activity
 * switches modes with setIsEdit and setSelectAll and collects the agency IDs of selected entries
 * with getSelectIds. Tapping a row's edit icon flips that entry and tells the host whether every
 * entry is now selected, and tapping the row body opens the school's detail screen when the
 * school's status allows it.
 */
package com.cydefen.haoxueyun.ui.adapter.studycenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseMyFollowSchool;
import com.cydefen.haoxueyun.ui.activity.school.SchoolDetailActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyFollowSchoolActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter.MyFollowViewHolder;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.DistanceUntil;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MyFollowListAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    Context context;
    /**
     * Defaults to an empty list so that a null constructor argument gives zero rows. A non-null
     * list is kept by reference and shared with the caller.
     */
    List<BaseMyFollowSchool.ListBean> listbean = new ArrayList<>();
    boolean isEdit = false;
    boolean selectAll = false;

    public MyFollowListAdapter(Context context, List<BaseMyFollowSchool.ListBean> listbean) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        if (listbean != null) {
            this.listbean = listbean;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mInflater.inflate(R.layout.item_my_follow_school, parent, false);
        // Only MyFollowViewHolder instances are created, which makes the cast in onBindViewHolder
        // hold.
        return new MyFollowViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        initFollow((MyFollowViewHolder) holder, position);
    }


    private void initFollow(MyFollowViewHolder myFollowViewHolder, int position) {
        // Binding is skipped for positions past the end of the list and for null entries.
        if (listbean.size() > position) {
            if (listbean.get(position) != null) {
                BaseMyFollowSchool.ListBean followBean = listbean.get(position);
                // The thumbnail string is passed to Picasso unchanged. Rows are rounded with a 7
                // dp radius converted to pixels.
                Picasso.get()
                        .load(followBean.getTHUMBNAIL())
                        .fit()
                        .centerCrop()
                        .transform(new RoundTransform(Density.dip2px(context,7)))
                        .placeholder(R.mipmap.ico_course_list)
                        .error(R.mipmap.ico_course_list)
                        .into(myFollowViewHolder.ivSchoolPic);

                myFollowViewHolder.tvSchoolName.setText(followBean.getAGENCYNAME());
                // The same average-stars value feeds both the rating bar and the text label, so
                // the two always agree.
                myFollowViewHolder.srbSchoolScore.setRating(followBean.getSTARS().getAVERAGESTARS());
                myFollowViewHolder.tvSchoolScore.setText(followBean.getSTARS().getAVERAGESTARS()+"分");
                myFollowViewHolder.tvSchoolDistance.setText(DistanceUntil.parseDistance(followBean.getDISTANCE()));
                myFollowViewHolder.tvSchoolAddress.setText(followBean.getAGENCYADDRESS());

                // In edit mode the icon's image reflects the stored selected flag. Outside edit
                // mode the icon is removed from the layout.
                if (isEdit) {
                    myFollowViewHolder.ivFollowEdit.setVisibility(View.VISIBLE);
                    if (followBean.isSelected()) {
                        myFollowViewHolder.ivFollowEdit.setImageResource(R.mipmap.ico_dui1);
                    } else {
                        myFollowViewHolder.ivFollowEdit.setImageResource(R.mipmap.ico_weixuan);
                    }
                } else {
                    myFollowViewHolder.ivFollowEdit.setVisibility(View.GONE);
                }
                // The listener is reattached on each bind so it refers to this row's current
                // entry. It acts only while edit mode is on.
                myFollowViewHolder.ivFollowEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isEdit) {
                            if (followBean.isSelected()) {
                                followBean.setSelected(false);
                                // Unselecting one entry is enough to report that not everything is
                                // selected, so the list is not scanned.
                                myFollowViewHolder.ivFollowEdit.setImageResource(R.mipmap.ico_weixuan);
                                if (context instanceof MyFollowSchoolActivity) {
                                    ((MyFollowSchoolActivity) context).setSelectAll(false);
                                }

                            } else {
                                followBean.setSelected(true);
                                myFollowViewHolder.ivFollowEdit.setImageResource(R.mipmap.ico_dui1);
                                // After selecting, every entry is checked. The host gets true only
                                // when no entry is left unselected. For example, four entries with
                                // all four now selected report true, while three of four report
                                // false.
                                boolean selectAll = true;
                                for (int i = 0; i < listbean.size(); i++) {
                                    if (!listbean.get(i).isSelected()) {
                                        selectAll = false;
                                    }
                                }
                                if (context instanceof MyFollowSchoolActivity) {
                                    ((MyFollowSchoolActivity) context).setSelectAll(selectAll);
                                }
                            }
                        }
                    }
                });
                myFollowViewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a status of 1 opens the school detail screen, passing the shop
                        // template, video flag and agency ID as extras. Any other status shows a
                        // toast instead.
                        if(followBean.getSTATUS() == 1){
                            //上架
                            Intent toSchoolDetailIntent = new Intent(context, SchoolDetailActivity.class);
                            toSchoolDetailIntent.putExtra("type", followBean.getSHOPTEMPLATE());
                            toSchoolDetailIntent.putExtra("isVideo", followBean.getISHAVEVIDEO());
                            toSchoolDetailIntent.putExtra("schoolId", followBean.getAGENCYID());
                            context.startActivity(toSchoolDetailIntent);
                        }else{
                            RxToast.info(context,"该机构已下架").show();
                        }

                    }
                });
            }
        }
    }

    /**
     * Sets every entry's flag to the given value, then redraws all rows so their icons match.
     */
    public void setSelectAll(boolean isSelectedAll) {
        if (isSelectedAll) {
            for (int i = 0; i < listbean.size(); i++) {
                listbean.get(i).setSelected(true);
            }
        } else {
            for (int i = 0; i < listbean.size(); i++) {
                listbean.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Toggling the mode leaves the selection flags as they are and redraws the rows so the icons
     * appear or disappear.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Returns the agency IDs of selected entries in list order, each followed by a comma. Selected
     * IDs x and y give "x,y,", and no selection gives an empty string.
     */
    public String getSelectIds() {
        String ids = "";
        for (int i = 0; i < listbean.size(); i++) {
            if (listbean.get(i).isSelected()) {
                ids += listbean.get(i).getAGENCYID() + ",";
            }
        }
        return ids;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which covers a null passed to upDateView.
        return listbean != null && listbean.size() != 0 ? listbean.size() : 0;
    }

    public void upDateView(List<BaseMyFollowSchool.ListBean> listbean) {
        // Stores the given list as it is, without the constructor's null fallback.
        this.listbean = listbean;
        notifyDataSetChanged();
    }
}
