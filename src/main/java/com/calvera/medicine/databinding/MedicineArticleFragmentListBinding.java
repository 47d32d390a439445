/*
 * Abstract binding for the article list screen. It exposes a SmartRefreshLayout and a RecyclerView
 * and holds an ArticleListVM; the Impl subclass fills in setVm.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.medicine.ui.article.list.ArticleListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of medicine_article_fragment_list: the paged articles of a type.
 */
public abstract class MedicineArticleFragmentListBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The subclass stores it without reading it in executeBindings.
     */
    @Bindable
    public ArticleListVM mVm;

    /**
     * The two views come from the slot array built in the subclass constructor.
     */
    public MedicineArticleFragmentListBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable ArticleListVM vm);
}
