/*
 * Shows the images named in the imagePaths extra as swipeable full-screen pages. In its editing
 * mode it lets the user delete pages and return the remaining paths. onCreate reads type and the
 * paths, sets up either the bottom action bar (type 0) or a title bar (types 1 and 2), builds one
 * ImageView per path and hands the list to MyPageAdapter. The page listener keeps count on the
 * selected index, and delete uses that index on both lists. Every button result is sent with
 * result code 5.
 */
package com.cydefen.haoxueyun.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.until.AppStatusManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends Activity {
    RelativeLayout photo_relativeLayout;
    View view_title;
    // 返回按钮
    private Button back_bt;
    // 删除按钮
    private Button delete_bt;
    // 完成按钮
    private Button enter_bt;
    // 展示图片控件
    private ViewPager pager;
    // 滑动的图片集合
    private ArrayList<View> listViews = null;
    // 当前的位置
    private int count;
    //type 0 显示操作栏 1 转账凭证 2 图片详情
    int type = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A status of 0 starts SharkActivity with FLAG_ACTIVITY_CLEAR_TASK and calls finish(); the
        // rest of onCreate still runs afterwards.
        if (AppStatusManager.getInstance().getAppStatus() == 0) {
            Intent intent = new Intent(this, SharkActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        setContentView(R.layout.activity_photo);
        setStatusBarTextColor(true);
        setStatusBarColor(getResources().getColor(R.color.white));
        type = getIntent().getIntExtra("type", 0);
        // This replaces the empty default list. The loop below calls size() on it, so callers must
        // pass this extra.
        imagePaths = getIntent().getStringArrayListExtra("imagePaths");
        photo_relativeLayout = (RelativeLayout) findViewById(R.id.photo_relativeLayout);
        photo_relativeLayout.setBackgroundColor(0x70000000);
        view_title = findViewById(R.id.view_title);
        // Other type values leave the title bar and action bar as the layout defines them.
        if (type == 0) {
            view_title.setVisibility(View.GONE);
            photo_relativeLayout.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            view_title.setVisibility(View.VISIBLE);
            photo_relativeLayout.setVisibility(View.GONE);
            TextView tv_title_text = (TextView) view_title.findViewById(R.id.tv_title_text);
            tv_title_text.setText("转账凭证");
            RelativeLayout rl_title_left = (RelativeLayout) view_title.findViewById(R.id.rl_title_left);
            rl_title_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } else if (type == 2) {
            view_title.setVisibility(View.VISIBLE);
            photo_relativeLayout.setVisibility(View.GONE);
            TextView tv_title_text = (TextView) view_title.findViewById(R.id.tv_title_text);
            tv_title_text.setText("图片详情");
            RelativeLayout rl_title_left = (RelativeLayout) view_title.findViewById(R.id.rl_title_left);
            rl_title_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        back_bt = (Button) findViewById(R.id.photo_bt_exit);
        back_bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                // Back returns a null list, which differs from the empty list sent when the last
                // image is deleted.
                intent.putStringArrayListExtra("imagePaths", null);
                setResult(5, intent);
                finish();
            }
        });
        delete_bt = (Button) findViewById(R.id.photo_bt_del);
        delete_bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Deleting the only page ends the activity with an empty list instead of leaving
                // an empty pager.
                if (listViews.size() == 1) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("imagePaths", new ArrayList<String>());
                    setResult(5, intent);
                    finish();
                } else {
                    // The same index is removed from both paths and views, keeping them aligned.
                    // The adapter then gets the new list so its cached size matches.
                    imagePaths.remove(count);
                    pager.removeAllViews();
                    listViews.remove(count);
                    adapter.setListViews(listViews);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        enter_bt = (Button) findViewById(R.id.photo_bt_enter);
        enter_bt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("imagePaths", imagePaths);
                setResult(5, intent);
                finish();
            }
        });
        pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setOnPageChangeListener(pageChangeListener);
        // One view per path, in the same order, so a page index is also a path index.
        for (int i = 0; i < imagePaths.size(); i++) {
            initListViews(i);
        }
        adapter = new MyPageAdapter(listViews);// 构造适配器
        pager.setAdapter(adapter);// 设置适配器
        // The "ID" extra selects the starting page, defaulting to the first.
        int ID = getIntent().getIntExtra("ID", 0);
        pager.setCurrentItem(ID);// 设置当前页
    }

    private MyPageAdapter adapter;

    // 初始化展示的图片
    public List<Bitmap> bmp = new ArrayList<Bitmap>();
    // 展示的图片数据源
    public ArrayList<String> imagePaths = new ArrayList<>();


    private void initListViews(int i) {
        // Created on first use, so every call appends to the same list.
        if (listViews == null)
            listViews = new ArrayList<View>();
        ImageView img = new ImageView(this);
        img.setBackgroundColor(0xff000000);
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Paths beginning with "http" (which includes "https") load as URLs; anything else is
        // treated as a local file path.
        if (imagePaths.get(i).startsWith("http")) {
            Picasso.get()
                    .load(imagePaths.get(i))
                    .into(img);
        } else {
            Picasso.get()
                    .load(new File(imagePaths.get(i)))
                    .into(img);
        }
        listViews.add(img);
    }

    // 当滑动状态改变时调用
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        public void onPageSelected(int arg0) {
            // 取得当前的位置
            count = arg0;
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Keeps its own size, read when it is built or given a new list. Changing the list therefore
     * needs setListViews before notifyDataSetChanged, otherwise getCount stays stale.
     */
    class MyPageAdapter extends PagerAdapter {

        private ArrayList<View> listViews;

        private int size;

        public MyPageAdapter(ArrayList<View> listViews) {
            this.listViews = listViews;
            size = listViews == null ? 0 : listViews.size();
        }

        public void setListViews(ArrayList<View> listViews) {
            this.listViews = listViews;
            size = listViews == null ? 0 : listViews.size();
        }

        public int getCount() {
            return size;
        }

        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager discard and recreate every page after
            // notifyDataSetChanged, which the delete flow needs.
            return POSITION_NONE;
        }

        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(listViews.get(arg1 % size));
        }

        public void finishUpdate(View arg0) {

        }

        /**
         * Any exception from addView is ignored, and the view is still returned as the page key.
         */
        public Object instantiateItem(View arg0, int arg1) {
            try {
                ((ViewPager) arg0).addView(listViews.get(arg1 % size), 0);

            } catch (Exception e) {
            }
            return listViews.get(arg1 % size);
        }


        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key is its own view, so a page matches only the view instantiateItem
            // returned.
            return arg0 == arg1;
        }

    }

    public void setStatusBarColor(@ColorInt int statusColor) {
        // Sets the status bar color with an alpha argument of 0.
        StatusBarUtil.setColor(this, statusColor, 0);
    }

    /**
     * 改变状态栏字体颜色
     */
    public void setStatusBarTextColor(boolean darkMode) {
        if (darkMode) {
            StatusBarUtil.setLightMode(this);//字体颜色 黑色
        } else {
            StatusBarUtil.setDarkMode(this);//字体颜色白色
        }
    }
}
