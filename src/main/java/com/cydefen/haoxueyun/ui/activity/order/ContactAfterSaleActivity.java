/*
 * Shows the after-sale contact screen for one order. The order number and phone number come from
 * the launching intent, and the screen closes at once when the order number is missing or no user
 * is stored. The title bar's right text opens the problem-summary web page. One row opens the
 * phone dialer with the seller's number. The other opens the refund web page for this order and
 * then closes this screen.
 */
package com.cydefen.haoxueyun.ui.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.cache.MethodType;

/**
 * 联系售后
 * 
 */

public class ContactAfterSaleActivity extends BaseActivity {

    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_contact_seller)
    LinearLayout llContactSeller;
    @BindView(R.id.ll_apply_refund)
    LinearLayout llApplyRefund;
    String orderNum;
    String tel;

    @Override
    public int setLayout() {
        return R.layout.activity_contact_after_sale;
    }

    @Override
    public void initData() {

        // Only orderNum is validated below; tel is used as given when the dial row is tapped.
        orderNum = getIntent().getStringExtra("orderNum");
        tel = getIntent().getStringExtra("tel");
        // A null or empty order number, or a stored user whose getUSER() is null, shows the error
        // and closes the screen.
        if (TextUtils.isEmpty(orderNum)||(CookieUtil.getUser().getUSER()==null)) {
            showError("信息错误");
            finish();
        }
    }

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleText.setText("联系售后");
        tvTitleRight.setText("问题");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ContactAfterSaleActivity.this,ProblemSummaryWebActivity.class);
                // ProblemSummaryWebActivity closes itself if it receives an empty url, so this
                // extra must be set.
                intent.putExtra("url", MethodType.htmlUrl+ "problemSummary");
                startActivity(intent);
            }
        });
        llContactSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call. Any failure to start it, such as no dialer app being
                        // present, is swallowed, so the tap then does nothing.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
            }
        });
        llApplyRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ContactAfterSaleActivity.this,ApplyRefoundOrderWebActivity.class);
                // The refund page receives the current login token and this order number as query
                // parameters, for example "refund?LOGINTOKEN=<token>&ORDERNUM=<orderNum>".
                intent.putExtra("url", MethodType.htmlUrl+  "refund?LOGINTOKEN="
                        + CookieUtil.getUser().getLOGINTOKEN() + "&ORDERNUM=" + orderNum);
                startActivity(intent);
                // Finishing after the launch means pressing back on the refund page skips this
                // screen.
                finish();
            }
        });
    }

}
