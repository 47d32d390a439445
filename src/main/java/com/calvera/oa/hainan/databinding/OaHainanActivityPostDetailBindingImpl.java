/*
 * Keeps the views of a post document detail screen in step with an OAPostDocDetailVm and turns
 * their clicks into actions on an OAPostDocDetailActivity. setVm registers the vm, and
 * executeBindings later registers each of its observable fields under a local id. A change to any
 * of them sets a bit in mDirtyFlags and asks for a rebind. executeBindings then copies and clears
 * those bits, reads only the fields that the changed bits can affect, and sets the title text and
 * the visibility of the action views, mostly as one flag ANDed with showActions. Clicks reach
 * _internalCallbackOnClick through ClickHandler ids, and each case reads mVm and mCallback at
 * click time.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.module.binding.callback.click.ClickHandler;

import com.calvera.oa.hainan.ui.OAPostChooseFileDialog;
import com.calvera.oa.hainan.ui.OAPostDocDetailActivity;
import com.calvera.oa.hainan.ui.OAPostDocGetNumberActivity;
import com.calvera.oa.hainan.ui.OAPostDocInfoActivity;
import com.calvera.oa.hainan.ui.OAPostDocNextPointActivity;
import com.calvera.oa.hainan.ui.OAPostDocOpinionActivity;
import com.calvera.oa.hainan.ui.OAPostDocProcessActivity;
import com.calvera.oa.hainan.vm.OAPostDocDetailVm;
import com.calvera.oa.hainan.vm.OAPostDocVm;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * Binding for the post document detail screen. It observes fields of OAPostDocDetailVm and shows
 * or hides the action views from them. Fifteen ClickHandler ids route clicks back through _internalCallbackOnClick.
 */
