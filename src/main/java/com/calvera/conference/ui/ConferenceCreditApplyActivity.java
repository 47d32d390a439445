/*
 * Shows whether the current user meets a conference's credit requirements, and lets them apply for
 * the credit. The conference arrives as JSON in the launching intent, along with a live/replay
 * flag. onCreate fills the credit, fee, watch-time and sign-in rows from it and works out
 * canApply. It then fetches the user's sign-in records and join record from the server. The
 * confirm button either creates a credit order and hands it to the pay flow, whose outcome returns
 * through onActivityResult, or posts the application directly.
 */
package com.calvera.conference.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.core.base.util.json.JsonUtils;
import app.shared.conference.ConferenceUrls;
import app.conference.dialog2.CreditApplyDialog;
import app.conference.listener2.ConferenceCreditApplyListener;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseMedicalWorkerActivity;
import com.calvera.baseresource.common.pay.model.PayAlertDTO;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.conference.R;
import com.calvera.conference.model.command.user.ApplyCreditCommand;
import com.calvera.conference.model.command.user.CreateConferenceOrderCommand;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.entity.ConferenceJoinRecord;
import com.calvera.conference.model.entity.ConferenceSignDTO;
import com.calvera.conference.model.qo.ConferenceJoinRecordQO;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.model.qo.ConferenceSignInRecordQO;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 学分申请页面
 */
public class ConferenceCreditApplyActivity extends BaseMedicalWorkerActivity {

