/*
 * Binds one main-screen entry row to a MemberMainItemVM by watching three LiveData fields of the
 * view model (image URL, count, name) and pushing their values into the icon, the count text and
 * the title text. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object lock and updates only
 * the views whose inputs changed. The constructor runs invalidateAll, so the first pass binds
 * every view and registers every observer.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.base.tools.AppUtils;

import com.calvera.membership.R;
import com.calvera.membership.ui.main.MemberMainItemVM;

public class MemberMainItemEntryBindingImpl extends MemberMainItemEntryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression go to fixed slots 4 and 5 of the array
        // that mapBindings fills; slots 0 to 3 hold the root, icon, title and count views found by
        // their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_rl_main_entry, 4);
        sViewsWithIds.put(R.id.member_main_entry_container, 5);
    }
    // pending binding bits: 0x1 icon, 0x2 count, 0x4 title, 0x8 view model, 0x10 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView countText;

    public MemberMainItemEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated: the highest index used, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MemberMainItemEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, the local field ids 0, 1
        // and 2 that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.rootFrame.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        this.entryIcon.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with only the full-rebind bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x10, so any earlier partial bits are covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a scheduled pass has not run yet; executeBindings resets the
            // field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable is accepted, under the same id 17 that setViewModel reports
        // through notifyPropertyChanged; any other id returns false and changes nothing.
        if (17 == variableId) {
            setViewModel((MemberMainItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemberMainItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // LiveData fields and moves all three observer registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 icon, 1 count, 2 title.
        // An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onIconLiveDataChanged(fieldId);
            case 1 :
                return onCountLiveDataChanged(fieldId);
            case 2 :
                return onTitleLiveDataChanged(fieldId);
        }
        return false;
    }
    // field id 0 is reported when the observed LiveData value changes
    public final boolean onIconLiveDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the icon as stale; returning true lets the base class request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountLiveDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleLiveDataChanged(int fieldId) {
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
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while views are being updated sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIconGetValue = null;
        java.lang.String countStringValueOf = null;
        boolean countGtInt99 = false;
        int countInteger = 0;
        boolean viewModelCountInt0 = false;
        java.lang.Integer viewModelCountGetValue = null;
        com.calvera.membership.ui.main.MemberMainItemVM viewModel = mViewModel;
        LiveData<String> viewModelIcon = null;
        LiveData<Integer> viewModelCount = null;
        LiveData<String> viewModelTitle = null;
        String viewModelTitleGetValue = null;
        int viewModelCountInt0ViewVISIBLEViewGONE = 0;

        // 0x1f covers the three LiveData bits, the view-model bit and the full-rebind bit; when
        // none of them is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // The icon comes from the view model's imageUrl field; with a null view model,
                    // null is registered below and the icon value stays null.
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.imageUrl;
                    }
                    // Slot 0 must match case 0 in onFieldChange; registering the current LiveData
                    // here also drops the observer on any previous one.
                    updateLiveDataRegistration(0, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.getValue()
                        viewModelIconGetValue = viewModelIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    updateLiveDataRegistration(1, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.getValue()
                        viewModelCountGetValue = viewModelCount.getValue();
                    }


                    // read viewModel.count.getValue() > 0
                    countInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGetValue);
                    // safeUnbox turns a null count into 0, so a missing value behaves as zero and
                    // hides the count view.
                    viewModelCountInt0 = (countInteger) > (0);
                    // read (viewModel.count.getValue()) > (99)
                    countGtInt99 = (countInteger) > (99);
                // Bits above 0x10 record which branch of each condition was taken, for this pass
                // only; 0x20 means the count is 99 or less and decides below whether the digit
                // string is built.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCountInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(countGtInt99) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.count.getValue() > 0 ? View.VISIBLE : View.GONE
                    viewModelCountInt0ViewVISIBLEViewGONE = ((viewModelCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.name;
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }

        // Example: a count of 7 sets 0x20 and yields "7"; a count of 150 sets 0x40 instead, so
        // this conversion is skipped and the next step shows "99+".
        if ((dirtyFlags & 0x20L) != 0) {

                // read ""+viewModel.count.getValue()
                countStringValueOf = "" + viewModelCountGetValue;
        }

        // A count above 99 is capped as "99+"; otherwise the string from the previous step is
        // kept.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.count.getValue() > 99 ? "99+" : ""+viewModel.count.getValue()
                countStringValueOf = (countGtInt99) ? ("99+") : (countStringValueOf);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.countText, countStringValueOf);
            // Visibility follows count > 0: a count of 0 or a null value gives GONE, so the text
            // set just before is not shown.
            this.countText.setVisibility(viewModelCountInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The icon URL, possibly null, goes to AppUtils.loadRectImage whenever the icon, the
            // view model or a full rebind is dirty.
            AppUtils.loadRectImage(this.entryIcon, viewModelIconGetValue);
        }
    }

}
