/*
 * Binds a member profile screen: it reads sixteen LiveData values from a MemberMeVm into text
 * views and images, and sends two clicks to a handler. Pending work is kept as bits in
 * mDirtyFlags. Setters, onFieldChange and invalidateAll set bits under the object lock and request
 * a rebind, and executeBindings takes and clears the bits, then rereads and applies only the
 * fields whose bits are set. Bits 0x1 to 0x8000 stand for the sixteen observed LiveData slots,
 * 0x10000 for the view model, 0x20000 for the handler and 0x40000 for a full rebind. Clicks return
 * through onItemClick by position: one saves the scroll content as a JPEG on external storage, the
 * other opens the VIP page.
 */
package com.calvera.membership.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.base.tools.AppUtils;
import app.ui.click.PositionClickListener;
import membership.ui.member.me.actions.MemberVipNavigator;

import com.calvera.membership.R;
import com.calvera.membership.ui.member.me.MemberMeFragment;
import com.calvera.membership.ui.member.me.MemberMeVm;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Implements PositionCallback so that both PositionClickListener instances report clicks to
 * onItemClick with their fixed position numbers.
 */
public class MemberFragmentMeBindingImpl extends MemberFragmentMeBinding implements PositionClickListener.PositionCallback {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five views that have ids but no binding expressions to slots 18 to 22 of the bindings
     * array, so mapBindings can place them; the constructor passes them to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.member_scroll, 18);
        sViewsWithIds.put(R.id.member_container, 19);
        sViewsWithIds.put(R.id.member_me_head, 20);
        sViewsWithIds.put(R.id.member_me_info, 21);
        sViewsWithIds.put(R.id.img_show, 22);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Shows the certificate title, not a member number; executeBindings decides what each view
     * shows, so go by that method rather than by these field names.
     */
    @NonNull
    public final android.widget.TextView memberNoText;
    /**
     * Shows the unit name.
     */
    @NonNull
    public final android.widget.TextView accountText;
    /**
     * Shows the join date.
     */
    @NonNull
    public final android.widget.TextView levelText;
    /**
     * Shows the political value.
     */
    @NonNull
    public final android.widget.TextView expireText;
    /**
     * Shows the validity value.
     */
    @NonNull
    public final android.widget.TextView birthdayText;
    /**
     * Clickable view that runs mCallback2 and is visible only while the vip LiveData holds true.
     */
    @NonNull
    public final android.widget.TextView certLayout;
    /**
     * Shows the member number formatted through a string resource.
     */
    @NonNull
    public final android.widget.TextView infoNoText;
    /**
     * Gets the avatar URL through AppUtils.loadRectImage.
     */
    @NonNull
    public final android.widget.ImageView avatarImage;
    /**
     * Shows the member name.
     */
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Shows the gender value.
     */
    @NonNull
    public final android.widget.TextView companyText;
    /**
     * Shows the birthday value.
     */
    @NonNull
    public final android.widget.TextView addressText;
    /**
     * Shows the nation value.
     */
    @NonNull
    public final android.widget.TextView idText;
    /**
     * Shows the ID number.
     */
    @NonNull
    public final android.widget.TextView statusText;
    /**
     * Shows the administrative office value.
     */
    @NonNull
    public final android.widget.TextView phoneText;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Attached to certLayout and reports position 2, which opens the VIP page; mCallback3 reports
     * position 1 for the save button.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree into a 23-slot array, slots 0 to 22, and uses both the
     * tagged views and sViewsWithIds.
     */
    public MemberFragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private MemberFragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed here is the count of local observable slots and matches the slot numbers 0
        // to 15 used with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 16
                , (android.widget.ImageView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[18]
        );
        // Slots 0 to 13 and 17 hold the views that have binding expressions; each tag is cleared
        // after its view is taken from the array.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memberNoText = (android.widget.TextView) bindings[1];
        this.memberNoText.setTag(null);
        this.accountText = (android.widget.TextView) bindings[10];
        this.accountText.setTag(null);
        this.levelText = (android.widget.TextView) bindings[11];
        this.levelText.setTag(null);
        this.expireText = (android.widget.TextView) bindings[12];
        this.expireText.setTag(null);
        this.birthdayText = (android.widget.TextView) bindings[13];
        this.birthdayText.setTag(null);
        this.certLayout = (android.widget.TextView) bindings[17];
        this.certLayout.setTag(null);
        this.infoNoText = (android.widget.TextView) bindings[2];
        this.infoNoText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.companyText = (android.widget.TextView) bindings[5];
        this.companyText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[6];
        this.addressText.setTag(null);
        this.idText = (android.widget.TextView) bindings[7];
        this.idText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[8];
        this.statusText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[9];
        this.phoneText.setTag(null);
        // These three views are superclass fields taken from the array above; their tags are
        // cleared the same way.
        saveImageButton.setTag(null);
        sealImageView.setTag(null);
        waterMarkImageView.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        // The position numbers fixed here decide which branch of onItemClick a click runs.
        mCallback2 = new PositionClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches the click listeners and
        // reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR loses nothing, because every test in
                // executeBindings includes 0x40000, so this bit alone makes everything rebind.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 the field starts with before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 3 are the binding ids of the vm and handler variables; any other id returns false
        // so the caller knows this binding has no such variable.
        if (17 == variableId) {
            setVm((com.calvera.membership.ui.member.me.MemberMeVm) variable);
        }
        else if (3 == variableId) {
            setHandler((com.calvera.membership.ui.member.me.MemberMeVm.MemberMeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvera.membership.ui.member.me.MemberMeVm Vm) {
        // Stores the model first, then sets bit 0x10000, which appears in every field mask, so the
        // next pass rereads and re-registers all sixteen LiveData fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.calvera.membership.ui.member.me.MemberMeVm.MemberMeHandler Handler) {
        // Bit 0x20000 is in no mask in executeBindings, so a new handler redraws nothing;
        // onItemClick reads mHandler only when a click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true marks the
        // binding dirty so a rebind follows, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdministrativeOffice(fieldId);
            case 1 :
                return onChangeVmVip(fieldId);
            case 2 :
                return onChangeVmSealImage(fieldId);
            case 3 :
                return onChangeVmUnitName(fieldId);
            case 4 :
                return onChangeVmJoinDate(fieldId);
            case 5 :
                return onChangeVmPolitical(fieldId);
            case 6 :
                return onChangeVmNation(fieldId);
            case 7 :
                return onChangeVmAvatarUrl(fieldId);
            case 8 :
                return onChangeVmMemberName(fieldId);
            case 9 :
                return onChangeVmMemberNumber(fieldId);
            case 10 :
                return onChangeVmValidity(fieldId);
            case 11 :
                return onChangeVmGender(fieldId);
            case 12 :
                return onChangeVmWaterMarkImage(fieldId);
            case 13 :
                return onChangeVmIdNumber(fieldId);
            case 14 :
                return onChangeVmCertificateTitle(fieldId);
            case 15 :
                return onChangeVmBirthday(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed; each onChangeVm method sets just its own
     * slot bit, 1 shifted left by the slot number.
     */
    public final boolean onChangeVmAdministrativeOffice(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmVip(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmSealImage(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmUnitName(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmJoinDate(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmPolitical(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmNation(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Example: a new avatar URL arrives in slot 7, sets 0x80, and in the next pass only the tests
     * that include 0x80, the read block and the image load, run again.
     */
    public final boolean onChangeVmAvatarUrl(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmMemberName(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmMemberNumber(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmValidity(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmGender(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmWaterMarkImage(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmIdNumber(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmCertificateTitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmBirthday(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once per pass; with a null model every value stays null or its
        // default, so texts are cleared and the VIP view, seal and watermark are hidden.
        MemberMeVm vm = mVm;
        String vmAdministrativeOfficeGetValue = null;
        int vmVipGetValueConvertGone = 0;
        String vmSealImageGetValue = null;
        int vmSealImageGetValueConvertGone = 0;
        String vmUnitNameGetValue = null;
        String vmJoinDateGetValue = null;
        String vmPoliticalGetValue = null;
        String vmNationGetValue = null;
        String vmAvatarUrlGetValue = null;
        String vmMemberNameGetValue = null;
        String vmMemberNumberGetValueString = null;
        String vmValidityGetValue = null;
        String vmGenderGetValue = null;
        String vmWaterMarkImageGetValue = null;
        int vmWaterMarkImageGetValueConvertGone = 0;
        String vmIdNumberGetValue = null;
        String vmCertificateTitleGetValue = null;
        String vmBirthdayGetValue = null;

        // 0x5ffff covers all sixteen slot bits plus the model and full-rebind bits but not the
        // handler bit, so a rebind caused only by the handler reads nothing.
        if ((dirtyFlags & 0x5ffffL) != 0) {

            // Each field mask is its slot bit plus 0x10000 plus 0x40000; for example, a new model
            // sets 0x10000, which matches all sixteen blocks.
            if ((dirtyFlags & 0x50001L) != 0) {
                    LiveData<String> vmAdministrativeOffice = null;
                    if (vm != null) {
                        // read vm.administrativeOffice
                        vmAdministrativeOffice = vm.administrativeOffice;
                    }
                    // Observes this LiveData in slot 0 and replaces the one observed there before;
                    // a null argument only drops the old observer.
                    updateLiveDataRegistration(0, vmAdministrativeOffice);

                    if (vmAdministrativeOffice != null) {
                        // read vm.administrativeOffice.getValue()
                        vmAdministrativeOfficeGetValue = vmAdministrativeOffice.getValue();
                    }
            }
            if ((dirtyFlags & 0x50002L) != 0) {
                    LiveData<Boolean> vmVip = null;
                    if (vm != null) {
                        // read vm.vip
                        vmVip = vm.vip;
                    }
                    updateLiveDataRegistration(1, vmVip);

                    // read vm.vip.getValue()
                    boolean vmVipGetValueUnbox = ViewDataBinding.safeUnbox(vmVip != null ? vmVip.getValue() : null);
                if((dirtyFlags & 0x50002L) != 0) {
                    if(vmVipGetValueUnbox) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read vm.vip.getValue() ? View.VISIBLE : View.GONE
                    vmVipGetValueConvertGone = ((vmVipGetValueUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x50004L) != 0) {
                    LiveData<String> vmSealImage = null;
                    if (vm != null) {
                        // read vm.sealImage
                        vmSealImage = vm.sealImage;
                    }
                    updateLiveDataRegistration(2, vmSealImage);

                    if (vmSealImage != null) {
                        // read vm.sealImage.getValue()
                        vmSealImageGetValue = vmSealImage.getValue();
                    }

                    // read vm.sealImage.getValue() == null
                    boolean vmSealImageGetValueNull = (vmSealImageGetValue) == (null);
                if((dirtyFlags & 0x50004L) != 0) {
                    if(vmSealImageGetValueNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read vm.sealImage.getValue() == null ? View.GONE : View.VISIBLE
                    vmSealImageGetValueConvertGone = ((vmSealImageGetValueNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x50008L) != 0) {
                    LiveData<String> vmUnitName = null;
                    if (vm != null) {
                        // read vm.unitName
                        vmUnitName = vm.unitName;
                    }
                    updateLiveDataRegistration(3, vmUnitName);

                    if (vmUnitName != null) {
                        // read vm.unitName.getValue()
                        vmUnitNameGetValue = vmUnitName.getValue();
                    }
            }
            if ((dirtyFlags & 0x50010L) != 0) {
                    LiveData<String> vmJoinDate = null;
                    if (vm != null) {
                        // read vm.joinDate
                        vmJoinDate = vm.joinDate;
                    }
                    updateLiveDataRegistration(4, vmJoinDate);

                    if (vmJoinDate != null) {
                        // read vm.joinDate.getValue()
                        vmJoinDateGetValue = vmJoinDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x50020L) != 0) {
                    LiveData<String> vmPolitical = null;
                    if (vm != null) {
                        // read vm.political
                        vmPolitical = vm.political;
                    }
                    updateLiveDataRegistration(5, vmPolitical);

                    if (vmPolitical != null) {
                        // read vm.political.getValue()
                        vmPoliticalGetValue = vmPolitical.getValue();
                    }
            }
            if ((dirtyFlags & 0x50040L) != 0) {
                    LiveData<String> vmNation = null;
                    if (vm != null) {
                        // read vm.nation
                        vmNation = vm.nation;
                    }
                    updateLiveDataRegistration(6, vmNation);

                    if (vmNation != null) {
                        // read vm.nation.getValue()
                        vmNationGetValue = vmNation.getValue();
                    }
            }
            if ((dirtyFlags & 0x50080L) != 0) {
                    LiveData<String> vmAvatarUrl = null;
                    if (vm != null) {
                        // read vm.avatarUrl
                        vmAvatarUrl = vm.avatarUrl;
                    }
                    updateLiveDataRegistration(7, vmAvatarUrl);

                    if (vmAvatarUrl != null) {
                        // read vm.avatarUrl.getValue()
                        vmAvatarUrlGetValue = vmAvatarUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x50100L) != 0) {
                    LiveData<String> vmMemberName = null;
                    if (vm != null) {
                        // read vm.memberName
                        vmMemberName = vm.memberName;
                    }
                    updateLiveDataRegistration(8, vmMemberName);

                    if (vmMemberName != null) {
                        // read vm.memberName.getValue()
                        vmMemberNameGetValue = vmMemberName.getValue();
                    }
            }
            if ((dirtyFlags & 0x50200L) != 0) {
                    LiveData<String> vmMemberNumber = null;
                    String vmMemberNumberGetValue = null;
                    if (vm != null) {
                        // read vm.memberNumber
                        vmMemberNumber = vm.memberNumber;
                    }
                    updateLiveDataRegistration(9, vmMemberNumber);

                    if (vmMemberNumber != null) {
                        // read vm.memberNumber.getValue()
                        vmMemberNumberGetValue = vmMemberNumber.getValue();
                    }

                    // Formatted through infoNoText's resources with the member number as the
                    // argument, and done even when that number is null.
                    vmMemberNumberGetValueString = infoNoText.getResources().getString(R.string.member_list_me_info_no, vmMemberNumberGetValue);
            }
            if ((dirtyFlags & 0x50400L) != 0) {
                    LiveData<String> vmValidity = null;
                    if (vm != null) {
                        // read vm.validity
                        vmValidity = vm.validity;
                    }
                    updateLiveDataRegistration(10, vmValidity);

                    if (vmValidity != null) {
                        // read vm.validity.getValue()
                        vmValidityGetValue = vmValidity.getValue();
                    }
            }
            if ((dirtyFlags & 0x50800L) != 0) {
                    LiveData<String> vmGender = null;
                    if (vm != null) {
                        // read vm.gender
                        vmGender = vm.gender;
                    }
                    updateLiveDataRegistration(11, vmGender);

                    if (vmGender != null) {
                        // read vm.gender.getValue()
                        vmGenderGetValue = vmGender.getValue();
                    }
            }
            if ((dirtyFlags & 0x51000L) != 0) {
                    LiveData<String> vmWaterMarkImage = null;
                    if (vm != null) {
                        // read vm.waterMarkImage
                        vmWaterMarkImage = vm.waterMarkImage;
                    }
                    updateLiveDataRegistration(12, vmWaterMarkImage);

                    if (vmWaterMarkImage != null) {
                        // read vm.waterMarkImage.getValue()
                        vmWaterMarkImageGetValue = vmWaterMarkImage.getValue();
                    }

                    // read vm.waterMarkImage.getValue() == null
                    boolean vmWaterMarkImageGetValueNull = (vmWaterMarkImageGetValue) == (null);
                if((dirtyFlags & 0x51000L) != 0) {
                    if(vmWaterMarkImageGetValueNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read vm.waterMarkImage.getValue() == null ? View.GONE : View.VISIBLE
                    vmWaterMarkImageGetValueConvertGone = ((vmWaterMarkImageGetValueNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x52000L) != 0) {
                    LiveData<String> vmIdNumber = null;
                    if (vm != null) {
                        // read vm.idNumber
                        vmIdNumber = vm.idNumber;
                    }
                    updateLiveDataRegistration(13, vmIdNumber);

                    if (vmIdNumber != null) {
                        // read vm.idNumber.getValue()
                        vmIdNumberGetValue = vmIdNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x54000L) != 0) {
                    LiveData<String> vmCertificateTitle = null;
                    if (vm != null) {
                        // read vm.certificateTitle
                        vmCertificateTitle = vm.certificateTitle;
                    }
                    updateLiveDataRegistration(14, vmCertificateTitle);

                    if (vmCertificateTitle != null) {
                        // read vm.certificateTitle.getValue()
                        vmCertificateTitleGetValue = vmCertificateTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x58000L) != 0) {
                    LiveData<String> vmBirthday = null;
                    if (vm != null) {
                        // read vm.birthday
                        vmBirthday = vm.birthday;
                    }
                    updateLiveDataRegistration(15, vmBirthday);

                    if (vmBirthday != null) {
                        // read vm.birthday.getValue()
                        vmBirthdayGetValue = vmBirthday.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x54000L) != 0) {
            // The apply phase writes each view only when its mask matched; the values a view
            // receives follow the pairing in each line, not the view names.
            TextViewBindingAdapter.setText(this.memberNoText, vmCertificateTitleGetValue);
        }
        if ((dirtyFlags & 0x50008L) != 0) {
            TextViewBindingAdapter.setText(this.accountText, vmUnitNameGetValue);
        }
        if ((dirtyFlags & 0x50010L) != 0) {
            TextViewBindingAdapter.setText(this.levelText, vmJoinDateGetValue);
        }
        if ((dirtyFlags & 0x50020L) != 0) {
            TextViewBindingAdapter.setText(this.expireText, vmPoliticalGetValue);
        }
        if ((dirtyFlags & 0x50400L) != 0) {
            TextViewBindingAdapter.setText(this.birthdayText, vmValidityGetValue);
        }
        // Listeners are attached only on a full rebind, which means once after construction or
        // after invalidateAll.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.certLayout.setOnClickListener(mCallback2);
            this.saveImageButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x50002L) != 0) {
            // VISIBLE when vip is true, GONE otherwise, including when it is null.
            this.certLayout.setVisibility(vmVipGetValueConvertGone);
        }
        if ((dirtyFlags & 0x50200L) != 0) {
            TextViewBindingAdapter.setText(this.infoNoText, vmMemberNumberGetValueString);
        }
        if ((dirtyFlags & 0x50080L) != 0) {
            // The URL is passed even when it is null; what AppUtils.loadRectImage does with null
            // is up to that method.
            AppUtils.loadRectImage(this.avatarImage, vmAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0x50100L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, vmMemberNameGetValue);
        }
        if ((dirtyFlags & 0x50800L) != 0) {
            TextViewBindingAdapter.setText(this.companyText, vmGenderGetValue);
        }
        if ((dirtyFlags & 0x58000L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, vmBirthdayGetValue);
        }
        if ((dirtyFlags & 0x50040L) != 0) {
            TextViewBindingAdapter.setText(this.idText, vmNationGetValue);
        }
        if ((dirtyFlags & 0x52000L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, vmIdNumberGetValue);
        }
        if ((dirtyFlags & 0x50001L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, vmAdministrativeOfficeGetValue);
        }
        if ((dirtyFlags & 0x50004L) != 0) {
            AppUtils.loadRectImage(this.sealImageView, vmSealImageGetValue);
            // Visibility is set after the load, from the same pass's null check on the seal URL.
            this.sealImageView.setVisibility(vmSealImageGetValueConvertGone);
        }
        if ((dirtyFlags & 0x51000L) != 0) {
            AppUtils.loadRectImage(this.waterMarkImageView, vmWaterMarkImageGetValue);
            // Same rule as the seal: a null watermark URL gives GONE.
            this.waterMarkImageView.setVisibility(vmWaterMarkImageGetValueConvertGone);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Position 1 comes from mCallback3 on the save button, position 2 from mCallback2 on
        // certLayout; other positions do nothing.
        switch(position) {
            case 1: {
                MemberMeVm vm = mVm;
                MemberMeVm.MemberMeHandler handler = mHandler;
                if (handler != null) {
                    // The handler set through setHandler must be a MemberVipNavigator, or this
                    // cast throws ClassCastException.
                    MemberVipNavigator handlerImpl = (MemberVipNavigator) handler;
                    Context context = handlerImpl.fragment.getContext();
                    // Gets the scroll view from the binding that belongs to the handler's
                    // fragment, which must already have a view and context.
                    NestedScrollView scrollView = ((MemberFragmentMeBinding) MemberMeFragment.getBinding(handlerImpl.fragment)).memberScroll;
                    // Requires mVm to be set and its branch member to carry both a branch and a
                    // second member, because their names build the folder and file names.
                    String branchName = vm.getBranchMember().getMemberBranch().getName();
                    String memberName = vm.getBranchMember().getSecondMember().getName();
                    // capture the whole scroll content, not only the visible part
                    int contentHeight = 0;
                    for (int index = 0; index < scrollView.getChildCount(); index++) {
                        // Example: one child 2400 pixels tall inside a scroll view 1200 pixels
                        // tall gives a 2400-pixel-high bitmap.
                        contentHeight += scrollView.getChildAt(index).getHeight();
                    }
                    // RGB_565 uses two bytes per pixel and has no alpha; 1080 by 2400 pixels needs
                    // about 5.2 million bytes.
                    Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), contentHeight, Bitmap.Config.RGB_565);
                    // Drawing the view onto a canvas backed by the bitmap renders the content into
                    // it.
                    scrollView.draw(new Canvas(bitmap));
                    // The folder sits directly under the external storage root, named after the
                    // branch followed by a fixed suffix.
                    File pictureDir = new File(Environment.getExternalStorageDirectory(),
                            branchName + "\u7535\u5b50\u4f1a\u5458\u8bc1");
                    if (!pictureDir.exists()) {
                        // mkdir creates only the last level of the path, so the storage root must
                        // already exist.
                        pictureDir.mkdir();
                    }
                    // TextUtils.isEmpty is true for both null and empty, so a missing name falls
                    // back to the current time in milliseconds; saving again for the same member
                    // writes to the same file name.
                    String fileName = (TextUtils.isEmpty(memberName)
                            ? "" + System.currentTimeMillis() : memberName) + ".jpg";
                    File pictureFile = new File(pictureDir, fileName);
                    try {
                        FileOutputStream stream = new FileOutputStream(pictureFile);
                        // Quality 100 is the highest JPEG quality setting.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                        stream.close();
                        // The toast is shown only after the write succeeds; on failure the
                        // exception is printed and the method goes on to the MediaStore step.
                        Toast.makeText(context, "\u56fe\u7247\u5df2\u4fdd\u5b58\u81f3\u76f8\u518c", Toast.LENGTH_LONG).show();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        // Passes the saved file to MediaStore by path with the file name as title;
                        // if the file cannot be found, the error is printed and scanning still
                        // follows.
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), pictureFile.getAbsolutePath(), fileName, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // make the saved picture visible in the gallery
                    if (Build.VERSION.SDK_INT >= 19) {
                        // From API 19, MediaScannerConnection scans the single path, with no MIME
                        // types and no completion callback.
                        MediaScannerConnection.scanFile(context, new String[]{pictureFile.getAbsolutePath()}, null, null);
                    } else {
                        Intent intent;
                        // A directory path sends a media-mounted broadcast to the media provider's
                        // scanner receiver for the whole storage root; a regular file gets a
                        // single-file scan request.
                        if (pictureFile.isDirectory()) {
                            intent = new Intent("android.intent.action.MEDIA_MOUNTED");
                            intent.setClassName("com.android.providers.media",
                                    "com.android.providers.media.MediaScannerReceiver");
                            intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
                        } else {
                            intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            intent.setData(Uri.fromFile(pictureFile));
                        }
                        context.sendBroadcast(intent);
                    }
                }
                break;
            }
            case 2: {
                // Needs only the handler; the model is not read for this position.
                MemberMeVm.MemberMeHandler handler = mHandler;
                if (handler != null) {
                    ((MemberVipNavigator) handler).openVip();
                }
                break;
            }
        }
    }
}
