/*
 * Binds a ViewReplaceApplyConfInfoVM to four TextViews and a divider. The view model and its four
 * ObservableField<String> values are each observed under their own local field id, and a change
 * sets one dirty bit and requests a rebind. executeBindings snapshots the bits, re-reads and
 * re-registers only the fields whose mask matches, and writes the texts. It also switches textFour
 * and the divider between visible and gone according to whether textFour holds a value.
 */
package com.calvera.conference.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.conference.ui.vm.ViewReplaceApplyConfInfoVM;

public class ConfViewReplaceConfInfoBindingImpl extends ConfViewReplaceConfInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, all six views are found through their binding tags only.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView textFour;

    public ConfViewReplaceConfInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, textOne, textTwo, textThree, divider, textFour.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConfViewReplaceConfInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: the view model itself plus its four ObservableFields.
        super(bindingComponent, root, 5);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        textOne = (TextView) bindings[1];
        this.textOne.setTag(null);
        textTwo = (TextView) bindings[2];
        this.textTwo.setTag(null);
        textThree = (TextView) bindings[3];
        this.textThree.setTag(null);
        divider = (View) bindings[4];
        this.divider.setTag(null);
        textFour = (TextView) bindings[5];
        this.textFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 appears in every mask below, so all four texts and both visibilities are
            // recomputed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is routed to setVm; anything else returns false and is ignored.
        if (17 == variableId) {
            setVm((ViewReplaceApplyConfInfoVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ViewReplaceApplyConfInfoVM Vm) {
        // Registering under id 0 makes property changes on the view model arrive in
        // onViewModelChanged; registering null drops the previous observer.
        updateRegistration(0, Vm);
        this.mViewModel = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 1 textThree, 2 textOne, 3
        // textTwo, 4 textFour, which is not the same order as the dirty bits' text names suggest.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged(fieldId);
            case 1:
                return onTextThreeChanged(fieldId);
            case 2:
                return onTextOneChanged(fieldId);
            case 3:
                return onTextTwoChanged(fieldId);
            case 4:
                return onTextFourChanged(fieldId);
        }
        return false;
    }

    public final boolean onViewModelChanged(int fieldId) {
        // Only fieldId 0 (a whole-object change) marks the view model dirty; changes to single
        // bindable properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTextThreeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTextOneChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTextTwoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    public final boolean onTextFourChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets changes that arrive during this
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmTextFourNull = false;
        String vmTextFourGet = null;
        int vmTextFourNullViewGONEViewVISIBLE = 0;
        ObservableField<String> vmTextFour = null;
        int vmTextFourNullViewVISIBLEViewGONE = 0;
        ObservableField<String> vmTextThree = null;
        ObservableField<String> vmTextTwo = null;
        ObservableField<String> vmTextOne = null;
        String vmTextOneGet = null;
        String vmTextTwoGet = null;
        String vmTextThreeGet = null;
        ViewReplaceApplyConfInfoVM vm = mViewModel;

        // 0x3f covers bits 0 to 5; higher bits are never set in mDirtyFlags itself.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is textThree (0x2), vm (0x1) and invalidateAll (0x20); for example a textOne
            // change gives 0x4, which matches only 0x25, so only textOne is re-read and rewritten.
            if ((dirtyFlags & 0x23L) != 0) {

                if (vm != null) {
                    // read vm.textThree
                    vmTextThree = vm.textThree;
                }
                // Re-registering here moves the observer to whatever field the current view model
                // holds, or removes it when vm or the field is null.
                updateRegistration(1, vmTextThree);


                if (vmTextThree != null) {
                    // read vm.textThree.get()
                    vmTextThreeGet = vmTextThree.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.textOne
                    vmTextOne = vm.textOne;
                }
                updateRegistration(2, vmTextOne);


                if (vmTextOne != null) {
                    // read vm.textOne.get()
                    vmTextOneGet = vmTextOne.get();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.textTwo
                    vmTextTwo = vm.textTwo;
                }
                updateRegistration(3, vmTextTwo);


                if (vmTextTwo != null) {
                    // read vm.textTwo.get()
                    vmTextTwoGet = vmTextTwo.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.textFour
                    vmTextFour = vm.textFour;
                }
                updateRegistration(4, vmTextFour);


                if (vmTextFour != null) {
                    // read vm.textFour.get()
                    vmTextFourGet = vmTextFour.get();
                }


                // read vm.textFour.get() == null
                vmTextFourNull = vmTextFourGet == null;
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmTextFourNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read vm.textFour.get() == null ? View.GONE : View.VISIBLE
                vmTextFourNullViewGONEViewVISIBLE = ((vmTextFourNull) ? (View.GONE) : (View.VISIBLE));
                // read vm.textFour.get() == null ? View.VISIBLE : View.GONE
                vmTextFourNullViewVISIBLEViewGONE = ((vmTextFourNull) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The divider and textFour are updated together, so the divider is visible exactly when
        // textFour is gone.
        if ((dirtyFlags & 0x31L) != 0) {
            this.divider.setVisibility(vmTextFourNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textFour, vmTextFourGet);
            this.textFour.setVisibility(vmTextFourNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.textOne, vmTextOneGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.textTwo, vmTextTwoGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.textThree, vmTextThreeGet);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.textThree
        flag 2 (0x4L): vm.textOne
        flag 3 (0x8L): vm.textTwo
        flag 4 (0x10L): vm.textFour
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): vm.textFour.get() != null
        flag 7 (0x80L): vm.textFour.get() == null
        flag 8 (0x100L): vm.textFour.get() != null
        flag 9 (0x200L): vm.textFour.get() == null
    flag mapping end*/
}
