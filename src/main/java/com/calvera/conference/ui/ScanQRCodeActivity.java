/*
 * Handles scanned QR codes for conference check-in. Each scan's text goes to showResult, which
 * takes one of three paths. It forwards the text to QRCodeSuccessActivity as a venue code, or in
 * auto mode opens ScanQRCodeResultActivity and keeps scanning, or signs the attendee in on this
 * screen. The manual path posts a sign-in command, then queries that attendee's sign-in count, and
 * shows both in a UserInfoPopup. The static signInCommand builds the command for both this screen
 * and the auto result screen.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.conference.dialog2.UserInfoPopup;
import app.conference.listener2.ScanQRCodeCallbackListener;
import app.conference.listener2.ScanQRCodeStartDialogListener;
import app.conference.listener2.ScanQRCodeStopDialogListener;
import app.core.base.util.json.JsonUtils;
import app.shared.conference.ConferenceUrls;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.baseresource.common.zxing.base.BaseViewZxingActivity;
import com.calvera.conference.model.command.user.OperateSignInCommand;
import com.calvera.conference.model.entity.ConferenceSignQRCodeDTO;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.model.qo.ConferenceSignInRecordQO;
import com.google.zxing.Result;

/**
 * 扫码签到：扫描参会人员的签到码为其签到（手动模式弹出人员信息，自动模式显示签到结果页并继续扫描），
 * 或扫描会场的签到码为自己签到。
 */
public class ScanQRCodeActivity extends BaseViewZxingActivity {

    /**
     * Read from the intent extras in onCreate and passed into every sign-in request and child
     * screen; it is null when the extra is absent.
     */
    public String conferenceId;
    public String conferenceTitle;
    /**
     * 自动签到：前置摄像头，扫到即签到并显示结果页
     */
    public boolean autoSign;
    /**
     * Built once in onCreate and shown again from the title bar's right button, so the mode can be
     * switched at any time while scanning.
     */
    public AlertDialog dialog;
    public UserInfoPopup userInfoPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conferenceId = getIntent().getStringExtra("conference_id");
        conferenceTitle = getIntent().getStringExtra("conference_title");
        setTitleLabel(TextUtils.isEmpty(conferenceTitle) ? "扫码签到" : conferenceTitle);
        setTitleText("模式");
        dialog = new AlertDialog.Builder(this)
                .setTitle("签到模式")
                .setMessage("自动签到使用前置摄像头，扫码后直接签到")
                .setPositiveButton("自动签到", new ScanQRCodeStartDialogListener(this))
                .setNegativeButton("手动签到", new ScanQRCodeStopDialogListener(this))
                .create();
    }

    /**
     * 标题栏右侧“模式”切换自动/手动签到
     */
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleView.getController().setTitleRightClickListener(new TitleRightClickListener() {
            @Override
            public void onRightClick() {
                dialog.show();
            }
        });
    }

    @Override
    public void showResult(Result result, Bitmap barcode) {
        String text = result.getText();
        // The scanned text is tried as JSON. An attendee code yields a DTO with a non-empty
        // signQRCode, and anything else falls into the venue-code branch below.
        ConferenceSignQRCodeDTO code = JsonUtils.fromJson(text, ConferenceSignQRCodeDTO.class);
        if (code == null || TextUtils.isEmpty(code.getSignQRCode())) {
            // a conference sign code: the user signs in by themselves
            Intent intent = new Intent(this, QRCodeSuccessActivity.class);
            intent.putExtra("conference_id", conferenceId);
            // The raw text is forwarded, because this branch is taken exactly when parsing gave no
            // usable attendee code.
            intent.putExtra("sign_qr_code", text);
            startActivity(intent);
            finish();
        } else if (autoSign) {
            Intent intent = new Intent(this, ScanQRCodeResultActivity.class);
            intent.putExtra("conference_id", conferenceId);
            intent.putExtra("sign_qr_code", code.getSignQRCode());
            startActivity(intent);
            // The camera restarts right after the result screen is launched, so the next attendee
            // can be scanned without coming back to this page.
            restartScan();
        } else {
            // Manual mode does not restart the camera here; signIn restarts it only when the
            // sign-in request fails.
            signIn(code.getSignQRCode());
        }
    }

    /**
     * 为扫到的人员签到，并显示其信息与签到次数
     */
    public final void signIn(String signQRCode) {
        showLoading();
        // The current user is sent as the operator, and on success the response object is read as
        // the signed-in MedicalWorker.
        PostEngine.requestObject(ConferenceUrls.TOKEN_SIGN, signInCommand(getCurrentUser().getId(), conferenceId, signQRCode), new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                dismissProgressDialog();
                showToast(resultO.getMessage());
                // A failed sign-in reopens the camera so the operator can scan again.
                restartScan();
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                final MedicalWorker worker = resultO.getObject(MedicalWorker.class);
                ConferenceQO conferenceQO = new ConferenceQO();
                conferenceQO.setId(conferenceId);
                ConferenceSignInRecordQO qo = new ConferenceSignInRecordQO();
                qo.setConferenceQO(conferenceQO);
                qo.setUserId(worker == null ? null : worker.getId());
                // RESULT_TYPE_COUNT asks for a number instead of records, and the reply is read
                // back as an Integer.
                qo.setResultType(BaseQO.RESULT_TYPE_COUNT);
                PostEngine.requestObject("/conference" + ConferenceUrls.SIGN_IN_RECORD_QUERY, qo, new NetResponseListener() {
                    @Override
                    public void onFailed(JSONResultO countResult) {
                        // The sign-in already succeeded, so a failed count query still shows the
                        // popup, with a count of zero.
                        showUserInfo(worker, 0);
                    }

                    @Override
                    public void onSuccess(JSONResultO countResult) {
                        Integer count = countResult.getObject(Integer.class);
                        // A missing count also shows as zero: a null Integer leads to
                        // showUserInfo(worker, 0).
                        showUserInfo(worker, count == null ? 0 : count);
                    }
                });
            }
        });
    }

    /**
     * Ends the loading started by signIn and replaces userInfoPopup with a new popup bound to the
     * worker and count; the worker may be null here.
     */
    public final void showUserInfo(MedicalWorker worker, int signInCount) {
        dismissProgressDialog();
        showToast("签到成功");
        userInfoPopup = new UserInfoPopup(this, new ScanQRCodeCallbackListener(this));
        userInfoPopup.bind(worker, signInCount);
    }

    public void restartScan() {
        restartCamera();
    }

    /**
     * Shared with ScanQRCodeResultActivity, and the join type is fixed to scene for every
     * scan-based sign-in.
     */
    public static OperateSignInCommand signInCommand(String operatorUserId, String conferenceId, String signQRCode) {
        OperateSignInCommand command = new OperateSignInCommand();
        command.setConferenceId(conferenceId);
        command.setSignQRCode(signQRCode);
        command.setOperatorUserId(operatorUserId);
        command.setJoinType("scene");
        return command;
    }
}
