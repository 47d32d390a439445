/*
 * Entry screen for outgoing documents: for a logged-in user it asks /oa/audit/check for OA
 * permission, starts the outgoing document screen on a yes and closes itself after the answer;
 * without a login it goes to login and closes.
 */
package com.calvera.oa.hainan.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.core.rx.util.StringUtils;
import shared.core.office.app.audit.mapper.AuditCheckMapper;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.base.BaseLogicActivity;

/**
 * OA发文入口
 */
public class OAEnterOutMainActivity extends BaseLogicActivity {

    @Override
    public void onStart() {

        super.onStart();
        if (isLoggedIn()) {
            // 权限验证
            OutAuditObserver observer = new OutAuditObserver();
            // Observed on the main thread because the observer shows toasts and starts an
            // activity.
            StringUtils.request("/oa/audit/check").map(new AuditCheckMapper()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        } else {
            gotoLogin();
            finish();
        }
    }

    /**
     * OA发送审批权限观察者
     */
    public class OutAuditObserver extends BaseDataObserver {

        @Override
        public void onDataError(DataException codeMsgException) {
            showToast(codeMsgException.getMessage());
            // An error shows the message and also closes the screen.
            finish();
        }

        @Override
        public void onNext(Object o) {
            Boolean hasPermission = (Boolean) o;
            // A null answer is handled as no permission.
            if (hasPermission != null && hasPermission) {
                // 跳转
                OAPostDocMainActivity.start(OAEnterOutMainActivity.this);
            } else {
                // 提示
                showToast("抱歉，您非OA模块使用人员，无此权限!");
            }
            // 完成
            finish();
        }
    }

}
