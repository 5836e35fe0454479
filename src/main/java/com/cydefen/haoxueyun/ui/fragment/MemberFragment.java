/*
 * A membership screen that shows either a "not a member" panel or a scrollable member dashboard,
 * based on the logged-in user's ISVIP flag from CookieUtil. When the fragment becomes visible for
 * a VIP user, it fires three MemberModel requests: member info, team QR code and school QR code.
 * Each reply comes back through requestSuccess, which routes on the request path and fills
 * memberInfo, memberQRCode or schoolQRCode. The click handler reads those three fields, so most
 * actions wait until their reply has arrived. The two share actions build a ShareMutilDialog whose
 * chosen index picks a ShareSDK platform and either a link share or an image share.
 */
package com.cydefen.haoxueyun.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.XBannerUtils;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseFragment;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.cache.MethodType;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.MemberModel;
import com.cydefen.haoxueyun.model.base.BaseMemberInfo;
import com.cydefen.haoxueyun.model.base.BaseMemberQRCode;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.cash.CashActivity;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;
import com.cydefen.haoxueyun.ui.activity.member.BuyMemberEquityActivity;
import com.cydefen.haoxueyun.ui.activity.member.MemberCouponActivity;
import com.cydefen.haoxueyun.ui.activity.member.MemberEquityActivity;
import com.cydefen.haoxueyun.ui.activity.member.MyIncomeActivity;
import com.cydefen.haoxueyun.ui.activity.member.MySchoolActivity;
import com.cydefen.haoxueyun.ui.activity.member.MyTeamActivity;
import com.cydefen.haoxueyun.ui.view.MyXBanner;
import com.cydefen.haoxueyun.ui.view.ShareMutilDialog;
import com.cydefen.haoxueyun.ui.view.XBannerPageTransformer;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own network callback: MemberModel is built with this fragment, so every reply it
 * produces is delivered to requestSuccess or requestError below.
 */
