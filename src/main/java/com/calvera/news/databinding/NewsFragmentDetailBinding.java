/*
 * Holds the news detail page's views as non-null fields fixed at construction: the refresh layout,
 * the title, date and source texts, the content web view and the attachment list. It also declares
 * two bindable variables, and a subclass supplies their setters and fills the text views from the
 * vm.
 */
package com.calvera.news.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.news.ui.detail.NewsDetailVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of news_fragment_detail: title, date and source of a news, its content and attachments.
 */
public abstract class NewsFragmentDetailBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView sourceView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Source of the title, date and source texts and of the media flag that the subclass reads.
     */
    @Bindable
    public NewsDetailVM mVm;
    /**
     * The subclass's setter only stores this, without requesting a rebind.
     */
    @Bindable
    public NewsDetailVM.NewsDetailListener mListener;

    public NewsFragmentDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                     SmartRefreshLayout refreshLayout, TextView titleView, TextView dateView,
                                     TextView sourceView, WebView webView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.dateView = dateView;
        this.sourceView = sourceView;
        this.webView = webView;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable NewsDetailVM vm);

    public abstract void setListener(@Nullable NewsDetailVM.NewsDetailListener listener);
}
