/*
 * Feeds a RecyclerView for a school page whose rows depend on which data is present: an address
 * row, a description row and one block showing up to two nearby schools. The constructor and
 * setData fill shared fields. getItemCount counts the rows whose data is non-empty,
 * getItemViewType maps each position to a layout by skipping the same absent rows,
 * onCreateViewHolder inflates that layout, and onBindViewHolder dispatches on the holder class to
 * a setter. Mode 1 has no address row and uses the *1 layouts; any other mode uses the *2 layouts.
 */
package com.cydefen.haoxueyun.ui.adapter.school;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseOtherSchool;
import com.cydefen.haoxueyun.ui.activity.course.WebDetailbActivity;
import com.cydefen.haoxueyun.ui.activity.map.RoadMapActivity;
import com.cydefen.haoxueyun.ui.activity.school.SchoolDetailActivity;
import com.cydefen.haoxueyun.ui.activity.school.SchoolListActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.school.SchoolInfoAddressViewHolder;
import com.cydefen.haoxueyun.ui.adapter.viewholder.school.SchoolInfoOtherSchoolViewHolder1;
import com.cydefen.haoxueyun.ui.adapter.viewholder.school.SchoolInfoOtherSchoolViewHolder2;
import com.cydefen.haoxueyun.ui.adapter.viewholder.school.SchoolInfoViewHolder1;
import com.cydefen.haoxueyun.ui.adapter.viewholder.school.SchoolInfoViewHolder2;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.DistanceUntil;
import com.cydefen.haoxueyun.until.RoundTransform;

import java.util.ArrayList;
import java.util.List;

public class SchoolInfoAdapter extends RecyclerView.Adapter {
    /**
     * View type ids; the trailing comment on each names the mode that uses it. They must stay
     * distinct, because onCreateViewHolder compares against them and sends any id it does not
     * match, including SCHOOL_INFO_TYPE2, to its last branch.
     */
    private int SCHOOL_INFO_ADDRESS_TYPE2 = 1;//type:2
    private int SCHOOL_INFO_OTHER_SCHOOL_ONE_TYPE1 = 2;//type:1
    private int SCHOOL_INFO_OTHER_SCHOOL_ONE_TYPE2 = 3;//type:2
    private int SCHOOL_INFO_TYPE1 = 4;//type:1
    private int SCHOOL_INFO_TYPE2 = 5;//type:2

    private LayoutInflater mInflater;
    /**
     * Used to start every screen opened from a row and to convert dp to pixels for image corners.
     */
    Context context;
    /**
     * Layout mode: 1 selects the rows without an address and the *1 layouts, and any other value
     * selects the three-slot *2 layouts.
     */
    int  type=1 ;
    /**
     * Nearby schools. Only the first two are bound, and a null or empty list drops the whole block
     * from the count.
     */
    List<BaseOtherSchool.ListBean> schoolDatas=new ArrayList<>();
    String address="";
    String detail="";
    String distance="";
    String schoolId="";
    String schoolname="";
    String latitude="";
    String longitude="";
    /**
     * HTML body sent to the web detail screen; setSchoolInfo1 and setSchoolInfo2 rewrite it in
     * place when they bind.
     */
    String htmlData="";


    /**
     * Stores all row data and takes the inflater from the same context. schoolId is set only here,
     * because setData takes no schoolId.
     */
    public SchoolInfoAdapter(Context context,int type,
                             String address,
                             String detail,
                             String distance,
                             String schoolId,
                             String schoolname,
                             String latitude,
                             String longitude,
                             String htmlData) {
        this.type=type;
        this.address=address;
        this.detail=detail;
        this.distance=distance;
        this.schoolId=schoolId;
        this.schoolname=schoolname;
        this.latitude=latitude;
        this.longitude=longitude;
        this.htmlData=htmlData;
        mInflater=LayoutInflater.from(context);
        this.context=context;
    }

