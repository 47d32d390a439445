/*
 * Shows the submission-result screen, binding ExamResultVM to its layout. initArgs sets the
 * toolbar title and resets the view model's finished flag to false. Going back reports RESULT_OK
 * to the host activity, with an "isFinish" extra set to true, for the caller's result handling.
 */
package com.calvera.exam.xuzhou.ui.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import exam.online.candidate.OnlineExamViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.exam.R;
import com.calvera.exam.databinding.ExamXuzhouFragmentResultBinding;

public class ExamResultFragment extends BaseMvvmFragment {
    @Override
    public int getLayoutId() {
        return R.layout.exam_xuzhou_fragment_result;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), OnlineExamViewModel.class);
    }

    public void setupViews() {
        ((ExamXuzhouFragmentResultBinding) binding).setVm((ExamResultVM) viewModel);
    }

    @Override
    public ExamResultVM createViewModel() {
        return (ExamResultVM) getViewModel(ExamResultVM.class);
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel vm) {
        setupViews();
    }

    @Override
    public void initArgs(Bundle bundle) {
        getToolbarVm().title.set("我的考试");
        getAppHolder().getUserId();
        ((ExamResultVM) viewModel).finished.setValue(false);
    }

    @Override
    public String getPageName() {
        return "exam_xuzhou";
    }

    @Override
    public boolean allowBack() {
        // The result intent is built and set on every back attempt before true is returned, so the
        // host activity always carries the isFinish extra when it closes from here.
        Intent result = new Intent();
        result.putExtra("isFinish", true);
        getActivity().setResult(Activity.RESULT_OK, result);
        return true;
    }
}
