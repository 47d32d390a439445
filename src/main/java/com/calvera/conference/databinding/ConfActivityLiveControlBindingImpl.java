/*
 * Binds a live-broadcast control screen to a ConferenceLiveControlVm. It registers the view model
 * and its maxNum, title and amount observables, and turns each change event into a bit of
 * mDirtyFlags. On executeBindings it reads only the values whose bits are set and pushes them into
 * eleven views. Clicks on the test layout and on the start, pause and end buttons come back
 * through ClickListener instances numbered 1 to 4 into _internalCallbackOnClick, which forwards
 * them to the handler. Dirty bits are read and cleared under the object's lock, so a change
 * flagged by another thread is not lost between the snapshot and the reset.
 */
package com.calvera.conference.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.conference.R;
import com.calvera.conference.generated.callback.ClickListener;
import com.calvera.conference.ui.LiveControlActivity;
import com.calvera.conference.ui.LiveControlTestActivity;
import com.calvera.conference.ui.vm.ConferenceLiveControlVm;

public class ConfActivityLiveControlBindingImpl extends ConfActivityLiveControlBinding implements ClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no views found by id alone, so mapBindings
     * finds every view through its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout testLayout;
    @NonNull
    public final TextView textCny;
    @NonNull
    public final TextView textCheck;
    @NonNull
    public final TextView btnStart;
    @NonNull
    public final TextView btnPause;
    @NonNull
    public final TextView btnEnd;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textMaxNum;
    @NonNull
    public final TextView textState;

    /**
     * Created once in the constructor with source ids 3, 1, 4 and 2. They are attached to views
     * only on a full rebind (bit 0x1000), because the listener objects never change.
     */
    @Nullable
    public final View.OnClickListener pauseCallback;
    @Nullable
    public final View.OnClickListener testCallback;
    @Nullable
    public final View.OnClickListener endCallback;
    @Nullable
    public final View.OnClickListener startCallback;

    /**
     * Bit map: 0x1 view model, 0x2 maxNum, 0x4 status, 0x8 title, 0x10 amount, 0x20 handler, 0x40
     * to 0x800 single view-model properties, 0x1000 full rebind. The bits 0x2000 to 0x10000 are
     * only set on the local copy inside executeBindings, to record which branch a conditional
     * took. The starting -1L is replaced by 0x1000 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ConfActivityLiveControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks root and returns an 11-slot array indexed by each view's binding tag.
        // The private constructor casts by slot, so the slot order must match the tags in the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ConfActivityLiveControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots: 0 view model, 1 maxNum, 2 status, 3 title, 4
        // amount, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the binding tags that mapBindings read leaves each view's tag empty; setRootTag
        // then marks the root with this binding.
        this.rootLayout.setTag(null);
        this.testLayout = (LinearLayout) bindings[1];
        this.testLayout.setTag(null);
        this.textCny = (TextView) bindings[10];
        this.textCny.setTag(null);
        this.textCheck = (TextView) bindings[2];
        this.textCheck.setTag(null);
        this.btnStart = (TextView) bindings[3];
        this.btnStart.setTag(null);
        this.btnPause = (TextView) bindings[4];
        this.btnPause.setTag(null);
        this.btnEnd = (TextView) bindings[5];
        this.btnEnd.setTag(null);
        this.textStatus = (TextView) bindings[6];
        this.textStatus.setTag(null);
        this.textTitle = (TextView) bindings[7];
        this.textTitle.setTag(null);
        this.textMaxNum = (TextView) bindings[8];
        this.textMaxNum.setTag(null);
        this.textState = (TextView) bindings[9];
        this.textState.setTag(null);

        setRootTag(root);
        // listeners
        pauseCallback = new ClickListener(this, 3);
        testCallback = new ClickListener(this, 1);
        endCallback = new ClickListener(this, 4);
        startCallback = new ClickListener(this, 2);
        // Leaves only bit 0x1000 set, which is part of every view's mask, so the first
        // executeBindings writes every view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ConferenceLiveControlVm viewModel) {
        // Moves slot 0 to the new view model, so its property changes reach onChangeViewModel
        // through onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 17 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Slot 3 (title): fieldId 0 means the whole observable changed, so bit 0x8 makes
     * executeBindings re-read the title.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 (maxNum): bit 0x2 re-reads the limit and picks the limit or no-limit text again.
     */
    public final boolean onChangeViewModelMaxNum(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 (amount): bit 0x10 reformats the amount text.
     */
    public final boolean onChangeViewModelAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2: bit 0x4 re-reads the status text, whose mask is 0x1045.
     */
    public final boolean onChangeViewModelStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so any change flagged
            // after this point stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConferenceLiveControlVm viewModel = this.viewModel;
        int maxNum;
        boolean hasMaxNum;
        String statusText;
        boolean canPause;
        String pauseText;
        String checkText;
        String titleText;
        boolean canStart;
        String amountText;
        boolean canEnd;
        String stateText;

        // 0x1fdf holds every input bit except 0x20. If none of them is set, all values fall back
        // to null, false and 0.
        if ((dirtyFlags & 0x1fdfL) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L && viewModel != null) {
                stateText = viewModel.getStateText();
            } else {
                stateText = null;
            }
            long maxNumFlags = dirtyFlags & 0x1003L;
            if (maxNumFlags != 0L) {
                // Registering slot 1 again moves the listener to the current maxNum object, or
                // drops it when the view model is null. For example, maxNum 5 gives hasMaxNum true
                // and sets 0x10000, while 0 or a negative value sets 0x8000.
                ObservableInt viewModelMaxNum = viewModel != null ? viewModel.maxNum : null;
                updateRegistration(1, viewModelMaxNum);
                maxNum = viewModelMaxNum != null ? viewModelMaxNum.get() : 0;
                hasMaxNum = maxNum > 0;
                if (maxNumFlags != 0L) {
                    // 0x10000 selects the text with the limit, 0x8000 the text without one
                    if (hasMaxNum) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                maxNum = 0;
                hasMaxNum = false;
            }
            if ((dirtyFlags & 0x1045L) != 0L) {
                statusText = viewModel != null ? viewModel.getStatusText() : null;
            } else {
                statusText = null;
            }
            // Queried only on a full rebind or when bit 0x1 or 0x100 changed. Otherwise it stays
            // false, and that false is never written, because the setter below uses the same mask.
            canPause = (dirtyFlags & 0x1101L) != 0L && viewModel != null ? viewModel.canPause() : false;
            long pauseFlags = dirtyFlags & 0x1201L;
            if (pauseFlags != 0L) {
                boolean isPaused = viewModel != null ? viewModel.isPaused() : false;
                if (pauseFlags != 0L) {
                    // While paused, the continue label is chosen and 0x4000 is set; otherwise the
                    // pause label is chosen and 0x2000 is set.
                    dirtyFlags |= isPaused ? 0x4000L : 0x2000L;
                }
                pauseText = btnPause.getResources().getString(
                        isPaused ? R.string.conf_live_control_btn_continue : R.string.conf_live_control_btn_pause);
            } else {
                pauseText = null;
            }
            checkText = (dirtyFlags & 0x1041L) != 0L && viewModel != null ? viewModel.getCheckText() : null;
            if ((dirtyFlags & 0x1009L) != 0L) {
                // Slot 3 follows the current title observable; a null view model or a null
                // observable leaves the title null.
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                updateRegistration(3, viewModelTitle);
                titleText = viewModelTitle != null ? viewModelTitle.get() : null;
            } else {
                titleText = null;
            }
            canStart = (dirtyFlags & 0x1081L) != 0L && viewModel != null ? viewModel.canStart() : false;
            canEnd = (dirtyFlags & 0x1401L) != 0L && viewModel != null ? viewModel.canEnd() : false;
            if ((dirtyFlags & 0x1011L) != 0L) {
                // A missing view model or observable formats 0.0 into conf_live_control_CNY.
                ObservableDouble viewModelAmount = viewModel != null ? viewModel.amount : null;
                updateRegistration(4, viewModelAmount);
                double amount = viewModelAmount != null ? viewModelAmount.get() : 0.0;
                amountText = this.textCny.getResources().getString(R.string.conf_live_control_CNY, amount);
            } else {
                amountText = null;
            }
        } else {
            amountText = null;
            statusText = null;
            stateText = null;
            pauseText = null;
            checkText = null;
            titleText = null;
            canEnd = false;
            canPause = false;
            maxNum = 0;
            canStart = false;
            hasMaxNum = false;
        }
        // Built only when the branch above set 0x10000, that is when maxNum is above 0. For
        // example, maxNum 20 formats conf_live_control_maxNum with 20.
        String maxNumLimitText = (dirtyFlags & 0x10000L) != 0L
                ? this.textMaxNum.getResources().getString(R.string.conf_live_control_maxNum, maxNum) : null;
        long maxNumDirty = dirtyFlags & 0x1003L;
        // Mask 0x1003 is the same one that computed hasMaxNum, so the text is chosen only when the
        // limit was re-read; otherwise the no-limit string is used.
        String maxNumText = maxNumDirty != 0L
                ? (hasMaxNum ? maxNumLimitText
                        : this.textMaxNum.getResources().getString(R.string.conf_live_control_maxNum_none))
                : null;
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.testLayout.setOnClickListener(testCallback);
            this.btnStart.setOnClickListener(startCallback);
            this.btnPause.setOnClickListener(pauseCallback);
            this.btnEnd.setOnClickListener(endCallback);
        }
        // Each view is written under the same mask that computed its value, so views whose inputs
        // did not change keep their current state.
        if ((dirtyFlags & 0x1011L) != 0L) {
            TextViewBindingAdapter.setText(this.textCny, amountText);
        }
        if ((dirtyFlags & 0x1041L) != 0L) {
            TextViewBindingAdapter.setText(this.textCheck, checkText);
        }
        if ((dirtyFlags & 0x1081L) != 0L) {
            this.btnStart.setEnabled(canStart);
        }
        if ((dirtyFlags & 0x1101L) != 0L) {
            this.btnPause.setEnabled(canPause);
        }
        if ((dirtyFlags & 0x1201L) != 0L) {
            TextViewBindingAdapter.setText(this.btnPause, pauseText);
        }
        if ((dirtyFlags & 0x1401L) != 0L) {
            this.btnEnd.setEnabled(canEnd);
        }
        if ((dirtyFlags & 0x1045L) != 0L) {
            TextViewBindingAdapter.setText(this.textStatus, statusText);
        }
        if ((dirtyFlags & 0x1009L) != 0L) {
            TextViewBindingAdapter.setText(this.textTitle, titleText);
        }
        if (maxNumDirty != 0L) {
            TextViewBindingAdapter.setText(this.textMaxNum, maxNumText);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            TextViewBindingAdapter.setText(this.textState, stateText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one flagged since the last pass, means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1000 alone is enough, since every value's mask contains
            // it.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            case 1:
                return onChangeViewModelMaxNum(fieldId);
            case 2:
                return onChangeViewModelStatus(fieldId);
            case 3:
                return onChangeViewModelTitle(fieldId);
            case 4:
                return onChangeViewModelAmount(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 goes to the view model and 3 to the handler; any other id returns false to show the
        // variable was not taken.
        if (17 == variableId) {
            setViewModel((ConferenceLiveControlVm) variable);
        } else {
            if (3 != variableId) {
                return false;
            }
            setHandler((ConferenceLiveControlVm.Callback) variable);
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable ConferenceLiveControlVm.Callback handler) {
        this.mHandler = handler;
        synchronized (this) {
            // No value in executeBindings reads bit 0x20, so a new handler takes effect only when
            // the next click reads mHandler.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * fieldId 0 means the whole view model changed (bit 0x1, every value re-read). Each other id
     * sets one bit that executeBindings maps to particular views: 50 to 0x40 (status and check
     * text), 52 to 0x80 (start enabled), 47 to 0x100 (pause enabled), 51 to 0x200 (pause label),
     * 45 to 0x400 (end enabled), 46 to 0x800 (state text).
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId == 1) {
            ConferenceLiveControlVm viewModel = this.viewModel;
            ConferenceLiveControlVm.Callback handler = mHandler;
            if (handler != null && viewModel != null) {
                // Source 1, the test layout, opens LiveControlTestActivity with the view model's
                // liveInfo, using the activity held by the handler as context.
                LiveControlTestActivity.start(
                        LiveControlActivity.getContext(((LiveControlActivity.ClickHandler) handler).activity),
                        viewModel.liveInfo);
            }
        } else if (sourceId == 2) {
            ConferenceLiveControlVm viewModel = this.viewModel;
            ConferenceLiveControlVm.Callback handler = mHandler;
            // Only the handler is checked here, so a null view model is passed to sendCommand as
            // it is.
            if (handler != null) {
                ((LiveControlActivity.ClickHandler) handler).sendCommand(viewModel, "start");
            }
        } else if (sourceId == 3) {
            ConferenceLiveControlVm viewModel = this.viewModel;
            ConferenceLiveControlVm.Callback handler = mHandler;
            if (handler != null && viewModel != null) {
                // The same button toggles: while paused it sends "start", otherwise "pause", in
                // step with the continue or pause label chosen in executeBindings.
                if (viewModel.isPaused()) {
                    ((LiveControlActivity.ClickHandler) handler).sendCommand(viewModel, "start");
                } else {
                    ((LiveControlActivity.ClickHandler) handler).sendCommand(viewModel, "pause");
                }
            }
        } else if (sourceId == 4) {
            ConferenceLiveControlVm viewModel = this.viewModel;
            ConferenceLiveControlVm.Callback handler = mHandler;
            if (handler != null) {
                ((LiveControlActivity.ClickHandler) handler).sendCommand(viewModel, "end");
            }
        }
    }
}