    @Override
    public int getItemViewType(int position) {
        // Mode 1: position 0 is the description only when detail is non-empty, and every other
        // position is the schools block. This matches a count of at most two.
        if (type==1){
            if (position==0&&!TextUtils.isEmpty(detail)){
                return SCHOOL_INFO_TYPE1;
            }else {
                return SCHOOL_INFO_OTHER_SCHOOL_ONE_TYPE1;
            }
        }else {
            // Mode 2 shifts the position past each absent row so the slots stay in the order
            // address, description, schools. Example: with an empty address and a non-empty
            // detail, position 0 becomes 1 (description) and position 1 becomes 2 (schools). With
            // both empty, position 0 becomes 1 and then 2, the schools block.
            if (TextUtils.isEmpty(address)){
                position++;
            }
            // Checked after the address shift, so a position already moved to 1 also skips an
            // absent description.
            if (position>=1&&TextUtils.isEmpty(detail)){
                position++;
            }
            if (position==0){
                return SCHOOL_INFO_ADDRESS_TYPE2;
            }else if (position==1){
                return SCHOOL_INFO_TYPE2;
            }else {
                return SCHOOL_INFO_OTHER_SCHOOL_ONE_TYPE2;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type id maps to one layout and one holder class, and onBindViewHolder relies on
        // those classes to pick the setter.
        if (viewType==SCHOOL_INFO_ADDRESS_TYPE2){
            View rootView=mInflater.inflate(R.layout.item_school_info_address,parent,false);
            return new SchoolInfoAddressViewHolder(rootView);
        }else if (viewType==SCHOOL_INFO_OTHER_SCHOOL_ONE_TYPE1){
            View rootView=mInflater.inflate(R.layout.item_school_info_other_school1,parent,false);
            return new SchoolInfoOtherSchoolViewHolder1(rootView);
        }else if (viewType==SCHOOL_INFO_OTHER_SCHOOL_ONE_TYPE2){
            View rootView=mInflater.inflate(R.layout.item_school_info_other_school2,parent,false);
            return new SchoolInfoOtherSchoolViewHolder2(rootView);
        }else if (viewType==SCHOOL_INFO_TYPE1){
            View rootView=mInflater.inflate(R.layout.item_school_info1,parent,false);
            return new SchoolInfoViewHolder1(rootView);
        }else {
            View rootView=mInflater.inflate(R.layout.item_school_info2,parent,false);
            return new SchoolInfoViewHolder2(rootView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on the view type. A holder of none of these
        // classes is left unbound.
        if (holder==null){
            return;
        }else if (holder instanceof SchoolInfoAddressViewHolder){
            setSchoolAddress((SchoolInfoAddressViewHolder) holder);
        }else if (holder instanceof SchoolInfoOtherSchoolViewHolder1){
            setOtherSchool1((SchoolInfoOtherSchoolViewHolder1) holder,position);
        }else if (holder instanceof SchoolInfoOtherSchoolViewHolder2){
            setOtherSchool2((SchoolInfoOtherSchoolViewHolder2) holder,position);
        }else if (holder instanceof SchoolInfoViewHolder1){
            setSchoolInfo1((SchoolInfoViewHolder1) holder,position);
        }else if (holder instanceof SchoolInfoViewHolder2){
            setSchoolInfo2((SchoolInfoViewHolder2) holder,position);
        }
    }

    private void setSchoolInfo2(SchoolInfoViewHolder2 holder, int position) {
        holder.tvSchoolInfo.setText(detail);
        // For non-empty HTML, every "<img" gets an inline max-width so images stay within the page
        // width. The click handler reads the field when clicked, so it sends whatever htmlData
        // holds at that moment. Null or empty HTML becomes an empty string.
        if (!TextUtils.isEmpty(htmlData)){
            htmlData=htmlData.replace("<img","<img style='max-width:100%'");
            holder.tvSchoolDetailMore.setVisibility(View.GONE);
            holder.tvSchoolDetailMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,WebDetailbActivity.class);
                    intent.putExtra("content",htmlData);
                    context.startActivity(intent);
                }
            });
        }else {
            htmlData="";
            holder.tvSchoolDetailMore.setVisibility(View.GONE);
        }
    }

