/*
 * Keeps one list row in step with EvveVanItemVM: three LiveData values are observed under local
 * ids 0 to 2, each change sets bit 1 << id, and executeBindings re-reads and writes only the
 * groups whose masks match. Values cross names: applyTimeText fills timeText, examTimeText fills
 * nameText and title fills stateText. A click on the root reaches onIndexClick through mCallback6.
 */
package com.calvera.evvevan.xuzhou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.ui.indexclick.IndexClickListener;

import com.calvera.evvevan.xuzhou.R;
import com.calvera.evvevan.xuzhou.fragment.applylist.EvveVanItemVM;

/**
 * Binds one exam apply list row to EvveVanItemVM. Three LiveData fields set the row texts, and a
 * click on the root view is forwarded to the click listener with the row's current view model.
 */
public class EvvevanItemEvveVanMainBindingImpl extends EvvevanItemEvveVanMainBinding implements IndexClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unbound views go in slots 4 and 5; slot 0 is the root and slots 1 to 3 are the text
        // views.
        sViewsWithIds.put(R.id.exam_apply_main_item_line, 4);
        sViewsWithIds.put(R.id.exam_apply_main_item_localtion, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback6;

    public EvvevanItemEvveVanMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EvvevanItemEvveVanMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, ids 0 to 2. Slot 2 becomes nameText, slot 3 timeText and
        // slot 1 stateText, following the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.stateText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask below, so a full rebind re-reads all three values and
                // reattaches the row click listener; it also replaces the all-ones starting value
                // of mDirtyFlags.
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
        // Any id not listed returns false.
        if (17 == variableId) {
            setViewModel((EvveVanItemVM) variable);
        }
        else if (74 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setClickListener((EvveVanItemVM.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EvveVanItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three group masks, so a new view model has all its LiveData
            // re-read and re-registered; a null view model leaves the three texts null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable EvveVanItemVM.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x20; onIndexClick reads mClickListener when the
            // click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls: 0 applyTimeText, 1 examTimeText, 2
        // title. Each handler below sets bit 1 << id for field id 0, which LiveData observers
        // report, and returns true so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onTimeChanged(fieldId);
            case 1 :
                return onNameChanged(fieldId);
            case 2 :
                return onStateChanged(fieldId);
        }
        return false;
    }
    public final boolean onTimeChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNameChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStateChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change during the pass schedules another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvveVanItemVM viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelExamTimeValueNameValue = null;
        MutableLiveData<java.lang.String> stateValueTitleValue = null;
        java.lang.String viewModelExamTimeValueNameValueApplyTimeValueTimeValueJavaLangObjectNull = null;
        java.lang.String viewModelExamTimeValueNameValueApplyTimeValueJavaLangObjectNull = null;
        java.lang.String stateValueTitleValueTimeValueJavaLangObjectNull = null;
        MutableLiveData<java.lang.String> viewModelExamTimeValueNameValueApplyTimeValueTimeExamTimeTextValue = null;

        // 0x4f covers the three field bits, the view model bit 0x8 and the full-rebind bit 0x40.
        if ((dirtyFlags & 0x4fL) != 0) {


            // 0x49 is 0x40 | 0x8 | 0x1. Example: a title change sets 0x4; 0x4 & 0x49 and 0x4 &
            // 0x4a are 0, so only the 0x4c group runs and only stateText is rewritten.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applyTimeText
                        viewModelExamTimeValueNameValueApplyTimeValueTimeExamTimeTextValue = viewModel.applyTimeText;
                    }
                    // Moves the observer under id 0 onto the current LiveData, or drops it when
                    // that is null.
                    updateLiveDataRegistration(0, viewModelExamTimeValueNameValueApplyTimeValueTimeExamTimeTextValue);


                    if (viewModelExamTimeValueNameValueApplyTimeValueTimeExamTimeTextValue != null) {
                        // read viewModel.applyTimeText.value
                        viewModelExamTimeValueNameValueApplyTimeValueTimeValueJavaLangObjectNull = viewModelExamTimeValueNameValueApplyTimeValueTimeExamTimeTextValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.examTimeText
                        viewModelExamTimeValueNameValue = viewModel.examTimeText;
                    }
                    updateLiveDataRegistration(1, viewModelExamTimeValueNameValue);


                    if (viewModelExamTimeValueNameValue != null) {
                        // read viewModel.examTimeText.value
                        viewModelExamTimeValueNameValueApplyTimeValueJavaLangObjectNull = viewModelExamTimeValueNameValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        stateValueTitleValue = viewModel.title;
                    }
                    updateLiveDataRegistration(2, stateValueTitleValue);


                    if (stateValueTitleValue != null) {
                        // read viewModel.title.value
                        stateValueTitleValueTimeValueJavaLangObjectNull = stateValueTitleValue.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelExamTimeValueNameValueApplyTimeValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelExamTimeValueNameValueApplyTimeValueTimeValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            TextViewBindingAdapter.setText(this.stateText, stateValueTitleValueTimeValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The root listener is set only on a full rebind; later listener changes take effect
            // through mClickListener.
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId , View callbackArg_0) {
        // viewModel
        EvveVanItemVM viewModel = mViewModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        EvveVanItemVM.ItemClickListener clickListener = mClickListener;



        // Without a listener the click is ignored; the view model passed on may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onItemClick(viewModel);
        }
    }
    // dirty flag: bits 0-2 observed LiveData fields, 3 viewModel, 5 clickListener, 6 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
