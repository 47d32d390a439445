/*
 * Renders an exam result dialog from an ExamDialogStatusVM. Five LiveData fields of the view model
 * drive the action container's visibility, the title and subtitle text, the passed or failed icon,
 * background and text colours, and which buttons show. Setters and LiveData callbacks only set
 * bits in mDirtyFlags. executeBindings snapshots and clears those bits, re-registers each LiveData
 * it reads under a fixed slot from 0 to 4 (the ids onFieldChange switches on), and applies only
 * the view updates whose mask matches. Button clicks come back through onItemClick, which reads
 * the click handler at click time.
 */
package com.calvera.exam.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import exam.listener.PositionClickListener;

import com.calvera.exam.BR;
import com.calvera.exam.R;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusVM;

public class ExamJiaozuoDialogResultBindingImpl extends ExamJiaozuoDialogResultBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final TextView leftButton;
    @NonNull
    public final TextView centerButton;
    @NonNull
    public final TextView rightButton;
    /**
     * Created once in the constructor and never replaced; they are attached to the buttons only on
     * a full invalidation, bit 0x80.
     */
    @Nullable
    public final View.OnClickListener leftButtonClick;
    @Nullable
    public final View.OnClickListener centerButtonClick;
    @Nullable
    public final View.OnClickListener rightButtonClick;

    public ExamJiaozuoDialogResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped; index 4 is the title TextView passed to the base class, and the
        // rest are assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ExamJiaozuoDialogResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, one for each LiveData read in
        // executeBindings.
        super(bindingComponent, root, 5
            , (TextView) bindings[4]
            );
        this.actionContainer = (LinearLayout) bindings[5];
        this.actionContainer.setTag(null);
        this.centerButton = (TextView) bindings[7];
        this.centerButton.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.leftButton = (TextView) bindings[6];
        this.leftButton.setTag(null);
        this.rightButton = (TextView) bindings[8];
        this.rightButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusTextView = (TextView) bindings[1];
        this.statusTextView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        // titleView is already set by the base constructor, so only its tag needs clearing here.
        this.titleView.setTag(null);
        setRootTag(root);
        // Positions 3, 1 and 2 match the right, left and center cases in onItemClick. The
        // listeners exist before the first binding pass that attaches them.
        rightButtonClick = new PositionClickListener(this, 3);
        leftButtonClick = new PositionClickListener(this, 1);
        centerButtonClick = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x80, so this single bit makes the
                // next pass update every view and reattach the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work means only non-zero flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged by the setters; any other id returns
        // false.
        if (17 == variableId) {
            setViewModel((ExamDialogStatusVM) variable);
        }
        else if (3 == variableId) {
            setClickHandler((ExamDialogStatusVM.ExamDialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExamDialogStatusVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0) but not in the
            // 0x80-only listener check. A new view model therefore re-reads all five LiveData
            // fields without reattaching the listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ExamDialogStatusVM.ExamDialogCallback ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x40 is in no mask in executeBindings, so the rebind it requests changes no view.
            // The new handler still takes effect, because onItemClick reads the field on each
            // click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot executeBindings registers the same LiveData under; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResultMessage((MutableLiveData<SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelScoreText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassed((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCanMakeUp((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(MutableLiveData<Boolean> viewModelVisible, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change counts. It sets 0x1, which only mask 0xa1 contains, so the
            // next pass touches just the action container's visibility.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResultMessage(MutableLiveData<SpannableString> viewModelResultMessage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x2 is only in mask 0xa2, so just the title text is refreshed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelScoreText(MutableLiveData<String> viewModelScoreText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x4 is only in mask 0xa4, so just the subtitle text is refreshed.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassed(MutableLiveData<Boolean> viewModelPassed, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x8 is only in mask 0xa8, so the background, icon and both text colours
                        // are refreshed.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCanMakeUp(MutableLiveData<Boolean> viewModelCanMakeUp, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x10 is only in mask 0xb0, so just the three buttons' visibility is
                        // refreshed.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while this pass runs survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamDialogStatusVM viewModel = this.viewModel;
        LiveData<Boolean> viewModelVisible = null;
        Boolean viewModelVisibleGetValue = null;
        boolean viewModelVisibleBoolean = false;
        // Each local is filled only under the same mask that later applies it to a view, so these
        // starting values are placeholders that no view update receives.
        int actionContainerVisibility = View.VISIBLE;
        LiveData<SpannableString> viewModelResultMessage = null;
        SpannableString viewModelResultMessageGetValue = null;
        LiveData<String> viewModelScoreText = null;
        String viewModelScoreTextGetValue = null;
        LiveData<Boolean> viewModelPassed = null;
        Boolean viewModelPassedGetValue = null;
        boolean viewModelPassedBoolean = false;
        Drawable iconDrawable = null;
        Drawable backgroundDrawable = null;
        int subtitleTextColor = 0;
        int statusTextColor = 0;
        LiveData<Boolean> viewModelCanMakeUp = null;
        Boolean viewModelCanMakeUpGetValue = null;
        boolean viewModelCanMakeUpBoolean = false;
        boolean viewModelCannotMakeUp = false;
        int sideButtonVisibility = View.VISIBLE;
        int centerButtonVisibility = View.VISIBLE;

        // 0xbf is every low bit except 0x40, so a pass caused only by setClickHandler skips every
        // read below.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.visible;
                    }
                    // Called even with null, so slot 0 follows the current view model's LiveData,
                    // or none when there is no view model.
                    updateLiveDataRegistration(0, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }


                    // safeUnbox turns a null value into false, whether there is no view model, no
                    // LiveData or no value yet, and false hides the container.
                    viewModelVisibleBoolean = ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelVisibleBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // Example: visible holding true gives VISIBLE; false or null gives GONE, which
                    // also removes the container from the layout.
                    actionContainerVisibility = ((viewModelVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultMessage
                        viewModelResultMessage = viewModel.resultMessage;
                    }
                    // Slot 1 is re-pointed on every read so a replaced view model's message is the
                    // one observed.
                    updateLiveDataRegistration(1, viewModelResultMessage);


                    if (viewModelResultMessage != null) {
                        // read viewModel.resultMessage.getValue()
                        viewModelResultMessageGetValue = viewModelResultMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreText
                        viewModelScoreText = viewModel.scoreText;
                    }
                    updateLiveDataRegistration(2, viewModelScoreText);


                    if (viewModelScoreText != null) {
                        // read viewModel.scoreText.getValue()
                        viewModelScoreTextGetValue = viewModelScoreText.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passed
                        viewModelPassed = viewModel.passed;
                    }
                    updateLiveDataRegistration(3, viewModelPassed);


                    if (viewModelPassed != null) {
                        // read viewModel.passed.getValue()
                        viewModelPassedGetValue = viewModelPassed.getValue();
                    }


                    // A null passed value unboxes to false, so the dialog falls back to the failed
                    // look.
                    viewModelPassedBoolean = ViewDataBinding.safeUnbox(viewModelPassedGetValue);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(viewModelPassedBoolean) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // Example: passed true picks exam_jiaozuo_ic_succeed, exam_jiaozuo_bg_succeed
                    // and text_global_alert for both text colours; false or null picks the _failed
                    // drawables and text_global_dark. Each resource is resolved against the view
                    // it will be applied to.
                    iconDrawable = ((viewModelPassedBoolean) ? (ViewDataBinding.getDrawableFromResource(iconView, R.drawable.exam_jiaozuo_ic_succeed)) : (ViewDataBinding.getDrawableFromResource(iconView, R.drawable.exam_jiaozuo_ic_failed)));
                    backgroundDrawable = ViewDataBinding.getDrawableFromResource(rootLayout, (viewModelPassedBoolean) ? R.drawable.exam_jiaozuo_bg_succeed : R.drawable.exam_jiaozuo_bg_failed);
                    subtitleTextColor = ViewDataBinding.getColorFromResource(subtitleView, (viewModelPassedBoolean) ? R.color.text_global_alert : R.color.text_global_dark);
                    statusTextColor = ViewDataBinding.getColorFromResource(statusTextView, (viewModelPassedBoolean) ? R.color.text_global_alert : R.color.text_global_dark);
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canMakeUp
                        viewModelCanMakeUp = viewModel.canMakeUp;
                    }
                    updateLiveDataRegistration(4, viewModelCanMakeUp);


                    if (viewModelCanMakeUp != null) {
                        // read viewModel.canMakeUp.getValue()
                        viewModelCanMakeUpGetValue = viewModelCanMakeUp.getValue();
                    }


                    // A null canMakeUp unboxes to false, which hides the side buttons and shows
                    // the center one.
                    viewModelCanMakeUpBoolean = ViewDataBinding.safeUnbox(viewModelCanMakeUpGetValue);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(viewModelCanMakeUpBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // the left and right buttons show when a make-up is possible, the center one otherwise
                    sideButtonVisibility = ((viewModelCanMakeUpBoolean) ? (View.VISIBLE) : (View.GONE));
                    // Because the center button uses the negation, exactly one group is visible at
                    // a time: the center button or the left and right pair.
                    viewModelCannotMakeUp = !viewModelCanMakeUpBoolean;
                if((dirtyFlags & 0xb0L) != 0) {
                    if(viewModelCannotMakeUp) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    centerButtonVisibility = ((viewModelCannotMakeUp) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Applied under the same mask the visibilities were computed in.
        if ((dirtyFlags & 0xb0L) != 0) {
            this.centerButton.setVisibility(centerButtonVisibility);
            this.leftButton.setVisibility(sideButtonVisibility);
            this.rightButton.setVisibility(sideButtonVisibility);
        }
        // Only on full invalidation: the listeners are final, so neither a new view model nor a
        // new handler needs them reattached.
        if ((dirtyFlags & 0x80L) != 0) {
            this.centerButton.setOnClickListener(centerButtonClick);
            this.leftButton.setOnClickListener(leftButtonClick);
            this.rightButton.setOnClickListener(rightButtonClick);
        }
        // These four updates share the passed input, so they always switch between the success and
        // failure look together.
        if ((dirtyFlags & 0xa8L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
            this.statusTextView.setTextColor(statusTextColor);
            this.subtitleView.setTextColor(subtitleTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.actionContainer.setVisibility(actionContainerVisibility);
        }
        // The subtitle's text comes from scoreText while its colour follows passed, so the two can
        // change in separate passes.
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelScoreTextGetValue);
        }
        // The title receives the SpannableString from resultMessage.
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelResultMessageGetValue);
        }
    }
    @Override
    public final void onItemClick(int position, View v) {
        // Any position other than 1, 2 or 3 does nothing.
        switch (position) {
            // The left and center buttons call closeDialog; the right one calls openExamPage.
            case 1: {
                // The handler is read at click time, so a handler set after binding is used; a
                // null handler makes the click a no-op.
                ExamDialogStatusVM.ExamDialogCallback clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.closeDialog();
                }
                break;
            }
            case 2: {
                ExamDialogStatusVM.ExamDialogCallback clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.closeDialog();
                }
                break;
            }
            case 3: {
                ExamDialogStatusVM.ExamDialogCallback clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.openExamPage();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80 before any
     * binding pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.resultMessage
        flag 2 (0x4L): viewModel.scoreText
        flag 3 (0x8L): viewModel.passed
        flag 4 (0x10L): viewModel.canMakeUp
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): null
    flag mapping end*/
}
