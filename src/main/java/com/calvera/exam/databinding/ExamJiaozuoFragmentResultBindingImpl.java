/*
 * Binds a result layout to an ExamJiaozuoStatusVM. The view model's dialog LiveData is passed down
 * to an included dialog binding, a make-up flag shows or hides the retry view, and a message
 * string fills and shows the message view. Setters and LiveData callbacks set bits in dirtyFlags.
 * executeBindings takes and clears them, recomputes only the affected sections, then runs the
 * included binding's own pending work. The included binding also follows this one for lifecycle
 * owner, pending check and full invalidation.
 */
package com.calvera.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import exam.listener.PositionClickListener;

import com.calvera.exam.R;
import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusVM;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusVM;

public class ExamJiaozuoFragmentResultBindingImpl extends ExamJiaozuoFragmentResultBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Five binding slots. View slot 1 (containerLayout) holds an include of
        // exam_jiaozuo_dialog_result, and that include's binding is placed in slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, 
            new String[] {"exam_jiaozuo_dialog_result"},
            new int[] {4},
            new int[] {R.layout.exam_jiaozuo_dialog_result});
        viewIdMap = null;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView retryView;
    @NonNull
    public final TextView messageView;
    /**
     * Created once and attached to retryView only on a full rebind (0x40); onItemClick reads the
     * presenter at click time.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    // 0x1: dialog binding, 0x2-0x8: observed live data, 0x10: view model, 0x20: presenter, 0x40: full rebind
    public long dirtyFlags = -1L;

    public ExamJiaozuoFragmentResultBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIdMap));
    }

    private ExamJiaozuoFragmentResultBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Four local fields: 0 is the included binding and 1 to 3 are the three observed LiveData.
        super(component, view, 4, (ExamJiaozuoDialogResultBinding) bindings[4]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        containerLayout = (FrameLayout) bindings[1];
        containerLayout.setTag(null);
        retryView = (TextView) bindings[2];
        retryView.setTag(null);
        messageView = (TextView) bindings[3];
        messageView.setTag(null);
        setRootTag(view);
        clickListener = new PositionClickListener(this, 1);
        // Sets only 0x40. Every section mask includes it, so the first pass reads all three
        // LiveData and attaches the listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long liveDataDirtyFlags;
        synchronized (this) {
            liveDataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        int examJiaozuoStatusViewModelMessageLiveDataNotNullViewVISIBLEViewGONE = 0;
        String examJiaozuoStatusViewModelMessageLiveDataGet = null;
        ExamJiaozuoStatusVM examJiaozuoStatusViewModel = viewModel;
        int examJiaozuoStatusViewModelCanMakeupLiveDataBooleanGetViewVISIBLEViewGONE = 0;
        ExamDialogStatusVM examDialogStatusVM = null;
        LiveData<ExamDialogStatusVM> liveDataDialogLiveData = null;
        LiveData<String> liveDataMessageLiveData = null;
        LiveData<Boolean> liveDataCanMakeupLiveData = null;
        boolean examJiaozuoStatusViewModelCanMakeupLiveDataBooleanGet = false;
        boolean examJiaozuoStatusViewModelMessageLiveDataNotNull = false;


        // 0x5e covers the three LiveData bits plus the view model bit 0x10 and full rebind 0x40.
        // The presenter bit 0x20 or the included-binding bit 0x1 on its own skips every read.
        if ((liveDataDirtyFlags & 0x5eL) != 0) {
        // 0x52 = dialog LiveData 0x2 | view model 0x10 | full rebind 0x40.
        if ((liveDataDirtyFlags & 0x52L) != 0) {

                if (examJiaozuoStatusViewModel != null) {
                    liveDataDialogLiveData = examJiaozuoStatusViewModel.dialogLiveData;
                }
            updateLiveDataRegistration(1, liveDataDialogLiveData);


            if (liveDataDialogLiveData != null) {
                examDialogStatusVM = liveDataDialogLiveData.getValue();
            }
        }
        if ((liveDataDirtyFlags & 0x54L) != 0) {

                if (examJiaozuoStatusViewModel != null) {
                    liveDataCanMakeupLiveData = examJiaozuoStatusViewModel.canMakeupLiveData;
                }
            updateLiveDataRegistration(2, liveDataCanMakeupLiveData);


            if (liveDataCanMakeupLiveData != null) {
                // safeUnbox turns a null Boolean into false.
                examJiaozuoStatusViewModelCanMakeupLiveDataBooleanGet = ViewDataBinding.safeUnbox(liveDataCanMakeupLiveData.getValue());
            }
        // Bits 0x400 and 0x200 are set on the local copy only, recording which visibility branch
        // was chosen; they never reach dirtyFlags, so they never leave the binding pending.
        if((liveDataDirtyFlags & 0x54L) != 0) {
            if(examJiaozuoStatusViewModelCanMakeupLiveDataBooleanGet) {
                    liveDataDirtyFlags |= 0x400L;
            }
            else {
                    liveDataDirtyFlags |= 0x200L;
            }
        }
        // For example, canMakeup true gives VISIBLE; false, null or no view model gives GONE.
        if (!examJiaozuoStatusViewModelCanMakeupLiveDataBooleanGet) {
            examJiaozuoStatusViewModelCanMakeupLiveDataBooleanGetViewVISIBLEViewGONE = View.GONE;
        } else {
            examJiaozuoStatusViewModelCanMakeupLiveDataBooleanGetViewVISIBLEViewGONE = View.VISIBLE;
        }
        }
        if ((liveDataDirtyFlags & 0x58L) != 0) {

                if (examJiaozuoStatusViewModel != null) {
                    liveDataMessageLiveData = examJiaozuoStatusViewModel.messageLiveData;
                }
            updateLiveDataRegistration(3, liveDataMessageLiveData);


            if (liveDataMessageLiveData != null) {
                examJiaozuoStatusViewModelMessageLiveDataGet = liveDataMessageLiveData.getValue();
            }

                // Any non-null message, even an empty string, makes the message view visible; null
                // hides it.
                examJiaozuoStatusViewModelMessageLiveDataNotNull = (examJiaozuoStatusViewModelMessageLiveDataGet) != (null);
            if((liveDataDirtyFlags & 0x58L) != 0) {
                if(examJiaozuoStatusViewModelMessageLiveDataNotNull) {
                        liveDataDirtyFlags |= 0x100L;
                }
                else {
                        liveDataDirtyFlags |= 0x80L;
                }
            }
            if (!examJiaozuoStatusViewModelMessageLiveDataNotNull) {
                examJiaozuoStatusViewModelMessageLiveDataNotNullViewVISIBLEViewGONE = View.GONE;
            } else {
                examJiaozuoStatusViewModelMessageLiveDataNotNullViewVISIBLEViewGONE = View.VISIBLE;
            }
        }
        }
        // Passes the current dialog view model to the included binding, or null when the view
        // model or its value is missing.
        if ((liveDataDirtyFlags & 0x52L) != 0) {

            this.dialogBinding.setViewModel(examDialogStatusVM);
        }
        if ((liveDataDirtyFlags & 0x54L) != 0) {

            this.retryView.setVisibility(examJiaozuoStatusViewModelCanMakeupLiveDataBooleanGetViewVISIBLEViewGONE);
        }
        if ((liveDataDirtyFlags & 0x40L) != 0) {

            this.retryView.setOnClickListener(clickListener);
        }
        if ((liveDataDirtyFlags & 0x58L) != 0) {

            this.messageView.setVisibility(examJiaozuoStatusViewModelMessageLiveDataNotNullViewVISIBLEViewGONE);
            // Text and visibility come from the same read, so a null message clears the text and
            // hides the view together.
            TextViewBindingAdapter.setText(this.messageView, examJiaozuoStatusViewModelMessageLiveDataGet);
        }
        // Runs the included binding's pending work on every pass, so a view model set on it above
        // is applied within this pass.
        executeBindingsOn(dialogBinding);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        ExamJiaozuoStatusVM viewModel = this.viewModel;
        ExamJiaozuoStatusVM.StatusNavigator presenter = this.presenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onStartExam(viewModel);
        }
    }
    /**
     * Local field 0 is the included binding. Bit 0x1 is in no section mask, so the pass it
     * triggers only reaches the child through executeBindingsOn.
     */
    public final boolean markFlag1Dirty(int index) {
        if (index == 0) {
            synchronized  (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markFlag2Dirty(int index) {
        if (index == 0) {
            synchronized  (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markFlag4Dirty(int index) {
        if (index == 0) {
            synchronized  (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markFlag8Dirty(int index) {
        if (index == 0) {
            synchronized  (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dialogBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // The child is invalidated as well, so a full rebind here refreshes the included layout
        // too.
        dialogBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (17 == variableId) {
                setViewModel((ExamJiaozuoStatusVM) variable);
            }
            else if (3 == variableId) {
                setPresenter((ExamJiaozuoStatusVM.StatusNavigator) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExamJiaozuoStatusVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ExamJiaozuoStatusVM.StatusNavigator presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ExamJiaozuoDialogResultBinding binding = (ExamJiaozuoDialogResultBinding) object;
                return markFlag1Dirty(fieldId);
            }
            case 1 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return markFlag2Dirty(fieldId);
            }
            case 2 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return markFlag4Dirty(fieldId);
            }
            case 3 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return markFlag8Dirty(fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dialogBinding.setLifecycleOwner(lifecycleOwner);
    }
}
