/*
 * Binds a replace-applicant row to an ItemReplaceApplyPersonVM and forwards its clicks and
 * checkbox toggles to an ItemReplaceApplyPersonVM.Callback. setItem registers the item in observer
 * slot 0, and executeBindings registers its five observable fields in slots 1 to 5 before writing
 * the checked state, titles, button labels and visibilities. Changes arrive through onFieldChange
 * as dirty bits 0x1 to 0x20; bit 0x80 from invalidateAll forces a full pass and is the only bit
 * that attaches the listeners. The handler is read only when an event fires, so setHandler
 * triggers no view update. Every read and write of mDirtyFlags outside its initializer happens
 * under synchronized(this).
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.common.binding.generated.callback.CheckedChangeListener;
import com.calvera.conference.generated.callback.ClickListener;

import com.calvera.conference.BR;
import com.calvera.conference.R;
import com.calvera.conference.ui.vm.ItemReplaceApplyPersonVM;

/**
 * Implements both callback interfaces so the ClickListener and CheckedChangeListener objects built
 * in the constructor route events back into _internalCallbackOnClick and
 * _internalCallbackOnCheckedChanged.
 */
public class ConfItemReplacePersonBindingImpl extends ConfItemReplacePersonBinding implements ClickListener.Listener, CheckedChangeListener.CheckedChangeCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views exist, so all seven view slots hold views that carry bindings or
        // listeners.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView editButton;
    @NonNull
    public final android.widget.TextView deleteButton;
    // callback 2
    @Nullable
    public final android.view.View.OnClickListener editClickListener;
    // callback 3
    @Nullable
    public final android.view.View.OnClickListener deleteClickListener;
    // callback 1
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener checkedListener;

    public ConfItemReplacePersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the view slot array: the root in slot 0 and six child views in slots 1
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfItemReplacePersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observer slots: the item itself plus its five observable
        // fields.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        // Slot 0 always holds the layout root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[4];
        this.detailText.setTag(null);
        this.editButton = (android.widget.TextView) bindings[5];
        this.editButton.setTag(null);
        this.deleteButton = (android.widget.TextView) bindings[6];
        this.deleteButton.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.editClickListener = new ClickListener(this, 2);
        this.deleteClickListener = new ClickListener(this, 3);
        this.checkedListener = new CheckedChangeListener(this, 1);
        // Runs after all views and listeners exist, so the first pass can attach the listeners and
        // fill every view.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs: 0x80 is part of every mask except the handler bit, so it alone
     * forces a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 17 is the item and id 3 the handler; any other id returns false so the caller
     * knows the variable was not applied. A value of the wrong type fails with a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((com.calvera.conference.ui.vm.ItemReplaceApplyPersonVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.conference.ui.vm.ItemReplaceApplyPersonVM.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the handler, the item is itself observed in slot 0, so both a new item and a BR._all
     * notification from the item set bit 0x1, which is in every value mask and makes every field
     * be re-read and re-registered.
     */
    @Override
    public void setItem(@Nullable com.calvera.conference.ui.vm.ItemReplaceApplyPersonVM Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears in no mask in executeBindings, so a new handler rewrites no view; the
     * callbacks pick up mHandler when the next event fires.
     */
    @Override
    public void setHandler(@Nullable com.calvera.conference.ui.vm.ItemReplaceApplyPersonVM.Callback Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slot ids follow the registrations: 0 item, 1 checkedState, 2 actionState, 3 title, 4
     * subtitle, 5 detail. Handler names are kept as they stand and need not describe the slot.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem(fieldId);
            case 1 :
                return onChangeCheckedState(fieldId);
            case 2 :
                return onChangeActionState(fieldId);
            case 3 :
                return onChangeSubtitleState(fieldId);
            case 4 :
                return onChangeTitleState(fieldId);
            case 5 :
                return onChangeDetailState(fieldId);
        }
        return false;
    }
    /**
     * Like every slot handler here, only a BR._all report marks the slot dirty and returns true,
     * which makes the caller request a rebind; other field ids are ignored.
     */
    public final boolean onChangeItem(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is checkedState; bit 0x2 refreshes only the checkbox's checked state.
     */
    public final boolean onChangeCheckedState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is actionState; bit 0x4 recomputes five view properties: the checkbox's visibility
     * and the label and visibility of both buttons.
     */
    public final boolean onChangeActionState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds item.title, so bit 0x8 rewrites titleText.
     */
    public final boolean onChangeSubtitleState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds item.subtitle, so bit 0x10 rewrites subtitleText.
     */
    public final boolean onChangeTitleState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds item.detail, so bit 0x20 rewrites detailText.
     */
    public final boolean onChangeDetailState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and derives every value whose mask intersects the dirty bits, then writes them to the
     * views under the same masks, so a value left at its default is never written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes reported during this pass set fresh
        // bits and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemActionStateGetResourcesGetStringRConfReplaceApplyPersonDeleteItemActionStateGetResourcesGetStringRConfReplaceApplyPersonEdit = null;
        boolean itemCheckedStateGet = false;
        java.lang.String itemActionStateGet = null;
        java.lang.String itemActionStateGetResourcesGetStringRConfReplaceApplyPersonEditItemActionStateGetResourcesGetStringRConfReplaceApplyPersonDelete = null;
        int viewVISIBLEViewGONE = 0;
        java.lang.String itemTitleStateGet = null;
        com.calvera.conference.ui.vm.ItemReplaceApplyPersonVM item = mItem;
        int itemActionStateViewGONEViewVISIBLE = 0;
        java.lang.String itemDetailStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemActionState = null;
        java.lang.String itemSubtitleStateGet = null;
        androidx.databinding.ObservableBoolean itemCheckedState = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitleState = null;
        androidx.databinding.ObservableField<java.lang.String> itemSubtitleState = null;
        androidx.databinding.ObservableField<java.lang.String> itemDetailState = null;

        // 0xbf is every bit except the handler bit 0x40, so a pass caused only by setHandler skips
        // all reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0x83 is 0x80 | 0x2 | 0x1: a full pass, a new item or a checkedState change.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (item != null) {
                        // read item.checkedState
                        itemCheckedState = item.checkedState;
                    }
                    // A null item or field unregisters slot 1, so a replaced item's old field
                    // stops being observed.
                    updateRegistration(1, itemCheckedState);


                    // When the item or its checkedState is missing, the local default false leaves
                    // the checkbox unchecked.
                    if (itemCheckedState != null) {
                        // read item.checkedState.get()
                        itemCheckedStateGet = itemCheckedState.get();
                    }
            }
            // The comparisons below call equals on the literals, so a null actionState counts as
            // neither case. For "delete", deleteButton is VISIBLE with the delete label while
            // editButton and the checkbox are GONE; for "edit", editButton and the checkbox are
            // VISIBLE with the edit label and deleteButton is GONE; for null or any other value
            // all three are GONE.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (item != null) {
                        // read item.actionState
                        itemActionState = item.actionState;
                    }
                    updateRegistration(2, itemActionState);


                    if (itemActionState != null) {
                        // read item.actionState.get()
                        itemActionStateGet = itemActionState.get();
                    }


                    // read item.actionState.get() == "delete"
                    boolean isItemActionStateGetDelete = ("delete").equals(itemActionStateGet);
                    // read item.actionState.get() == "edit"
                    boolean itemActionStateGetEdit = ("edit").equals(itemActionStateGet);

                    // Bits 0x100 to 0x8000 only record which branches were taken, and only in the
                    // local copy; mDirtyFlags is unchanged.
                    if ((dirtyFlags & 0x85L) != 0) {
                        if(isItemActionStateGetDelete) {
                                    dirtyFlags |= 0x2000L;
                                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                    dirtyFlags |= 0x1000L;
                                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if ((dirtyFlags & 0x85L) != 0) {
                        if(itemActionStateGetEdit) {
                                    dirtyFlags |= 0x200L;
                                                dirtyFlags |= 0x800L;
                        }
                        else {
                                    dirtyFlags |= 0x100L;
                                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read item.actionState.get() == "delete" ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = (((isItemActionStateGetDelete)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.actionState.get() == "edit" ? View.VISIBLE : View.GONE
                    itemActionStateViewGONEViewVISIBLE = (((itemActionStateGetEdit)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.actionState.get() == "delete" ? @string/conf_replace_apply_person_delete : @string/conf_replace_apply_person_edit
                    itemActionStateGetResourcesGetStringRConfReplaceApplyPersonDeleteItemActionStateGetResourcesGetStringRConfReplaceApplyPersonEdit = ((isItemActionStateGetDelete) ? (deleteButton.getResources().getString(R.string.conf_replace_apply_person_delete)) : (deleteButton.getResources().getString(R.string.conf_replace_apply_person_edit)));
                    // read item.actionState.get() == "edit" ? @string/conf_replace_apply_person_edit : @string/conf_replace_apply_person_delete
                    itemActionStateGetResourcesGetStringRConfReplaceApplyPersonEditItemActionStateGetResourcesGetStringRConfReplaceApplyPersonDelete = ((itemActionStateGetEdit) ? (editButton.getResources().getString(R.string.conf_replace_apply_person_edit)) : (editButton.getResources().getString(R.string.conf_replace_apply_person_delete)));
            }
            // 0x89 covers slot 3, which holds item.title.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitleState = item.title;
                    }
                    updateRegistration(3, itemTitleState);


                    if (itemTitleState != null) {
                        // read item.title.get()
                        itemTitleStateGet = itemTitleState.get();
                    }
            }
            // 0x91 covers slot 4, which holds item.subtitle.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (item != null) {
                        // read item.subtitle
                        itemSubtitleState = item.subtitle;
                    }
                    updateRegistration(4, itemSubtitleState);


                    if (itemSubtitleState != null) {
                        // read item.subtitle.get()
                        itemSubtitleStateGet = itemSubtitleState.get();
                    }
            }
            // 0xa1 covers slot 5, which holds item.detail.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (item != null) {
                        // read item.detail
                        itemDetailState = item.detail;
                    }
                    updateRegistration(5, itemDetailState);


                    if (itemDetailState != null) {
                        // read item.detail.get()
                        itemDetailStateGet = itemDetailState.get();
                    }
            }
        }
        // Writes the value read under the same mask 0x83.
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemCheckedStateGet);
        }
        // The checkbox and editButton share the "edit" visibility, so the checkbox shows only in
        // edit mode. Each button's label falls back to the other action's string when its own case
        // does not match, but then that button is GONE.
        if ((dirtyFlags & 0x85L) != 0) {

            this.checkBox.setVisibility(itemActionStateViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editButton, itemActionStateGetResourcesGetStringRConfReplaceApplyPersonEditItemActionStateGetResourcesGetStringRConfReplaceApplyPersonDelete);
            this.editButton.setVisibility(itemActionStateViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteButton, itemActionStateGetResourcesGetStringRConfReplaceApplyPersonDeleteItemActionStateGetResourcesGetStringRConfReplaceApplyPersonEdit);
            this.deleteButton.setVisibility(viewVISIBLEViewGONE);
        }
        // Only a full pass (bit 0x80) attaches the listeners, so they are set once after
        // construction. The null InverseBindingListener means a user toggle is not written back
        // into checkedState by this binding; it reaches only the handler.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)this.checkedListener, (androidx.databinding.InverseBindingListener)null);
            this.editButton.setOnClickListener(this.editClickListener);
            this.deleteButton.setOnClickListener(this.deleteClickListener);
        }
        // Written under mask 0x89, the one that read item.title.
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitleStateGet);
        }
        // Written under mask 0x91, the one that read item.subtitle.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubtitleStateGet);
        }
        // Written under mask 0xa1, the one that read item.detail.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, itemDetailStateGet);
        }
    }
    /**
     * Source 2 (editButton) calls handler.onItemClick and source 3 (deleteButton) calls
     * handler.onDelete, each with the current item, which may be null. With no handler set, the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        ItemReplaceApplyPersonVM item = mItem;
        // handler
        ItemReplaceApplyPersonVM.Callback handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            if ((sourceId) == (2)) {

                        // handler.onItemClick(item)
                        handler.onItemClick(item);
            }
            else if ((sourceId) == (3)) {

                        // handler.onDelete(item)
                        handler.onDelete(item);
            }
        }
    }
    /**
     * Only one checked-change listener exists, so sourceId is not examined; the handler receives
     * the button, the new checked value and the current item. With no handler set, the toggle only
     * changes the checkbox's own state.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        ItemReplaceApplyPersonVM item = mItem;
        // handler
        ItemReplaceApplyPersonVM.Callback handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // handler.onCheckedChanged(callbackArg_0, callbackArg_1, item)
            handler.onCheckedChanged(callbackArg_0, callbackArg_1, item);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
