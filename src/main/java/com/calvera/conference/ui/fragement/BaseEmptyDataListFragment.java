/*
 * Base for list screens that fetch one full list from a POST endpoint and switch between the
 * recycler view and an empty placeholder. On the first call, loadData creates the adapter and
 * starts the request; later calls only end load-more. It then sets up the recycler with refresh
 * and load-more turned off. requestData builds the query from the saved keywords, runs it on an io
 * thread and delivers the result on the main thread. An observer then fills the adapter and shows
 * either the content or the empty view. Subclasses supply the parsing and the empty view.
 */
package com.calvera.conference.ui.fragement;

import android.view.View;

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
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.R;
import com.calvera.baseresource.base.fragment.BaseDataFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;

import java.util.List;

public abstract class BaseEmptyDataListFragment<T> extends BaseDataFragment<IAdapter<T>, T>  {
    public abstract List<T> parseList(JSONResultO jsonResultO);

    public abstract void hideEmptyView();

    public abstract void showEmptyView();

    @Override
    public void loadData() {
        if (adapter == null) {
            // A null adapter marks the first load, so only that call issues a request; refreshList
            // issues any later ones.
            adapter = (IAdapter<T>) createAdapter();
            requestData();
        } else {
            mRecyclerView.finishLoadMore();
        }
        //设置adapter
        mRecyclerView.setAdapter((RecyclerView.Adapter) adapter);

        //判断是否隐藏
        if (adapter.getItemCount() == 0) {
            // Visibility here follows the adapter as it stands now. The request started above
            // answers later on the main thread, and the observer sets visibility again then.
            mRecyclerView.setVisibility(View.GONE);
            showEmptyView();
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            hideEmptyView();
        }

        // Both swipe refresh and load-more are turned off, so all loading goes through
        // requestData.
        mRecyclerView.setEnableRefresh(false);

        mRecyclerView.setEnableLoadMore(false);

        //保存刷新关键字
        if (savedKeywordsListener != null) {
            savedKeywordsListener.onKeywordsSaved(mKeywords);
        }

        //设置item点击
        mRecyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The item is looked up in this fragment's own adapter field, not in the adapter
                // passed to the callback.
                T data = (T) BaseEmptyDataListFragment.this.adapter.getItem(position);
                BaseEmptyDataListFragment.this.onItemClick(position, data);
            }
        });
        //设置分隔线
        mRecyclerView.setDivider(ContextCompat.getColor(getContext(), R.color.line_normal_color), (int) getResources().getDimension(R.dimen.line_normal_height));

    }

    @Override
    public void refreshList() {
        requestData();
    }

    public final void requestData() {
        createRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver());

    }


    public Observable<JSONResultO> createRequest() {
        BaseQO baseQO = buildQuery(mKeywords);
        // buildQuery may return null; in that case no result type is set and the null query is
        // passed on as it is.
        if (baseQO != null) {
            baseQO.setResultType(BaseQO.RESULT_TYPE_LIST);
        }
        return PostEngine.getNetPOSTResultObservable(getApiUrl(), baseQO);
    }


    public Observer<JSONResultO> createObserver() {
        return new Observer<JSONResultO>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JSONResultO jsonResultO) {
                // When interceptResult returns true, a subclass has consumed the result and none
                // of the default handling below runs.
                if (interceptResult(jsonResultO)) {
                    return;
                }
                if (!jsonResultO.isSuccess()) {
                    mRecyclerView.finishRefresh();
                    showToast(jsonResultO.getMessage());
                    return;
                }

                List<T> entities = parseList(jsonResultO);
                // A null or empty list is still passed to setData before the empty view is shown;
                // a non-empty list shows the content first.
                if (entities == null || entities.size() == 0) {
                    adapter.setData(entities);
                    showEmpty();
                } else {
                    showContent();
                    adapter.setData(entities);
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors end the refresh indicator and show the throwable's message; the adapter
                // data and view visibility are left as they were.
                mRecyclerView.finishRefresh();
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
    }


    public final void showContent() {
        mRecyclerView.setVisibility(View.VISIBLE);
        hideEmptyView();
    }

    public final void showEmpty() {
        mRecyclerView.setVisibility(View.GONE);
        showEmptyView();
    }
}
