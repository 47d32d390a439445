/*
 * Binds the paper check main screen to a FragmentPaperCheckMainVM and a PaperCheckMainPresenter.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose masks they
 * hit. Three observables of the view model are watched in local slots: 0 for the title LiveData, 1
 * for the fee ObservableDouble and 2 for the hint LiveData. The four buttons share one
 * PositionClickListener path, where each callback carries a source id that onItemClick turns into
 * a presenter call with the current view model.
 */
package com.calvera.paper.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.paper.check.click.PositionClickListener;
import app.image2.AssetImageLoader;
import app.paper.check.ui.PaperCheckMainPresenter;

import com.calvera.paper.R;

public class FragmentPaperCheckMainBindingImpl extends FragmentPaperCheckMainBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions. Their indices, 9 to 12, sit above
        // the tagged views in the 13-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_paper_check_main_hint, 9);
        sViewsWithIds.put(R.id.id_paper_check_main_hint_underline, 10);
        sViewsWithIds.put(R.id.id_paper_check_main_fee_hint, 11);
        sViewsWithIds.put(R.id.id_paper_check_main_fee_underline, 12);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView feeText;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * The bits are 0x1 title, 0x2 fee, 0x4 hint, 0x8 vm, 0x10 presenter and 0x20 full refresh. The
     * starting -1 is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public FragmentPaperCheckMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of views mapped, at indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentPaperCheckMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that onFieldChange dispatches on.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags that mapBindings used to find these views; the root then receives the
        // binding through setRootTag.
        this.imageView.setTag(null);
        this.orderButton.setTag(null);
        this.deleteButton.setTag(null);
        this.hintText.setTag(null);
        this.emptyText.setTag(null);
        this.openButton.setTag(null);
        this.copyButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeText = (android.widget.TextView) bindings[2];
        this.feeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        // The source ids are 4 order, 2 open, 3 copy and 1 delete. onItemClick switches on the
        // same numbers, and executeBindings attaches each callback to its button.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * Ids 17 and 3 are "model" and "listener" in BrIdMap. Any other id returns false, telling the
     * caller this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17: model, 3: listener
        if (17 == variableId) {
            setVm((com.calvera.paper.vm.FragmentPaperCheckMainVM) variable);
        } else if (3 == variableId) {
            setPresenter((PaperCheckMainPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.paper.vm.FragmentPaperCheckMainVM Vm) {
        // The field is written before the flag so that the rebind triggered next reads the new
        // view model. The 0x8 bit falls in all three refresh masks, so title, fee and hint are all
        // read again.
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable PaperCheckMainPresenter Presenter) {
        // The presenter is read only when a button is clicked. Its 0x10 bit matches none of the
        // masks in executeBindings, so no view changes.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmTitleLiveData(fieldId);
            case 1:
                return onChangeVmFeeObservable(fieldId);
            case 2:
                return onChangeVmHintLiveData(fieldId);
        }
        return false;
    }

    // field id 0 is _all
    public final boolean onChangeVmTitleLiveData(int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the title dirty. Returning true tells
        // the runtime that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmFeeObservable(int fieldId) {
        // Follows the same rule as the title: only a whole-value change sets the fee bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmHintLiveData(int fieldId) {
        // Sets the hint bit 0x4 on a whole-value change and ignores any other field id.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated land in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmHintLiveDataGetValueIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String vmFeeObservableGet = null;
        java.lang.String vmTitleLiveDataGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmHintLiveDataGetValueIsEmptyViewVISIBLEViewGONE = 0;
        double vmFeeObservableGetDouble0 = 0.0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmHintLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHintLiveDataGetValueIsEmpty = false;
        androidx.databinding.ObservableDouble vmFeeObservable = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmTitleLiveData = null;
        com.calvera.paper.vm.FragmentPaperCheckMainVM vm = this.vm;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmHintLiveDataGetValue = null;

        // 0x2f is the union of the title (0x29), fee (0x2a) and hint (0x2c) masks. Each of them
        // includes 0x8 and 0x20, so a new view model or a full refresh re-reads all three.
        if ((dirtyFlags & 0x2fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.titleLiveData
                    vmTitleLiveData = vm.titleLiveData;
                }
                // This runs even when vmTitleLiveData is null, so switching to a null or different
                // view model drops the old LiveData registration and observes the new one.
                updateLiveDataRegistration(0, vmTitleLiveData);
                if (vmTitleLiveData != null) {
                    // read vm.titleLiveData.getValue()
                    vmTitleLiveDataGetValue = vmTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                if (vm != null) {
                    // read vm.feeObservable
                    vmFeeObservable = vm.feeObservable;
                }
                // With a null view model or observable the fee stays 0.0 and the formatter still
                // runs, so the text shows a formatted zero rather than staying blank. Example: a
                // feeObservable holding 12.5 passes 12.5 to getString with the formatter resource.
                updateRegistration(1, vmFeeObservable);


                if (vmFeeObservable != null) {
                    // read vm.feeObservable.get()
                    vmFeeObservableGetDouble0 = vmFeeObservable.get();
                }


                // read @string/paper_check_main_fee_formatter
                vmFeeObservableGet = feeText.getResources().getString(R.string.paper_check_main_fee_formatter, vmFeeObservableGetDouble0);
            }
            if ((dirtyFlags & 0x2cL) != 0) {





                if (vm != null) {
                    // read vm.hintLiveData
                    vmHintLiveData = vm.hintLiveData;
                }
                // Re-registers slot 2 the same way as the title, following whichever view model is
                // current.
                updateLiveDataRegistration(2, vmHintLiveData);


                if (vmHintLiveData != null) {
                    // read vm.hintLiveData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmHintLiveDataGetValue = vmHintLiveData.getValue();
                }


                // read TextUtils.isEmpty(vm.hintLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmHintLiveDataGetValueIsEmpty = TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxVmHintLiveDataGetValue);
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxVmHintLiveDataGetValueIsEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // read TextUtils.isEmpty(vm.hintLiveData.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxVmHintLiveDataGetValueIsEmptyViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxVmHintLiveDataGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read TextUtils.isEmpty(vm.hintLiveData.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVmHintLiveDataGetValueIsEmptyViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxVmHintLiveDataGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // An empty or null title adds no listener, so the image view keeps whatever it showed
        // before.
        if ((dirtyFlags & 0x29L) != 0) {
            // load the image once the view has been laid out
            if (!TextUtils.isEmpty(vmTitleLiveDataGetValue)) {
                this.imageView.getViewTreeObserver().addOnGlobalLayoutListener(new AssetImageLoader(this.imageView, vmTitleLiveDataGetValue));
            }
        }
        // Only invalidateAll sets 0x20. The click listeners are therefore attached on the first
        // pass and on later full refreshes, but not when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.orderButton.setOnClickListener(mCallback4);
            this.deleteButton.setOnClickListener(mCallback1);
            openButton.setOnClickListener(mCallback2);
            copyButton.setOnClickListener(mCallback3);
        }
        // Example: a null or empty hint makes deleteButton GONE and emptyText VISIBLE and clears
        // hintText, while a hint of "abc" makes deleteButton VISIBLE and emptyText GONE and shows
        // "abc" in hintText.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.deleteButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmHintLiveDataGetValueIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.hintText, androidxDatabindingViewDataBindingSafeUnboxVmHintLiveDataGetValue);
            this.emptyText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmHintLiveDataGetValueIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Runs under the fee mask 0x2a and uses the string formatted above.
            TextViewBindingAdapter.setText(this.feeText, vmFeeObservableGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is still waiting for executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Dropping the other bits loses nothing, because 0x20 is part of
        // every refresh mask.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads this.vm and presenter at click time, so the values set most recently are the ones
     * used. With no presenter the click does nothing, while a null view model is passed on
     * unchanged. Source id 4 also passes the root view's context to initOrder.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.calvera.paper.vm.FragmentPaperCheckMainVM vm = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        PaperCheckMainPresenter listener = null;

        // A source id outside 1 to 4 matches no case and does nothing.
        switch (sourceId) {
            case 4: {
                vm = this.vm;
                listener = presenter;

                // read listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.initOrder(getRoot().getContext(), vm);
                }
                break;
            }
            case 2: {
                vm = this.vm;
                listener = presenter;

                // read listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.openOrder(vm);
                }
                break;
            }
            case 3: {
                vm = this.vm;
                listener = presenter;

                // read listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.requestCopy(vm);
                }
                break;
            }
            case 1: {
                vm = this.vm;
                listener = presenter;

                // read listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.confirmDelete(vm);
                }
                break;
            }
        }
    }
}
