/*
 * Binds one step of a document's processing history to an OAPostDocItemProgressVm: status text,
 * formatted time, a separator line and an opinion line shown only when the vm has a remark.
 * Setters and change callbacks set bits in mDirtyFlags; executeBindings snapshots and clears them,
 * reads only the inputs whose bits are set and writes only the affected views. The opinion text
 * depends on two inputs read in a fixed order. finished is evaluated first and picks a string
 * resource, which sets a bit that in turn triggers reading remark and formatting it into that
 * string.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.tools.AppUtils;

import com.calvera.oa.hainan.R;

public class OaHainanItemPostProcessBindingImpl extends OaHainanItemPostProcessBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.LinearLayout actionContainer;
    @NonNull
    public final android.widget.TextView opinionText;

    /**
     * The six observable slots match local ids 0 to 5 (vm, remark, time, showLine, finished,
     * status) used by updateRegistration and onFieldChange; mapBindings returns the six views with
     * the root at index 0.
     */
    public OaHainanItemPostProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separator = (android.view.View) bindings[1];
        this.separator.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        this.actionContainer = (android.widget.LinearLayout) bindings[4];
        this.actionContainer.setTag(null);
        this.opinionText = (android.widget.TextView) bindings[5];
        this.opinionText.setTag(null);
        setRootTag(root);
        // Starts with a full bind (0x80), so the views are filled before any vm is set. With no vm
        // they show empty values, and both the separator and the action container are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 17 is accepted; any other id returns false because this layout declares no other
        // variable.
        boolean variableSet = true;
        // 17: vm
        if (17 == variableId) {
            setVm((com.calvera.oa.hainan.vm.OAPostDocItemProgressVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemProgressVm Vm) {
        // Moves slot 0 to the new vm before storing it, so later notifications from a previous vm
        // no longer reach onVmChanged.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmChanged(fieldId);
            case 1:
                return onRemarkChanged(fieldId);
            case 2:
                return onDateChanged(fieldId);
            case 3:
                return onShowLineChanged(fieldId);
            case 4:
                return onFinishedChanged(fieldId);
            case 5:
                return onStatusChanged(fieldId);
        }
        return false;
    }

    /**
     * Besides BR._all, property id 32 from the vm sets 0x40. That is the only way hasRemark() is
     * re-evaluated on a vm notification, since it is a method call rather than an observable with
     * its own slot.
     */
    public final boolean onVmChanged(int fieldId) {
        if (fieldId == com.calvera.oa.hainan.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 32: hasRemark
        if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 falls in mask 0x93, so a remark change is handled through the finished block rather
     * than a block of its own.
     */
    public final boolean onRemarkChanged(int fieldId) {
        if (fieldId == com.calvera.oa.hainan.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls only in 0x85, so a time change re-reads and reformats just the date.
     */
    public final boolean onDateChanged(int fieldId) {
        if (fieldId == com.calvera.oa.hainan.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onShowLineChanged(int fieldId) {
        if (fieldId == com.calvera.oa.hainan.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 also falls in 0x93; a finished change can switch which string resource the opinion
     * text uses.
     */
    public final boolean onFinishedChanged(int fieldId) {
        if (fieldId == com.calvera.oa.hainan.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == com.calvera.oa.hainan.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during the pass set bits
        // for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvera.oa.hainan.vm.OAPostDocItemProgressVm vm = this.vm;
        boolean vmHasRemark = false;
        int actionContainerVisibleGone = 0;
        androidx.databinding.ObservableField<java.util.Date> vmTime = null;
        java.util.Date vmTimeGet = null;
        androidx.databinding.ObservableBoolean vmShowLine = null;
        boolean vmShowLineGet = false;
        int separatorVisibleGone = 0;
        androidx.databinding.ObservableBoolean vmFinished = null;
        boolean vmFinishedGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmStatus = null;
        java.lang.String vmStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRemark = null;
        java.lang.String vmRemarkGet = null;
        java.lang.String getDocOpinion = null;
        java.lang.String postDocOpinion = null;
        java.lang.String opinion = null;

        // 0xff covers the input bits 0x1 to 0x40 and the full bind 0x80; the setters and callbacks
        // never set the derived bits 0x100 and above, which are only added to the local copy
        // during this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is vm, hasRemark and full bind; for example, a vm notification for id 32 gives
            // 0x40, which re-calls hasRemark() and updates only the action container's visibility.
            if ((dirtyFlags & 0xc1L) != 0) {
                // With no vm, hasRemark stays false and the container is GONE.
                if (vm != null) {
                    // read vm.hasRemark()
                    vmHasRemark = vm.hasRemark();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (vmHasRemark) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read vm.hasRemark() ? View.VISIBLE : View.GONE
                actionContainerVisibleGone = ((vmHasRemark) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (vm != null) {
                    // read vm.time
                    vmTime = vm.time;
                }
                // Re-registering slot 2 keeps time change notifications tied to the current vm's
                // field.
                updateRegistration(2, vmTime);


                if (vmTime != null) {
                    // read vm.time.get()
                    vmTimeGet = vmTime.get();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (vm != null) {
                    // read vm.showLine
                    vmShowLine = vm.showLine;
                }
                updateRegistration(3, vmShowLine);


                if (vmShowLine != null) {
                    // read vm.showLine.get()
                    vmShowLineGet = vmShowLine.get();
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (vmShowLineGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read vm.showLine.get() ? View.VISIBLE : View.GONE
                separatorVisibleGone = ((vmShowLineGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This block also runs for remark changes (0x2 is in 0x93), because the opinion text
            // needs finished to pick its resource.
            if ((dirtyFlags & 0x93L) != 0) {
                if (vm != null) {
                    // read vm.finished
                    vmFinished = vm.finished;
                }
                updateRegistration(4, vmFinished);


                if (vmFinished != null) {
                    // read vm.finished.get()
                    vmFinishedGet = vmFinished.get();
                }
                // Whenever this block runs, exactly one of 0x800 (finished) or 0x400 (not
                // finished) is set, and that bit is what lets the remark block below run.
                if ((dirtyFlags & 0x93L) != 0) {
                    if (vmFinishedGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (vm != null) {
                    // read vm.status
                    vmStatus = vm.status;
                }
                updateRegistration(5, vmStatus);


                if (vmStatus != null) {
                    // read vm.status.get()
                    vmStatusGet = vmStatus.get();
                }
            }
        }
        // 0xc00 can only come from the finished block above, so remark is read and slot 1
        // registered only in a pass that also evaluated finished.
        if ((dirtyFlags & 0xc00L) != 0) {
            if (vm != null) {
                // read vm.remark
                vmRemark = vm.remark;
            }
            updateRegistration(1, vmRemark);


            if (vmRemark != null) {
                // read vm.remark.get()
                vmRemarkGet = vmRemark.get();
            }
            // Only the string matching finished is formatted. Example: after a remark change,
            // dirtyFlags 0x2 enters the 0x93 block; with finished true it gains 0x800, so remark
            // is read and formatted into oa_get_doc_process_opinion while the other resource is
            // never loaded.
            if ((dirtyFlags & 0x800L) != 0) {
                // read @string/oa_get_doc_process_opinion
                getDocOpinion = opinionText.getResources().getString(R.string.oa_get_doc_process_opinion, vmRemarkGet);
            }
            // With a null vm, finished is false, so this branch formats the post-doc string with a
            // null remark argument.
            if ((dirtyFlags & 0x400L) != 0) {
                // read @string/oa_post_doc_process_opinion
                postDocOpinion = opinionText.getResources().getString(R.string.oa_post_doc_process_opinion, vmRemarkGet);
            }
        }
        // Picks the string formatted above; the other variable is still null because only one of
        // the two branches ran.
        if ((dirtyFlags & 0x93L) != 0) {
            // read vm.finished.get() ? @string/oa_get_doc_process_opinion : @string/oa_post_doc_process_opinion
            opinion = ((vmFinishedGet) ? (getDocOpinion) : (postDocOpinion));
        }
        // Each view write below is guarded by the same mask as the read that produced its value,
        // so unchanged inputs leave their views untouched.
        if ((dirtyFlags & 0x89L) != 0) {

            this.separator.setVisibility(separatorVisibleGone);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmStatusGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The pattern is loaded from resources on each write and passed, with the possibly
            // null Date, to AppUtils.setFormattedDate.
            AppUtils.setFormattedDate(this.dateText, vmTimeGet, this.dateText.getResources().getString(R.string.oa_data_pattern_full));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.actionContainer.setVisibility(actionContainerVisibleGone);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opinionText, opinion);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.remark
        flag 2 (0x4L): vm.time
        flag 3 (0x8L): vm.showLine
        flag 4 (0x10L): vm.finished
        flag 5 (0x20L): vm.status
        flag 6 (0x40L): vm.hasRemark()
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.showLine:View.GONE
        flag 9 (0x200L): vm.showLine:View.VISIBLE
        flag 10 (0x400L): vm.finished:@string/oa_post_doc_process_opinion
        flag 11 (0x800L): vm.finished:@string/oa_get_doc_process_opinion
        flag 12 (0x1000L): vm.hasRemark():View.GONE
        flag 13 (0x2000L): vm.hasRemark():View.VISIBLE
    flag mapping end*/
}
