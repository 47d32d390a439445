/*
 * Base for keyword-searchable list fragments. onCreateView calls createContentView, then
 * initRecyclerView, stores the result in mRecyclerView, and only then calls loadData, so loadData
 * may rely on the list view. Keywords arrive from the "keywords" argument in onAttach or through
 * onKeywordSelected, which refreshes the list only when they change. A host context that
 * implements OnSavedKeywordsListener becomes the listener when the fragment attaches.
 */
package com.calvera.baseresource.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.callback.KeywordCallback;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;

/**
 * @param <Adapter> 适配器类型
 * @param <T>       数据实体类型
 */
public abstract class BaseDataFragment<Adapter, T> extends BaseLogicFragment implements KeywordCallback {

    /**
     * Null until set from the arguments or by onKeywordSelected; passed as-is to buildQuery.
     */
    public String mKeywords = null;

    public Adapter mAdapter;

    /**
     * The adapter a subclass builds once in createAdapter and hands back on later calls.
     */
    public IAdapter adapter;

    /**
     * 列表视图
     */
    public IRecyclerView mRecyclerView;

    /**
     * 根据关键词构建查询条件
     */
    public abstract BaseQO buildQuery(final String keywords);

    /**
     * 创建适配器
     */
    @NonNull
    public abstract Adapter createAdapter();

    /**
     * item点击事件，必须实现
     */
    public abstract void onItemClick(int position, T item);

    /**
     * 获取接口
     */
    public abstract String getApiUrl();

    /**
     * 创建主体视图
     */
    public abstract View createContentView(LayoutInflater inflater);

    /**
     * 创建列表视图
     */
    public abstract IRecyclerView initRecyclerView(View rootView);

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * Return true to take over a result; the subclass observers then skip all their own handling
     * of it.
     */
    public boolean interceptResult(JSONResultO resultO) {
        return false;
    }

    public void refreshList() {
        if (mRecyclerView != null) {
            mRecyclerView.refresh();
        }
    }

    @Override
    public void onKeywordSelected(String keywords) {
        // Null becomes "". The comparison uses the untrimmed text while the stored value is
        // trimmed: with "a" stored, "a " differs, stores "a" again and refreshes once more.
        keywords = TextUtils.isEmpty(keywords) ? "" : keywords;
        if (!TextUtils.equals(mKeywords, keywords)) {
            mKeywords = keywords.trim();
            refreshList();
        }
    }

    public interface OnSavedKeywordsListener {
        /**
         * 回调当前保存的搜索关键词
         */
        void onKeywordsSaved(String keywords);
    }

    public OnSavedKeywordsListener savedKeywordsListener;

    public void setOnSavedKeywordsListener(OnSavedKeywordsListener listener) {
        this.savedKeywordsListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface causes a ClassCastException that is caught,
        // leaving any listener set earlier unchanged; a host that implements it replaces that
        // listener.
        try {
            savedKeywordsListener = (OnSavedKeywordsListener) context;
        } catch (Exception e) {
            // ignored
        }
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // The current value is the default, so a missing "keywords" entry keeps existing keywords.
        mKeywords = arguments.getString("keywords", mKeywords);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = createContentView(inflater);
        mRecyclerView = initRecyclerView(root);
        loadData();
        return root;
    }
}
