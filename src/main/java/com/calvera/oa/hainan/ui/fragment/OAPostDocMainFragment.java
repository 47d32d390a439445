/*
 * Drives a main screen that builds an OAPostDocMainVm with true, binds it and a click handler to
 * the shared post-main layout, and asks AuditService for a count using the view model's flag. The
 * count arrives in PostCountObserver, which stores non-null values in the view model or shows the
 * error as a toast. The handler opens the received or sent list for the same flag.
 */
package com.calvera.oa.hainan.ui.fragment;

import android.widget.Toast;

import app.oa.audit.AuditService;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostMainBinding;
import com.calvera.oa.hainan.ui.OAPostDocListActivity;
import com.calvera.oa.hainan.vm.OAPostDocMainVm;

public class OAPostDocMainFragment extends BaseBindFragment<OaHainanActivityPostMainBinding> {

    public OAPostDocMainVm viewModel;

    public ListClickListener listener;

    public AuditService dataLoader;

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_activity_post_main;
    }

    @Override
    public void initView() {
        // It is created in initView because onCreateView calls initView before initData, and
        // initData reads viewModel.flag.
        viewModel = new OAPostDocMainVm(true);
        listener = new ListClickListener();

        binding.setLifecycleOwner(this);
        binding.setHandler(listener);
        binding.setVm(viewModel);

        dataLoader = new AuditService();
    }

    @Override
    public void initData() {
        // This runs once from onCreateView and again on every onResume while logged in, so the
        // count is refreshed each time the fragment returns to the foreground.
        if (isLoggedIn()) {
            dataLoader.countAudits(new PostCountObserver(), viewModel.flag.get());
        } else {
            // If no user is logged in at creation, this opens the login route. onResume reloads
            // only after login, so it never reaches this branch.
            gotoLogin();
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLoggedIn()) {
            initData();
        }
    }

    private class ListClickListener implements OAPostDocMainVm.MainHandler {

        @Override
        public void openReceivedList(OAPostDocMainVm vm) {
            // Both list openings pass the flag as it is when the user taps.
            OAPostDocListActivity.start(getActivity(), true, vm.flag.get());
        }

        @Override
        public void openSentList(OAPostDocMainVm vm) {
            OAPostDocListActivity.start(getActivity(), false, vm.flag.get());
        }
    }

    private class PostCountObserver extends BaseDataObserver<Integer> {

        @Override
        public void onDataError(DataException e) {
            ToastUtil.show(getActivity(), e.getMessage(), Toast.LENGTH_LONG);
        }

        @Override
        public void onNext(Integer integer) {
            // A null count is ignored, and the last value stays shown.
            if (integer != null) {
                viewModel.count.set(integer);
            }
        }
    }
}
