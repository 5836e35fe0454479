/*
 * Bottom share sheet with two modes, sharing a link or sharing a rendered poster image, which
 * hands the chosen share to a subclass through setSelection. The constructor stores the QR image
 * url, invite code and tag. onCreate builds the view, docks the window at the bottom at full
 * display width, and uses the tag to pick the poster background and start an asynchronous Picasso
 * load of the QR code. onClick keeps selectedType as the current mode and, for the target rows,
 * either passes a plain code or first renders rl_share_pic into a bitmap or a gallery file. The
 * Picasso callbacks write isShowQRCode, and the save row reads it.
 */
package com.cydefen.haoxueyun.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.activity.member.BigPictureActivity;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.SystemUtils;
import com.cydefen.haoxueyun.until.toast.RxToast;

public abstract class ShareMutilDialog extends Dialog implements android.view.View.OnClickListener {
    /**
     * Must be an Activity, because onCreate casts it to get the window manager.
     */
    Context context;

    public ShareMutilDialog(Context context, String url, String inviteCode, String tag) {
        super(context, R.style.Dialog);
        this.context = context;
        this.url = url;
        this.inviteCode = inviteCode;
        this.tag = tag;
    }

    private LinearLayout ll_share_words;
    private LinearLayout ll_share_pic;
    private LinearLayout ll_wechat;
    private LinearLayout ll_quan;
    private LinearLayout ll_qq;
    private TextView tv_dialog_choose_cancel;
    private RelativeLayout rl_share_pic;
    private ImageView iv_qrcode;//动态图片，可以通过网络设置图片
    private ImageView iv_qrcode_school;//动态图片，可以通过网络设置图片
    private ImageView iv_share_words;
    private ImageView iv_share_pic;

    private TextView tv_invite_code;
    private TextView tvDesc;
    private LinearLayout ll_save;
    private LinearLayout llTeam;

    /**
     * Current mode, where 0 shares a link and 1 shares the poster image; it starts at 0 and
     * changes only through the two mode rows.
     */
    int selectedType = 0;
    String url = null;
    String tag;
    /**
     * Becomes true only after Picasso reports a successful load. It stays false while loading,
     * after an error, and when tag is neither team nor school, because no load starts in that
     * case.
     */
    boolean isShowQRCode = false;//是否显示二维码
    String inviteCode = "";

