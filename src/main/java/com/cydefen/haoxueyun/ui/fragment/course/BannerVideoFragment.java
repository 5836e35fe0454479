/*
 * Plays a course video in a MyJZVideoPlayerStandard with a fixed cover image. initView sets the
 * player up with an empty URL and the cover. setData loads the real URL, shows the start control
 * and starts playback at once. Every video held by the player library is released in stopVideo and
 * whenever the fragment pauses.
 */
package com.cydefen.haoxueyun.ui.fragment.course;

import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseFragment;
import com.cydefen.haoxueyun.ui.view.MyJZVideoPlayerStandard;
import com.cydefen.haoxueyun.until.RoundTransform;

/**
 * 课程广告栏
 */
public class BannerVideoFragment extends BaseFragment {
  @BindView(R.id.videoplayer)
  MyJZVideoPlayerStandard videoplayer;
  String videoUrl = "";
  String imageUrl = "";

  //初始化view
  @Override
  public void initView() {
    // The player gets an empty URL until setData supplies one, so the cover shows but nothing
    // plays yet.
    videoplayer.setUp("", 0, "");
    Picasso.get()
            .load(R.mipmap.fengmian_shipin)
            .fit()
            .centerCrop()
            .transform(new RoundTransform(0))
            .into(videoplayer.thumbImageView);
  }

  //初始化数据
  @Override
  public void initData(View view) {

  }

  @Override
  public int setLayout() {
    return R.layout.fragment_banner_test1;
  }

  public void setData(String videoUrl, String imageUrl) {
    this.videoUrl = videoUrl;
    this.imageUrl = imageUrl;

    videoplayer.setUp(videoUrl, 0, "");
    Picasso.get()
            .load(R.mipmap.fengmian_shipin)
            .fit()
            .centerCrop()
            .transform(new RoundTransform(0))
            .into(videoplayer.thumbImageView);
    // Makes the start control visible before playback starts.
    videoplayer.startLayout.setVisibility(View.VISIBLE);
    videoplayer.startVideo();
  }

  public void stopVideo() {
    JZVideoPlayer.releaseAllVideos();
  }

  @Override
  public void onPause() {
    super.onPause();
    // releaseAllVideos is static, so this stops every player the library holds, not only this
    // fragment's, whenever the fragment leaves the foreground.
    JZVideoPlayer.releaseAllVideos();
  }
}
