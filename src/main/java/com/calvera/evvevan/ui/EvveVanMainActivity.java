/*
 * The exam sign-up home screen loads two things: the list of exam types, which fills the adapter,
 * and the latest notice title, which is copied into viewModel. Tapping a row makes
 * MainClickHandler ask the repository whether the current user has already signed up for that
 * type. ApplyStatusObserver then opens the matching sign-up page when they have not, or reuses a
 * lazily built dialog to show an error. One MainClickHandler instance serves the layout binding,
 * the adapter, the toolbar close callback and the dialog. initViews must run before initData and
 * loadData, because they use the binding and repository it creates.
 */
package com.calvera.evvevan.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.history.model.ResetCallback;
import app.exam.parser.EvveVanRepository;
import app.dialog.EvveVanDialog;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.evvevan.R;
import com.calvera.evvevan.adapter.EvveVanMainAdapter;
import com.calvera.evvevan.databinding.ActivityEvveVanMainBinding;
import com.calvera.evvevan.model.bean.ApplyStatus;
import com.calvera.evvevan.vm.ActivityEvveVanMainVM;
import com.calvera.evvevan.vm.DialogEvveVanVM;
import com.calvera.evvevan.vm.ItemEvveVanMainVM;

import router.Router;

import java.util.List;
import android.app.Activity;

/**
 * 考试报名主页面
 */
public class EvveVanMainActivity extends BaseBindToolbarActivity {

    /**
     * Created only when null, so an instance assigned before initViews is kept.
     */
    public ActivityEvveVanMainVM viewModel;
    public ActivityEvveVanMainBinding binding;

    public EvveVanMainAdapter adapter;
    public MainClickHandler clickHandler;

    public EvveVanRepository repository;
    public EvveVanDialog commandDialog;

    @Override
    public void initViews() {
        if (viewModel == null) {
            viewModel = new ActivityEvveVanMainVM();
        }
        // Always replaced here; the null check in initData only matters if initViews did not run
        // first.
        clickHandler = new MainClickHandler();

        binding = inflateLayout(R.layout.activity_exam_apply_main);
        binding.setVm(viewModel);
        binding.setHandler(clickHandler);

        if (repository == null) {
            repository = new EvveVanRepository();
        }
    }

    @Override
    public void initData() {

        if(!isLoggedIn()){
            gotoLogin();
            finish();
        }

        adapter = new EvveVanMainAdapter();
        if (clickHandler == null) {
            clickHandler = new MainClickHandler();
        }
        adapter.setListener(clickHandler);

        // Refresh and load-more are off because loadData fetches the whole list in one call with
        // no page arguments.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setEnableRefresh(false);
        binding.recyclerView.setEnableLoadMore(false);
    }

    @Override
    public void loadData() {
        // The two requests are independent, and each result is handled by its own observer, so the
        // order they finish in does not matter.
        repository.queryExaminationTypes(new ExamListObserver());
        repository.queryLatestNotify(new TitleObserver());
    }

    @Override
    public ResetCallback createCloseHandler() {
        // The base class gets the shared MainClickHandler, so its onReset, which opens the record
        // list, is what this close callback triggers.
        return clickHandler;
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm vm = super.createToolbarVm();
        vm.title.set(getResources().getString(R.string.exam_apply_main_title));
        vm.leftText.set(getResources().getString(R.string.exam_apply_main_title_right_record));
        return vm;
    }



