/*
 * Binds the live sign-in fragment's views to a FragmentConfLiveSignVM and routes three clicks to
 * its Callback. The view model itself and four of its observables (time text, signed,
 * sign-enabled, sign text) are watched in slots 0 to 4. Each change sets a bit in mDirtyFlags, and
 * executeBindings refreshes only the views it affects. _internalCallbackOnClick dispatches by
 * source id: 1 hands the view model to the callback, 2 opens the sign image, and 3 checks the live
 * status and the sign-in periods through the callback's fragment and its activity.
 */
package com.calvera.conference.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.util.ServerClock;
import app.base.tools.AppUtils;
import com.calvera.conference.generated.callback.ClickListener;

import com.calvera.conference.R;
import com.calvera.conference.ui.ConfLiveVideoActivity;
import com.calvera.conference.ui.fragement.ConfLiveSignFragment;
import com.calvera.conference.ui.vm.FragmentConfLiveSignVM;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragmentConfLiveSignBindingImpl extends FragmentConfLiveSignBinding implements ClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 8 hold views located by id that carry no bound expression; slots 0 to 5 are
        // the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conf_remark_container, 6);
        sViewsWithIds.put(R.id.tv_conf_live_container, 7);
        sViewsWithIds.put(R.id.conf_live_flip_remark, 8);
    }
    /**
     * Taken from slot 0 in the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Taken from slot 3; it only receives the listener that reports source id 1.
     */
    @NonNull
    public final android.widget.ImageView statusIcon;
    /**
     * Reports source id 2 and is attached to signButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Reports source id 1 and is attached to statusIcon.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Reports source id 3 and is attached to actionText, which is clickable only while signEnabled
     * is true.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentConfLiveSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConfLiveSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots: the view model plus its four observables.
        super(bindingComponent, root, 5
            , (com.calvera.baseresource.view.SafeViewFlipper) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.signButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.actionText.setTag(null);
        this.signStatusText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Field names and source ids do not line up: mCallback1 carries id 2, mCallback3 id 1 and
        // mCallback2 id 3, and the click dispatch goes by id, not by field.
        mCallback1 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 3);
        // Replaces the all-ones starting value with 0x40 and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Bit 0x40 is in every mask executeBindings tests, so one call re-reads all four observables
     * and re-attaches every click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Id 17 is the view model and 3 the callback; any other id returns false.
        if (17 == variableId) {
            setViewModel((com.calvera.conference.ui.vm.FragmentConfLiveSignVM) variable);
        }
        else if (3 == variableId) {
            setActions((com.calvera.conference.ui.vm.FragmentConfLiveSignVM.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model itself is registered in slot 0, so its own field-0 notification also triggers a
     * refresh. Bit 0x1 belongs to every read mask (0x43, 0x45, 0x49, 0x51), so a new or null model
     * re-reads all four values and moves their observers.
     */
    @Override
    public void setViewModel(@Nullable com.calvera.conference.ui.vm.FragmentConfLiveSignVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in no mask in executeBindings, so no view changes; the click handler reads
     * actions at click time.
     */
    @Override
    public void setActions(@Nullable com.calvera.conference.ui.vm.FragmentConfLiveSignVM.Callback Actions) {
        this.actions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow registration order: 0 view model, 1 timeText, 2 signed, 3 signEnabled, 4
        // signText; unknown slots request no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged(fieldId);
            case 1 :
                return onTimeTextChanged(fieldId);
            case 2 :
                return onSignedChanged(fieldId);
            case 3 :
                return onSignEnabledChanged(fieldId);
            case 4 :
                return onSignTextChanged(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the bit; any other id returns false and leaves the views as they are.
     */
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSignedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSignEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSignTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change made during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentConfLiveSignVM viewModel = this.viewModel;
        boolean viewModelSignEnabledGet = false;
        java.lang.String viewModelSignTextGet = null;
        java.lang.String signStatusString = null;
        java.lang.String viewModelTimeTextGet = null;

        // 0x5f covers the four observable bits, the view-model bit and the full-pass bit; a pass
        // for actions alone (0x20) reads nothing.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {
                    // read viewModel.timeText
                    ObservableField<String> viewModelTimeText = ((viewModel != null) ? viewModel.timeText : null);
                    updateRegistration(1, viewModelTimeText);


                    // read viewModel.timeText.get()
                    viewModelTimeTextGet = ((viewModelTimeText != null) ? viewModelTimeText.get() : null);
            }
            // A missing model or field counts as not signed, so signStatusText then shows the
            // unsigned string.
            if ((dirtyFlags & 0x45L) != 0) {
                    // read viewModel.signed
                    ObservableBoolean viewModelSigned = ((viewModel != null) ? viewModel.signed : null);
                    updateRegistration(2, viewModelSigned);


                    // read viewModel.signed.get()
                    boolean viewModelSignedGet = ((viewModelSigned != null) ? viewModelSigned.get() : false);
                if((dirtyFlags & 0x45L) != 0) {
                    if(viewModelSignedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    Resources resources = signStatusText.getResources();
                    // Example: signed true loads conf_live_video_signed and false loads
                    // conf_live_video_unsigned, both from signStatusText's own resources.
                    signStatusString = resources.getString(viewModelSignedGet ? R.string.conf_live_video_signed : R.string.conf_live_video_unsigned);
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    // read viewModel.signEnabled
                    ObservableBoolean viewModelSignEnabled = ((viewModel != null) ? viewModel.signEnabled : null);
                    // signEnabled defaults to false when absent, which leaves actionText not
                    // clickable.
                    updateRegistration(3, viewModelSignEnabled);


                    // read viewModel.signEnabled.get()
                    viewModelSignEnabledGet = ((viewModelSignEnabled != null) ? viewModelSignEnabled.get() : false);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    // read viewModel.signText
                    ObservableField<String> viewModelSignText = ((viewModel != null) ? viewModel.signText : null);
                    updateRegistration(4, viewModelSignText);


                    // read viewModel.signText.get()
                    viewModelSignTextGet = ((viewModelSignText != null) ? viewModelSignText.get() : null);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are fixed objects, so they are attached only on a full pass.
            this.signButton.setOnClickListener(mCallback1);
            this.statusIcon.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, viewModelSignTextGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Sets the source-3 listener and calls setClickable with signEnabled, so taps on
            // actionText do nothing while sign-in is disabled.
            ViewBindingAdapter.setOnClick(this.actionText, this.mCallback2, viewModelSignEnabledGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.signStatusText, signStatusString);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelTimeTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Stays false unless the current server time falls inside one of the sign-in periods.
        boolean inSignTime = false;
        // Source 1 reaches the outer else, 2 the middle else and 3 the sign-in flow; any other id
        // does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    FragmentConfLiveSignVM.Callback actions = this.actions;
                    if (actions != null) {
                        // Assumes the callback is a ConfLiveSignFragment.SignSampleClickListener,
                        // and any other Callback implementation makes this cast throw; its
                        // fragment field gives access to the fragment's view model, toasts and
                        // activity.
                        ConfLiveSignFragment.SignSampleClickListener callback = (ConfLiveSignFragment.SignSampleClickListener) actions;
                        // a running or paused live is signed within the sign-in periods, an ended one is signed as a review
                        if (!TextUtils.equals(callback.fragment.viewModel.conference.getBaseInfo().getLiveStatus(), "start")
                                && !TextUtils.equals(callback.fragment.viewModel.conference.getBaseInfo().getLiveStatus(), "pause")
                                && !TextUtils.equals(callback.fragment.viewModel.conference.getBaseInfo().getLiveStatus(), "not_start")) {
                            // A live status other than start, pause, not_start or end falls
                            // through to a toast with a fixed message.
                            if (TextUtils.equals(callback.fragment.viewModel.conference.getBaseInfo().getLiveStatus(), "end")) {
                                ConfLiveSignFragment fragment = callback.fragment;
                                // The mode is stored on the view model before the activity, cast
                                // to ConfLiveVideoActivity, reads it back for the photo prompt.
                                fragment.viewModel.watchMode = "review";
                                ((ConfLiveVideoActivity) fragment.getActivity()).promptPhotoSignIn(callback.fragment.viewModel.watchMode);
                            } else {
                                callback.fragment.showToast("\u65e0\u6cd5\u7b7e\u5230");
                            }
                        } else {
                            ConfLiveSignFragment fragment = callback.fragment;
                            FragmentConfLiveSignVM fragmentViewModel = fragment.viewModel;
                            // The mode is set to live before the period check, so it stays live
                            // even when sign-in is refused.
                            fragmentViewModel.watchMode = "live";
                            List<List<Date>> signTimes = fragmentViewModel.signDates;
                            if (signTimes != null && signTimes.size() != 0) {
                                for (List<Date> period : fragment.viewModel.signDates) {
                                    // Only two-element lists are treated as [start, end]; other
                                    // shapes are skipped. Both bounds are inclusive: for a period
                                    // from 10:00 to 10:30, a server time of exactly 10:30 still
                                    // counts and stops the loop.
                                    if (period != null && period.size() != 0 && period.size() == 2) {
                                        long start = period.get(0).getTime();
                                        long end = period.get(1).getTime();
                                        if (start <= ServerClock.currentTime() && ServerClock.currentTime() <= end) {
                                            inSignTime = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            // The photo prompt appears only when some period matched.
                            if (inSignTime) {
                                ((ConfLiveVideoActivity) callback.fragment.getActivity()).promptPhotoSignIn(callback.fragment.viewModel.watchMode);
                            } else {
                                List<List<Date>> currentSignTimes = callback.fragment.viewModel.signDates;
                                // A non-empty list with no matching period and a null or empty
                                // list produce different fixed toast messages.
                                if (currentSignTimes != null && currentSignTimes.size() != 0) {
                                    callback.fragment.showToast("\u4e0d\u5728\u7b7e\u5230\u65f6\u95f4\u5185");
                                } else {
                                    callback.fragment.showToast("\u672a\u8bbe\u7f6e\u7b7e\u5230\u65f6\u95f4");
                                }
                            }
                        }
                    }
                }
            } else {
                FragmentConfLiveSignVM.Callback actions = this.actions;
                if (actions != null) {
                    ConfLiveSignFragment.SignSampleClickListener callback = (ConfLiveSignFragment.SignSampleClickListener) actions;
                    // TextUtils.isEmpty treats null as empty, so without a URL the click does
                    // nothing; otherwise the one image opens at index 0.
                    if (!TextUtils.isEmpty(callback.fragment.signImageUrl)) {
                        List<String> images = new ArrayList<>();
                        images.add(callback.fragment.signImageUrl);
                        AppUtils.openImages(callback.fragment.getActivity(), images, 0);
                    }
                }
            }
        } else {
            // The binding's own view model, possibly null, is passed on; a null callback ignores
            // the click.
            FragmentConfLiveSignVM viewModel = this.viewModel;
            FragmentConfLiveSignVM.Callback actions = this.actions;
            if (actions != null) {
                actions.onClick(viewModel);
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.timeText
        flag 2 (0x4L): viewModel.signed
        flag 3 (0x8L): viewModel.signEnabled
        flag 4 (0x10L): viewModel.signText
        flag 5 (0x20L): actions
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.signed.get() ? conf_live_video_signed : conf_live_video_unsigned
        flag 8 (0x100L): viewModel.signed.get() ? conf_live_video_signed : conf_live_video_unsigned
    flag mapping end*/
}
