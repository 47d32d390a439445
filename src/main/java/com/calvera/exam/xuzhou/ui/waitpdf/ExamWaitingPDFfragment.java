/*
 * Shows a waiting page with a titled toolbar, an icon and a hint. initArgs sets the toolbar title.
 * bindData then binds the view model and fills its hint and icon values from resources.
 */
package com.calvera.exam.xuzhou.ui.waitpdf;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import exam.online.candidate.OnlineExamViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.exam.R;
import com.calvera.exam.databinding.ExamXuzhouFragmentWaitingPdfBinding;

public class ExamWaitingPDFfragment extends BaseMvvmFragment<ExamXuzhouFragmentWaitingPdfBinding, ExamWaitingPDFVM> {
    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder())
                .createViewModelFactory(getPageName(), OnlineExamViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.exam_xuzhou_fragment_waiting_pdf;
    }

    @Override
    public ExamWaitingPDFVM createViewModel() {
        return getViewModel(ExamWaitingPDFVM.class);
    }

    @Override
    public void initArgs(Bundle arguments) {
        getToolbarVm().title.set(getString(R.string.exam_xuzhou_wating_title));
    }

    @Override
    public void bindData(ExamXuzhouFragmentWaitingPdfBinding binding, ExamWaitingPDFVM viewModel) {
        initViews();
    }


    public void initViews() {
        binding.setVm(viewModel);
        // Without a lifecycle owner the binding does not observe the LiveData fields, so the
        // values set below would not reach the layout.
        binding.setLifecycleOwner(this);

        viewModel.hintText.setValue(getString(R.string.exam_xuzhou_wating_pdf_hint));
        viewModel.iconUrl.setValue("drawable://" + R.drawable.exam_xuzhou_ic_empty);
    }

    @Override
    public String getPageName() {
        return "exam_xuzhou";
    }
}
