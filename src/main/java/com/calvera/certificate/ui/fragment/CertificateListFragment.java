/*
 * Base for a searchable, paged certificate list. Subclasses supply the hint, row adapter, query,
 * URL, page parsing and tap action, while this class owns the views, paging state and keywords.
 * Pull-to-refresh and load-more both go through the static loadPage, which records pageNo, skips
 * the request once hasMore is false, and posts the subclass query with a CertificateListListener
 * built on this fragment. The call order is: onAttach picks up the host as KeywordsListener,
 * onCreateView finds the views, and onViewCreated calls initEvents to set the adapter and
 * listeners. search and showPrompt touch those views, so they need the view to exist.
 */
package com.calvera.certificate.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.certificate.R;
import certificate.ui.list.callback.CertificateListListener;

import java.util.List;

/**
 * 证件查询~
 */
public abstract class CertificateListFragment<T> extends BaseLogicFragment {

    /**
     * Starts true so the first load goes out; loadPage sets it back to true for page 1, and an
     * empty search does the same.
     */
    public boolean hasMore = true;
    /**
     * Page last requested, 0 until the first load, so a load-more before any refresh asks for page
     * 1.
     */
    public int pageNo;
    /**
     * Null until search runs.
     */
    public String keywords;
    /**
     * Kept in a field so it survives view recreation; initEvents creates it only when it is null.
     */
    public IAdapter<T> adapter;
    public IRecyclerView recyclerView;
    public TextView promptView;
    public KeywordsListener keywordsListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent container and returned as the fragment's view.
        View view = inflater.inflate(R.layout.fragment_certificate_list, null);
        recyclerView = view.findViewById(R.id.cert_list);
        promptView = view.findViewById(R.id.cert_tv_list);
        promptView.setText(createHint());
        recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The tapped position is looked up in this fragment's adapter field, not in the
                // adapter argument, and the item is passed to the subclass.
                T data = CertificateListFragment.this.adapter.getItem(position);
                CertificateListFragment.this.onItemClick(data);
            }
        });
        // The divider color and height come from resources; the height is truncated to whole
        // pixels.
        recyclerView.setDivider(ContextCompat.getColor(getContext(), R.color.line_normal_color), (int) getResources().getDimension(R.dimen.line_normal_height));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEvents();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the host does not implement KeywordsListener, the cast throws and is caught, and
        // the field keeps whatever it held before.
        try {
            keywordsListener = (KeywordsListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initEvents() {
        if (null == adapter) {
            adapter = createAdapter();
        }
        // Each new view gets a vertical linear layout and the same adapter, so previously loaded
        // rows reappear after recreation.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnPullActionListener(new BaseRefreshAndLoadRecyclerView.PullActionListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the page after the last requested one; refresh restarts at
                // page 1 and resets hasMore inside loadPage.
                loadPage(CertificateListFragment.this, pageNo + 1);
            }

            @Override
            public void onRefresh() {
                loadPage(CertificateListFragment.this, 1);
            }
        });
        // Restores the list's "more pages" state on every view setup.
        recyclerView.finishLoading(hasMore);
        String message = "initEvent keyWords==" + keywords;
        if (null != keywordsListener) {
            // The current keywords, possibly null before any search, are reported to the listener
            // each time the view is set up.
            keywordsListener.onKeywordsChanged(keywords);
        }
    }

    public void search(String keyWords) {
        // Null and empty input both become "". For example, a first call with null compares ""
        // against the initial null keywords, finds them unequal, and clears the list.
        keyWords = TextUtils.isEmpty(keyWords) ? "" : keyWords;
        String message = "keyWords==" + keyWords;
        // Repeating the current keywords does nothing.
        if (!TextUtils.equals(this.keywords, keyWords)) {
            this.keywords = keyWords.trim();
            // An empty search resets paging and clears the rows without sending a request; a
            // non-empty one hands over to the list's refresh.
            if (TextUtils.isEmpty(keyWords)) {
                pageNo = 1;
                hasMore = true;
                adapter.setDataList(null);
            } else {
                recyclerView.refresh();
            }
        }
    }

    /**
     * 控制提示
     */
    public void showPrompt(boolean show) {
        // true shows the prompt and hides the list; false shows the list and starts its refreshing
        // indicator.
        promptView.setVisibility(show ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        if (!show) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.showRefreshing();
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        String promptMessage = "show tvPromptView==" + (promptView.getVisibility() == View.VISIBLE);
        String listMessage = "show mRecyclerView==" + (recyclerView.getVisibility() == View.VISIBLE);
    }

    public abstract SpannableString createHint();

    @NonNull
    public abstract IAdapter<T> createAdapter();

    public abstract void onItemClick(T data);

    /**
     * Called on every page load with the page number and the current keywords, which may be null.
     */
    public abstract BaseQO buildQuery(int pageNo, String keywords);

    public abstract List<T> parseList(PaginationO paginationO);

    public abstract String getQueryUrl();

    /**
     * Example: with hasMore false, a load-more for page 3 only tells the list there is nothing
     * more and returns with pageNo unchanged. A call for page 1 always sends a request.
     */
    public static void loadPage(CertificateListFragment fragment, int pageNo) {
        if (pageNo == 1) {
            fragment.hasMore = true;
        }
        if (!fragment.hasMore) {
            fragment.recyclerView.finishLoading(fragment.hasMore);
            return;
        }
        // pageNo is recorded before the request is posted, so the next load-more counts from this
        // page.
        fragment.pageNo = pageNo;
        PostEngine.requestObject(fragment.getQueryUrl(), fragment.buildQuery(pageNo, fragment.keywords), new CertificateListListener(fragment));
    }

    public void setKeywordsListener(KeywordsListener keywordsListener) {
        // Set directly by a caller; a successful cast in onAttach replaces it.
        this.keywordsListener = keywordsListener;
    }

    /**
     * 通知Activity关键字变化
     */
    public interface KeywordsListener {

        public void onKeywordsChanged(String keywords);
    }
}