    /**
     * Same binding as setSchoolInfo2, for the mode 1 description layout.
     */
    private void setSchoolInfo1(SchoolInfoViewHolder1 holder, int position) {
        holder.tvSchoolInfo.setText(detail);
        if (!TextUtils.isEmpty(htmlData)){
            htmlData=htmlData.replace("<img","<img style='max-width:100%'");
            holder.tvSchoolDetailMore.setVisibility(View.GONE);
            holder.tvSchoolDetailMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,WebDetailbActivity.class);
                    intent.putExtra("content",htmlData);
                    context.startActivity(intent);
                }
            });
        }else {
            htmlData="";
            holder.tvSchoolDetailMore.setVisibility(View.GONE);
        }
    }

    private void setOtherSchool2(SchoolInfoOtherSchoolViewHolder2 holder1, int position) {
        // Binds only when the list has entries. The section click opens the full school list keyed
        // by this page's schoolId.
        if (schoolDatas!=null&&schoolDatas.size()!=0){
            holder1.llSchoolInfoOtherSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,SchoolListActivity.class);
                    intent.putExtra("agencyId",schoolId);
                    context.startActivity(intent);
                }
            });
            // The first school always fills slot 1. Slot 2 shows a second entry or is hidden, and
            // entries after the second are not shown in this block.
            final BaseOtherSchool.ListBean data1=schoolDatas.get(0);
            holder1.llOtherSchool1.setVisibility(View.VISIBLE);
            holder1.tvOtherSchoolName1.setText(data1.getAGENCYNAME());
            holder1.tvSchoolDistance1.setText(DistanceUntil.parseDistance(data1.getDISTANCE()));
            holder1.tvOtherSchoolAddress1.setText(data1.getAGENCYADDRESS());
            // The average stars drive both the score text, which has a fixed suffix, and the
            // rating bar.
            holder1.tvSchoolScore1.setText(data1.getAVERAGESTARS()+"分");
            holder1.srbSchoolScore1.setRating(data1.getAVERAGESTARS());
            // fit() sizes the decoded image to the target view and centerCrop fills it. The
            // transform gets 7dp converted to pixels for this context. The same icon stands in
            // while loading and on failure.
            Picasso.get().load(data1.getTHUMBNAIL()).fit()
                    .centerCrop()
                    .transform(new RoundTransform(Density.dip2px(context,7))).placeholder(R.mipmap.ico_course_list).error(R.mipmap.ico_course_list).into(holder1.ivOtherSchoolPic1);
            // data1 is final so the listener can capture it. The detail screen receives that
            // school's template, video flag and id.
            holder1.llOtherSchool1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,SchoolDetailActivity.class);
                    intent.putExtra("type",data1.getSHOPTEMPLATE());
                    intent.putExtra("isVideo",data1.getISHAVEVIDEO());
                    intent.putExtra("schoolId",data1.getAGENCYID());
                    context.startActivity(intent);
                }
            });
            if (schoolDatas.size()>1){
                final BaseOtherSchool.ListBean data2=schoolDatas.get(1);
                holder1.llOtherSchool2.setVisibility(View.VISIBLE);
                holder1.tvOtherSchoolName2.setText(data2.getAGENCYNAME());
                holder1.tvSchoolDistance2.setText(DistanceUntil.parseDistance(data2.getDISTANCE()));
                holder1.tvOtherSchoolAddress2.setText(data2.getAGENCYADDRESS());
                holder1.tvSchoolScore2.setText(data2.getAVERAGESTARS()+"分");
                holder1.srbSchoolScore2.setRating(data2.getAVERAGESTARS());
                Picasso.get().load(data2.getTHUMBNAIL())
                        .fit()
                        .centerCrop()
                        .transform(new RoundTransform(Density.dip2px(context,7))).placeholder(R.mipmap.ico_course_list).error(R.mipmap.ico_course_list).into(holder1.ivOtherSchoolPic2);
                holder1.llOtherSchool2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context,SchoolDetailActivity.class);
                        intent.putExtra("type",data2.getSHOPTEMPLATE());
                        intent.putExtra("isVideo",data2.getISHAVEVIDEO());
                        intent.putExtra("schoolId",data2.getAGENCYID());
                        context.startActivity(intent);
                    }
                });
            }else {
                // Hiding slot 2 here keeps a recycled holder from still showing a second school
                // from an earlier bind.
                holder1.llOtherSchool2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mode 1 variant of setOtherSchool2, with the same click targets and slots but without score
     * text or rating.
     */
    private void setOtherSchool1(SchoolInfoOtherSchoolViewHolder1 holder1, int position) {
        if (schoolDatas!=null&&schoolDatas.size()!=0){
            holder1.llSchoolInfoOtherSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,SchoolListActivity.class);
                    intent.putExtra("agencyId",schoolId);
                    context.startActivity(intent);
                }
            });
            final BaseOtherSchool.ListBean data1=schoolDatas.get(0);
            holder1.llOtherSchool1.setVisibility(View.VISIBLE);
            holder1.tvOtherSchoolName1.setText(data1.getAGENCYNAME());
            holder1.tvOtherSchoolAddress1.setText(data1.getAGENCYADDRESS());
            holder1.tvOtherSchoolDistance1.setText(DistanceUntil.parseDistance(data1.getDISTANCE()));
            Picasso.get().load(data1.getTHUMBNAIL())
                    .fit()
                    .centerCrop()
                    .transform(new RoundTransform(Density.dip2px(context,7))).placeholder(R.mipmap.ico_course_list).error(R.mipmap.ico_course_list).into(holder1.ivOtherSchoolPic1);
            holder1.llOtherSchool1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,SchoolDetailActivity.class);
                    intent.putExtra("type",data1.getSHOPTEMPLATE());
                    intent.putExtra("isVideo",data1.getISHAVEVIDEO());
                    intent.putExtra("schoolId",data1.getAGENCYID());
                    context.startActivity(intent);
                }
            });
            if (schoolDatas.size()>1){
                final BaseOtherSchool.ListBean data2=schoolDatas.get(1);
                holder1.llOtherSchool2.setVisibility(View.VISIBLE);
                holder1.tvOtherSchoolName2.setText(data2.getAGENCYNAME());
                holder1.tvOtherSchoolAddress2.setText(data2.getAGENCYADDRESS());
                holder1.tvOtherSchoolDistance2.setText(DistanceUntil.parseDistance(data2.getDISTANCE()));
                Picasso.get().load(data2.getTHUMBNAIL())
                        .fit()
                        .centerCrop()
                        .transform(new RoundTransform(Density.dip2px(context,7))).placeholder(R.mipmap.ico_course_list).error(R.mipmap.ico_course_list).into(holder1.ivOtherSchoolPic2);
                holder1.llOtherSchool2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context,SchoolDetailActivity.class);
                        intent.putExtra("type",data2.getSHOPTEMPLATE());
                        intent.putExtra("isVideo",data2.getISHAVEVIDEO());
                        intent.putExtra("schoolId",data2.getAGENCYID());
                        context.startActivity(intent);
                    }
                });
            }else {
                holder1.llOtherSchool2.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Address and distance each get a fixed label prefix, and DistanceUntil.parseDistance formats
     * the raw distance string. Clicking the row passes the address, name, coordinates and raw
     * distance to the route map screen.
     */
    private void setSchoolAddress(SchoolInfoAddressViewHolder holder) {
        holder.tvSchoolAddress.setText("地址："+address);
        holder.tvSchoolDistance.setText("距离："+DistanceUntil.parseDistance(distance));
        holder.llSchoolAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,RoadMapActivity.class);
                intent.putExtra("address",address);
                intent.putExtra("schoolname",schoolname);
                intent.putExtra("latitude",latitude);
                intent.putExtra("longitude",longitude);
                intent.putExtra("distance",distance);
                context.startActivity(intent);
            }
        });
    }


    /**
     * Counts only the rows whose data is present. For type 2 with an address, an empty detail and
     * 3 schools, the count is 1+0+1 = 2. getItemViewType skips the absent rows, so position 1 then
     * maps to the other-schools layout.
     */
    @Override
    public int getItemCount() {
        // Mode 1 counts the description and the schools; other modes count the address first. The
        // order of these additions mirrors the slot order that getItemViewType rebuilds.
        int count=0;
        if (type==1){
            count=TextUtils.isEmpty(detail)?0:1;
            count=schoolDatas!=null&&schoolDatas.size()!=0?count+1:count;
        }else {
            count=TextUtils.isEmpty(address)?0:1;
            count=TextUtils.isEmpty(detail)?count:count+1;
            count=schoolDatas!=null&&schoolDatas.size()!=0?count+1:count;
        }
        return count;
    }

    /**
     * Replaces every row field except schoolId. The list reference is kept as given, not copied,
     * so later changes to it show on the next bind.
     */
    public void setData(List<BaseOtherSchool.ListBean> otherSchoolDatas,
                        int type,
                        String address,
                        String detail,
                        String distance,
                        String schoolname,
                        String latitude,
                        String longitude,
                        String htmlData)
    {
        schoolDatas=otherSchoolDatas;
        this.type=type;
        this.address=address;
        this.detail=detail;
        this.distance=distance;
        this.schoolname=schoolname;
        this.latitude=latitude;
        this.longitude=longitude;
        this.htmlData=htmlData;
        // A full refresh is needed because any field can change the number and types of rows.
        notifyDataSetChanged();
    }
}
