/*
 * Shows the signed-in user's profile page. initView fills the name and avatar from the user cached
 * in CookieUtil. When the fragment becomes visible and a user is cached, it asks MineModel for
 * sign-in and coupon counts, and the reply comes back through requestSuccess or requestError.
 * onClick sends each tapped row to an activity, a web page that carries the login token, a
 * customer service chat, or a share dialog, and some of these also log analytics events. initData
 * has to run before onHiddenChanged, because that method uses model.
 */
package com.cydefen.haoxueyun.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseFragment;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.cache.MethodType;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.MineModel;
import com.cydefen.haoxueyun.model.base.BaseMineInfo;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.address.AddressListActivity;
import com.cydefen.haoxueyun.ui.activity.coupon.CouponActivity;
import com.cydefen.haoxueyun.ui.activity.mine.ApplyJoinActivity;
import com.cydefen.haoxueyun.ui.activity.mine.MyCommentListActivity;
import com.cydefen.haoxueyun.ui.activity.mine.QuestionApplyActivity;
import com.cydefen.haoxueyun.ui.activity.mine.SettingActivity;
import com.cydefen.haoxueyun.ui.activity.mine.ShoppingMallWebActivity;
import com.cydefen.haoxueyun.ui.activity.mine.UserInfoActivity;
import com.cydefen.haoxueyun.ui.activity.order.OrderListAcitivty;
import com.cydefen.haoxueyun.ui.view.ShareDialog;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.toast.RxToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class MineFragment extends BaseFragment implements NetCallBack<ResponseBean> {
    @BindView(R.id.iv_user_pic)
    ImageView ivUserPic;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_sign_in)
    RelativeLayout rlSignIn;
    @BindView(R.id.tv_has_sign_in_day)
    TextView tvHasSignInDay;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_my_coupon_num)
    TextView tvMyCouponNum;
    @BindView(R.id.ll_student_info)
    LinearLayout llStudentInfo;
    @BindView(R.id.ll_ask_for_help)
    LinearLayout llAskForHelp;
    @BindView(R.id.ll_ask_online)
    LinearLayout llAskOnline;
    @BindView(R.id.ll_invite_friend)
    LinearLayout llInviteFriend;
    @BindView(R.id.ll_my_aadress)
    LinearLayout llMyAadress;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_apply_join)
    LinearLayout llApplyJoin;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_my_comment)
    LinearLayout llMyComment;
    /**
     * Created in initData and used by onHiddenChanged, so it stays null until initData has run.
     */
    MineModel model;

    @Override
    public void initData(View view) {
        model = new MineModel(this);
    }

    /**
     * Refreshes only when the fragment is being shown and a user is cached. Hiding the fragment,
     * or having no user, leaves the page as it was.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if (CookieUtil.getUser().getUSER() != null) {
                // getMineInfo only starts the request, and its result arrives later in
                // requestSuccess. initView meanwhile redraws the name and avatar from the cache
                // right away.
                model.getMineInfo();
                initView();
            }
        }
    }

    @Override
    public void initView() {
        // With no cached user nothing is drawn, so the layout's default contents stay.
        if (CookieUtil.getUser().getUSER() != null) {
            tvUserName.setText(CookieUtil.getUser().getUSER().getNICKNAME());
            // An empty or null avatar URL loads the bundled default icon instead, still cropped
            // round by CircleImageTransformation. The same icon also shows while loading and when
            // loading fails.
            if (!TextUtils.isEmpty(CookieUtil.getUser().getUSER().getAVATOR())) {
                Picasso.get().load(CookieUtil.getUser().getUSER().getAVATOR()).transform(new CircleImageTransformation()).placeholder(R.mipmap.ico_moren_tubiao_shouye).error(R.mipmap.ico_moren_tubiao_shouye).into(ivUserPic);
            } else {
                Picasso.get().load(R.mipmap.ico_moren_tubiao_shouye).transform(new CircleImageTransformation()).placeholder(R.mipmap.ico_moren_tubiao_shouye).error(R.mipmap.ico_moren_tubiao_shouye).into(ivUserPic);

            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mine;
    }


    /**
     * A single handler covers every listed id, and the switch picks the action by the clicked
     * view's id. Ids not in this list never reach it.
     */
    @OnClick({R.id.ll_invite_friend, R.id.tv_order, R.id.rl_sign_in, R.id.ll_coupon, R.id.ll_student_info, R.id.ll_apply_join, R.id.ll_my_aadress, R.id.ll_setting, R.id.ll_ask_online,
            R.id.ll_ask_for_help,R.id.ll_my_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_comment:
                startActivity(new Intent(getContext(),MyCommentListActivity.class));
                break;
            case R.id.tv_order:
                startActivity(new Intent(getContext(), OrderListAcitivty.class));
                break;
            case R.id.ll_student_info:
                startActivity(new Intent(getContext(), UserInfoActivity.class));
                break;
            case R.id.ll_apply_join:
                // These analytics events carry a map with one placeholder entry, and the event
                // name itself identifies the action.
                Map<String, Object> map = new HashMap<>();
                map.put("noUse", "noUse");
                MobclickAgent.onEventObject(getContext(), "applyJoin", map);
                Intent intent = new Intent(getContext(), ApplyJoinActivity.class);
                // The page address is MethodType.htmlUrl, then the page name, then the login token
                // as a query parameter. For example, a base ending in a slash gives base +
                // applicationAgency?LOGINTOKEN=<token>.
                intent.putExtra("url", MethodType.htmlUrl + "applicationAgency?LOGINTOKEN=" + CookieUtil.getUser().getLOGINTOKEN());
                startActivity(intent);
                break;
            case R.id.ll_my_aadress:
                startActivity(new Intent(getContext(), AddressListActivity.class));
                break;
            case R.id.ll_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.ll_ask_for_help:
                startActivity(new Intent(getContext(), QuestionApplyActivity.class));
                break;
            case R.id.ll_ask_online:
                // The user's nickname is passed when a user is logged in. Otherwise the nickname
                // is left empty.
                CSCustomServiceInfo contentInfo = new CSCustomServiceInfo.Builder()
                        .nickName(CookieUtil.getUser().getUSER() != null ? CookieUtil.getUser().getUSER().getNICKNAME() : "")
                        .build();
                // Opens the customer service chat with the given title, passing contentInfo built
                // just above.
                RongIM.getInstance().startCustomerServiceChat(getContext(), "YOUR_CUSTOMER_SERVICE_ID", "客服", contentInfo);
                break;
            case R.id.rl_sign_in:
                Intent signInIntent = new Intent(getContext(), ShoppingMallWebActivity.class);
                // Built the same way as the apply-join address but for the sign page, and opened
                // in ShoppingMallWebActivity.
                signInIntent.putExtra("url", MethodType.htmlUrl + "sign?LOGINTOKEN=" + CookieUtil.getUser().getLOGINTOKEN());
                startActivity(signInIntent);
                break;
            case R.id.ll_invite_friend:
                showShareDialog();
                break;
            case R.id.ll_coupon:
                Map<String, Object> myCouponMap = new HashMap<>();
                myCouponMap.put("noUse", "noUse");
                MobclickAgent.onEventObject(getContext(), "myCoupon", myCouponMap);

                Intent couponIntent = new Intent(getContext(), CouponActivity.class);
                // CouponActivity receives type 1 under the key "type"; what it does with that
                // value is decided there.
                couponIntent.putExtra("type", 1);
                startActivity(couponIntent);
                break;
            default:
                break;
        }
    }

    /**
     * A new ShareDialog is built on each call. setSelection receives the index of the row the user
     * picked.
     */
    private void showShareDialog() {
        new ShareDialog(getContext()) {
            @Override
            public void setSelection(int position) {
                //分享-->
                Map<String, Object> map = new HashMap<>();
                // Every share uses the same title, text, image and download link. Only the
                // platform depends on position.
                OnekeyShare oks = new OnekeyShare();
                //关闭sso授权
                oks.disableSSOWhenAuthorize();
                // title标题
                oks.setTitle("浩学云");
                // titleUrl跳转链接
                oks.setTitleUrl(MethodType.htmlUrl + "download");
                // text是分享文本
                oks.setText("学习已经很辛苦，学习班怎能不靠谱？找学习机构？让浩学云来帮您！");
                // imageUrl是网络图片
                oks.setImageUrl("http://img.example/xh/cc6120079cc34b768471df5b26d40532.png");
                // url是分享链接
                oks.setUrl(MethodType.htmlUrl + "download");
                // comment是分享的评论
                oks.setComment("");
                // site是分享此内容的网站名称
                oks.setSite("demosite");
                // siteUrl是分享此内容的网站地址
                oks.setSiteUrl(MethodType.htmlUrl + "download");
                // Positions 0, 1 and 2 select moments, chat and QQ, and each logs an inviteFriend
                // event naming that target. Any other position sets no platform and logs nothing,
                // but oks.show below still runs.
                if (position == 0) {
                    oks.setPlatform(WechatMoments.NAME);
                    map.put("inviteType", "朋友圈");
                    MobclickAgent.onEventObject(getContext(), "inviteFriend", map);
                } else if (position == 1) {
                    oks.setPlatform(Wechat.NAME);
                    map.put("inviteType", "微信");
                    MobclickAgent.onEventObject(getContext(), "inviteFriend", map);
                } else if (position == 2) {
                    oks.setPlatform(QQ.NAME);
                    map.put("inviteType", "QQ");
                    MobclickAgent.onEventObject(getContext(), "inviteFriend", map);
                }
                //启动分享
                oks.show(getContext());
            }
        }.show();
    }

    /**
     * Only replies for /login/couponAndIntegral are handled; replies for any other request method
     * are ignored.
     */
    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            if (responseBean.getRequestMethod().equals("/login/couponAndIntegral")) {
                // On success, the payload object is turned into a string and parsed by fastjson
                // into BaseMineInfo. Otherwise a non-empty server message is shown as an info
                // toast, and an empty one shows nothing.
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    BaseMineInfo baseMineInfo = JSON.parseObject(responseBean.getObject().toString(), BaseMineInfo.class);
                    setMineInfo(baseMineInfo);
                } else {
                    if (!TextUtils.isEmpty(responseBean.getMSG())) {
                        RxToast.info(getContext(), responseBean.getMSG()).show();
                    }
                }
            }

        } catch (Exception e) {
            // Any exception while parsing or displaying, for example a null payload, ends in one
            // generic error toast. getContext is checked so that no toast is attempted when the
            // fragment has no context.
            if (getContext() != null) {
                RxToast.error(getContext(), "未知错误").show();

            }
        }
    }

    private void setMineInfo(BaseMineInfo baseMineInfo) {
        // The sign-in count is placed between two fixed text parts. For example, SIGNCOUNT 5
        // displays the prefix, then 5, then the suffix.
        tvHasSignInDay.setText("您已连续签到" + baseMineInfo.getSIGNCOUNT() + "天");
        tvMyCouponNum.setText(String.valueOf(baseMineInfo.getCOUPON()));

    }

    /**
     * Every network failure shows the same toast; code, msg and requestMethod are not used.
     */
    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        if (getContext() != null) {
            RxToast.error(getContext(), "网络错误").show();

        }
    }
}
