/*
 * Binds an invoice record detail screen to a view model made of LiveData fields, plus a click
 * handler. setVm, setHandler, invalidateAll and onFieldChange only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits. It then reads each LiveData
 * whose own bit (or the vm or invalidate bit) is set, points its observer slot at it, and writes
 * only the matching views. The status value decides which of two sections is visible, and clicks
 * on two views come back through onItemClick to the handler read at click time.
 */
package com.calvera.invoice.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.exam.util.EvveVanUtils;
import app.invoice.click.ClickDispatcher;
import app.base.tools.AppUtils;

import com.calvera.invoice.R;
import com.calvera.invoice.ui.record.detail.InvoiceRecordDetailVM;

import java.util.Date;

public class InvoiceFragmentRecordDetailBindingImpl extends InvoiceFragmentRecordDetailBinding implements ClickDispatcher.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 18 to 30 of the bindings array,
     * so mapBindings can find them by id; slots 0 to 17 are the tagged views whose tags the
     * constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_invoice_record_detail_top_space, 18);
        sViewsWithIds.put(R.id.id_invoice_record_detail_company_underline, 19);
        sViewsWithIds.put(R.id.id_invoice_record_detail_time, 20);
        sViewsWithIds.put(R.id.id_invoice_record_detail_id_number, 21);
        sViewsWithIds.put(R.id.id_invoice_record_detail_remark_underline, 22);
        sViewsWithIds.put(R.id.id_invoice_record_detail_more_underline, 23);
        sViewsWithIds.put(R.id.id_invoice_record_detail_invoice_time_value_underline_fail, 24);
        sViewsWithIds.put(R.id.id_invoice_record_detail_failed_reason, 25);
        sViewsWithIds.put(R.id.id_invoice_record_detail_failed_reason_underline, 26);
        sViewsWithIds.put(R.id.id_invoice_record_detail_invoice_time_value_underline_success, 27);
        sViewsWithIds.put(R.id.id_invoice_record_detail_invoice, 28);
        sViewsWithIds.put(R.id.id_invoice_record_detail_invoice_underline, 29);
        sViewsWithIds.put(R.id.id_invoice_record_detail_result_fetch_code, 30);
    }

    /**
     * Slot 0, the root of the layout.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * Slot 15; its visibility is VISIBLE only while the status equals "succeed", otherwise GONE.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Slot 17; its clicks reach onItemClick with code 2 through secondClickListener.
     */
    @NonNull
    public final Button copyShareCodeButton;
    /**
     * Created once in the constructor with code 1 and attached to viewOrdersView only on a pass
     * that has the invalidate bit 0x10000.
     */
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;
    /**
     * One bit per source of change, as in the flag mapping at the end. It starts at -1 (all bits
     * set), but the constructor's invalidateAll replaces it with 0x10000 before any pass runs.
     * Every later read and write is inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public InvoiceFragmentRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the 18 tagged views plus the 13 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private InvoiceFragmentRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of LiveData observer slots, 0 to 13, which updateLiveDataRegistration
        // fills and onFieldChange reports on.
        super(bindingComponent, root, 14
            , (TextView) bindings[1]
            , (View) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[25]
            , (View) bindings[26]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[28]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[24]
            , (View) bindings[27]
            , (View) bindings[29]
            , (TextView) bindings[9]
            , (View) bindings[23]
            , (TextView) bindings[10]
            , (View) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[30]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (View) bindings[18]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.titleView.setTag(null);
        this.emailView.setTag(null);
        this.failedMessageView.setTag(null);
        this.totalAmountView.setTag(null);
        this.taxpayerNumberView.setTag(null);
        this.failedView.setTag(null);
        this.orderAmountView.setTag(null);
        this.payFinishDateView.setTag(null);
        this.viewOrdersView.setTag(null);
        this.orderTitleView.setTag(null);
        this.customFlagView.setTag(null);
        this.shareCodeView.setTag(null);
        this.itemNameView.setTag(null);
        this.statusNameView.setTag(null);
        this.createDateView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[15];
        this.constraintLayout.setTag(null);
        this.copyShareCodeButton = (Button) bindings[17];
        this.copyShareCodeButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The codes 1 and 2 are the two cases onItemClick switches on; a listener built with any
        // other code would do nothing there.
        firstClickListener = new ClickDispatcher(this, 1);
        secondClickListener = new ClickDispatcher(this, 2);
        // Queues the first full pass, which is also the only kind of pass that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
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
        if (17 == variableId) {
            setVm((InvoiceRecordDetailVM) variable);
        }
        else if (3 == variableId) {
            setHandler((InvoiceRecordDetailVM.InvoiceRecordDetailListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable InvoiceRecordDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable InvoiceRecordDetailVM.InvoiceRecordDetailListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markObservable0Dirty(fieldId);
            case 1 :
                return markObservable1Dirty(fieldId);
            case 2 :
                return markObservable2Dirty(fieldId);
            case 3 :
                return markObservable3Dirty(fieldId);
            case 4 :
                return markObservable4Dirty(fieldId);
            case 5 :
                return markObservable5Dirty(fieldId);
            case 6 :
                return markObservable6Dirty(fieldId);
            case 7 :
                return markObservable7Dirty(fieldId);
            case 8 :
                return markObservable8Dirty(fieldId);
            case 9 :
                return markObservable9Dirty(fieldId);
            case 10 :
                return markObservable10Dirty(fieldId);
            case 11 :
                return markObservable11Dirty(fieldId);
            case 12 :
                return markObservable12Dirty(fieldId);
            case 13 :
                return markObservable13Dirty(fieldId);
        }
        return false;
    }
    /**
     * Each markObservableNDirty sets bit 1 << N (here 0x1 for slot 0) only when fieldId is 0; true
     * tells the caller a rebind is needed, false leaves the flags unchanged.
     */
    public final boolean markObservable0Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markObservable1Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markObservable2Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markObservable3Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean markObservable4Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean markObservable5Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean markObservable6Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean markObservable7Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean markObservable8Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean markObservable9Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean markObservable10Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean markObservable11Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean markObservable12Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean markObservable13Dirty(int fieldId) {
        // Bit 0x2000 belongs to the status slot and is what makes executeBindings recompute both
        // section visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so the whole pass works on one view model even if setVm runs meanwhile.
        InvoiceRecordDetailVM vm = mVm;
        // A value whose bit is not dirty stays null here, but its view is skipped below by the
        // same mask, so that null never reaches a view.
        String customFlagGetValue = null;
        String orderTitleGetValue = null;
        String shareCodeGetValue = null;
        String orderAmountText = null;
        String totalAmountText = null;
        String statusNameGetValue = null;
        String titleNameGetValue = null;
        String emailGetValue = null;
        String taxpayerNumberGetValue = null;
        Date createDateGetValue = null;
        String failedMessageGetValue = null;
        String itemNameGetValue = null;
        Date payFinishDateGetValue = null;
        // These VISIBLE defaults only matter when mask 0x16000 is dirty, and in that case both are
        // always recomputed before the views are written.
        int failedViewVisibility = View.VISIBLE;
        int constraintLayoutVisibility = View.VISIBLE;

        // 0x17fff covers bits 0 to 16. Each inner mask is one field bit plus 0x4000 (new vm) plus
        // 0x10000 (invalidateAll), so a single changed LiveData, such as bit 0x8 for orderAmount,
        // refreshes only its own view.
        if ((dirtyFlags & 0x17fffL) != 0) {
            if ((dirtyFlags & 0x14001L) != 0) {
                    // read vm.customFlag
                    LiveData customFlag = (vm != null) ? vm.customFlag : null;
                    // Points slot 0 at the current vm's customFlag, so later changes to it come
                    // back as onFieldChange(0, ...) and set bit 0x1.
                    updateLiveDataRegistration(0, customFlag);
                    // read vm.customFlag.getValue()
                    customFlagGetValue = (customFlag != null) ? (String) customFlag.getValue() : null;
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                    // read vm.orderTitle
                    LiveData orderTitle = (vm != null) ? vm.orderTitle : null;
                    updateLiveDataRegistration(1, orderTitle);
                    // read vm.orderTitle.getValue()
                    orderTitleGetValue = (orderTitle != null) ? (String) orderTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x14004L) != 0) {
                    // read vm.shareCode
                    LiveData shareCode = (vm != null) ? vm.shareCode : null;
                    updateLiveDataRegistration(2, shareCode);
                    // read vm.shareCode.getValue()
                    shareCodeGetValue = (shareCode != null) ? (String) shareCode.getValue() : null;
            }
            if ((dirtyFlags & 0x14008L) != 0) {
                    // read vm.orderAmount
                    LiveData orderAmount = (vm != null) ? vm.orderAmount : null;
                    updateLiveDataRegistration(3, orderAmount);
                    // read vm.orderAmount.getValue()
                    Double orderAmountGetValue = (orderAmount != null) ? (Double) orderAmount.getValue() : null;
                    // The Double is passed as the format argument of
                    // invoice_main_item_money_formatter, so that string resource decides how the
                    // amount is shown.
                    orderAmountText = this.orderAmountView.getResources().getString(R.string.invoice_main_item_money_formatter, orderAmountGetValue);
            }
            if ((dirtyFlags & 0x14010L) != 0) {
                    // read vm.totalAmount
                    LiveData totalAmount = (vm != null) ? vm.totalAmount : null;
                    updateLiveDataRegistration(4, totalAmount);
                    // read vm.totalAmount.getValue()
                    Double totalAmountGetValue = (totalAmount != null) ? (Double) totalAmount.getValue() : null;
                    totalAmountText = this.totalAmountView.getResources().getString(R.string.invoice_main_item_money_formatter, totalAmountGetValue);
            }
            if ((dirtyFlags & 0x14020L) != 0) {
                    // read vm.statusName
                    LiveData statusName = (vm != null) ? vm.statusName : null;
                    updateLiveDataRegistration(5, statusName);
                    // read vm.statusName.getValue()
                    statusNameGetValue = (statusName != null) ? (String) statusName.getValue() : null;
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                    // read vm.titleName
                    LiveData titleName = (vm != null) ? vm.titleName : null;
                    updateLiveDataRegistration(6, titleName);
                    // read vm.titleName.getValue()
                    titleNameGetValue = (titleName != null) ? (String) titleName.getValue() : null;
            }
            if ((dirtyFlags & 0x14080L) != 0) {
                    // read vm.email
                    LiveData email = (vm != null) ? vm.email : null;
                    updateLiveDataRegistration(7, email);
                    // read vm.email.getValue()
                    emailGetValue = (email != null) ? (String) email.getValue() : null;
            }
            if ((dirtyFlags & 0x14100L) != 0) {
                    // read vm.taxpayerNumber
                    LiveData taxpayerNumber = (vm != null) ? vm.taxpayerNumber : null;
                    updateLiveDataRegistration(8, taxpayerNumber);
                    // read vm.taxpayerNumber.getValue()
                    taxpayerNumberGetValue = (taxpayerNumber != null) ? (String) taxpayerNumber.getValue() : null;
            }
            if ((dirtyFlags & 0x14200L) != 0) {
                    // read vm.createDate
                    LiveData createDate = (vm != null) ? vm.createDate : null;
                    updateLiveDataRegistration(9, createDate);
                    // read vm.createDate.getValue()
                    createDateGetValue = (createDate != null) ? (Date) createDate.getValue() : null;
            }
            if ((dirtyFlags & 0x14400L) != 0) {
                    // read vm.failedMessage
                    LiveData failedMessage = (vm != null) ? vm.failedMessage : null;
                    updateLiveDataRegistration(10, failedMessage);
                    // read vm.failedMessage.getValue()
                    failedMessageGetValue = (failedMessage != null) ? (String) failedMessage.getValue() : null;
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                    // read vm.itemName
                    LiveData itemName = (vm != null) ? vm.itemName : null;
                    updateLiveDataRegistration(11, itemName);
                    // read vm.itemName.getValue()
                    itemNameGetValue = (itemName != null) ? (String) itemName.getValue() : null;
            }
            if ((dirtyFlags & 0x15000L) != 0) {
                    // read vm.payFinishDate
                    LiveData payFinishDate = (vm != null) ? vm.payFinishDate : null;
                    updateLiveDataRegistration(12, payFinishDate);
                    // read vm.payFinishDate.getValue()
                    payFinishDateGetValue = (payFinishDate != null) ? (Date) payFinishDate.getValue() : null;
            }
            // Status bit 0x2000 plus the vm and invalidate bits.
            long statusDirtyFlags = dirtyFlags & 0x16000L;
            if (statusDirtyFlags != 0) {
                // read vm.status
                LiveData status = (vm != null) ? vm.status : null;
                updateLiveDataRegistration(13, status);
                // read vm.status.getValue()
                String statusGetValue = (status != null) ? (String) status.getValue() : null;

                // TextUtils.equals accepts null, so a null or unknown status makes both checks
                // false and hides both sections. For example, "failed" shows failedView and hides
                // constraintLayout, and "succeed" does the opposite.
                boolean statusEqualsFailed = TextUtils.equals("failed", statusGetValue);
                boolean statusEqualsSucceed = TextUtils.equals("succeed", statusGetValue);
                if (statusDirtyFlags != 0) {
                    dirtyFlags |= statusEqualsFailed ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x16000L) != 0) {
                    dirtyFlags |= statusEqualsSucceed ? 0x100000L : 0x80000L;
                }

                failedViewVisibility = statusEqualsFailed ? View.VISIBLE : View.GONE;
                constraintLayoutVisibility = statusEqualsSucceed ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleNameGetValue);
        }
        if ((dirtyFlags & 0x14080L) != 0) {
            TextViewBindingAdapter.setText(this.emailView, emailGetValue);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            TextViewBindingAdapter.setText(this.failedMessageView, failedMessageGetValue);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            TextViewBindingAdapter.setText(this.totalAmountView, totalAmountText);
        }
        if ((dirtyFlags & 0x14100L) != 0) {
            TextViewBindingAdapter.setText(this.taxpayerNumberView, taxpayerNumberGetValue);
        }
        // Both visibilities are written in the same pass, so the failed and succeed sections
        // always switch together.
        if ((dirtyFlags & 0x16000L) != 0) {
            this.failedView.setVisibility(failedViewVisibility);
            this.constraintLayout.setVisibility(constraintLayoutVisibility);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            TextViewBindingAdapter.setText(this.orderAmountView, orderAmountText);
        }
        if ((dirtyFlags & 0x15000L) != 0) {
            // The date and the time format string from resources are handed to AppUtils, which
            // formats the date and writes it to the view.
            AppUtils.setFormattedDate(this.payFinishDateView, payFinishDateGetValue, this.payFinishDateView.getResources().getString(R.string.invoice_record_item_time_formatter));
        }
        // Only the invalidate bit attaches the listeners; setVm and setHandler never reattach
        // them, because the listeners look up mHandler on each click rather than when attached.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.viewOrdersView.setOnClickListener(firstClickListener);
            this.copyShareCodeButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            TextViewBindingAdapter.setText(this.orderTitleView, orderTitleGetValue);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            TextViewBindingAdapter.setText(this.customFlagView, customFlagGetValue);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            TextViewBindingAdapter.setText(this.shareCodeView, shareCodeGetValue);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            TextViewBindingAdapter.setText(this.itemNameView, itemNameGetValue);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            // The status text goes through EvveVanUtils instead of a plain setText, so its
            // appearance is decided there.
            EvveVanUtils.bindInvoiceStatus(this.statusNameView, statusNameGetValue);
        }
        if ((dirtyFlags & 0x14200L) != 0) {
            AppUtils.setFormattedDate(this.createDateView, createDateGetValue, this.createDateView.getResources().getString(R.string.invoice_record_item_time_formatter));
        }
    }

    @Override
    public final void onItemClick(int code, View view){
        switch(code) {
            case 1: {
                    InvoiceRecordDetailVM.InvoiceRecordDetailListener handler = mHandler;
                    // Despite its name, handlerNull is true when a handler is present.
                    boolean handlerNull = (handler) != (null);
                if (handlerNull) {
                    handler.onViewOrdersClick();
                }
                break;
            }
            case 2: {
                    InvoiceRecordDetailVM.InvoiceRecordDetailListener handler = mHandler;
                    boolean handlerNull = (handler) != (null);
                if (handlerNull) {
                    handler.onCopyShareCode();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.customFlag
        flag 1 (0x2L): vm.orderTitle
        flag 2 (0x4L): vm.shareCode
        flag 3 (0x8L): vm.orderAmount
        flag 4 (0x10L): vm.totalAmount
        flag 5 (0x20L): vm.statusName
        flag 6 (0x40L): vm.titleName
        flag 7 (0x80L): vm.email
        flag 8 (0x100L): vm.taxpayerNumber
        flag 9 (0x200L): vm.createDate
        flag 10 (0x400L): vm.failedMessage
        flag 11 (0x800L): vm.itemName
        flag 12 (0x1000L): vm.payFinishDate
        flag 13 (0x2000L): vm.status
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): handler
        flag 16 (0x10000L): invalidateAll
        flag 17 (0x20000L): status is not "failed"
        flag 18 (0x40000L): status is "failed"
        flag 19 (0x80000L): status is not "succeed"
        flag 20 (0x100000L): status is "succeed"
    flag mapping end*/
}
