/*
 * Fragment that shows a pageable, refreshable list of questions. onAttach copies the fragment
 * arguments into questionType, keywords and hotQuestion; initArgs creates the adapter, requests
 * page 1 with those fields, and observes the mapped items from HotQuestionVM. bindData wires the
 * adapter and the pull and item-click listeners onto the list view. Because initArgs reads the
 * three fields, they must already be set from the arguments before it runs.
 */
package com.calvera.question.mvvm.ui.list;

import android.content.Context;
import android.os.Bundle;

import app.question.ui.hot.HotQuestionItemClickListener;
import app.question.ui.hot.HotQuestionRefreshListener;

import com.calvera.question.R;
import com.calvera.question.databinding.QuestionHotListBinding;
import com.calvera.question.mvvm.base.BaseQuestionFragment;

public class HotQuestionFragment extends BaseQuestionFragment<QuestionHotListBinding, HotQuestionVM> {
    public HotQuestionAdapter adapter;

    // 问题类型
    public String questionType = null;
    // 搜索关键字
    public String keywords = null;
    /**
     * 是否查询热门问答
     */
    public boolean hotQuestion = false;

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public HotQuestionVM createViewModel() {
        return getViewModel(HotQuestionVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.question_hot_list;
    }

    @Override
    public void initArgs(Bundle arguments) {

        // Created here and attached to the list in setupView, so the same adapter receives every
        // page the observer delivers.
        adapter = new HotQuestionAdapter();

        // Page numbers start at 1; the observer below treats page 1 as a full replacement of the
        // list.
        viewModel.loadQuestions(1, keywords, questionType, hotQuestion);

        // Each response takes one branch: null is ignored, a failure shows its message and stops
        // the spinner, loading shows the spinner, and a success with data updates the adapter. A
        // success with null data falls through every branch and changes nothing.
        viewModel.questionItems.observe(this, response -> {
            if (response == null) {
                return;
            }
            if (response.isFailed()) {
                showError(response.getMessage());
                binding.volunteerList.stopLoading();
            } else if (response.isLoading()) {
                binding.volunteerList.showLoading();
            } else if (response.isSucceed() && response.getData() != null) {
                // Page 1 replaces the rows, covering both the first load and a refresh; later
                // pages append, e.g. a page-2 response adds its rows under the existing ones.
                if (response.getData().getPageNo() == 1) {
                    adapter.setData(response.getData().getList());
                } else {
                    adapter.addData(response.getData().getList());
                }
                // Passing the negation of isLastPage means load-more stays possible only while
                // further pages exist.
                binding.volunteerList.loadFinished(!response.getData().isLastPage());
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With no arguments the fields keep their defaults: null type and keywords, and
        // hotQuestion false.
        Bundle args = getArguments();
        if (args != null) {
            questionType = args.getString("question_type", null);
            keywords = args.getString("keywords", null);
            hotQuestion = args.getBoolean("question_hot", false);
        }
    }

    @Override
    public void bindData(QuestionHotListBinding binding, HotQuestionVM model) {
        setupView();
    }

    public void setupView() {
        binding.setViewModel(viewModel);
        binding.volunteerList.setAdapter(adapter);
        binding.volunteerList.setEnableLoadMore(true);
        binding.volunteerList.setEnableRefresh(true);
        binding.volunteerList.setOnPullActionListener(new HotQuestionRefreshListener(this));
        binding.volunteerList.setOnDataItemClickListener(new HotQuestionItemClickListener(this));
    }
}
