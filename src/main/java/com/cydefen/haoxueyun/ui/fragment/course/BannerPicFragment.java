/*
 * Shows course pictures in a MyBanner carousel that loads each image through Picasso. initView
 * installs the loader and fills the banner from the list held at that moment, keeping the entries
 * whose TYPE is 0. setData later replaces the list and refills the banner with the entries whose
 * TYPE is 2. Both methods call the bound banner view directly, so they only work once the view has
 * been bound.
 */
package com.cydefen.haoxueyun.ui.fragment.course;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseFragment;
import com.cydefen.haoxueyun.model.base.BaseVideoBanner;
import com.cydefen.haoxueyun.ui.view.MyBanner;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerPicFragment extends BaseFragment {

  @BindView(R.id.banner)
  MyBanner banner;
  private List<BaseVideoBanner> banners = new ArrayList<>();

  //初始化view
  @Override
  public void initView() {
    banner.setImageLoader(new ImageLoader() {
      @Override
      public void displayImage(Context context, Object path, ImageView imageView) {
        // Each item is fitted, center-cropped and passed through RoundTransform(0). ico_course_lb
        // is shown both while the image loads and when loading fails.
        Picasso.get()
                .load((String)path)
                .fit()
                .centerCrop()
                .transform(new RoundTransform(0))
                .placeholder(R.mipmap.ico_course_lb)
                .error(R.mipmap.ico_course_lb)
                .into(imageView);
      }
    });

    List<String> list = new ArrayList<>();
    for (int i = 0; i < banners.size(); i++) {
      if (banners.get(i).getTYPE() == 0) {
        list.add(banners.get(i).getPICTUREPATH());
      }
    }
    // With no matching picture, one null entry is added so the banner gets one page instead of
    // none.
    if (list.size() == 0) {
      list.add(null);
    }
    banner.setImages(list);
    //动画的形式
    banner.setBannerAnimation(Transformer.Default);
    //标题
    List<String> titles = new ArrayList<>();
    // An empty title list is passed, so the banner has no titles to draw.
    banner.setBannerTitles(titles);
    //不显示指示器
    banner.setBannerStyle(0);
    banner.isAutoPlay(false);
    // This delay only matters if auto play is turned on, and auto play is switched off just above.
    banner.setDelayTime(4000);
    //指示器居中
    banner.setIndicatorGravity(6);
    banner.start();

  }

//初始化数据
  @Override
  public void initData(View view) {

  }

  @Override
  public int setLayout() {
    return R.layout.fragment_banner_test2;
  }

  /**
   * Replaces the held list and refills the banner. For example, three entries with TYPE 0, 2 and 2
   * give two pages. A null list is stored but leaves the banner as it was.
   */
  public void setData(List<BaseVideoBanner> banners) {
    this.banners = banners;
    List<String> list = new ArrayList<>();
    if(banners!=null){
      for (int i = 0; i < banners.size(); i++) {
        if (banners.get(i).getTYPE() == 2) {
          list.add(banners.get(i).getPICTUREPATH());
        }
      }
      banner.setImages(list);
      banner.start();
    }

  }

}
