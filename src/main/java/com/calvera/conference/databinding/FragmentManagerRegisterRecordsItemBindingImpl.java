/*
 * Binds one register-record item to a FragmentConferenceManagerRegisterItemVM: a checkbox,
 * operator, count and unit texts, a nested record list, and an expand/collapse toggle that scales
 * that list. Setters and six observed LiveData fields only set bits in mDirtyFlags;
 * executeBindings snapshots and clears them, recomputes the values whose bits are set, then writes
 * the matching views. Bits 0x1 to 0x20 are LiveData slots 0 to 5, 0x40 the model, 0x80 the handler
 * and 0x100 full invalidation, which also attaches the click and checked-change listeners. Both
 * listeners look up the handler and model when the event fires.
 */
package com.calvera.conference.databinding;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lib.common.binding.adapter.animation.ExpandAnimatorListener;
import lib.common.binding.adapter.animation.SizeUpdateListener;
import lib.common.binding.generated.callback.CheckedChangeListener;
import lib.common.binding.generated.callback.ClickListener;

import com.calvera.conference.R;
import com.calvera.conference.ui.adapter.ConferenceApplyRecordAdapter;

public class FragmentManagerRegisterRecordsItemBindingImpl extends FragmentManagerRegisterRecordsItemBinding implements ClickListener.Callback, CheckedChangeListener.CheckedChangeCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 hold views that have ids but no bindings. The bindings array has 11 slots
        // in total.
        sViewsWithIds.put(R.id.view_mana_line, 7);
        sViewsWithIds.put(R.id.conference_manager_head, 8);
        sViewsWithIds.put(R.id.view_mana_line2, 9);
        sViewsWithIds.put(R.id.conf_manager_recode_item_recyc_container, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView numText;
    @NonNull
    public final android.widget.TextView unitText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback4 (source 2) is checkTxt's click listener and mCallback5 (source 1) is checkBox's
     * checked-change listener. Neither callback method checks the source id, because each event
     * type has only one listener.
     */
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;

    public FragmentManagerRegisterRecordsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentManagerRegisterRecordsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is one LiveData slot per observed model field, matching the cases of
        // onFieldChange. View slots: checkBox 1, operatorText 2, numText 3, unitText 4, checkTxt
        // 5, recyclerView 6, containerLayout 10, root 0.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.checkTxt.setTag(null);
        this.recyclerView.setTag(null);
        this.checkBox.setTag(null);
        this.operatorText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numText = (android.widget.TextView) bindings[3];
        this.numText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[4];
        this.unitText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 2);
        mCallback5 = new CheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 is enough because every mask in executeBindings includes it. All
                // values are then recomputed and the listeners attached, and if the expanded value
                // is non-null the expand animation runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 17 and 3 are the only accepted variables; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 17: view model, 3: item callback
        if (17 == variableId) {
            setViewModel((com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterItemVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterItemVM.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 re-reads all six LiveData fields plus recordAdapter. recordAdapter is a
            // plain field, so it is refreshed only on a model change or a full invalidation.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterItemVM.Callback Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x80 matches no mask in executeBindings. The handler is looked up when an event
            // fires, so changing it needs no view update.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 visible, 1 enabled, 2
        // checked, 3 replaceCount, 4 operatorName, 5 operatorUnit. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckVisible(fieldId);
            case 1 :
                return onChangeViewModelChecked(fieldId);
            case 2 :
                return onChangeViewModelExpanded(fieldId);
            case 3 :
                return onChangeViewModelNum(fieldId);
            case 4 :
                return onChangeViewModelOperator(fieldId);
            case 5 :
                return onChangeViewModelUnit(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCheckVisible(int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; the five handlers below do
        // the same for bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExpanded(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNum(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOperator(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUnit(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive during this pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpandText = null;
        android.graphics.drawable.Drawable viewModelExpandDrawable = null;
        // Kept as a nullable Boolean because the animation runs only for a non-null value, while
        // the arrow and label treat null as collapsed.
        java.lang.Boolean viewModelExpandedValue = null;
        ConferenceApplyRecordAdapter viewModelAdapter = null;
        java.lang.String viewModelOperatorText = null;
        java.lang.String viewModelNumText = null;
        java.lang.String viewModelUnitText = null;
        boolean viewModelCheckedValue = false;
        int viewModelCheckVisibility = 0;
        com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterItemVM viewModel = mViewModel;

        // 0x17f is every bit except the handler's 0x80, so a pass caused only by setHandler reads
        // and writes nothing.
        if ((dirtyFlags & 0x17fL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                // read viewModel.checkVisible
                LiveData viewModelCheckVisible = null;
                if (viewModel != null) {
                    // Checkbox visibility comes from the model's visible LiveData: true gives
                    // VISIBLE, false or null gives GONE.
                    viewModelCheckVisible = viewModel.visible;
                }
                updateLiveDataRegistration(0, viewModelCheckVisible);

                boolean checkVisible = ViewDataBinding.safeUnbox(viewModelCheckVisible != null ? (Boolean) viewModelCheckVisible.getValue() : null);
                if((dirtyFlags & 0x141L) != 0) {
                    if(checkVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                viewModelCheckVisibility = checkVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x142L) != 0) {

                // read viewModel.checked
                LiveData viewModelChecked = null;
                if (viewModel != null) {
                    // The checked state is driven by the model's enabled LiveData; a missing
                    // LiveData or a null value counts as false.
                    viewModelChecked = viewModel.enabled;
                }
                updateLiveDataRegistration(1, viewModelChecked);

                viewModelCheckedValue = ViewDataBinding.safeUnbox(viewModelChecked != null ? (Boolean) viewModelChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                // read viewModel.expanded
                LiveData viewModelExpanded = null;
                if (viewModel != null) {
                    // The expanded state is the model's checked LiveData. Example: true gives the
                    // up arrow, conf_shrink and a 0-to-1 scale. False gives the down arrow,
                    // conf_expand and a 1-to-0 scale. Null gives the down arrow and conf_expand
                    // with no animation.
                    viewModelExpanded = viewModel.checked;
                }
                updateLiveDataRegistration(2, viewModelExpanded);

                if (viewModelExpanded != null) {
                    viewModelExpandedValue = (Boolean) viewModelExpanded.getValue();
                }

                boolean expanded = ViewDataBinding.safeUnbox(viewModelExpandedValue);
                if((dirtyFlags & 0x144L) != 0) {
                    if(expanded) {
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x800L;
                    }
                }

                viewModelExpandDrawable = ViewDataBinding.getDrawableFromResource(checkTxt,
                        expanded ? R.drawable.ic_conf_manager_up : R.drawable.ic_conf_manager_down);
                viewModelExpandText = checkTxt.getResources().getString(expanded ? R.string.conf_shrink : R.string.conf_expand);
            }
            if ((dirtyFlags & 0x148L) != 0) {

                // read viewModel.num
                LiveData viewModelNum = null;
                if (viewModel != null) {
                    // The count comes from replaceCount. Like the operator and unit texts below,
                    // it is passed unchanged, possibly null, as the single format argument of its
                    // string resource.
                    viewModelNum = viewModel.replaceCount;
                }
                updateLiveDataRegistration(3, viewModelNum);

                Integer viewModelNumValue = viewModelNum != null ? (Integer) viewModelNum.getValue() : null;
                viewModelNumText = numText.getResources().getString(R.string.conf_register_item_num, viewModelNumValue);
            }
            if ((dirtyFlags & 0x140L) != 0) {


                    // A null model leaves viewModelAdapter null, and setAdapter(null) then clears
                    // the RecyclerView's adapter.
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        viewModelAdapter = viewModel.recordAdapter;
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                // read viewModel.operator
                LiveData viewModelOperator = null;
                if (viewModel != null) {
                    viewModelOperator = viewModel.operatorName;
                }
                updateLiveDataRegistration(4, viewModelOperator);

                String viewModelOperatorValue = viewModelOperator != null ? (String) viewModelOperator.getValue() : null;
                viewModelOperatorText = operatorText.getResources().getString(R.string.conf_register_item_operator, viewModelOperatorValue);
            }
            if ((dirtyFlags & 0x160L) != 0) {

                // read viewModel.unit
                LiveData viewModelUnit = null;
                if (viewModel != null) {
                    viewModelUnit = viewModel.operatorUnit;
                }
                updateLiveDataRegistration(5, viewModelUnit);

                String viewModelUnitValue = viewModelUnit != null ? (String) viewModelUnit.getValue() : null;
                viewModelUnitText = unitText.getResources().getString(R.string.conf_register_item_unit, viewModelUnitValue);
            }
        }
        // Arrow, label and animation share the expanded mask, so a model change or a full
        // invalidation replays the animation, not only a change of the checked value.
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.checkTxt, viewModelExpandDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkTxt, viewModelExpandText);

            // expand / collapse the record list with a scale animation
            View expandView = this.recyclerView;
            // Duration and orientation are fixed here: 500 ms and vertical, so the list scales
            // along Y.
            Long duration = 500L;
            // containerLayout, from slot 10, is the parent handed to the end-of-animation
            // listener.
            RelativeLayout parentView = this.containerLayout;
            Boolean vertical = true;
            // A null expanded value skips the animation and leaves the list's scale as it was.
            if (viewModelExpandedValue != null) {
                if (duration <= 0L) {
                    duration = 200L;
                }
                if (parentView == null) {
                    throw new IllegalArgumentException("please fill in 'android:parentView' in view\u2019parent !");
                }
                // measure(0, 0) passes UNSPECIFIED specs, so the list reports its natural size,
                // which is then given to SizeUpdateListener.
                expandView.measure(0, 0);
                ViewGroup.LayoutParams layoutParams = expandView.getLayoutParams();
                Integer size;
                ObjectAnimator animator;
                if (vertical) {
                    size = expandView.getMeasuredHeight();
                    // A pivot at the top edge makes the list grow downward from scale 0 to 1 when
                    // expanding and shrink back toward the top from 1 to 0 when collapsing.
                    expandView.setPivotY(0.0F);
                    animator = ObjectAnimator.ofFloat(expandView, View.SCALE_Y,
                            viewModelExpandedValue ? 0.0F : 1.0F, viewModelExpandedValue ? 1.0F : 0.0F);
                } else {
                    size = expandView.getMeasuredWidth();
                    expandView.setPivotX(0.0F);
                    animator = ObjectAnimator.ofFloat(expandView, View.SCALE_X,
                            viewModelExpandedValue ? 0.0F : 1.0F, viewModelExpandedValue ? 1.0F : 0.0F);
                }
                animator.setDuration(duration);
                // The update listener receives the orientation, layout params, measured size and
                // view. The end listener receives the view, the target state and the parent
                // container.
                animator.addUpdateListener(new SizeUpdateListener(vertical, layoutParams, size, expandView));
                animator.addListener(new ExpandAnimatorListener(expandView, viewModelExpandedValue, parentView));
                animator.start();
            }
        }
        // Listeners are attached only on a full invalidation. setListeners with a null inverse
        // listener installs mCallback5 directly, so checked changes go only to the handler.
        if ((dirtyFlags & 0x100L) != 0) {

            this.checkTxt.setOnClickListener(mCallback4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback5, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The checked-change listener is attached by this point, so a setChecked here that
            // flips the state also reaches handler.onCheckedChanged if a handler is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.checkBox.setVisibility(viewModelCheckVisibility);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operatorText, viewModelOperatorText);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, viewModelNumText);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, viewModelUnitText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Model and handler are read at click time. A null handler makes the click do nothing, and
        // a null model is forwarded as it is.
        com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterItemVM viewModel = mViewModel;
        com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterItemVM.Callback handler = mHandler;
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onItemClick(viewModel);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Forwards the button, its new checked state and the current model to the handler; with no
        // handler the change is not reported.
        boolean handlerJavaLangObjectNull = false;
        com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterItemVM viewModel = mViewModel;
        com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterItemVM.Callback handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onCheckedChanged(callbackArg_0, callbackArg_1, viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