    /**
     * 控制从底部弹出
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_mutil_from_bottom);
        //初始化界面控件
        ll_share_words = (LinearLayout) findViewById(R.id.ll_share_words);
        ll_share_pic = (LinearLayout) findViewById(R.id.ll_share_pic);
        ll_wechat = (LinearLayout) findViewById(R.id.ll_wechat);
        ll_quan = (LinearLayout) findViewById(R.id.ll_quan);
        ll_qq = (LinearLayout) findViewById(R.id.ll_qq);
        ll_save = (LinearLayout) findViewById(R.id.ll_save);
        iv_share_words = (ImageView) findViewById(R.id.iv_share_words);
        iv_share_pic = (ImageView) findViewById(R.id.iv_share_pic);
        iv_qrcode = (ImageView) findViewById(R.id.iv_qrcode);
        tv_dialog_choose_cancel = (TextView) findViewById(R.id.tv_dialog_choose_cancel);
        rl_share_pic = (RelativeLayout) findViewById(R.id.rl_share_pic);
        tv_invite_code = (TextView) findViewById(R.id.tv_invite_code);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        llTeam = (LinearLayout) findViewById(R.id.ll_team);
        iv_qrcode_school = (ImageView) findViewById(R.id.iv_qrcode_school);

        //初始化界面控件的事件
        ll_share_words.setOnClickListener(this);
        ll_share_pic.setOnClickListener(this);
        ll_wechat.setOnClickListener(this);
        ll_quan.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        ll_save.setOnClickListener(this);
        rl_share_pic.setOnClickListener(this);
        tv_dialog_choose_cancel.setOnClickListener(this);

        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        window.setBackgroundDrawableResource(R.color.nothing);
        window.setWindowAnimations(R.style.bottomdialog);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = windowManager.getDefaultDisplay().getWidth();
        getWindow().setAttributes(p);


        // Only the tags team and school set up the poster; any other tag leaves the background and
        // QR images as the layout defines them.
        if("team".equals(tag)) {
            iv_qrcode_school.setVisibility(View.GONE);
            llTeam.setVisibility(View.VISIBLE);

            rl_share_pic.setBackgroundResource(R.mipmap.haibao_member);
            // The QR code arrives later through this callback, so the save row can be tapped
            // before the load finishes.
            Picasso.get().load(url).into(iv_qrcode, new Callback() {
                @Override
                public void onSuccess() {
                    isShowQRCode = true;
                }

                @Override
                public void onError(Exception e) {
                    isShowQRCode = false;
                }
            });

            // Shown on the team poster only; an empty invite code still shows the label prefix.
            tv_invite_code.setText("邀请码:" + inviteCode);
        }else if("school".equals(tag)) {
            iv_qrcode_school.setVisibility(View.VISIBLE);
            llTeam.setVisibility(View.GONE);
            rl_share_pic.setBackgroundResource(R.mipmap.haibao_school);
            // The school poster loads the QR code into iv_qrcode_school instead of iv_qrcode.
            Picasso.get().load(url).into(iv_qrcode_school, new Callback() {
                @Override
                public void onSuccess() {
                    isShowQRCode = true;
                }

                @Override
                public void onError(Exception e) {
                    isShowQRCode = false;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_share_words:
                selectedType = 0;
                // Link mode hides the save row and swaps the two check icons; image mode below
                // does the reverse.
                ll_save.setVisibility(View.GONE);
                tvDesc.setText("分享链接给好友");
                iv_share_pic.setImageResource(R.mipmap.ico_dui_member_hui);
                iv_share_words.setImageResource(R.mipmap.ico_dui_member_se);
                break;
            case R.id.ll_share_pic:
                selectedType = 1;
                ll_save.setVisibility(View.VISIBLE);
                tvDesc.setText("分享图片给好友");
                iv_share_pic.setImageResource(R.mipmap.ico_dui_member_se);
                iv_share_words.setImageResource(R.mipmap.ico_dui_member_hui);
                break;
            case R.id.ll_quan:
                // Link mode sends codes 0, 1 and 2 for ll_quan, ll_wechat and ll_qq with no bitmap
                // or name. Image mode sends 3 and 4 with the rendered bitmap, and 5 with a saved
                // file name instead.
                if (selectedType == 0) {
                    setSelection(0, null, null);
                    this.dismiss();
                } else {
                    Bitmap bt = getBitmap(rl_share_pic);
                    if (bt != null) {
                        setSelection(3, bt, null);
                        this.dismiss();
                    } else {
                        // The dialog stays open when rendering returns null, so the user can try
                        // again.
                        RxToast.error(context, "保存图片失败").show();
                    }
                }
                break;
            case R.id.ll_wechat:
                if (selectedType == 0) {
                    setSelection(1, null, null);
                    this.dismiss();
                } else {
                    Bitmap bt = getBitmap(rl_share_pic);
                    if (bt != null) {
                        setSelection(4, bt, null);
                        this.dismiss();
                    } else {
                        RxToast.error(context, "保存图片失败").show();
                    }
                }
                break;
            case R.id.ll_qq:
                if (selectedType == 0) {
                    setSelection(2, null, null);
                    this.dismiss();
                } else {
                    Bitmap bt = getBitmap(rl_share_pic);
                    if (bt != null) {
                        // For ll_qq the poster is also written to the gallery and only its file
                        // name is passed on. That name is empty if saving failed, and the type QQ
                        // suppresses the success toast.
                        String fileName = saveQrcodeToGallery(rl_share_pic, "QQ");
                        setSelection(5, null, fileName);
                        this.dismiss();
                    } else {
                        RxToast.error(context, "保存图片失败").show();
                    }
                }
                break;

            case R.id.tv_dialog_choose_cancel:
                this.dismiss();
                break;
            case R.id.rl_share_pic:
                // Tapping the poster opens a full-size view with the same url, invite code and
                // tag, and leaves this dialog open.
                Intent intent = new Intent(context, BigPictureActivity.class);
                intent.putExtra("QRurl", url);
                intent.putExtra("inviteCode", inviteCode);
                intent.putExtra("tag", tag);
                context.startActivity(intent);
                break;
            case R.id.ll_save:
                // Saving waits for a successful QR load; until then the user gets a wait message
                // and the dialog stays open.
                if (isShowQRCode) {
                    saveQrcodeToGallery(rl_share_pic, "");
                    ShareMutilDialog.this.dismiss();
                } else {
                    RxToast.info(context, "正在获取二维码，请稍等").show();
                }

                break;
        }
    }

    /**
     * 先截屏，在处理图片
     */
    private Bitmap getBitmap(View view) {
        // Copies the drawable of iv_qrcode into the iv_qrcode found under the given view before
        // rendering. The view is then drawn at 210 by 280 dp, converted through Density.dip2px.
        ImageView qrcode_share = view.findViewById(R.id.iv_qrcode);
        qrcode_share.setImageDrawable(iv_qrcode.getDrawable());
        Bitmap bitmap = SystemUtils.generateImageFromView(view, Density.dip2px(context, 210f), Density.dip2px(context, 280f));
        return bitmap;
    }

    /**
     * 先截屏，在处理图片
     * 保存二维码到相册
     */
    private String saveQrcodeToGallery(View view, String type) {
        ImageView qrcode_share = view.findViewById(R.id.iv_qrcode);
        qrcode_share.setImageDrawable(iv_qrcode.getDrawable());
        Bitmap bitmap = SystemUtils.generateImageFromView(view, Density.dip2px(context, 210f), Density.dip2px(context, 280f));
        // The current time in milliseconds, as a decimal string, names the file and is what the
        // caller receives on success.
        String fileName = System.currentTimeMillis()+"";
        boolean save = SystemUtils.saveImageToGallery(context, bitmap, fileName);

        // The bitmap is recycled once it has been written, so it must not be used after this
        // point.
        bitmap.recycle();
        if (save) {
            // An empty type means the user tapped save, so success is announced. Other callers,
            // such as the QQ share, stay silent on success but still get the failure toast.
            if (type.isEmpty()) {
                RxToast.info(context, "已保存到系统相册").show();
            }
            return fileName;
        } else {
            RxToast.error(context, "保存到系统相册失败").show();
            return "";
        }

    }

    /**
     * Receives a code from onClick together with a bitmap (codes 3 and 4), a file name (code 5) or
     * neither (codes 0 to 2).
     */
    public abstract void setSelection(int i, Bitmap bitmap, String name);
}
