/*
 * Shows the audit status of one registration record. handleIntent stores the ID and TO_MAIN extras
 * in the view model. initViews binds that view model and a navigator to the inflated layout.
 * loadData asks EvveVanRepository for the status. ResultObserver copies the agreed flag, phone,
 * email and check items into the bound view model and the list adapter. initData and
 * ResultObserver both rely on objects that earlier steps create: the binding from initViews and
 * the adapter from initData.
 */
package com.calvera.evvevan.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import app.exam.parser.EvveVanRepository;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.evvevan.R;
import com.calvera.evvevan.adapter.EvveVanCheckAdapter;
import com.calvera.evvevan.databinding.ActivityEvveVanCheckBinding;
import com.calvera.evvevan.vm.ActivityEvveVanCheckVM;

import router.Router;

/**
 * 报名审核
 */
public class EvveVanCheckActivity extends BaseBindToolbarActivity {

    public EvveVanCheckAdapter adapter;
    public HomeNavigator listener;

    public ActivityEvveVanCheckBinding binding;
    public ActivityEvveVanCheckVM viewModel;
    public EvveVanRepository dataLoader;

    @Override
    public void initViews() {
        // The view model is only created if handleIntent has not already made one, so the record
        // ID and toMain flag it stored are kept.
        if (null == viewModel) {
            viewModel = new ActivityEvveVanCheckVM();
        }
        // The navigator is bound as the layout's handler, and its submit callback opens the home
        // main route.
        listener = new HomeNavigator();
        binding = inflateLayout(R.layout.activity_exam_apply_check);
        binding.setVm(viewModel);
        binding.setHandler(listener);
    }

    @Override
    public void loadData() {
        dataLoader = new EvveVanRepository();
        // The audit query is keyed by the ID extra that handleIntent stored in recordId; if
        // the extra is absent, the value passed is null.
        dataLoader.queryAuditStatus(new ResultObserver(), viewModel.recordId.get());
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("\u62a5\u540d\u5ba1\u6838");
        return toolbarVm;
    }

    @Override
    public void handleIntent(Intent intent) {
        if (null == viewModel) {
            viewModel = new ActivityEvveVanCheckVM();
        }
        // The TO_MAIN flag defaults to false when it is absent.
        viewModel.recordId.set(intent.getStringExtra(PARAM_ID));
        viewModel.toMain.set(intent.getBooleanExtra(PARAM_TO_MAIN, false));
    }

    @Override
    public void initData() {
        adapter = new EvveVanCheckAdapter();
        // initViews normally sets the listener already, so it is only recreated here if it is
        // still null.
        if (null == listener) {
            listener = new HomeNavigator();
        }

        // The check items are shown as a vertical, non-reversed list, and pull-to-refresh and
        // load-more are off because ResultObserver fills the whole list in one call.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEnableRefresh(false);
        binding.recyclerView.setEnableLoadMore(false);
    }

    @Override
    public void onBackPressed() {
        // When the toMain flag from start() is true, Back routes to the exam-apply main page
        // instead of the default back behaviour.
        if (viewModel.toMain.get()) {
            Router.Holder.INSTANCE.open("calvera://biz/evveVan/main", null);
        } else {
            super.onBackPressed();
        }
    }

    public class ResultObserver extends BaseDataObserver{

        @Override
        public void onDataError(DataException exception) {
            // On a query error, only the message is shown, and the view model and list keep their
            // current values.
            showMessage(exception.getMsg());
        }

        @Override
        public void onNext(Object object) {

            // Only agreed, phone and email are copied into the view model the layout observes, and
            // the other fields of the result are not used.
            ActivityEvveVanCheckVM srcVM = (ActivityEvveVanCheckVM) object;

            viewModel.agreed.set(srcVM.agreed.get());
            viewModel.phone.set(srcVM.phone.get());
            viewModel.email.set(srcVM.email.get());

            // The adapter is the one initData created, so this step needs initData to have run
            // first.
            adapter.setItems(srcVM.checkItems);
        }
    }

    public class HomeNavigator implements ActivityEvveVanCheckVM.CheckCallback {

        @Override
        public void onCheckSubmit(ActivityEvveVanCheckVM vm) {
            // The submitted view model is not read, and the callback only opens the home main
            // route.
            Router.Holder.INSTANCE.open("calvera://biz/home/main", null);
        }
    }

    private static final String PARAM_ID = "ID";
    private static final String PARAM_TO_MAIN = "TO_MAIN";

    /**
     * The id and toMain values are put into the extras that handleIntent reads back when the
     * screen starts.
     */
    public static void start(Context context, String id, boolean toMain) {
        Intent starter = new Intent(context, EvveVanCheckActivity.class);
        starter.putExtra(PARAM_ID, id);
        starter.putExtra(PARAM_TO_MAIN, toMain);
        context.startActivity(starter);
    }
}
