/*
 * Binds one attachment row. It observes four LiveData fields of the vm (icon URI, title, size and
 * action text) and writes them into the icon and the three text views on each executeBindings
 * pass. Two click handlers, on the root layout and on the action view, pass the current vm to the
 * listener's onMediaClick and onDownloadClick. setVm marks the binding dirty and asks for a
 * rebind, while setListener only stores the listener. A change in any of the four LiveData values
 * reaches onFieldChange, which schedules another pass.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.base.tools.AppUtils;
import com.calvera.medicine.ui.article.detail.MediaItemVM;

/**
 * Local fields: 0 vm.iconUri, 1 vm.titleLiveData, 2 vm.sizeLiveData, 3 vm.actionTextLiveData. Slots: itemRoot 0, iconView 1, titleView 2, sizeView 3, actionView 4.
 */
public class MedicineArticleItemMediaBindingImpl extends MedicineArticleItemMediaBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public boolean mDirty = true;

    public MedicineArticleItemMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, with itemRoot at slot 0 as the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MedicineArticleItemMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 covers registration ids 0 to 3 used below; adding an observed field
        // requires raising it.
        super(bindingComponent, root, 4, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        itemRoot.setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);
        sizeView.setTag(null);
        actionView.setTag(null);
        setRootTag(root);
        // Row clicks go to onMediaClick; the listener and the vm are read at click time, not when
        // the handler is set.
        itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onMediaClick(mVm);
                }
            }
        });
        // The action view has its own click listener, so a tap on it triggers onDownloadClick and
        // does not also reach the row's handler.
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDownloadClick(mVm);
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
            setVm((MediaItemVM) variable);
            return true;
        } else if (3 == variableId) {
            setListener((MediaItemVM.MediaItemActionListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MediaItemVM vm) {
        this.mVm = vm;
        mDirty = true;
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable MediaItemVM.MediaItemActionListener listener) {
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
        // Each field is read behind a null vm check, so an unbound row gets a null icon URL and
        // null texts.
        LiveData<?> value0 = mVm == null ? null : mVm.iconUri;
        updateLiveDataRegistration(0, value0);
        // iconUri must hold a String or null because of this cast.
        AppUtils.loadRectImage(iconView, (String) (value0 == null ? null : value0.getValue()));
        LiveData<?> value1 = mVm == null ? null : mVm.titleLiveData;
        updateLiveDataRegistration(1, value1);
        Object text1 = value1 == null ? null : value1.getValue();
        TextViewBindingAdapter.setText(titleView, text1 == null ? null : text1.toString());
        LiveData<?> value2 = mVm == null ? null : mVm.sizeLiveData;
        updateLiveDataRegistration(2, value2);
        Object text2 = value2 == null ? null : value2.getValue();
        TextViewBindingAdapter.setText(sizeView, text2 == null ? null : text2.toString());
        LiveData<?> value3 = mVm == null ? null : mVm.actionTextLiveData;
        updateLiveDataRegistration(3, value3);
        // The action label comes from the vm, so the vm decides how the download action reads.
        Object text3 = value3 == null ? null : value3.getValue();
        TextViewBindingAdapter.setText(actionView, text3 == null ? null : text3.toString());
    }
}
