/*
 * Loads a list page by page through the list's pull-to-refresh and load-more callbacks. onRefresh
 * asks for page 1 and onLoadMore for pageIndex plus one. loadPage picks loadPageData or searchPage
 * depending on whether keywords is empty. Results arrive on the main thread, where
 * createPageSubscriber records the returned index and hasMore flag and either replaces or appends
 * the adapter's data.
 */
package com.calvera.bind.base.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baseresource.R;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.model.Page;

/**
 * basic page  list
 */
public abstract class BaseBindPageFragment<T> extends BaseBindDataFragment<BaseBindAdapter<T>, T> implements BaseRefreshAndLoadRecyclerView.PullActionListener {

    public int pageIndex;

    public boolean hasMore = true;

    @Override
    public void onLoadMore() {
        // Uses pageIndex as last set by loadPage or by a result.
        loadPage(pageIndex + 1);
    }

    @Override
    public void initView() {
        if (adapter == null) {
            adapter = createAdapter();
            refresh();
        } else {
            // On a recreated view the adapter is kept and no request is made; the list's loading
            // state is restored from hasMore.
            recyclerView.finishLoading(hasMore);
        }

        recyclerView.setAdapter(adapter);
        recyclerView.setOnPullActionListener(this);

        // apply query keywords
        if (keywordsSavedListener != null) {
            keywordsSavedListener.onKeywordsSaved(keywords);
        }

        recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, final int position) {
                T t = (T) BaseBindPageFragment.this.adapter.getItem(position);
                BaseBindPageFragment.this.onItemClick(position, t);
            }
        });

        /*create divider*/
        recyclerView.addDivider(ContextCompat.getColor(getContext(), R.color.line_normal_color), (int) getResources().getDimension(R.dimen.line_normal_height));
    }

    public void loadPage(int index) {
        // A request for page 1 clears the end-of-data state, so a refresh always fetches even
        // after the last page was reached.
        if(index==1){
            hasMore = true;
        }
        if(!hasMore){
            recyclerView.finishLoading(false);
            return;
        }
        // Set before the request so that onError can step it back.
        pageIndex = index;
        Observable<Page<T>> observable = TextUtils.isEmpty(keywords) ?
                loadPageData(index) : searchPage(index, keywords);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createPageSubscriber());
    }

    public abstract Observable<Page<T>> searchPage(int index, String keywords);

    public Observer<Page<T>> createPageSubscriber(){
        return new Observer<Page<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Page<T> page) {
                // The index reported by the page replaces the requested one; an index of 1 or
                // lower replaces the data, and anything higher appends.
                pageIndex = (int) page.getIndex();
                hasMore = page.isHasMore();
                recyclerView.finishLoading(hasMore);
                if(pageIndex>1){
                    adapter.addData(page.getList());
                }else {
                    adapter.setData(page.getList());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the advance made in loadPage: a failed request for page 3 leaves
                // pageIndex at 2, so the next load-more asks for page 3 again.
                pageIndex--;
                recyclerView.finishRefresh();
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
    }

    @Override
    public void onRefresh() {
        loadPage(1);
    }


    public abstract Observable<Page<T>> loadPageData(int index);

}
