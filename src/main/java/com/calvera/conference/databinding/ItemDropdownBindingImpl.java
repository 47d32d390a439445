/*
 * Binds one drop-down row to a DropDownItem. Its first flag hides the divider, its name fills the
 * text, and its selected flag sets the text colour and shows the selected icon; a tap on the row
 * passes the item to the listener. Setters and observable changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits and re-reads only the affected
 * fields. The listener is never written into a view; it is read only when a click arrives.
 */
package com.calvera.conference.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.conference.generated.callback.ClickListener;
import app.conference.viewmodel2.DropDownItem;

import com.calvera.conference.R;

public class ItemDropdownBindingImpl extends ItemDropdownBinding implements ClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView ivSelected;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;
    // runtime
    public long mDirtyFlags = -1L;

    public ItemDropdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, four slots, 0 to 3, are collected and then cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDropdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields, the local ids 0 to 2 used with updateRegistration.
        super(bindingComponent, root, 3
                );
        // initialize
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        dividerView = (View) bindings[1];
        dividerView.setTag(null);
        tvName = (TextView) bindings[2];
        tvName.setTag(null);
        ivSelected = (ImageView) bindings[3];
        ivSelected.setTag(null);
        // associate
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Runs last, because the rebind it requests writes to the views and clickListener assigned
        // above.
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable DropDownItem Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 is in each field mask, so a new item re-reads first, name and selected together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable DropDownItem.OnItemSelectedListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // executeBindings never tests 0x10; the listener is read in _internalCallbackOnClick
            // at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local id. Each handler below sets a bit and returns true only for fieldId 0, a
        // whole-value change, which makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFirst(fieldId);
            case 1 :
                return onChangeVmName(fieldId);
            case 2 :
                return onChangeVmSelected(fieldId);
        }
        return false;
    }
    public final boolean onChangeVmFirst(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving mid-pass sets new bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data binding
        ObservableBoolean vmSelected = null;
        int nameTextColor = 0;
        boolean vmSelectedGet = false;
        ObservableField<String> vmName = null;
        String vmNameGet = null;
        int selectedIconVisibility = 0;
        DropDownItem vm = mVm;
        int dividerVisibility = 0;
        ObservableBoolean vmFirst = null;
        boolean vmFirstGet = false;

        // 0x2f is every bit except the listener's 0x10, so a pass caused only by setListener reads
        // nothing and writes nothing.
        if ((dirtyFlags & 0x2fL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.first
                        vmFirst = vm.first;
                    }
                    updateRegistration(0, vmFirst);


                    if (vmFirst != null) {
                        // read vm.first.get()
                        vmFirstGet = vmFirst.get();
                    }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(vmFirstGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read vm.first.get() ? View.GONE : View.VISIBLE
                        dividerVisibility = ((vmFirstGet) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    updateRegistration(1, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.selected
                        vmSelected = vm.selected;
                    }
                    updateRegistration(2, vmSelected);


                    if (vmSelected != null) {
                        // read vm.selected.get()
                        vmSelectedGet = vmSelected.get();
                    }
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(vmSelectedGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read vm.selected.get() ? text_global_price : text_global_dark
                        nameTextColor = ((vmSelectedGet) ? (getColorFromResource(tvName, R.color.text_global_price)) : (getColorFromResource(tvName, R.color.text_global_dark)));
                    // read vm.selected.get() ? View.VISIBLE : View.GONE
                    selectedIconVisibility = ((vmSelectedGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            this.dividerView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.tvName, vmNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind (0x20), which only invalidateAll sets.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.tvName.setTextColor(nameTextColor);
            this.ivSelected.setVisibility(selectedIconVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; 0x20 is in every mask, so it alone forces every read
                // and write.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the item and 3 the listener, matching the setters'
        // notifyPropertyChanged ids. Any other id returns false.
        if (17 == variableId) {
            setVm((DropDownItem) variable);
        }
        else if (3 == variableId) {
            setListener((DropDownItem.OnItemSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // vm
        DropDownItem vm = mVm;
        // listener
        DropDownItem.OnItemSelectedListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // The item is passed as is and is null if setVm was never called with one.
            listener.onItemSelected(vm);
        }
    }
}
