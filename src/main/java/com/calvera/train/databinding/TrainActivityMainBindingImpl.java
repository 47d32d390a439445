/*
 * Binds the main screen to a TrainMainVm. vm.tip sets titleText, four boolean getters on the vm
 * show or hide noticeText, progressText, resultText and ticketText, and six click listeners route
 * taps through a TrainMainActivity.MainClickHandler. Setters and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits and updates just
 * the views whose mask they hit. The vm is observed in slot 0 and its tip field in slot 1, while
 * the handler is read only at click time.
 */
package com.calvera.train.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import base.common.binding.PaymentLauncher;
import base.common.binding.adapter.listener.ViewClickListener;

import com.calvera.train.R;
import com.calvera.train.ui.TrainAdmissionTicketActivity;
import com.calvera.train.ui.TrainMainActivity;
import com.calvera.train.ui.TrainNoticeActivity;
import com.calvera.train.ui.TrainProgressActivity;

public class TrainActivityMainBindingImpl extends TrainActivityMainBinding implements ViewClickListener.ViewClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // R.id.train_main_subjects maps to index 8 of the bindings array, which the private
        // constructor passes up as subjectsLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.train_main_subjects, 8);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final android.widget.LinearLayout noticeLayout;
    @NonNull
    public final android.widget.TextView noticeText;
    @NonNull
    public final android.widget.TextView progressText;
    @NonNull
    public final android.widget.TextView resultText;
    @NonNull
    public final android.widget.TextView ticketText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView tipsText;
    /**
     * Bits: 0x1 vm replaced, 0x2 vm.tip contents, 0x4 handler, 0x8, 0x10, 0x20 and 0x40 for vm
     * property ids 61, 62, 58 and 66, and 0x80 full rebind. The field holds -1 until invalidateAll
     * sets 0x80, and every later write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    // listeners
    @Nullable
    public final android.view.View.OnClickListener admissionListener;
    @Nullable
    public final android.view.View.OnClickListener progressListener;
    @Nullable
    public final android.view.View.OnClickListener noticeListener;
    @Nullable
    public final android.view.View.OnClickListener tipsListener;
    @Nullable
    public final android.view.View.OnClickListener resultListener;
    @Nullable
    public final android.view.View.OnClickListener detailListener;

    /**
     * mapBindings collects the 9 views into bindings, indexes 0 to 8, and these are cast by
     * position in the private constructor.
     */
    public TrainActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Two observable slots: 0 for the vm and 1 for vm.tip. Index 8 goes to the base class as
     * subjectsLayout, while indexes 0 to 7 are kept here, each with its tag cleared.
     */
    private TrainActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, ((com.google.android.flexbox.FlexboxLayout) bindings[8]));

        firstLayout = (android.widget.LinearLayout) bindings[0];
        firstLayout.setTag(null);
        noticeLayout = (android.widget.LinearLayout) bindings[1];
        noticeLayout.setTag(null);
        titleText = (android.widget.TextView) bindings[2];
        titleText.setTag(null);
        noticeText = (android.widget.TextView) bindings[3];
        noticeText.setTag(null);
        progressText = (android.widget.TextView) bindings[4];
        progressText.setTag(null);
        resultText = (android.widget.TextView) bindings[5];
        resultText.setTag(null);
        ticketText = (android.widget.TextView) bindings[6];
        ticketText.setTag(null);
        tipsText = (android.widget.TextView) bindings[7];
        tipsText.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        admissionListener = new ViewClickListener(this, 5);
        // Case numbers for _internalCallbackOnClick: 1 notice, 2 detail, 3 progress, 4 result, 5
        // admission (above), 6 tips. executeBindings decides which view each listener goes on.
        progressListener = new ViewClickListener(this, 3);
        noticeListener = new ViewClickListener(this, 1);
        tipsListener = new ViewClickListener(this, 6);
        resultListener = new ViewClickListener(this, 4);
        detailListener = new ViewClickListener(this, 2);
        // Sets the full-rebind bit, so the first pass reads every vm value, attaches the listeners
        // and sets the tips text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 is in every mask that executeBindings checks, so on
            // its own it covers any bits it replaces.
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
        // Variable id 17 goes to setVm and 3 goes to setHandler. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((com.calvera.train.ui.vm.TrainMainVm) variable);
        } else if (3 == variableId) {
            setHandler((com.calvera.train.ui.vm.TrainMainVm.MainListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.train.ui.vm.TrainMainVm Vm) {
        // Moves the slot-0 subscription to the new vm, and a null vm drops it. Bit 0x1 below is in
        // every vm mask, so all four visibilities and the title are reread.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.calvera.train.ui.vm.TrainMainVm.MainListener Handler) {
        // Bit 0x4 lies outside 0xfb and every view mask, so a handler change updates no view;
        // clicks read this.handler when they happen.
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmFieldChanged(fieldId);
            case 1:
                return onDataFieldChanged(fieldId);
        }
        return false;
    }

    /**
     * Each property id sets one bit that a single visibility block reads: 61 gives 0x8 (mask 0x89,
     * noticeText), 62 gives 0x10 (0x91, progressText), 58 gives 0x20 (0xa1, resultText), and 66
     * gives 0x40 (0xc1, ticketText). Id 0, the whole-object change, sets 0x1 and reruns all of
     * them plus the tip read. Other ids return false.
     */
    public final boolean onVmFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds vm.tip. A change to its contents sets 0x2, which only the 0x83 mask matches, so
     * only titleText is reset.
     */
    public final boolean onDataFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvera.train.ui.vm.TrainMainVm Vm = vm;
        boolean VmProgressVisibleStatus = false;
        int progressVmProgressVisibleStatusViewVISIBLEViewGONE = 0;
        java.lang.String tip = null;
        boolean VmNoticeDotVisibleStatus = false;
        int noticeVmNoticeDotVisibleStatusViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> VmTip = null;
        boolean VmResultVisibleState = false;
        int resultVmResultVisibleStateViewVISIBLEViewGONE = 0;
        boolean VmRegisterVisibleStatus = false;
        int registerVmRegisterVisibleStatusViewVISIBLEViewGONE = 0;

        // 0xfb is every bit except 0x4 (the handler), so a handler-only pass skips all vm reads.
        if ((dirtyFlags & 0xfbL) != 0) {


            // Example: the vm reports id 62, so dirtyFlags is 0x10. 0x10 & 0x91 is nonzero, so
            // isProgressVisible() is reread. 0x10 misses 0x83, 0x89, 0xa1 and 0xc1, so the other
            // views are left alone. With no vm the flag stays false and the result is 0x8 (GONE).
            if ((dirtyFlags & 0x91L) != 0) {

                    if (Vm != null) {
                        // read vm.progressVisibleStatus
                        VmProgressVisibleStatus = Vm.isProgressVisible();
                    }


                if((dirtyFlags & 0x91L) != 0) {
                    if(VmProgressVisibleStatus) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.progressVisibleStatus ? View.VISIBLE : View.GONE
                    progressVmProgressVisibleStatusViewVISIBLEViewGONE = ((VmProgressVisibleStatus) ? (0x0) : (0x8));
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (Vm != null) {
                        // read vm.tip
                        VmTip = Vm.tip;
                    }
                    // Runs even when Vm is null, so slot 1 follows the current vm's tip field or
                    // is dropped. Without this, changes inside the tip field would not reach
                    // onDataFieldChanged.
                    updateRegistration(1, VmTip);


                if (VmTip != null) {
                    // read vm.tip.get()
                    tip = VmTip.get();
                }
            }
            // 0x89 covers property 61 plus vm replaced and full rebind; the result goes to
            // noticeText.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (Vm != null) {
                        // read vm.noticeDotVisibleStatus
                        VmNoticeDotVisibleStatus = Vm.isNoticeDotVisible();
                    }


                if((dirtyFlags & 0x89L) != 0) {
                    if(VmNoticeDotVisibleStatus) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vm.noticeDotVisibleStatus ? View.VISIBLE : View.GONE
                    noticeVmNoticeDotVisibleStatusViewVISIBLEViewGONE = ((VmNoticeDotVisibleStatus) ? (0x0) : (0x8));
            }
            // 0xc1 covers property 66 plus vm replaced and full rebind; the result goes to
            // ticketText.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Vm != null) {
                        // read vm.registerVisibleStatus
                        VmRegisterVisibleStatus = Vm.isRegisterVisible();
                    }


                if((dirtyFlags & 0xc1L) != 0) {
                    if(VmRegisterVisibleStatus) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.registerVisibleStatus ? View.VISIBLE : View.GONE
                    registerVmRegisterVisibleStatusViewVISIBLEViewGONE = ((VmRegisterVisibleStatus) ? (0x0) : (0x8));
            }
            // 0xa1 covers property 58 plus vm replaced and full rebind; the result goes to
            // resultText.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (Vm != null) {
                        // read vm.resultVisibleState
                        VmResultVisibleState = Vm.isResultVisible();
                    }


                if((dirtyFlags & 0xa1L) != 0) {
                    if(VmResultVisibleState) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.resultVisibleState ? View.VISIBLE : View.GONE
                    resultVmResultVisibleStateViewVISIBLEViewGONE = ((VmResultVisibleState) ? (0x0) : (0x8));
            }
        }
        // The final listeners are attached only on full rebind. noticeListener goes on the layout
        // and detailListener on noticeText, so the two open different things.
        if ((dirtyFlags & 0x80L) != 0) {

            this.noticeLayout.setOnClickListener(noticeListener);
            this.noticeText.setOnClickListener(detailListener);
            this.progressText.setOnClickListener(progressListener);
            this.resultText.setOnClickListener(resultListener);
            this.ticketText.setOnClickListener(admissionListener);
            this.tipsText.setOnClickListener(tipsListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // tip is null when either the vm or its tip field is null, and the library text
            // adapter receives it as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tip);
        }
        // Each visibility is set under the same mask it was computed under, so a view never
        // receives the default 0 (View.VISIBLE) from a pass that skipped its read.
        if ((dirtyFlags & 0x89L) != 0) {

            this.noticeText.setVisibility(noticeVmNoticeDotVisibleStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.progressText.setVisibility(progressVmProgressVisibleStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.resultText.setVisibility(resultVmResultVisibleStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.ticketText.setVisibility(registerVmRegisterVisibleStatusViewVISIBLEViewGONE);
        }
        // The tips text, its link and the link colour come only from resources, so they are set on
        // the full-rebind pass alone.
        if ((dirtyFlags & 0x80L) != 0) {

            PaymentLauncher.setTextWithLink(this.tipsText,
                this.tipsText.getResources().getString(R.string.train_main_tips),
                this.tipsText.getResources().getString(R.string.train_main_tips_link),
                getColorFromResource(this.tipsText, R.color.colorPrimary));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case casts the handler to TrainMainActivity.MainClickHandler, so any other
        // MainListener implementation throws ClassCastException on a tap. A null handler makes the
        // tap do nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.calvera.train.ui.vm.TrainMainVm.MainListener handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    final com.calvera.train.ui.TrainMainActivity.MainClickHandler mainClickHandler = (com.calvera.train.ui.TrainMainActivity.MainClickHandler) handler;


                    // A tap on the notice layout opens TrainNoticeActivity from the handler's
                    // activity.
                    TrainNoticeActivity.start(mainClickHandler.activity);
                }
                break;
            }
            case 2: {
                // vm
                com.calvera.train.ui.vm.TrainMainVm Vm = vm;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.calvera.train.ui.vm.TrainMainVm.MainListener handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    final com.calvera.train.ui.TrainMainActivity.MainClickHandler mainClickHandler = (com.calvera.train.ui.TrainMainActivity.MainClickHandler) handler;


                    // A tap on noticeText (detailListener) calls onRegisterClick with the vm read
                    // at click time.
                    mainClickHandler.onRegisterClick(Vm);
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.calvera.train.ui.vm.TrainMainVm.MainListener handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    final com.calvera.train.ui.TrainMainActivity.MainClickHandler mainClickHandler = (com.calvera.train.ui.TrainMainActivity.MainClickHandler) handler;


                    // Progress and result taps (cases 3 and 4) both open TrainProgressActivity
                    // with a status built at tap time from the activity's viewModel, not from the
                    // bound vm.
                    TrainProgressActivity.start(mainClickHandler.activity, mainClickHandler.activity.viewModel.buildStatus());
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.calvera.train.ui.vm.TrainMainVm.MainListener handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    final com.calvera.train.ui.TrainMainActivity.MainClickHandler mainClickHandler = (com.calvera.train.ui.TrainMainActivity.MainClickHandler) handler;


                    TrainProgressActivity.start(mainClickHandler.activity, mainClickHandler.activity.viewModel.buildStatus());
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.calvera.train.ui.vm.TrainMainVm.MainListener handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    final com.calvera.train.ui.TrainMainActivity.MainClickHandler mainClickHandler = (com.calvera.train.ui.TrainMainActivity.MainClickHandler) handler;


                    // A tap on ticketText opens TrainAdmissionTicketActivity.
                    TrainAdmissionTicketActivity.start(mainClickHandler.activity);
                }
                break;
            }
            case 6: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.calvera.train.ui.vm.TrainMainVm.MainListener handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    final com.calvera.train.ui.TrainMainActivity.MainClickHandler mainClickHandler = (com.calvera.train.ui.TrainMainActivity.MainClickHandler) handler;


                    // A tap on tipsText shows the activity's download dialog.
                    mainClickHandler.activity.showDownloadDialog();
                }
                break;
            }
        }
    }
}
