/*
 * Signs in the attendee whose code was scanned in auto mode and shows the outcome. onCreate posts
 * the command built by ScanQRCodeActivity.signInCommand from the intent extras, with a
 * ScanQRCodeResultResponseListener. The static refresh methods store success or failure in
 * signSucceeded. showSignResult turns that flag into the visible state text, and finishAfterDelay
 * closes the screen later.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.conference.listener2.ScanQRCodeResultResponseListener;
import app.shared.conference.ConferenceUrls;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;

/**
 * 自动签到结果：显示签到人员的头像、姓名、学分卡号和科室，稍后自动关闭。
 */
public class ScanQRCodeResultActivity extends BaseActivity {

    /**
     * Milliseconds between calling finishAfterDelay and finish, that is two seconds.
     */
    public static final long FINISH_DELAY = 2000;

    public ImageView avatarView;
    public TextView nameView;
    public TextView cardView;
    public TextView officeView;
    public TextView resultView;
    /**
     * False until refreshUserInfo sets it, so a call to showSignResult before either refresh
     * method reports failure.
     */
    public boolean signSucceeded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode_result);
        showBackIcon();
        setTitleLabel("签到结果");
        avatarView = findViewById(R.id.img_scan_result_avatar);
        nameView = findViewById(R.id.tv_scan_result_name);
        cardView = findViewById(R.id.tv_scan_result_card);
        officeView = findViewById(R.id.tv_scan_result_office);
        resultView = findViewById(R.id.tv_scan_result_state);
        // INVISIBLE keeps the state row's space in the layout and hides it until showSignResult
        // runs.
        resultView.setVisibility(View.INVISIBLE);

        showLoading();
        PostEngine.requestObject(ConferenceUrls.TOKEN_SIGN,
                ScanQRCodeActivity.signInCommand(getCurrentUser().getId(), getIntent().getStringExtra("conference_id"),
                        getIntent().getStringExtra("sign_qr_code")),
                new ScanQRCodeResultResponseListener(this));
    }

    public final void showSignResult() {
        resultView.setText(signSucceeded ? "签到成功" : "签到失败");
        resultView.setVisibility(View.VISIBLE);
    }

    public final void finishAfterDelay() {
        // Posting through a view runs finish on the main thread once the delay has passed.
        resultView.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, FINISH_DELAY);
    }

    public static void refreshUserInfo(ScanQRCodeResultActivity activity) {
        activity.dismissProgressDialog();
        activity.signSucceeded = true;
    }

    public static void refreshUserInfoOnFailure(ScanQRCodeResultActivity activity) {
        activity.dismissProgressDialog();
        activity.signSucceeded = false;
    }
}
