/*
 * Entry screen that, once started by a logged-in user, asks /oa/audit/check whether they may use
 * the OA module, opens the combined post-and-gain screen on a yes, and closes itself afterwards;
 * users who are not logged in are sent to login first.
 */
package com.calvera.oa.hainan.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.core.rx.util.StringUtils;
import shared.core.office.app.audit.mapper.AuditCheckMapper;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.base.BaseLogicActivity;

/**
 * OA收发文入口
 */
public class OAEnterIOMainActivity extends BaseLogicActivity {

    @Override
    public void onStart() {

        super.onStart();
        if (isLoggedIn()) {
            // 权限验证
            IoAuditObserver observer = new IoAuditObserver();
            // Results arrive on the main thread because the observer shows toasts and starts an
            // activity.
            StringUtils.request("/oa/audit/check").map(new AuditCheckMapper()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        } else {
            gotoLogin();
            finish();
        }
    }

    /**
     * OA审批权限观察者
     */
    public class IoAuditObserver extends BaseDataObserver {

        @Override
        public void onDataError(DataException codeMsgException) {
            showToast(codeMsgException.getMessage());
            // A failed check shows the message and closes the screen as well.
            finish();
        }

        @Override
        public void onNext(Object o) {
            Boolean hasPermission = (Boolean) o;
            // A null result counts as no permission.
            if (hasPermission != null && hasPermission) {
                // 跳转
                OAPostAndGainDocDocMainActivity.launch(OAEnterIOMainActivity.this);
            } else {
                // 提示
                showToast("抱歉，您非OA模块使用人员，无此权限!");
            }
            // 完成
            finish();
        }
    }

}
