/*
 * Keeps one lesson row's views in step with a DorlanorItemVm and forwards the row's two clicks to
 * an ItemClickListener. Setters and observable-field callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock, rereads only
 * the vm fields whose bits are set, registers on them again and writes their values into the
 * views. Clicks pass through two IndexedClickListener instances back into onIndexClick, which
 * reads mVm and mHandler at click time. The free flag and the price together decide whether the
 * cost view or mboundView9 is shown.
 */
package com.calvera.dorlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.tools.AppUtils;
import app.ui.click2.IndexedClickListener;

import com.calvera.dorlanor.BR;
import com.calvera.dorlanor.R;
import com.calvera.dorlanor.vm.DorlanorItemVm;

/**
 * Binds one lesson row to a DorlanorItemVm and routes its two clicks to the handler. Dirty bits:
 * 0x1 is vm, 0x2 to 0x400 are its observable fields (name, period, price, free, title, image,
 * action, speaker, learningNumber, date), 0x800 is the handler and 0x1000 is a full invalidate.
 */
public class DorlanorItemListBindingImpl extends DorlanorItemListBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Built with index 2 and attached to mboundView10 on a full rebind, so its clicks reach
     * onIndexClick as sourceId 2 and then onActionClick.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Built with index 1 and attached to the root layout mboundView0, so its clicks reach
     * onIndexClick as sourceId 1 and then onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Starts with every bit set, so the binding never reads as clean before the constructor's
     * invalidateAll; every read and write of it below happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag; they take slots 11 to 13 of the bindings
     * array, after the tagged views in slots 0 to 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lesson_item_speaker, 11);
        sViewsWithIds.put(R.id.lesson_item_period, 12);
        sViewsWithIds.put(R.id.lesson_item_date, 13);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;

    public DorlanorItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 14 views under root into one array, indexed by the layout tags for
        // bound views and by sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DorlanorItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 11 gives slots 0 to 10, used by updateRegistration and
        // onFieldChange: 0 for the vm itself and 1 to 10 for its observable fields.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is cleared once the view has been mapped, because the tag was only
        // needed to find the view.
        this.lessonTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 2);
        mCallback4 = new IndexedClickListener(this, 1);
        // Requests a full rebind, so the first executeBindings sets every text and visibility and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them: 0x1000 alone is enough, because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit waits for executeBindings, which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is routed to setVm and id 3 to setHandler; any other id changes nothing and
        // returns false.
        if (17 == variableId) {
            setVm((com.calvera.dorlanor.vm.DorlanorItemVm) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.dorlanor.vm.DorlanorItemVm.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.dorlanor.vm.DorlanorItemVm Vm) {
        // Watches the vm object itself in slot 0, so a notifyChange on it dirties 0x1; passing
        // null removes the watch from the previous vm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.dorlanor.vm.DorlanorItemVm.ItemClickListener Handler) {
        // The handler is read only in onIndexClick, so the 0x800 bit leads to a pass that updates
        // no view; the new handler takes effect from the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // binding request a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVm(fieldId);
            case 1 :
                return onChangeVmName(fieldId);
            case 2 :
                return onChangeVmPeriod(fieldId);
            case 3 :
                return onChangeVmPrice(fieldId);
            case 4 :
                return onChangeVmFree(fieldId);
            case 5 :
                return onChangeVmTitle(fieldId);
            case 6 :
                return onChangeVmImage(fieldId);
            case 7 :
                return onChangeVmAction(fieldId);
            case 8 :
                return onChangeVmSpeaker(fieldId);
            case 9 :
                return onChangeVmLearningNumber(fieldId);
            case 10 :
                return onChangeVmDate(fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        // Only the whole-object id BR._all marks the vm dirty; change events for single properties
        // of the vm return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmName(int fieldId) {
        // ObservableField and ObservableBoolean report a new value with BR._all, so each field
        // callback sets its own bit for that id and ignores every other id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPeriod(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Price has bit 0x8, which is also part of the 0x1019 mask, so a price change recomputes which
     * of the cost and free views is shown.
     */
    public final boolean onChangeVmPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Free has bit 0x10, which reruns both the read of free and the visibility swap between
     * mboundView8 and mboundView9.
     */
    public final boolean onChangeVmFree(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmImage(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmAction(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Speaker has bit 0x100, which only controls whether mboundView6 is visible.
     */
    public final boolean onChangeVmSpeaker(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLearningNumber(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmDate(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are taken and cleared in one locked step, so a change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local, so the whole pass works on one object even if setVm runs
        // at the same time.
        DorlanorItemVm vm = mVm;
        ObservableField<String> vmName = null;
        String vmNameGet = null;
        ObservableField<Integer> vmPeriod = null;
        Integer vmPeriodGet = null;
        String periodText = null;
        ObservableField<Double> vmPrice = null;
        Double vmPriceGet = null;
        String costText = null;
        ObservableBoolean vmFree = null;
        boolean vmFreeGet = false;
        ObservableField<String> vmTitle = null;
        String vmTitleGet = null;
        ObservableField<String> vmImage = null;
        String vmImageGet = null;
        ObservableField<String> vmAction = null;
        String vmActionGet = null;
        ObservableBoolean vmSpeaker = null;
        boolean vmSpeakerGet = false;
        ObservableField<Integer> vmLearningNumber = null;
        Integer vmLearningNumberGet = null;
        String learningNumberText = null;
        ObservableField<String> vmDate = null;
        String vmDateGet = null;
        // costVisibility and freeVisibility are written to the views only inside the 0x1019 block
        // where they are computed, so these defaults never reach a view.
        boolean priceIs0 = false;
        int costVisibility = 0;
        int freeVisibility = 0;

        // 0x17ff covers every bit except the handler's 0x800, so a change to the handler alone
        // skips every field read.
        if ((dirtyFlags & 0x17ffL) != 0) {
            // Each field block runs when the whole binding, the vm or that field is dirty; for the
            // name these are 0x1000, 0x1 and 0x2.
            if ((dirtyFlags & 0x1003L) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    // Registers slot 1 on the current vm's name field, so later sets on it dirty
                    // 0x2; with a null vm the slot is unregistered and the text becomes null.
                    updateRegistration(1, vmName);
                    if (vmName != null) {
                        vmNameGet = vmName.get();
                    }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (vm != null) {
                        // read vm.period
                        vmPeriod = vm.period;
                    }
                    updateRegistration(2, vmPeriod);
                    if (vmPeriod != null) {
                        vmPeriodGet = vmPeriod.get();
                    }
                    // The string resource is formatted with the period value, which is null when
                    // either the vm or its period field is null.
                    periodText = mboundView4.getResources().getString(R.string.dorlanor_item_period, vmPeriodGet);
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.price;
                    }
                    updateRegistration(3, vmPrice);
                    if (vmPrice != null) {
                        vmPriceGet = vmPrice.get();
                    }
                    // The cost text is formatted even when the cost view ends up hidden, so the
                    // text is already in place if the lesson stops being free.
                    costText = mboundView8.getResources().getString(R.string.dorlanor_item_cost, vmPriceGet);
            }
            // This mask holds the vm, price and free bits, because the view that is shown depends
            // on both the price and the free flag.
            if ((dirtyFlags & 0x1019L) != 0) {
                    if (vm != null) {
                        // read vm.free
                        vmFree = vm.free;
                    }
                    updateRegistration(4, vmFree);
                    if (vmFree != null) {
                        vmFreeGet = vmFree.get();
                    }
                if((dirtyFlags & 0x1019L) != 0) {
                    // A lesson that is not free sets the local bit 0x2000, which makes the
                    // zero-price check below run.
                    if(vmFreeGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    updateRegistration(5, vmTitle);
                    if (vmTitle != null) {
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.image;
                    }
                    updateRegistration(6, vmImage);
                    if (vmImage != null) {
                        vmImageGet = vmImage.get();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (vm != null) {
                        // read vm.action
                        vmAction = vm.action;
                    }
                    updateRegistration(7, vmAction);
                    if (vmAction != null) {
                        vmActionGet = vmAction.get();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (vm != null) {
                        // read vm.speaker
                        vmSpeaker = vm.speaker;
                    }
                    updateRegistration(8, vmSpeaker);
                    if (vmSpeaker != null) {
                        vmSpeakerGet = vmSpeaker.get();
                    }
                if((dirtyFlags & 0x1101L) != 0) {
                    if(vmSpeakerGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (vm != null) {
                        // read vm.learningNumber
                        vmLearningNumber = vm.learningNumber;
                    }
                    updateRegistration(9, vmLearningNumber);
                    if (vmLearningNumber != null) {
                        vmLearningNumberGet = vmLearningNumber.get();
                    }
                    // The learning number is formatted into a string resource in the same way as
                    // the period, and a null count is passed on as null.
                    learningNumberText = mboundView7.getResources().getString(R.string.public_lesson_learning_number, vmLearningNumberGet);
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.date;
                    }
                    updateRegistration(10, vmDate);
                    if (vmDate != null) {
                        vmDateGet = vmDate.get();
                    }
            }
        }

        // the price only matters when the lesson is not free
        if ((dirtyFlags & 0x2000L) != 0) {
                // The price is read again here because the earlier price block may not have run:
                // when only free is dirty (0x10), 0x1009 does not match and vmPriceGet would still
                // be null.
                if (vm != null) {
                    vmPrice = vm.price;
                }
                updateRegistration(3, vmPrice);
                if (vmPrice != null) {
                    vmPriceGet = vmPrice.get();
                }
                // safeUnbox turns a null price into 0.0, so a missing price counts as zero.
                // Example: a price of 0.0 or null gives priceIs0 true, and 12.5 gives false.
                priceIs0 = ViewDataBinding.safeUnbox(vmPriceGet) == 0.0;
        }

        if ((dirtyFlags & 0x1019L) != 0) {
            // free lessons and zero prices swap the cost view for mboundView9
            boolean hideCost = vmFreeGet || priceIs0;
            if((dirtyFlags & 0x1019L) != 0) {
                if(hideCost) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // Worked cases: free false with price 12.5 gives hideCost false, so mboundView8 is
            // VISIBLE and mboundView9 is GONE; free false with price 0.0, or free true with any
            // price, gives the reverse.
            costVisibility = hideCost ? View.GONE : View.VISIBLE;
            freeVisibility = hideCost ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.lessonTitle, vmTitleGet);
        }
        // The listeners are attached only on a full rebind, which the constructor triggers, and
        // they stay on the views after that.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
            this.mboundView10.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            // AppUtils.loadRectImage is called with vmImageGet, which is null when either the vm
            // or its image field is null.
            AppUtils.loadRectImage(this.mboundView1, vmImageGet);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, vmActionGet);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmNameGet);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, periodText);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmDateGet);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // mboundView6 is set to GONE rather than INVISIBLE when speaker is false, so it takes
            // up no space in the row.
            this.mboundView6.setVisibility(vmSpeakerGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, learningNumberText);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // The cost text and the cost visibility use different masks, so a change to free alone
            // updates visibility without formatting the text again.
            TextViewBindingAdapter.setText(this.mboundView8, costText);
        }
        if ((dirtyFlags & 0x1019L) != 0) {
            this.mboundView8.setVisibility(costVisibility);
            this.mboundView9.setVisibility(freeVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm
        com.calvera.dorlanor.vm.DorlanorItemVm vm = mVm;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.calvera.dorlanor.vm.DorlanorItemVm.ItemClickListener handler = mHandler;

        // sourceId is the index each IndexedClickListener was built with: 2 for the action text
        // mboundView10 and 1 for the row's root layout.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // The vm passed on is the one bound at click time and may be null; if no
                    // handler is set, the click does nothing.
                    handler.onActionClick(vm);
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Clicks on the whole row report the same bound vm through onItemClick.
                    handler.onItemClick(vm);
                }
                break;
            }
        }
    }
}
