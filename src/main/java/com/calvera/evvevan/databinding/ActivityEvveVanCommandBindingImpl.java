/*
 * Binds an applicant-details form to an ActivityEvveVanCommandVM and an ExamStepListener handler.
 * The form has sixteen clickable rows and a submit text, and each row is a LinearLayout that wraps
 * an included ItemEvveVanCommandBinding. Sixteen ObservableField<String> values of the view model,
 * plus five of its own properties, are registered so that each change sets one bit in mDirtyFlags.
 * A later executeBindings pass consumes those bits and refreshes only the matching row texts and
 * row visibilities. Clicks go through PositionClickListener to onItemClick, which uses the
 * position to open an editor, picker, popup or country screen, to hand the model to the handler,
 * or to validate every required field and submit.
 */
package com.calvera.evvevan.databinding;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.popup.SexPopup;
import app.click.PositionClickListener;
import app.evvevan.CredentialTypeListener;
import app.evvevan.EducationSetter;
import app.core.examapply.listener.StudyStyleSelectCallback;
import app.core.examapply.listener.DegreeSelectCallback;
import app.core.examapply.listener.SchoolSystemSelectCallback;
import app.evvevan.SexOptionClickListener;
import app.exam.util.EvveVanUtils;
import app.common.dialog.EditPopup;
import app.binding.NonBlankFieldSetter;
import app.category.ExamCandidateType;
import app.callback2.ExamStepListener;

import com.calvera.evvevan.R;
import com.calvera.evvevan.ui.CountrySelectActivity;
import com.calvera.evvevan.ui.EvveVanCommandActivity;
import com.calvera.evvevan.vm.ActivityEvveVanCommandVM;

/**
 * Implements ItemClickCallback so that each PositionClickListener built in the constructor calls
 * back into onItemClick with its own fixed position.
 */
