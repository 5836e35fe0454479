/*
 * Collects the views of a row that shows four recommendation slots plus a few shared layouts.
 * Eight parallel id arrays each list one view kind for slots 1 to 4. The constructor walks them
 * together and appends each found view to a public list of the same kind, so index i in every list
 * belongs to slot i+1. Callers fill a slot by using the same index across the lists.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;

import java.util.ArrayList;
import java.util.List;

public class MainLikeViewHolder extends RecyclerView.ViewHolder{
    /**
     * Every id array must hold at least four entries in slot order, since the loop reads indexes 0
     * to 3 from each.
     */
    private int[] llRecommendLikeIds = {R.id.ll_recommend_like1, R.id.ll_recommend_like2, R.id.ll_recommend_like3, R.id.ll_recommend_like4};
    private int[] ivRecommendLikePicIds = {R.id.iv_recommend_like_pic1, R.id.iv_recommend_like_pic2, R.id.iv_recommend_like_pic3, R.id.iv_recommend_like_pic4};
    private int[] tvRecommendTypeIds = {R.id.tv_recommend_type1, R.id.tv_recommend_type2, R.id.tv_recommend_type3, R.id.tv_recommend_type4};
    private int[] tvRecommendLikeTitleIds = {R.id.tv_recommend_like_title1, R.id.tv_recommend_like_title2, R.id.tv_recommend_like_title3, R.id.tv_recommend_like_title4};
    private int[] tvRecommendLikeSchoolIds = {R.id.tv_recommend_like_school1, R.id.tv_recommend_like_school2, R.id.tv_recommend_like_school3, R.id.tv_recommend_like_school4};
    private int[] tvRecommendLikePriceIds = {R.id.tv_recommend_like_price1, R.id.tv_recommend_like_price2, R.id.tv_recommend_like_price3, R.id.tv_recommend_like_price4};
    private int[] tvRecommendLikeMarketPriceIds = {R.id.tv_recommend_like_market_price1, R.id.tv_recommend_like_market_price2, R.id.tv_recommend_like_market_price3, R.id.tv_recommend_like_market_price4};
    private int[] tvRecommendLikeDistanceIds = {R.id.tv_recommend_like_distance1, R.id.tv_recommend_like_distance2, R.id.tv_recommend_like_distance3, R.id.tv_recommend_like_distance4};
    /**
     * Each list has exactly four entries after construction, and an entry is null if its id is not
     * in itemView.
     */
    public List<LinearLayout> llRecommendLikes = new ArrayList<>();
    public List<ImageView> ivRecommendLikePics = new ArrayList<>();
    public List<TextView> tvRecommendLikeTitles = new ArrayList<>();
    public List<TextView> tvRecommendLikeSchools = new ArrayList<>();
    public List<TextView> tvRecommendLikePrices = new ArrayList<>();
    public List<TextView> tvRecommendLikeMarketPrices = new ArrayList<>();
    public List<TextView> tvRecommendLikeDistances = new ArrayList<>();
    public List<TextView> tvRecommendTypes = new ArrayList<>();
    public LinearLayout llRecommendLikeMore;
    public LinearLayout llRecommendLikeLine1;
    public LinearLayout llRecommendLikeLine2;
    public LinearLayout llRecommendListTitle;
    public MainLikeViewHolder(View itemView) {
        super(itemView);
        // Example: at i = 2 the loop adds the views for ll_recommend_like3, iv_recommend_like_pic3
        // and the other third-slot ids, so llRecommendLikes.get(2) and
        // tvRecommendLikePrices.get(2) describe the same slot.
        for (int i = 0; i < 4; i++) {
            llRecommendLikes.add(this.<LinearLayout>findViewById(llRecommendLikeIds[i]));
            ivRecommendLikePics.add(this.<ImageView>findViewById(ivRecommendLikePicIds[i]));
            tvRecommendLikeTitles.add(this.<TextView>findViewById(tvRecommendLikeTitleIds[i]));
            tvRecommendLikeSchools.add(this.<TextView>findViewById(tvRecommendLikeSchoolIds[i]));
            tvRecommendLikePrices.add(this.<TextView>findViewById(tvRecommendLikePriceIds[i]));
            tvRecommendLikeMarketPrices.add(this.<TextView>findViewById(tvRecommendLikeMarketPriceIds[i]));
            tvRecommendLikeDistances.add(this.<TextView>findViewById(tvRecommendLikeDistanceIds[i]));
            tvRecommendTypes.add(this.<TextView>findViewById(tvRecommendTypeIds[i]));
        }
        // These four layouts are shared by the whole row, not by a single slot, so they are looked
        // up once outside the loop.
        llRecommendLikeMore = findViewById(R.id.ll_recommend_like_more);
        llRecommendLikeLine1 = findViewById(R.id.ll_recommend_like_line1);
        llRecommendLikeLine2 = findViewById(R.id.ll_recommend_like_line2);
        llRecommendListTitle = findViewById(R.id.ll_recommend_list_title);
    }

    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }
}
