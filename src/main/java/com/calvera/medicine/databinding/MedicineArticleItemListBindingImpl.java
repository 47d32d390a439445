/*
 * Binds one article row. executeBindings observes the vm's title LiveData and writes it into the
 * title view. A click on that view calls the listener's onItemClick with the current vm. setVm
 * triggers a rebind, while setListener only stores the listener, which is read at click time.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.calvera.medicine.ui.article.list.ArticleItemVM;

/**
 * Local fields: 0 vm.title. Slots: titleView 0.
 */
public class MedicineArticleItemListBindingImpl extends MedicineArticleItemListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public boolean mDirty = true;

    public MedicineArticleItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the title view is itself the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MedicineArticleItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single title registration, id 0.
        super(bindingComponent, root, 1, (TextView) bindings[0]);
        titleView.setTag(null);
        setRootTag(root);
        // The handler reads mListener and mVm when the click happens. A listener set later, or a
        // vm swapped in when the row is reused, is picked up without a rebind.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener swallows the click; a null vm is still passed through.
                if (mListener != null) {
                    mListener.onItemClick(mVm);
                }
            }
        });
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
            setVm((ArticleItemVM) variable);
            return true;
        } else if (3 == variableId) {
            setListener((ArticleItemVM.ItemListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ArticleItemVM vm) {
        this.mVm = vm;
        mDirty = true;
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ArticleItemVM.ItemListener listener) {
        // No rebind is requested, because no binding expression reads the listener.
        this.mListener = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void executeBindings() {
        mDirty = false;
        LiveData<?> value0 = mVm == null ? null : mVm.title;
        updateLiveDataRegistration(0, value0);
        Object text0 = value0 == null ? null : value0.getValue();
        // A null vm or an unset title passes null, which clears the text.
        TextViewBindingAdapter.setText(titleView, text0 == null ? null : text0.toString());
    }
}
