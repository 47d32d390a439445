/*
 * Loads a whole list with one request. loadData creates the adapter once and starts requestData,
 * which posts the query from createRequest on an IO thread. The result is handed to the
 * createObserver observer on the main thread, which fills the adapter or shows the empty view or a
 * failure. The request's Disposable is tracked so that onDestroyView can cancel an unfinished
 * request and set mRequestPending; the next loadData, on a recreated view, then requests again.
 * Pull refresh and load-more are switched off, and refreshList, reached through keyword changes,
 * simply re-requests.
 */
package com.calvera.baseresource.base.fragment;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.user.AppUtils;
import app.ui.list.listener.OnDataItemClickListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.R;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;

import java.util.List;

/**
 * 基础的单级列表页，一次请求加载全部数据.
 *
 * @param <T> 数据实体类型
 */
public abstract class BaseDataListFragment<T> extends BaseDataFragment<IAdapter<T>, T> {

    /**
     * Non-null only while a request runs: set on subscribe and cleared on termination or by
     * onDestroyView.
     */
    private Disposable mRequestDisposable;
    /**
     * Set only when onDestroyView cut off a running request; cleared as loadData restarts it.
     */
    private boolean mRequestPending;

    /**
     * On a view recreated with an existing adapter, the kept data is reattached to the new view;
     * a request is made again only when the old view's request was cut off by onDestroyView.
     */
    @Override
    public void loadData() {
        if (mAdapter == null) {
            this.mAdapter = createAdapter();
            requestData();
        } else {
            // A rebuilt view with a kept adapter needs no new request, so any refresh indicator is
            // stopped.
            mRecyclerView.stopRefresh();
            if (mRequestPending) {
                mRequestPending = false;
                requestData();
            }
        }
        // The adapter from createAdapter must also be a RecyclerView.Adapter, or this cast fails.
        mRecyclerView.setAdapter((RecyclerView.Adapter) mAdapter);
        // On a first load the adapter is still empty, so the empty view shows until the response
        // arrives.
        if (mAdapter.getItemCount() == 0) {
            mRecyclerView.showEmptyView(createEmptyView());
        }
        mRecyclerView.setEnableRefresh(false);
        mRecyclerView.setEnableLoadMore(false);
        if (savedKeywordsListener != null) {
            savedKeywordsListener.onKeywordsSaved(mKeywords);
        }
        mRecyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View v, int position) {
                // Looks the item up in the adapter by the clicked position and passes both to the
                // subclass's onItemClick.
                Object item = mAdapter.getItem(position);
                //noinspection unchecked //"item" is instance of "T"
                BaseDataListFragment.this.onItemClick(position, (T) item);
            }
        });
        // getDimension returns pixels as a float, truncated here; for example, 1.5 px becomes 1.
        mRecyclerView.setDivider(ContextCompat.getColor(getContext(), R.color.line_normal_color), (int) getResources().getDimension(R.dimen.line_normal_height));
    }

    @Override
    public void refreshList() {
        requestData();
    }

    /**
     * Each call starts a new subscription, and the field keeps only the most recent request's
     * Disposable.
     */
    public final void requestData() {
        createRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        mRequestDisposable = d;
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        // doOnTerminate runs on completion or error but not on dispose, which is
                        // why onDestroyView clears the field itself.
                        mRequestDisposable = null;
                    }
                })
                .subscribe(createObserver());
    }

    @Override
    public void onDestroyView() {
        // A request that has already finished leaves the flag false, so a recreated view reuses
        // the data without asking again.
        if (mRequestDisposable != null && !mRequestDisposable.isDisposed()) {
            mRequestPending = true;
            mRequestDisposable.dispose();
            mRequestDisposable = null;
        }
        super.onDestroyView();
    }

    public View createEmptyView() {
        TextView emptyView = new TextView(getContext());
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyView.setText(getEmptyText());
        emptyView.setGravity(Gravity.CENTER);
        // For example, with dpiScale 3.0 the padding is 30 px on every side.
        int padding = (int) (10 * AppUtils.dpiScale);
        emptyView.setPadding(padding, padding, padding, padding);
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        emptyView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_hint));
        return emptyView;
    }

    /**
     * A null query from buildQuery is passed on unchanged; otherwise it is marked to return a
     * plain list.
     */
    public Observable<JSONResultO> createRequest() {
        BaseQO query = buildQuery(mKeywords);
        if (query != null) {
            query.setResultType(BaseQO.RESULT_TYPE_LIST);
        }
        return PostEngine.getNetPOSTResultObservable(getApiUrl(), query);
    }

    public String getEmptyText() {
        return "暂无数据!";
    }

    /**
     * Turns a successful result into items; null and an empty list are both treated as no data.
     */
    public abstract List<T> parseList(JSONResultO resultO);

    /**
     * 独立方法，为{ #{@link #createObserver()} } 使用，提示请求失败信息
     */
    public static void showNextError(BaseDataListFragment dataListFragment, CharSequence message) {
        dataListFragment.showToast(message);
    }

    /***
     * 独立方法，为{ #{@link #createObserver()} } 使用，提示错误信息
     */
    public static void showErrorMessage(BaseDataListFragment dataListFragment, CharSequence message) {
        dataListFragment.showToast(message);
    }

    /**
     * 创建观察者，用于处理请求回调逻辑
     * 这里的数据全部一次请求完
     */
    public Observer<JSONResultO> createObserver() {
        return new Observer<JSONResultO>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JSONResultO resultO) {
                // A result consumed by interceptResult skips success and failure handling alike,
                // including loadFailed.
                if (interceptResult(resultO)) {
                    return;
                }
                if (resultO.isSuccess()) {
                    List<T> items = parseList(resultO);
                    // Null or empty items still replace the adapter data, clearing old rows,
                    // before the empty view is shown.
                    if (items == null || items.size() == 0) {
                        mAdapter.setData(items);
                        mRecyclerView.showEmptyView(createEmptyView());
                    } else {
                        mAdapter.setData(items);
                    }
                } else {
                    // A result that reports failure is shown as a failed load, with its message
                    // toasted.
                    mRecyclerView.loadFailed();
                    showNextError(BaseDataListFragment.this, resultO.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from the request itself, as opposed to an unsuccessful result, land here.
                mRecyclerView.loadFailed();
                showErrorMessage(BaseDataListFragment.this, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
    }
}
