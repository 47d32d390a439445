/*
 * Binds one selectable list row: a text view shows the vm's label text, is colored by whether the
 * vm's selected flag is true, and passes the vm to the listener when clicked. The setters and the
 * observable change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose bits are
 * set. Registration slots 0, 1 and 2 watch the vm, its label field and its selected field, so a
 * change in any of them comes back through onFieldChange.
 */
package com.calvera.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.position.click.PositionClickListener;

import com.calvera.knowledge.R;

public class ReportItemListSelectBindingImpl extends ReportItemListSelectBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ReportItemListSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views mapBindings collects from the layout, indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ReportItemListSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots, 0 to 2, used by updateRegistration
        // below.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The id 1 comes back as the position argument of onPositionClick.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 alone causes a full refresh: it falls inside each of the masks 0x17, 0x13
                // and 0x15 in executeBindings. So the first pass reads the label and the color and
                // also attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits that executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 3 are the same ids that setVm and setListener pass to notifyPropertyChanged.
        if (17 == variableId) {
            setVm((com.calvera.knowledge.report.vm.ItemReportListSelectVm) variable);
        }
        else if (3 == variableId) {
            setListener((com.calvera.knowledge.report.vm.ItemReportListSelectVm.SelectItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.knowledge.report.vm.ItemReportListSelectVm Vm) {
        // Registering the new vm in slot 0 replaces the watch on any earlier vm, so its changes
        // arrive as onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvera.knowledge.report.vm.ItemReportListSelectVm.SelectItemListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x8 is not in any mask tested by executeBindings, so a new listener changes no
            // view. onPositionClick reads the field at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm(fieldId);
            case 1 :
                return onChangeVmText(fieldId);
            case 2 :
                return onChangeVmChecked(fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        // fieldId 0 is the data binding id for a change of the whole object; a change to a single
        // property returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change made during this pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvera.knowledge.report.vm.ItemReportListSelectVm vm = this.vm;
        java.lang.String vmTextGet = null;
        androidx.databinding.ObservableBoolean vmChecked = null;
        androidx.databinding.ObservableField<java.lang.String> vmText = null;
        boolean vmCheckedGet = false;
        int vmCheckedColor = 0;

        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.text
                        vmText = vm.label;
                    }
                    // Re-registering slot 1 on each pass keeps the watch on the current label
                    // field; a null vm or label clears it.
                    updateRegistration(1, vmText);


                    if (vmText != null) {
                        // read vm.text.get()
                        vmTextGet = vmText.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.checked
                        vmChecked = vm.selected;
                    }
                    // Slot 2 tracks the current selected field the same way slot 1 tracks the
                    // label.
                    updateRegistration(2, vmChecked);


                    if (vmChecked != null) {
                        // read vm.checked.get()
                        vmCheckedGet = vmChecked.get();
                    }


                    if((dirtyFlags & 0x15L) != 0) {
                        // A checked row takes the checked color and any other row, including one
                        // with a null vm, takes the normal color read through mboundView1.
                        if(vmCheckedGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read vm.checked.get() ? report_color_list_select_item_checked : report_color_list_select_item_normal
                        vmCheckedColor = ViewDataBinding.getColorFromResource(mboundView1, vmCheckedGet ? R.color.report_color_list_select_item_checked : R.color.report_color_list_select_item_normal);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation, so the click listener is attached once and not on
            // each data change.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null vm or null label gives null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTextGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setTextColor(vmCheckedColor);
        }
    }

    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // The click position is ignored; the vm is passed even when it is null, but nothing
        // happens without a listener.
        com.calvera.knowledge.report.vm.ItemReportListSelectVm vm = this.vm;
        com.calvera.knowledge.report.vm.ItemReportListSelectVm.SelectItemListener listener = this.listener;

        if (listener != null) {



            listener.executeInner(vm);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.text
        flag 2 (0x4L): vm.checked
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.checked.get() == false
        flag 6 (0x40L): vm.checked.get() == true
    flag mapping end*/
}
