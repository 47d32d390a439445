/*
 * Binds the take-place info layout and wires two tap targets to a Listener. The constructor finds
 * twelve views, passes ten to ActivityConferenceTakePlaceInfoBinding, keeps the root and the text
 * in slot 1 itself, and then marks a full refresh. executeBindings only attaches the click
 * listeners. A tap on the action text calls onCancel and a tap on the slot-1 text calls onConfirm,
 * each with the current vm. Nothing is observed, so vm and handler changes refresh no view. The
 * bits are 0x1 for vm, 0x2 for handler and 0x4 for a full refresh.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.common.binding.generated.callback.ClickListener;

import com.calvera.conference.R;

public class ActivityConferenceTakePlaceInfoBindingImpl extends ActivityConferenceTakePlaceInfoBinding implements ClickListener.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids fill slots 3 to 11. Slots 0 to 2 are the root, the slot-1 text and the action
        // text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_take_place_head, 3);
        sViewsWithIds.put(R.id.ll_take_place_title, 4);
        sViewsWithIds.put(R.id.conf_take_place_title, 5);
        sViewsWithIds.put(R.id.ll_take_place_time, 6);
        sViewsWithIds.put(R.id.conf_take_place_time, 7);
        sViewsWithIds.put(R.id.conf_take_place_address, 8);
        sViewsWithIds.put(R.id.ll_conf_add_head, 9);
        sViewsWithIds.put(R.id.conf_take_place_line, 10);
        sViewsWithIds.put(R.id.conf_apply_info_recyc, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ActivityConferenceTakePlaceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityConferenceTakePlaceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 no observable is registered, which is why onFieldChange
        // always returns false. The arguments follow the superclass constructor's order, not slot
        // order; for example, slot 11 (the recycler) comes first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Tags are cleared after mapping for the action text, the slot-1 text and the root.
        this.actionText.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 2);
        // The ClickListener ids differ from the field names: mCallback5 carries id 2 and
        // mCallback4 carries id 1, and _internalCallbackOnClick switches on these ids.
        mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // The vm uses id 17 and the handler id 48, matching the ids the setters notify. Unknown
        // ids return false.
        if (17 == variableId) {
            setVm((com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoListVM) variable);
        }
        else if (48 == variableId) {
            setHandler((com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoListVM.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new vm changes no view. It matters
            // only at the next tap, when the callback reads mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoListVM.Listener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // As with the vm, bit 0x2 leads to a rebind pass that changes nothing visible, and the
            // handler is read at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full refresh. For example, setVm alone leaves
        // dirtyFlags at 0x1, and 0x1 & 0x4 is 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionText.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Case 2 comes from the action text and case 1 from the slot-1 text. vm and handler are
        // read when the tap happens. A null handler makes the tap a no-op, while a null vm is
        // passed on as is.
        switch(sourceId) {
            case 2: {
                // vm
                com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoListVM vm = mVm;
                // handler
                com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoListVM.Listener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCancel(vm);
                }
                break;
            }
            case 1: {
                // vm
                com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoListVM vm = mVm;
                // handler
                com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoListVM.Listener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onConfirm(vm);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