    /**
     * Handles the answer to the "already signed up?" query sent from onItemClick.
     */
    public class ApplyStatusObserver extends BaseDataObserver<ApplyStatus> {
        @Override
        public void onDataError(DataException exception) {
            // 以弹窗提示错误信息
            if (clickHandler == null) {
                clickHandler = new MainClickHandler();
            }
            // The dialog is built once and then reused; each error only overwrites its message,
            // hides the cancel button and sets the confirm text.
            if (commandDialog == null) {
                commandDialog = new EvveVanDialog(getContext(), clickHandler);
            }
            commandDialog.viewModel.message.set(exception.getMsg());
            commandDialog.viewModel.showCancel.set(false);
            commandDialog.viewModel.confirmText.set("确定");
            // Checking isShowing stops a second error from calling show on a dialog that is
            // already open.
            if (!commandDialog.isShowing()) {
                commandDialog.show();
            }
        }
        @Override
        public void onNext(ApplyStatus body) {
            // A false status means the user has not signed up for this type yet; when it is true,
            // nothing happens.
            if (!body.isStatus()) {
                int type;
                // The type-to-page mapping (0–3) must stay the same as the one in
                // EvveVanRecordActivity.onResubmitClick. Unknown types map to -1 and open
                // nothing.
                switch (body.getType()) {
                    case "hainan_hushi":
                        type = 0;
                        break;
                    case "hainan_weisheng":
                        type = 1;
                        break;
                    case "hainan_yishi":
                        type = 2;
                        break;
                    case "hainan_gaoji":
                        type = 3;
                        break;
                    default:
                        type = -1;
                        break;
                }
                if (type != -1) {
                    // Both the page index and the raw type string are passed on; for example,
                    // "hainan_yishi" opens page 2.
                    EvveVanCommandActivity.start(getContext(), type, body.getType());
                }
            }
        }
    }

    /**
     * Replaces the adapter's data with the full list on each success.
     */
    public class ExamListObserver extends BaseDataObserver<List<ItemEvveVanMainVM>> {
        @Override
        public void onDataError(DataException exception) {
            showMessage(exception.getMsg());
        }
        @Override
        public void onNext(List<ItemEvveVanMainVM> body) {
            adapter.setData(body);
        }
    }

    public class TitleObserver extends BaseDataObserver<ActivityEvveVanMainVM> {
        @Override
        public void onDataError(DataException exception) {
            showMessage(exception.getMsg());
        }
        @Override
        public void onNext(ActivityEvveVanMainVM body) {
            // Only examTitle is copied from the response object, so views bound to this screen's
            // own viewModel update.
            viewModel.examTitle.set(body.examTitle.get());
        }
    }


    /**
     * One object plays four roles: the layout's click target, the row listener, the toolbar close
     * callback and the dialog callback.
     */
    public class MainClickHandler implements
            ActivityEvveVanMainVM.MainCallback,
            ItemEvveVanMainVM.MainMarker,
            ResetCallback,
            DialogEvveVanVM.DialogCallback{

        /**
         * 点击列表项，查询是否已报名该类考试：未报名时打开对应的报名页面，出错时以弹窗提示
         */
        @Override
        public void onItemClick(ItemEvveVanMainVM vm) {
            // The item's name holds its exam type (报考项目类型), which ApplyStatusObserver maps to
            // the page.
            String type = vm.name.get();
            // A new observer is created for each click, and the user id comes from the logged-in
            // user at click time.
            repository.checkHaveSignUp(new ApplyStatusObserver(), getCurrentUser().getId(), type);
        }

        /**
         * 点击查看报名记录
         */
        @Override
        public void onReset() {
            EvveVanRecordActivity.start(getContext());
        }

        @Override
        public void onDialogConfirm(DialogEvveVanVM vm) {
        }

        /**
         * Gives holders of the handler access to the enclosing activity.
         */
        public EvveVanMainActivity getActivity() {
            return EvveVanMainActivity.this;
        }
    }

    /**
     * Throws ClassCastException if the activity is not an EvveVanMainActivity, and returns null
     * until the first error has built the dialog.
     */
    public static EvveVanDialog getCommandDialog(Activity activity) {
        return ((EvveVanMainActivity) activity).commandDialog;
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; it opens the home route through Router instead.
        Router.Holder.INSTANCE.open("calvera://biz/home/main", null);
    }
}
