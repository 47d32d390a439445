/*
 * Binds one examination list row to an ExaminationItemVm: the remark text and its visibility go to
 * titleText, createTimeText goes to subtitleText, and statusText with textColor goes to valueView.
 * Setting the view model, or a change in any of its five observed LiveData, sets a bit in
 * mDirtyFlags and calls requestRebind. executeBindings then snapshots and clears those bits and
 * refreshes only the views whose group mask overlaps them. LiveData fields are registered by index
 * 0 to 4 inside executeBindings, and onFieldChange receives their changes under the same index.
 */
package com.calvera.evvevan.xuzhou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.evvevan.xuzhou.R;

public class EvvevanItemExaminationBindingImpl extends EvvevanItemExaminationBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the divider view's id to slot 4 so mapBindings can still place a view that carries
        // no binding expression. The other four slots are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exam_apply_main_item_line, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView valueView;

    public EvvevanItemExaminationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvvevanItemExaminationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout tags: 4 is the line, 2 is titleText, 1 is
        // subtitleText, 0 is the root and 3 is valueView.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags after mapping removes the markers mapBindings used to find these
        // views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView = (android.widget.TextView) bindings[3];
        this.valueView.setTag(null);
        setRootTag(root);
        // Starts with a full pass so every view gets a first value. With no view model yet, that
        // pass sets the texts to null, hides titleText with GONE and passes colour 0 to valueView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 6 (0x40) is part of every group mask in
                // executeBindings, so 0x40 & 0x61 is non-zero, and this one bit forces all five
                // groups to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, so the caller learns that this layout has no such variable.
        if (17 == variableId) {
            setViewModel((com.calvera.evvevan.xuzhou.fragment.examination.ExaminationItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.evvevan.xuzhou.fragment.examination.ExaminationItemVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also in every group mask, so a new view model makes every view re-read
            // from it and moves each LiveData registration onto the new model's objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0
        // remarkVisible, 1 createTimeText, 2 statusText, 3 textColor, 4 remark. A true result asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag0(fieldId);
            case 1 :
                return onChangeFlag1(fieldId);
            case 2 :
                return onChangeFlag2(fieldId);
            case 3 :
                return onChangeFlag3(fieldId);
            case 4 :
                return onChangeFlag4(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the row dirty. Each onChangeFlagN sets bit 1 << N, so a remark change
     * (index 4) sets 0x10.
     */
    public final boolean onChangeFlag0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being written lands as a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRemarkVisible = null;
        int viewModelRemarkVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelRemarkVisibleGet = null;
        boolean viewModelRemarkVisibleSafeUnbox = false;
        java.lang.String viewModelStatusTextGet = null;
        java.lang.Integer viewModelTextColorGet = null;
        int viewModelTextColorSafeUnbox = 0;
        java.lang.String viewModelCreateTimeTextGet = null;
        com.calvera.evvevan.xuzhou.fragment.examination.ExaminationItemVm viewModel = this.viewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelTextColor = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCreateTimeText = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelStatusText = null;

        // 0x7f covers flags 0 to 6. If none of them is set, no LiveData is re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each group mask is its own LiveData bit plus 0x20 and 0x40. For example, a
            // remarkVisible change sets 0x1, only 0x61 matches it, and only titleText's visibility
            // is refreshed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkVisible
                        viewModelRemarkVisible = viewModel.remarkVisible;
                    }
                    // Registering even when the value is null drops the observer on any previous
                    // object, so an old view model's LiveData stops dirtying this row.
                    updateLiveDataRegistration(0, viewModelRemarkVisible);


                    // safeUnbox below turns a null value into false, so an unset remarkVisible
                    // hides titleText with GONE.
                    if (viewModelRemarkVisible != null) {
                        // read viewModel.remarkVisible.getValue()
                        viewModelRemarkVisibleGet = viewModelRemarkVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remarkVisible.getValue())
                    viewModelRemarkVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemarkVisibleGet);

                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelRemarkVisibleSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remarkVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRemarkVisibleViewVISIBLEViewGONE = ((viewModelRemarkVisibleSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createTimeText
                        viewModelCreateTimeText = viewModel.createTimeText;
                    }
                    updateLiveDataRegistration(1, viewModelCreateTimeText);


                    if (viewModelCreateTimeText != null) {
                        // read viewModel.createTimeText.getValue()
                        viewModelCreateTimeTextGet = viewModelCreateTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                    }
                    updateLiveDataRegistration(2, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.getValue()
                        viewModelStatusTextGet = viewModelStatusText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.textColor;
                    }
                    updateLiveDataRegistration(3, viewModelTextColor);


                    // A missing colour unboxes to 0, and setTextColor receives that int.
                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.getValue()
                        viewModelTextColorGet = viewModelTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.getValue())
                    viewModelTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateLiveDataRegistration(4, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.getValue()
                        viewModelRemarkGet = viewModelRemark.getValue();
                    }
            }
        }
        // Views are written only after all reads. Each write uses the same mask as its read, so a
        // view never receives a local that was left at its default because its group was skipped.
        if ((dirtyFlags & 0x70L) != 0) {

            // titleText carries the remark text, while subtitleText below carries createTimeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.titleText.setVisibility(viewModelRemarkVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCreateTimeTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.valueView.setTextColor(viewModelTextColorSafeUnbox);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remarkVisible
        flag 1 (0x2L): viewModel.createTimeText
        flag 2 (0x4L): viewModel.statusText
        flag 3 (0x8L): viewModel.textColor
        flag 4 (0x10L): viewModel.remark
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remarkVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remarkVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
