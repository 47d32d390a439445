/*
 * Binds one order row to an OrderItemVM. Six LiveData fields on the view model (amount, userName,
 * payFinishDate, title, typeName and selected) are each observed in their own slot, and a change
 * in any of them sets that slot's dirty bit and schedules executeBindings. The pass reads only the
 * values whose bits are set. It formats the amount and date with string resources, picks the check
 * icon from selected, and writes the results into the row's views. A click on the row goes through
 * the ClickDispatcher to onItemClick, which hands the current view model to the listener.
 */
package com.calvera.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.tools.AppUtils;
import app.invoice.click.ClickDispatcher;

import com.calvera.invoice.R;

public class InvoiceItemOrderBindingImpl extends InvoiceItemOrderBinding implements ClickDispatcher.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 11 hold views reached only by id. The constructor passes them to the parent
        // but binds no data to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invoice_order_divider, 7);
        sViewsWithIds.put(R.id.id_invoice_main_item_user_hint, 8);
        sViewsWithIds.put(R.id.id_invoice_main_item_time_hint, 9);
        sViewsWithIds.put(R.id.id_invoice_main_item_fee_start, 10);
        sViewsWithIds.put(R.id.id_invoice_main_item_title_start, 11);
    }
    // Dirty bits: 0x1 amount, 0x2 userName, 0x4 payFinishDate, 0x8 title, 0x10 typeName,
    // 0x20 selected, 0x40 viewModel, 0x80 clickHandler, 0x100 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Field names do not follow slot numbers. mboundView1 is bindings[2] (userName), mboundView2
     * is bindings[4] (date), mboundView3 is bindings[5] (amount text) and mboundView4 is
     * bindings[6] (title); mboundView0 is the root.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public InvoiceItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, indices 0 to 11: the root, six bound views and five id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InvoiceItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed-field slots, one for each LiveData read in executeBindings.
        // In the parent, bindings[1] becomes iconView and bindings[3] becomes titleView.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[6];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Starts from the full-rebind bit 0x100, which every mask in executeBindings contains. The
        // first pass therefore reads all six values and attaches the row's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 3 match the ids reported by setViewModel and setClickHandler. Any other id
        // returns false, and a value of the wrong type fails at the cast.
        if (17 == variableId) {
            setViewModel((com.calvera.invoice.ui.orders.OrderItemVM) variable);
        }
        else if (3 == variableId) {
            setClickHandler((com.calvera.invoice.ui.orders.OrderItemVM.OrderItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.invoice.ui.orders.OrderItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of each value mask, so a new view model re-reads all six LiveData
            // fields and re-points every observation slot.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.calvera.invoice.ui.orders.OrderItemVM.OrderItemListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x80 appears in no mask in executeBindings. A new handler only schedules a pass that
            // updates nothing, because onItemClick reads the field at click time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 is amount, 1 userName, 2
        // payFinishDate, 3 title, 4 typeName and 5 selected. Each handler sets bit 1 << slot, so
        // slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onFeeChanged(fieldId);
            case 1 :
                return onUserChanged(fieldId);
            case 2 :
                return onTimeChanged(fieldId);
            case 3 :
                return onTitleChanged(fieldId);
            case 4 :
                return onSelectedTextChanged(fieldId);
            case 5 :
                return onSelectedChanged(fieldId);
        }
        return false;
    }
    public final boolean onFeeChanged(int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets the bit. Other ids
        // return false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTimeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 for slot 4, which executeBindings uses to refresh titleView from typeName.
     */
    public final boolean onSelectedTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20 for slot 5, which makes executeBindings choose the check icon again.
     */
    public final boolean onSelectedChanged(int fieldId) {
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
        // Takes and clears the flags in one locked step. Observed changes during the pass set
        // fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelSelectedDrawable = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> viewModelPayFinishDate = null;
        java.lang.Double viewModelAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelected = null;
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.String viewModelAmountText = null;
        java.lang.String viewModelTitleGetValue = null;
        java.util.Date viewModelPayFinishDateGetValue = null;
        boolean viewModelSelectedGetValue = false;
        java.lang.String viewModelTypeNameGetValue = null;
        com.calvera.invoice.ui.orders.OrderItemVM viewModel = this.viewModel;
        java.lang.String payFinishDateFormatter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTypeName = null;

        // 0x17f covers the full-rebind bit 0x100, the view-model bit 0x40 and all six value bits
        // 0x1 to 0x20. Only the clickHandler bit 0x80 is left out, since a handler change needs no
        // value read.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x141 is full rebind 0x100, viewModel 0x40 and amount 0x1 combined. For example,
            // when the amount LiveData gets a new value, onFeeChanged sets 0x1, this block
            // reformats the amount and only mboundView3 is updated below.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    // Re-points slot 0 at the current amount LiveData, or at nothing when
                    // viewModel is null, so the replaced source stops triggering onFeeChanged.
                    updateLiveDataRegistration(0, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }

                    // The Double goes into the money format resource as it is, null included when
                    // the view model or the value is missing. The resources come from mboundView3,
                    // the view that shows the result.
                    viewModelAmountText = mboundView3.getResources().getString(R.string.invoice_main_item_money_formatter, viewModelAmountGetValue);
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Slot 1 follows userName; a value change sets 0x2 through onUserChanged, and
                    // only mboundView1 is refreshed.
                    updateLiveDataRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payFinishDate
                        viewModelPayFinishDate = viewModel.payFinishDate;
                    }
                    updateLiveDataRegistration(2, viewModelPayFinishDate);


                    if (viewModelPayFinishDate != null) {
                        // read viewModel.payFinishDate.getValue()
                        viewModelPayFinishDateGetValue = viewModelPayFinishDate.getValue();
                    }


                    // The pattern string is loaded each time this block runs. It is passed,
                    // together with the raw Date, to AppUtils.setFormattedDate below.
                    payFinishDateFormatter = mboundView2.getResources().getString(R.string.invoice_main_item_time_formatter);
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // 0x150 covers typeName 0x10 plus the view model and full rebind. Its value goes to
            // titleView, not to mboundView4.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeName
                        viewModelTypeName = viewModel.typeName;
                    }
                    updateLiveDataRegistration(4, viewModelTypeName);


                    if (viewModelTypeName != null) {
                        // read viewModel.typeName.getValue()
                        viewModelTypeNameGetValue = viewModelTypeName.getValue();
                    }
            }
            // 0x160 covers selected 0x20 plus the view model and full rebind. A null view model,
            // null LiveData or null value reads as false and so shows ic_invoice_unselected.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateLiveDataRegistration(5, viewModelSelected);


                    // read viewModel.selected.getValue(), a missing value reads as false
                    viewModelSelectedGetValue = safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
                if((dirtyFlags & 0x160L) != 0) {
                    if(viewModelSelectedGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // viewModel.selected ? ic_invoice_selected : ic_invoice_unselected
                    viewModelSelectedDrawable = ((viewModelSelectedGetValue) ? (getDrawableFromResource(iconView, R.drawable.ic_invoice_selected)) : (getDrawableFromResource(iconView, R.drawable.ic_invoice_unselected)));
            }
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Runs whenever the selected block ran, so the first bind always sets one of the two
            // icons.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelSelectedDrawable);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTypeNameGetValue);
        }
        // The row listener is attached only on full rebind; onItemClick reads clickHandler and
        // viewModel when the click happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The Date, which may be null, and the pattern are passed unchanged; turning them into
            // text is left to AppUtils.setFormattedDate.
            AppUtils.setFormattedDate(this.mboundView2, viewModelPayFinishDateGetValue, payFinishDateFormatter);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAmountText);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View viewClick) {
        // clickHandler
        com.calvera.invoice.ui.orders.OrderItemVM.OrderItemListener clickHandler = this.clickHandler;
        // viewModel
        com.calvera.invoice.ui.orders.OrderItemVM viewModel = this.viewModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // A null handler makes the click a no-op. A non-null handler receives the current view
        // model, which may itself be null, and position and viewClick are ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {






            clickHandler.onItemChecked((viewModel));
        }
    }
}
