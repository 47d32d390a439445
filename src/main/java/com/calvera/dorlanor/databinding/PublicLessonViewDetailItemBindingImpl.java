/*
 * Binds one PublicLessonItemVm to a lesson list row: title, subtitle, summary, author and duration
 * texts, a spacer shown according to showSpace, and three rows whose visibility comes from the
 * status value. Setters and field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock, re-reads and re-registers only the dirty fields,
 * and updates the matching views. Clicks on the frame view reach onIndexClick, which hands the
 * current vm to the ItemActions handler.
 */
package com.calvera.dorlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click2.IndexedClickListener;

import com.calvera.dorlanor.R;
import com.calvera.dorlanor.vm.detail.PublicLessonItemVm;

public class PublicLessonViewDetailItemBindingImpl extends PublicLessonViewDetailItemBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is bound by id alone, so there is no id table and each of the 11 views is found
        // through its binding tag.
        sViewsWithIds = null;
    }
    /**
     * Bit layout: 0x1 vm, 0x2 author, 0x4 duration, 0x8 showSpace, 0x10 status, 0x20 subtitle,
     * 0x40 title, 0x80 summary, 0x100 handler, 0x200 full rebind; the constructor's invalidateAll
     * replaces the initial -1 with 0x200.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final Space mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final FrameLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final LinearLayout mboundView8;
    @NonNull
    public final LinearLayout mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public PublicLessonViewDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, one per bound view: the root layout at 0 and its children at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PublicLessonViewDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots: the vm at 0 and its seven fields at 1 to 7, in the order
        // onFieldChange dispatches them.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Space) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask executeBindings tests, so on its own it forces every
                // text, every visibility and the click listener to be set.
                mDirtyFlags = 0x200L;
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
        // 17 selects the vm and 3 the handler; any other id is rejected with false.
        if (17 == variableId) {
            setVm((PublicLessonItemVm) variable);
        }
        else if (3 == variableId) {
            setHandler((PublicLessonItemVm.ItemActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PublicLessonItemVm Vm) {
        // Registering slot 0 moves the listener from the previous vm to this one, or just drops it
        // for null, so only the current vm can trigger rebinds.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in every field mask, so a new vm makes all seven fields be read and
            // re-registered on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable PublicLessonItemVm.ItemActions Handler) {
        // Only bit 0x100 is set, and no view update tests it, since onIndexClick reads mHandler
        // when the click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot; for example, slot 4 is the status int, and its change sets
     * 0x10. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged(fieldId);
            case 1 :
                return onAuthorChanged(fieldId);
            case 2 :
                return onDurationChanged(fieldId);
            case 3 :
                return onShowSpaceChanged(fieldId);
            case 4 :
                return onStatusChanged(fieldId);
            case 5 :
                return onSubtitleChanged(fieldId);
            case 6 :
                return onTitleChanged(fieldId);
            case 7 :
                return onSummaryChanged(fieldId);
        }
        return false;
    }
    public final boolean onVmChanged(int fieldId) {
        // A change counts only when reported with field id 0; any other id returns false, and the
        // same rule holds for every field handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAuthorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDurationChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowSpaceChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSummaryChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step lets a change arriving mid-pass set
            // new bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublicLessonItemVm vm = mVm;
        String author = null;
        String duration = null;
        // With a null vm or status field, vmStatus stays 0; the visibility ints are always
        // assigned before use whenever their mask matches.
        int spaceVisibility = 0;
        int vmStatus = 0;
        String vmSubtitle = null;
        String vmTitle = null;
        String vmSummary = null;
        int lockedVisibility = 0;
        int statusOneVisibility = 0;
        int statusTwoVisibility = 0;

        // 0x2ff is every bit except the handler bit 0x100, so a handler-only change reads nothing
        // from the vm.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // Author is refreshed on its own bit 0x2, the vm bit 0x1 or full rebind 0x200, giving
            // 0x203; each later block uses the same pattern with its own bit.
            if ((dirtyFlags & 0x203L) != 0) {
                ObservableField<String> authorField = null;
                if (vm != null) {
                    authorField = vm.author;
                }
                // Registering before reading keeps the row listening to the current author field;
                // a null field drops the listener on the previous one.
                updateRegistration(1, authorField);
                String vmAuthor = authorField != null ? authorField.get() : null;
                // The author line is formatted even when the field is missing, with null passed as
                // the argument; duration below is handled the same way.
                author = mboundView4.getResources().getString(R.string.public_lesson_detail_item_author, vmAuthor);
            }
            if ((dirtyFlags & 0x205L) != 0) {
                ObservableField<String> durationField = null;
                if (vm != null) {
                    durationField = vm.duration;
                }
                updateRegistration(2, durationField);
                String vmDuration = durationField != null ? durationField.get() : null;
                duration = mboundView5.getResources().getString(R.string.public_lesson_detail_item_duration, vmDuration);
            }
            if ((dirtyFlags & 0x209L) != 0) {
                ObservableBoolean showSpace = null;
                if (vm != null) {
                    showSpace = vm.showSpace;
                }
                updateRegistration(3, showSpace);
                boolean vmShowSpace = false;
                if (showSpace != null) {
                    vmShowSpace = showSpace.get();
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    if (vmShowSpace) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE: showSpace true shows the spacer, while
                // false or a missing field removes it from the layout.
                spaceVisibility = vmShowSpace ? 0 : 8;
            }
            if ((dirtyFlags & 0x211L) != 0) {
                ObservableInt status = null;
                if (vm != null) {
                    status = vm.status;
                }
                updateRegistration(4, status);
                if (status != null) {
                    vmStatus = status.get();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                ObservableField<String> subtitle = null;
                if (vm != null) {
                    subtitle = vm.subtitle;
                }
                updateRegistration(5, subtitle);
                if (subtitle != null) {
                    vmSubtitle = subtitle.get();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                ObservableField<String> title = null;
                if (vm != null) {
                    title = vm.title;
                }
                updateRegistration(6, title);
                if (title != null) {
                    vmTitle = title.get();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                ObservableField<String> summary = null;
                if (vm != null) {
                    summary = vm.summary;
                }
                updateRegistration(7, summary);
                if (summary != null) {
                    vmSummary = summary.get();
                }
            }
        }
        // the three status rows are shown only for their own status value
        if ((dirtyFlags & 0x211L) != 0) {
            // Example: status 2 makes isStatusTwo true, so the third row gets 0 (visible) and the
            // status-one row gets 8 (gone); the locked row compares against STATUS_LOCKED rather
            // than a literal.
            boolean isLocked = vmStatus == PublicLessonItemVm.STATUS_LOCKED;
            boolean isStatusOne = vmStatus == 1;
            boolean isStatusTwo = vmStatus == 2;
            if ((dirtyFlags & 0x211L) != 0) {
                if (isLocked) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (isStatusOne) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (isStatusTwo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            lockedVisibility = isLocked ? 0 : 8;
            statusOneVisibility = isStatusOne ? 0 : 8;
            statusTwoVisibility = isStatusTwo ? 0 : 8;
        }
        // batch finished
        if ((dirtyFlags & 0x209L) != 0) {
                // The spacer is touched only when the showSpace, vm or full-rebind bits are set.
                this.mboundView1.setVisibility(spaceVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView10, vmSummary);
        }
        // The click listener does not depend on the vm, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
                this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x241L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, vmTitle);
        }
        if ((dirtyFlags & 0x203L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, author);
        }
        if ((dirtyFlags & 0x205L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, duration);
        }
        if ((dirtyFlags & 0x221L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView6, vmSubtitle);
        }
        // All three rows are updated together on any status, vm or full-rebind change, since all
        // three come from the same status value.
        if ((dirtyFlags & 0x211L) != 0) {
                this.mboundView7.setVisibility(lockedVisibility);
                this.mboundView8.setVisibility(statusOneVisibility);
                this.mboundView9.setVisibility(statusTwoVisibility);
        }
    }

    // callback impls
    @Override
    public final void onIndexClick(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        PublicLessonItemVm vm = mVm;
        // Both vm and handler are read at click time, so the handler receives whatever vm is bound
        // then, possibly null; with no handler the click is ignored, and sourceId is not checked.
        PublicLessonItemVm.ItemActions handler = mHandler;

        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onCoverClick(vm);
        }
    }
}
