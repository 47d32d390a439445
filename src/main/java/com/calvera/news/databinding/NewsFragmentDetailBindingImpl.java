/*
 * Keeps the detail page's text views and attachment list in step with a NewsDetailVM. setVm stores
 * the vm, marks the binding dirty and requests a rebind. executeBindings then registers the vm's
 * four LiveData, so a later change reaches onFieldChange, which marks the binding dirty again for
 * another pass. The single mDirty flag is the shared state: invalidateAll, setVm and onFieldChange
 * set it, and executeBindings clears it first.
 */
package com.calvera.news.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.news.ui.detail.NewsDetailVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Title, date and source follow the vm (local fields 0 to 2); the attachment list shows only when
 * the news has media (local field 3). Slots: root 0 (the refresh layout), title 1, date 2,
 * source 3, content 4, attachments 5.
 */
public class NewsFragmentDetailBindingImpl extends NewsFragmentDetailBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * True from creation so the first pass runs; one boolean stands for the whole layout rather
     * than one bit per variable.
     */
    public boolean mDirty = true;

    public NewsFragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, from the refresh layout to the attachment list; sViewsWithIds is null, so no
        // view is located by its id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NewsFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching the four LiveData registrations in
        // executeBindings.
        super(bindingComponent, root, 4, (SmartRefreshLayout) bindings[0], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (WebView) bindings[4], (RecyclerView) bindings[5]);
        refreshLayout.setTag(null);
        titleView.setTag(null);
        dateView.setTag(null);
        sourceView.setTag(null);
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
        // Id 17 goes to the vm and id 3 to the listener; any other id returns false.
        if (17 == variableId) {
            setVm((NewsDetailVM) variable);
            return true;
        } else if (3 == variableId) {
            setListener((NewsDetailVM.NewsDetailListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable NewsDetailVM vm) {
        this.mVm = vm;
        mDirty = true;
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable NewsDetailVM.NewsDetailListener listener) {
        // executeBindings never reads the listener, so storing it needs no rebind.
        this.mListener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any of the four registered LiveData marks the whole layout dirty; returning
        // true tells the base class that a rebind is needed.
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        // Cleared before the views are read, so a change that arrives during this pass sets it
        // again and is not lost.
        mDirty = false;
        NewsDetailVM vm = mVm;
        LiveData<String> title = vm == null ? null : vm.titleText;
        LiveData<String> date = vm == null ? null : vm.dateText;
        LiveData<String> source = vm == null ? null : vm.sourceText;
        LiveData<Boolean> hasMedia = vm == null ? null : vm.hasMedia;
        // Re-registering on every pass moves the observers from an old vm's LiveData to the new
        // one; a null value drops that slot's registration.
        updateLiveDataRegistration(0, title);
        updateLiveDataRegistration(1, date);
        updateLiveDataRegistration(2, source);
        updateLiveDataRegistration(3, hasMedia);
        // With a null vm or a null value, the text is set to null and the view is cleared.
        TextViewBindingAdapter.setText(titleView, title == null ? null : title.getValue());
        TextViewBindingAdapter.setText(dateView, date == null ? null : date.getValue());
        TextViewBindingAdapter.setText(sourceView, source == null ? null : source.getValue());
        // A null vm, a null LiveData and a null value all count as no media, so the list starts
        // hidden; only Boolean.TRUE shows it.
        boolean media = hasMedia != null && Boolean.TRUE.equals(hasMedia.getValue());
        recyclerView.setVisibility(media ? View.VISIBLE : View.GONE);
    }
}
