/*
 * Keeps an arch list item's title and member-count text in sync with two LiveData fields of a
 * MemberArchItemVM. setViewModel and the LiveData callbacks set bits in dirtyFlags under the lock
 * and request a rebind. executeBindings takes those bits, re-registers and reads the affected
 * LiveData, formats the count through a string resource, and writes only the changed TextViews.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvera.membership.R;
import com.calvera.membership.ui.arch.list.MemberArchItemVM;

public class MemberItemArchBindingImpl extends MemberItemArchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    public  long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView countView;

    public MemberItemArchBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Three slots: index 0 is the root layout, 1 the title and 2 the count view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MemberItemArchBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Two observed fields: slot 0 for title and slot 1 for memberCount.
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView)bindings[1];
        this.titleView.setTag(null);
        this.countView = (android.widget.TextView)bindings[2];
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. The others are 0x1 for title, 0x2 for count and 0x4
                // for a new view model.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // Marks the title dirty (local field 0)
    public final boolean onTitleChanged(int fieldId) {
        synchronized(this) {
            // Only fieldId 0, a change of the LiveData value, marks the field. Other ids return
            // false.
            if (fieldId != 0) {
                return false;
            }
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    // Marks the member count dirty (local field 1)
    public final boolean onCountChanged(int fieldId) {
        synchronized(this) {
            if (fieldId != 0) {
                return false;
            }
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits set during the pass trigger
            // another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String countText = null;
        String title = null;
        MemberArchItemVM viewModel = this.viewModel;

        // 15 is all four bits, so any pending change enters this block.
        if (((15L & dirtyFlags) != 0)) {

            // 13 is 0x8, 0x4 and 0x1: a full refresh, a new view model or a title change.
            if (((dirtyFlags & 13L) != 0)) {
                    androidx.lifecycle.LiveData<String> titleData = null;
                    if ((viewModel) != null) {
                        titleData = viewModel.title;
                    }
                    updateLiveDataRegistration(0, titleData);

                if ((titleData) != null) {
                    title = titleData.getValue();
                }
            }
            // 14 is 0x8, 0x4 and 0x2: a full refresh, a new view model or a count change.
            if (((dirtyFlags & 14L) != 0)) {
                androidx.lifecycle.LiveData<String> memberCount = null;
                String memberCountValue = null;
                if ((viewModel) != null) {
                    memberCount = viewModel.memberCount;
                }
                updateLiveDataRegistration(1, memberCount);

                if ((memberCount) != null) {
                    memberCountValue = memberCount.getValue();
                }

                // The count is always passed as the format argument of the resource string, read
                // through countView's resources. When the view model or LiveData is missing, that
                // argument is null.
                countText = countView.getResources().getString(R.string.member_arch_item_count_unit, memberCountValue);
            }
        }
        if (((dirtyFlags & 13L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (((dirtyFlags & 14L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countText);
        }
    }
    /**
     * Check if any pending bindings need to be executed
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }            
        }
        return false;
    }
    /**
     * Sets a variable of this layout; 17 is the id of the view model variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean 
        variableSet = true;
        if (17 == variableId) {
            setViewModel((MemberArchItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable MemberArchItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 13 and 14, so a new view model re-registers and rewrites both
            // the title and the count.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title LiveData and slot 1 the memberCount LiveData, matching the
        // registration indices in executeBindings.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onTitleChanged(fieldId);
            }
            case 1 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onCountChanged(fieldId);
            }
        }
        return false;
    }
}
