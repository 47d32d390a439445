/*
 * Binds the post list screen: the start and end date text views show vm.startDate and vm.endDate,
 * formatted with the oa_data_pattern string. Three click sources open a date picker or restart the
 * search. Observable changes and setters set bits in mDirtyFlags; executeBindings clears them,
 * re-registers observers on the current date fields and reformats only the affected views. The
 * handler is read at click time, and its activity does the date picking and loading.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.base.tools.AppUtils;
import app.common.module.binding.callback.click.ClickHandler;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.ui.OAPostDocListActivity;
import com.calvera.oa.hainan.vm.OAPostDocListVm;

import java.util.Date;

public class OaHainanActivityPostListBindingImpl extends OaHainanActivityPostListBinding implements ClickHandler.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expression, so it is found by id, placed at index 4 of
        // the five-slot bindings array and passed to the base constructor.
        sViewsWithIds.put(R.id.oa_hainan_post_list, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView startDateView;
    @NonNull
    public final TextView endDateView;
    @NonNull
    public final TextView searchView;
    @Nullable
    public final View.OnClickListener startDateClickListener;
    @Nullable
    public final View.OnClickListener endDateClickListener;
    @Nullable
    public final View.OnClickListener searchClickListener;

    public OaHainanActivityPostListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OaHainanActivityPostListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observer slots: 0 the vm, 1 vm.startDate, 2 vm.endDate.
        super(bindingComponent, root, 3
            , (IRecyclerView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startDateView = (TextView) bindings[1];
        this.startDateView.setTag(null);
        this.endDateView = (TextView) bindings[2];
        this.endDateView.setTag(null);
        this.searchView = (TextView) bindings[3];
        this.searchView.setTag(null);
        setRootTag(root);
        // listeners
        this.startDateClickListener = new ClickHandler(this, 1);
        this.searchClickListener = new ClickHandler(this, 3);
        this.endDateClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static bit is set, but masks 0x13 and 0x15 both contain it, so a full
                // rebind also formats both dates; there are no includes to invalidate.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 maps to vm and 3 to handler; any other id returns false.
        if (17 == variableId) {
            setVm((OAPostDocListVm) variable);
        }
        else if (3 == variableId) {
            setHandler((OAPostDocListVm.OAPostDocListCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OAPostDocListVm Vm) {
        // Slot 0 observes the vm itself; bit 0x1 is in both date masks, so a new vm reformats both
        // dates.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable OAPostDocListVm.OAPostDocListCallback Handler) {
        // Bit 0x8 is in no mask in executeBindings, so a new handler triggers a rebind without
        // touching any view.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from executeBindings: 1 the startDate field, 2 the
        // endDate field.
        switch (localFieldId) {
            case 0 :
                return onChangeVm(fieldId);
            case 1 :
                return onChangeVmStartDate(fieldId);
            case 2 :
                return onChangeVmEndDate(fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmStartDate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmEndDate(int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date vmStartDate = null;
        Date vmEndDate = null;
        ObservableField<Date> vmStartDate_ = null;
        ObservableField<Date> vmEndDate_ = null;
        OAPostDocListVm vm = mVm;

        // Example: an endDate change sets 0x4, and 0x4 overlaps 0x17 and 0x15 but not 0x13, so
        // only the end date is re-read and reformatted.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.startDate
                    vmStartDate_ = vm.startDate;
                }
                // Registration follows the field the current vm holds, and is cleared when vm is
                // null; the date then stays null.
                updateRegistration(1, vmStartDate_);


                if (vmStartDate_ != null) {
                    // read vm.startDate.get()
                    vmStartDate = vmStartDate_.get();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.endDate
                    vmEndDate_ = vm.endDate;
                }
                updateRegistration(2, vmEndDate_);


                if (vmEndDate_ != null) {
                    // read vm.endDate.get()
                    vmEndDate = vmEndDate_.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.startDateView.setOnClickListener(startDateClickListener);
            this.endDateView.setOnClickListener(endDateClickListener);
            this.searchView.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The pattern is read from resources on each pass; the Date is null when vm or its
            // field is null, and that case is left to AppUtils.setFormattedDate.
            AppUtils.setFormattedDate(this.startDateView, vmStartDate, this.startDateView.getResources().getString(R.string.oa_data_pattern));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            AppUtils.setFormattedDate(this.endDateView, vmEndDate, this.endDateView.getResources().getString(R.string.oa_data_pattern));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler
        OAPostDocListVm.OAPostDocListCallback handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Without a handler every branch does nothing, and a non-null handler must be an
        // OAPostDocListActivity.ListEventListener for the casts.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // openDatePicker gets true from the start-date view and false from the
                    // end-date view.
                    OAPostDocListActivity.openDatePicker(((OAPostDocListActivity.ListEventListener) handler).activity, true);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    OAPostDocListActivity.openDatePicker(((OAPostDocListActivity.ListEventListener) handler).activity, false);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    OAPostDocListActivity activity = ((OAPostDocListActivity.ListEventListener) handler).activity;
                    // Setting pageIndex back to 1 before loadData makes a search reload from page
                    // index 1 instead of the current page.
                    activity.viewModel.pageIndex = 1L;
                    activity.loadData();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.startDate
        flag 2 (0x4L): vm.endDate
        flag 3 (0x8L): handler
        flag 4 (0x10L): static bindings
    flag mapping end*/
}
