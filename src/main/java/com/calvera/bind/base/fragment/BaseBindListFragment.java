/*
 * Loads a whole list in one request and shows it in the recycler view. On first use, initView
 * creates the adapter and picks loadData or searchData depending on whether keywords is empty. The
 * request runs on an IO thread, and the result reaches the observer from createSubscriber on the
 * main thread. Refresh and load-more are switched off because nothing is paged. When the view is
 * recreated while the adapter is still held, no new request is made and the existing adapter is
 * attached again.
 */
package com.calvera.bind.base.fragment;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import app.user.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baseresource.R;
import com.calvera.bind.base.adapter.BaseBindAdapter;

import java.util.List;

/**
 * List fragment that loads its data set at once and shows it in a recycler view
 */
public abstract class BaseBindListFragment<T> extends BaseBindDataFragment<BaseBindAdapter<T>, T> {

    /**
     * show error message
     */
    public static void showError(BaseBindListFragment fragment, CharSequence error) {
        fragment.showToast(error);
    }

    @Override
    public void initView() {
        Observable<List<T>> observable = null;
        if (adapter == null) {
            adapter = createAdapter();
            // An empty or null keywords string selects loadData; any other text is passed to
            // searchData.
            observable = TextUtils.isEmpty(keywords) ?
                    loadData() : searchData(keywords);

            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(createSubscriber());
        } else {
            recyclerView.finishLoadMore();
        }
        recyclerView.setAdapter(adapter);
        // Covers a result that has not arrived yet or came back empty; onNext sets the empty view
        // again for an empty result.
        if (adapter.getItemCount() == 0) {
            recyclerView.setEmptyView(createEmptyView());
        }
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        // apply query keywords
        if (keywordsSavedListener != null) {
            keywordsSavedListener.onKeywordsSaved(keywords);
        }

        recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // Looks the item up in this fragment's adapter field rather than in the callback's
                // adapter argument; the cast to T is unchecked.
                T t = (T) BaseBindListFragment.this.adapter.getItem(position);
                BaseBindListFragment.this.onItemClick(position, t);
            }
        });

        /*create divider*/
        recyclerView.addDivider(ContextCompat.getColor(getContext(), R.color.line_normal_color), (int) getResources().getDimension(R.dimen.line_normal_height));
    }

    public View createEmptyView() {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(getEmptyText());
        textView.setGravity(Gravity.CENTER);
        // Ten density-scaled pixels, truncated: with a scale of 2.625 this gives 26 px.
        int padding = (int) (10 * AppUtils.dpiScale);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_hint));
        return textView;
    }

    public Observer<List<T>> createSubscriber(){

        return new Observer<List<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<T> list) {
                if (list.size() == 0) {
                    // An empty list is still set so that earlier rows are cleared before the empty
                    // view is shown.
                    adapter.setData(list);
                    recyclerView.setEmptyView(createEmptyView());
                } else {
                    adapter.setData(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Ends any refresh indicator and shows the throwable's message as a toast.
                recyclerView.finishRefresh();
                showError(BaseBindListFragment.this, e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
    }

    public String getEmptyText() {
        // Fixed hint text that createEmptyView uses.
        return "暂无数据!";
    }

    /**
     * load list data
     */
    public abstract Observable<List<T>> loadData();

    /**
     * search list data with keywords
     */
    public abstract Observable<List<T>> searchData(String keywords);

}
