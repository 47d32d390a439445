/*
 * Binds a layout of four text views and one clickable action view to an ExamJiaozuoStatusVM. The
 * day, hour, minute and second strings and a timeout flag on screen follow the view model's
 * LiveData. Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and reapplies only the sections
 * whose masks they hit. Each LiveData is observed under its own local field id, and onFieldChange
 * turns a change on that id back into its bit.
 */
package com.calvera.exam.databinding;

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

import exam.listener.PositionClickListener;

import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusVM;

public class ExamJiaozuoFragmentChronometerBindingImpl extends ExamJiaozuoFragmentChronometerBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView actionButton;
    /**
     * Created once in the constructor and attached to actionButton only on a full rebind (bit
     * 0x80), so replacing the handler later needs no new listener; onItemClick reads the handler
     * field at click time.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    // 0x1-0x10: observed live data, 0x20: view model, 0x40: handler, 0x80: full rebind
    public long dirtyFlags = -1L;

    public ExamJiaozuoFragmentChronometerBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Six binding slots: the root plus the five child views read in the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdMap));
    }

    private ExamJiaozuoFragmentChronometerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Five local fields, matching the LiveData registration ids 0 to 4 used in
        // executeBindings.
        super(component, view, 5);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        firstTextView = (TextView) bindings[1];
        firstTextView.setTag(null);
        secondTextView = (TextView) bindings[2];
        secondTextView.setTag(null);
        thirdTextView = (TextView) bindings[3];
        thirdTextView.setTag(null);
        fourthTextView = (TextView) bindings[4];
        fourthTextView.setTag(null);
        actionButton = (TextView) bindings[5];
        actionButton.setTag(null);
        setRootTag(view);
        // The listener must exist before invalidateAll, because the first executeBindings pass
        // attaches it to actionButton.
        clickListener = new PositionClickListener(this, 1);
        // Replaces the initial -1L with only 0x80. Every section mask includes 0x80, so the first
        // pass reads all five LiveData values and sets the click listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long liveDataDirtyFlags;
        // Taking and clearing the flags in one locked step means a change signalled while the
        // views are being written sets fresh bits and causes another pass, instead of being lost.
        synchronized (this) {
            liveDataDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ExamJiaozuoStatusVM value = statusViewModel;
        LiveData<String> liveDataDayText = null;
        LiveData<Boolean> liveDataTimeoutLiveData = null;
        String liveDataDayTextGet = null;
        String liveDataSecondTextGet = null;
        LiveData<String> liveDataHourText = null;
        String liveDataMinuteTextGet = null;
        LiveData<String> liveDataMinuteText = null;
        LiveData<String> liveDataSecondText = null;
        boolean liveDataTimeoutLiveDataGet = false;
        String liveDataHourTextGet = null;

        // 0xbf is every bit except 0x40, so a handler change on its own skips all LiveData work.
        if ((liveDataDirtyFlags & 0xbfL) != 0) {

            // 0xa1 = day bit 0x1 | view model 0x20 | full rebind 0x80. For example, a new day
            // string sets only 0x1, so only this block and the first text view run while the other
            // four values are left alone.
            if ((liveDataDirtyFlags & 0xa1L) != 0) {
                    if (value != null) {
                        liveDataDayText = value.dayText;
                    }
                // Runs even when the view model is null, passing null so any earlier observation
                // on id 0 is dropped.
                updateLiveDataRegistration(0, liveDataDayText);


                if (liveDataDayText != null) {
                    liveDataDayTextGet = liveDataDayText.getValue();
                }
            }
            if ((liveDataDirtyFlags & 0xa2L) != 0) {
                    if (value != null) {
                        liveDataHourText = value.hourText;
                    }
                updateLiveDataRegistration(1, liveDataHourText);


                if (liveDataHourText != null) {
                    liveDataHourTextGet = liveDataHourText.getValue();
                }
            }
            if ((liveDataDirtyFlags & 0xa4L) != 0) {
                    if (value != null) {
                        liveDataTimeoutLiveData = value.timeoutLiveData;
                    }
                updateLiveDataRegistration(2, liveDataTimeoutLiveData);


                if (liveDataTimeoutLiveData != null) {
                    // safeUnbox turns a null Boolean into false, so with no view model or no
                    // timeout value the action view ends up disabled.
                    liveDataTimeoutLiveDataGet = ViewDataBinding.safeUnbox(liveDataTimeoutLiveData.getValue());
                }
            }
            if ((liveDataDirtyFlags & 0xa8L) != 0) {
                    if (value != null) {
                        liveDataSecondText = value.secondText;
                    }
                updateLiveDataRegistration(3, liveDataSecondText);


                if (liveDataSecondText != null) {
                    liveDataSecondTextGet = liveDataSecondText.getValue();
                }
            }
            // Minute text uses id 4 and bit 0x10, while second text uses id 3 and bit 0x8. This
            // pairing must stay in step with onFieldChange and the view updates below.
            if ((liveDataDirtyFlags & 0xb0L) != 0) {
                    if (value != null) {
                        liveDataMinuteText = value.minuteText;
                    }
                updateLiveDataRegistration(4, liveDataMinuteText);


                if (liveDataMinuteText != null) {
                    liveDataMinuteTextGet = liveDataMinuteText.getValue();
                }
            }
        }
        // View writes use the same masks as the reads above, so a view is written only when its
        // value was just recomputed; with a null view model its text is set to null.
        if ((liveDataDirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.firstTextView, liveDataDayTextGet);
        }
        if ((liveDataDirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.secondTextView, liveDataHourTextGet);
        }
        if ((liveDataDirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.thirdTextView, liveDataMinuteTextGet);
        }
        if ((liveDataDirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.fourthTextView, liveDataSecondTextGet);
        }
        if ((liveDataDirtyFlags & 0xa4L) != 0) {

            this.actionButton.setEnabled(liveDataTimeoutLiveDataGet);
        }
        if ((liveDataDirtyFlags & 0x80L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ExamJiaozuoStatusVM statusViewModel = this.statusViewModel;
        boolean statusHandlerJavaLangObjectNull = false;
        ExamJiaozuoStatusVM.StatusNavigator statusHandler = this.statusHandler;



        statusHandlerJavaLangObjectNull = (statusHandler) != (null);
        if (statusHandlerJavaLangObjectNull) {




            statusHandler.openExam(statusViewModel);
        }
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags unchanged and
     * returns false. The next four methods do the same for bits 0x2, 0x4, 0x8 and 0x10.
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
    public final boolean markFlag16Dirty(int index) {
        if (index == 0) {
            synchronized  (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (17 == variableId) {
                setStatusViewModel((ExamJiaozuoStatusVM) variable);
            }
            else if (3 == variableId) {
                setStatusHandler((ExamJiaozuoStatusVM.StatusNavigator) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setStatusViewModel(@Nullable ExamJiaozuoStatusVM StatusViewModel) {
        this.statusViewModel = StatusViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setStatusHandler(@Nullable ExamJiaozuoStatusVM.StatusNavigator StatusHandler) {
        this.statusHandler = StatusHandler;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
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
            case 4 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return markFlag16Dirty(fieldId);
            }
        }
        return false;
    }
}
