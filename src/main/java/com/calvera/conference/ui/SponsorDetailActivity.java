/*
 * Lets the user sponsor a conference passed in as JSON. createOrder checks the typed amount,
 * disables the pay button and posts a sponsor order with a SponsorOrderListener. The two static
 * reset methods end the loading state and re-enable the button. Payment results come back through
 * onActivityResult and are read by PayUtils; cancel, success and failure each show a toast, and
 * success closes the screen.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.conference.listener2.SponsorOrderListener;
import app.core.base.util.json.JsonUtils;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.model.command.sponsor.CreateConferenceSponsorOrderCommand;
import com.calvera.conference.model.entity.Conference;

/**
 * 赞助会议：输入赞助金额，创建赞助订单并支付。
 */
public class SponsorDetailActivity extends BaseActivity {

    public Conference conference;
    public EditText amountEdit;
    public View payButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conference = JsonUtils.fromJson(getIntent().getStringExtra("conference_data"), Conference.class);
        // Without a conference id no order can be created, so the screen closes at once.
        if (conference == null || TextUtils.isEmpty(conference.getId())) {
            showToast("未获取到会议信息");
            finish();
            return;
        }
        setContentView(R.layout.activity_sponsor_detail);
        showBackIcon();
        setTitleLabel("赞助会议");
        ((TextView) findViewById(R.id.tv_sponsor_detail_title)).setText(conference.getBaseInfo() == null ? null : conference.getBaseInfo().getTitle());
        amountEdit = findViewById(R.id.et_sponsor_detail_amount);
        payButton = findViewById(R.id.btn_sponsor_detail_pay);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrder();
            }
        });
    }

    public final void createOrder() {
        double amount;
        try {
            // Any text that is not a number, including empty input, becomes 0 and is refused
            // below; for example abc gives 0 and 50 gives 50.0.
            amount = Double.parseDouble(amountEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // Zero and negative amounts are both refused.
        if (amount <= 0) {
            showToast("请输入赞助金额");
            return;
        }
        CreateConferenceSponsorOrderCommand command = new CreateConferenceSponsorOrderCommand();
        command.setConferenceId(conference.getId());
        command.setAmount(amount);
        // The button stays disabled until a reset method runs, so repeated taps cannot start
        // several orders.
        payButton.setEnabled(false);
        showLoading();
        PostEngine.requestObject("/conference/sponsor_order/create", command, new SponsorOrderListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored here.
        if (requestCode == 289) {
            PayUtils.handleResult(data, new PayCallback() {
                @Override
                public void onCancel() {
                    showToast("您取消了支付!");
                }

                @Override
                public void onSuccess() {
                    showToast("赞助成功！");
                    // Only a successful payment closes the page; cancel and failure leave it open
                    // for another try.
                    finish();
                }

                @Override
                public void onFail(String msg) {
                    showToast("支付失败:" + msg);
                }
            });
        }
    }

    public static void resetPaymentState(SponsorDetailActivity activity) {
        activity.dismissProgressDialog();
        // Re-enables the button that createOrder disabled.
        activity.payButton.setEnabled(true);
    }

    public static void resetPaymentStateOnError(SponsorDetailActivity activity) {
        activity.dismissProgressDialog();
        activity.payButton.setEnabled(true);
    }
}
