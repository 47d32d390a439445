/*
 * Screen that shows the pending count for incoming documents and opens the document list.
 * initViews creates the view model and navigator and binds them to the layout; loadData asks
 * AuditService for the count in the model's postMode, and PendingCountObserver writes the answer
 * into pendingCount. onResume refreshes the count only when the returned event code is
 * bind_event_post_doc_exe_result.
 */
package com.calvera.oa.hainan.ui;

import android.content.Context;
import android.content.Intent;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostMainBinding;
import com.calvera.oa.hainan.vm.OAPostDocMainVm;

import app.oa.audit.AuditService;

import java.lang.ref.SoftReference;

/**
 * 收文统计
 */
public class OAGainDocMainActivity extends BaseBindToolbarActivity {
    public OAPostDocMainVm postDocVm;
    public OaHainanActivityPostMainBinding binding;
    public PostDocNavigator navigator;

    public AuditService docModel;
    public BaseBindToolbarVm toolbarVm;

    @Override
    public void initViews() {
        postDocVm = new OAPostDocMainVm(false);
        navigator = new PostDocNavigator();
        binding = (OaHainanActivityPostMainBinding) inflateLayout(R.layout.oa_hainan_activity_post_main);
        binding.setVm(postDocVm);
        binding.setHandler(navigator);
        docModel = new AuditService();
    }

    @Override
    public void loadData() {
        if (isLoggedIn()) {
            docModel.countAudits(new PendingCountObserver(), postDocVm.postMode.get());
        } else {
            // Without a login the user is sent to login, but this screen stays open.
            gotoLogin();
        }
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("收文");
        return toolbarVm;
    }

    @Override
    public void onResume() {
        // The count is reloaded only after that event; any other return keeps the shown figure.
        // loadData runs before super.onResume.
        if (getEventCode() == R.id.bind_event_post_doc_exe_result) {
            loadData();
        }
        super.onResume();
    }

    /* ====================== 辅助器 ====================== */

    public class PendingCountObserver extends BaseDataObserver {
        @Override
        public void onDataError(DataException codeMsgException) {
            // A failed count only shows a toast; the previous pendingCount stays.
            showToast(codeMsgException.getMessage());
        }

        @Override
        public void onNext(Object o) {
            Integer count = (Integer) o;
            // A null count leaves the shown value unchanged.
            if (count != null) {
                postDocVm.pendingCount.set(count);
            }
        }
    }

    /* ====================== 导航器 ====================== */

    public class PostDocNavigator implements OAPostDocMainVm.MainHandler {

        @Override
        public void onPostClicked(OAPostDocMainVm viewModel) {
            // true for the post button and false for the gain button, with the model's postMode
            // passed on unchanged.
            OAPostDocListActivity.start(getActivity(), true, viewModel.postMode.get());
        }

        @Override
        public void onGainClicked(OAPostDocMainVm viewModel) {
            OAPostDocListActivity.start(getActivity(), false, viewModel.postMode.get());
        }
    }

    /* ====================== 方法 ====================== */

    public static void launch(Context context) {
        // Starts this screen from the given context with no extras; the reference is read back at
        // once, so the context is used as passed.
        SoftReference<Context> activityReference = new SoftReference<>(context);
        Intent intent = new Intent(activityReference.get(), OAGainDocMainActivity.class);
        activityReference.get().startActivity(intent);
    }
}
