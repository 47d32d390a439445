/*
 * Binds one rights item row. It copies the item view model's title, icon, amount text and selected
 * flag into the views, writes the radio button's checked state back into vm.selected, and forwards
 * row clicks to the RightsPayHandler. Changes are kept as bits in mDirtyFlags: setters and the
 * onFieldChange callbacks set bits, requestRebind schedules executeBindings, and executeBindings
 * updates only the views whose masks meet those bits. Registration slots 0 to 4 observe vm and its
 * four observables, so changes to them come back through onFieldChange.
 */
package com.calvera.cmpt.pay.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.binding.callback.ClickCallback;
import pay.rights.RightsPayHandler;

import com.calvera.cmpt.pay.R;
import com.calvera.cmpt.pay.vm.ItemRightsAndInterestsPayVM;

public class ItemRightsAndInterestsPayBindingImpl extends ItemRightsAndInterestsPayBinding
        implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The top line view has no expressions, so it is found by id and stored at index 5 of the
        // bindings array, where the constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_v_top_line, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // writes the radio button's checked state back into vm.selected
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the radio button's checked state changes and copies it into the view
            // model.
            boolean checked = ItemRightsAndInterestsPayBindingImpl.this.radioButton.isChecked();
            ItemRightsAndInterestsPayVM vm = ItemRightsAndInterestsPayBindingImpl.this.vm;
            // The flag named vmJavaLangObjectNull is true when vm is not null.
            boolean vmJavaLangObjectNull = false;
            if (vm != null) {
                vmJavaLangObjectNull = true;
            }
            boolean vmSelectedJavaLangObjectNull = false;
            ItemRightsAndInterestsPayVM vmSelectedGetVm = null;
            ObservableBoolean vmSelectedObservableBoolean = null;
            vmSelectedJavaLangObjectNull = vmJavaLangObjectNull;
            if (vmSelectedJavaLangObjectNull) {

                vmSelectedGetVm = vm;

                vmSelectedObservableBoolean = vmSelectedGetVm.selected;

                // The write happens only when both vm and vm.selected exist; it fires
                // onCheckedChanged through slot 4, which sets bit 0x10 and schedules a rebind.
                vmSelectedJavaLangObjectNull = (vmSelectedObservableBoolean) != (null);
                if (vmSelectedJavaLangObjectNull) {

                    vmSelectedObservableBoolean.set(checked);
                }
            }
        }
    };

    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true until the constructor's
     * invalidateAll sets the flags to 0x40.
     */
    public long mDirtyFlags = -1L;

    public ItemRightsAndInterestsPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indices 0 to 5: root, icon, subtitle, title, radio
        // button and top line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRightsAndInterestsPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves local field slots 0 to 4 for vm, title, icon, amountText and selected.
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (RadioButton) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[5]
        );
        // Once the views are taken from the bindings array their tags are cleared, and setRootTag
        // attaches this binding to the root view.
        this.icon.setTag(null);
        this.radioButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 routes row clicks to _internalCallbackOnClick; the listener is attached to
        // the root in executeBindings under bit 0x40.
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask used in executeBindings, so a full invalidation rereads every
            // value and reattaches the listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 and 3 are the variable ids for vm and listener; any other id returns false and
        // changes nothing.
        if (17 == variableId) {
            setVm((ItemRightsAndInterestsPayVM) variable);
        } else if (3 == variableId) {
            setListener((RightsPayHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemRightsAndInterestsPayVM vm) {
        // Slot 0 now observes the new vm in place of the previous one, so onVmChanged follows the
        // current model.
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized (this) {
            // 0x1 is in all four data masks (0x43, 0x45, 0x49, 0x51), so a new vm rereads title,
            // icon, amount text and selected, and re-registers their observables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable RightsPayHandler listener) {
        this.listener = listener;
        synchronized (this) {
            // The listener is read only at click time in _internalCallbackOnClick, so bit 0x20 appears in no
            // mask in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onVmChanged((ItemRightsAndInterestsPayVM) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 3:
                return onSubtitleChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onCheckedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onVmChanged(ItemRightsAndInterestsPayVM Vm, int fieldId) {
        // fieldId 0 is "_all" in InnerBrLookup; notifications for other single properties of vm
        // return false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIconChanged(ObservableField<Drawable> Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for the amountText LiveData registered in slot 3; it sets the subtitle bit 0x8.
     */
    public final boolean onSubtitleChanged(MutableLiveData<String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onCheckedChanged(ObservableBoolean Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets new bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleJavaLangString = null;
        ObservableField<String> vmTitle = null;
        String vmSubtitleGetValue = null;
        ObservableField<Drawable> vmIconObservableFieldAndroidGraphicsDrawableDrawable = null;
        LiveData<String> vmSubtitleMutableLiveDataJavaLangString = null;
        boolean vmSelectedGet = false;
        ObservableBoolean vmSelectedObservableBoolean = null;
        ItemRightsAndInterestsPayVM vm = this.vm;
        Drawable iconGetValue = null;

        // 0x5f is 0x1|0x2|0x4|0x8|0x10|0x40; when only the listener bit 0x20 is set, no values are
        // read.
        if ((dirtyFlags & 0x5fL) != 0) {

            // Example: a title change sets 0x2, and 0x2 & 0x43 is nonzero, so the title is reread;
            // 0x2 & 0x45 is 0, so the icon is left alone.
            if ((dirtyFlags & 0x43L) != 0) {
                if (vm != null) {
                    vmTitle = vm.title;
                }
                // Registration runs even when vmTitle is null, which drops observation of a
                // previous title object.
                updateRegistration(1, vmTitle);

                if (vmTitle != null) {
                    titleJavaLangString = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (vm != null) {
                    vmIconObservableFieldAndroidGraphicsDrawableDrawable = vm.iconDrawable;
                }
                updateRegistration(2, vmIconObservableFieldAndroidGraphicsDrawableDrawable);

                if (vmIconObservableFieldAndroidGraphicsDrawableDrawable != null) {
                    iconGetValue = vmIconObservableFieldAndroidGraphicsDrawableDrawable.get();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (vm != null) {
                    vmSubtitleMutableLiveDataJavaLangString = vm.amountText;
                }
                // LiveData is observed through the binding's lifecycle owner; without one the
                // current value is still read once here.
                updateLiveDataRegistration(3, vmSubtitleMutableLiveDataJavaLangString);

                if (vmSubtitleMutableLiveDataJavaLangString != null) {
                    vmSubtitleGetValue = vmSubtitleMutableLiveDataJavaLangString.getValue();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (vm != null) {
                    vmSelectedObservableBoolean = vm.selected;
                }
                updateRegistration(4, vmSelectedObservableBoolean);

                if (vmSelectedObservableBoolean != null) {
                    vmSelectedGet = vmSelectedObservableBoolean.get();
                }
            }
        }
        // Views are written only after all values are read; a null drawable or null text clears
        // the view.
        if ((dirtyFlags & 0x45L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, vmSelectedGet);
        }
        // These listeners do not depend on vm, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            // The null change listener plus checkedListener make user toggles flow back into
            // vm.selected.
            CompoundButtonBindingAdapter.setListeners(this.radioButton, (CompoundButton.OnCheckedChangeListener)null, checkedListener);
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleJavaLangString);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, vmSubtitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // vm is read at click time and passed to onPayRequest even when it is null.
        ItemRightsAndInterestsPayVM vm = this.vm;
        boolean listenerJavaLangObjectNull = false;
        RightsPayHandler listener = this.listener;

        // A click with no listener set does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onPayRequest(getRoot().getContext(), vm);
        }
    }
}
