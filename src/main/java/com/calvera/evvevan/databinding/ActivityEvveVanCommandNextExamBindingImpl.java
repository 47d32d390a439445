/*
 * Binds fourteen labelled form rows to an ActivityEvveVanCommandNextVM. Each row shows one of the
 * view model's ObservableField strings, is shown or hidden by one of its show methods, and
 * forwards taps to the ExamStepCallback. onFieldChange and the change handlers OR one bit per
 * source into mDirtyFlags. executeBindings then snapshots and clears those bits under the lock,
 * recomputes only the blocks whose bits are set, and pushes the results into the rows and their
 * included item bindings. The view model arrives through setVm, which registers it for
 * observation; the callback from setExamVm is read only inside onItemClick.
 */
package com.calvera.evvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.click.PositionClickListener;
import app.callback2.ExamStepCallback;
import app.evvevan.ExamFieldSetterM;
import app.evvevan.ExamTypeChangeListener;
import app.evvevan.ExamTypeSetter;
import app.exam.util.EvveVanUtils;

import com.calvera.evvevan.R;
import com.calvera.evvevan.ui.EvveVanCommandNextActivity;
import com.calvera.evvevan.vm.ActivityEvveVanCommandNextVM;

/**
 * Acts as the ItemClickCallback for all fourteen PositionClickListener fields, so every row tap
 * arrives at onItemClick with that row's id.
 */
