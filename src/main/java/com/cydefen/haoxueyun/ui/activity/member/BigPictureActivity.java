/*
 * Shows a full-screen poster with a QR code image loaded from a URL, using a team or school
 * background chosen by the intent's "tag" extra. Tapping the root layout closes the poster.
 * onCreate sets up the window and binds the views. It then runs initData, which sizes the poster,
 * picks the branch and loads the image, and after that initView, which sets the close handler.
 */
package com.cydefen.haoxueyun.ui.activity.member;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.until.ActivityList;
import com.cydefen.haoxueyun.until.AppStatusManager;

/**
 * @Description: ${邀请码，二维码大图}
 */
public class BigPictureActivity extends Activity {
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.rl_share_pic)
    RelativeLayout rlSharePic;
    @BindView(R.id.ll_all)
    RelativeLayout llAll;
    @BindView(R.id.iv_qrcode_school)
    ImageView iv_qrcode_school;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppStatusManager.getInstance().setAppStatus(1);
        // This must come before setContentView, because the platform rejects window feature
        // requests once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        // Binding needs the layout that setContentView just inflated, and both initData and
        // initView use the bound fields, so it must run before them.
        ButterKnife.bind(this);

        initData();
        initView();
        ActivityList.add(this);
    }



    public void initData() {
        String picUrl = getIntent().getStringExtra("QRurl");
        String teamCode = getIntent().getStringExtra("inviteCode");
        String tag = getIntent().getStringExtra("tag");

        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        // 海报宽高比 3:4
        LinearLayout.LayoutParams imagePicLayoutParams = new LinearLayout.LayoutParams(
                width, width / 3 * 4);

        // The height is width / 3 * 4 in integer math, and the division happens first. A 1080 px
        // wide screen gives 360 * 4 = 1440 px, and 1081 px also gives 1440.
        rlSharePic.setLayoutParams(imagePicLayoutParams);

        // Only the tags "team" and "school" change the views. Any other tag, or none, loads no
        // image and leaves visibility and background as the layout defines them.
        if ("team".equals(tag)) {

            iv_qrcode_school.setVisibility(View.GONE);
            llTeam.setVisibility(View.VISIBLE);

            rlSharePic.setBackgroundResource(R.mipmap.haibao_member);

            // Picasso loads asynchronously into the view. picUrl is the "QRurl" extra, passed
            // unchanged.
            Picasso.get().load(picUrl).into(ivQrcode);

            tvInviteCode.setText("邀请码:" + teamCode);

        } else if ("school".equals(tag)) {

            iv_qrcode_school.setVisibility(View.VISIBLE);
            llTeam.setVisibility(View.GONE);

            rlSharePic.setBackgroundResource(R.mipmap.haibao_school);
            Picasso.get().load(picUrl).into(iv_qrcode_school);

        }
    }


    public void initView() {
        // Tapping the root layout llAll closes the poster.
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigPictureActivity.this.finish();
            }
        });

    }

    public int setLayout() {
        return R.layout.activity_big_pic;
    }
}
