/*
 * Binds one popup list item to a BaseBindPopupItemVM, where five observable fields set the
 * container's visibility and the label's text, colour, gravity, selected state and typeface.
 * Changes are recorded as bits in mDirtyFlags, and executeBindings applies them by reading only
 * the fields whose bits are set. A click on the root layout hands the current view model to the
 * presenter's onItemSelected.
 */
package com.calvera.baseresource.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.common.binding.generated.callback.ClickListener;
import app.history.model.PopupItemSelectCallback;

import com.calvera.bind.view.toolbar.vm.BaseBindPopupItemVM;

public class BindBasePopupItemBindingImpl extends BindBasePopupItemBinding implements ClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings returns just three bound
        // views: 0 the root layout, 1 the container and 2 the label.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    // click listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public BindBasePopupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BindBasePopupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching registrations 0 to 4 in
        // executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 5
            , (View) bindings[1]
            );
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Field initialisation sets all bits, and invalidateAll narrows them to 0x80. Every read
        // mask from 0xa1 to 0xb0 includes 0x80, so the first bind reads every field and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x40 from setPresenter also counts, though no view depends on it, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 17 sets the view model and id 3 the presenter. Other ids return false without effect,
        // and a wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((BaseBindPopupItemVM) variable);
        }
        else if (3 == variableId) {
            setPresenter((PopupItemSelectCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseBindPopupItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of each field mask, so a new view model re-reads and re-registers all
            // five fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable PopupItemSelectCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // presenter (0x40) is outside the 0xbf read mask. It is used only in _internalCallbackOnClick, so no
            // view is updated for it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are textColor, gravity, text, visible and selected, in the order they are
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTextColor(fieldId);
            case 1 :
                return onChangeGravity(fieldId);
            case 2 :
                return onChangeText(fieldId);
            case 3 :
                return onChangeVisible(fieldId);
            case 4 :
                return onChangeSelected(fieldId);
        }
        return false;
    }
    public final boolean onChangeTextColor(int fieldId) {
        // Only BR._all, the id an observable field or primitive reports from set(), marks bit 0x1.
        // That bit lies only in mask 0xa1, so only the text colour is reapplied.
        if (fieldId == com.calvera.baseresource.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGravity(int fieldId) {
        if (fieldId == com.calvera.baseresource.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeText(int fieldId) {
        if (fieldId == com.calvera.baseresource.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisible(int fieldId) {
        if (fieldId == com.calvera.baseresource.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelected(int fieldId) {
        // Bit 0x10 falls in mask 0xb0, which reapplies both the selected state and the typeface
        // together.
        if (fieldId == com.calvera.baseresource.BR._all) {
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
        // Copy and clear the flags under the lock, so changes arriving while views are updated set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable BaseBindPopupItemVM viewModel = mViewModel;
        // With no view model, both ternaries take their false branch: the item becomes GONE with
        // null text, colour 0, gravity 0 and the normal typeface.
        Typeface viewModelOfSelectedBooleanViewBoldTypefaceViewDefaultTypeface
         = null;
        String viewModelGetText = null;
        int viewModelGravityGet = 0;
        ObservableInt viewModelTextColor = null;
        ObservableInt viewModelGravity = null;
        ObservableField<String> viewModelText = null;
        int viewModelVisibleViewVisibleViewGone = 0;
        ObservableBoolean viewModelSelected = null;
        ObservableBoolean viewModelVisible = null;
        int viewModelTextColorGet = 0;
        boolean viewModelSelectedGet = false;
        boolean viewModelVisibleGet = false;

        if ((dirtyFlags & 0xbfL) != 0) {


            // Each inner mask joins one field bit with 0x20 and 0x80; for example, 0xa8 = 0x80 |
            // 0x20 | 0x8 guards the visible field.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.textColor;
                    }
                    // Registering a null field drops any listener left on a previous view model's
                    // field in slot 0.
                    updateRegistration(0, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gravity
                        viewModelGravity = viewModel.gravity;
                    }
                    updateRegistration(1, viewModelGravity);


                    if (viewModelGravity != null) {
                        // read viewModel.gravity.get()
                        viewModelGravityGet = viewModelGravity.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    updateRegistration(2, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelGetText = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.visible;
                    }
                    updateRegistration(3, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                    viewModelVisibleViewVisibleViewGone = ((viewModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(4, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
                if((dirtyFlags & 0xb0L) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.selected.get() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL)
                    viewModelOfSelectedBooleanViewBoldTypefaceViewDefaultTypeface = ((viewModelSelectedGet) ? (Typeface.defaultFromStyle(Typeface.BOLD)) : (Typeface.defaultFromStyle(Typeface.NORMAL)));
            }
        }
        // Example: visible.get() true gives View.VISIBLE. False, or a missing view model or field,
        // gives View.GONE and removes the container from layout.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.container.setVisibility(viewModelVisibleViewVisibleViewGone);
        }
        // The root layout's click listener is attached only on a full invalidate; it is created
        // once in the constructor and reused.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView2.setGravity(viewModelGravityGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // label is not reset needlessly.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelGetText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView2.setTextColor(viewModelTextColorGet);
        }
        // Example: selected true marks the label selected and sets the bold default typeface,
        // while false unselects it and sets the normal one. Both calls share bit 0x10, so they
        // always change together.
        if ((dirtyFlags & 0xb0L) != 0) {

            this.mboundView2.setSelected(viewModelSelectedGet);
            this.mboundView2.setTypeface(viewModelOfSelectedBooleanViewBoldTypefaceViewDefaultTypeface);
        }
    }

    /**
     * Presenter and view model are read at click time. A null presenter makes the click do
     * nothing, while a null view model is still passed to onItemSelected.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // presenter
        PopupItemSelectCallback presenter = mPresenter;
        // viewModel
        BaseBindPopupItemVM viewModel = mViewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);

        if (presenterJavaLangObjectNull) {




            presenter.onItemSelected(viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel.gravity
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.visible
        flag 4 (0x10L): viewModel.selected
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): presenter
        flag 7 (0x80L): click listener
        flag 8 (0x100L): viewModel.selected.get() is false
        flag 9 (0x200L): viewModel.selected.get() is true
        flag 10 (0x400L): viewModel.visible.get() is false
        flag 11 (0x800L): viewModel.visible.get() is true
    flag mapping end*/
}
