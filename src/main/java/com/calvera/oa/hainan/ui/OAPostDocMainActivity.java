/*
 * Landing screen for drafting documents: it shows a count of audits from AuditService and offers
 * two entries that open OAPostDocListActivity, one for to-do files and one for done files. The
 * view model's isPost value goes to the count query and to both list screens. Without a login,
 * loadData sends the user to the login screen, and onResume reloads when the last request code
 * matches the one it checks.
 */
package com.calvera.oa.hainan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.oa.audit.AuditService;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostMainBinding;
import com.calvera.oa.hainan.vm.OAPostDocMainVm;

import java.lang.ref.SoftReference;

/**
 * 公文主页面
 */
public class OAPostDocMainActivity extends BaseBindToolbarActivity {

    /**
     * 绑定视图
     */
    public OaHainanActivityPostMainBinding binding;

    public OAPostDocMainVm viewModel;
    public NavigationCallback callback;

    public AuditService requester;

    public BaseBindToolbarVm toolbarVm;

    @Override
    public void initViews() {
        // Constructed with true; its isPost value is passed to the count query and to the list
        // screens.
        viewModel = new OAPostDocMainVm(true);
        callback = new NavigationCallback();
        binding = (OaHainanActivityPostMainBinding) inflateLayout(R.layout.oa_hainan_activity_post_main);
        binding.setVm(viewModel);
        binding.setHandler(callback);
        requester = new AuditService();
    }

    @Override
    public void loadData() {
        if (isLoggedIn()) {
            requester.countAudits(new CountObserver(), viewModel.isPost.get());
        } else {
            gotoLogin();
        }
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("拟稿");
        return toolbarVm;
    }

    @Override
    public void onResume() {
        // 从登录页返回后重新加载
        if (getLastRequestCode() == -1862270973) {
            // loadData runs before super.onResume; for any other last request code, onResume
            // itself starts no reload.
            loadData();
        }
        super.onResume();
    }

    public class CountObserver extends BaseDataObserver {

        @Override
        public void onNext(Object data) {
            // A null result leaves the previous count in place; any non-null result is cast to
            // Integer.
            if (data != null) {
                viewModel.count.set((Integer) data);
            }
        }

        @Override
        public void onDataError(DataException e) {
            showToast(e.getMessage());
        }
    }

    public class NavigationCallback implements OAPostDocMainVm.MainHandler {

        @Override
        public void onDraftClick(OAPostDocMainVm vm) {
            // Draft opens the list with canExecute set to true, which is the to-do list; Done
            // passes false.
            OAPostDocListActivity.start(getListActivity(OAPostDocMainActivity.this), true, vm.isPost.get());
        }

        @Override
        public void onDoneClick(OAPostDocMainVm vm) {
            OAPostDocListActivity.start(getHostActivity(OAPostDocMainActivity.this), false, vm.isPost.get());
        }
    }

    public static void start(Context context) {
        SoftReference<Context> sr = new SoftReference<>(context);
        Intent intent = new Intent(sr.get(), OAPostDocMainActivity.class);
        sr.get().startActivity(intent);
    }

    public static void showErrorMessage(OAPostDocMainActivity activity, CharSequence msg) {
        activity.showToast(msg);
    }

    /**
     * Both helpers return the same activity, which is used to start the list screen.
     */
    public static Activity getListActivity(OAPostDocMainActivity activity) {
        return activity.getActivity();
    }

    public static Activity getHostActivity(OAPostDocMainActivity activity) {
        return activity.getActivity();
    }
}
