/*
 * Binds a form layout to an ActivityExpertCommandVM. Ten observable string fields of the view
 * model are shown in text views, and thirteen clickable views report clicks through
 * IndexClickListener into _internalCallbackOnClick, each with its own integer id. Changes are
 * recorded as bits in mDirtyFlags: setVm, setClickHandler, invalidateAll and the onField*Changed
 * handlers only set bits and request a rebind. executeBindings later reads and clears those bits
 * and updates only the views they affect. The click handler is not observed. Each click reads
 * mClickHandler and mVm at that moment, and most ids cast the handler to
 * ExpertCommandActivity.CommandActions to reach its activity.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.IndexClickListener;

import com.calvera.certificate.R;
import com.calvera.certificate.expert.ui.ExpertCommandActivity;
import com.calvera.certificate.expert.vm.ActivityExpertCommandVM;

/**
 * Implementing IndexClickCallback lets one method serve all thirteen listeners, which tell their
 * clicks apart by the id each was built with.
 */
public class ActivityExpertCommandBindingImpl extends ActivityExpertCommandBinding
        implements IndexClickListener.IndexClickCallback {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, so mapBindings can still put them in
     * a fixed slot of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x1000. Every read and write happens under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Each mboundViewN is the view in slot N of the bindings array. These views have no id, so
     * they are reached only through these fields.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView11;
    @NonNull
    public final android.widget.RelativeLayout mboundView13;
    @NonNull
    public final android.widget.RelativeLayout mboundView15;
    @NonNull
    public final android.widget.RelativeLayout mboundView17;
    @NonNull
    public final android.widget.RelativeLayout mboundView19;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView21;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.RelativeLayout mboundView9;

    /**
     * Each listener wraps this binding with a fixed source id. All thirteen are created once in
     * the constructor and attached only during a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;
    @Nullable
    public final android.view.View.OnClickListener genderClickListener;
    @Nullable
    public final android.view.View.OnClickListener nameClickListener;
    @Nullable
    public final android.view.View.OnClickListener birthdayClickListener;
    @Nullable
    public final android.view.View.OnClickListener addressClickListener;
    @Nullable
    public final android.view.View.OnClickListener birthdayRowClickListener;
    @Nullable
    public final android.view.View.OnClickListener birthPlaceClickListener;
    @Nullable
    public final android.view.View.OnClickListener phoneClickListener;
    @Nullable
    public final android.view.View.OnClickListener nationClickListener;
    @Nullable
    public final android.view.View.OnClickListener emailClickListener;
    @Nullable
    public final android.view.View.OnClickListener headIconClickListener;
    @Nullable
    public final android.view.View.OnClickListener idNumberClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // headIcon gets slot 24, the last of the 25 slots that mapBindings fills.
        sViewsWithIds.put(R.id.headIcon, 24);
    }

    public ActivityExpertCommandBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root
    ) {
        // mapBindings walks the view tree from root and returns an array of 25 views, indexed 0 to
        // 24, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes,
                sViewsWithIds));
    }

    private ActivityExpertCommandBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 11 is the number of observable local fields, slots 0 to 10, which matches the cases
        // handled in onFieldChange. Slot 0 is the root LinearLayout.
        super(bindingComponent, root, 11
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (com.calvera.baselibrary.view.RoundImageView) bindings[24]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[20]
        );
        // Clears the tag each bound view carried so mapBindings could locate it, now that the view
        // is collected.
        this.addressText.setTag(null);
        this.birthdayText.setTag(null);
        this.birthPlaceText.setTag(null);
        this.emailText.setTag(null);
        this.genderText.setTag(null);
        this.idNumberText.setTag(null);
        this.topLayout.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nameText.setTag(null);
        this.nationText.setTag(null);
        this.phoneText.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // _internalCallbackOnClick chooses the action by this id, not by the field name. For
        // example, birthdayClickListener carries 2, which opens records, and submitClickListener
        // carries 13, which runs the form check.
        backClickListener = new IndexClickListener(this, 1);
        submitClickListener = new IndexClickListener(this, 13);
        genderClickListener = new IndexClickListener(this, 9);
        nameClickListener = new IndexClickListener(this, 4);
        birthdayClickListener = new IndexClickListener(this, 2);
        addressClickListener = new IndexClickListener(this, 10);
        birthdayRowClickListener = new IndexClickListener(this, 5);
        birthPlaceClickListener = new IndexClickListener(this, 3);
        phoneClickListener = new IndexClickListener(this, 11);
        nationClickListener = new IndexClickListener(this, 6);
        emailClickListener = new IndexClickListener(this, 12);
        headIconClickListener = new IndexClickListener(this, 8);
        idNumberClickListener = new IndexClickListener(this, 7);
        // Comes last so every view field and listener exists before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x1000 on its own passes every mask test in
            // executeBindings, because each mask contains it, so all text is re-read and all
            // listeners are set.
            mDirtyFlags = 0x1000L;
        }
        // Only schedules a binding pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 17: {
                // The cast throws ClassCastException for an object of another type; null passes
                // through and clears the view model.
                setVm((com.calvera.certificate.expert.vm.ActivityExpertCommandVM) variable);
                break;
            }
            case 3: {
                setClickHandler((com.calvera.certificate.expert.vm.ActivityExpertCommandVM.Callback) variable);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setVm(@Nullable ActivityExpertCommandVM Vm) {
        // Moves the observer in local slot 0 to the new view model, and drops it when Vm is null.
        // Bit 0x1 then forces all ten vm-derived fields to be read again, because every field mask
        // includes it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells anyone observing this binding that variable 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ActivityExpertCommandVM.Callback ClickHandler) {
        // No updateRegistration here, so changes inside the handler are never observed. Bit 0x800
        // lies outside the 0x17ff mask, so setting only the handler re-reads no text and
        // reattaches no listener. The listeners still reach the new handler, because each click
        // reads mClickHandler afresh.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmChanged(fieldId);
            case 1:
                return onFieldOneChanged(fieldId);
            case 2:
                return onFieldTwoChanged(fieldId);
            case 3:
                return onFieldThreeChanged(fieldId);
            case 4:
                return onFieldFourChanged(fieldId);
            case 5:
                return onFieldFiveChanged(fieldId);
            case 6:
                return onFieldSixChanged(fieldId);
            case 7:
                return onFieldSevenChanged(fieldId);
            case 8:
                return onFieldEightChanged(fieldId);
            case 9:
                return onFieldNineChanged(fieldId);
            case 10:
                return onFieldTenChanged(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts. It sets bit 0, and since every field mask contains 0x1, the whole
     * form is re-read. Any other fieldId returns false and changes nothing.
     */
    public final boolean onVmChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each onField*Changed sets the single bit for its slot, 1 shifted left by the slot number,
     * and only for fieldId 0. Only the one text view whose mask holds that bit is then updated;
     * slot 1 sets 0x2, which matches the address mask 0x1003.
     */
    public final boolean onFieldOneChanged(int fieldId) {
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

    public final boolean onFieldTwoChanged(int fieldId) {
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

    public final boolean onFieldThreeChanged(int fieldId) {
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

    public final boolean onFieldFourChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onFieldFiveChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onFieldSixChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onFieldSevenChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onFieldEightChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onFieldNineChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 sets 0x400, which matches only the birthday mask 0x1401.
     */
    public final boolean onFieldTenChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A change that arrives during
        // this pass sets new bits and leads to another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local so the whole pass uses one view model, even if setVm runs
        // meanwhile.
        com.calvera.certificate.expert.vm.ActivityExpertCommandVM vm = mVm;
        // The locals start as null. If vm or one of its fields is null, the matching text view is
        // given null text.
        java.lang.String vmBirthdayGet = null;
        java.lang.String vmAddressGet = null;
        java.lang.String vmEmailGet = null;
        java.lang.String vmIdNumberGet = null;
        java.lang.String vmNationGet = null;
        java.lang.String vmPhoneGet = null;
        java.lang.String vmBirthPlaceGet = null;
        java.lang.String vmNameGet = null;
        java.lang.String vmGenderGet = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmail = null;
        androidx.databinding.ObservableField<java.lang.String> vmIdNumber = null;
        androidx.databinding.ObservableField<java.lang.String> vmNation = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        androidx.databinding.ObservableField<java.lang.String> vmBirthPlace = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        androidx.databinding.ObservableField<java.lang.String> vmGender = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmBirthday = null;

        // 0x17ff covers bits 0 to 10 plus bit 12 and leaves out 0x800. A change to the click
        // handler alone therefore skips every read.
        if ((dirtyFlags & 0x17ffL) != 0) {

            // 0x1003 passes on a full rebind, a new view model or a change to homePlace.
            if ((dirtyFlags & 0x1003L) != 0) {
                if (vm != null) {
                    // read vm.homePlace
                    vmAddress = vm.homePlace;
                }
                // Registers the current field in slot 1 on every read, replacing any earlier one.
                // It runs even when vm is null, in which case null drops the old observer.
                updateRegistration(1, vmAddress);
                if (vmAddress != null) {
                    // read vm.homePlace.get()
                    vmAddressGet = vmAddress.get();
                }
            }
            // The same pattern repeats for slots 2 to 10. For example, a change to email sets 0x4:
            // 0x4 & 0x1005 is nonzero while masks such as 0x1003 give zero, so only email is read
            // and only emailText is set.
            if ((dirtyFlags & 0x1005L) != 0) {
                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.email;
                }
                updateRegistration(2, vmEmail);
                if (vmEmail != null) {
                    // read vm.email.get()
                    vmEmailGet = vmEmail.get();
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                if (vm != null) {
                    // read vm.idCard
                    vmIdNumber = vm.idCard;
                }
                updateRegistration(3, vmIdNumber);
                if (vmIdNumber != null) {
                    // read vm.idCard.get()
                    vmIdNumberGet = vmIdNumber.get();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (vm != null) {
                    // read vm.nation
                    vmNation = vm.nation;
                }
                updateRegistration(4, vmNation);
                if (vmNation != null) {
                    // read vm.nation.get()
                    vmNationGet = vmNation.get();
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.phone;
                }
                updateRegistration(5, vmPhone);
                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                if (vm != null) {
                    // read vm.birthPlace
                    vmBirthPlace = vm.birthPlace;
                }
                updateRegistration(6, vmBirthPlace);
                if (vmBirthPlace != null) {
                    // read vm.birthPlace.get()
                    vmBirthPlaceGet = vmBirthPlace.get();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmName = vm.name;
                }
                updateRegistration(7, vmName);
                if (vmName != null) {
                    // read vm.name.get()
                    vmNameGet = vmName.get();
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (vm != null) {
                    // read vm.genderText
                    vmGender = vm.genderText;
                }
                updateRegistration(8, vmGender);
                if (vmGender != null) {
                    // read vm.genderText.get()
                    vmGenderGet = vmGender.get();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                updateRegistration(9, vmTitle);
                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (vm != null) {
                    // read vm.birthday
                    vmBirthday = vm.birthday;
                }
                updateRegistration(10, vmBirthday);
                if (vmBirthday != null) {
                    // read vm.birthday.get()
                    vmBirthdayGet = vmBirthday.get();
                }
            }
        }
        // The setter blocks use the same masks as the reads, so a view is updated only in a pass
        // where its value was just read.
        if ((dirtyFlags & 0x1003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, vmAddressGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, vmBirthdayGet);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthPlaceText, vmBirthPlaceGet);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, vmEmailGet);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, vmGenderGet);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberText, vmIdNumberGet);
        }
        // Listeners are attached only when bit 0x1000 is set, that is on the first bind and after
        // invalidateAll. setVm and setClickHandler do not reattach them.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView1.setOnClickListener(backClickListener);
            this.mboundView11.setOnClickListener(idNumberClickListener);
            this.mboundView13.setOnClickListener(headIconClickListener);
            this.mboundView15.setOnClickListener(genderClickListener);
            this.mboundView17.setOnClickListener(addressClickListener);
            this.mboundView19.setOnClickListener(phoneClickListener);
            this.mboundView21.setOnClickListener(emailClickListener);
            this.mboundView3.setOnClickListener(birthdayClickListener);
            this.mboundView4.setOnClickListener(birthPlaceClickListener);
            this.mboundView5.setOnClickListener(nameClickListener);
            this.mboundView7.setOnClickListener(birthdayRowClickListener);
            this.mboundView9.setOnClickListener(nationClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        // The title is shown in mboundView2, a view with no id.
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vmNameGet);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationText, vmNationGet);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, vmPhoneGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // variables are localized for thread safety
        switch (sourceId) {
            // Id 1 comes from mboundView1 and calls onBackPressed on the handler's activity. The
            // handler must be an ExpertCommandActivity.CommandActions, or the cast throws
            // ClassCastException; the same holds for every case that casts.
            case 1: {
                ActivityExpertCommandVM.Callback clickHandler = mClickHandler;
                if (clickHandler != null) {
                    ((ExpertCommandActivity.CommandActions) clickHandler).activity.onBackPressed();
                }
                break;
            }
            // Id 2 comes from mboundView3 and passes the activity to the static openRecordsFor.
            case 2: {
                ActivityExpertCommandVM.Callback clickHandler = mClickHandler;
                if (clickHandler != null) {
                    ExpertCommandActivity.openRecordsFor(((ExpertCommandActivity.CommandActions) clickHandler).activity);
                }
                break;
            }
            // Id 3 comes from mboundView4. It calls the Callback method directly without a cast
            // and passes the current mVm, which may be null.
            case 3: {
                ActivityExpertCommandVM vm = mVm;
                ActivityExpertCommandVM.Callback clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.chooseHeadSource(vm);
                }
                break;
            }
            // Ids 4, 6, 7, 10, 11 and 12 each call showEditDialog with an integer, a target text
            // view from activity.binding and a hint string. Name, nation and address share 281,
            // the id number uses 290, the phone 288 and the email 289.
            case 4: {
                ActivityExpertCommandVM.Callback clickHandler = mClickHandler;
                if (clickHandler != null) {
                    ExpertCommandActivity activity = ((ExpertCommandActivity.CommandActions) clickHandler).activity;
                    activity.showEditDialog(281, activity.binding.nameText, R.string.expert_apply_name_hint);
                }
                break;
            }
            // Id 5 comes from mboundView7 and opens the sex picker aimed at genderText.
            case 5: {
                ActivityExpertCommandVM.Callback clickHandler = mClickHandler;
                if (clickHandler != null) {
                    ExpertCommandActivity activity = ((ExpertCommandActivity.CommandActions) clickHandler).activity;
                    activity.showSexPicker(activity.binding.genderText);
                }
                break;
            }
            case 6: {
                ActivityExpertCommandVM.Callback clickHandler = mClickHandler;
                if (clickHandler != null) {
                    ExpertCommandActivity activity = ((ExpertCommandActivity.CommandActions) clickHandler).activity;
                    activity.showEditDialog(281, activity.binding.nationText, R.string.expert_apply_nation_hint);
                }
                break;
            }
            case 7: {
                ActivityExpertCommandVM.Callback clickHandler = mClickHandler;
                if (clickHandler != null) {
                    ExpertCommandActivity activity = ((ExpertCommandActivity.CommandActions) clickHandler).activity;
                    activity.showEditDialog(290, activity.binding.idNumberText, R.string.expert_apply_id_number_hint);
                }
                break;
            }
            // Id 8 comes from mboundView13 and opens the date picker aimed at birthdayText.
            case 8: {
                ActivityExpertCommandVM.Callback clickHandler = mClickHandler;
                if (clickHandler != null) {
                    ExpertCommandActivity activity = ((ExpertCommandActivity.CommandActions) clickHandler).activity;
                    activity.showDatePicker(activity.binding.birthdayText);
                }
                break;
            }
            // Id 9 comes from mboundView15 and passes the current mVm, possibly null, to
            // chooseCity without a cast.
            case 9: {
                ActivityExpertCommandVM vm = mVm;
                ActivityExpertCommandVM.Callback clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.chooseCity(vm);
                }
                break;
            }
            case 10: {
                ActivityExpertCommandVM.Callback clickHandler = mClickHandler;
                if (clickHandler != null) {
                    ExpertCommandActivity activity = ((ExpertCommandActivity.CommandActions) clickHandler).activity;
                    activity.showEditDialog(281, activity.binding.addressText, R.string.expert_apply_address_hint);
                }
                break;
            }
            case 11: {
                ActivityExpertCommandVM.Callback clickHandler = mClickHandler;
                if (clickHandler != null) {
                    ExpertCommandActivity activity = ((ExpertCommandActivity.CommandActions) clickHandler).activity;
                    activity.showEditDialog(288, activity.binding.phoneText, R.string.expert_apply_phone_hint);
                }
                break;
            }
            case 12: {
                ActivityExpertCommandVM.Callback clickHandler = mClickHandler;
                if (clickHandler != null) {
                    ExpertCommandActivity activity = ((ExpertCommandActivity.CommandActions) clickHandler).activity;
                    activity.showEditDialog(289, activity.binding.emailText, R.string.expert_apply_email_hint);
                }
                break;
            }
            // Id 13 comes from submitButton. It checks the activity's own viewModel, not this
            // binding's mVm.
            case 13: {
                ActivityExpertCommandVM.Callback clickHandler = mClickHandler;
                if (clickHandler != null) {
                    ExpertCommandActivity activity = ((ExpertCommandActivity.CommandActions) clickHandler).activity;
                    // the first empty field shows its hint; only a complete form is submitted
                    boolean complete = false;
                    // The checks run in this fixed order. For example, with the head image and
                    // name filled but gender blank, only the gender hint is toasted and the seven
                    // later fields are not checked.
                    if (activity.isBlank(activity.viewModel.headImageId.get())) {
                        activity.showToast(activity.getString(R.string.expert_apply_head_icon_hint));
                    } else if (activity.isBlank(activity.viewModel.name.get())) {
                        activity.showToast(activity.getString(R.string.expert_apply_name_hint));
                    } else if (activity.isBlank(activity.viewModel.gender.get())) {
                        activity.showToast(activity.getString(R.string.expert_apply_gender_hint));
                    } else if (activity.isBlank(activity.viewModel.nation.get())) {
                        activity.showToast(activity.getString(R.string.expert_apply_nation_hint));
                    } else if (activity.isBlank(activity.viewModel.idCard.get())) {
                        activity.showToast(activity.getString(R.string.expert_apply_id_number_hint));
                    } else if (activity.isBlank(activity.viewModel.birthday.get())) {
                        activity.showToast(activity.getString(R.string.expert_apply_birthday_hint));
                    } else if (activity.isBlank(activity.viewModel.birthPlace.get())) {
                        activity.showToast(activity.getString(R.string.expert_apply_birth_place_hint));
                    } else if (activity.isBlank(activity.viewModel.homePlace.get())) {
                        activity.showToast(activity.getString(R.string.expert_apply_address_hint));
                    } else if (activity.isBlank(activity.viewModel.phone.get())) {
                        activity.showToast(activity.getString(R.string.expert_apply_phone_hint));
                    } else if (activity.isBlank(activity.viewModel.email.get())) {
                        activity.showToast(activity.getString(R.string.expert_apply_email_hint));
                    } else {
                        complete = true;
                    }
                    if (complete) {
                        // Reached only when all ten checked values pass isBlank as non-blank.
                        activity.submitInfo();
                    }
                }
                break;
            }
            // An unknown id is ignored.
            default:
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.homePlace
        flag 2 (0x4L): vm.email
        flag 3 (0x8L): vm.idCard
        flag 4 (0x10L): vm.nation
        flag 5 (0x20L): vm.phone
        flag 6 (0x40L): vm.birthPlace
        flag 7 (0x80L): vm.name
        flag 8 (0x100L): vm.genderText
        flag 9 (0x200L): vm.title
        flag 10 (0x400L): vm.birthday
        flag 11 (0x800L): clickHandler
        flag 12 (0x1000L): all bindings (set by invalidateAll)
    flag mapping end*/
}
