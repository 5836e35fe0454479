/*
 * Shows one banner picture and opens a course detail screen or a web screen when it is tapped. The
 * owner passes picUrl, courseId, url and isHaveVideo through setData. setData must run before the
 * view is created, because onViewCreated calls setView once and setView reads the fields at that
 * moment. setView loads the picture with Picasso and installs a click listener that captures the
 * parsed video flag.
 */
package com.cydefen.haoxueyun.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.activity.bannerweb.BannerWebActivity;
import com.cydefen.haoxueyun.ui.activity.course.CourseDetailActivity;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;

/**
 * describe: 轮播图
 */
public class MainBannerFragment extends Fragment {


    private ImageView ivMainBannerPic;

    /**
     * These start as empty strings, and setData may set them to null when a key is missing. Every
     * later check uses TextUtils.isEmpty, which treats null and empty alike.
     */
    String picUrl = "";
    String courseId = "";
    String url = "";
    String isHaveVideo = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_banner, container, false);
        ivMainBannerPic = view.findViewById(R.id.iv_main_banner_pic);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView();
    }

    public void setData(Bundle bundle) {
        picUrl = bundle.getString("picUrl");
        courseId = bundle.getString("courseId");
        url = bundle.getString("url");
        isHaveVideo = bundle.getString("isHaveVideo");
    }


    private void setView() {
        // Example: "1" gives 1, while null, empty or non-numeric text such as "yes" leaves 0,
        // because the parse failure is swallowed.
        int hasVideo = 0;
        if (!TextUtils.isEmpty(isHaveVideo)) {
            try {
                hasVideo = Integer.valueOf(isHaveVideo);
            } catch (Exception e) {

            }
        }
        // Picasso accepts a null path and just shows the placeholder but rejects an empty one, so
        // a blank URL is turned into null here.
        if (TextUtils.isEmpty(picUrl)) {
            picUrl = null;
        }
        Picasso.get().load(picUrl).fit().centerCrop().
                transform(new RoundTransform(Density.dip2px(getContext(), 7))).
                placeholder(R.mipmap.ico_main_ad).
                error(R.mipmap.ico_main_ad).into(ivMainBannerPic);

        // hasVideo is reassigned above, so the anonymous listener needs this final copy to capture
        // it.
        final int finalHasVideo = hasVideo;
        ivMainBannerPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A course id takes precedence over a web url, and when both are blank the tap
                // does nothing.
                if (!TextUtils.isEmpty(courseId)) {
                    Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("isVideo", finalHasVideo);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(getContext(), BannerWebActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        });
    }


}