public class ActivityEvveVanCommandBindingImpl extends ActivityEvveVanCommandBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes 34 binding slots. Each row slot from 1 to 16 includes one
        // item_exam_apply_command layout whose binding lands 17 slots higher: row slot 1 goes to
        // slot 18, and row slot 16 goes to slot 33. The constructor reads these slots back from
        // the mapBindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, new String[] {"item_exam_apply_command"}, new int[] {18},
                new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(2, new String[] {"item_exam_apply_command"}, new int[] {19},
                new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(3, new String[] {"item_exam_apply_command"}, new int[] {20},
                new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(4, new String[] {"item_exam_apply_command"}, new int[] {21},
                new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(5, new String[] {"item_exam_apply_command"}, new int[] {22},
                new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(6, new String[] {"item_exam_apply_command"}, new int[] {23},
                new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(7, new String[] {"item_exam_apply_command"}, new int[] {24},
                new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(8, new String[] {"item_exam_apply_command"}, new int[] {25},
                new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(9, new String[] {"item_exam_apply_command"}, new int[] {26},
                new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(10, new String[] {"item_exam_apply_command"}, new int[] {27},
                new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(11, new String[] {"item_exam_apply_command"}, new int[] {28},
                new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(12, new String[] {"item_exam_apply_command"}, new int[] {29},
                new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(13, new String[] {"item_exam_apply_command"}, new int[] {30},
                new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(14, new String[] {"item_exam_apply_command"}, new int[] {31},
                new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(15, new String[] {"item_exam_apply_command"}, new int[] {32},
                new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(16, new String[] {"item_exam_apply_command"}, new int[] {33},
                new int[] {R.layout.item_exam_apply_command});
        // No view is looked up by plain id, because every view this class keeps comes from a
        // tagged slot or from an include.
        sViewsWithIds = null;
    }

    /**
     * Set of pending work, read and written under synchronized(this). Bit 0x1 is the view model
     * reference, and bits 0x2 through 0x10000 are its sixteen text fields in registration order 1
     * to 16. Bit 0x20000 is the handler, bits 0x40000 to 0x200000 are the model properties that
     * drive four row visibilities, and 0x400000 requests full setup. Starting at -1 sets every bit
     * until the constructor's invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    /**
     * Row containers, one per form entry. Each row's slot number in the binding array is also the
     * click position its listener reports to onItemClick.
     */
    @NonNull
    public final LinearLayout rowName;
    @NonNull
    public final LinearLayout rowGraduateDate;
    /**
     * Included item bindings. Each receives the title, required mark and current value for the row
     * that holds it.
     */
    @Nullable
    public final ItemEvveVanCommandBinding itemGraduateDate;
    @Nullable
    public final ItemEvveVanCommandBinding itemName;
    @NonNull
    public final LinearLayout rowSchool;
    @Nullable
    public final ItemEvveVanCommandBinding itemSchool;
    @NonNull
    public final LinearLayout rowStudyStyle;
    @Nullable
    public final ItemEvveVanCommandBinding itemStudyStyle;
    @NonNull
    public final LinearLayout rowDegree;
    @Nullable
    public final ItemEvveVanCommandBinding itemDegree;
    @NonNull
    public final LinearLayout rowSchoolSystem;
    @Nullable
    public final ItemEvveVanCommandBinding itemSchoolSystem;
    @NonNull
    public final LinearLayout rowGraduateNumber;
    @Nullable
    public final ItemEvveVanCommandBinding itemGraduateNumber;
    @NonNull
    public final LinearLayout rowCompany;
    @Nullable
    public final ItemEvveVanCommandBinding itemCompany;
    @NonNull
    public final LinearLayout rowGender;
    @Nullable
    public final ItemEvveVanCommandBinding itemGender;
    @NonNull
    public final LinearLayout rowBirthday;
    @Nullable
    public final ItemEvveVanCommandBinding itemBirthday;
    @NonNull
    public final LinearLayout rowCredentialType;
    @Nullable
    public final ItemEvveVanCommandBinding itemCredentialType;
    @NonNull
    public final LinearLayout rowCredentialNumber;
    @Nullable
    public final ItemEvveVanCommandBinding itemCredentialNumber;
    @NonNull
    public final LinearLayout rowCountry;
    @Nullable
    public final ItemEvveVanCommandBinding itemCountry;
    @NonNull
    public final LinearLayout rowPhone;
    @Nullable
    public final ItemEvveVanCommandBinding itemPhone;
    @NonNull
    public final LinearLayout rowEducation;
    @Nullable
    public final ItemEvveVanCommandBinding itemEducation;
    @NonNull
    public final LinearLayout rowMajor;
    @Nullable
    public final ItemEvveVanCommandBinding itemMajor;

    /**
     * Click listeners, each a PositionClickListener that carries one fixed position. They are
     * assigned once in the constructor and attached to their views during the setup part of
     * executeBindings.
     */
    @Nullable
    public final View.OnClickListener onMajorClick;
    @Nullable
    public final View.OnClickListener onSubmitClick;
    @Nullable
    public final View.OnClickListener onCredentialNumberClick;
    @Nullable
    public final View.OnClickListener onDegreeClick;
    @Nullable
    public final View.OnClickListener onGraduateDateClick;
    @Nullable
    public final View.OnClickListener onCountryClick;
    @Nullable
    public final View.OnClickListener onBirthdayClick;
    @Nullable
    public final View.OnClickListener onSchoolClick;
    @Nullable
    public final View.OnClickListener onPhoneClick;
    @Nullable
    public final View.OnClickListener onGraduateNumberClick;
    @Nullable
    public final View.OnClickListener onGenderClick;
    @Nullable
    public final View.OnClickListener onSchoolSystemClick;
    @Nullable
    public final View.OnClickListener onEducationClick;
    @Nullable
    public final View.OnClickListener onCredentialTypeClick;
    @Nullable
    public final View.OnClickListener onCompanyClick;
    @Nullable
    public final View.OnClickListener onStudyStyleClick;
    @Nullable
    public final View.OnClickListener onNameClick;

    /**
     * Collects the tagged views and included bindings under root into a 34-slot array, then hands
     * that array to the private constructor that fills the fields.
     */
    public ActivityEvveVanCommandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field: slot 0 is contentLayout, slots 1 to 16 are the rows, 17 is
     * actionText and 18 to 33 are the items. Rows pair with items as sIncludes lays out, for
     * example rowGraduateDate in slot 10 with itemGraduateDate in slot 27.
     */
    private ActivityEvveVanCommandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed to the superclass is the number of observable slots this binding uses: the
        // view model in slot 0 and its sixteen text fields in slots 1 to 16. These match the
        // localFieldId cases in onFieldChange.
        super(bindingComponent, root, 17
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views, since the binding now holds
        // direct references to them.
        this.contentLayout.setTag(null);
        this.actionText.setTag(null);
        this.rowName = (android.widget.LinearLayout) bindings[1];
        this.rowName.setTag(null);
        this.rowGraduateDate = (android.widget.LinearLayout) bindings[10];
        this.rowGraduateDate.setTag(null);
        this.itemGraduateDate = (ItemEvveVanCommandBinding) bindings[27];
        // setContainedBinding ties each included item to this binding, so the item's binding work
        // is driven from this outer binding.
        setContainedBinding(this.itemGraduateDate);
        this.itemName = (ItemEvveVanCommandBinding) bindings[18];
        setContainedBinding(this.itemName);
        this.rowSchool = (android.widget.LinearLayout) bindings[11];
        this.rowSchool.setTag(null);
        this.itemSchool = (ItemEvveVanCommandBinding) bindings[28];
        setContainedBinding(this.itemSchool);
        this.rowStudyStyle = (android.widget.LinearLayout) bindings[12];
        this.rowStudyStyle.setTag(null);
        this.itemStudyStyle = (ItemEvveVanCommandBinding) bindings[29];
        setContainedBinding(this.itemStudyStyle);
        this.rowDegree = (android.widget.LinearLayout) bindings[13];
        this.rowDegree.setTag(null);
        this.itemDegree = (ItemEvveVanCommandBinding) bindings[30];
        setContainedBinding(this.itemDegree);
        this.rowSchoolSystem = (android.widget.LinearLayout) bindings[14];
        this.rowSchoolSystem.setTag(null);
        this.itemSchoolSystem = (ItemEvveVanCommandBinding) bindings[31];
        setContainedBinding(this.itemSchoolSystem);
        this.rowGraduateNumber = (android.widget.LinearLayout) bindings[15];
        this.rowGraduateNumber.setTag(null);
        this.itemGraduateNumber = (ItemEvveVanCommandBinding) bindings[32];
        setContainedBinding(this.itemGraduateNumber);
        this.rowCompany = (android.widget.LinearLayout) bindings[16];
        this.rowCompany.setTag(null);
        this.itemCompany = (ItemEvveVanCommandBinding) bindings[33];
        setContainedBinding(this.itemCompany);
        this.rowGender = (android.widget.LinearLayout) bindings[2];
        this.rowGender.setTag(null);
        this.itemGender = (ItemEvveVanCommandBinding) bindings[19];
        setContainedBinding(this.itemGender);
        this.rowBirthday = (android.widget.LinearLayout) bindings[3];
        this.rowBirthday.setTag(null);
        this.itemBirthday = (ItemEvveVanCommandBinding) bindings[20];
        setContainedBinding(this.itemBirthday);
        this.rowCredentialType = (android.widget.LinearLayout) bindings[4];
        this.rowCredentialType.setTag(null);
        this.itemCredentialType = (ItemEvveVanCommandBinding) bindings[21];
        setContainedBinding(this.itemCredentialType);
        this.rowCredentialNumber = (android.widget.LinearLayout) bindings[5];
        this.rowCredentialNumber.setTag(null);
        this.itemCredentialNumber = (ItemEvveVanCommandBinding) bindings[22];
        setContainedBinding(this.itemCredentialNumber);
        this.rowCountry = (android.widget.LinearLayout) bindings[6];
        this.rowCountry.setTag(null);
        this.itemCountry = (ItemEvveVanCommandBinding) bindings[23];
        setContainedBinding(this.itemCountry);
        this.rowPhone = (android.widget.LinearLayout) bindings[7];
        this.rowPhone.setTag(null);
        this.itemPhone = (ItemEvveVanCommandBinding) bindings[24];
        setContainedBinding(this.itemPhone);
        this.rowEducation = (android.widget.LinearLayout) bindings[8];
        this.rowEducation.setTag(null);
        this.itemEducation = (ItemEvveVanCommandBinding) bindings[25];
        setContainedBinding(this.itemEducation);
        this.rowMajor = (android.widget.LinearLayout) bindings[9];
        this.rowMajor.setTag(null);
        this.itemMajor = (ItemEvveVanCommandBinding) bindings[26];
        setContainedBinding(this.itemMajor);
        // Tags the root view with this binding so the binding can later be recovered from the
        // view.
        setRootTag(root);
        // listeners
        this.onMajorClick = new PositionClickListener(this, 9);
        // Each position equals the binding slot of the view it is attached to. For example,
        // rowName in slot 1 gets position 1 and actionText in slot 17 gets position 17, which lets
        // onItemClick tell the sources apart.
        this.onSubmitClick = new PositionClickListener(this, 17);
        this.onCredentialNumberClick = new PositionClickListener(this, 5);
        this.onDegreeClick = new PositionClickListener(this, 13);
        this.onGraduateDateClick = new PositionClickListener(this, 10);
        this.onCountryClick = new PositionClickListener(this, 6);
        this.onBirthdayClick = new PositionClickListener(this, 3);
        this.onSchoolClick = new PositionClickListener(this, 11);
        this.onPhoneClick = new PositionClickListener(this, 7);
        this.onGraduateNumberClick = new PositionClickListener(this, 15);
        this.onGenderClick = new PositionClickListener(this, 2);
        this.onSchoolSystemClick = new PositionClickListener(this, 14);
        this.onEducationClick = new PositionClickListener(this, 8);
        this.onCredentialTypeClick = new PositionClickListener(this, 4);
        this.onCompanyClick = new PositionClickListener(this, 16);
        this.onStudyStyleClick = new PositionClickListener(this, 12);
        this.onNameClick = new PositionClickListener(this, 1);
        // Schedules the first full pass. Until that pass runs, no title, value, visibility or
        // listener has been put on the views.
        invalidateAll();
    }

    /**
     * Replaces the whole dirty set with the setup bit 0x400000 only. Every mask in executeBindings
     * includes that bit, so the next pass redoes setup, all sixteen values and all four
     * visibilities at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Each included item keeps its own dirty flags, so each must be invalidated separately to
        // redraw its title and value.
        itemName.invalidateAll();
        itemGender.invalidateAll();
        itemBirthday.invalidateAll();
        itemCredentialType.invalidateAll();
        itemCredentialNumber.invalidateAll();
        itemCountry.invalidateAll();
        itemPhone.invalidateAll();
        itemEducation.invalidateAll();
        itemMajor.invalidateAll();
        itemGraduateDate.invalidateAll();
        itemSchool.invalidateAll();
        itemStudyStyle.invalidateAll();
        itemDegree.invalidateAll();
        itemSchoolSystem.invalidateAll();
        itemGraduateNumber.invalidateAll();
        itemCompany.invalidateAll();
        // Requests that executeBindings run later rather than binding right away.
        requestRebind();
    }

    /**
     * Reports pending work while this binding still holds unconsumed bits or any included item
     * does. Its own flags are checked first under the lock, then the items in order, and the
     * method returns at the first one that has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemName.hasPendingBindings()) {
            return true;
        }
        if (itemGender.hasPendingBindings()) {
            return true;
        }
        if (itemBirthday.hasPendingBindings()) {
            return true;
        }
        if (itemCredentialType.hasPendingBindings()) {
            return true;
        }
        if (itemCredentialNumber.hasPendingBindings()) {
            return true;
        }
        if (itemCountry.hasPendingBindings()) {
            return true;
        }
        if (itemPhone.hasPendingBindings()) {
            return true;
        }
        if (itemEducation.hasPendingBindings()) {
            return true;
        }
        if (itemMajor.hasPendingBindings()) {
            return true;
        }
        if (itemGraduateDate.hasPendingBindings()) {
            return true;
        }
        if (itemSchool.hasPendingBindings()) {
            return true;
        }
        if (itemStudyStyle.hasPendingBindings()) {
            return true;
        }
        if (itemDegree.hasPendingBindings()) {
            return true;
        }
        if (itemSchoolSystem.hasPendingBindings()) {
            return true;
        }
        if (itemGraduateNumber.hasPendingBindings()) {
            return true;
        }
        if (itemCompany.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 17 sets the view model and 3 sets the handler, the same ids that
     * setVm and setHandler announce through notifyPropertyChanged. Any other id is ignored and
     * reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((ActivityEvveVanCommandVM) variable);
        }
        else if (3 == variableId) {
            setHandler((ExamStepListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model in slot 0 so its property changes reach onChangeVm. It then sets bit
     * 0x1, which every value and visibility mask contains. As a result, the next pass re-reads all
     * sixteen fields and moves each field's registration to the new model's objects.
     */
    @Override
    public void setVm(@Nullable ActivityEvveVanCommandVM Vm) {
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x20000. The main mask 0x7dffff in executeBindings leaves that bit out, so a
     * new handler changes no view and is read only when a click reaches onItemClick.
     */
    @Override
    public void setHandler(@Nullable ExamStepListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the owner to this binding and then to each of the sixteen included items, since each
     * item keeps its own owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemName.setLifecycleOwner(lifecycleOwner);
        itemGender.setLifecycleOwner(lifecycleOwner);
        itemBirthday.setLifecycleOwner(lifecycleOwner);
        itemCredentialType.setLifecycleOwner(lifecycleOwner);
        itemCredentialNumber.setLifecycleOwner(lifecycleOwner);
        itemCountry.setLifecycleOwner(lifecycleOwner);
        itemPhone.setLifecycleOwner(lifecycleOwner);
        itemEducation.setLifecycleOwner(lifecycleOwner);
        itemMajor.setLifecycleOwner(lifecycleOwner);
        itemGraduateDate.setLifecycleOwner(lifecycleOwner);
        itemSchool.setLifecycleOwner(lifecycleOwner);
        itemStudyStyle.setLifecycleOwner(lifecycleOwner);
        itemDegree.setLifecycleOwner(lifecycleOwner);
        itemSchoolSystem.setLifecycleOwner(lifecycleOwner);
        itemGraduateNumber.setLifecycleOwner(lifecycleOwner);
        itemCompany.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by registration slot: slot 0 is the view model itself, and slots 1 to 16
     * are its text fields as registered in executeBindings. Returning true marks the change as
     * needing a rebind, while an unlisted slot returns false and triggers nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ActivityEvveVanCommandVM vm = (ActivityEvveVanCommandVM) object;
                return onChangeVm(fieldId);
            }
            case 1: {
                ObservableField field = (ObservableField) object;
                return onChangeVmGraduateDate(fieldId);
            }
            case 2: {
                ObservableField field = (ObservableField) object;
                return onChangeVmEducation(fieldId);
            }
            case 3: {
                ObservableField field = (ObservableField) object;
                return onChangeVmDegree(fieldId);
            }
            case 4: {
                ObservableField field = (ObservableField) object;
                return onChangeVmCompany(fieldId);
            }
            case 5: {
                ObservableField field = (ObservableField) object;
                return onChangeVmSchool(fieldId);
            }
            case 6: {
                ObservableField field = (ObservableField) object;
                return onChangeVmMajor(fieldId);
            }
            case 7: {
                ObservableField field = (ObservableField) object;
                return onChangeVmCredentialType(fieldId);
            }
            case 8: {
                ObservableField field = (ObservableField) object;
                return onChangeVmPhone(fieldId);
            }
            case 9: {
                ObservableField field = (ObservableField) object;
                return onChangeVmName(fieldId);
            }
            case 10: {
                ObservableField field = (ObservableField) object;
                return onChangeVmStudyStyle(fieldId);
            }
            case 11: {
                ObservableField field = (ObservableField) object;
                return onChangeVmGenderText(fieldId);
            }
            case 12: {
                ObservableField field = (ObservableField) object;
                return onChangeVmCountry(fieldId);
            }
            case 13: {
                ObservableField field = (ObservableField) object;
                return onChangeVmCredentialNumber(fieldId);
            }
            case 14: {
                ObservableField field = (ObservableField) object;
                return onChangeVmSchoolSystem(fieldId);
            }
            case 15: {
                ObservableField field = (ObservableField) object;
                return onChangeVmGraduateNumber(fieldId);
            }
            case 16: {
                ObservableField field = (ObservableField) object;
                return onChangeVmBirthday(fieldId);
            }
        }
        return false;
    }
    /**
     * Maps a property id reported by the view model to its dirty bit. Id 0, used for a change to
     * the whole object, maps to 0x1, which refreshes everything. Ids 118, 116, 101 and 56 map to
     * the bits read by the country, study style, graduate number and company visibility checks.
     * Any other id returns false.
     */
    public final boolean onChangeVm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Text-field handlers react only to field id 0, which is how an ObservableField reports a new
     * value, and set the bit for their own row. For example, a new graduation date sets 0x2, which
     * only the mask 0x400003 matches in executeBindings.
     */
    public final boolean onChangeVmGraduateDate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Education uses bit 0x4, so only mask 0x400005 picks it up and only itemEducation is
     * rewritten.
     */
    public final boolean onChangeVmEducation(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmDegree(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCompany(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSchool(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Major uses bit 0x40, matched by mask 0x400041, which rewrites itemMajor alone.
     */
    public final boolean onChangeVmMajor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCredentialType(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPhone(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Name uses bit 0x200, so mask 0x400201 refreshes itemName and no other row.
     */
    public final boolean onChangeVmName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmStudyStyle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The gender row shows genderLabel, not the gender field that submit validation reads, so only
     * a change to the label sets 0x800 here.
     */
    public final boolean onChangeVmGenderText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCountry(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCredentialNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSchoolSystem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmGraduateNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Birthday holds the highest text bit, 0x10000, matched by mask 0x410001.
     */
    public final boolean onChangeVmBirthday(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives mid-pass sets
     * fresh bits and causes another pass rather than being lost. Each value or visibility is
     * computed only when its mask meets the copy, then written under the same mask. Every mask
     * combines the item's own bit, 0x1 for the model and 0x400000 for setup. Included items bind
     * last so they apply the values just given to them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityEvveVanCommandVM vm = this.vm;
        // These defaults matter only on paths that skip their computation. Each write later uses
        // the same mask as its computation, so a default is never written without being recomputed
        // first.
        int studyStyleVisibility = View.VISIBLE;
        int graduateNumberVisibility = View.VISIBLE;
        int countryVisibility = View.VISIBLE;
        int companyVisibility = View.VISIBLE;
        // Text stays null when the model or its field is null, and that null is then passed to the
        // item's setValue.
        String graduateDateText = null;
        String educationText = null;
        String degreeText = null;
        String companyText = null;
        String schoolText = null;
        String majorText = null;
        String credentialTypeText = null;
        String phoneText = null;
        String nameText = null;
        String studyStyleText = null;
        String genderText = null;
        String countryText = null;
        String credentialNumberText = null;
        String schoolSystemText = null;
        String graduateNumberText = null;
        String birthdayText = null;

        // 0x7dffff covers bits 0x1 to 0x10000 and 0x40000 to 0x400000, skipping only the handler
        // bit 0x20000, which needs no value work.
        if ((dirtyFlags & 0x7dffffL) != 0) {
            // Example: property 101 changes and sets 0x100000. Since 0x100000 & 0x500001 is
            // non-zero, this check reruns, and rowGraduateNumber becomes VISIBLE when
            // isShowMedicalTraining returns true and GONE otherwise, including when vm is null.
            long graduateNumberFlags = dirtyFlags & 0x500001L;
            if (graduateNumberFlags != 0) {
                boolean graduateNumberVisible = false;
                if (vm != null) {
                    graduateNumberVisible = vm.isShowMedicalTraining();
                }
                if (graduateNumberFlags != 0) {
                    dirtyFlags |= graduateNumberVisible ? 0x40000000L : 0x20000000L;
                }
                graduateNumberVisibility = graduateNumberVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x400003L) != 0) {
                ObservableField<String> vmGraduateDate = null;
                if (vm != null) {
                    vmGraduateDate = vm.graduationDate;
                }
                // Registering in slot 1 moves the listener to the field object the current model
                // holds, so later value changes arrive through onChangeVmGraduateDate. With a null
                // model, nothing is listened to in that slot.
                updateRegistration(1, vmGraduateDate);
                if (vmGraduateDate != null) {
                    graduateDateText = vmGraduateDate.get();
                }
            }
            // Each field follows the same three steps: take the field from vm if present, register
            // it in its own slot, then read its current text.
            if ((dirtyFlags & 0x400005L) != 0) {
                ObservableField<String> vmEducation = null;
                if (vm != null) {
                    vmEducation = vm.education;
                }
                updateRegistration(2, vmEducation);
                if (vmEducation != null) {
                    educationText = vmEducation.get();
                }
            }
            if ((dirtyFlags & 0x400009L) != 0) {
                ObservableField<String> vmDegree = null;
                if (vm != null) {
                    vmDegree = vm.degree;
                }
                updateRegistration(3, vmDegree);
                if (vmDegree != null) {
                    degreeText = vmDegree.get();
                }
            }
            if ((dirtyFlags & 0x400011L) != 0) {
                ObservableField<String> vmCompany = null;
                if (vm != null) {
                    vmCompany = vm.workUnit;
                }
                updateRegistration(4, vmCompany);
                if (vmCompany != null) {
                    companyText = vmCompany.get();
                }
            }
            // Bit 0x40000, from property 118, feeds isShowMedicalRank, which decides whether the
            // country row shows. Without a model the row is GONE.
            long countryFlags = dirtyFlags & 0x440001L;
            if (countryFlags != 0) {
                boolean countryVisible = false;
                if (vm != null) {
                    countryVisible = vm.isShowMedicalRank();
                }
                if (countryFlags != 0) {
                    dirtyFlags |= countryVisible ? 0x10000000L : 0x8000000L;
                }
                countryVisibility = countryVisible ? View.VISIBLE : View.GONE;
            }
            // Slot 5 tracks graduateSchool, whose text goes to the school row.
            if ((dirtyFlags & 0x400021L) != 0) {
                ObservableField<String> vmSchool = null;
                if (vm != null) {
                    vmSchool = vm.graduateSchool;
                }
                updateRegistration(5, vmSchool);
                if (vmSchool != null) {
                    schoolText = vmSchool.get();
                }
            }
            if ((dirtyFlags & 0x400041L) != 0) {
                ObservableField<String> vmMajor = null;
                if (vm != null) {
                    vmMajor = vm.major;
                }
                updateRegistration(6, vmMajor);
                if (vmMajor != null) {
                    majorText = vmMajor.get();
                }
            }
            // Slot 7 tracks cardType, the text shown in the credential type row.
            if ((dirtyFlags & 0x400081L) != 0) {
                ObservableField<String> vmCredentialType = null;
                if (vm != null) {
                    vmCredentialType = vm.cardType;
                }
                updateRegistration(7, vmCredentialType);
                if (vmCredentialType != null) {
                    credentialTypeText = vmCredentialType.get();
                }
            }
            if ((dirtyFlags & 0x400101L) != 0) {
                ObservableField<String> vmPhone = null;
                if (vm != null) {
                    vmPhone = vm.mobile;
                }
                updateRegistration(8, vmPhone);
                if (vmPhone != null) {
                    phoneText = vmPhone.get();
                }
            }
            if ((dirtyFlags & 0x400201L) != 0) {
                ObservableField<String> vmName = null;
                if (vm != null) {
                    vmName = vm.name;
                }
                updateRegistration(9, vmName);
                if (vmName != null) {
                    nameText = vmName.get();
                }
            }
            // Slot 10 tracks learningType, the text shown in the study style row.
            if ((dirtyFlags & 0x400401L) != 0) {
                ObservableField<String> vmStudyStyle = null;
                if (vm != null) {
                    vmStudyStyle = vm.learningType;
                }
                updateRegistration(10, vmStudyStyle);
                if (vmStudyStyle != null) {
                    studyStyleText = vmStudyStyle.get();
                }
            }
            // Slot 11 tracks genderLabel, which is what the gender row displays.
            if ((dirtyFlags & 0x400801L) != 0) {
                ObservableField<String> vmGenderText = null;
                if (vm != null) {
                    vmGenderText = vm.genderLabel;
                }
                updateRegistration(11, vmGenderText);
                if (vmGenderText != null) {
                    genderText = vmGenderText.get();
                }
            }
            // Bit 0x200000, from property 56, feeds isNotMedical, which decides whether the
            // company row shows.
            long companyFlags = dirtyFlags & 0x600001L;
            if (companyFlags != 0) {
                boolean companyVisible = false;
                if (vm != null) {
                    companyVisible = vm.isNotMedical();
                }
                if (companyFlags != 0) {
                    dirtyFlags |= companyVisible ? 0x4000000L : 0x2000000L;
                }
                companyVisibility = companyVisible ? View.VISIBLE : View.GONE;
            }
            // Bit 0x80000, from property 116, feeds isShowMedicalOther. Here the VISIBLE default
            // is kept when the result is true, and only false switches the row to GONE.
            long studyStyleFlags = dirtyFlags & 0x480001L;
            if (studyStyleFlags != 0) {
                boolean studyStyleVisible = false;
                if (vm != null) {
                    studyStyleVisible = vm.isShowMedicalOther();
                }
                if (studyStyleFlags != 0) {
                    dirtyFlags |= studyStyleVisible ? 0x1000000L : 0x800000L;
                }
                if (!studyStyleVisible) {
                    studyStyleVisibility = View.GONE;
                }
            }
            // Slot 12 tracks nationality, the country row's text, separately from the country
            // row's visibility bit.
            if ((dirtyFlags & 0x401001L) != 0) {
                ObservableField<String> vmCountry = null;
                if (vm != null) {
                    vmCountry = vm.nationality;
                }
                updateRegistration(12, vmCountry);
                if (vmCountry != null) {
                    countryText = vmCountry.get();
                }
            }
            if ((dirtyFlags & 0x402001L) != 0) {
                ObservableField<String> vmCredentialNumber = null;
                if (vm != null) {
                    vmCredentialNumber = vm.cardCoding;
                }
                updateRegistration(13, vmCredentialNumber);
                if (vmCredentialNumber != null) {
                    credentialNumberText = vmCredentialNumber.get();
                }
            }
            // Slot 14 tracks schoolSystem, shown in the school system row.
            if ((dirtyFlags & 0x404001L) != 0) {
                ObservableField<String> vmSchoolSystem = null;
                if (vm != null) {
                    vmSchoolSystem = vm.schoolSystem;
                }
                updateRegistration(14, vmSchoolSystem);
                if (vmSchoolSystem != null) {
                    schoolSystemText = vmSchoolSystem.get();
                }
            }
            // Slot 15 tracks diplomaNumber, shown in the graduate number row.
            if ((dirtyFlags & 0x408001L) != 0) {
                ObservableField<String> vmGraduateNumber = null;
                if (vm != null) {
                    vmGraduateNumber = vm.diplomaNumber;
                }
                updateRegistration(15, vmGraduateNumber);
                if (vmGraduateNumber != null) {
                    graduateNumberText = vmGraduateNumber.get();
                }
            }
            if ((dirtyFlags & 0x410001L) != 0) {
                ObservableField<String> vmBirthday = null;
                if (vm != null) {
                    vmBirthday = vm.birthday;
                }
                updateRegistration(16, vmBirthday);
                if (vmBirthday != null) {
                    birthdayText = vmBirthday.get();
                }
            }
        }
        // Setup runs only when 0x400000 is set, that is, on the first pass and after
        // invalidateAll. It attaches each row's listener and the submit listener, and gives each
        // item its resource title and a required mark. Only the name item is also flagged as
        // first.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.actionText.setOnClickListener(onSubmitClick);
            this.rowName.setOnClickListener(onNameClick);
            this.rowGraduateDate.setOnClickListener(onGraduateDateClick);
                this.itemGraduateDate.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_graduate_date));
                this.itemGraduateDate.setRequired((java.lang.Boolean)true);
                this.itemName.setFirst((java.lang.Boolean)true);
                this.itemName.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_name));
                this.itemName.setRequired((java.lang.Boolean)true);
            this.rowSchool.setOnClickListener(onSchoolClick);
                this.itemSchool.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_school));
                this.itemSchool.setRequired((java.lang.Boolean)true);
            this.rowStudyStyle.setOnClickListener(onStudyStyleClick);
                this.itemStudyStyle.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_study_style));
                this.itemStudyStyle.setRequired((java.lang.Boolean)true);
            this.rowDegree.setOnClickListener(onDegreeClick);
                this.itemDegree.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_degree));
                this.itemDegree.setRequired((java.lang.Boolean)true);
            this.rowSchoolSystem.setOnClickListener(onSchoolSystemClick);
                this.itemSchoolSystem.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_school_system));
                this.itemSchoolSystem.setRequired((java.lang.Boolean)true);
            this.rowGraduateNumber.setOnClickListener(onGraduateNumberClick);
                this.itemGraduateNumber.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_graduate_number));
                this.itemGraduateNumber.setRequired((java.lang.Boolean)true);
            this.rowCompany.setOnClickListener(onCompanyClick);
                this.itemCompany.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_company));
                this.itemCompany.setRequired((java.lang.Boolean)true);
            this.rowGender.setOnClickListener(onGenderClick);
                this.itemGender.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_gender));
                this.itemGender.setRequired((java.lang.Boolean)true);
            this.rowBirthday.setOnClickListener(onBirthdayClick);
                this.itemBirthday.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_birthday));
                this.itemBirthday.setRequired((java.lang.Boolean)true);
            this.rowCredentialType.setOnClickListener(onCredentialTypeClick);
                this.itemCredentialType.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_credential_type));
                this.itemCredentialType.setRequired((java.lang.Boolean)true);
            this.rowCredentialNumber.setOnClickListener(onCredentialNumberClick);
                this.itemCredentialNumber.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_credential_number));
                this.itemCredentialNumber.setRequired((java.lang.Boolean)true);
            this.rowCountry.setOnClickListener(onCountryClick);
                this.itemCountry.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_country));
                this.itemCountry.setRequired((java.lang.Boolean)true);
            this.rowPhone.setOnClickListener(onPhoneClick);
                this.itemPhone.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_phone));
                this.itemPhone.setRequired((java.lang.Boolean)true);
            this.rowEducation.setOnClickListener(onEducationClick);
                this.itemEducation.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_education));
                this.itemEducation.setRequired((java.lang.Boolean)true);
            this.rowMajor.setOnClickListener(onMajorClick);
                this.itemMajor.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_item_major));
                this.itemMajor.setRequired((java.lang.Boolean)true);
        }
        // Value writes go to the included items and visibility writes go to the row containers,
        // each gated by the mask that computed the value.
        if ((dirtyFlags & 0x400003L) != 0) {
                this.itemGraduateDate.setValue(graduateDateText);
        }
        if ((dirtyFlags & 0x400201L) != 0) {
                this.itemName.setValue(nameText);
        }
        if ((dirtyFlags & 0x400021L) != 0) {
                this.itemSchool.setValue(schoolText);
        }
        // Study style visibility and study style text use different masks, 0x480001 and 0x400401.
        // A visibility change leaves the text untouched, and the reverse also holds.
        if ((dirtyFlags & 0x480001L) != 0) {
            this.rowStudyStyle.setVisibility(studyStyleVisibility);
        }
        if ((dirtyFlags & 0x400401L) != 0) {
                this.itemStudyStyle.setValue(studyStyleText);
        }
        if ((dirtyFlags & 0x400009L) != 0) {
                this.itemDegree.setValue(degreeText);
        }
        if ((dirtyFlags & 0x404001L) != 0) {
                this.itemSchoolSystem.setValue(schoolSystemText);
        }
        // Graduate number visibility shares mask 0x500001 with its computation, while its text
        // uses 0x408001.
        if ((dirtyFlags & 0x500001L) != 0) {
            this.rowGraduateNumber.setVisibility(graduateNumberVisibility);
        }
        if ((dirtyFlags & 0x408001L) != 0) {
                this.itemGraduateNumber.setValue(graduateNumberText);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            this.rowCompany.setVisibility(companyVisibility);
        }
        if ((dirtyFlags & 0x400011L) != 0) {
                this.itemCompany.setValue(companyText);
        }
        if ((dirtyFlags & 0x400801L) != 0) {
                this.itemGender.setValue(genderText);
        }
        if ((dirtyFlags & 0x410001L) != 0) {
                this.itemBirthday.setValue(birthdayText);
        }
        if ((dirtyFlags & 0x400081L) != 0) {
                this.itemCredentialType.setValue(credentialTypeText);
        }
        if ((dirtyFlags & 0x402001L) != 0) {
                this.itemCredentialNumber.setValue(credentialNumberText);
        }
        // Country visibility follows mask 0x440001, and the country text follows 0x401001.
        if ((dirtyFlags & 0x440001L) != 0) {
            this.rowCountry.setVisibility(countryVisibility);
        }
        if ((dirtyFlags & 0x401001L) != 0) {
                this.itemCountry.setValue(countryText);
        }
        if ((dirtyFlags & 0x400101L) != 0) {
                this.itemPhone.setValue(phoneText);
        }
        if ((dirtyFlags & 0x400005L) != 0) {
                this.itemEducation.setValue(educationText);
        }
        if ((dirtyFlags & 0x400041L) != 0) {
                this.itemMajor.setValue(majorText);
        }
        // Included items run their own pending work now, so the titles and values just set reach
        // their views in this same pass.
        executeBindingsOn(itemName);
        executeBindingsOn(itemGender);
        executeBindingsOn(itemBirthday);
        executeBindingsOn(itemCredentialType);
        executeBindingsOn(itemCredentialNumber);
        executeBindingsOn(itemCountry);
        executeBindingsOn(itemPhone);
        executeBindingsOn(itemEducation);
        executeBindingsOn(itemMajor);
        executeBindingsOn(itemGraduateDate);
        executeBindingsOn(itemSchool);
        executeBindingsOn(itemStudyStyle);
        executeBindingsOn(itemDegree);
        executeBindingsOn(itemSchoolSystem);
        executeBindingsOn(itemGraduateNumber);
        executeBindingsOn(itemCompany);
    }

    /**
     * Receives the fixed position of the clicked view and acts through the handler, cast to
     * EvveVanCommandActivity.ActionHandler to reach its activity. With no handler set, every
     * position does nothing. Positions 1 to 16 are the rows in slot order, 17 is the submit text,
     * and any other value is ignored.
     */
    @Override
    public final void onItemClick(int localFieldId, View callbackArg_0) {
        switch(localFieldId) {
            // Name row: opens a text input dialog through EvveVanUtils on vm.name, passing 293,
            // the name hint and 50.
            case 1: {
                ActivityEvveVanCommandVM vm = this.vm;
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    EvveVanUtils.showInputDialog((((EvveVanCommandActivity.ActionHandler) handler).activity), 293, vm.name,
                            R.string.exam_apply_name_hint, 50);
                }
                break;
            }
            // Gender row: shows a SexPopup whose choices go to a SexOptionClickListener built on
            // the activity. The popup is kept in activity.selector and reused on later clicks.
            case 2: {
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    EvveVanCommandActivity activity = ((EvveVanCommandActivity.ActionHandler) handler).activity;
                    // the gender popup is created lazily on first use
                    if (activity.selector == null) {
                        activity.selector = new SexPopup(activity, new SexOptionClickListener(activity));
                    }
                    // The popup is placed along the bottom edge of the content layout.
                    activity.selector.showAtLocation(activity.binding.contentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            }
            // Birthday row: opens a date picker given vm.birthday. If the picker sets that field,
            // its registration in slot 16 refreshes itemBirthday on the next pass.
            case 3: {
                ActivityEvveVanCommandVM vm = this.vm;
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    EvveVanUtils.showDatePicker((((EvveVanCommandActivity.ActionHandler) handler).activity), vm.birthday);
                }
                break;
            }
            // Credential type row: shows the model's idTypes in the activity's picker, with a
            // CredentialTypeListener built on the handler taking the selection.
            case 4: {
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    EvveVanCommandActivity.ActionHandler commandHandler = (EvveVanCommandActivity.ActionHandler) handler;
                    commandHandler.activity.createPicker().showItems(commandHandler.activity.viewModel.idTypes, new CredentialTypeListener(commandHandler));
                }
                break;
            }
            // Credential number row: opens the same kind of input dialog on vm.cardCoding, passing
            // 292, the credential number hint and 50.
            case 5: {
                ActivityEvveVanCommandVM vm = this.vm;
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    EvveVanUtils.showInputDialog((((EvveVanCommandActivity.ActionHandler) handler).activity), 292, vm.cardCoding,
                            R.string.exam_apply_credential_number_hint, 50);
                }
                break;
            }
            // Country row: starts CountrySelectActivity from the activity, passing the current
            // nationality text and 12289.
            case 6: {
                ActivityEvveVanCommandVM vm = this.vm;
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    CountrySelectActivity.launch((((EvveVanCommandActivity.ActionHandler) handler).activity),
                            vm.nationality.get(), 12289);
                }
                break;
            }
            // Phone row: opens an EditPopup on the current number, which writes the result back
            // through a NonBlankFieldSetter on vm.mobile.
            case 7: {
                ActivityEvveVanCommandVM vm = this.vm;
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    Activity activity = (((EvveVanCommandActivity.ActionHandler) handler).activity);
                    ObservableField<String> phone = vm.mobile;
                    int phoneHint = R.string.exam_apply_phone_hint;
                    String value = phone.get();
                    // the hint text stands for an empty phone number
                    String text = TextUtils.equals(value, activity.getString(phoneHint)) ? "" : value;
                    new EditPopup(activity, 288, text, activity.getString(phoneHint),
                            new NonBlankFieldSetter(phone)).show();
                }
                break;
            }
            // Education row: shows the model's degreeTypes list, with an EducationSetter on the
            // handler taking the selection.
            case 8: {
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    EvveVanCommandActivity.ActionHandler commandHandler = (EvveVanCommandActivity.ActionHandler) handler;
                    commandHandler.activity.createPicker().showItems(commandHandler.activity.viewModel.degreeTypes, new EducationSetter(commandHandler));
                }
                break;
            }
            // Major row: opens no editor here and instead hands the view model to the handler's
            // onStep.
            case 9: {
                ActivityEvveVanCommandVM vm = this.vm;
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    ((EvveVanCommandActivity.ActionHandler) handler).onStep(vm);
                }
                break;
            }
            // Graduate date row: opens a date picker given vm.graduationDate, which refreshes
            // through slot 1 when that field changes.
            case 10: {
                ActivityEvveVanCommandVM vm = this.vm;
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    EvveVanUtils.showDatePicker((((EvveVanCommandActivity.ActionHandler) handler).activity), vm.graduationDate);
                }
                break;
            }
            // School row: opens an input dialog on vm.graduateSchool, passing 293, the school hint
            // and 50.
            case 11: {
                ActivityEvveVanCommandVM vm = this.vm;
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    EvveVanUtils.showInputDialog((((EvveVanCommandActivity.ActionHandler) handler).activity), 293, vm.graduateSchool,
                            R.string.exam_apply_school_hint, 50);
                }
                break;
            }
            // Study style row: shows the model's payTypes list, with a StudyStyleSelectCallback on
            // the handler taking the selection.
            case 12: {
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    EvveVanCommandActivity.ActionHandler commandHandler = (EvveVanCommandActivity.ActionHandler) handler;
                    commandHandler.activity.createPicker().showItems(commandHandler.activity.viewModel.payTypes, new StudyStyleSelectCallback(commandHandler));
                }
                break;
            }
            // Degree row: shows the model's academicDegrees list, with a DegreeSelectCallback on
            // the handler.
            case 13: {
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    EvveVanCommandActivity.ActionHandler commandHandler = (EvveVanCommandActivity.ActionHandler) handler;
                    commandHandler.activity.createPicker().showItems(commandHandler.activity.viewModel.academicDegrees, new DegreeSelectCallback(commandHandler));
                }
                break;
            }
            // School system row: shows the model's workYearOptions list, with a
            // SchoolSystemSelectCallback on the handler.
            case 14: {
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    EvveVanCommandActivity.ActionHandler commandHandler = (EvveVanCommandActivity.ActionHandler) handler;
                    commandHandler.activity.createPicker().showItems(commandHandler.activity.viewModel.workYearOptions, new SchoolSystemSelectCallback(commandHandler));
                }
                break;
            }
            // Graduate number row: opens an input dialog on vm.diplomaNumber, passing 293, the
            // graduate number hint and 50.
            case 15: {
                ActivityEvveVanCommandVM vm = this.vm;
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    EvveVanUtils.showInputDialog((((EvveVanCommandActivity.ActionHandler) handler).activity), 293, vm.diplomaNumber,
                            R.string.exam_apply_graduate_number_hint, 50);
                }
                break;
            }
            // Company row: opens an input dialog on vm.workUnit, passing 293, the company hint and
            // 50.
            case 16: {
                ActivityEvveVanCommandVM vm = this.vm;
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    EvveVanUtils.showInputDialog((((EvveVanCommandActivity.ActionHandler) handler).activity), 293, vm.workUnit,
                            R.string.exam_apply_company_hint, 50);
                }
                break;
            }
            // Submit text: checks the fields of activity.viewModel and submits only when all
            // checks pass. Each failed check shows that field's own hint string as the toast.
            case 17: {
                ActivityEvveVanCommandVM vm = this.vm;
                ExamStepListener handler = this.handler;
                if (handler != null) {
                    EvveVanCommandActivity.ActionHandler commandHandler = (EvveVanCommandActivity.ActionHandler) handler;
                    EvveVanCommandActivity activity = commandHandler.activity;
                    // every required field is checked in order; the first empty one is reported
                    boolean complete = false;
                    // activity.isBlank decides whether a field counts as empty. The gender check
                    // reads the gender field, not the genderLabel shown in the row.
                    if (activity.isBlank(activity.viewModel.name.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_name_hint));
                    } else if (activity.isBlank(activity.viewModel.gender.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_gender_hint));
                    } else if (activity.isBlank(activity.viewModel.birthday.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_birthday_hint));
                    } else if (activity.isBlank(activity.viewModel.cardType.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_credential_type_hint));
                    } else if (activity.isBlank(activity.viewModel.cardCoding.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_credential_number_hint));
                    } else if (activity.viewModel.examType.get() == ExamCandidateType.MEDICAL && activity.isBlank(activity.viewModel.nationality.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_country_hint));
                    } else if (activity.isBlank(activity.viewModel.mobile.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_phone_hint));
                    } else if (activity.isBlank(activity.viewModel.education.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_education_hint));
                    } else if (activity.isBlank(activity.viewModel.major.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_major_hint));
                    } else if (activity.isBlank(activity.viewModel.graduationDate.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_graduate_date_hint));
                    } else if (activity.isBlank(activity.viewModel.graduateSchool.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_school_hint));
                    } else if (activity.viewModel.examType.get() == ExamCandidateType.MEDICAL && activity.isBlank(activity.viewModel.learningType.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_study_style_hint));
                    } else if (activity.isBlank(activity.viewModel.degree.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_degree_hint));
                    } else if (activity.isBlank(activity.viewModel.schoolSystem.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_school_system_hint));
                    } else if (activity.viewModel.examType.get() == ExamCandidateType.MEDICAL && activity.isBlank(activity.viewModel.diplomaNumber.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_graduate_number_hint));
                    } else if (activity.viewModel.examType.get() != ExamCandidateType.MEDICAL && activity.isBlank(activity.viewModel.workUnit.get())) {
                        activity.showToast(activity.getString(R.string.exam_apply_company_hint));
                    } else {
                        // Reached only when no check fired, so each click shows at most one toast
                        // and never both a toast and a submission.
                        complete = true;
                    }
                    if (complete) {
                        EvveVanCommandActivity submitActivity = commandHandler.activity;
                        // Sends the model's examTypeStr text and this binding's vm to the
                        // activity's dataLoader, with a new NextStepObserver tied to that activity
                        // as the observer.
                        submitActivity.dataLoader.submitExamination(submitActivity.new NextStepObserver(), submitActivity.viewModel.examTypeStr.get(), vm);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