public class MemberFragment extends BaseFragment implements NetCallBack<ResponseBean> {
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.iv_user_pic)
    ImageView ivUserPic;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_invite_upgrade)
    TextView tvUserInviteUpgrade;
    @BindView(R.id.tv_user_invite_code)
    TextView tvUserInviteCode;
    @BindView(R.id.tv_user_balance)
    TextView tvUserBalance;
    @BindView(R.id.tv_today_income)
    TextView tvTodayIncome;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_coupon_not_use)
    TextView tvCouponNotUse;
    @BindView(R.id.tv_today_team_add)
    TextView tvTodayTeamAdd;
    @BindView(R.id.tv_my_team_total)
    TextView tvMyTeamTotal;
    @BindView(R.id.tv_my_team_info)
    TextView tvMyTeamInfo;
    @BindView(R.id.tv_today_add_school)
    TextView tvTodayAddSchool;
    @BindView(R.id.tv_my_school_total)
    TextView tvMySchoolTotal;
    @BindView(R.id.ll_not_member)
    LinearLayout llNotMember;
    @BindView(R.id.nsv_member_info)
    NestedScrollView nsvMemberInfo;
    @BindView(R.id.xbanner_member)
    MyXBanner xbannerMember;
    @BindView(R.id.tv_add_big_member)
    TextView tvAddBigMember;
    @BindView(R.id.tv_add_small_member)
    TextView tvAddSmallMember;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.tv_member_equity)
    TextView tvMemberEquity;
    /**
     * Created once in initData and reused on every visibility change, so repeated shows resend
     * requests through the same model instance.
     */
    MemberModel model;
    /**
     * Stays null until a successful "/proxy/qrCode" reply is parsed; the team share button checks
     * it before opening its dialog.
     */
    private BaseMemberQRCode memberQRCode;
    /**
     * Filled only by a successful "/proxy/inviteAgencyInfo" reply; the school share button checks
     * it before opening its dialog.
     */
    private BaseMemberQRCode schoolQRCode;
    /**
     * Parsed from the "/proxy/getProxyHome" reply. Coupon, withdraw, equity, copy and share
     * actions all return early or toast while it is still null.
     */
    private BaseMemberInfo memberInfo;

    @Override
    public int setLayout() {
        return R.layout.fragment_member;
    }

    @Override
    public void initData(View view) {
        // Only constructs the model. No request is sent here; loading starts in onHiddenChanged,
        // so data appears once the fragment is shown after being hidden.
        model = new MemberModel(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only when the fragment turns visible. A missing user and a user with ISVIP == 0
        // both get the non-member panel; any other ISVIP value counts as a member.
        if (!hidden) {
            if (CookieUtil.getUser().getUSER() != null) {
                if (CookieUtil.getUser().getUSER().getISVIP() == 0) {
                    llNotMember.setVisibility(View.VISIBLE);
                    nsvMemberInfo.setVisibility(View.GONE);
                } else {
                    llNotMember.setVisibility(View.GONE);
                    nsvMemberInfo.setVisibility(View.VISIBLE);
                    // The three requests are asynchronous. The loading dialog shown afterwards is
                    // dismissed only by the member-info reply, a parse exception or a network
                    // error; the two QR-code replies never close it.
                    model.getMemberInfo();
                    model.getQRCode();
                    model.getQRCodeAgency();
                    showLoading("加载中");
                    // Fills the name and avatar right away from the cached user, without waiting
                    // for any network reply.
                    setUserInfo();
                }
            } else {
                llNotMember.setVisibility(View.VISIBLE);
                nsvMemberInfo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initView() {
        rlTitleLeft.setVisibility(View.GONE);
        tvTitleText.setText("会员");
        initXBanner();
    }

    /**
     * Sizes the banner and binds four local drawable pages to it. It is called from initView, so
     * it runs once per view creation.
     */
    public void initXBanner() {
        ViewGroup.LayoutParams layoutParams = xbannerMember.getLayoutParams();
        // height keeps the 1166:1757 aspect ratio of the banner pictures
        layoutParams.height = (int) (((double) (float) (Density.getScreenWidth(getContext()) - XBannerUtils.dp2px(getContext(), 80)) / (double) 1166) * (double) 1757);
        // Worked example: on a 1080 px wide screen at density 3, 80 dp is 240 px, so the width is
        // 840 and the height is 840 / 1166 * 1757 ≈ 1265.77, truncated to 1265 px.
        xbannerMember.setLayoutParams(layoutParams);
        List<Integer> pics = new ArrayList<>();
        pics.add(R.mipmap.pic_member1);
        pics.add(R.mipmap.pic_member2);
        pics.add(R.mipmap.pic_member3);
        pics.add(R.mipmap.pic_member4);
        // The data list holds drawable resource ids. The loadBanner callback below indexes the
        // same list by position, so both must keep the same order and length.
        xbannerMember.setData(pics, null);
        // 40 dp on each side matches the 80 dp subtracted from the screen width when the height
        // was computed, so the visible page keeps the picture's ratio.
        xbannerMember.setClipChildrenLeftRightMargin(XBannerUtils.dp2px(getContext(), 40));
        xbannerMember.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The same resource serves as image, placeholder and error image, so a failed load
                // still shows that page. A zero corner radius leaves the corners square.
                Picasso.get().load(pics.get(position)).placeholder(pics.get(position)).error(pics.get(position)).transform(new RoundTransform(Density.dip2px(getContext(), 0.0f))).into(((ImageView) view));
            }
        });
        // A custom transformer animates pages as they swipe between the clipped side margins.
        xbannerMember.setCustomPageTransformer(new XBannerPageTransformer());
    }

    /**
     * Writes the nickname and avatar only when ISVIP is exactly 1. Any other value leaves these
     * views as they were.
     */
    public void setUserInfo() {
        if (CookieUtil.getUser().getUSER() != null) {
            if (CookieUtil.getUser().getUSER().getISVIP() == 1) {
                tvUserName.setText(CookieUtil.getUser().getUSER().getNICKNAME());
                // With no avatar URL, the default avatar resource is loaded through the same
                // circular transformation, so both cases render with the same shape.
                if (!TextUtils.isEmpty(CookieUtil.getUser().getUSER().getAVATOR())) {
                    Picasso.get().load(CookieUtil.getUser().getUSER().getAVATOR()).transform(new CircleImageTransformation()).placeholder(R.mipmap.touxiang_moren).error(R.mipmap.touxiang_moren).into(ivUserPic);
                } else {
                    Picasso.get().load(R.mipmap.touxiang_moren).transform(new CircleImageTransformation()).placeholder(R.mipmap.touxiang_moren).error(R.mipmap.touxiang_moren).into(ivUserPic);
                }
            }
        }
    }

    /**
     * Copies the parsed home-page numbers into the dashboard views. A null argument leaves every
     * view unchanged.
     */
    private void setMemberInfo(BaseMemberInfo memberInfo) {
        if (memberInfo != null) {
            // LEVELTYPE 1 shows the upgrade button and 2 hides it; any other value keeps whatever
            // visibility the button already had.
            if (memberInfo.getLEVELTYPE() == 1) {
                tvUserInviteUpgrade.setVisibility(View.VISIBLE);
            } else if (memberInfo.getLEVELTYPE() == 2) {
                tvUserInviteUpgrade.setVisibility(View.GONE);
            }
            tvUserInviteCode.setText("邀请码:" + memberInfo.getINVITATIONCODE());
            // Amounts are printed through String.valueOf, so the text shows whatever number format
            // the model's getters return, with no rounding here.
            tvUserBalance.setText(String.valueOf(memberInfo.getWITHDRAWAMOUNT()));
            tvTodayIncome.setText("￥" + String.valueOf(memberInfo.getTODAYAMOUNT()));
            tvTotalIncome.setText("￥" + String.valueOf(memberInfo.getTOTALAMOUNT()));
            tvCouponNotUse.setText("您还有" + memberInfo.getVOUCHERBALANCE() + "元未消费");
            tvTodayTeamAdd.setText(String.valueOf(memberInfo.getTODAYADDPROXYNUM()));
            tvMyTeamTotal.setText(String.valueOf(memberInfo.getTOTALPROXYNUM()));
            tvMyTeamInfo.setText("距离升阶团队人数还差" + memberInfo.getNEEDPROXYNUM() + "人");
            tvTodayAddSchool.setText(String.valueOf(memberInfo.getTODAYADDAGENCYNUM()));
            tvMySchoolTotal.setText(String.valueOf(memberInfo.getTOTALAGENCYNUM()));
        }
    }

    /**
     * A single ButterKnife handler bound to fifteen view ids, dispatching on the clicked view's
     * id.
     */
    @OnClick({R.id.ll_coupon, R.id.ll_today_income, R.id.ll_total_income, R.id.ll_my_team_today_add, R.id.ll_my_team_total, R.id.ll_my_school_today_add, R.id.ll_my_school_total, R.id.tv_get_money, R.id.tv_user_invite_code_copy, R.id.tv_user_invite_upgrade, R.id.iv_share_team, R.id.iv_share_school, R.id.tv_member_equity, R.id.tv_add_small_member, R.id.tv_add_big_member})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_share_school://分享开校
                // A missing school QR object or an empty QR string means the
                // "/proxy/inviteAgencyInfo" reply has not arrived or failed. The user is told to
                // wait and no dialog is built.
                if (schoolQRCode == null || TextUtils.isEmpty(schoolQRCode.getQrcode())) {
                    RxToast.info(getContext(), "正在获取二维码，请稍后").show();
                    return;
                }
                // The dialog receives the QR string, the invitation code from the QR object and
                // the "school" tag. The anonymous subclass overrides setSelection to run the
                // chosen share.
                ShareMutilDialog dialogSchool = new ShareMutilDialog(getContext(), schoolQRCode.getQrcode(), schoolQRCode.getInvitationCode(), "school") {
                    @Override
                    public void setSelection(int p, Bitmap bitmap, String fileName) {
                        // Indexes 0 to 2 share a link page through OnekeyShare. Indexes 3 to 5
                        // share the bitmap or saved image straight through a platform. Other
                        // values do nothing.
                        if (p < 3) {
                            OnekeyShare onekeyShare = new OnekeyShare();
                            onekeyShare.disableSSOWhenAuthorize();
                            onekeyShare.setTitle("浩学云");
                            onekeyShare.setText(CookieUtil.getUser().getUSER().getLOGINNAME() + "邀请您入驻H-CLOUD浩学云，在线教育新生态，一键入驻，生源无忧。");
                            // The link's code comes from memberInfo, not from the QR object. That
                            // is why the dialog is shown only after memberInfo is non-null.
                            onekeyShare.setTitleUrl(MethodType.shareUrl + "agencyInvite?phone=" + CookieUtil.getUser().getUSER().getLOGINNAME() + "&code=" + MemberFragment.this.memberInfo.getINVITATIONCODE());
                            onekeyShare.setImageUrl("http://img.cloudshare.example/xh/cc6120079cc34b768471df5b26d40532.png");
                            onekeyShare.setUrl(MethodType.shareUrl + "agencyInvite?phone=" + CookieUtil.getUser().getUSER().getLOGINNAME() + "&code=" + MemberFragment.this.memberInfo.getINVITATIONCODE());
                            onekeyShare.setComment("");
                            onekeyShare.setSite("cydefen");
                            onekeyShare.setSiteUrl(MethodType.htmlUrl + "download");
                            // The index picks the target: 0 is WechatMoments, 1 is Wechat and 2 is
                            // QQ.
                            if (p == 0) {
                                onekeyShare.setPlatform(WechatMoments.NAME);
                            } else if (p == 1) {
                                onekeyShare.setPlatform(Wechat.NAME);
                            } else if (p == 2) {
                                onekeyShare.setPlatform(QQ.NAME);
                            }
                            onekeyShare.show(getContext());
                        } else {
                            // Both Wechat targets take the bitmap in memory that the dialog passes
                            // in.
                            if (p == 3) {
                                Platform wechatPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
                                Platform.ShareParams wechatShareParams = new Platform.ShareParams();
                                wechatShareParams.setText("");
                                wechatShareParams.setImageData(bitmap);
                                wechatShareParams.setShareType(2);
                                wechatPlatform.share(wechatShareParams);
                            } else if (p == 4) {
                                Platform wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
                                Platform.ShareParams wechatShareParams = new Platform.ShareParams();
                                wechatShareParams.setTitle("");
                                wechatShareParams.setText("");
                                wechatShareParams.setImageData(bitmap);
                                wechatShareParams.setShareType(2);
                                wechatPlatform.share(wechatShareParams);
                            } else {
                                if (p == 5) {
                                    Platform qqPlatform = ShareSDK.getPlatform(QQ.NAME);
                                    Platform.ShareParams qqShareParams = new Platform.ShareParams();
                                    // The QQ share reads a file instead of the bitmap. The path is
                                    // the external storage Pictures directory plus fileName and
                                    // ".png", so the image must already exist at that path.
                                    qqShareParams.setImagePath(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/" + fileName + ".png");
                                    qqShareParams.setShareType(2);
                                    qqPlatform.share(qqShareParams);
                                }
                            }
                        }
                    }
                };
                // The dialog object is always built first, but it is shown only once memberInfo
                // has arrived, because the link shares above read memberInfo.
                if (memberInfo != null) {
                    dialogSchool.show();
                } else {
                    RxToast.info(getContext(), "请稍等").show();
                }
                break;
            case R.id.iv_share_team://分享团队
                // The team share mirrors the school share, with memberQRCode, the "team" tag,
                // different invite text and different query parameter names in the link.
                if (memberQRCode == null || TextUtils.isEmpty(memberQRCode.getQrcode())) {
                    RxToast.info(getContext(), "正在获取二维码，请稍后").show();
                    return;
                }
                ShareMutilDialog dialog = new ShareMutilDialog(getContext(), memberQRCode.getQrcode(), memberQRCode.getInvitationCode(), "team") {
                    @Override
                    public void setSelection(int p, Bitmap bitmap, String fileName) {
                        if (p < 3) {
                            OnekeyShare onekeyShare = new OnekeyShare();
                            onekeyShare.disableSSOWhenAuthorize();
                            onekeyShare.setTitle("浩学云");
                            onekeyShare.setText(CookieUtil.getUser().getUSER().getLOGINNAME() + "邀请您加入H-CLOUD浩学云，越多好友越多收益。");
                            // These query parameters are invitePhone and inviteCode, while the
                            // school link uses phone and code. The page behind each link reads its
                            // own names.
                            onekeyShare.setTitleUrl(MethodType.shareUrl + "invite?invitePhone=" + CookieUtil.getUser().getUSER().getLOGINNAME() + "&inviteCode=" + MemberFragment.this.memberInfo.getINVITATIONCODE());
                            onekeyShare.setImageUrl("http://img.cloudshare.example/xh/cc6120079cc34b768471df5b26d40532.png");
                            onekeyShare.setUrl(MethodType.shareUrl + "invite?invitePhone=" + CookieUtil.getUser().getUSER().getLOGINNAME() + "&inviteCode=" + MemberFragment.this.memberInfo.getINVITATIONCODE());
                            onekeyShare.setComment("");
                            onekeyShare.setSite("cydefen");
                            onekeyShare.setSiteUrl(MethodType.htmlUrl + "download");
                            if (p == 0) {
                                onekeyShare.setPlatform(WechatMoments.NAME);
                            } else if (p == 1) {
                                onekeyShare.setPlatform(Wechat.NAME);
                            } else if (p == 2) {
                                onekeyShare.setPlatform(QQ.NAME);
                            }
                            onekeyShare.show(getContext());
                        } else {
                            if (p == 3) {
                                Platform wechatPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
                                Platform.ShareParams wechatShareParams = new Platform.ShareParams();
                                wechatShareParams.setText("");
                                wechatShareParams.setImageData(bitmap);
                                wechatShareParams.setShareType(2);
                                wechatPlatform.share(wechatShareParams);
                            } else if (p == 4) {
                                Platform wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
                                Platform.ShareParams wechatShareParams = new Platform.ShareParams();
                                wechatShareParams.setTitle("");
                                wechatShareParams.setText("");
                                wechatShareParams.setImageData(bitmap);
                                wechatShareParams.setShareType(2);
                                wechatPlatform.share(wechatShareParams);
                            } else {
                                if (p == 5) {
                                    Platform qqPlatform = ShareSDK.getPlatform(QQ.NAME);
                                    Platform.ShareParams qqShareParams = new Platform.ShareParams();
                                    qqShareParams.setImagePath(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/" + fileName + ".png");
                                    qqShareParams.setShareType(2);
                                    qqPlatform.share(qqShareParams);
                                }
                            }
                        }
                    }
                };
                if (memberInfo != null) {
                    dialog.show();
                } else {
                    RxToast.info(getContext(), "请稍等").show();
                }
                break;
            case R.id.tv_member_equity://会员权益
                // The equity page is opened only after member info has loaded, even though the
                // intent does not use memberInfo.
                if (memberInfo == null) {
                    return;
                }
                intent = new Intent(getContext(), MemberEquityActivity.class);
                intent.putExtra("url", MethodType.memberEquityUrl + "interests");
                startActivity(intent);
                break;
            case R.id.tv_add_small_member://购买会员小代理
                // Both buy buttons send a user without a session to login instead. Type 0 with one
                // page suffix is the small agent; type 1 with another is the big agent.
                if (CookieUtil.getUser().getUSER() != null) {
                    intent = new Intent(getContext(), BuyMemberEquityActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("url", MethodType.buyMemberEquityUrl + "interests1413?type=1");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.tv_add_big_member://购买会员大代理
                if (CookieUtil.getUser().getUSER() != null) {
                    intent = new Intent(getContext(), BuyMemberEquityActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("url", MethodType.buyMemberEquityUrl + "interests4243?type=1");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.tv_get_money://提现
                // The partner flag from memberInfo is passed so the withdraw screen can tell the
                // privileged identity apart.
                if (memberInfo == null) {
                    return;
                }
                intent = new Intent(getContext(), CashActivity.class);
                //判断特权身份
                intent.putExtra("isPartner",memberInfo.getISPARTNER());
                startActivity(intent);
                break;
            case R.id.ll_coupon:
                if (memberInfo == null) {
                    return;
                }
                intent = new Intent(getContext(), MemberCouponActivity.class);
                // The voucher balance is passed as a string, so the coupon screen receives text
                // rather than a number.
                intent.putExtra("memberCouponBalance", String.valueOf(memberInfo.getVOUCHERBALANCE()));
                startActivity(intent);
                break;
            case R.id.tv_user_invite_upgrade://升级按钮点击
                // No login or memberInfo check is done here. The button is made visible only by
                // setMemberInfo when LEVELTYPE is 1. Type 2 marks the upgrade flow for the buy
                // screen.
                intent = new Intent(getContext(), BuyMemberEquityActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("url", MethodType.buyMemberEquityUrl + "update4243");
                startActivity(intent);
                break;
            case R.id.tv_user_invite_code_copy:
                if (memberInfo != null) {
                    // Copies the invitation code from memberInfo, not from either QR object, and
                    // confirms with a toast.
                    ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", memberInfo.getINVITATIONCODE());
                    clipboardManager.setPrimaryClip(clipData);
                    RxToast.info(getContext(), "已复制邀请码").show();
                } else {
                    RxToast.info(getContext(), "请稍等").show();
                }
                break;
            case R.id.ll_today_income:
                // In the income screen, type 0 means today and type 1 means the total.
                intent = new Intent(getContext(), MyIncomeActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.ll_total_income:
                intent = new Intent(getContext(), MyIncomeActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_my_team_today_add:
                // The team and school screens use the reverse mapping: type 1 is today's additions
                // and type 0 is the total.
                intent = new Intent(getContext(), MyTeamActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_my_team_total:
                intent = new Intent(getContext(), MyTeamActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.ll_my_school_today_add:
                intent = new Intent(getContext(), MySchoolActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_my_school_total:
                intent = new Intent(getContext(), MySchoolActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            if (responseBean.getRequestMethod().equals("/proxy/getProxyHome")) {
                // Only this reply closes the loading dialog started in onHiddenChanged. It is
                // dismissed before the state check, so a failure state also clears it.
                dismissLoading();
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    // The response object is turned back into a string and parsed by fastjson. A
                    // null object or bad JSON throws, and the catch block handles it.
                    memberInfo = JSON.parseObject(responseBean.getObject().toString(), BaseMemberInfo.class);
                    setMemberInfo(memberInfo);
                } else {
                    if (!TextUtils.isEmpty(responseBean.getMSG())) {
                        RxToast.info(getContext(), responseBean.getMSG()).show();
                    }
                }
            } else if (responseBean.getRequestMethod().equals("/proxy/qrCode")) {
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    // On success the team QR is stored silently; nothing on screen changes until
                    // the share button is pressed.
                    memberQRCode = JSON.parseObject(responseBean.getObject().toString(), BaseMemberQRCode.class);
                } else {
                    if (!TextUtils.isEmpty(responseBean.getMSG())) {
                        RxToast.info(getContext(), responseBean.getMSG()).show();
                    }
                }
            } else if (responseBean.getRequestMethod().equals("/proxy/inviteAgencyInfo")) {
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    schoolQRCode = JSON.parseObject(responseBean.getObject().toString(), BaseMemberQRCode.class);
                } else {
                    if (!TextUtils.isEmpty(responseBean.getMSG())) {
                        RxToast.info(getContext(), responseBean.getMSG()).show();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including one from the QR-code branches, dismisses loading and shows
            // a generic error. The context check avoids a toast once the fragment is detached.
            dismissLoading();
            if (getContext() != null) {
                RxToast.error(getContext(), "未知错误").show();
            }
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        dismissLoading();
        if (getContext() != null) {
            RxToast.error(getContext(), "网络错误").show();
        }
    }
}
