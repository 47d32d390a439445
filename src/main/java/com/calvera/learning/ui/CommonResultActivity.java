/*
 * Shows one learning project's result for the signed-in medical worker: the course title, the
 * score, the valid period and progress, the worker's profile, and bottom buttons for enrolling,
 * applying for points and opening a credit proof. onCreate takes the project from the Intent,
 * draws what it already has, then starts two independent loads, loadSchedule and loadWorker. Both
 * write shared fields (schedule, learning, isInfoComplete) and both end in updateActionButtons, so
 * the buttons are worked out again after each reply. Clicks send requests whose replies go to
 * listener classes that hold this activity, or start payment, whose result returns through
 * onActivityResult and reloads the schedule. On back, the current learning is handed to the caller
 * as JSON.
 */
package com.calvera.learning.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.popup2.BasePopup;
import app.learning.api.LearningUrls;
import app.learning.api.LearningNetApi;

import blockslot.Blockslot;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baseresource.base.BaseMedicalWorkerActivity;
import com.calvera.learning.R;
import com.calvera.learning.model.command.ApplyPointCommand;
import com.calvera.learning.model.command.CreateLearningOrderCommand;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningApplyOrder;
import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.model.entity.UserLearningSchedule;
import com.calvera.learning.model.qo.LearningApplyRecordQO;
import com.calvera.learning.model.qo.LearningProveQO;
import com.calvera.learning.model.qo.LearningQO;
import com.calvera.learning.model.qo.UserLearningScheduleQO;
import com.calvera.learning.ui.view.JustifyTextView;

import app.api.AppCore;
import app.learning.service.LearningService;
import app.learning.listeners.ApplyResultListener;
import app.learning.listeners.LoginClickListener;
import app.learning.listeners.CommonResultObserver;
import app.learning.listeners.ScheduleRequestListener;
import app.pay.util.PayUtils;
import app.pay.callback.PayCallback;
import app.core.base.util.json.JsonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

import router.Router;
import router.Router2;

import java.text.SimpleDateFormat;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

/**
 * 通用 学习结果 界面
 */
public class CommonResultActivity extends BaseMedicalWorkerActivity implements View.OnClickListener {

    /**
     * 数据
     */
    public String learningId;        // 学习项目的id
    /**
     * Parsed from the "learning_data" extra; if that is absent, loadSchedule later adopts the
     * Learning carried by the schedule.
     */
    public Learning learning;
    /**
     * Stays null until loadSchedule succeeds; while null, updateActionButtons shows none of the
     * enrol, point or proof buttons.
     */
    public UserLearningSchedule schedule;
    /**
     * Formats the begin and end dates as a four-digit year, month and day joined by dots;
     * SimpleDateFormat is not thread-safe, so it is only used from UI callbacks here.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Written only by onWorkerLoaded from fillWorkerInfo's result; it stays false until the worker
     * load returns, which keeps every point and proof button hidden.
     */
    public boolean isInfoComplete = false;


    /**
     * view布局
     */
    public TextView tvUserInfoPrompt;                 // 完善个人信息提示
    public TextView tvName, tvHospital, tvOffice, tvMobile;        // 姓名，医院，科室,手机
    public TextView tvCredit;                 // 学分账户：
    public TextView tvModify;                 // 修改按钮


    /**
     * UI -- 课程进度
     */
    public TextView tvTitle, tvScore, tvValidTime, tvSchedule;     // 学习项目名称，学分，有效时间，学习进度
    /**
     * ll_prove is the proof area shown once points have been applied for; creditCheck is shown
     * inside it only in the yancheng build.
     */
    public View ll_prove, creditCheck;
    public TextView rl_wait_check;   // 待审核提示
    public ImageView ima_certificate;   // 学分证书
    /**
     * UI -- 底部按钮
     */
    public TextView tvApplyPrompt;   // 报名提示
    public TextView tvApply;         // 报名按钮
    public TextView tvApplyPoint;    // 申请学分按钮
    public TextView tvGenerateProve; // 生成证明按钮

    /**
     * 弹出提示框
     */
    public BasePopup confirmDialog;

    public AlertDialog alertDialog;

    /**
     * 学分证明 网址
     */
    public String proveUrl;

