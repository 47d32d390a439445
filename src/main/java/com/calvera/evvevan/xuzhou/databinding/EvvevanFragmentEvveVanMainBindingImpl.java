/*
 * Connects the search-bar layout to an EvveVanListVM and a ListActionListener. Both setters mark
 * the binding dirty and request a rebind. executeBindings then reads the model's clearVisible and
 * searchLabel LiveData into two text views and attaches three click callbacks. Each callback is a
 * PositionClickListener carrying an id from 1 to 3, and onItemClick maps that id to onInit,
 * onClear or onSearch on the listener. A single dirty bit covers every change, so any variable or
 * LiveData update redraws all bound views.
 */
package com.calvera.evvevan.xuzhou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.click.PositionClickListener;
import com.calvera.evvevan.xuzhou.fragment.applylist.EvveVanListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds evvevan_fragment_exam_apply_main.
 */
public class EvvevanFragmentEvveVanMainBindingImpl extends EvvevanFragmentEvveVanMainBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Holds pending-change bits, read and cleared under the instance lock. Only bit 0x1 is used;
     * the constructor's invalidateAll replaces the starting -1 with it.
     */
    public long mDirtyFlags = -1L;

    public EvvevanFragmentEvveVanMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 views of the layout into an array indexed 0 to 7, which the
        // private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EvvevanFragmentEvveVanMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves LiveData observer slots 0 (clearVisible) and 1 (searchLabel), as
        // used in executeBindings.
        super(bindingComponent, root, 2
                , (EditText) bindings[3]
                , (SmartRefreshLayout) bindings[6]
                , (RecyclerView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchEdit.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Each ids 1 to 3 is handed back to onItemClick as sourceId, which decides which listener
        // method runs.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Marks everything dirty so the first frame binds even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 selects the view model and id 3 the listener; any other id returns false so the
        // caller knows this binding has no such variable.
        if (17 == variableId) {
            setViewModel((EvveVanListVM) variable);
        }
        else if (3 == variableId) {
            setListener((EvveVanListVM.ListActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EvveVanListVM viewModel) {
        // The field is stored before the flag is raised, so the rebind reads the new value.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable EvveVanListVM.ListActionListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field or variable rebinds the views.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true reports the change as handled, and the base class then schedules a
        // rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset in one locked step, so a change arriving during binding sets the
            // flag again and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        EvveVanListVM viewModel = this.viewModel;
        EvveVanListVM.ListActionListener listener = this.listener;
        // Re-registering on every pass moves the observer to the new LiveData when the view model
        // is replaced, or drops it when the model is null.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.clearVisible : null);
        // The clear button shows only when the value unboxes to true; a null model, null LiveData
        // or null value all give GONE.
        this.mboundView4.setVisibility((viewModel != null && viewModel.clearVisible != null && safeUnbox(viewModel.clearVisible.getValue())) ? View.VISIBLE : View.GONE);
        updateLiveDataRegistration(1, viewModel != null ? viewModel.searchLabel : null);
        // Null anywhere along the chain clears the label text.
        TextViewBindingAdapter.setText(this.mboundView5, (viewModel != null && viewModel.searchLabel != null ? viewModel.searchLabel.getValue() : null));
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        EvveVanListVM viewModel = this.viewModel;
        EvveVanListVM.ListActionListener listener = this.listener;
        switch (sourceId) {
            case 1:
                if (listener != null) {
                    listener.onInit(viewModel);
                }
                break;
            case 2:
                if (listener != null) {
                    listener.onClear(viewModel);
                }
                break;
            case 3:
                if (listener != null) {
                    listener.onSearch(viewModel);
                }
                break;
        }
    }
}
