/*
 * Hosts five bottom-tab fragments in one container and switches between them through a RadioGroup
 * whose buttons are built in code. initData creates the fragments and label arrays and starts a
 * version request. initView then adds every fragment to fl_content, builds the buttons and selects
 * tab 0, but it only does this when setFragments and setTxt have already run. A tab change hides
 * all fragments, resets every button label, shows the chosen fragment, restyles its button and
 * recolors a separate row of icon and text views through clickButton. Responses for
 * "/system/version" arrive through requestSuccess and may start the update flow.
 */
package com.cydefen.haoxueyun.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseFragmentActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.UpdateModel;
import com.cydefen.haoxueyun.model.base.BaseUpdate;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;
import com.cydefen.haoxueyun.ui.fragment.InformationFragment;
import com.cydefen.haoxueyun.ui.fragment.MainFragment;
import com.cydefen.haoxueyun.ui.fragment.MemberFragment;
import com.cydefen.haoxueyun.ui.fragment.MineFragment;
import com.cydefen.haoxueyun.ui.fragment.studycenter.StudyCenterFragment;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.PackageUtils;
import com.cydefen.haoxueyun.until.TextFont;
import com.cydefen.haoxueyun.until.UpdateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener, NetCallBack<ResponseBean> {

    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.rg_home)
    RadioGroup rgHome;
    @BindView(R.id.ico_shouye)
    ImageView icoShouye;
    @BindView(R.id.tv_shouye)
    TextView tvShouye;
    @BindView(R.id.ico_xuexi)
    ImageView icoXuexi;
    @BindView(R.id.tv_xuexi)
    TextView tvXuexi;
    @BindView(R.id.ico_huiyuan)
    ImageView icoHuiyuan;
    @BindView(R.id.tv_huiyuan)
    TextView tvHuiyuan;
    @BindView(R.id.ico_xiaoxi)
    ImageView icoXiaoxi;
    @BindView(R.id.tv_xiaoxi)
    TextView tvXiaoxi;
    @BindView(R.id.ico_wode)
    ImageView icoWode;
    @BindView(R.id.tv_wode)
    TextView tvWode;

    /**
     * Order is fixed: index 0 MainFragment, 1 StudyCenterFragment, 2 MemberFragment, 3
     * InformationFragment, 4 MineFragment. The txt and checkedTxt arrays, the button ids,
     * clickButton and the login checks on 1, 3 and 4 all use the same indices.
     */
    private Fragment[] fragments;//底部五个Fragment
    private FragmentManager fm;
    /**
     * Unselected label resources, one per tab. buildGroup reads txt[i] for every fragment, so it
     * must be at least as long as fragments.
     */
    private int[] txt;
    /**
     * Selected-tab labels, applied by onTabChanged to the newly checked button only.
     */
    private int[] checkedTxt;
    private UpdateModel updateModel;
    /**
     * Last tab that passed the login rule; onCheckedChanged checks this id again when a tab is
     * refused.
     */
    private int currentTab = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {

        setStatusBarColor(Color.parseColor("#3AB7D9"));

        setFragments();
        setTxt();
        setCheckTxt();
        // Created once, so a repeated initData reuses the same model before the request is sent.
        if (updateModel == null) {
            updateModel = new UpdateModel(this);
        }
        // The flag is set in the shared CookieUtil state before the version request starts.
        CookieUtil.hasCheckNewVersion = true;
        updateModel.getVersion();
    }

    /**
     * buildGroup takes the bar background from here, so a subclass can change it by overriding.
     */
    public int getRadioGroupBg() {
        return R.color.white;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The extra defaults to 0 when absent; onResume acts on it and then clears it.
        if (getIntent().getExtras() != null) {
            startType = getIntent().getExtras().getInt("startType", 0);
        }
        fm = getSupportFragmentManager();
        if (fragments != null) {
            // buildGroup appends the buttons to the bound rgHome and returns that same instance.
            rgHome = buildGroup();
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment t : fragments) {
                // All fragments share the tag "Tag", and all are shown until the first tab change
                // hides them.
                ft.add(R.id.fl_content, t, "Tag");
            }
            ft.commit();
        }
        // The listener is attached before check(0). Because nothing is checked yet, the first
        // selection then passes through onCheckedChanged, which hides the other four fragments.
        rgHome.setOnCheckedChangeListener(this);// 设置监听第一个默认被点击
        rgHome.check(0);
        clickButton(0);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Tabs 1, 3 and 4 need a logged-in user. When there is none the group goes back to the
        // current tab, and the button's click listener opens the login screen instead.
        if ((checkedId == 1 || checkedId == 3 || checkedId == 4)
                && CookieUtil.getUser().getUSER() == null) {
            group.check(currentTab);
            return;
        }
        // Steps run in this order: hide every fragment, reset all labels, show the chosen one,
        // then color and relabel only the checked button. Resetting after coloring would leave no
        // tab highlighted.
        currentTab = checkedId;
        hideFragment();
        resetButtonColor();
        showFragment(checkedId);
        // getChildAt works with the checked id because every button's id equals its child index.
        RadioButton b = (RadioButton) rgHome.getChildAt(checkedId);
        b.setTextColor(getResources().getColor(R.color.colorMian));
        onTabChanged(checkedId);
    }

    public void setTxt() {
        // Entries 1 and 2 use the same string resource.
        txt = new int[]{R.string.schedule_frag,
                R.string.apply_frag,
                R.string.apply_frag,
                R.string.record_frag,
                R.string.user_frag};
    }

    private void setCheckTxt() {
        checkedTxt = new int[]{R.string.schedule_frag_checked,
                R.string.apply_frag_checked,
                R.string.apply_frag_checked,
                R.string.record_frag_checked,
                R.string.user_frag_checked};
    }

    /**
     * Repeats the styling from buildGroup after the label is swapped for the checked text, so the
     * new text also passes through Text2Icon and setTextBottomSize.
     */
    protected void onTabChanged(int index) {
        TextFont textFont = TextFont.getInstance(this);
        // 4 dp converted to pixels, used as padding on all four sides.
        int c = Density.dip2px(this, 4);
        RadioButton button = (RadioButton) rgHome.getChildAt(index);
        button.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        button.setBackgroundDrawable(null);
        button.setText(getString(checkedTxt[index]));
        button.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
        button.setPadding(c, c, c, c);
        button.setGravity(Gravity.CENTER);
        button.setId(index);
        button.setTextSize(24);
        button.setLineSpacing(0f, 1.15f);
        textFont.Text2Icon(button);
        textFont.setTextBottomSize(button, 10);
    }

    public void setFragments() {
        Fragment mainFragment = new MainFragment();//首页
        Fragment studyCenter = new StudyCenterFragment();//学习中心
        Fragment member = new MemberFragment();//会员
        Fragment information = new InformationFragment();//消息
        Fragment mine = new MineFragment();//我的
        fragments = new Fragment[]{mainFragment, studyCenter, member, information, mine};
    }


    /**
     * 创建RadioGroup中按钮
     */
    protected RadioGroup buildGroup() {
        // This method appends one button per fragment at child index i. It needs fragments and txt
        // set first.
        rgHome.setBackgroundResource(getRadioGroupBg());
        TextFont textFont = TextFont.getInstance(this);
        int c = Density.dip2px(this, 4);
        for (int i = 0; i < fragments.length; i++) {
            // A width of 0 with weight 1 gives each of the five buttons an equal share of the bar.
            RadioGroup.LayoutParams rp = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            rp.weight = 1;
            rp.gravity = Gravity.CENTER;
            RadioButton button = new RadioButton(this);
            button.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            button.setBackgroundDrawable(null);
            final int finalI = i;//学习中心、消息、我的需要登陆
            // This click listener runs alongside the check change. It only opens LoginActivity,
            // while onCheckedChanged puts the selection back on the previous tab.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((finalI == 1 || finalI == 3 || finalI == 4)
                            && CookieUtil.getUser().getUSER() == null) {
                        Intent it = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(it);
                    }
                }
            });
            button.setText(txt[i]);
            button.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
            button.setPadding(c, c, c, c);
            button.setGravity(Gravity.CENTER);
            // The id equals the index, which rgHome.check(int) and getChildAt(checkedId) rely on.
            button.setId(i);
            button.setTextSize(24);
            button.setLineSpacing(0f, 1.15f);
            textFont.Text2Icon(button);
            textFont.setTextBottomSize(button, 10);
            rgHome.addView(button, i, rp);
        }
        return rgHome;
    }

    /**
     * 重置按钮背景
     */
    public void resetButtonColor() {
        // Puts every button back to its unselected label, color and layout. The caller then
        // highlights one of them.
        TextFont textFont = TextFont.getInstance(this);
        int c = Density.dip2px(this, 4);
        for (int i = 0; i < rgHome.getChildCount(); i++) {
            RadioButton button = (RadioButton) rgHome.getChildAt(i);
            // This reads txt[i] for each child, so the child count must not exceed txt's length.
            button.setText(getString(txt[i]));
            button.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
            button.setPadding(c, c, c, c);
            button.setGravity(Gravity.CENTER);
            button.setId(i);
            button.setTextSize(24);
            button.setTextColor(getResources().getColor(R.color.block_light));
            button.setLineSpacing(0f, 1.15f);
            textFont.Text2Icon(button);
            textFont.setTextBottomSize(button, 10);
        }
    }

    private void showFragment(int index) {
        // clickButton runs first, so the icon row always follows the fragment being shown.
        clickButton(index);
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.show(fragments[index]);
        ft.commit();
    }

    private void hideFragment() {
        // All fragments are hidden in one transaction, including the one about to be shown;
        // showFragment shows it again in a later commit.
        FragmentTransaction ft = fm.beginTransaction();
        if (fragments != null) {
            for (Fragment t : fragments) {
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                ft.hide(t);
            }
        }
        ft.commit();
    }


    /**
     * Values 1 and 3 both open tab 1, and 2 and 4 both open tab 3. The value is public and is also
     * read from the launch extras in initView.
     */
    public int startType = 0;//0不做处理 1、3 切换到学习中心；2、4 切换到消息

    @Override
    protected void onResume() {
        super.onResume();
        // True only between onResume and onPause; onPause and onDestroy both clear it.
        CookieUtil.isMainActivity = true;
        if (fragments.length > 3) {
            // Calls onHiddenChanged(false) on the fragments at indices 2 and 3 on every resume,
            // whichever tab is showing.
            fragments[2].onHiddenChanged(false);
            fragments[3].onHiddenChanged(false);
        }
        if (startType == 1) {//学习中心
            // check goes through onCheckedChanged, so the login rule for tab 1 still applies.
            rgHome.check(1);
            clickButton(1);
        } else if (startType == 2) {//消息
            rgHome.check(3);
            clickButton(3);
        } else if (startType == 3) {//学习中心
            rgHome.check(1);
            clickButton(1);
        } else if (startType == 4) {//消息
            rgHome.check(3);
            clickButton(3);
        }
        // Cleared so that later resumes do not switch tabs again.
        startType = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        CookieUtil.isMainActivity = false;
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
        CookieUtil.isMainActivity = false;
        // Deletes the picture selector's cache directory when the activity is destroyed.
        PictureFileUtils.deleteCacheDirFile(this);
        super.onDestroy();
    }

    /**
     * 接收订阅推送消息事件
     *
     * @param eventMessage 消息
     */
    @Subscribe
    public void onMessageEvent(EventMessage eventMessage) {

        // Only PAY_SUCCESS is handled; it hides the loading indicator.
        if (eventMessage.what == EventMessage.PAY_SUCCESS) {
            dismissLoading();
        }
    }

    public void update(BaseUpdate baseUpdate) {
        String versionName = PackageUtils.getVersionName(this);
        String newVersion = baseUpdate.getVERSION();
        String updatalog = baseUpdate.getUPDATELOG();
        int updateflag = baseUpdate.getUPDATEFLAG();
        String downurl = baseUpdate.getDOWNURL();
        // Any difference between the names, not only a newer server version, starts the update
        // flow. The installed version name is also passed to UpdateUtils.
        if (!PackageUtils.getVersionName(this).equals(newVersion)) {//版本号不一致的时候
            UpdateUtils updateUtils = new UpdateUtils(
                    this,
                    downurl,
                    updatalog,
                    updateflag,
                    versionName,
                    newVersion);
            updateUtils.checkUpdate(false);
        }
    }

    /**
     * Starts at 0, so the first back press is always far more than 1500 ms later and shows the
     * hint.
     */
    Long temp_back_time = Long.valueOf("0");

    @Override
    public void onBackPressed() {
//        该方法是控制双击退出APP

        Long click_time = System.currentTimeMillis();
        // Example: a first press at t shows the hint and stores t. A press at t+1200 gives 1200 <
        // 1500 and exits; a press at t+2000 shows the hint again and stores t+2000.
        if (click_time - temp_back_time < 1500) {
            super.onBackPressed();
        } else {
            showInformation("再次点击退出");
            temp_back_time = click_time;
        }
    }

    public void clickButton(int id) {
        // All five icon and text pairs are set to inactive first, then only the one matching id is
        // highlighted. An id outside 0..4 leaves all five inactive.
        icoShouye.setImageResource(R.mipmap.ico_shouye_no);
        tvShouye.setTextColor(getResources().getColor(R.color.text_black_light));
        icoXuexi.setImageResource(R.mipmap.ico_xuexi_no);
        tvXuexi.setTextColor(getResources().getColor(R.color.text_black_light));
        icoHuiyuan.setImageResource(R.mipmap.ico_huiyuan_hui);
        tvHuiyuan.setTextColor(getResources().getColor(R.color.text_black_light));
        icoXiaoxi.setImageResource(R.mipmap.ico_xiaoxi_no);
        tvXiaoxi.setTextColor(getResources().getColor(R.color.text_black_light));
        icoWode.setImageResource(R.mipmap.ico_wode_no);
        tvWode.setTextColor(getResources().getColor(R.color.text_black_light));
        if (id == 0) {
            icoShouye.setImageResource(R.mipmap.ico_shouye_current);
            tvShouye.setTextColor(getResources().getColor(R.color.colorMian));
        } else if (id == 1) {
            icoXuexi.setImageResource(R.mipmap.ico_xuexi_current);
            tvXuexi.setTextColor(getResources().getColor(R.color.colorMian));
        } else if (id == 2) {
            icoHuiyuan.setImageResource(R.mipmap.ico_huiyuan_se);
            tvHuiyuan.setTextColor(getResources().getColor(R.color.colorMian));
        } else if (id == 3) {
            icoXiaoxi.setImageResource(R.mipmap.ico_xiaoxi_current);
            tvXiaoxi.setTextColor(getResources().getColor(R.color.colorMian));
        } else if (id == 4) {
            icoWode.setImageResource(R.mipmap.ico_wode_current);
            tvWode.setTextColor(getResources().getColor(R.color.colorMian));
        }
    }

    @Override
    public void requestSuccess(ResponseBean response) {
        // Responses for other request methods are ignored here.
        if (response.getRequestMethod().equals("/system/version")) {
            if (BaseModel.CONNECT_SUCCESS.equals(response.getSTATE())) {
                // The payload is converted to a string and parsed into BaseUpdate; a null result
                // skips the version comparison.
                BaseUpdate baseUpdate = JSON.parseObject(response.getObject().toString(), BaseUpdate.class);
                if (baseUpdate != null)
                    update(baseUpdate);
            } else if (!TextUtils.isEmpty(response.getMSG().toString())) {
                // When the state is not success, a non-empty MSG is shown as an error.
                showError(response.getMSG().toString());
            }
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Putting the constant first means a null requestMethod compares as false instead of
        // throwing.
        if ("/system/version".equals(requestMethod)) {
            showError("联网获取新版本失败");
        }
    }
}