    public LinearLayout      signRecordContainer;
    public TextView          confirmButton;
    public Conference        conference;
    public TextView          signTimesView;
    public TextView          watchTimeRequireView;
    public TextView          signSuccessTimesView;
    public TextView          timeRequireView;
    public TextView          liveWatchTimeView;
    public TextView          feeView;
    public TextView          amountPromptView;
    public TextView          amountView;
    /**
     * Resolved colour ints for "reached" and "not reached" states, loaded once in onCreate and
     * reused by the sign-record rows built later.
     */
    public int               finishedColor;
    public int               unfinishedColor;
    /**
     * Holds the replay-offer dialog so onDestroy and dialogClickListener can dismiss the same
     * instance.
     */
    public CreditApplyDialog popupWindow;
    /**
     * Set only in onCreate. It gates onClick between applying and explaining why the user cannot
     * apply.
     */
    public Boolean           canApply            = false;
    /**
     * True for a live conference, false for replay. Replay mode drops the watch-time requirement
     * and hides its rows.
     */
    public boolean           isLive              = true;
    /**
     * Formats each sign-in record's start time, e.g. "2021-03-05 14:30" style output.
     */
    public SimpleDateFormat  dateFormat          = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_credit_apply);
        showBackIcon();
        setTitle("学分申请");
        String conferenceStr = getIntent().getStringExtra("KEY_CONFERENCE");
        isLive = getIntent().getBooleanExtra("KEY_IS_LIVE", true);
        // The activity cannot work without a conference id, because every request below is keyed
        // on it, so a missing or unparsable extra ends the screen at once.
        conference = JsonUtils.fromJson(conferenceStr, Conference.class);
        if (conference == null || TextUtils.isEmpty(conference.getId())) {
            showToast("未获取到会议信息");
            finish();
            return;
        }
        finishedColor = ContextCompat.getColor(this, R.color.conf_credit_finish);
        unfinishedColor = ContextCompat.getColor(this, R.color.conf_credit_unfinish);

        amountPromptView = findViewById(R.id.tv_conf_credit_amount_prompt);
        amountView = findViewById(R.id.tv_conf_credit_amount);
        feeView = findViewById(R.id.tv_conf_credit_fee);
        liveWatchTimeView = findViewById(R.id.tv_conf_live_watch_time);
        signRecordContainer = findViewById(R.id.container_conf_credit_sign_record);
        confirmButton = findViewById(R.id.tv_conf_credit_confirm);
        signSuccessTimesView = findViewById(R.id.tv_conf_sign_success_times);
        signTimesView = findViewById(R.id.tv_conf_sign_times);
        watchTimeRequireView = findViewById(R.id.tv_conf_watch_time_require);
        timeRequireView = findViewById(R.id.tv_conf_time_require);

        confirmButton.setOnClickListener(this);

        // Each nested getter is wrapped on its own, so a null sub-object leaves just that value at
        // its default instead of aborting the whole screen setup.
        double credit = 0;
        try {
            credit = conference.getScoreTypeDTO().getScore();
        } catch (Exception ignored) {
        }
        amountView.setText(credit + "");
        String scoreTypeStr = "";
        try {
            scoreTypeStr = conference.getScoreTypeDTO().getScoreTypeStr();
        } catch (Exception ignored) {
        }
        amountPromptView.setText(scoreTypeStr);

        // A -1 default means "not configured", and the fee rule below treats it the same as zero.
        double tuitionFee = -1;
        double tuitionFeePoint = -1;
        boolean multi = false;
        try {
            tuitionFee = conference.getBaseInfo().getCredit_tuitionFee();
        } catch (Exception ignored) {
        }
        try {
            tuitionFeePoint = conference.getBaseInfo().getCredit_tuitionFeePoint();
        } catch (Exception ignored) {
        }
        try {
            multi = conference.getBaseInfo().getCreditMulti();
        } catch (Exception ignored) {
        }

        /**
         * 费用的显示规则
         * 学费与积分都不大于0时显示 免费
         * 只有学费时显示 ￥2.0，只有积分时显示 2.0积分
         * 两者都有时按是否可同时支付显示 ￥2.0+2.0积分 或 ￥2.0或2.0积分
         */
        String tuitionFeeStr = "￥" + tuitionFee;
        String tuitionFeePointStr = tuitionFeePoint + "积分";
        String desc = multi ? "+" : "或";
        // Worked cases: fee 2.0 with points -1 gives "￥2.0". Fee 2.0 and points 2.0 with multi
        // true give "￥2.0+2.0积分", and with multi false they give "￥2.0或2.0积分". Both at or below
        // zero give "免费". Clearing desc whenever either part is empty keeps a dangling "+" or "或"
        // out of the text.
        String freeText = tuitionFeeStr;
        if (tuitionFee <= 0) {
            freeText = "";
            desc = "";
        }
        if (tuitionFeePoint <= 0) {
            tuitionFeePointStr = "";
            desc = "";
        }
        if (tuitionFee <= 0 && tuitionFeePoint <= 0) {
            freeText = "免费";
        } else {
            freeText = freeText + desc + tuitionFeePointStr;
        }
        feeView.setText(freeText);

        int watchTime = 0;
        try {
            watchTime = conference.getBaseInfo().getDemandWatchTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String watchTimeStr;
        // Seconds become a readable duration. For example, 125 gives m=2, s=125-120=5, so "2分5秒".
        // 3725 gives h=1, m=(3725-3600)/60=2, s=3725-120-3600=5, so "1小时2分钟5秒". A negative value
        // shows "未知".
        if (watchTime < 0) {
            watchTimeStr = "未知";
        } else if (watchTime < 60) {
            watchTimeStr = watchTime + "秒";
        } else if (watchTime < 60 * 60) {
            int m = watchTime / 60;
            int s = watchTime - m * 60;
            watchTimeStr = m + "分" + s + "秒";
        } else {
            int h = watchTime / 3600;
            int m = (watchTime - h * 3600) / 60;
            int s = watchTime - m * 60 - h * 3600;
            watchTimeStr = h + "小时" + m + "分钟" + s + "秒";
        }

        watchTimeRequireView.setText("观看时长要求：" + watchTimeStr);

        int countSign = 0;
        try {
            countSign = conference.getCountSign();
        } catch (Exception ignored) {
        }
        signSuccessTimesView.setText("签到成功次数：" + countSign);

        // 签到结果可能为空，为空时视为未达标
        boolean notLeaveEarly = false;
        try {
            // A null sign-in flag either fails the unboxing, which is caught and leaves false, or
            // is false, so the user is shown as not reached.
            notLeaveEarly = conference.getSignIn();
        } catch (Exception ignored) {
        }
        if (notLeaveEarly) {
            signTimesView.setText("已达标");
            signTimesView.setTextColor(finishedColor);
        } else {
            signTimesView.setText("未达标");
            signTimesView.setTextColor(unfinishedColor);
        }

        boolean watchTimeAchived = false;
        try {
            watchTimeAchived = conference.getWatchTime();
        } catch (Exception ignored) {
        }
        if (watchTimeAchived) {
            timeRequireView.setText("已达标");
            timeRequireView.setTextColor(finishedColor);
        } else {
            timeRequireView.setText("未达标");
            timeRequireView.setTextColor(unfinishedColor);
        }

        // Live conferences need both the sign-in flag and the watch-time flag. Replay needs only
        // the sign-in flag, since watch time is not shown or checked there.
        if ((notLeaveEarly && watchTimeAchived && isLive) || notLeaveEarly && !isLive) {
            canApply = true;

        }
        if(!isLive){
            findViewById(R.id.id_watch_time_ll).setVisibility(View.GONE);
            findViewById(R.id.id_watch_time_arrived_ll).setVisibility(View.GONE);
        }

        // Both requests start only after the conference has been validated. Each one finishes the
        // activity if its request fails.
        loadSignRecords();
        queryJoinRecord();
    }

    /**
     * Serializes the conference into the extra that onCreate parses back. Starting for a result
     * lets the caller see RESULT_OK after a successful paid application.
     */
    public static void launchLive(Activity activity, Conference conference, int requestCode) {
        Intent intent = new Intent(activity, ConferenceCreditApplyActivity.class);
        intent.putExtra("KEY_CONFERENCE", JsonUtils.toJson(conference));
        intent.putExtra("KEY_IS_LIVE", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as launchLive, but replay mode drops the watch-time requirement.
     */
    public static void launchReplay(Activity activity, Conference conference, int requestCode) {
        Intent intent = new Intent(activity, ConferenceCreditApplyActivity.class);
        intent.putExtra("KEY_CONFERENCE", JsonUtils.toJson(conference));
        intent.putExtra("KEY_IS_LIVE", false);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a still-visible dialog from outliving the activity window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.tv_conf_credit_confirm) {
            if (canApply) {
                //isOnlineSale 是否为线上购买学分, rewardStatus 学分支付状态
                boolean isOnlineSale = false;
                try {
                    isOnlineSale = conference.getBaseInfo().getCreditOnlineSale();
                } catch (Exception ignored) {
                }
                String rewardStatus = null;
                try {
                    rewardStatus = conference.getStatus().getCreditPayStatus();
                } catch (Exception ignored) {
                }
                // An order is created only when credit is sold online and not yet paid. An already
                // paid or free credit goes straight to the apply endpoint.
                if (isOnlineSale && !TextUtils.equals(rewardStatus, "pay_success")) {
                    createCreditOrder();
                } else {
                    ApplyCreditCommand ApplyCreditCommand = new ApplyCreditCommand();
                    ApplyCreditCommand.setConferenceId(conference.getId());
                    // The response is handled by ConferenceCreditApplyListener, which is given
                    // this activity.
                    PostEngine.requestObject("/conference/apply/credit", ApplyCreditCommand, new ConferenceCreditApplyListener(ConferenceCreditApplyActivity.this));
                }

            } else {
                // Live mode offers replay as a way to still qualify. In replay mode canApply is
                // false only when the sign-in flag is not true, so the toast is what the user
                // sees.
                if (isLive) {
                    popupWindow = new CreditApplyDialog(this, "您的参会表现无法申请学分，您可以回看视频后继续申请。", dialogClickListener);
                    popupWindow.setConfirmText("回看视频");
                    popupWindow.show();
                } else {
                    if (conference != null && (conference.getSignIn() == null || !conference.getSignIn())) {
                        showToast("签到次数未达标");
                    }
                }
            }
        }
    }

    /**
     * Creates a credit order for this conference and user, then opens the pay flow with request
     * code 289, which onActivityResult matches to read the payment outcome.
     */
    public void createCreditOrder() {
        CreateConferenceOrderCommand command = new CreateConferenceOrderCommand();
        command.setConferenceId(conference.getId());
        command.setUserId(user.getId());
        command.setBusinessType("credit");
        showLoading();
        PostEngine.requestObject(ConferenceUrls.ORDER_CREATE, command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                dismissProgressDialog();
                showToast(jsonResultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                dismissProgressDialog();
                SingleBusinessOrderDTO singleBusinessOrderDTO = jsonResultO.getObject(SingleBusinessOrderDTO.class);
                if (singleBusinessOrderDTO != null) {
                    //余额与积分不足时的自定义提示
                    singleBusinessOrderDTO.setBalanceAlert(PayAlertDTO.msg("您的心愿余额不足，请确认余额之后再申请学分。", "您的心愿余额不足，请选择其它支付渠道申请学分。"));
                    singleBusinessOrderDTO.setPointAlert(PayAlertDTO.msg("您的积分不足，请确认积分之后再申请学分。", "您的积分余额不足，请选择其它支付渠道申请学分。"));
                    singleBusinessOrderDTO.setDomainId(conference.getId());
                    singleBusinessOrderDTO.setConferenceBusinessType("credit");
                    PayUtils.startPay(ConferenceCreditApplyActivity.this, singleBusinessOrderDTO, 289);
                } else {
                    showToast("订单创建失败!");
                }
            }
        });
    }

    /**
     * Fetches this user's single join record for the conference (RESULT_TYPE_UNIQUE). A null
     * record means the user never registered, and the screen closes. Otherwise the live watch time
     * from the record is shown.
     */
    public void queryJoinRecord() {
        //是否参加会议
        user = getCurrentUser();
        ConferenceJoinRecordQO conferenceJoinRecordQO = new ConferenceJoinRecordQO();
        ConferenceQO conferenceQO = new ConferenceQO();
        conferenceQO.setId(conference.getId());
        conferenceJoinRecordQO.setConferenceQO(conferenceQO);
        conferenceJoinRecordQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        conferenceJoinRecordQO.setUserId(user.getId());
        showLoading();
        PostEngine.requestObject("/conference/join/query", conferenceJoinRecordQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                showToast(jsonResultO.getMessage());
                finish();
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                dismissProgressDialog();
                ConferenceJoinRecord joinRecord = jsonResultO.getObject(ConferenceJoinRecord.class);
                if (joinRecord != null) {
                    int liveWatchTime = 0;
                    try {
                        liveWatchTime = joinRecord.getLiveWatchTime();
                    } catch (Exception e) {
                    }
                    showLiveWatchTime(liveWatchTime);
                } else {
                    showToast("没有报名，无法申请学分！");
                    finish();
                }
            }
        });
    }

    /**
     * Fetches every sign-in record for this user and conference and rebuilds the list rows. It
     * runs again after request code 12 returns.
     */
    public final void loadSignRecords() {
        ConferenceSignInRecordQO conferenceSignInRecordQO = new ConferenceSignInRecordQO();
        conferenceSignInRecordQO.setConferenceId(conference.getId());
        conferenceSignInRecordQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        conferenceSignInRecordQO.setUserId(user.getId());
        PostEngine.requestObject("/conference" + ConferenceUrls.C_QUERY_SIGN_IN_RECORDS, conferenceSignInRecordQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                showToast(jsonResultO.getMessage());
                finish();
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                List<ConferenceSignDTO> conferenceSignDTOS = jsonResultO.getList(ConferenceSignDTO.class);
                // Clearing first keeps a reload from appending duplicate rows.
                signRecordContainer.removeAllViews();
                for (int i = 0; i < conferenceSignDTOS.size(); i++) {
                    ConferenceSignDTO conferenceSignDTO = conferenceSignDTOS.get(i);
                    View view = LayoutInflater.from(ConferenceCreditApplyActivity.this).inflate(R.layout.item_conf_list_sign_record, null);
                    TextView signDateView = view.findViewById(R.id.tv_conf_credit_sign_date);
                    TextView signStateView = view.findViewById(R.id.tv_conf_credit_sign_state);
                    signDateView.setText(dateFormat.format(conferenceSignDTO.getStartTime()));
                    String signResult = conferenceSignDTO.getSignResult();
                    // Only "success" gets the reached colour. "overtime" (late sign-in) is
                    // labelled but keeps the not-reached colour, and any other or null result
                    // shows as failed.
                    int color = unfinishedColor;
                    if (TextUtils.equals(signResult, "no_sign")) {
                        signStateView.setText("未签到");
                    } else if (TextUtils.equals(signResult, "success")) {
                        signStateView.setText("签到成功");
                        color = finishedColor;
                    } else if (TextUtils.equals(signResult, "overtime")) {
                        signStateView.setText("已补签");
                    } else {
                        signStateView.setText("签到失败");
                    }
                    signStateView.setTextColor(color);
                    try {
                        ((ViewGroup) view.getParent()).removeAllViews();
                    } catch (Exception e) {
                    }
                    signRecordContainer.addView(view);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 289 is the code given to PayUtils.startPay. RESULT_OK means the pay screen returned data
        // for handleResult to interpret.
        if (requestCode == 289 && resultCode == RESULT_OK) {
            PayUtils.handleResult(data, new PayCallback() {
                @Override
                public void onSuccess() {
                    // A non-cancelable dialog makes the user acknowledge the submission. Only then
                    // is RESULT_OK set for the caller and the screen closed.
                    new AlertDialog.Builder(ConferenceCreditApplyActivity.this)
                            .setTitle("提示")
                            .setMessage("申请已提交!")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }

                @Override
                public void onCancel() {
                    showToast("您取消了支付!");
                    finish();
                }

                @Override
                public void onFail(String message) {
                    showToast("支付失败:" + message);
                    finish();
                }
            });
        } else if (requestCode == 12) {
            queryJoinRecord();
            loadSignRecords();
        }
    }


    /**
     * 回看视频弹窗的点击监听
     */

    public View.OnClickListener dialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final int id = v.getId();
            if (id == R.id.tv_cancel) {
                popupWindow.dismiss();
            } else if (id == R.id.tv_confirm) {
                popupWindow.dismiss();
                ConferenceCreditApplyActivity.this.finish();
                Intent intent = new Intent(ConferenceCreditApplyActivity.this, ConfLiveVideoActivity.class);
                intent.putExtra("conference_data", JsonUtils.toJson(conference));
                ConferenceCreditApplyActivity.this.startActivity(intent);
            }
        }
    };

    /**
     * Uses the same seconds-to-text rule as the required watch time in onCreate. For example, 59
     * gives "59秒" and 3600 gives "1小时0分钟0秒".
     */
    public final void showLiveWatchTime(int liveWatchTime) {
        String liveWatchTimeStr;
        if (liveWatchTime < 0) {
            liveWatchTimeStr = "未知";
        } else if (liveWatchTime < 60) {
            liveWatchTimeStr = liveWatchTime + "秒";
        } else if (liveWatchTime < 60 * 60) {
            int m = liveWatchTime / 60;
            int s = liveWatchTime - m * 60;
            liveWatchTimeStr = m + "分" + s + "秒";
        } else {
            int h = liveWatchTime / 3600;
            int m = (liveWatchTime - h * 3600) / 60;
            int s = liveWatchTime - m * 60 - h * 3600;
            liveWatchTimeStr = h + "小时" + m + "分钟" + s + "秒";
        }
        liveWatchTimeView.setText(liveWatchTimeStr);
    }
}