public class ActivityEvveVanCommandNextExamBindingImpl extends ActivityEvveVanCommandNextExamBinding
        implements PositionClickListener.ItemClickCallback {

    /**
     * Include table handed to mapBindings. Its size of 29 covers the root (index 0), the rows
     * (1..14) and the included item views (15..28).
     */
    @Nullable
    public static final IncludedLayouts INCLUDES;
    /**
     * Null here, so mapBindings collects no extra views by id, only the ones the layout marks for
     * binding.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(29);
        // every row (views 1..14) includes one item_exam_apply_command layout (views 15..28)
        INCLUDES.setIncludes(1, new String[]{"item_exam_apply_command"}, new int[]{15}, new int[]{R.layout.item_exam_apply_command});
        INCLUDES.setIncludes(2, new String[]{"item_exam_apply_command"}, new int[]{16}, new int[]{R.layout.item_exam_apply_command});
        INCLUDES.setIncludes(3, new String[]{"item_exam_apply_command"}, new int[]{17}, new int[]{R.layout.item_exam_apply_command});
        INCLUDES.setIncludes(4, new String[]{"item_exam_apply_command"}, new int[]{18}, new int[]{R.layout.item_exam_apply_command});
        INCLUDES.setIncludes(5, new String[]{"item_exam_apply_command"}, new int[]{19}, new int[]{R.layout.item_exam_apply_command});
        INCLUDES.setIncludes(6, new String[]{"item_exam_apply_command"}, new int[]{20}, new int[]{R.layout.item_exam_apply_command});
        INCLUDES.setIncludes(7, new String[]{"item_exam_apply_command"}, new int[]{21}, new int[]{R.layout.item_exam_apply_command});
        INCLUDES.setIncludes(8, new String[]{"item_exam_apply_command"}, new int[]{22}, new int[]{R.layout.item_exam_apply_command});
        INCLUDES.setIncludes(9, new String[]{"item_exam_apply_command"}, new int[]{23}, new int[]{R.layout.item_exam_apply_command});
        INCLUDES.setIncludes(10, new String[]{"item_exam_apply_command"}, new int[]{24}, new int[]{R.layout.item_exam_apply_command});
        INCLUDES.setIncludes(11, new String[]{"item_exam_apply_command"}, new int[]{25}, new int[]{R.layout.item_exam_apply_command});
        INCLUDES.setIncludes(12, new String[]{"item_exam_apply_command"}, new int[]{26}, new int[]{R.layout.item_exam_apply_command});
        INCLUDES.setIncludes(13, new String[]{"item_exam_apply_command"}, new int[]{27}, new int[]{R.layout.item_exam_apply_command});
        INCLUDES.setIncludes(14, new String[]{"item_exam_apply_command"}, new int[]{28}, new int[]{R.layout.item_exam_apply_command});
        VIEW_IDS = null;
    }

    /**
     * Bit layout. Bit 0 marks the whole vm dirty. Bits 1..14 each mark one ObservableField,
     * numbered like the registration slots in executeBindings. Bit 15 marks the exam callback.
     * Bits 16..30 each mark one show flag reported through onChangeVm. Bit 31 is the full-refresh
     * bit set by invalidateAll. The starting -1 is replaced by invalidateAll at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Rows and item bindings come in pairs: row k sits at bindings[k] for k from 1 to 14, and its
     * item sits at bindings[k + 14]. For example, rowExamCode is 10 and itemExamCode is 24. Rows
     * carry visibility and click handling; items carry title and value.
     */
    @NonNull
    public final LinearLayout rowExamLevel;
    @NonNull
    public final LinearLayout rowExamCode;
    @Nullable
    public final ItemEvveVanCommandBinding itemExamCode;
    @Nullable
    public final ItemEvveVanCommandBinding itemExamLevel;
    @NonNull
    public final LinearLayout rowPracticeQualificationDate;
    @Nullable
    public final ItemEvveVanCommandBinding itemPracticeQualificationDate;
    @NonNull
    public final LinearLayout rowPracticeQualificationNumber;
    @Nullable
    public final ItemEvveVanCommandBinding itemPracticeQualificationNumber;
    @NonNull
    public final LinearLayout rowPracticeDoctorDate;
    @Nullable
    public final ItemEvveVanCommandBinding itemPracticeDoctorDate;
    @NonNull
    public final LinearLayout rowPracticeDoctorNumber;
    @Nullable
    public final ItemEvveVanCommandBinding itemPracticeDoctorNumber;
    @NonNull
    public final LinearLayout rowExamMajor;
    @Nullable
    public final ItemEvveVanCommandBinding itemExamMajor;
    @NonNull
    public final LinearLayout rowMajorCode;
    @Nullable
    public final ItemEvveVanCommandBinding itemMajorCode;
    @NonNull
    public final LinearLayout rowExamProject;
    @Nullable
    public final ItemEvveVanCommandBinding itemExamProject;
    @NonNull
    public final LinearLayout rowCurrentQualification;
    @Nullable
    public final ItemEvveVanCommandBinding itemCurrentQualification;
    @NonNull
    public final LinearLayout rowQualificationDate;
    @Nullable
    public final ItemEvveVanCommandBinding itemQualificationDate;
    @NonNull
    public final LinearLayout rowActiveServiceMilitary;
    @Nullable
    public final ItemEvveVanCommandBinding itemActiveServiceMilitary;
    @NonNull
    public final LinearLayout rowCompany;
    @Nullable
    public final ItemEvveVanCommandBinding itemCompany;
    @NonNull
    public final LinearLayout rowExamType;
    @Nullable
    public final ItemEvveVanCommandBinding itemExamType;
    /**
     * Each listener carries the index of its own row (onExamCodeClick is 10, like rowExamCode) and
     * hands that id to onItemClick. They are built once in the constructor and attached to the
     * rows only in the full-refresh pass of executeBindings.
     */
    @Nullable
    public final View.OnClickListener onMajorCodeClick;
    @Nullable
    public final View.OnClickListener onPracticeQualificationDateClick;
    @Nullable
    public final View.OnClickListener onQualificationDateClick;
    @Nullable
    public final View.OnClickListener onExamProjectClick;
    @Nullable
    public final View.OnClickListener onPracticeQualificationNumberClick;
    @Nullable
    public final View.OnClickListener onCompanyClick;
    @Nullable
    public final View.OnClickListener onActiveServiceClick;
    @Nullable
    public final View.OnClickListener onExamLevelClick;
    @Nullable
    public final View.OnClickListener onPracticeDoctorDateClick;
    @Nullable
    public final View.OnClickListener onExamTypeClick;
    @Nullable
    public final View.OnClickListener onCurrentQualificationClick;
    @Nullable
    public final View.OnClickListener onPracticeDoctorNumberClick;
    @Nullable
    public final View.OnClickListener onExamMajorClick;
    @Nullable
    public final View.OnClickListener onExamCodeClick;

    /**
     * Lets mapBindings walk the inflated root and return an array of 29 views or bindings indexed
     * as INCLUDES describes, then finishes in the private constructor.
     */
    public ActivityEvveVanCommandNextExamBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                       @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 29, INCLUDES, VIEW_IDS));
    }

    /**
     * Casts each mapped entry to its field, clears the mapping tags, links the included bindings
     * as children and builds the click listeners. The order matters: invalidateAll at the end
     * reaches into every item binding, so all of them must already be assigned.
     */
    private ActivityEvveVanCommandNextExamBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                        @NonNull View root, Object[] bindings) {
        // 15 is the number of observation slots: 0 for the vm and 1..14 for its string fields.
        // Entry 0, the root LinearLayout, becomes examLayout in the superclass.
        super(bindingComponent, root, 15, (LinearLayout) bindings[0]);
        // Each mapped view's binding tag is cleared once it has been found; every row below gets
        // the same treatment.
        examLayout.setTag(null);
        this.rowExamLevel = (LinearLayout) bindings[1];
        this.rowExamLevel.setTag(null);
        this.rowExamCode = (LinearLayout) bindings[10];
        this.rowExamCode.setTag(null);
        this.itemExamCode = (ItemEvveVanCommandBinding) bindings[24];
        // Registers the included item binding as a child of this one, so a rebind the item
        // requests is routed through this binding.
        setContainedBinding(this.itemExamCode);
        this.itemExamLevel = (ItemEvveVanCommandBinding) bindings[15];
        setContainedBinding(this.itemExamLevel);
        this.rowPracticeQualificationDate = (LinearLayout) bindings[11];
        this.rowPracticeQualificationDate.setTag(null);
        this.itemPracticeQualificationDate = (ItemEvveVanCommandBinding) bindings[25];
        setContainedBinding(this.itemPracticeQualificationDate);
        this.rowPracticeQualificationNumber = (LinearLayout) bindings[12];
        this.rowPracticeQualificationNumber.setTag(null);
        this.itemPracticeQualificationNumber = (ItemEvveVanCommandBinding) bindings[26];
        setContainedBinding(this.itemPracticeQualificationNumber);
        this.rowPracticeDoctorDate = (LinearLayout) bindings[13];
        this.rowPracticeDoctorDate.setTag(null);
        this.itemPracticeDoctorDate = (ItemEvveVanCommandBinding) bindings[27];
        setContainedBinding(this.itemPracticeDoctorDate);
        this.rowPracticeDoctorNumber = (LinearLayout) bindings[14];
        this.rowPracticeDoctorNumber.setTag(null);
        this.itemPracticeDoctorNumber = (ItemEvveVanCommandBinding) bindings[28];
        setContainedBinding(this.itemPracticeDoctorNumber);
        this.rowExamMajor = (LinearLayout) bindings[2];
        this.rowExamMajor.setTag(null);
        this.itemExamMajor = (ItemEvveVanCommandBinding) bindings[16];
        setContainedBinding(this.itemExamMajor);
        this.rowMajorCode = (LinearLayout) bindings[3];
        this.rowMajorCode.setTag(null);
        this.itemMajorCode = (ItemEvveVanCommandBinding) bindings[17];
        setContainedBinding(this.itemMajorCode);
        this.rowExamProject = (LinearLayout) bindings[4];
        this.rowExamProject.setTag(null);
        this.itemExamProject = (ItemEvveVanCommandBinding) bindings[18];
        setContainedBinding(this.itemExamProject);
        this.rowCurrentQualification = (LinearLayout) bindings[5];
        this.rowCurrentQualification.setTag(null);
        this.itemCurrentQualification = (ItemEvveVanCommandBinding) bindings[19];
        setContainedBinding(this.itemCurrentQualification);
        this.rowQualificationDate = (LinearLayout) bindings[6];
        this.rowQualificationDate.setTag(null);
        this.itemQualificationDate = (ItemEvveVanCommandBinding) bindings[20];
        setContainedBinding(this.itemQualificationDate);
        this.rowActiveServiceMilitary = (LinearLayout) bindings[7];
        this.rowActiveServiceMilitary.setTag(null);
        this.itemActiveServiceMilitary = (ItemEvveVanCommandBinding) bindings[21];
        setContainedBinding(this.itemActiveServiceMilitary);
        this.rowCompany = (LinearLayout) bindings[8];
        this.rowCompany.setTag(null);
        this.itemCompany = (ItemEvveVanCommandBinding) bindings[22];
        setContainedBinding(this.itemCompany);
        this.rowExamType = (LinearLayout) bindings[9];
        this.rowExamType.setTag(null);
        this.itemExamType = (ItemEvveVanCommandBinding) bindings[23];
        setContainedBinding(this.itemExamType);
        // Stores this binding on the root view so it can be looked up from that view afterwards.
        setRootTag(root);

        // Listener ids follow the row indexes. majorCode is row 3, so a tap on rowMajorCode
        // reaches onItemClick with sourceId 3 and runs selectMajorCode.
        onMajorCodeClick = new PositionClickListener(this, 3);

        onPracticeQualificationDateClick = new PositionClickListener(this, 11);

        onQualificationDateClick = new PositionClickListener(this, 6);

        onExamProjectClick = new PositionClickListener(this, 4);

        onPracticeQualificationNumberClick = new PositionClickListener(this, 12);

        onCompanyClick = new PositionClickListener(this, 8);

        onActiveServiceClick = new PositionClickListener(this, 7);

        onExamLevelClick = new PositionClickListener(this, 1);

        onPracticeDoctorDateClick = new PositionClickListener(this, 13);

        onExamTypeClick = new PositionClickListener(this, 9);

        onCurrentQualificationClick = new PositionClickListener(this, 5);

        onPracticeDoctorNumberClick = new PositionClickListener(this, 14);

        onExamMajorClick = new PositionClickListener(this, 2);

        onExamCodeClick = new PositionClickListener(this, 10);

        // Sets only the full-refresh bit 31 and invalidates every item. The first executeBindings
        // therefore recomputes every block and also attaches the listeners and titles created
        // above.
        invalidateAll();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the vm itself, 1..14 for its
     * string fields in the order executeBindings registers them. The return value tells the caller
     * whether a dirty bit was set; an unknown slot returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ActivityEvveVanCommandNextVM changedVm = (ActivityEvveVanCommandNextVM) object;
                return onChangeVm(fieldId);
            }
            // Slot 1 holds vm.workUnit, which itemCompany shows.
            case 1: {
                ObservableField field = (ObservableField) object;
                return onChangeVmCompany(fieldId);
            }
            // Slots 2..14 follow the registration order in executeBindings. For example, slot 2 is
            // mediastinusQualificationsDate (itemPracticeQualificationDate) and slot 14 is
            // examinationLevel (itemExamLevel).
            case 2: {
                ObservableField field = (ObservableField) object;
                return onChangeVmPracticeAssistQualificationDate(fieldId);
            }
            case 3: {
                ObservableField field = (ObservableField) object;
                return onChangeVmExamProject(fieldId);
            }
            case 4: {
                ObservableField field = (ObservableField) object;
                return onChangeVmPracticeAssistQualificationNumber(fieldId);
            }
            case 5: {
                ObservableField field = (ObservableField) object;
                return onChangeVmExamCode(fieldId);
            }
            case 6: {
                ObservableField field = (ObservableField) object;
                return onChangeVmPracticeAssistDoctorNumber(fieldId);
            }
            case 7: {
                ObservableField field = (ObservableField) object;
                return onChangeVmMajorCode(fieldId);
            }
            case 8: {
                ObservableField field = (ObservableField) object;
                return onChangeVmCurrentQualification(fieldId);
            }
            case 9: {
                ObservableField field = (ObservableField) object;
                return onChangeVmExamType(fieldId);
            }
            case 10: {
                ObservableField field = (ObservableField) object;
                return onChangeVmQualificationDate(fieldId);
            }
            case 11: {
                ObservableField field = (ObservableField) object;
                return onChangeVmExamMajor(fieldId);
            }
            case 12: {
                ObservableField field = (ObservableField) object;
                return onChangeVmPracticeAssistDoctorRegisterDate(fieldId);
            }
            case 13: {
                ObservableField field = (ObservableField) object;
                return onChangeVmActiveServiceMilitary(fieldId);
            }
            // Slot 14 is the last one; the 15 slots given to the superclass end here.
            case 14: {
                ObservableField field = (ObservableField) object;
                return onChangeVmExamLevel(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Moves the slot-0 observer onto the new vm, dropping the old one, before storing it. It then
     * sets bit 0, which every vm-dependent block in executeBindings tests, so all fourteen values
     * and all show flags are read again from the new object. With a null vm, the rebind leaves
     * every row and examLayout GONE and every value null.
     */
    @Override
    public void setVm(@Nullable ActivityEvveVanCommandNextVM vm) {
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 17 is the same id that setVariable accepts for the vm.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Runs in two halves. The first computes visibility and text only for blocks whose mask meets
     * a dirty bit; the second applies each result under the same mask. A view is therefore touched
     * only when its own source, the vm or the full-refresh bit changed. Every inner mask holds
     * bits 0 and 31; for example, 0x80000021 is bit 31, bit 5 (examinationCode) and bit 0.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so a change arriving while this pass runs
        // sets a fresh bit and is picked up by the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ActivityEvveVanCommandNextVM vm = this.mVm;
        // Starting values. Each one is overwritten by its compute block under the same mask its
        // setter uses, so visibility ends as GONE when vm is null, and a text stays null when vm
        // or its field is null.
        int examLayoutVisibility = View.VISIBLE;
        int examLevelVisibility = View.VISIBLE;
        int examCodeVisibility = View.VISIBLE;
        int practiceQualificationDateVisibility = View.VISIBLE;
        int practiceQualificationNumberVisibility = View.VISIBLE;
        int practiceDoctorDateVisibility = View.VISIBLE;
        int practiceDoctorNumberVisibility = View.VISIBLE;
        int examMajorVisibility = View.VISIBLE;
        int majorCodeVisibility = View.VISIBLE;
        int examProjectVisibility = View.VISIBLE;
        int currentQualificationVisibility = View.VISIBLE;
        int qualificationDateVisibility = View.VISIBLE;
        int activeServiceMilitaryVisibility = View.VISIBLE;
        int companyVisibility = View.VISIBLE;
        int examTypeVisibility = View.VISIBLE;
        String examCodeValue = null;
        String examLevelValue = null;
        String practiceQualificationDateValue = null;
        String practiceQualificationNumberValue = null;
        String practiceDoctorDateValue = null;
        String practiceDoctorNumberValue = null;
        String examMajorValue = null;
        String majorCodeValue = null;
        String examProjectValue = null;
        String currentQualificationValue = null;
        String qualificationDateValue = null;
        String activeServiceMilitaryValue = null;
        String companyValue = null;
        String examTypeValue = null;

        // 0xffff7fff is every low bit except 15, so a change of the exam callback alone skips all
        // of this work; the callback has no displayed value.
        if ((dirtyFlags & 0xffff7fffL) != 0L) {
            // 0xa0000001 is bit 31, bit 29 and bit 0. Bit 29 comes from onChangeVm fieldId 100, so
            // that property change recomputes only rowPracticeDoctorDate's visibility. With vm
            // null, the row becomes GONE.
            if ((dirtyFlags & 0xa0000001L) != 0L) {
                boolean show = vm != null && vm.showPracticeDoctorDate();
                dirtyFlags |= show ? 576460752303423488L : 288230376151711744L;
                practiceDoctorDateVisibility = show ? View.VISIBLE : View.GONE;
            }
            // Bit 21, set by fieldId 87 in onChangeVm.
            if ((dirtyFlags & 0x80200001L) != 0L) {
                boolean show = vm != null && vm.showCurrentQualification();
                dirtyFlags |= show ? 140737488355328L : 70368744177664L;
                currentQualificationVisibility = show ? View.VISIBLE : View.GONE;
            }
            // Slot 1 is re-registered on each pass so it follows whatever field vm.workUnit now
            // holds. A null argument drops the observer; a later change reported by the field
            // comes back as localFieldId 1 and sets bit 1.
            if ((dirtyFlags & 0x80000003L) != 0L) {
                ObservableField<String> company = vm != null ? vm.workUnit : null;
                updateRegistration(1, company);
                if (company != null) {
                    companyValue = company.get();
                }
            }
            // Slot 2 and bit 2: mediastinusQualificationsDate feeds itemPracticeQualificationDate.
            if ((dirtyFlags & 0x80000005L) != 0L) {
                ObservableField<String> practiceAssistQualificationDate =
                        vm != null ? vm.mediastinusQualificationsDate : null;
                updateRegistration(2, practiceAssistQualificationDate);
                if (practiceAssistQualificationDate != null) {
                    practiceQualificationDateValue = practiceAssistQualificationDate.get();
                }
            }
            // Bit 18, set by fieldId 94.
            if ((dirtyFlags & 0x80040001L) != 0L) {
                boolean show = vm != null && vm.showExamMajor();
                dirtyFlags |= show ? 8589934592L : 4294967296L;
                examMajorVisibility = show ? View.VISIBLE : View.GONE;
            }
            // Slot 3 and bit 3: examinationSubject feeds itemExamProject.
            if ((dirtyFlags & 0x80000009L) != 0L) {
                ObservableField<String> examProject = vm != null ? vm.examinationSubject : null;
                updateRegistration(3, examProject);
                if (examProject != null) {
                    examProjectValue = examProject.get();
                }
            }
            // Bit 22, set by fieldId 102.
            if ((dirtyFlags & 0x80400001L) != 0L) {
                boolean show = vm != null && vm.showQualificationDate();
                dirtyFlags |= show ? 9007199254740992L : 4503599627370496L;
                qualificationDateVisibility = show ? View.VISIBLE : View.GONE;
            }
            // Bit 25, set by fieldId 106.
            if ((dirtyFlags & 0x82000001L) != 0L) {
                boolean show = vm != null && vm.showExamType();
                dirtyFlags |= show ? 34359738368L : 17179869184L;
                examTypeVisibility = show ? View.VISIBLE : View.GONE;
            }
            // Slot 4 and bit 4: mediastinusQualificationCode feeds
            // itemPracticeQualificationNumber.
            if ((dirtyFlags & 0x80000011L) != 0L) {
                ObservableField<String> practiceAssistQualificationNumber =
                        vm != null ? vm.mediastinusQualificationCode : null;
                updateRegistration(4, practiceAssistQualificationNumber);
                if (practiceAssistQualificationNumber != null) {
                    practiceQualificationNumberValue = practiceAssistQualificationNumber.get();
                }
            }
            // Slot 5 and bit 5: examinationCode feeds itemExamCode.
            if ((dirtyFlags & 0x80000021L) != 0L) {
                ObservableField<String> examCode = vm != null ? vm.examinationCode : null;
                updateRegistration(5, examCode);
                if (examCode != null) {
                    examCodeValue = examCode.get();
                }
            }
            // Bit 28, set by fieldId 86.
            if ((dirtyFlags & 0x90000001L) != 0L) {
                boolean show = vm != null && vm.showPracticeQualificationNumber();
                dirtyFlags |= show ? 36028797018963968L : 18014398509481984L;
                practiceQualificationNumberVisibility = show ? View.VISIBLE : View.GONE;
            }
            // Slot 6 and bit 6: mediastinusPracticeCode feeds itemPracticeDoctorNumber.
            if ((dirtyFlags & 0x80000041L) != 0L) {
                ObservableField<String> practiceAssistDoctorNumber =
                        vm != null ? vm.mediastinusPracticeCode : null;
                updateRegistration(6, practiceAssistDoctorNumber);
                if (practiceAssistDoctorNumber != null) {
                    practiceDoctorNumberValue = practiceAssistDoctorNumber.get();
                }
            }
            // Bit 27, set by fieldId 105.
            if ((dirtyFlags & 0x88000001L) != 0L) {
                boolean show = vm != null && vm.showPracticeQualificationDate();
                dirtyFlags |= show ? 35184372088832L : 17592186044416L;
                practiceQualificationDateVisibility = show ? View.VISIBLE : View.GONE;
            }
            // Bit 23, set by fieldId 99.
            if ((dirtyFlags & 0x80800001L) != 0L) {
                boolean show = vm != null && vm.showActiveServiceMilitary();
                dirtyFlags |= show ? 2199023255552L : 1099511627776L;
                activeServiceMilitaryVisibility = show ? View.VISIBLE : View.GONE;
            }
            // Bit 19, set by fieldId 96.
            if ((dirtyFlags & 0x80080001L) != 0L) {
                boolean show = vm != null && vm.showMajorCode();
                dirtyFlags |= show ? 137438953472L : 68719476736L;
                majorCodeVisibility = show ? View.VISIBLE : View.GONE;
            }
            // Bit 16, set by fieldId 95. This flag hides or shows the whole root examLayout rather
            // than a single row, so with vm null the entire form is GONE.
            if ((dirtyFlags & 0x80010001L) != 0L) {
                boolean show = vm != null && vm.showExamLayout();
                dirtyFlags |= show ? 2251799813685248L : 1125899906842624L;
                examLayoutVisibility = show ? View.VISIBLE : View.GONE;
            }
            // Slot 7 and bit 7: examinationCategoryCode feeds itemMajorCode.
            if ((dirtyFlags & 0x80000081L) != 0L) {
                ObservableField<String> majorCode = vm != null ? vm.examinationCategoryCode : null;
                updateRegistration(7, majorCode);
                if (majorCode != null) {
                    majorCodeValue = majorCode.get();
                }
            }
            // 0xc0000001 is bit 31, bit 30 and bit 0; bit 30 is set by fieldId 127.
            if ((dirtyFlags & 0xc0000001L) != 0L) {
                boolean show = vm != null && vm.showPracticeDoctorNumber();
                dirtyFlags |= show ? 8796093022208L : 4398046511104L;
                practiceDoctorNumberVisibility = show ? View.VISIBLE : View.GONE;
            }
            // Slot 8 and bit 8: qualification feeds itemCurrentQualification.
            if ((dirtyFlags & 0x80000101L) != 0L) {
                ObservableField<String> currentQualification = vm != null ? vm.qualification : null;
                updateRegistration(8, currentQualification);
                if (currentQualification != null) {
                    currentQualificationValue = currentQualification.get();
                }
            }
            // Slot 9 and bit 9: examinationCategory feeds itemExamType.
            if ((dirtyFlags & 0x80000201L) != 0L) {
                ObservableField<String> examType = vm != null ? vm.examinationCategory : null;
                updateRegistration(9, examType);
                if (examType != null) {
                    examTypeValue = examType.get();
                }
            }
            // Slot 10 and bit 10: qualificationDate feeds itemQualificationDate.
            if ((dirtyFlags & 0x80000401L) != 0L) {
                ObservableField<String> qualificationDate = vm != null ? vm.qualificationDate : null;
                updateRegistration(10, qualificationDate);
                if (qualificationDate != null) {
                    qualificationDateValue = qualificationDate.get();
                }
            }
            // Bit 26, set by fieldId 121.
            if ((dirtyFlags & 0x84000001L) != 0L) {
                boolean show = vm != null && vm.showExamCode();
                dirtyFlags |= show ? 2305843009213693952L : 1152921504606846976L;
                examCodeVisibility = show ? View.VISIBLE : View.GONE;
            }
            // Bit 20, set by fieldId 89.
            if ((dirtyFlags & 0x80100001L) != 0L) {
                boolean show = vm != null && vm.showExamProject();
                dirtyFlags |= show ? 562949953421312L : 281474976710656L;
                examProjectVisibility = show ? View.VISIBLE : View.GONE;
            }
            // Slot 11 and bit 11: examinationMajor feeds itemExamMajor.
            if ((dirtyFlags & 0x80000801L) != 0L) {
                ObservableField<String> examMajor = vm != null ? vm.examinationMajor : null;
                updateRegistration(11, examMajor);
                if (examMajor != null) {
                    examMajorValue = examMajor.get();
                }
            }
            // Bit 24, set by fieldId 56.
            if ((dirtyFlags & 0x81000001L) != 0L) {
                boolean show = vm != null && vm.showCompany();
                dirtyFlags |= show ? 549755813888L : 274877906944L;
                companyVisibility = show ? View.VISIBLE : View.GONE;
            }
            // Bit 17, set by fieldId 110. Only the hidden case is written here; a shown row keeps
            // the VISIBLE default, which gives the same result as the other blocks.
            if ((dirtyFlags & 0x80020001L) != 0L) {
                boolean show = vm != null && vm.showExamLevel();
                dirtyFlags |= show ? 144115188075855872L : 72057594037927936L;
                if (!show) {
                    examLevelVisibility = View.GONE;
                }
            }
            // Slot 12 and bit 12: mediastinusRegisterDate feeds itemPracticeDoctorDate.
            if ((dirtyFlags & 0x80001001L) != 0L) {
                ObservableField<String> practiceAssistDoctorRegisterDate =
                        vm != null ? vm.mediastinusRegisterDate : null;
                updateRegistration(12, practiceAssistDoctorRegisterDate);
                if (practiceAssistDoctorRegisterDate != null) {
                    practiceDoctorDateValue = practiceAssistDoctorRegisterDate.get();
                }
            }
            // Slot 13 and bit 13: isSoldier feeds itemActiveServiceMilitary.
            if ((dirtyFlags & 0x80002001L) != 0L) {
                ObservableField<String> activeServiceMilitary = vm != null ? vm.isSoldier : null;
                updateRegistration(13, activeServiceMilitary);
                if (activeServiceMilitary != null) {
                    activeServiceMilitaryValue = activeServiceMilitary.get();
                }
            }
            // Slot 14 and bit 14: examinationLevel feeds itemExamLevel.
            if ((dirtyFlags & 0x80004001L) != 0L) {
                ObservableField<String> examLevel = vm != null ? vm.examinationLevel : null;
                updateRegistration(14, examLevel);
                if (examLevel != null) {
                    examLevelValue = examLevel.get();
                }
            }
        }
        // Applies the root visibility under the same mask that computed it.
        if ((dirtyFlags & 0x80010001L) != 0) {
            this.examLayout.setVisibility(examLayoutVisibility);
        }
        // Tests bit 31 alone, so this block runs only after invalidateAll, never on a vm or field
        // change. The listeners, titles and item flags set here do not depend on the vm. Only
        // itemExamLevel is marked required, and itemMajorCode and itemExamCode get a title but no
        // setIsRight call.
        if ((dirtyFlags & 0x80000000L) != 0) {
            this.rowExamLevel.setOnClickListener(onExamLevelClick);
            this.rowExamCode.setOnClickListener(onExamCodeClick);
            // Titles are looked up from the root view's resources on each full refresh.
            this.itemExamCode.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_exam_code));
            this.itemExamLevel.setRequired(true);
            this.itemExamLevel.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_exam_level));
            this.itemExamLevel.setIsRight(true);
            this.rowPracticeQualificationDate.setOnClickListener(onPracticeQualificationDateClick);
            this.itemPracticeQualificationDate.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_practice_assist_qualification_date));
            this.itemPracticeQualificationDate.setIsRight(true);
            this.rowPracticeQualificationNumber.setOnClickListener(onPracticeQualificationNumberClick);
            this.itemPracticeQualificationNumber.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_practice_assist_qualification_number));
            this.itemPracticeQualificationNumber.setIsRight(true);
            this.rowPracticeDoctorDate.setOnClickListener(onPracticeDoctorDateClick);
            this.itemPracticeDoctorDate.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_practice_assist_doctor_register_date));
            this.itemPracticeDoctorDate.setIsRight(true);
            this.rowPracticeDoctorNumber.setOnClickListener(onPracticeDoctorNumberClick);
            this.itemPracticeDoctorNumber.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_practice_assist_doctor_number));
            this.itemPracticeDoctorNumber.setIsRight(true);
            this.rowExamMajor.setOnClickListener(onExamMajorClick);
            this.itemExamMajor.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_exam_major));
            this.itemExamMajor.setIsRight(true);
            this.rowMajorCode.setOnClickListener(onMajorCodeClick);
            this.itemMajorCode.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_major_code));
            this.rowExamProject.setOnClickListener(onExamProjectClick);
            this.itemExamProject.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_exam_project));
            this.itemExamProject.setIsRight(true);
            this.rowCurrentQualification.setOnClickListener(onCurrentQualificationClick);
            this.itemCurrentQualification.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_current_qualification));
            this.itemCurrentQualification.setIsRight(true);
            this.rowQualificationDate.setOnClickListener(onQualificationDateClick);
            this.itemQualificationDate.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_qualification_date));
            this.itemQualificationDate.setIsRight(true);
            this.rowActiveServiceMilitary.setOnClickListener(onActiveServiceClick);
            this.itemActiveServiceMilitary.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_active_service_military));
            this.itemActiveServiceMilitary.setIsRight(true);
            this.rowCompany.setOnClickListener(onCompanyClick);
            this.itemCompany.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_company));
            this.itemCompany.setIsRight(true);
            this.rowExamType.setOnClickListener(onExamTypeClick);
            this.itemExamType.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_exam_type));
            this.itemExamType.setIsRight(true);
        }
        // From here on, each setter repeats the mask of the block that computed its value, so
        // visibility and text are written only when they were recomputed in this pass.
        if ((dirtyFlags & 0x80020001L) != 0) {
            this.rowExamLevel.setVisibility(examLevelVisibility);
        }
        if ((dirtyFlags & 0x84000001L) != 0) {
            this.rowExamCode.setVisibility(examCodeVisibility);
        }
        if ((dirtyFlags & 0x80000021L) != 0) {
            // Receives null when vm or vm.examinationCode is null, which clears the shown text.
            this.itemExamCode.setValue(examCodeValue);
        }
        if ((dirtyFlags & 0x80004001L) != 0) {
            this.itemExamLevel.setValue(examLevelValue);
        }
        if ((dirtyFlags & 0x88000001L) != 0) {
            this.rowPracticeQualificationDate.setVisibility(practiceQualificationDateVisibility);
        }
        if ((dirtyFlags & 0x80000005L) != 0) {
            this.itemPracticeQualificationDate.setValue(practiceQualificationDateValue);
        }
        if ((dirtyFlags & 0x90000001L) != 0) {
            this.rowPracticeQualificationNumber.setVisibility(practiceQualificationNumberVisibility);
        }
        if ((dirtyFlags & 0x80000011L) != 0) {
            this.itemPracticeQualificationNumber.setValue(practiceQualificationNumberValue);
        }
        if ((dirtyFlags & 0xa0000001L) != 0) {
            this.rowPracticeDoctorDate.setVisibility(practiceDoctorDateVisibility);
        }
        if ((dirtyFlags & 0x80001001L) != 0) {
            this.itemPracticeDoctorDate.setValue(practiceDoctorDateValue);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {
            this.rowPracticeDoctorNumber.setVisibility(practiceDoctorNumberVisibility);
        }
        if ((dirtyFlags & 0x80000041L) != 0) {
            this.itemPracticeDoctorNumber.setValue(practiceDoctorNumberValue);
        }
        if ((dirtyFlags & 0x80040001L) != 0) {
            this.rowExamMajor.setVisibility(examMajorVisibility);
        }
        if ((dirtyFlags & 0x80000801L) != 0) {
            this.itemExamMajor.setValue(examMajorValue);
        }
        if ((dirtyFlags & 0x80080001L) != 0) {
            this.rowMajorCode.setVisibility(majorCodeVisibility);
        }
        if ((dirtyFlags & 0x80000081L) != 0) {
            this.itemMajorCode.setValue(majorCodeValue);
        }
        if ((dirtyFlags & 0x80100001L) != 0) {
            this.rowExamProject.setVisibility(examProjectVisibility);
        }
        if ((dirtyFlags & 0x80000009L) != 0) {
            this.itemExamProject.setValue(examProjectValue);
        }
        if ((dirtyFlags & 0x80200001L) != 0) {
            this.rowCurrentQualification.setVisibility(currentQualificationVisibility);
        }
        if ((dirtyFlags & 0x80000101L) != 0) {
            this.itemCurrentQualification.setValue(currentQualificationValue);
        }
        if ((dirtyFlags & 0x80400001L) != 0) {
            this.rowQualificationDate.setVisibility(qualificationDateVisibility);
        }
        if ((dirtyFlags & 0x80000401L) != 0) {
            this.itemQualificationDate.setValue(qualificationDateValue);
        }
        if ((dirtyFlags & 0x80800001L) != 0) {
            this.rowActiveServiceMilitary.setVisibility(activeServiceMilitaryVisibility);
        }
        if ((dirtyFlags & 0x80002001L) != 0) {
            this.itemActiveServiceMilitary.setValue(activeServiceMilitaryValue);
        }
        if ((dirtyFlags & 0x81000001L) != 0) {
            this.rowCompany.setVisibility(companyVisibility);
        }
        if ((dirtyFlags & 0x80000003L) != 0) {
            this.itemCompany.setValue(companyValue);
        }
        if ((dirtyFlags & 0x82000001L) != 0) {
            this.rowExamType.setVisibility(examTypeVisibility);
        }
        if ((dirtyFlags & 0x80000201L) != 0) {
            this.itemExamType.setValue(examTypeValue);
        }
        // Flushes the included bindings after their titles and values were set above, so each item
        // renders them in this same pass. These calls sit outside every mask check and run on each
        // pass.
        ViewDataBinding.executeBindingsOn(itemExamLevel);
        ViewDataBinding.executeBindingsOn(itemExamMajor);
        ViewDataBinding.executeBindingsOn(itemMajorCode);
        ViewDataBinding.executeBindingsOn(itemExamProject);
        ViewDataBinding.executeBindingsOn(itemCurrentQualification);
        ViewDataBinding.executeBindingsOn(itemQualificationDate);
        ViewDataBinding.executeBindingsOn(itemActiveServiceMilitary);
        ViewDataBinding.executeBindingsOn(itemCompany);
        ViewDataBinding.executeBindingsOn(itemExamType);
        ViewDataBinding.executeBindingsOn(itemExamCode);
        ViewDataBinding.executeBindingsOn(itemPracticeQualificationDate);
        ViewDataBinding.executeBindingsOn(itemPracticeQualificationNumber);
        ViewDataBinding.executeBindingsOn(itemPracticeDoctorDate);
        ViewDataBinding.executeBindingsOn(itemPracticeDoctorNumber);
    }

    /**
     * Assigns rather than ORs, so any pending bits are dropped. Nothing is lost, because bit 31 is
     * part of every mask in executeBindings and so reruns every block.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000000L;
        }
        // Each item is invalidated too, so its own bindings rerun on the flush at the end of
        // executeBindings.
        itemExamLevel.invalidateAll();
        itemExamMajor.invalidateAll();
        itemMajorCode.invalidateAll();
        itemExamProject.invalidateAll();
        itemCurrentQualification.invalidateAll();
        itemQualificationDate.invalidateAll();
        itemActiveServiceMilitary.invalidateAll();
        itemCompany.invalidateAll();
        itemExamType.invalidateAll();
        itemExamCode.invalidateAll();
        itemPracticeQualificationDate.invalidateAll();
        itemPracticeQualificationNumber.invalidateAll();
        itemPracticeDoctorDate.invalidateAll();
        itemPracticeDoctorNumber.invalidateAll();
        // Asks for a rebind instead of running executeBindings directly.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any item binding does. The items
     * are checked in a fixed order, and the first true ends the scan.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemExamLevel.hasPendingBindings()) {
            return true;
        }
        if (itemExamMajor.hasPendingBindings()) {
            return true;
        }
        if (itemMajorCode.hasPendingBindings()) {
            return true;
        }
        if (itemExamProject.hasPendingBindings()) {
            return true;
        }
        if (itemCurrentQualification.hasPendingBindings()) {
            return true;
        }
        if (itemQualificationDate.hasPendingBindings()) {
            return true;
        }
        if (itemActiveServiceMilitary.hasPendingBindings()) {
            return true;
        }
        if (itemCompany.hasPendingBindings()) {
            return true;
        }
        if (itemExamType.hasPendingBindings()) {
            return true;
        }
        if (itemExamCode.hasPendingBindings()) {
            return true;
        }
        if (itemPracticeQualificationDate.hasPendingBindings()) {
            return true;
        }
        if (itemPracticeQualificationNumber.hasPendingBindings()) {
            return true;
        }
        if (itemPracticeDoctorDate.hasPendingBindings()) {
            return true;
        }
        if (itemPracticeDoctorNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner, null included, to each item binding so the children follow this
     * binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemExamLevel.setLifecycleOwner(lifecycleOwner);
        itemExamMajor.setLifecycleOwner(lifecycleOwner);
        itemMajorCode.setLifecycleOwner(lifecycleOwner);
        itemExamProject.setLifecycleOwner(lifecycleOwner);
        itemCurrentQualification.setLifecycleOwner(lifecycleOwner);
        itemQualificationDate.setLifecycleOwner(lifecycleOwner);
        itemActiveServiceMilitary.setLifecycleOwner(lifecycleOwner);
        itemCompany.setLifecycleOwner(lifecycleOwner);
        itemExamType.setLifecycleOwner(lifecycleOwner);
        itemExamCode.setLifecycleOwner(lifecycleOwner);
        itemPracticeQualificationDate.setLifecycleOwner(lifecycleOwner);
        itemPracticeQualificationNumber.setLifecycleOwner(lifecycleOwner);
        itemPracticeDoctorDate.setLifecycleOwner(lifecycleOwner);
        itemPracticeDoctorNumber.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only the ids 17 (vm) and 3 (exam callback); any other id returns false and changes
     * nothing. An argument of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setVm((ActivityEvveVanCommandNextVM) variable);
        } else {
            if (3 != variableId) {
                return false;
            }
            setExamVm((ExamStepCallback) variable);
        }
        return true;
    }

    /**
     * Stores the callback and sets bit 15. No value in executeBindings depends on bit 15, and the
     * callback is not registered for observation, so the rebind requested here changes no view.
     * onItemClick reads mExamVm at tap time, so a new callback takes effect on the next tap.
     */
    @Override
    public void setExamVm(@Nullable ExamStepCallback examVm) {
        this.mExamVm = examVm;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Turns a property change reported by the vm into a dirty bit. fieldId 0 sets bit 0 and so
     * refreshes every vm-dependent block. Each other listed id sets one bit from 16 to 30 that
     * reruns a single show flag; for example, 56 sets bit 24, and only rowCompany's visibility is
     * recomputed. Any other id returns false.
     */
    public final boolean onChangeVm(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 95: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 110: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 94: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 96: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 89: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 87: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 102: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case 99: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case 56: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case 106: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case 121: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case 105: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case 86: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            case 100: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            case 127: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks bit 1; any
     * other id returns false. The thirteen handlers below follow the same pattern with bits 2 to
     * 14.
     */
    public final boolean onChangeVmCompany(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVmPracticeAssistQualificationDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVmExamProject(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVmPracticeAssistQualificationNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVmExamCode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVmPracticeAssistDoctorNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVmMajorCode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVmCurrentQualification(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVmExamType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVmQualificationDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVmExamMajor(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 12 is the one tested by the mediastinusRegisterDate block and the itemPracticeDoctorDate
     * setter.
     */
    public final boolean onChangeVmPracticeAssistDoctorRegisterDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVmActiveServiceMilitary(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 14 is the one tested by the examinationLevel block and the itemExamLevel setter.
     */
    public final boolean onChangeVmExamLevel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * sourceId is the row index carried by the tapped PositionClickListener. Each case reads
     * mExamVm at tap time and does nothing while it is null. Otherwise the callback must be an
     * EvveVanCommandNextActivity.ActionHandler, since it is cast without a check. Cases that pass
     * a vm field also need mVm to be set, as vm is dereferenced directly there.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                ExamStepCallback examVm = this.mExamVm;
                if (examVm != null) {
                    EvveVanCommandNextActivity.ActionHandler callback =
                            (EvveVanCommandNextActivity.ActionHandler) examVm;
                    EvveVanCommandNextActivity host = callback.getHostActivity();
                    // The picker depends on the ordinal of the host view model's current exam
                    // type. Ordinal 1 shows titleLevels with an ExamTypeChangeListener built from
                    // the callback; ordinal 3 shows technicalRanks with an ExamTypeSetter; any
                    // other ordinal returns without showing anything. examType must hold a value,
                    // because the result of get() is dereferenced.
                    int ordinal = host.viewModel.examType.get().ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 3) {
                            break;
                        }
                        host.createStringPicker().showItems(host.viewModel.technicalRanks, new ExamTypeSetter(callback));
                        break;
                    }
                    host.createStringPicker().showItems(host.viewModel.titleLevels, new ExamTypeChangeListener(callback));
                }
                break;
            }
            // Exam major row: hands the current vm to loadExaminations unchanged, null included.
            case 2: {
                ActivityEvveVanCommandNextVM vm = this.mVm;
                ExamStepCallback examVm = this.mExamVm;
                if (examVm != null) {
                    ((EvveVanCommandNextActivity.ActionHandler) examVm).loadExaminations(vm);
                }
                break;
            }
            // Major code row: hands the current vm to selectMajorCode.
            case 3: {
                ActivityEvveVanCommandNextVM vm = this.mVm;
                ExamStepCallback examVm = this.mExamVm;
                if (examVm != null) {
                    ((EvveVanCommandNextActivity.ActionHandler) examVm).selectMajorCode(vm);
                }
                break;
            }
            // Exam project row: hands the current vm to openKeywordSearch.
            case 4: {
                ActivityEvveVanCommandNextVM vm = this.mVm;
                ExamStepCallback examVm = this.mExamVm;
                if (examVm != null) {
                    ((EvveVanCommandNextActivity.ActionHandler) examVm).openKeywordSearch(vm);
                }
                break;
            }
            case 5: {
                ActivityEvveVanCommandNextVM vm = this.mVm;
                ExamStepCallback examVm = this.mExamVm;
                if (examVm != null) {
                    // Current qualification row: opens an input dialog on the host activity with
                    // vm.qualification, the same field itemCurrentQualification shows. The numeric
                    // arguments 293 and 50 are the same for all four input rows.
                    EvveVanUtils.showInputDialog(
                            ((EvveVanCommandNextActivity.ActionHandler) examVm).getHostActivity(),
                            293, vm.qualification, R.string.exam_apply_current_qualification_hint, 50);
                }
                break;
            }
            case 6: {
                ActivityEvveVanCommandNextVM vm = this.mVm;
                ExamStepCallback examVm = this.mExamVm;
                if (examVm != null) {
                    // Qualification date row: opens a date picker with vm.qualificationDate, the
                    // field itemQualificationDate shows.
                    EvveVanUtils.showDatePicker(
                            ((EvveVanCommandNextActivity.ActionHandler) examVm).getHostActivity(),
                            vm.qualificationDate);
                }
                break;
            }
            case 7: {
                ExamStepCallback examVm = this.mExamVm;
                if (examVm != null) {
                    EvveVanCommandNextActivity.ActionHandler callback =
                            (EvveVanCommandNextActivity.ActionHandler) examVm;
                    // Active service row: opens a string picker over yesNoOptions, passing an
                    // ExamFieldSetterM built from the callback. The options come from the host
                    // activity's viewModel rather than from mVm.
                    callback.getHostActivity().createStringPicker()
                            .showItems(callback.getHostActivity().viewModel.yesNoOptions, new ExamFieldSetterM(callback));
                }
                break;
            }
            case 8: {
                ActivityEvveVanCommandNextVM vm = this.mVm;
                ExamStepCallback examVm = this.mExamVm;
                if (examVm != null) {
                    // Company row: opens an input dialog with vm.workUnit, the field itemCompany
                    // shows.
                    EvveVanUtils.showInputDialog(
                            ((EvveVanCommandNextActivity.ActionHandler) examVm).getHostActivity(),
                            293, vm.workUnit, R.string.exam_apply_company_hint, 50);
                }
                break;
            }
            case 9: {
                ExamStepCallback examVm = this.mExamVm;
                if (examVm != null) {
                    EvveVanCommandNextActivity host =
                            ((EvveVanCommandNextActivity.ActionHandler) examVm).getHostActivity();
                    // Exam type row: starts a category query on the host's repository with a new
                    // CategoryListObserver of that host; no vm is used.
                    host.repository.queryCategories(host.new CategoryListObserver());
                }
                break;
            }
            case 10: {
                // Exam code row: hands the current vm to selectExamCode.
                ActivityEvveVanCommandNextVM vm = this.mVm;
                ExamStepCallback examVm = this.mExamVm;
                if (examVm != null) {
                    ((EvveVanCommandNextActivity.ActionHandler) examVm).selectExamCode(vm);
                }
                break;
            }
            case 11: {
                ActivityEvveVanCommandNextVM vm = this.mVm;
                ExamStepCallback examVm = this.mExamVm;
                if (examVm != null) {
                    // Practice qualification date row: opens a date picker with
                    // vm.mediastinusQualificationsDate.
                    EvveVanUtils.showDatePicker(
                            ((EvveVanCommandNextActivity.ActionHandler) examVm).getHostActivity(),
                            vm.mediastinusQualificationsDate);
                }
                break;
            }
            case 12: {
                ActivityEvveVanCommandNextVM vm = this.mVm;
                ExamStepCallback examVm = this.mExamVm;
                if (examVm != null) {
                    // Practice qualification number row: opens an input dialog with
                    // vm.mediastinusQualificationCode and its own hint string.
                    EvveVanUtils.showInputDialog(
                            ((EvveVanCommandNextActivity.ActionHandler) examVm).getHostActivity(),
                            293, vm.mediastinusQualificationCode,
                            R.string.exam_apply_practice_assist_qualification_number_hint, 50);
                }
                break;
            }
            case 13: {
                ActivityEvveVanCommandNextVM vm = this.mVm;
                ExamStepCallback examVm = this.mExamVm;
                if (examVm != null) {
                    // Practice doctor date row: opens a date picker with
                    // vm.mediastinusRegisterDate.
                    EvveVanUtils.showDatePicker(
                            ((EvveVanCommandNextActivity.ActionHandler) examVm).getHostActivity(),
                            vm.mediastinusRegisterDate);
                }
                break;
            }
            case 14: {
                ActivityEvveVanCommandNextVM vm = this.mVm;
                ExamStepCallback examVm = this.mExamVm;
                if (examVm != null) {
                    // Practice doctor number row: opens an input dialog with
                    // vm.mediastinusPracticeCode and its own hint string.
                    EvveVanUtils.showInputDialog(
                            ((EvveVanCommandNextActivity.ActionHandler) examVm).getHostActivity(),
                            293, vm.mediastinusPracticeCode,
                            R.string.exam_apply_practice_assist_doctor_number_hint, 50);
                }
                break;
            }
            // Ids outside 1..14 are ignored.
            default:
                break;
        }
    }
}
