/*
 * Shows the learning result page for a learning item and drives applying through CreditApplyVM.
 * initArgs hands the learning id to the view model and observes three streams: schedule failures
 * become toasts, submit results toggle loading and call finishHost on success, and payment results
 * open the pay-order screen. The pay screen's result comes back in onActivityResult, where
 * PayUtils splits it into cancel, success and failure. ApplyAction checks login and medical-worker
 * status, then loads the apply record when payment is needed or submits directly.
 */
package com.calvera.learning.mvvm.credit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;
import app.ui.dialog.alert.AlertPopup;
import app.credit.ui.CreditApplyNavigator;
import app.credit.ui.CreditApplyDialogListener;
import app.bind.mvvm.RepositoryRegistry;
import app.learning.service.LearningViewModel;
import router.Router2;

import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.learning.R;
import com.calvera.learning.databinding.LearningFragmentCreditApplyBinding;

public class CreditApplyFragment extends BaseMvvmFragment {

    /**
     * One instance per fragment, bound as the layout's view state so its actions call submitApply
     * and openApplyPage.
     */
    public ApplyAction applyAction = new ApplyAction();

    @Override
    public String getPageName() {
        return "learning";
    }

    @Override
    public int getLayoutId() {
        return R.layout.learning_fragment_credit_apply;
    }

    /**
     * Every back press marks the host activity's result as RESULT_OK before leaving, so the caller
     * sees the page as finished whether or not an apply was sent.
     */
    @Override
    public boolean allowBack() {
        //直接返回完成状态
        getActivity().setResult(Activity.RESULT_OK);
        return true;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Builds the factory from the registry under this page's name, "learning", with
        // LearningViewModel as the class passed along.
        return RepositoryRegistry
                .getInstance(getAppHolder()).createViewModelFactory(getPageName(), LearningViewModel.class);
    }

    @Override
    public CreditApplyVM createViewModel() {
        return (CreditApplyVM) getViewModel(CreditApplyVM.class);
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        bindViewModel((CreditApplyVM) viewModel);
    }

    /**
     * Sets the view model, the lifecycle owner so LiveData bindings update, and the ApplyAction
     * view state on the generated binding.
     */
    public void bindViewModel(CreditApplyVM viewModel) {
        ((LearningFragmentCreditApplyBinding) binding).setViewModel(viewModel);
        ((LearningFragmentCreditApplyBinding) binding).setLifecycleOwner(this);
        ((LearningFragmentCreditApplyBinding) binding).setViewState(applyAction);
    }

    /**
     * 未登录时跳转登录，非医务人员时提示去认证；可申请时返回 true
     */
    public static boolean checkApplyPermission(CreditApplyFragment fragment) {
        // Three outcomes. Not logged in opens login and returns false. Logged in but not a medical
        // worker shows the certify prompt, only if an activity is attached, and returns false.
        // Otherwise it returns true.
        boolean login = fragment.getAppHolder().isLogin();
        boolean allowed = false;
        if (!login) {
            fragment.getAppHolder().toLogin();
        } else if (!fragment.getAppHolder().isMedicalWorker()) {
            if (fragment.getActivity() != null) {
                AlertPopup.Builder builder = new AlertPopup.Builder(fragment.getActivity());
                builder.title = "提示";
                builder.setMessage("您不是医务人员，请认证为医务人员后再试。");
                CreditApplyNavigator navigator = new CreditApplyNavigator(fragment);
                int positiveBackground = builder.positiveBackground;
                int positiveTextColor = builder.positiveTextColor;
                builder.positiveText = "去认证";
                builder.positiveBackground = positiveBackground;
                builder.positiveTextColor = positiveTextColor;
                builder.positiveListener = navigator;
                builder.negativeText = "取消";
                builder.setNegativeStyle(R.drawable.bg_corner_4dp_grey_unable,
                        fragment.getResources().getColor(R.color.text_global_light));
                builder.create().show();
            }
        } else {
            allowed = true;
        }
        return allowed;
    }

    public static void showPaySuccessDialog(CreditApplyFragment fragment) {
        // Not cancelable, so the user must press the confirm button, whose listener receives this
        // fragment.
        new AlertDialog.Builder(fragment.getContext()).setTitle("提示").setMessage("支付成功")
                .setPositiveButton("确定", new CreditApplyDialogListener(fragment)).setCancelable(false).create().show();
    }

    @Override
    public void initArgs(Bundle arguments) {
        getToolbarVm().title.set("学习结果");
        // The learning id from the arguments becomes the view model's credit code; viewModel must
        // already exist when this runs.
        String creditCode = arguments.getString("learning_id");
        ((CreditApplyVM) viewModel).setCreditCode(creditCode);

        ((CreditApplyVM) viewModel).scheduleMediator.observe(this, response -> {
            // Only failures are shown; null and successful schedule responses are ignored here.
            if (response != null && response.isFailed()) {
                showToast(response.getMessage());
            }
        });

        ((CreditApplyVM) viewModel).submitResultLiveData.observe(this, response -> {
            // A response that is neither failed nor succeeded falls through to showLoading, so an
            // in-progress state shows loading until a final state hides it.
            if (response == null) {
                return;
            } else if (response.isFailed()) {
                hideLoading();
                showToast(response.getMessage());
                return;
            } else if (response.isSucceed()) {
                hideLoading();
                finishHost();
                return;
            }

            showLoading();
        });

        ((CreditApplyVM) viewModel).paymentLiveData.observe(this, response -> {
            if (response == null) {
                return;
            }
            // On success the response data is cast to PaymentOrder and opened with request code
            // 294, which onActivityResult matches.
            if (response.isSucceed()) {
                hideLoading();
                PayUtils.startPayOrderFragment(CreditApplyFragment.this, (PaymentOrder) response.getData(), 294);
                return;
            }

            if (response.isFailed()) {
                hideLoading();
                showToast(response.getMessage());
                return;
            }

            showLoading();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request 294 with RESULT_OK go to PayUtils; any other result code is
        // dropped without a message.
        if (requestCode == 294) {
            if (resultCode == Activity.RESULT_OK) {
                PayUtils.handleResult(data, new PayCallback() {
                    @Override
                    public void onCancel() {
                        showToast("您取消了支付!");
                    }

                    @Override
                    public void onSuccess() {
                        showPaySuccessDialog(CreditApplyFragment.this);
                    }

                    @Override
                    public void onFail(String message) {
                        showToast("支付失败:" + message);
                    }
                });
            }
        }
    }

    public class ApplyAction implements CreditApplyVM.ApplyCallback {

        /**
         * A course to pay for gets its apply record and order; a free one is submitted.
         */
        @Override
        public void submitApply() {
            if (checkApplyPermission(CreditApplyFragment.this)) {
                CreditApplyVM vm = (CreditApplyVM) viewModel;
                // Boolean.TRUE.equals treats a null need-payment flag as false, so an unknown flag
                // takes the free submit path.
                if (Boolean.TRUE.equals(vm.getNeedPayment())) {
                    vm.loadApplyRecord();
                } else {
                    vm.loadSubmitResult();
                }
            }
        }

        @Override
        public void openApplyPage() {
            Router2.open("calvera://biz/doctor/apply").start(CreditApplyFragment.this.getContext());
        }
    }
}