public class OaHainanActivityPostDetailBindingImpl extends OaHainanActivityPostDetailBinding implements ClickHandler.ClickListener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id table, and each view
     * used here comes from the numbered bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll overwrites it with 0x8000.
     * Every read and write below holds the lock on this, so the setters and executeBindings do not
     * lose each other's bits.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final TextView pendingView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final FlexboxLayout tagLayout;
    @NonNull
    public final TextView attachmentView;
    @NonNull
    public final TextView flowView;
    @NonNull
    public final TextView nextView;
    @NonNull
    public final TextView numberView;
    @NonNull
    public final TextView deleteView;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final View dividerView;
    /**
     * Shares one visibility value with dividerView and leads to onViewFilesClicked through id 2,
     * as set up in executeBindings.
     */
    @NonNull
    public final LinearLayout mboundView2Layout;
    @NonNull
    public final TextView sendView;
    @NonNull
    public final TextView processView;
    @NonNull
    public final TextView returnView;
    @NonNull
    public final TextView remarkView;
    @NonNull
    public final TextView printView;
    /**
     * Each listener below is a ClickHandler bound to one source id. The id, not the field name,
     * picks the branch in _internalCallbackOnClick, and executeBindings decides which view gets
     * which listener.
     */
    @Nullable
    public final View.OnClickListener mOnRecordClickListener;
    @Nullable
    public final View.OnClickListener mOnCheckClickListener;
    @Nullable
    public final View.OnClickListener mOnNextPointClickListener;
    @Nullable
    public final View.OnClickListener mOnBackClickListener;
    @Nullable
    public final View.OnClickListener mOnCancelClickListener;
    @Nullable
    public final View.OnClickListener mOnRefreshClickListener;
    @Nullable
    public final View.OnClickListener mOnOpinionClickListener;
    @Nullable
    public final View.OnClickListener mOnFileClickListener;
    @Nullable
    public final View.OnClickListener mOnFlowClickListener;
    @Nullable
    public final View.OnClickListener mOnInfoClickListener;
    @Nullable
    public final View.OnClickListener mOnProcessClickListener;
    @Nullable
    public final View.OnClickListener mOnDeleteClickListener;
    @Nullable
    public final View.OnClickListener mOnSecondOpinionClickListener;
    @Nullable
    public final View.OnClickListener mOnNumberClickListener;
    @Nullable
    public final View.OnClickListener mOnDocInfoClickListener;

    /**
     * 19 is the size of the bindings array, slots 0 to 18, which the private constructor reads one
     * by one.
     */
    public OaHainanActivityPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private OaHainanActivityPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of local observable ids, 0 to 13, matching the cases of onFieldChange
        // and the slots given to updateRegistration.
        super(bindingComponent, root, 14);
        // Each slot is cast to the view type the layout placed there, and its tag is then cleared.
        // A slot holding another type would throw ClassCastException here.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.infoView = (TextView) bindings[10];
        this.infoView.setTag(null);
        this.pendingView = (TextView) bindings[11];
        this.pendingView.setTag(null);
        this.dateView = (TextView) bindings[12];
        this.dateView.setTag(null);
        this.tagLayout = (FlexboxLayout) bindings[13];
        this.tagLayout.setTag(null);
        this.attachmentView = (TextView) bindings[14];
        this.attachmentView.setTag(null);
        this.flowView = (TextView) bindings[15];
        this.flowView.setTag(null);
        this.nextView = (TextView) bindings[16];
        this.nextView.setTag(null);
        this.numberView = (TextView) bindings[17];
        this.numberView.setTag(null);
        this.deleteView = (TextView) bindings[18];
        this.deleteView.setTag(null);
        this.topLayout = (LinearLayout) bindings[2];
        this.topLayout.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        this.mboundView2Layout = (LinearLayout) bindings[4];
        this.mboundView2Layout.setTag(null);
        this.sendView = (TextView) bindings[5];
        this.sendView.setTag(null);
        this.processView = (TextView) bindings[6];
        this.processView.setTag(null);
        this.returnView = (TextView) bindings[7];
        this.returnView.setTag(null);
        this.remarkView = (TextView) bindings[8];
        this.remarkView.setTag(null);
        this.printView = (TextView) bindings[9];
        this.printView.setTag(null);
        // Links the root view to this binding. The fifteen listeners are then built once. They are
        // final and hold only an id, so swapping the vm or the callback needs no new listeners.
        setRootTag(root);
        // listeners
        mOnRecordClickListener = new ClickHandler(this, 15);
        mOnCheckClickListener = new ClickHandler(this, 11);
        mOnNextPointClickListener = new ClickHandler(this, 6);
        mOnBackClickListener = new ClickHandler(this, 2);
        mOnCancelClickListener = new ClickHandler(this, 12);
        mOnRefreshClickListener = new ClickHandler(this, 9);
        mOnOpinionClickListener = new ClickHandler(this, 5);
        mOnFileClickListener = new ClickHandler(this, 1);
        mOnFlowClickListener = new ClickHandler(this, 13);
        mOnInfoClickListener = new ClickHandler(this, 8);
        mOnProcessClickListener = new ClickHandler(this, 4);
        mOnDeleteClickListener = new ClickHandler(this, 14);
        mOnSecondOpinionClickListener = new ClickHandler(this, 10);
        mOnNumberClickListener = new ClickHandler(this, 7);
        mOnDocInfoClickListener = new ClickHandler(this, 3);
        // Sets the full-invalidate bit so that the first executeBindings attaches every listener
        // and computes every visibility. Without it the views would keep whatever state they were
        // inflated with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x8000 is part of every mask
                // that executeBindings tests, so it forces every read and every view update.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, including the callback bit 0x4000, is still waiting for
        // executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 17 and 3 are the ids that setVm and setCallback report through notifyPropertyChanged.
        // Any other id returns false, so the caller knows this binding has no such variable.
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((OAPostDocDetailVm) variable);
        }
        else if (3 == variableId) {
            setCallback((OAPostDocDetailVm.OAPostDocDetailCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OAPostDocDetailVm Vm) {
        // Moves the observer for local id 0 to the new vm, or drops it when Vm is null. The
        // observers for the fields, ids 1 to 13, are moved later during executeBindings.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask that executeBindings tests, so a new vm recomputes the
            // title and every visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable OAPostDocDetailVm.OAPostDocDetailCallback Callback) {
        // No observer is registered for the callback. Clicks read mCallback when they fire, so a
        // new callback takes effect without touching any view.
        this.mCallback = Callback;
        synchronized(this) {
            // 0x4000 lies outside 0xbfff, so a pass run for this bit alone changes nothing on
            // screen.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. A true return tells the
        // caller a rebind is needed. An ObservableBoolean or ObservableField set() reports fieldId
        // 0, which is the only value the handlers below accept.
        switch (localFieldId) {
            case 0 : {
                OAPostDocDetailVm changedVm = (OAPostDocDetailVm) object;
                // For the vm itself, a change reported with a nonzero fieldId is ignored. Only a
                // whole-object change, fieldId 0, sets bit 0x1.
                return onVmChanged(fieldId);
            }
            case 1 : {
                ObservableBoolean changed = (ObservableBoolean) object;
                return onVmIsPostChanged(fieldId);
            }
            case 2 : {
                ObservableBoolean changed = (ObservableBoolean) object;
                return onVmShowNextPointChanged(fieldId);
            }
            case 3 : {
                ObservableBoolean changed = (ObservableBoolean) object;
                return onVmShowFlowChanged(fieldId);
            }
            case 4 : {
                ObservableBoolean changed = (ObservableBoolean) object;
                return onVmShowInfoChanged(fieldId);
            }
            case 5 : {
                ObservableBoolean changed = (ObservableBoolean) object;
                return onVmShowDeleteChanged(fieldId);
            }
            case 6 : {
                ObservableBoolean changed = (ObservableBoolean) object;
                return onVmShowCheckChanged(fieldId);
            }
            case 7 : {
                ObservableBoolean changed = (ObservableBoolean) object;
                return onVmShowRefreshChanged(fieldId);
            }
            case 8 : {
                ObservableBoolean changed = (ObservableBoolean) object;
                return onVmShowSecondOpinionChanged(fieldId);
            }
            case 9 : {
                ObservableBoolean changed = (ObservableBoolean) object;
                return onVmShowOpinionChanged(fieldId);
            }
            case 10 : {
                ObservableBoolean changed = (ObservableBoolean) object;
                return onVmShowActionsChanged(fieldId);
            }
            case 11 : {
                ObservableBoolean changed = (ObservableBoolean) object;
                return onVmShowNumberChanged(fieldId);
            }
            case 12 : {
                ObservableField changed = (ObservableField) object;
                return onVmTitleChanged(fieldId);
            }
            case 13 : {
                ObservableBoolean changed = (ObservableBoolean) object;
                return onVmShowCancelChanged(fieldId);
            }
        }
        return false;
    }
    /**
     * Each handler maps one local id to one dirty bit, id n to 1 << n. For example, showDelete at
     * id 5 sets 0x20 and title at id 12 sets 0x1000.
     */
    public final boolean onVmChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmIsPostChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmShowNextPointChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmShowFlowChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmShowInfoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmShowDeleteChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmShowCheckChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmShowRefreshChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmShowSecondOpinionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmShowOpinionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmShowActionsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmShowNumberChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmShowCancelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0 to 13 of the dirty flags match the observed fields by local id (0 the vm, 1 isPost,
     * 2 showNextPoint, 3 showFlow, 4 showInfo, 5 showDelete, 6 showCheck, 7 showRefresh, 8
     * showSecondOpinion, 9 showOpinion, 10 showActions, 11 showNumber, 12 title, 13 showCancel).
     * Bit 14 (0x4000) is the callback and bit 15 (0x8000) is a full invalidate. Bits 16 and up are
     * added only inside this method and record which way a boolean came out, so later steps can
     * read a second field only when it can change the result.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that lands during the rest
        // of this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The vm is read once, and every field read below uses this local. A null vm leaves every
        // flag false and the title null.
        OAPostDocDetailVm vm = mVm;
        ObservableBoolean vmIsPost;
        boolean vmIsPostGet;
        int dividerVisibility;
        int nextVisibility;
        int numberVisibility;
        boolean vmShowActionsGet;
        int tagVisibility;
        String vmTitleGet;
        int flowVisibility;
        ObservableBoolean vmShowCancel;
        boolean vmShowCancelGet;
        // 0xbfff is every low bit except the callback bit 0x4000. When only the callback changed,
        // none of the reads or view updates below run.
        if ((0xbfffL & dirtyFlags) != 0L) {
            // 0xa003 is invalidate, vm, isPost and showCancel. The delete button depends on
            // isPost and showCancel together, so a showCancel change also needs isPost read
            // again.
            long isPostFlags = dirtyFlags & 0xa003L;
            if (isPostFlags != 0L) {
                // read vm.isPost
                if (vm != null) {
                    vmIsPost = vm.isPost;
                } else {
                    vmIsPost = null;
                }
                // Points the observer for id 1 at the isPost object of the current vm, so a
                // replaced vm or a replaced field is observed from now on.
                updateRegistration(1, vmIsPost);
                if (vmIsPost != null) {
                    vmIsPostGet = vmIsPost.get();
                } else {
                    // A missing isPost counts as false, which hides the divider, the back layout
                    // and the delete view.
                    vmIsPostGet = false;
                }
                if (isPostFlags != 0L) {
                    // Bit 0x20000 means isPost is true. It later triggers the showCancel read,
                    // because showCancel matters for the delete button only while isPost is true.
                    if (vmIsPostGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // The bit pair at 2^29 and 2^28 records isPost true or false for the divider and
                // the back layout.
                if ((dirtyFlags & 0x8003L) != 0L) {
                    dirtyFlags |= vmIsPostGet ? 536870912L : 268435456L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE. The divider and the back layout are
                // hidden whenever isPost is false.
                if ((dirtyFlags & 0x8003L) != 0L && !vmIsPostGet) {
                    dividerVisibility = 8;
                } else {
                    dividerVisibility = 0;
                }
            } else {
                // The divider value set here is never applied, because the divider is updated only
                // under 0x8003, and 0x8003 lies inside 0xa003.
                vmIsPost = null;
                dividerVisibility = 0;
                vmIsPostGet = false;
            }
            // 0x8009 covers invalidate, vm and showFlow. nextView follows showFlow alone. Example:
            // showFlow false gives 8, so nextView becomes GONE.
            long showFlowFlags = dirtyFlags & 0x8009L;
            if (showFlowFlags != 0L) {
                // read vm.showFlow
                ObservableBoolean vmShowFlow;
                if (vm != null) {
                    vmShowFlow = vm.showFlow;
                } else {
                    vmShowFlow = null;
                }
                updateRegistration(3, vmShowFlow);
                boolean vmShowFlowGet;
                if (vmShowFlow != null) {
                    vmShowFlowGet = vmShowFlow.get();
                } else {
                    vmShowFlowGet = false;
                }
                if (showFlowFlags != 0L) {
                    // 2^35 and 2^34 record showFlow true and false.
                    dirtyFlags |= vmShowFlowGet ? 34359738368L : 17179869184L;
                }
                if (!vmShowFlowGet) {
                    nextVisibility = 8;
                } else {
                    nextVisibility = 0;
                }
            } else {
                nextVisibility = 0;
            }
            // 0x8021 covers invalidate, vm and showDelete. numberView follows showDelete alone and
            // is GONE when it is false.
            long showDeleteFlags = dirtyFlags & 0x8021L;
            if (showDeleteFlags != 0L) {
                // read vm.showDelete
                ObservableBoolean vmShowDelete;
                if (vm != null) {
                    vmShowDelete = vm.showDelete;
                } else {
                    vmShowDelete = null;
                }
                updateRegistration(5, vmShowDelete);
                boolean vmShowDeleteGet;
                if (vmShowDelete != null) {
                    vmShowDeleteGet = vmShowDelete.get();
                } else {
                    vmShowDeleteGet = false;
                }
                if (showDeleteFlags != 0L) {
                    // 2^39 and 2^38 record showDelete true and false.
                    dirtyFlags |= vmShowDeleteGet ? 549755813888L : 274877906944L;
                }
                if (!vmShowDeleteGet) {
                    numberVisibility = 8;
                } else {
                    numberVisibility = 0;
                }
            } else {
                numberVisibility = 0;
            }
            // 0x8fd7 is the union of the eight masks below, so showActions is read whenever
            // anything ANDed with it has changed.
            if ((0x8fd7L & dirtyFlags) != 0L) {
                // read vm.showActions
                ObservableBoolean vmShowActions;
                if (vm != null) {
                    vmShowActions = vm.showActions;
                } else {
                    vmShowActions = null;
                }
                // showActions is observed under local id 10.
                updateRegistration(10, vmShowActions);
                if (vmShowActions != null) {
                    vmShowActionsGet = vmShowActions.get();
                } else {
                    vmShowActionsGet = false;
                }
                // Each pair below records that showActions is true (upper bit) or false (lower
                // bit) for one view. Only the true bits cause the matching field to be read later.
                // Example: 0x80000 (2^19) under mask 0x8503 leads to the isPost read further
                // down.
                if ((dirtyFlags & 0x8503L) != 0L) {
                    dirtyFlags |= vmShowActionsGet ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x8405L) != 0L) {
                    // 0x8405 adds showNextPoint, and 2^21 is the bit that lets the showNextPoint
                    // read run.
                    dirtyFlags |= vmShowActionsGet ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x8401L) != 0L) {
                    // 0x8401 is the tag layout, which depends on showActions alone, so this pair
                    // leads to no further read.
                    dirtyFlags |= vmShowActionsGet ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x8441L) != 0L) {
                    // 0x8441 adds showCheck, and 2^27 lets the showCheck read run.
                    dirtyFlags |= vmShowActionsGet ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x8601L) != 0L) {
                    // 0x8601 adds showOpinion, and 2^31 lets the showOpinion read run.
                    dirtyFlags |= vmShowActionsGet ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x8c01L) != 0L) {
                    // 0x8c01 adds showNumber, and 2^33 lets the showNumber read run.
                    dirtyFlags |= vmShowActionsGet ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x8481L) != 0L) {
                    // 0x8481 adds showRefresh, and 2^41 lets the showRefresh read run.
                    dirtyFlags |= vmShowActionsGet ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x8411L) != 0L) {
                    // 0x8411 adds showInfo, and 2^43 lets the showInfo read run.
                    dirtyFlags |= vmShowActionsGet ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x8401L) != 0L && !vmShowActionsGet) {
                    tagVisibility = 8;
                } else {
                    tagVisibility = 0;
                }
            } else {
                vmShowActionsGet = false;
                // This tagVisibility is never applied, because its mask 0x8401 lies inside 0x8fd7,
                // so the read above would have run.
                tagVisibility = 0;
            }
            // 0x9001 covers invalidate, vm and the title field, which is read from vm.docTitle.
            if ((dirtyFlags & 0x9001L) != 0L) {
                // read vm.title
                ObservableField<String> vmTitle;
                if (vm != null) {
                    vmTitle = vm.docTitle;
                } else {
                    vmTitle = null;
                }
                // Observed under local id 12. A null field or a null vm passes null text to the
                // title view.
                updateRegistration(12, vmTitle);
                if (vmTitle != null) {
                    vmTitleGet = vmTitle.get();
                } else {
                    vmTitleGet = null;
                }
            } else {
                vmTitleGet = null;
            }
            // 0xa001 covers invalidate, vm and showCancel. flowView follows showCancel alone.
            long showCancelFlags = dirtyFlags & 0xa001L;
            if (showCancelFlags != 0L) {
                // read vm.showCancel
                if (vm != null) {
                    vmShowCancel = vm.showCancel;
                } else {
                    vmShowCancel = null;
                }
                // showCancel is observed under local id 13.
                updateRegistration(13, vmShowCancel);
                if (vmShowCancel != null) {
                    vmShowCancelGet = vmShowCancel.get();
                } else {
                    vmShowCancelGet = false;
                }
                if (showCancelFlags != 0L) {
                    // 2^25 and 2^24 record showCancel true and false.
                    dirtyFlags |= vmShowCancelGet ? 33554432L : 16777216L;
                }
                if (!vmShowCancelGet) {
                    flowVisibility = 8;
                } else {
                    flowVisibility = 0;
                }
            } else {
                vmShowCancel = null;
                vmShowCancelGet = false;
                flowVisibility = 0;
            }
        } else {
            // Reached only when the callback bit alone was set. Every later read and view update
            // tests bits that stay clear in this case, so these defaults are never applied.
            vmIsPost = null;
            vmTitleGet = null;
            vmShowCancel = null;
            dividerVisibility = 0;
            nextVisibility = 0;
            numberVisibility = 0;
            vmShowActionsGet = false;
            tagVisibility = 0;
            vmShowCancelGet = false;
            flowVisibility = 0;
            vmIsPostGet = false;
        }
        // actionsNotPost starts as "isPost is false". It is read here only when showActions
        // was true for the date view (bit 0x80000), and the AND with showActions is completed
        // below.
        boolean actionsNotPost;
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (vm != null) {
                vmIsPost = vm.isPost;
            }
            // Registers id 1 again. This covers the case where only showActions or
            // showSecondOpinion changed and the first isPost read did not run.
            updateRegistration(1, vmIsPost);
            if (vmIsPost != null) {
                vmIsPostGet = vmIsPost.get();
            }
            // This repeats the isPost branch bits in case the first read was skipped, so the
            // showCancel and divider decisions still see the value.
            if ((dirtyFlags & 0xa003L) != 0L) {
                if (vmIsPostGet) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x8003L) != 0L) {
                dirtyFlags |= vmIsPostGet ? 536870912L : 268435456L;
            }
            actionsNotPost = !vmIsPostGet;
        } else {
            actionsNotPost = false;
        }
        boolean vmShowNextPointGet;
        // 2^21 is set only when showActions was true under 0x8405. Otherwise showNextPoint stays
        // false, which gives the same remark result that showActions false would give.
        if ((dirtyFlags & 0x200000L) != 0L) {
            ObservableBoolean vmShowNextPoint;
            if (vm != null) {
                vmShowNextPoint = vm.showNextPoint;
            } else {
                vmShowNextPoint = null;
            }
            // showNextPoint is observed under local id 2.
            updateRegistration(2, vmShowNextPoint);
            if (vmShowNextPoint != null) {
                vmShowNextPointGet = vmShowNextPoint.get();
            } else {
                vmShowNextPointGet = false;
            }
        } else {
            vmShowNextPointGet = false;
        }
        boolean vmShowInfoGet;
        // Runs only on 2^43, which means showActions was true under 0x8411. showInfo is observed
        // under id 4.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            ObservableBoolean vmShowInfo;
            if (vm != null) {
                vmShowInfo = vm.showInfo;
            } else {
                vmShowInfo = null;
            }
            updateRegistration(4, vmShowInfo);
            if (vmShowInfo != null) {
                vmShowInfoGet = vmShowInfo.get();
            } else {
                vmShowInfoGet = false;
            }
        } else {
            vmShowInfoGet = false;
        }
        boolean vmShowCheckGet;
        // Runs only on 2^27, which means showActions was true under 0x8441. showCheck is observed
        // under id 6.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            ObservableBoolean vmShowCheck;
            if (vm != null) {
                vmShowCheck = vm.showCheck;
            } else {
                vmShowCheck = null;
            }
            updateRegistration(6, vmShowCheck);
            if (vmShowCheck != null) {
                vmShowCheckGet = vmShowCheck.get();
            } else {
                vmShowCheckGet = false;
            }
        } else {
            vmShowCheckGet = false;
        }
        boolean vmShowRefreshGet;
        // Runs only on 2^41, which means showActions was true under 0x8481. showRefresh is
        // observed under id 7.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            ObservableBoolean vmShowRefresh;
            if (vm != null) {
                vmShowRefresh = vm.showRefresh;
            } else {
                vmShowRefresh = null;
            }
            updateRegistration(7, vmShowRefresh);
            if (vmShowRefresh != null) {
                vmShowRefreshGet = vmShowRefresh.get();
            } else {
                vmShowRefreshGet = false;
            }
        } else {
            vmShowRefreshGet = false;
        }
        boolean vmShowOpinionGet;
        // Runs only on 2^31, which means showActions was true under 0x8601. showOpinion is
        // observed under id 9.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            ObservableBoolean vmShowOpinion;
            if (vm != null) {
                vmShowOpinion = vm.showOpinion;
            } else {
                vmShowOpinion = null;
            }
            updateRegistration(9, vmShowOpinion);
            if (vmShowOpinion != null) {
                vmShowOpinionGet = vmShowOpinion.get();
            } else {
                vmShowOpinionGet = false;
            }
        } else {
            vmShowOpinionGet = false;
        }
        boolean vmShowNumberGet;
        // Runs only on 2^33, which means showActions was true under 0x8c01. showNumber is observed
        // under id 11.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            ObservableBoolean vmShowNumber;
            if (vm != null) {
                vmShowNumber = vm.showNumber;
            } else {
                vmShowNumber = null;
            }
            updateRegistration(11, vmShowNumber);
            if (vmShowNumber != null) {
                vmShowNumberGet = vmShowNumber.get();
            } else {
                vmShowNumberGet = false;
            }
        } else {
            vmShowNumberGet = false;
        }
        // This finishes actionsNotPost as showActions AND NOT isPost. The date view's
        // second-opinion read depends on that result.
        long notPostFlags = dirtyFlags & 0x8503L;
        if (notPostFlags != 0L) {
            // Example: showActions false with isPost false gives actionsNotPost false. 2^48 is
            // then set, and showSecondOpinion is not read.
            if (!vmShowActionsGet) {
                actionsNotPost = false;
            }
            if (notPostFlags != 0L) {
                // 2^49 (0x2000000000000) marks actionsNotPost as true and is what triggers the
                // showSecondOpinion read.
                dirtyFlags |= actionsNotPost ? 562949953421312L : 281474976710656L;
            }
        } else {
            actionsNotPost = false;
        }
        // 0x8405: remarkView is visible only when showActions and showNextPoint are both true.
        // Example: showActions true and showNextPoint false give 8, GONE.
        long remarkFlags = dirtyFlags & 0x8405L;
        int remarkVisibility;
        if (remarkFlags != 0L) {
            if (!vmShowActionsGet) {
                vmShowNextPointGet = false;
            }
            if (remarkFlags != 0L) {
                // 2^45 and 2^44 record the combined showActions and showNextPoint result.
                dirtyFlags |= vmShowNextPointGet ? 35184372088832L : 17592186044416L;
            }
            if (!vmShowNextPointGet) {
                remarkVisibility = 8;
            } else {
                remarkVisibility = 0;
            }
        } else {
            remarkVisibility = 0;
        }
        // 0x8441: attachmentView needs showActions and showCheck both true. Clearing showCheck
        // when showActions is false makes the single check below cover both.
        long attachmentFlags = dirtyFlags & 0x8441L;
        int attachmentVisibility;
        if (attachmentFlags != 0L) {
            if (!vmShowActionsGet) {
                vmShowCheckGet = false;
            }
            if (attachmentFlags != 0L) {
                // 2^47 and 2^46 record the combined result.
                dirtyFlags |= vmShowCheckGet ? 140737488355328L : 70368744177664L;
            }
            if (!vmShowCheckGet) {
                attachmentVisibility = 8;
            } else {
                attachmentVisibility = 0;
            }
        } else {
            attachmentVisibility = 0;
        }
        // 0x8601: returnView needs showActions and showOpinion both true. 2^51 and 2^50 record the
        // result.
        long returnFlags = dirtyFlags & 0x8601L;
        int returnVisibility;
        if (returnFlags != 0L) {
            if (!vmShowActionsGet) {
                vmShowOpinionGet = false;
            }
            if (returnFlags != 0L) {
                dirtyFlags |= vmShowOpinionGet ? 2251799813685248L : 1125899906842624L;
            }
            returnVisibility = vmShowOpinionGet ? 0 : 8;
        } else {
            returnVisibility = 0;
        }
        // 0x8c01: printView needs showActions and showNumber both true. 2^53 and 2^52 record the
        // result.
        long printFlags = dirtyFlags & 0x8c01L;
        int printVisibility;
        if (printFlags != 0L) {
            if (!vmShowActionsGet) {
                vmShowNumberGet = false;
            }
            if (printFlags != 0L) {
                dirtyFlags |= vmShowNumberGet ? 9007199254740992L : 4503599627370496L;
            }
            printVisibility = vmShowNumberGet ? 0 : 8;
        } else {
            printVisibility = 0;
        }
        // 0x8481: pendingView needs showActions and showRefresh both true. 2^55 and 2^54 record
        // the result.
        long pendingFlags = dirtyFlags & 0x8481L;
        int pendingVisibility;
        if (pendingFlags != 0L) {
            if (!vmShowActionsGet) {
                vmShowRefreshGet = false;
            }
            if (pendingFlags != 0L) {
                dirtyFlags |= vmShowRefreshGet ? 36028797018963968L : 18014398509481984L;
            }
            pendingVisibility = vmShowRefreshGet ? 0 : 8;
        } else {
            pendingVisibility = 0;
        }
        // 0x8411: infoView needs showActions and showInfo both true. 2^59 and 2^58 record the
        // result.
        long infoFlags = dirtyFlags & 0x8411L;
        int infoVisibility;
        if (infoFlags != 0L) {
            if (!vmShowActionsGet) {
                vmShowInfoGet = false;
            }
            if (infoFlags != 0L) {
                dirtyFlags |= vmShowInfoGet ? 576460752303423488L : 288230376151711744L;
            }
            if (!vmShowInfoGet) {
                infoVisibility = 8;
            } else {
                infoVisibility = 0;
            }
        } else {
            infoVisibility = 0;
        }
        boolean vmShowSecondOpinionGet;
        // This runs only when actionsNotPost was true (bit 2^49), so showSecondOpinion is
        // observed only while it can affect the date view.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            ObservableBoolean vmShowSecondOpinion;
            if (vm != null) {
                vmShowSecondOpinion = vm.showSecondOpinion;
            } else {
                vmShowSecondOpinion = null;
            }
            // showSecondOpinion is observed under local id 8.
            updateRegistration(8, vmShowSecondOpinion);
            if (vmShowSecondOpinion != null) {
                vmShowSecondOpinionGet = vmShowSecondOpinion.get();
            } else {
                vmShowSecondOpinionGet = false;
            }
        } else {
            vmShowSecondOpinionGet = false;
        }
        // showCancel is read again here only when isPost is true (0x20000), because the delete
        // button needs it only in that case.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (vm != null) {
                vmShowCancel = vm.showCancel;
            }
            // Example: a change to isPost alone sets 0x2, which is outside 0xa001. In that case
            // the first showCancel read was skipped, and this is the read that gives the delete
            // view its showCancel value.
            updateRegistration(13, vmShowCancel);
            if (vmShowCancel != null) {
                vmShowCancelGet = vmShowCancel.get();
            }
            if ((dirtyFlags & 0xa001L) != 0L) {
                dirtyFlags |= vmShowCancelGet ? 33554432L : 16777216L;
            }
        }
        long deleteFlags = dirtyFlags & 0xa003L;
        int deleteVisibility;
        // The delete view is visible only when isPost and showCancel are both true. Example:
        // isPost=false with showCancel=true gives GONE.
        if (deleteFlags != 0L) {
            if (!vmIsPostGet) {
                vmShowCancelGet = false;
            }
            if (deleteFlags != 0L) {
                // 2^37 and 2^36 record the combined isPost and showCancel result.
                dirtyFlags |= vmShowCancelGet ? 137438953472L : 68719476736L;
            }
            if (!vmShowCancelGet) {
                deleteVisibility = 8;
            } else {
                deleteVisibility = 0;
            }
        } else {
            deleteVisibility = 0;
        }
        long dateFlags = dirtyFlags & 0x8503L;
        int dateVisibility;
        // The date view is visible only when showActions is true, isPost is false and
        // showSecondOpinion is true.
        if (dateFlags != 0L) {
            if (!actionsNotPost) {
                vmShowSecondOpinionGet = false;
            }
            if (dateFlags != 0L) {
                dirtyFlags |= vmShowSecondOpinionGet ? 144115188075855872L : 72057594037927936L;
            }
            // Example: showActions true, isPost false and showSecondOpinion true give 0, VISIBLE.
            // isPost true gives 8, whatever showSecondOpinion holds.
            dateVisibility = !vmShowSecondOpinionGet ? 8 : 0;
        } else {
            dateVisibility = 0;
        }
        // The title is set only for the bits of 0x9001, so a change to a button flag leaves the
        // text alone.
        if ((dirtyFlags & 0x9001L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, vmTitleGet);
        }
        // Listeners are attached only when the invalidate bit is set, and setVm and setCallback do
        // not reattach them. That is enough because each listener looks up mVm and mCallback at
        // click time. Note the pairing: infoView and pendingView both lead to onNextPointClicked,
        // and deleteView leads to confirm code 4099.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.infoView.setOnClickListener(mOnInfoClickListener);
            this.pendingView.setOnClickListener(mOnRefreshClickListener);
            this.dateView.setOnClickListener(mOnSecondOpinionClickListener);
            this.attachmentView.setOnClickListener(mOnCheckClickListener);
            this.flowView.setOnClickListener(mOnCancelClickListener);
            this.nextView.setOnClickListener(mOnFlowClickListener);
            this.numberView.setOnClickListener(mOnDeleteClickListener);
            this.deleteView.setOnClickListener(mOnRecordClickListener);
            this.topLayout.setOnClickListener(mOnFileClickListener);
            this.mboundView2Layout.setOnClickListener(mOnBackClickListener);
            this.sendView.setOnClickListener(mOnDocInfoClickListener);
            this.processView.setOnClickListener(mOnProcessClickListener);
            this.returnView.setOnClickListener(mOnOpinionClickListener);
            this.remarkView.setOnClickListener(mOnNextPointClickListener);
            this.printView.setOnClickListener(mOnNumberClickListener);
        }
        // Each view update below uses the same mask as its computation, so a view is touched only
        // when one of its inputs changed. Otherwise it keeps its last visibility.
        if ((dirtyFlags & 0x8411L) != 0) {
            this.infoView.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x8481L) != 0) {
            this.pendingView.setVisibility(pendingVisibility);
        }
        if ((dirtyFlags & 0x8503L) != 0) {
            this.dateView.setVisibility(dateVisibility);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            this.tagLayout.setVisibility(tagVisibility);
        }
        if ((dirtyFlags & 0x8441L) != 0) {
            this.attachmentView.setVisibility(attachmentVisibility);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            this.flowView.setVisibility(flowVisibility);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            this.nextView.setVisibility(nextVisibility);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            this.numberView.setVisibility(numberVisibility);
        }
        if ((dirtyFlags & 0xa003L) != 0) {
            this.deleteView.setVisibility(deleteVisibility);
        }
        // The divider and the back layout share one visibility, both hidden while isPost is
        // false.
        if ((dirtyFlags & 0x8003L) != 0) {
            this.dividerView.setVisibility(dividerVisibility);
            this.mboundView2Layout.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x8601L) != 0) {
            this.returnView.setVisibility(returnVisibility);
        }
        if ((dirtyFlags & 0x8405L) != 0) {
            this.remarkView.setVisibility(remarkVisibility);
        }
        if ((dirtyFlags & 0x8c01L) != 0) {
            this.printView.setVisibility(printVisibility);
        }
    }

    // Dispatches the clicks of the listeners created in the constructor by their source id.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids match the ClickHandler ids from the constructor. Each case re-reads mVm and
        // mCallback, so it acts on the values current when the click happens.
        switch(sourceId) {
            case 1: {
                OAPostDocDetailVm vm = mVm;
                OAPostDocDetailVm.OAPostDocDetailCallback callback = mCallback;
                // With no vm or no isPost field, the click does nothing. When isPost is false,
                // the click goes straight to onViewFilesClicked.
                if (vm != null) {
                    ObservableBoolean vmIsPost = vm.isPost;
                    if (vmIsPost != null) {
                        if (vmIsPost.get()) {
                            if (callback != null) {
                                // The callback must be a DetailActionHandler. Every case casts it,
                                // so another implementation would throw ClassCastException on
                                // click.
                                OAPostDocDetailActivity.DetailActionHandler callbackImpl = (OAPostDocDetailActivity.DetailActionHandler) callback;
                                OAPostDocDetailActivity activity = callbackImpl.activity;
                                OAPostDocDetailVm detailVm = activity.viewModel;
                                // While isPost is true, the file list is used only after
                                // filesLoaded. Before that, a wait toast is shown. An empty or
                                // null list shows a different toast instead of the dialog.
                                if (detailVm.dataLoaded) {
                                    List<OAPostDocVm> fileList = detailVm.attachments;
                                    // Example: dataLoaded true with three attachments opens the
                                    // chooser with that list, and the break skips the toast below.
                                    if (fileList != null && fileList.size() > 0) {
                                        OAPostChooseFileDialog.showDialog(callbackImpl.activity.getSupportFragmentManager(),
                                                callbackImpl.activity.viewModel.attachments);
                                        break;
                                    }
                                    callbackImpl.activity.showToast("\u6ca1\u6709\u53ef\u67e5\u770b\u7684\u6587\u4ef6\uff01");
                                    break;
                                }
                                activity.showToast("\u8bf7\u7a0d\u540e...");
                            }
                            break;
                        }
                        // Reached when isPost is false. A null callback makes the click do
                        // nothing.
                        if (callback != null) {
                            ((OAPostDocDetailActivity.DetailActionHandler) callback).onViewFilesClicked();
                        }
                    }
                }
                break;
            }
            case 2: {
                // The back layout always calls onViewFilesClicked, with no isPost or vm check,
                // unlike the top layout in case 1.
                OAPostDocDetailVm.OAPostDocDetailCallback callback = mCallback;
                if (callback != null) {
                    ((OAPostDocDetailActivity.DetailActionHandler) callback).onViewFilesClicked();
                }
                break;
            }
            case 3: {
                OAPostDocDetailVm vm = mVm;
                OAPostDocDetailVm.OAPostDocDetailCallback callback = mCallback;
                // sendView: opens the info screen with vm.baseInfo and the current isPost value.
                if (callback != null) {
                    // The isPost value is passed on so the info screen can match the current
                    // mode.
                    OAPostDocInfoActivity.start(
                            (((OAPostDocDetailActivity.DetailActionHandler) callback).activity),
                            vm.baseInfo, vm.isPost.get());
                }
                break;
            }
            case 4: {
                OAPostDocDetailVm vm = mVm;
                OAPostDocDetailVm.OAPostDocDetailCallback callback = mCallback;
                if (callback != null) {
                    // processView: passes the current status text, the history and process record
                    // lists, and isPost to the process screen.
                    OAPostDocProcessActivity.start(
                            (((OAPostDocDetailActivity.DetailActionHandler) callback).activity),
                            vm.statusText.get(), vm.historyRecords, vm.processRecords,
                            vm.isPost.get());
                }
                break;
            }
            case 5: {
                OAPostDocDetailVm vm = mVm;
                OAPostDocDetailVm.OAPostDocDetailCallback callback = mCallback;
                if (callback != null) {
                    // returnView: opens the opinion screen for a result with vm.opinion and true
                    // as the last argument. Case 10 uses vm.approver, false and a different
                    // request code, so the two results can be told apart.
                    OAPostDocOpinionActivity.startForResult(
                            (((OAPostDocDetailActivity.DetailActionHandler) callback).activity),
                            8193, vm.opinion, vm.isPost.get(), true);
                }
                break;
            }
            case 6: {
                OAPostDocDetailVm vm = mVm;
                OAPostDocDetailVm.OAPostDocDetailCallback callback = mCallback;
                if (callback != null) {
                    // remarkView: request code 4097 plus the vm's document fields. nextPointFlag,
                    // showInfo and showRefresh are passed as their values at click time, not as
                    // observables.
                    OAPostDocNextPointActivity.start(
                            (((OAPostDocDetailActivity.DetailActionHandler) callback).activity),
                            4097, vm.auditId, vm.canCountersign, vm.flowId, vm.docSubject, vm.docNumber,
                            vm.docType, vm.docLevel, vm.signer, vm.signTime, vm.nextPointItems,
                            vm.isPost.get(), true, vm.nextPointFlag.get(), vm.showInfo.get(), vm.showRefresh.get());
                }
                break;
            }
            case 7: {
                OAPostDocDetailVm vm = mVm;
                OAPostDocDetailVm.OAPostDocDetailCallback callback = mCallback;
                if (callback != null) {
                    // printView: opens the get-number screen with code 12289, the audit id, and
                    // the document name, year and number.
                    OAPostDocGetNumberActivity.start(
                            (((OAPostDocDetailActivity.DetailActionHandler) callback).activity),
                            12289, vm.auditId, vm.documentName, vm.documentYear, vm.documentNumber);
                }
                break;
            }
            case 8: {
                OAPostDocDetailVm vm = mVm;
                OAPostDocDetailVm.OAPostDocDetailCallback callback = mCallback;
                // infoView: hands the whole vm to onNextPointClicked. Case 9, for pendingView,
                // does exactly the same.
                if (callback != null) {
                    ((OAPostDocDetailActivity.DetailActionHandler) callback).onNextPointClicked(vm);
                }
                break;
            }
            case 9: {
                OAPostDocDetailVm vm = mVm;
                OAPostDocDetailVm.OAPostDocDetailCallback callback = mCallback;
                if (callback != null) {
                    ((OAPostDocDetailActivity.DetailActionHandler) callback).onNextPointClicked(vm);
                }
                break;
            }
            case 10: {
                OAPostDocDetailVm vm = mVm;
                OAPostDocDetailVm.OAPostDocDetailCallback callback = mCallback;
                if (callback != null) {
                    OAPostDocOpinionActivity.startForResult(
                            (((OAPostDocDetailActivity.DetailActionHandler) callback).activity),
                            8194, vm.approver, vm.isPost.get(), false);
                }
                break;
            }
            case 11: {
                OAPostDocDetailVm.OAPostDocDetailCallback callback = mCallback;
                if (callback != null) {
                    OAPostDocDetailActivity.DetailActionHandler callbackImpl = (OAPostDocDetailActivity.DetailActionHandler) callback;
                    // attachmentView: the confirm dialog for 4102 opens only when validateAction
                    // accepts that same code. Cases 12 to 14 follow this pattern with their own
                    // codes.
                    if (callbackImpl.activity.validateAction(4102)) {
                        callbackImpl.activity.showConfirmDialog(4102);
                    }
                }
                break;
            }
            case 12: {
                OAPostDocDetailVm.OAPostDocDetailCallback callback = mCallback;
                if (callback != null) {
                    OAPostDocDetailActivity.DetailActionHandler callbackImpl = (OAPostDocDetailActivity.DetailActionHandler) callback;
                    // flowView: the same validate-then-confirm pattern with code 4100.
                    if (callbackImpl.activity.validateAction(4100)) {
                        callbackImpl.activity.showConfirmDialog(4100);
                    }
                }
                break;
            }
            case 13: {
                OAPostDocDetailVm.OAPostDocDetailCallback callback = mCallback;
                if (callback != null) {
                    OAPostDocDetailActivity.DetailActionHandler callbackImpl = (OAPostDocDetailActivity.DetailActionHandler) callback;
                    // nextView: the same pattern with code 4097.
                    if (callbackImpl.activity.validateAction(4097)) {
                        callbackImpl.activity.showConfirmDialog(4097);
                    }
                }
                break;
            }
            case 14: {
                OAPostDocDetailVm.OAPostDocDetailCallback callback = mCallback;
                if (callback != null) {
                    OAPostDocDetailActivity.DetailActionHandler callbackImpl = (OAPostDocDetailActivity.DetailActionHandler) callback;
                    // numberView: the same pattern with code 4096.
                    if (callbackImpl.activity.validateAction(4096)) {
                        callbackImpl.activity.showConfirmDialog(4096);
                    }
                }
                break;
            }
            case 15: {
                OAPostDocDetailVm.OAPostDocDetailCallback callback = mCallback;
                // deleteView: shows the 4099 confirm dialog directly, without calling
                // validateAction first.
                if (callback != null) {
                    ((OAPostDocDetailActivity.DetailActionHandler) callback).activity.showConfirmDialog(4099);
                }
                break;
            }
            // Ids outside 1 to 15 do nothing. Only those ids are created in the constructor.
            default:
                break;
        }
    }
}
