/*
 * Binds the article detail screen. setVm stores the vm, marks the binding dirty and requests a
 * rebind. executeBindings observes the vm's hasMediaLiveData and shows the attachment list only
 * when that value is Boolean.TRUE. The other views are only mapped and untagged.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.medicine.ui.article.detail.ArticleDetailVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Local fields: 0 vm.hasMediaLiveData. Slots: refreshLayout 0, webView 1, recyclerView 2.
 */
public class MedicineArticleFragmentDetailBindingImpl extends MedicineArticleFragmentDetailBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public boolean mDirty = true;

    public MedicineArticleFragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: refreshLayout, webView and recyclerView, with no separate root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MedicineArticleFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single registration, id 0, made in executeBindings.
        super(bindingComponent, root, 1, (SmartRefreshLayout) bindings[0], (WebView) bindings[1], (RecyclerView) bindings[2]);
        // refreshLayout sits in slot 0, the slot the other layouts give to the root, so clearing
        // its tag also covers the root view.
        refreshLayout.setTag(null);
        webView.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setVm((ArticleDetailVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ArticleDetailVM vm) {
        this.mVm = vm;
        mDirty = true;
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        // Cleared first, so a change that arrives mid-pass marks the binding dirty again.
        mDirty = false;
        LiveData<?> value0 = mVm == null ? null : mVm.hasMediaLiveData;
        updateLiveDataRegistration(0, value0);
        // Boolean.TRUE.equals treats null like false. No vm, no value or false gives GONE, and
        // only true gives VISIBLE, so the list takes no space until media is reported.
        recyclerView.setVisibility(Boolean.TRUE.equals(value0 == null ? null : value0.getValue()) ? View.VISIBLE : View.GONE);
    }
}
