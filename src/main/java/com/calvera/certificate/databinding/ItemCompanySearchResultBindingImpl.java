/*
 * Binds a search-result row to an ItemCompanySearchResultVM. Four observable fields each feed one
 * view: expert picks titleText's text and background, companyName fills badgeText, companyAddress
 * fills levelText, and badge shows or hides subtitleText. Each observable has its own registration
 * slot and dirty bit, and executeBindings tests a separate mask per view. A change to one field
 * therefore rewrites only its view, while a new vm or bit 0x40 rewrites all of them. A click on
 * the root LinearLayout calls the handler's onResultClick with the current view model.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listener.IndexClickListener;

import com.calvera.certificate.R;

public class ItemCompanySearchResultBindingImpl extends ItemCompanySearchResultBinding implements IndexClickListener.IndexClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public ItemCompanySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All five views carry binding tags, so the five slots of the bindings array hold the root
        // at 0 and the four TextViews at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCompanySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five observable slots: 0 vm, 1 expert, 2 companyName, 3 companyAddress, 4
        // badge. The array indexes do not follow field order: badgeText is 4, levelText 1,
        // subtitleText 3 and titleText 2.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.badgeText.setTag(null);
        this.levelText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is pending after this; every per-view mask (0x43, 0x45, 0x49,
                // 0x51) contains it, so the next pass reads all four fields and attaches the
                // listener.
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
        // variable ids: 17 = vm, 3 = handler
        if (17 == variableId) {
            setVm((com.calvera.demonstration.vm.ItemCompanySearchResultVM) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.demonstration.vm.ItemCompanySearchResultVM.CompanySearchResultCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.demonstration.vm.ItemCompanySearchResultVM vm) {
        // Points slot 0 at the new view model; the four field slots are re-pointed during
        // executeBindings because bit 0x1 is in each of their masks.
        updateRegistration(0, vm);
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.calvera.demonstration.vm.ItemCompanySearchResultVM.CompanySearchResultCallback handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x20 lies outside mask 0x5f and every per-view mask, so a new handler rewrites
            // no view; onResultClick is reached through this.handler at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; each case sets one
        // bit, from 0x1 through 0x10, in slot order.
        switch (localFieldId) {
            case 0 :
                return onChangeVm(fieldId);
            case 1 :
                return onChangeExpert(fieldId);
            case 2 :
                return onChangeLevel(fieldId);
            case 3 :
                return onChangeTitle(fieldId);
            case 4 :
                return onChangeBadge(fieldId);
        }
        return false;
    }
    public final boolean onChangeVm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExpert(int fieldId) {
        // As in the other change handlers, only field id 0, which ObservableBoolean and
        // ObservableField report from set, marks the flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLevel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBadge(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock keeps changes made during this pass for a later
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmExpert = null;
        com.calvera.demonstration.vm.ItemCompanySearchResultVM vm = this.vm;
        androidx.databinding.ObservableBoolean vmBadge = null;
        java.lang.String vmExpertGetExpertText = null;
        androidx.databinding.ObservableField<java.lang.String> vmCompanyType = null;
        java.lang.String vmCompanyTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCompanyAddress = null;
        java.lang.String vmCompanyAddressGet = null;
        boolean vmBadgeGet = false;
        boolean vmExpertGet = false;
        int vmBadgeGetVisibility = 0;
        android.graphics.drawable.Drawable vmExpertGetExpertBackground = null;

        // 0x5f is every bit except the handler's 0x20; when only 0x20 is set, no value is read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Mask 0x43 is vm, expert and 0x40; for example, an expert change sets 0x2, which
            // matches 0x43 but none of 0x45, 0x49 or 0x51, so only titleText is rewritten.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (vm != null) {
                        // read vm.expert
                        vmExpert = vm.expert;
                    }
                    // Called even with a null expert field, so a replaced vm's old field is
                    // unregistered from slot 1; the same holds for slots 2 to 4 below.
                    updateRegistration(1, vmExpert);


                    // A null vm or expert field leaves vmExpertGet false, so the second string and
                    // the second drawable of each choice are used.
                    if (vmExpert != null) {
                        // read vm.expert.get()
                        vmExpertGet = vmExpert.get();
                    }


                    if((dirtyFlags & 0x43L) != 0) {
                        if(vmExpertGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }



                            // read vm.expert.get() ? @string/expert_vip : @string/expert_normal
                            vmExpertGetExpertText = ((vmExpertGet) ? (titleText.getResources().getString(R.string.expert_vip)) : (titleText.getResources().getString(R.string.expert_normal)));


                            // read vm.expert.get() ? @drawable/demonstration_tv_bg_orange_corner : @drawable/demonstration_tv_bg_grey_corner
                            vmExpertGetExpertBackground = ((vmExpertGet) ? (getDrawableFromResource(titleText, R.drawable.demonstration_tv_bg_orange_corner)) : (getDrawableFromResource(titleText, R.drawable.demonstration_tv_bg_grey_corner)));
            }
            // Mask 0x45 covers vm, the slot 2 field and bit 0x40.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (vm != null) {
                        // read vm.companyName
                        vmCompanyType = vm.companyName;
                    }
                    updateRegistration(2, vmCompanyType);


                    if (vmCompanyType != null) {
                        // read vm.companyName.get()
                        vmCompanyTypeGet = vmCompanyType.get();
                    }
            }
            // Mask 0x49 covers vm, companyAddress and bit 0x40.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.companyAddress
                        vmCompanyAddress = vm.companyAddress;
                    }
                    updateRegistration(3, vmCompanyAddress);


                    if (vmCompanyAddress != null) {
                        // read vm.companyAddress.get()
                        vmCompanyAddressGet = vmCompanyAddress.get();
                    }
            }
            // Mask 0x51 covers vm, badge and bit 0x40.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.badge
                        vmBadge = vm.badge;
                    }
                    updateRegistration(4, vmBadge);


                    // A null vm or badge field leaves vmBadgeGet false, which hides subtitleText
                    // with View.GONE so that it takes no layout space.
                    if (vmBadge != null) {
                        // read vm.badge.get()
                        vmBadgeGet = vmBadge.get();
                    }


                    if((dirtyFlags & 0x51L) != 0) {
                        if(vmBadgeGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read (vm.badge.get()) ? (View.VISIBLE) : (View.GONE)
                        vmBadgeGetVisibility = ((vmBadgeGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // write vm.companyName to views.badgeText
        if ((dirtyFlags & 0x45L) != 0) {

            // The text is null when vm or companyName is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, vmCompanyTypeGet);
        }
        // write vm.companyAddress to views.levelText
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, vmCompanyAddressGet);
        }
        // write vm.badge.get() ? View.VISIBLE : View.GONE to views.subtitleText
        if ((dirtyFlags & 0x51L) != 0) {

            this.subtitleText.setVisibility(vmBadgeGetVisibility);
        }
        // write the vm.expert.get() background and text to views.titleText
        if ((dirtyFlags & 0x43L) != 0) {

            // Background and text are set together under one mask because both come from the same
            // boolean.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, vmExpertGetExpertBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmExpertGetExpertText);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener goes on the root LinearLayout only when 0x40 is set, that is on the
            // first pass or after invalidateAll.
            this.mboundView0.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.calvera.demonstration.vm.ItemCompanySearchResultVM vm = this.vm;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.calvera.demonstration.vm.ItemCompanySearchResultVM.CompanySearchResultCallback handler = this.handler;



        handlerJavaLangObjectNull = (handler) != (null);
        // Clicks with no handler are dropped; vm is passed as read and may be null.
        if (handlerJavaLangObjectNull) {




            handler.onResultClick(vm);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.expert
        flag 2 (0x4L): vm.companyType
        flag 3 (0x8L): vm.companyAddress
        flag 4 (0x10L): vm.badge
        flag 5 (0x20L): handler
        flag 6 (0x40L): null
        flags 7, 8, 11, 12 (0x80L, 0x100L, 0x800L, 0x1000L): branches of vm.expert.get()
        flags 9, 10 (0x200L, 0x400L): vm.badge.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
