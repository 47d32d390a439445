/*
 * Binds the get-number screen: three included item rows show the vm's number, yearText and
 * sequenceText values, and six click sources route through ClickHandler ids into
 * _internalCallbackOnClick. Setters and observable-field callbacks OR bits into mDirtyFlags under
 * the object lock. executeBindings takes and clears those bits, re-reads only the affected fields
 * and re-registers observers on whatever ObservableField instances the vm now holds. It then
 * pushes values to the rows before running the included bindings. The handler is never bound into
 * views; clicks read it at click time and drive the owning activity's selectors, validation and
 * result.
 */
package com.calvera.oa.hainan.databinding;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common.module.binding.callback.click.ClickHandler;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.ui.OAPostDocGetNumberActivity;
import com.calvera.oa.hainan.vm.OAPostDocGetNumberVm;

public class OaHainanActivityPostGetNumberBindingImpl extends OaHainanActivityPostGetNumberBinding implements ClickHandler.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout slots 1, 2 and 3 each include one oa_hainan_item_normal layout, and its binding
        // lands at index 7, 8 or 9 of the bindings array; the size 10 matches the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"oa_hainan_item_normal"},
            new int[] {7},
            new int[] {R.layout.oa_hainan_item_normal});
        sIncludes.setIncludes(2, 
            new String[] {"oa_hainan_item_normal"},
            new int[] {8},
            new int[] {R.layout.oa_hainan_item_normal});
        sIncludes.setIncludes(3, 
            new String[] {"oa_hainan_item_normal"},
            new int[] {9},
            new int[] {R.layout.oa_hainan_item_normal});
        // Null because every view used here is reached through the bindings array by tag index or
        // include slot, none by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout nameLayout;
    @Nullable
    public final OaHainanItemNormalBinding nameItem;
    @NonNull
    public final LinearLayout yearLayout;
    @Nullable
    public final OaHainanItemNormalBinding yearItem;
    @NonNull
    public final LinearLayout numberLayout;
    @Nullable
    public final OaHainanItemNormalBinding numberItem;
    @NonNull
    public final TextView backView;
    @NonNull
    public final TextView submitView;
    @NonNull
    public final TextView finishView;
    /**
     * Each listener wraps a ClickHandler whose id selects a branch in _internalCallbackOnClick;
     * the same ClickHandler instance is reused on every rebind.
     */
    @Nullable
    public final View.OnClickListener submitClickListener;
    @Nullable
    public final View.OnClickListener finishClickListener;
    @Nullable
    public final View.OnClickListener numberClickListener;
    @Nullable
    public final View.OnClickListener nameClickListener;
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener yearClickListener;

    public OaHainanActivityPostGetNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-slot array: indices 0 to 6 hold views and
        // 7 to 9 hold the included row bindings declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OaHainanActivityPostGetNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: vm itself, vm.number, vm.sequenceText and vm.yearText, matching the
        // registration ids used in setVm and executeBindings.
        super(bindingComponent, root, 4
            );
        // Index 0 is the root scroll view; each tag is cleared after mapBindings has used it to
        // locate the view.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameLayout = (LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.nameItem = (OaHainanItemNormalBinding) bindings[7];
        // setContainedBinding attaches the include to this parent so its invalidation and
        // execution are driven from here.
        setContainedBinding(this.nameItem);
        this.yearLayout = (LinearLayout) bindings[2];
        this.yearLayout.setTag(null);
        this.yearItem = (OaHainanItemNormalBinding) bindings[8];
        setContainedBinding(this.yearItem);
        this.numberLayout = (LinearLayout) bindings[3];
        this.numberLayout.setTag(null);
        this.numberItem = (OaHainanItemNormalBinding) bindings[9];
        setContainedBinding(this.numberItem);
        this.backView = (TextView) bindings[4];
        this.backView.setTag(null);
        this.submitView = (TextView) bindings[5];
        this.submitView.setTag(null);
        this.finishView = (TextView) bindings[6];
        this.finishView.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new ClickHandler(this, 5);
        this.finishClickListener = new ClickHandler(this, 6);
        this.numberClickListener = new ClickHandler(this, 3);
        this.nameClickListener = new ClickHandler(this, 1);
        this.backClickListener = new ClickHandler(this, 4);
        this.yearClickListener = new ClickHandler(this, 2);
        // This replaces the all-ones field initializer with just the static bit; because every
        // data mask includes 0x20, the first executeBindings still reads all three vm values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing is enough because masks 0x23, 0x25 and 0x29 all
                // contain 0x20, so a full rebind re-reads every field; the three rows are
                // invalidated as well so their own bindings rerun.
                mDirtyFlags = 0x20L;
        }
        nameItem.invalidateAll();
        yearItem.invalidateAll();
        numberItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has dirty bits or any included row still has pending work, so
        // waiting on the parent also waits for the three rows.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameItem.hasPendingBindings()) {
            return true;
        }
        if (yearItem.hasPendingBindings()) {
            return true;
        }
        if (numberItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each include so the rows observe under the same lifecycle as
        // the parent.
        super.setLifecycleOwner(lifecycleOwner);
        nameItem.setLifecycleOwner(lifecycleOwner);
        yearItem.setLifecycleOwner(lifecycleOwner);
        numberItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 17 maps to vm and 3 to handler; any other id returns false so the caller
        // knows the variable is not part of this layout. A value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((OAPostDocGetNumberVm) variable);
        }
        else if (3 == variableId) {
            setHandler((OAPostDocGetNumberVm.OAPostDocGetNumberCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OAPostDocGetNumberVm Vm) {
        // Slot 0 observes the vm object itself, and passing null drops the previous observer. Bit
        // 0x1 is in every data mask, so the next executeBindings re-reads all three fields.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable OAPostDocGetNumberVm.OAPostDocGetNumberCallback Handler) {
        // The handler is not registered for observation and bit 0x10 is in none of the masks in
        // executeBindings, so a new handler only requests a rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 the vm, 1 the field taken from vm.number, 2
        // vm.sequenceText, 3 vm.yearText. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm(fieldId);
            case 1 :
                return onChangeVmName(fieldId);
            case 2 :
                return onChangeVmNumber(fieldId);
            case 3 :
                return onChangeVmYear(fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        // Only fieldId 0, the whole-object change, marks the vm dirty; any other property id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds vm.number, so a change there sets bit 0x2, which only the 0x23 mask picks up.
     */
    public final boolean onChangeVmName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmYear(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmName = null;
        java.lang.String vmNumber = null;
        OAPostDocGetNumberVm vm = mVm;
        java.lang.String vmYear = null;
        ObservableField<java.lang.String> vmName_ = null;
        ObservableField<java.lang.String> vmYear_ = null;
        ObservableField<java.lang.String> vmNumber_ = null;

        // 0x2f is the union of the three data masks. Example: after setVm only 0x1 is set, and 0x1
        // overlaps 0x23, 0x29 and 0x25, so all three values are re-read; after a sequenceText
        // change only 0x4 is set, so only the 0x25 branch runs.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                if (vm != null) {
                    // read vm.number
                    vmName_ = vm.number;
                }
                // Re-registering on each pass moves the observer to the ObservableField the
                // current vm exposes, or clears it when vm is null; the value then stays null and
                // the row is given null.
                updateRegistration(1, vmName_);


                if (vmName_ != null) {
                    // read vm.number.get()
                    vmName = vmName_.get();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.yearText
                    vmYear_ = vm.yearText;
                }
                updateRegistration(3, vmYear_);


                if (vmYear_ != null) {
                    // read vm.yearText.get()
                    vmYear = vmYear_.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.sequenceText
                    vmNumber_ = vm.sequenceText;
                }
                updateRegistration(2, vmNumber_);


                if (vmNumber_ != null) {
                    // read vm.sequenceText.get()
                    vmNumber = vmNumber_.get();
                }
            }
        }
        // Runs only after invalidateAll: click listeners, resource titles and the required marker
        // on the number row.
        if ((dirtyFlags & 0x20L) != 0) {

            this.nameLayout.setOnClickListener(nameClickListener);
            this.nameItem.setTitle(getRoot().getResources().getString(R.string.oa_get_number_name));
            this.yearLayout.setOnClickListener(yearClickListener);
            this.yearItem.setTitle(getRoot().getResources().getString(R.string.oa_get_number_year));
            this.numberLayout.setOnClickListener(numberClickListener);
            this.numberItem.setRequired(Boolean.valueOf(true));
            this.numberItem.setTitle(getRoot().getResources().getString(R.string.oa_get_number_number));
            this.backView.setOnClickListener(backClickListener);
            this.submitView.setOnClickListener(submitClickListener);
            this.finishView.setOnClickListener(finishClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // vmName carries vm.number.get() into the name row's value.
            this.nameItem.setValue(vmName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.yearItem.setValue(vmYear);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.numberItem.setValue(vmNumber);
        }
        // The rows execute after their setters in this pass, so their views show the values just
        // set.
        executeBindingsOn(nameItem);
        executeBindingsOn(yearItem);
        executeBindingsOn(numberItem);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        OAPostDocGetNumberVm vm = mVm;
        // handler
        OAPostDocGetNumberVm.OAPostDocGetNumberCallback handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Every branch does nothing when no handler is set, and a non-null handler must be an
        // OAPostDocGetNumberActivity.FinishCallback for the casts. Branches 1 to 5 read the
        // activity's own viewModel, not the bound mVm.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    OAPostDocGetNumberActivity activity = ((OAPostDocGetNumberActivity.FinishCallback) handler).activity;
                    OAPostDocGetNumberVm viewModel = activity.viewModel;
                    // Opens the selector with code 37008, the docTypes list and the current
                    // vm.number value.
                    activity.startSelector(37008, viewModel.docTypes, viewModel.number.get());
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    OAPostDocGetNumberActivity activity = ((OAPostDocGetNumberActivity.FinishCallback) handler).activity;
                    // Year selection needs a non-empty number, otherwise a toast is shown and no
                    // selector opens; the break inside the if skips that toast.
                    if (activity.viewModel.number.get() != null && !TextUtils.isEmpty(activity.viewModel.number.get())) {
                        OAPostDocGetNumberVm viewModel = activity.viewModel;
                        // Uses code 37009 with the years list and the current yearText.
                        activity.startSelector(37009, viewModel.years, viewModel.yearText.get());
                        break;
                    }
                    // The same toast text is shown by the number row and by submit when the number
                    // is empty.
                    activity.showToast("\u8bf7\u5148\u9009\u62e9\u6587\u4ef6\u540d\u79f0");
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    OAPostDocGetNumberActivity activity = ((OAPostDocGetNumberActivity.FinishCallback) handler).activity;
                    // The number row needs both number and yearText. The first missing value in
                    // that order gets its toast, so an empty number is reported even when yearText
                    // is also empty.
                    if (activity.viewModel.number.get() != null && !TextUtils.isEmpty(activity.viewModel.number.get())) {
                        if (activity.viewModel.yearText.get() != null && !TextUtils.isEmpty(activity.viewModel.yearText.get())) {
                            OAPostDocGetNumberVm viewModel = activity.viewModel;
                            // Uses code 37010 with the units list and the current sequenceText.
                            activity.startSelector(37010, viewModel.units, viewModel.sequenceText.get());
                            break;
                        }
                        activity.showToast("\u8bf7\u5148\u9009\u62e9\u5e74\u4efd");
                        break;
                    }
                    activity.showToast("\u8bf7\u5148\u9009\u62e9\u6587\u4ef6\u540d\u79f0");
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    ((OAPostDocGetNumberActivity.FinishCallback) handler).activity.onBackPressed();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    OAPostDocGetNumberActivity activity = ((OAPostDocGetNumberActivity.FinishCallback) handler).activity;
                    // all three values must be chosen before the result is returned
                    boolean complete = true;
                    // Checks run in the order number, yearText, sequenceText, and only the first
                    // missing value is reported. Example: number set and yearText empty shows the
                    // year toast and skips the sequence check.
                    if (activity.viewModel.number.get() != null && !TextUtils.isEmpty(activity.viewModel.number.get())) {
                        if (activity.viewModel.yearText.get() != null && !TextUtils.isEmpty(activity.viewModel.yearText.get())) {
                            if (activity.viewModel.sequenceText.get() == null || TextUtils.isEmpty(activity.viewModel.sequenceText.get())) {
                                activity.showToast("\u8bf7\u9009\u62e9\u7f16\u53f7");
                                complete = false;
                            }
                        } else {
                            activity.showToast("\u8bf7\u9009\u62e9\u5e74\u4efd");
                            complete = false;
                        }
                    } else {
                        activity.showToast("\u8bf7\u9009\u62e9\u6587\u4ef6\u540d\u79f0");
                        complete = false;
                    }
                    if (complete) {
                        // With all three present, the strings are returned under KEY_NAME,
                        // KEY_YEAR and KEY_NUMBER with result code -1 (Activity.RESULT_OK), and
                        // the activity then finishes.
                        Intent intent = new Intent();
                        intent.putExtra("KEY_NAME", activity.viewModel.number.get());
                        intent.putExtra("KEY_YEAR", activity.viewModel.yearText.get());
                        intent.putExtra("KEY_NUMBER", activity.viewModel.sequenceText.get());
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // Finish hands the bound vm, which may be null, to the handler's onSelectNone
                // instead of going through the activity.
                if (handlerJavaLangObjectNull) {
                    ((OAPostDocGetNumberActivity.FinishCallback) handler).onSelectNone(vm);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.number
        flag 2 (0x4L): vm.sequenceText
        flag 3 (0x8L): vm.yearText
        flag 4 (0x10L): handler
        flag 5 (0x20L): static bindings
    flag mapping end*/
}
