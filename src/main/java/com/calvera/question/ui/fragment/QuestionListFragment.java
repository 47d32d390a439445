/*
 * Runs one paged question list whose query depends on a "question_type" argument read in onAttach.
 * buildQuery turns that type and an optional keyword into a QuestionQO. The base page class posts
 * the query to getApiUrl, turns each page into Question items through parseList, and shows them
 * with QuestionRvAdapter. Tapping a row opens ConsultEditListActivity with the question id.
 */
package com.calvera.question.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.question.adapter.QuestionRvAdapter;
import com.calvera.question.model.entity.Question;
import com.calvera.question.model.qo.QuestionQO;
import com.calvera.question.ui.ConsultEditListActivity;

import java.util.List;

/**
 * 问题列表：参数 question_type（type_recommend、type_latest、type_no_reply）与 keywords
 */
public class QuestionListFragment extends BaseDataPageFragment<Question> {

    /**
     * Set from the arguments in onAttach. It stays null when no arguments were given, and
     * buildQuery then treats the list like the latest list.
     */
    public String questionType;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // Read in onAttach, so it is already set by the time any query is built.
            questionType = getArguments().getString("question_type");
        }
    }

    /**
     * Each page asks for 10 questions, with their images and reply users. "type_recommend" orders
     * by sort, descending. Every other value, including null, orders by creation date, descending.
     * "type_no_reply" also filters by user status "wait". A non-empty keyword adds a fuzzy title
     * match. For example, "type_no_reply" with keyword "sleep" gives date order, status "wait" and
     * a title-like match on "sleep".
     */
    @Override
    public BaseQO buildQuery(String keywords) {
        QuestionQO questionQO = new QuestionQO();
        questionQO.setPageSize(10);
        questionQO.setFetchImages(true);
        questionQO.setFetchReplyUsers(true);
        if ("type_recommend".equals(questionType)) {
            questionQO.setOrderBySort(BaseQO.ORDER_DESC);
        } else {
            questionQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
        }
        if ("type_no_reply".equals(questionType)) {
            questionQO.setUserStatus("wait");
        }
        // Null and empty keywords both skip the title filter, so the list is unfiltered.
        if (!TextUtils.isEmpty(keywords)) {
            questionQO.setTitle(keywords);
            questionQO.setTitleLike(true);
        }
        return questionQO;
    }

    @Override
    public IAdapter<Question> createAdapter() {
        return new QuestionRvAdapter(getActivity());
    }

    @Override
    public void onItemClick(int position, Question item) {
        Intent intent = new Intent(getContext(), ConsultEditListActivity.class);
        // The opened screen receives only the question id and has to load the rest itself.
        intent.putExtra("question_id", item.getId());
        startActivity(intent);
    }

    @Override
    public String getApiUrl() {
        return "/question/query";
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return new IRecyclerView(inflater.getContext());
    }

    /**
     * The cast relies on rootView being the IRecyclerView built in createContentView. A different
     * content view would throw ClassCastException.
     */
    @Override
    public IRecyclerView initRecyclerView(View rootView) {
        return (IRecyclerView) rootView;
    }

    @Override
    public List<Question> parseList(PaginationO pagination) {
        // Returns null, not an empty list, when the response carries no pagination.
        return pagination == null ? null : pagination.getList(Question.class);
    }
}