    /**
     * 显示课程信息，成绩信息
     */
    public final void showLearningInfo() {
        // learning can be null when the Intent carried no JSON and the schedule has not arrived
        // yet; the reload after loadSchedule fills the views later.
        if (learning == null) {
            return;
        }
        //显示课程名称,学分,有效时间
        tvTitle.setText(learning.getBaseInfo().getTitle());
        // Builds the score line as the score type text, a colon and the score value.
        tvScore.setText(learning.getScoreTypeDTO().getScoreTypeStr() + ":  " + learning.getScoreTypeDTO().getScore());
        String start = dateFormat.format(learning.getBaseInfo().getBeginDate());
        String end = dateFormat.format(learning.getBaseInfo().getEndDate());
        tvValidTime.setText("有效时间:   " + start + "-" + end);
        // On the first call from onCreate, schedule is still null, so getCurrentFinishSort throws;
        // the catch leaves the progress line empty until loadSchedule calls this again.
        try {
            //显示课程进度
            int curr = schedule.getCurrentFinishSort();
            int total = learning.getStatus().getResourceMaxSort();
            // For example, total 12 and curr 5 give "学习进度:  总共12课，已学完5课".
            tvSchedule.setText("学习进度:  总共" + total + "课，已学完" + curr + "课");

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 重新加载 计划
     */
    public final void loadSchedule() {
        //请求 课程 计划
        UserLearningScheduleQO scheduleQO = new UserLearningScheduleQO();
        // Asks for a single object rather than a list, so the reply is read with getObject.
        scheduleQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // Fetching the learning makes the returned schedule carry a Learning; the success handler
        // needs it to fill or update this.learning.
        scheduleQO.setFetchLearning(true);
        scheduleQO.setFetchUser(true);
        scheduleQO.setLearningId(learningId);
        scheduleQO.setUserId(getCurrentUser().getId());
        // A failed request changes nothing: schedule, learning and the buttons keep their previous
        // state.
        PostEngine.requestObject(LearningUrls.queryScheduleUrl, scheduleQO, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {

            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                // A null schedule returns before any view is touched, so the buttons keep their
                // previous state.
                schedule = jsonResultO.getObject(UserLearningSchedule.class);
                if (schedule == null) {
                    return;
                }
                try {
                    Learning jsonLearning = schedule.getLearning();
                    // An existing learning is kept and only its resource max sort is refreshed;
                    // this keeps local changes such as the "pay_success" order status set in
                    // buildPaySuccessDialog. A null status on either side throws and is caught.
                    if (learning == null) {
                        learning = jsonLearning;
                    } else {
                        learning.getStatus().setResourceMaxSort(jsonLearning.getStatus().getResourceMaxSort());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //显示课程进度,课程详情
                showLearningInfo();
                //更新底部按钮
                updateActionButtons();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_result);
        //title
        setTitle("学习结果");
        showBackIcon();

        //接收学习资源的ID,学习的数据JSON
        Intent intent = getIntent();
        // The id extra is only a fallback; the id inside the parsed learning JSON overrides it
        // below.
        learningId = intent.getStringExtra("learning_id");
        String learningJsonString = intent.getStringExtra("learning_data");
        String msgx = "learning===" + learningJsonString;
        // A missing or empty JSON string is expected to give a null learning, which leaves the id
        // extra as the only source.
        this.learning = JsonUtils.fromJson(learningJsonString, Learning.class);
        msgx = "learning===" + JsonUtils.toJson(learning);
        StringIdBaseEntity learningEntity = learning;
        if (learningEntity != null) {
            learningId = learningEntity.getId();
        }
        //如果没有id,finish
        if (learningId == null) {
            // With no id from either extra, nothing can be queried, so the screen closes before
            // any view is looked up.
            finish();
            return;
        }


        tvUserInfoPrompt = (TextView) findViewById(R.id.tv_user_info_prompt);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvHospital = (TextView) findViewById(R.id.tv_hospital);
        tvOffice = (TextView) findViewById(R.id.tv_office);
        tvMobile = (TextView) findViewById(R.id.tv_mobile);
        tvCredit = (TextView) findViewById(R.id.tv_credit);
        tvModify = (TextView) findViewById(R.id.tv_learning_modify);
        tvModify.setOnClickListener(this);

        tvTitle = (TextView) findViewById(R.id.tv_learning_title);
        tvScore = (TextView) findViewById(R.id.tv_score);
        tvValidTime = (TextView) findViewById(R.id.tv_valid_time);
        tvSchedule = (TextView) findViewById(R.id.tv_learning_schedule);
        tvApplyPrompt = (TextView) findViewById(R.id.tv_learning_apply_prompt);
        tvApply = (TextView) findViewById(R.id.tv_learning_apply);
        tvApply.setOnClickListener(this);
        tvApplyPoint = (TextView) findViewById(R.id.tv_learning_apply_point);
        tvApplyPoint.setOnClickListener(this);

        ll_prove = findViewById(R.id.ll_learning_result_code);
        tvGenerateProve = (TextView) findViewById(R.id.tv_learning_generate_prove);
        rl_wait_check = (TextView) findViewById(R.id.tv_learning_wait_check_hint);
        creditCheck = this.findViewById(R.id.tv_learning_credit_check);
        // The credit-check view gets its own listener class that holds this activity instead of
        // going through onClick.
        creditCheck.setOnClickListener(new LoginClickListener(this));
        ima_certificate = (ImageView) findViewById(R.id.ima_learning_credit_certificate);

        //显示课程信息和成绩信息
        showLearningInfo();
        //重新加载 课程 计划
        loadSchedule();
        //重新加载 医务人员信息
        loadWorker();


    }

    /**
     * Called from onCreate after loadSchedule has been started; its reply is the only thing that
     * sets isInfoComplete.
     */
    public void loadWorker() {
        //未登陆则关闭
        if (TextUtils.isEmpty(getCurrentUser().getId())) {
            // A user with an empty id counts as not signed in, and the screen closes without
            // loading anything.
            finish();
            return;
        }

        // The worker data is loaded by a service that Blockslot looks up from the string key; both
        // outcomes go through onWorkerLoaded.
        Blockslot.invokeS("user#loadMedicalWorkerData", getCurrentUser().getId(), new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                // A failed load passes null, which makes fillWorkerInfo return false, so the
                // "complete your info" prompt shows and the point buttons stay hidden.
                onWorkerLoaded(CommonResultActivity.this, null);
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                // A reply without a worker object gives null here and is handled the same way as a
                // failure.
                MedicalWorker worker = resultO.getObject(MedicalWorker.class);
                onWorkerLoaded(CommonResultActivity.this, worker);
            }
        });
    }


    /**
     * 设置 底部按钮
     */
    public final void updateActionButtons() {
        // Returns before touching any view, so the buttons keep their layout defaults until a
        // learning is known.
        if (learning == null) {
            return;
        }

        // 全部隐藏
        ll_prove.setVisibility(View.GONE);
        // Everything starts hidden, so each call rebuilds the button state from the current fields
        // alone, whatever an earlier call showed.
        ima_certificate.setVisibility(View.GONE);
        tvGenerateProve.setVisibility(View.GONE);
        tvApplyPrompt.setVisibility(View.GONE);
        tvApply.setVisibility(View.GONE);
        tvApplyPoint.setVisibility(View.GONE);
        // Set true only on the branch where the enrol button is not needed; it unlocks the point
        // and proof buttons below.
        boolean isShow = false;
        // All three must hold: the schedule has loaded, the profile is complete, and the project's
        // status allows applying for points (a null flag counts as false).
        if (schedule != null && isInfoComplete && learning.getStatus() != null && learning.getStatus().getApplyPoint() != null && learning.getStatus().getApplyPoint()) {
            // A pay-after project that is not yet paid shows only the enrol button and its prompt,
            // and only once the course is finished; after payment, "pay_success" routes it to the
            // else branch.
            if (TextUtils.equals(learning.getSaleMethod(), "sale_after") && !TextUtils.equals("pay_success", learning.getLearningOrderStatus())) {
                if (schedule.getFinish() != null && schedule.getFinish()) {
                    tvApply.setVisibility(View.VISIBLE);
                    tvApplyPrompt.setVisibility(View.VISIBLE);
                }
            } else {
                // Projects with any other sale method, or pay-after projects already paid, go on
                // to the point and proof logic.
                isShow = true;
            }
        }
        if (isShow) {
            // A finished schedule leads to either the proof area or the apply-for-points button;
            // an unfinished one still shows apply-for-points.
            if (schedule.getFinish() != null && schedule.getFinish()) {
                // 成绩已录入 2种情况
                if (schedule.getApplyPoint() != null && schedule.getApplyPoint()) {
                    // 已申请学分 ==》生成证明
                    ll_prove.setVisibility(View.VISIBLE);
                    // The generate-proof button only gets its click listener and appears when the
                    // schedule allows a certificate; otherwise the proof area shows without it.
                    if (schedule.getCanApplyCertificate()) {
                        tvGenerateProve.setOnClickListener(this);
                        tvGenerateProve.setVisibility(View.VISIBLE);
                    }
                    tvApplyPoint.setVisibility(View.GONE);
                } else {
                    // 未申请学分 ==》申请学分
                    ima_certificate.setVisibility(View.GONE);
                    ll_prove.setVisibility(View.GONE);
                    tvGenerateProve.setVisibility(View.GONE);
                    tvApplyPoint.setVisibility(View.VISIBLE);
                }
            } else {
                // 成绩未录入
                tvApplyPoint.setVisibility(View.VISIBLE);
            }
        }
        // ll_prove is visible only when points have already been applied for, so the credit-check
        // and waiting hints are tied to that state.
        if (ll_prove.getVisibility() == View.VISIBLE) {
            // The package name picks the build variant. In the "com.calvera.yancheng" build the
            // certificate image replaces the generate-proof text button when a certificate can be
            // applied for.
            boolean hasAppIdentity = TextUtils.equals(getPackageName(), "com.calvera.yancheng");
            if (hasAppIdentity) {
                // In this build, the credit-check entry replaces the waiting-for-review hint.
                creditCheck.setVisibility(View.VISIBLE);
                rl_wait_check.setVisibility(View.GONE);
                if (schedule.getCanApplyCertificate()) {
                    ima_certificate.setOnClickListener(this);
                    ima_certificate.setVisibility(View.VISIBLE);
                    tvGenerateProve.setVisibility(View.GONE);
                }
            } else {

                creditCheck.setVisibility(View.GONE);
                rl_wait_check.setVisibility(View.VISIBLE);

            }

            //焦作
            if (TextUtils.equals(getPackageName(), "com.calvera.jiaozuo")) {
                rl_wait_check.setVisibility(View.GONE);
            }
        } else {
            // Without the proof area, both hints are hidden so they do not linger from an earlier
            // call.
            creditCheck.setVisibility(View.GONE);
            rl_wait_check.setVisibility(View.GONE);
        }

    }

    /**
     * 创建 课程订单
     *
     * @param applyRecord 课程报名记录
     */
    public final void createLearningOrder(LearningApplyRecord applyRecord) {
        // The order is tied to the user and the enrolment record; a null record throws here before
        // any request is sent.
        CreateLearningOrderCommand createLearningOrderCommand = new CreateLearningOrderCommand();
        createLearningOrderCommand.setUserId(getCurrentUser().getId());
        createLearningOrderCommand.setApplyRecordId(applyRecord.getId());
        PostEngine.requestObject(LearningUrls.createOrderUrl, createLearningOrderCommand, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                // The caller is expected to have shown a progress dialog; both outcomes dismiss it
                // first.
                dismissProgressDialog();
                showToast(jsonResultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                dismissProgressDialog();
                LearningApplyOrder order = jsonResultO.getObject(LearningApplyOrder.class);
                // The payment order is tagged with this project's id before payment starts; the
                // payment result comes back to onActivityResult under REQ_PAY.
                order.getPaymentOrder().setDomainId(learningId);
                PayUtils.startPayOrder(CommonResultActivity.this, order.getPaymentOrder(), REQ_PAY);
            }
        });
    }

    /**
     * Request code that links the payment screen's result to the REQ_PAY branch of
     * onActivityResult.
     */
    private static final int REQ_PAY = 294;

    /**
     * 处理 付款 返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_PAY:  //处理付费返回

                // Only RESULT_OK is passed on to PayUtils; other result codes are ignored without
                // any message.
                if (resultCode == RESULT_OK) {
                    PayUtils.handleResult(data, new PayCallback() {
                        @Override
                        public void onCancel() {
                            showToast("您取消了支付!");
                        }

                        @Override
                        public void onSuccess() {
                            // A successful payment only shows the dialog; the state is refreshed
                            // when that dialog is confirmed.
                            buildPaySuccessDialog();
                        }

                        @Override
                        public void onFail(String message) {
                            showToast("支付失败:" + message);
                        }
                    });


                }
                break;
            default:
                break;
        }

    }

    /**
     * The dialog cannot be cancelled, so the refresh in its OK handler always runs before the user
     * goes on.
     */
    public final void buildPaySuccessDialog() {
        //支付成功，提示
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("支付成功").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                Learning payedLearning = learning;
                if (payedLearning != null) {
                    // Marking the local copy as paid stops updateActionButtons from taking the
                    // unpaid pay-after branch; loadSchedule keeps this object and only copies the
                    // max sort.
                    payedLearning.setLearningOrderStatus("pay_success");
                }
                loadSchedule();
            }
        }).setCancelable(false).create().show();
    }

    @Override
    public void onBackPressed() {
        // Returns the possibly updated learning, including a local payment status, to the caller
        // as JSON under the same key it was received with.
        Intent intent = new Intent();
        intent.putExtra("learning_data", JsonUtils.toJson(learning));
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        // Each id is checked in its own if; ids are distinct, so one click matches at most one
        // branch.
        super.onClick(v);
        //去修改
        if (v.getId() == R.id.tv_learning_modify) {
            // 修改 个人信息
            Router.Holder.INSTANCE.open("calvera://biz/doctor/apply", null);
        }

        //我要报名
        if (v.getId() == R.id.tv_learning_apply) {
            // Enrolling first looks up this user's enrolment record for the project;
            // ApplyResultListener handles the reply.
            LearningQO learningQO = new LearningQO();
            learningQO.setId(learningId);
            learningQO.setFetchLearningStatus(true);
            //查询报名记录
            LearningApplyRecordQO learningApplyRecordQO = new LearningApplyRecordQO();
            learningApplyRecordQO.setUserId(getCurrentUser().getId());
            learningApplyRecordQO.setLearningQO(learningQO);
            learningApplyRecordQO.setFetchLearning(true);
            learningApplyRecordQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            showLoading();
            PostEngine.requestObject("/learning/apply_record/query", learningApplyRecordQO, new ApplyResultListener(this));

        }
        //申请学分
        if (v.getId() == R.id.tv_learning_apply_point) {
            // The apply-points button is only made visible after updateActionButtons has checked
            // that learning is non-null, so getId does not see null here.
            StringIdBaseEntity learningEntity = learning;
            ApplyPointCommand applyPointCommand = new ApplyPointCommand();
            applyPointCommand.setLearningId(learningEntity.getId());
            showLoading();
            PostEngine.requestObject(LearningUrls.applyPointUrl, applyPointCommand, new ScheduleRequestListener(this));
        }
        //申请学分证明
        if (v.getId() == R.id.tv_learning_generate_prove || v.getId() == R.id.ima_learning_credit_certificate) {
            // A proof URL cached from an earlier certificate request opens straight in a browser
            // without another request.
            if (!TextUtils.isEmpty(proveUrl)) {
                Uri uri = Uri.parse(proveUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return;
            }
            // Otherwise the proof is queried on an IO thread, and the result is delivered on the
            // main thread to CommonResultObserver.
            LearningProveQO qo = new LearningProveQO();
            qo.setProjectId(learningId);
            qo.setType("learning");
            AppCore.getInstance().getDataSource().create(LearningService.class).queryProve(qo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommonResultObserver(CommonResultActivity.this));

        }
        //修改个人信息
        if (v.getId() == R.id.learing_dialog_personal_data_modify) {
            // Both dialog buttons exist only after showPersonalDataDialog has built confirmDialog,
            // so confirmDialog is set whenever these ids are clicked.
            confirmDialog.dismiss();
            Router2.route("calvera://biz/doctor/apply").start((Context) this);
            return;
        }

        //申请学分证书
        if (v.getId() == R.id.conference_dialog_personal_data_confirm) {
            confirmDialog.dismiss();
            // Creates the credit certificate for this project; the returned URL is cached in
            // proveUrl, so later taps on the proof buttons skip the request.
            LearningNetApi.createCreditCertificate(new BaseDataObserver() {
                @Override
                public void onDataError(DataException dataException) {
                    showToast(dataException.getMessage());
                }

                @Override
                public void onNext(Object o) {
                    // The result is cast to String; an empty or null URL shows a toast instead of
                    // opening a browser.
                    String url = (String) o;
                    proveUrl = url;
                    if (TextUtils.isEmpty(proveUrl)) {
                        showToast("无法获取网址");
                    } else {
                        openUrl(proveUrl);
                    }
                }
            }, learningId, "learning");
            return;
        }

    }

    /**
     * 加载完用户信息后更新界面
     *
     * @param activity 当前界面
     * @param worker   医务人员信息
     */
    public static void onWorkerLoaded(CommonResultActivity activity, MedicalWorker worker) {
        //显示用户信息
        activity.isInfoComplete = activity.fillWorkerInfo(worker);
        // The prompt asking the user to complete their info is shown exactly when fillWorkerInfo
        // reports missing data.
        if (activity.isInfoComplete) {
            activity.tvUserInfoPrompt.setVisibility(View.GONE);
        } else {
            activity.tvUserInfoPrompt.setVisibility(View.VISIBLE);
        }
        //设置底部按钮
        activity.updateActionButtons();
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW for it.
     */
    public final void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);

    }

    /**
     * 显示 用户信息，查看 个人信息是否完善
     *
     * @return 个人信息是否完善
     */
    public boolean fillWorkerInfo(MedicalWorker worker) {
        // A null worker, or a null base info or contact info, throws inside the try; the catch
        // leaves valid false and the text views only partly filled.
        boolean valid = false;
        try {
            String name = worker.getBaseInfo().getName();
            String hospital = worker.getHospitalName();
            String office = worker.getAdministrativeOfficeName();
            String mobile = worker.getContactInfo().getMobile();
            String credit = worker.getCreditCardNo();

            tvName.setText(name);
            tvHospital.setText(hospital);
            tvOffice.setText(office);
            tvMobile.setText(mobile);
            tvCredit.setText(credit);
            // All five fields must be non-empty, credit card number included, for the profile to
            // count as complete.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(hospital) && !TextUtils.isEmpty(office) && !TextUtils.isEmpty(mobile) && hasText(credit)) {
                valid = true;
            } else {
                valid = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The credit container is shown after every call, whether the data was valid or the load
        // failed.
        findViewById(R.id.ll_learning_credit_container).setVisibility(View.VISIBLE);
        return valid;
    }

    /**
     * True for any non-null, non-empty string.
     */
    public boolean hasText(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 展示 个人信息确认，弹出提示框
     */
    public final void showPersonalDataDialog(final List<List<String>> infoList) {

        // Each inner list is one row: its first entry is a label and the rest are values shown
        // after " : ".
        confirmDialog = new BasePopup(this) {
            @Override
            public View createContentView() {
                View convertView = CommonResultActivity.this.getLayoutInflater().inflate(R.layout.dialog_learning_personal_data_confirm_new, null);
                LinearLayout container = (LinearLayout) convertView.findViewById(R.id.learing_dialog_personal_data_container);
                for (List<String> infoS : infoList) {

                    LinearLayout line = new LinearLayout(CommonResultActivity.this);
                    LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Each row is a horizontal line placed 20 pixels below the one above it.
                    lineParam.topMargin = 20;
                    line.setLayoutParams(lineParam);
                    line.setOrientation(LinearLayout.HORIZONTAL);
                    //查找第一列中最长的文字
                    String maxLengString = "";
                    // Scans the first entry of every row to find the longest label so all labels
                    // share one width; with "<=", a later label of equal length wins. For example,
                    // "Name" and "Mobile" give "Mobile".
                    for (List<String> infoSi : infoList) {
                        for (int i = 0; i < infoSi.size(); i++) {
                            //确保是第一列数据
                            if (i == 0) {
                                //记录最长的字符串
                                if (maxLengString.length() <= infoSi.get(i).length()) {
                                    maxLengString = infoSi.get(i);
                                }

                            }
                        }
                    }
                    for (int i = 0; i < infoS.size(); i++) {
                        // Empty entries are skipped, so a row with an empty label shows only its
                        // values.
                        if (TextUtils.isEmpty(infoS.get(i))) {
                            continue;
                        }

                        if (i == 0) {
                            JustifyTextView text = new JustifyTextView(CommonResultActivity.this);
                            text.setText(infoS.get(i));
                            // Widens each label to fit the longest label, which lines up the
                            // values of all rows.
                            text.fitWidthToText(text, maxLengString);//adjust the width of the textView to the longest text of the first column
                            text.setTextColor(CommonResultActivity.this.getResources().getColor(R.color.text_global_dark));
                            line.addView(text);
                        } else {
                            TextView text = new TextView(CommonResultActivity.this);
                            text.setText(" : " + infoS.get(i));
                            text.setTextColor(CommonResultActivity.this.getResources().getColor(R.color.text_global_content));
                            line.addView(text);
                        }
                    }
                    container.addView(line);
                }

                //修改个人信息
                convertView.findViewById(R.id.learing_dialog_personal_data_modify).setOnClickListener(CommonResultActivity.this);
                //立即申请
                convertView.findViewById(R.id.conference_dialog_personal_data_confirm).setOnClickListener(CommonResultActivity.this);

                return convertView;
            }
        };
        // The popup takes 80% of the width.
        confirmDialog.setSizeRatio(0.8f, 0.0f);
        // The popup is centred and the screen behind it is dimmed by half.
        confirmDialog.showAt(Gravity.CENTER).setDimAmount(0.5f);


    }


}
