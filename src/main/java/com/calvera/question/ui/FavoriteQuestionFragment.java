/*
 * Shows the current user's collected questions in a pullable recycler list. onCreateView builds
 * the list and loads page 1, and later pages and refreshes come through the pull listener. Every
 * response goes to FavoriteQuestionResponseListener, which reaches the fragment through the static
 * helpers here. pageNo and hasMore are public state shared with those listeners.
 */
package com.calvera.question.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import question.consult.listener.FavoriteQuestionItemClickListener;
import question.consult.listener.FavoriteQuestionRefreshListener;
import question.consult.listener.FavoriteQuestionResponseListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.question.adapter.QuestionCollectRecordAdapter;
import com.calvera.question.model.qo.QuestionCollectRecordQO;

/**
 * 我收藏的咨询
 */
public class FavoriteQuestionFragment extends BaseLogicFragment {

    public IRecyclerView recyclerView;
    public QuestionCollectRecordAdapter adapter;
    public int pageNo = 1;
    public boolean hasMore = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new IRecyclerView(inflater.getContext());
        adapter = new QuestionCollectRecordAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setOnPullActionListener(new FavoriteQuestionRefreshListener(this));
        recyclerView.setOnDataItemClickListener(new FavoriteQuestionItemClickListener(this));
        loadPage(this, 1);
        return recyclerView;
    }

    /**
     * 请求一页收藏记录
     */
    public static void loadPage(FavoriteQuestionFragment fragment, int page) {
        // pageNo is set before the request goes out, so it holds the page asked for even if the
        // request then fails.
        fragment.pageNo = page;
        QuestionCollectRecordQO qo = new QuestionCollectRecordQO();
        // Without a login the user id stays unset and the query is sent without a user filter.
        if (fragment.isLoggedIn()) {
            qo.setUserId(fragment.getCurrentUser().getId());
        }
        // Asks for each record's question to be included in the response.
        qo.setFetchQuestion(true);
        qo.setPageNo(page);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        PostEngine.requestObject("/question/collect/record/query", qo, new FavoriteQuestionResponseListener(fragment));
    }

    public static void showMessage(FavoriteQuestionFragment fragment, CharSequence message) {
        fragment.showMessage(message);
    }

    public static void showError(FavoriteQuestionFragment fragment, CharSequence message) {
        fragment.showError(message);
    }

    /**
     * Lets listener classes get the context; Fragment.getContext returns null while the fragment
     * is not attached.
     */
    public static Context contextOf(FavoriteQuestionFragment fragment) {
        return fragment.getContext();
    }
}
