/*
 * Abstract binding for the article detail screen. It exposes a refresh layout, a WebView and a
 * RecyclerView and holds the ArticleDetailVM whose media flag the Impl subclass uses to show or
 * hide the list.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.medicine.ui.article.detail.ArticleDetailVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of medicine_article_fragment_detail: an article or journal: its content and attachments.
 */
public abstract class MedicineArticleFragmentDetailBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * executeBindings in the subclass touches only recyclerView, so the WebView and the refresh
     * layout get nothing from the vm through this binding.
     */
    @NonNull
    public final WebView webView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public ArticleDetailVM mVm;

    public MedicineArticleFragmentDetailBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, WebView webView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.webView = webView;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable ArticleDetailVM vm);
}
