/*
 * Binds one sign-record list item to a ConferenceSignRecordsItemVM, filling three TextViews with
 * the user name, unit name and creation date, each formatted through a string resource. Setting
 * the item, a change in one of its three MutableLiveData fields, or invalidateAll each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * recomputes only the texts whose mask overlaps them. Each LiveData is observed under its own
 * local field id (0 userName, 1 unitName, 2 createDateText). A registration is renewed on every
 * pass that touches its text, so a newly supplied item's LiveData replaces the old one.
 */
package com.calvera.conference.databinding;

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

import com.calvera.conference.R;
import com.calvera.conference.ui.signrecord.ConferenceSignRecordsItemVM;

public class ConfSignRecordsItemBindingImpl extends ConfSignRecordsItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content container gets a fixed slot (4) by id; the three bound TextViews and
        // the root fill slots 0 to 3 through their binding tags.
        sViewsWithIds.put(R.id.conf_record_content, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConfSignRecordsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: root at 0, name at 1, unit at 2, time at 3, content container at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConfSignRecordsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields (the three LiveData), and the slot casts
        // feed the superclass in the order content container, name, time, unit.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.name.setTag(null);
        this.time.setTag(null);
        this.unit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so this one bit forces all
                // three texts to be recomputed.
                mDirtyFlags = 0x10L;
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
        // Only variable id 17 is accepted; any other id leaves the binding unchanged and reports
        // false.
        if (17 == variableId) {
            setItem((ConferenceSignRecordsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ConferenceSignRecordsItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new item re-reads and re-registers all three
            // LiveData fields on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used in updateLiveDataRegistration below, so ids 0, 1 and 2 map
        // back to userName, unitName and createDateText.
        switch (localFieldId) {
            case 0 :
                return onNameChanged(fieldId);
            case 1 :
                return onUnitChanged(fieldId);
            case 2 :
                return onTimeChanged(fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(int fieldId) {
        // A fieldId of 0 is treated as a change to the whole observed value; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUnitChanged(int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String UserNameNameTextIdRUserNameGetValue = null;
        String UnitNameUnitGetValue = null;
        MutableLiveData<String> itemUserName = null;
        String CreateDateTextTimeTextIdRCreateDateTextGetValue = null;
        MutableLiveData<String> itemUnitName = null;
        MutableLiveData<String> itemCreateDateText = null;
        String resourcesGetStringNameTextResourcesGetStringNameTextIdRUserNameGetValue = null;
        String resourcesGetStringUnitTextResourcesGetStringUnitTextIdRUnitNameGetValue = null;
        String resourcesGetStringTimeTextResourcesGetStringTimeTextIdRCreateDateTextGetValue = null;
        ConferenceSignRecordsItemVM item = mItem;

        // 0x1f covers all five flag bits; with none set there is nothing to recompute or write.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is userName (0x1), item (0x8) and invalidateAll (0x10). For example, if only
            // unitName fired, dirtyFlags is 0x2: 0x19 & 0x2 is 0 and 0x1c & 0x2 is 0, so only the
            // 0x1a block runs and only the unit text is reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.userName
                        itemUserName = item.userName;
                    }
                    // Passing null when there is no item or no userName drops the observer
                    // previously held in slot 0.
                    updateLiveDataRegistration(0, itemUserName);


                    if (itemUserName != null) {
                        // read item.userName.getValue()
                        UserNameNameTextIdRUserNameGetValue = itemUserName.getValue();
                    }

                    // When the item or its value is missing, the format argument is null, and the
                    // name text is still rebuilt from the resource string.
                    resourcesGetStringNameTextResourcesGetStringNameTextIdRUserNameGetValue = name.getResources().getString(R.string.conf_sign_record_item_name, UserNameNameTextIdRUserNameGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.unitName
                        itemUnitName = item.unitName;
                    }
                    updateLiveDataRegistration(1, itemUnitName);


                    if (itemUnitName != null) {
                        // read item.unitName.getValue()
                        UnitNameUnitGetValue = itemUnitName.getValue();
                    }

                    resourcesGetStringUnitTextResourcesGetStringUnitTextIdRUnitNameGetValue = unit.getResources().getString(R.string.conf_sign_record_item_unit, UnitNameUnitGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.createDateText
                        itemCreateDateText = item.createDateText;
                    }
                    updateLiveDataRegistration(2, itemCreateDateText);


                    if (itemCreateDateText != null) {
                        // read item.createDateText.getValue()
                        CreateDateTextTimeTextIdRCreateDateTextGetValue = itemCreateDateText.getValue();
                    }

                    resourcesGetStringTimeTextResourcesGetStringTimeTextIdRCreateDateTextGetValue = time.getResources().getString(R.string.conf_sign_record_item_time, CreateDateTextTimeTextIdRCreateDateTextGetValue);
            }
        }
        // Writing uses the same masks as computing, so a view is only touched when its text was
        // recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.name, resourcesGetStringNameTextResourcesGetStringNameTextIdRUserNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.time, resourcesGetStringTimeTextResourcesGetStringTimeTextIdRCreateDateTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.unit, resourcesGetStringUnitTextResourcesGetStringUnitTextIdRUnitNameGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.userName
        flag 1 (0x2L): item.unitName
        flag 2 (0x4L): item.createDateText
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
