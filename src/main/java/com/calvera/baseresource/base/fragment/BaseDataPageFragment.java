/*
 * Loads a list page by page. Pull-to-refresh asks for page 1 and load-more for pageNo + 1, both
 * through requestPage. requestPage posts the buildQuery query with the page number and pagination
 * type and hands the result to createPageObserver on the main thread. pageNo is set before each
 * request, replaced by the server's page number on success and decremented on failure. hasMore is
 * reset for page 1 and cleared when the server reports the last page. Results for page 1 replace
 * the adapter data, while later pages are appended.
 */
package com.calvera.baseresource.base.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.R;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;

import java.util.List;

/**
 * 基础的分页列表页.
 *
 * @param <T> 数据实体类型
 */
public abstract class BaseDataPageFragment<T> extends BaseDataFragment<IAdapter<T>, T> implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    /**
     * Zero until the first request sets it.
     */
    public int pageNo;

    public boolean hasMore = true;

    /**
     * A null query returns null despite the annotation, and that null is then posted unchanged.
     */
    public BaseQO applyPage(@NonNull BaseQO baseQO, int page) {
        if (baseQO == null) {
            return null;
        }
        baseQO.setPageNo(page);
        baseQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        return baseQO;
    }

    @Override
    public void onRefresh() {
        requestPage(1);
    }

    @Override
    public void onLoadMore() {
        requestPage(pageNo + 1);
    }

    @Override
    public void loadData() {
        if (mAdapter == null) {
            mAdapter = createAdapter();
            // The first load goes through refreshList, which calls mRecyclerView.refresh().
            refreshList();
        } else {
            // A rebuilt view with a kept adapter makes no request and only restores the load-more
            // state.
            mRecyclerView.loadComplete(hasMore);
        }
        mRecyclerView.setAdapter((RecyclerView.Adapter) mAdapter);
        mRecyclerView.setOnPullActionListener(this);
        if (savedKeywordsListener != null) {
            savedKeywordsListener.onKeywordsSaved(mKeywords);
        }
        mRecyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View v, int position) {
                Object item = mAdapter.getItem(position);
                //noinspection unchecked
                BaseDataPageFragment.this.onItemClick(position, (T) item);
            }
        });
        mRecyclerView.setDivider(ContextCompat.getColor(getContext(), R.color.line_normal_color), (int) getResources().getDimension(R.dimen.line_normal_height));
    }

    public void requestPage(int page) {
        // Starting over at page 1 makes paging possible again after the last page was reached.
        if (page == 1) {
            hasMore = true;
        }
        // Once the last page is loaded, load-more ends here without a request and pageNo stays as
        // it is.
        if (!hasMore) {
            mRecyclerView.loadComplete(false);
            return;
        }
        this.pageNo = page;
        createPageRequest(pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createPageObserver());
    }

    public Observable<JSONResultO> createPageRequest(int page) {
        BaseQO query = buildQuery(mKeywords);
        query = applyPage(query, page);
        return PostEngine.getNetPOSTResultObservable(getApiUrl(), query);
    }

    /**
     * 独立方法，为  { #{@link #createPageObserver()} } 使用，提示错误信息
     */
    public static void showErrorMessage(BaseDataPageFragment fragmentList, CharSequence message) {
        fragmentList.showToast(message);
    }

    public static int decrementPage(BaseDataPageFragment fragmentList) {
        // Post-decrement: with pageNo 3 it returns 3 and leaves 2; every caller here ignores the
        // return value.
        return fragmentList.pageNo--;
    }

    /**
     * 创建观察者，用于处理分页请求回调逻辑
     * 可以重写,实现自定义
     */
    public Observer<JSONResultO> createPageObserver() {
        return new Observer<JSONResultO>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JSONResultO resultO) {
                if (interceptResult(resultO)) {
                    return;
                }
                if (!resultO.isSuccess()) {
                    mRecyclerView.loadFailed();
                    showErrorMessage(BaseDataPageFragment.this, resultO.getMessage());
                    // Undoes the page advance so the next load-more asks for the same page again;
                    // for example, a failed page 3 leaves pageNo at 2, so retrying asks for page
                    // 3. A failed page 1 leaves 0.
                    decrementPage(BaseDataPageFragment.this);
                } else {
                    PaginationO pagination = resultO.getObject(PaginationO.class);
                    if (pagination != null) {
                        BaseDataPageFragment.this.pageNo = pagination.getPageNo();
                    }
                    // A result without pagination counts as having more pages.
                    hasMore = pagination == null || !pagination.isLastPage();
                    mRecyclerView.loadComplete(hasMore);
                    // Uses the server's page number, so a server reply of 1 replaces the list even
                    // for a load-more request.
                    if (BaseDataPageFragment.this.pageNo > 1) {
                        mAdapter.addData(parseList(pagination));
                    } else {
                        mAdapter.setData(parseList(pagination));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Same page rollback as a failed result, then the error message is toasted.
                BaseDataPageFragment.this.decrementPage(BaseDataPageFragment.this);
                mRecyclerView.loadFailed();
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
    }

    public abstract List<T> parseList(PaginationO resultO);
}
