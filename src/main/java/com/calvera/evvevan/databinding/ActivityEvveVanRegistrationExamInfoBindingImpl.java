/*
 * Binds an exam-information section of a registration screen: a clickable header with an expand
 * indicator, a content area, and fourteen rows, each a LinearLayout wrapping an included item
 * binding that shows a title and a text value. A view model supplies fifteen observable fields
 * (fourteen strings and one ObservableBoolean that expands the content) and fifteen visibility
 * getters, one for the whole section and one per row. setViewModel, setObserver and the change
 * callbacks only set bits in mDirtyFlags. executeBindings later takes and clears those bits,
 * recomputes just the values whose masks they hit, writes them into the views and child bindings,
 * and then runs each child. A header click reaches onItemClick, which hands the current view model
 * to the observer given to setObserver.
 */
package com.calvera.evvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.base.tools.AppUtils;
import app.callback2.ExamStepObserver;
import app.click.PositionClickListener;

import com.calvera.evvevan.R;
import com.calvera.evvevan.ui.EvveVanRegistrationActivity;
import com.calvera.evvevan.vm.ActivityEvveVanRegistrationVM;

/**
 * Implements ItemClickCallback so that the PositionClickListener built in the constructor can call
 * back into onItemClick. The binding owns the dirty-flag state for the view model, its fifteen
 * observed fields, the observer and the full-rebind bit, and passes work on to its fourteen child
 * item bindings.
 */
public class ActivityEvveVanRegistrationExamInfoBindingImpl extends ActivityEvveVanRegistrationExamInfoBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps each of the fourteen row containers, at binding indexes 4 to 17, to the item layout
     * included inside it, whose binding lands 14 slots higher at 18 to 31. mapBindings uses this
     * table to create the child bindings before the constructor reads them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is looked up by id alone. Every field assigned in the constructor comes from an
     * index that mapBindings fills from the layout's binding tags or from sIncludes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Capacity 32 matches the size of the bindings array that mapBindings fills in the
        // constructor, indexes 0 to 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Row container 4 (examLevelLayout) gets the include at index 18 (examLevelItem). The same
        // offset of 14 holds for every pair below: for example, container 17 (doctorNumberLayout)
        // holds item 31 (doctorNumberItem).
        sIncludes.setIncludes(4, 
            new String[] {"item_exam_apply_command"},
            new int[] {18},
            new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(5, 
            new String[] {"item_exam_apply_command"},
            new int[] {19},
            new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(6, 
            new String[] {"item_exam_apply_command"},
            new int[] {20},
            new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(7, 
            new String[] {"item_exam_apply_command"},
            new int[] {21},
            new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(8, 
            new String[] {"item_exam_apply_command"},
            new int[] {22},
            new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(9, 
            new String[] {"item_exam_apply_command"},
            new int[] {23},
            new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(10, 
            new String[] {"item_exam_apply_command"},
            new int[] {24},
            new int[]{R.layout.item_exam_apply_command});
        sIncludes.setIncludes(11, 
            new String[] {"item_exam_apply_command"},
            new int[] {25},
            new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(12, 
            new String[] {"item_exam_apply_command"},
            new int[] {26},
            new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(13, 
            new String[] {"item_exam_apply_command"},
            new int[] {27},
            new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(14, 
            new String[] {"item_exam_apply_command"},
            new int[] {28},
            new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(15, 
            new String[] {"item_exam_apply_command"},
            new int[] {29},
            new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(16, 
            new String[] {"item_exam_apply_command"},
            new int[] {30},
            new int[] {R.layout.item_exam_apply_command});
        sIncludes.setIncludes(17, 
            new String[] {"item_exam_apply_command"},
            new int[] {31},
            new int[] {R.layout.item_exam_apply_command});
        sViewsWithIds = null;
    }
    
    /**
     * Bit 0 is the view model itself and bits 1 to 15 are the fields registered under the same
     * local ids in executeBindings. Bit 16 is the observer, bits 17 to 31 are view model
     * properties chosen by field id, and bit 32 (0x100000000) is the full-rebind bit set by
     * invalidateAll. The -1 start is replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Only ever cleared in this class, yet hasPendingBindings still reports work while it is
     * non-zero. Its -1 start is reset to 0 by invalidateAll in the constructor.
     */
    public long mPendingFlags = -1L;
    /**
     * Receives clickListener only on a pass where bit 32 is set, so the header becomes clickable
     * after the first executeBindings.
     */
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * Each row pairs a LinearLayout, whose visibility comes from one view model getter, with the
     * included item binding inside it that shows a title and content. The pattern repeats for all
     * fourteen rows below.
     */
    @NonNull
    public final LinearLayout activeServiceMilitaryLayout;
    @Nullable
    public final ItemEvveVanCommandBinding activeServiceMilitaryItem;
    @NonNull
    public final LinearLayout companyLayout;
    @Nullable
    public final ItemEvveVanCommandBinding companyItem;
    @NonNull
    public final LinearLayout examTypeLayout;
    @Nullable
    public final ItemEvveVanCommandBinding examTypeItem;
    @NonNull
    public final LinearLayout examCodeLayout;
    @Nullable
    public final ItemEvveVanCommandBinding examCodeItem;
    @NonNull
    public final LinearLayout practiceQualificationDateLayout;
    @Nullable
    public final ItemEvveVanCommandBinding practiceQualificationDateItem;
    @NonNull
    public final LinearLayout practiceQualificationNumberLayout;
    @Nullable
    public final ItemEvveVanCommandBinding practiceQualificationNumberItem;
    @NonNull
    public final LinearLayout doctorRegisterDateLayout;
    @Nullable
    public final ItemEvveVanCommandBinding doctorRegisterDateItem;
    @NonNull
    public final LinearLayout doctorNumberLayout;
    @Nullable
    public final ItemEvveVanCommandBinding doctorNumberItem;
    /**
     * Animated through AppUtils.animateGroupIndicator with the expanded state whenever bit 0 or
     * bit 13 is dirty, which keeps it in step with contentLayout.
     */
    @NonNull
    public final ImageView indicatorImage;
    /**
     * Shown only while the view model's showPhone boolean is true. A null view model or null field
     * collapses it to GONE.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout examLevelLayout;
    @Nullable
    public final ItemEvveVanCommandBinding examLevelItem;
    @NonNull
    public final LinearLayout examMajorLayout;
    @Nullable
    public final ItemEvveVanCommandBinding examMajorItem;
    @NonNull
    public final LinearLayout majorCodeLayout;
    @Nullable
    public final ItemEvveVanCommandBinding majorCodeItem;
    @NonNull
    public final LinearLayout examProjectLayout;
    @Nullable
    public final ItemEvveVanCommandBinding examProjectItem;
    @NonNull
    public final LinearLayout currentQualificationLayout;
    @Nullable
    public final ItemEvveVanCommandBinding currentQualificationItem;
    @NonNull
    public final LinearLayout qualificationDateLayout;
    @Nullable
    public final ItemEvveVanCommandBinding qualificationDateItem;
    /**
     * Created once in the constructor with this binding as callback and position 1. It is attached
     * to headerLayout on the full-rebind pass, and onItemClick ignores the position.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * mapBindings walks the inflated root and fills a 32-slot array, creating the included child
     * bindings from sIncludes, before the private constructor reads the slots by index.
     */
    public ActivityEvveVanRegistrationExamInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityEvveVanRegistrationExamInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable ids this binding uses: 0 for the view model and 1
        // to 15 for its fields. It sizes the listener table that updateRegistration fills; a new
        // registration id at 16 or above would need a larger count here.
        super(bindingComponent, root, 16
            , (LinearLayout) bindings[0]);
        // The layout's binding tags are needed only by mapBindings, so each view's tag is cleared
        // once the view is stored in a field.
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        // The fields are assigned in a different order from sIncludes, but each container and its
        // item keep the offset of 14. This row uses container index 10 and item index 24.
        this.activeServiceMilitaryLayout = (LinearLayout) bindings[10];
        this.activeServiceMilitaryLayout.setTag(null);
        this.activeServiceMilitaryItem = (ItemEvveVanCommandBinding) bindings[24];
        // Makes this binding the container of the child, so a rebind the child requests is run
        // through this binding. Every included item gets the same call.
        setContainedBinding(this.activeServiceMilitaryItem);
        this.companyLayout = (LinearLayout) bindings[11];
        this.companyLayout.setTag(null);
        this.companyItem = (ItemEvveVanCommandBinding) bindings[25];
        setContainedBinding(this.companyItem);
        this.examTypeLayout = (LinearLayout) bindings[12];
        this.examTypeLayout.setTag(null);
        this.examTypeItem = (ItemEvveVanCommandBinding) bindings[26];
        setContainedBinding(this.examTypeItem);
        this.examCodeLayout = (LinearLayout) bindings[13];
        this.examCodeLayout.setTag(null);
        this.examCodeItem = (ItemEvveVanCommandBinding) bindings[27];
        setContainedBinding(this.examCodeItem);
        this.practiceQualificationDateLayout = (LinearLayout) bindings[14];
        this.practiceQualificationDateLayout.setTag(null);
        this.practiceQualificationDateItem = (ItemEvveVanCommandBinding) bindings[28];
        setContainedBinding(this.practiceQualificationDateItem);
        this.practiceQualificationNumberLayout = (LinearLayout) bindings[15];
        this.practiceQualificationNumberLayout.setTag(null);
        this.practiceQualificationNumberItem = (ItemEvveVanCommandBinding) bindings[29];
        setContainedBinding(this.practiceQualificationNumberItem);
        this.doctorRegisterDateLayout = (LinearLayout) bindings[16];
        this.doctorRegisterDateLayout.setTag(null);
        this.doctorRegisterDateItem = (ItemEvveVanCommandBinding) bindings[30];
        setContainedBinding(this.doctorRegisterDateItem);
        this.doctorNumberLayout = (LinearLayout) bindings[17];
        this.doctorNumberLayout.setTag(null);
        this.doctorNumberItem = (ItemEvveVanCommandBinding) bindings[31];
        setContainedBinding(this.doctorNumberItem);
        this.indicatorImage = (ImageView) bindings[2];
        this.indicatorImage.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.examLevelLayout = (LinearLayout) bindings[4];
        this.examLevelLayout.setTag(null);
        this.examLevelItem = (ItemEvveVanCommandBinding) bindings[18];
        setContainedBinding(this.examLevelItem);
        this.examMajorLayout = (LinearLayout) bindings[5];
        this.examMajorLayout.setTag(null);
        this.examMajorItem = (ItemEvveVanCommandBinding) bindings[19];
        setContainedBinding(this.examMajorItem);
        this.majorCodeLayout = (LinearLayout) bindings[6];
        this.majorCodeLayout.setTag(null);
        this.majorCodeItem = (ItemEvveVanCommandBinding) bindings[20];
        setContainedBinding(this.majorCodeItem);
        this.examProjectLayout = (LinearLayout) bindings[7];
        this.examProjectLayout.setTag(null);
        this.examProjectItem = (ItemEvveVanCommandBinding) bindings[21];
        setContainedBinding(this.examProjectItem);
        this.currentQualificationLayout = (LinearLayout) bindings[8];
        this.currentQualificationLayout.setTag(null);
        this.currentQualificationItem = (ItemEvveVanCommandBinding) bindings[22];
        setContainedBinding(this.currentQualificationItem);
        this.qualificationDateLayout = (LinearLayout) bindings[9];
        this.qualificationDateLayout.setTag(null);
        this.qualificationDateItem = (ItemEvveVanCommandBinding) bindings[23];
        setContainedBinding(this.qualificationDateItem);
        // Tags the root with this binding, so looking up the binding from the root view finds this
        // instance.
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Runs last because it touches every child field and schedules the first executeBindings,
        // which attaches clickListener. Both must already be assigned.
        invalidateAll();
    }

    /**
     * Replaces all dirty state with the single bit 32. Every mask tested in executeBindings
     * includes that bit, so the next pass recomputes every value and also applies titles and the
     * click listener, which no other change triggers. Each child is invalidated too, and then one
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any per-field bits, because bit 32 already forces
            // every block they would select.
            mDirtyFlags = 0x100000000L;
            mPendingFlags = 0L;
        }
        // The child calls and requestRebind happen after the lock is released; the lock guards
        // only the two flag words.
        examLevelItem.invalidateAll();
        examMajorItem.invalidateAll();
        majorCodeItem.invalidateAll();
        examProjectItem.invalidateAll();
        currentQualificationItem.invalidateAll();
        qualificationDateItem.invalidateAll();
        activeServiceMilitaryItem.invalidateAll();
        companyItem.invalidateAll();
        examTypeItem.invalidateAll();
        examCodeItem.invalidateAll();
        practiceQualificationDateItem.invalidateAll();
        practiceQualificationNumberItem.invalidateAll();
        doctorRegisterDateItem.invalidateAll();
        doctorNumberItem.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then each child in turn, returning at the first one
     * with work. It returns false only when this binding and all fourteen children are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L || mPendingFlags != 0L) {
                return true;
            }
        }
        if (examLevelItem.hasPendingBindings()) {
            return true;
        }
        if (examMajorItem.hasPendingBindings()) {
            return true;
        }
        if (majorCodeItem.hasPendingBindings()) {
            return true;
        }
        if (examProjectItem.hasPendingBindings()) {
            return true;
        }
        if (currentQualificationItem.hasPendingBindings()) {
            return true;
        }
        if (qualificationDateItem.hasPendingBindings()) {
            return true;
        }
        if (activeServiceMilitaryItem.hasPendingBindings()) {
            return true;
        }
        if (companyItem.hasPendingBindings()) {
            return true;
        }
        if (examTypeItem.hasPendingBindings()) {
            return true;
        }
        if (examCodeItem.hasPendingBindings()) {
            return true;
        }
        if (practiceQualificationDateItem.hasPendingBindings()) {
            return true;
        }
        if (practiceQualificationNumberItem.hasPendingBindings()) {
            return true;
        }
        if (doctorRegisterDateItem.hasPendingBindings()) {
            return true;
        }
        if (doctorNumberItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 17 goes to setViewModel and 3 to setObserver. Any other id
     * returns false, so the caller knows the variable was not handled. A value of the wrong type
     * throws ClassCastException at the cast; null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (17 == variableId) {
            setViewModel((ActivityEvveVanRegistrationVM) variable);
        }
        else {
            if (3 != variableId) {
                return false;
            }
            setObserver((ExamStepObserver) variable);
        }
        return true;
    }

    /**
     * updateRegistration at local id 0 swaps the observed view model, so its property changes
     * reach onFieldChange case 0, and a null view model drops the registration. Bit 0 forces every
     * view-model-derived value to be recomputed because every mask in executeBindings includes it.
     * Titles stay untouched because they depend on bit 32 alone.
     */
    @Override
    public void setViewModel(@Nullable ActivityEvveVanRegistrationVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Only stores the observer and sets bit 16. executeBindings leaves bit 16 out of its outer
     * mask 0x1fffeffff, so a pass caused only by this call writes no view. The observer is read
     * only when the header is clicked.
     */
    @Override
    public void setObserver(@Nullable ExamStepObserver Observer) {
        this.mObserver = Observer;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to all fourteen children, so each row observes with the lifecycle
     * this binding was given.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        examLevelItem.setLifecycleOwner(lifecycleOwner);
        examMajorItem.setLifecycleOwner(lifecycleOwner);
        majorCodeItem.setLifecycleOwner(lifecycleOwner);
        examProjectItem.setLifecycleOwner(lifecycleOwner);
        currentQualificationItem.setLifecycleOwner(lifecycleOwner);
        qualificationDateItem.setLifecycleOwner(lifecycleOwner);
        activeServiceMilitaryItem.setLifecycleOwner(lifecycleOwner);
        companyItem.setLifecycleOwner(lifecycleOwner);
        examTypeItem.setLifecycleOwner(lifecycleOwner);
        examCodeItem.setLifecycleOwner(lifecycleOwner);
        practiceQualificationDateItem.setLifecycleOwner(lifecycleOwner);
        practiceQualificationNumberItem.setLifecycleOwner(lifecycleOwner);
        doctorRegisterDateItem.setLifecycleOwner(lifecycleOwner);
        doctorNumberItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback by the local id it was registered under. Id 0 is the view model;
     * ids 1 to 15 are the fields registered in executeBindings, with 13 being the
     * ObservableBoolean showPhone and the rest ObservableField<String>. A true result means a
     * rebind is needed; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelPropertyChanged(fieldId);
            case 1 :
                return onFlagBit1Changed(fieldId);
            case 2 :
                return onFlagBit2Changed(fieldId);
            case 3 :
                return onFlagBit3Changed(fieldId);
            case 4 :
                return onFlagBit4Changed(fieldId);
            case 5 :
                return onFlagBit5Changed(fieldId);
            case 6 :
                return onFlagBit6Changed(fieldId);
            case 7 :
                return onFlagBit7Changed(fieldId);
            case 8 :
                return onFlagBit8Changed(fieldId);
            case 9 :
                return onFlagBit9Changed(fieldId);
            case 10 :
                return onFlagBit10Changed(fieldId);
            case 11 :
                return onFlagBit11Changed(fieldId);
            case 12 :
                return onFlagBit12Changed(fieldId);
            case 13 :
                return onObservableBooleanChanged(fieldId);
            case 14 :
                return onFlagBit14Changed(fieldId);
            case 15 :
                return onFlagBit15Changed(fieldId);
            default:
                return false;
        }
    }
    /**
     * Field id 0 is the all-properties id and dirties bit 0, which redoes every view-model value.
     * Each other listed id sets one bit from 17 to 31, and each such bit appears in only one
     * visibility mask. For example, id 100 sets 0x40000000, which is part of mask 0x140000001 for
     * doctorRegisterDateLayout. Ids not listed return false and cause no rebind.
     */
    public final boolean onViewModelPropertyChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Bit 17 belongs to the root visibility mask 0x100020001, so this id re-evaluates
        // isExamInfoVisible for the whole section.
        if (fieldId == 95) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        if (fieldId == 110) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        if (fieldId == 94) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        if (fieldId == 96) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        if (fieldId == 89) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        if (fieldId == 87) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        if (fieldId == 102) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        if (fieldId == 99) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        if (fieldId == 117) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        if (fieldId == 106) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
                return true;
            }
        }
        if (fieldId == 121) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
                return true;
            }
        }
        if (fieldId == 105) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
                return true;
            }
        }
        if (fieldId == 86) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
                return true;
            }
        }
        if (fieldId == 100) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
                return true;
            }
        }
        if (fieldId == 127) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 1 is practiceQualificationDate. Only id 0 counts because an ObservableField reports
     * its own set with the all-properties id. Bit 0x2 makes the next pass reread the field and
     * reset practiceQualificationDateItem's content.
     */
    public final boolean onFlagBit1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 2 is the field ADirect. Bit 0x4 selects mask 0x100000005, which rereads it into
     * examProjectItem's content.
     */
    public final boolean onFlagBit2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 3 is the field examType. Bit 0x8 selects mask 0x100000009, which writes it into
     * companyItem's content.
     */
    public final boolean onFlagBit3Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 4 is other2. Bit 0x10 selects mask 0x100000011 for
     * practiceQualificationNumberItem's content.
     */
    public final boolean onFlagBit4Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 5 is training. Bit 0x20 selects mask 0x100000021 for examCodeItem's content.
     */
    public final boolean onFlagBit5Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 6 is other3. Bit 0x40 selects mask 0x100000041 for doctorNumberItem's content.
     */
    public final boolean onFlagBit6Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 7 is skills. Bit 0x80 selects mask 0x100000081 for majorCodeItem's content.
     */
    public final boolean onFlagBit7Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 8 is titleLevel. Bit 0x100 selects mask 0x100000101 for currentQualificationItem's
     * content.
     */
    public final boolean onFlagBit8Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 9 is examTypeText. Bit 0x200 selects mask 0x100000201 for examTypeItem's content.
     */
    public final boolean onFlagBit9Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 10 is rank. Bit 0x400 selects mask 0x100000401 for qualificationDateItem's content.
     */
    public final boolean onFlagBit10Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 11 is examMajor. Bit 0x800 selects mask 0x100000801 for examMajorItem's content.
     */
    public final boolean onFlagBit11Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 12 is research. Bit 0x1000 selects mask 0x100001001 for doctorRegisterDateItem's
     * content.
     */
    public final boolean onFlagBit12Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 13 is the ObservableBoolean showPhone. Bit 0x2000 selects mask 0x100002001, which
     * both animates indicatorImage and sets contentLayout's visibility.
     */
    public final boolean onObservableBooleanChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 14 is activeServiceMilitary. Bit 0x4000 selects mask 0x100004001 for
     * activeServiceMilitaryItem's content.
     */
    public final boolean onFlagBit14Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 15 is idFrontImage. Bit 0x8000 selects mask 0x100008001 for examLevelItem's
     * content.
     */
    public final boolean onFlagBit15Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in three stages: compute the values whose masks intersect a snapshot of the dirty bits,
     * write only the views whose masks intersect it, then run each child's pending bindings. Each
     * value uses the same mask for compute and write, so a placeholder assigned when a mask misses
     * is never written to a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving while this pass
            // runs sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mPendingFlags = 0L;
        }
        // Read once, so every value in this pass comes from the same view model even if
        // setViewModel replaces it meanwhile.
        ActivityEvveVanRegistrationVM viewModel = mViewModel;
        String practiceQualificationDateText;
        String companyText;
        String examCodeText;
        int activeServiceMilitaryVisibility;
        boolean expanded;
        String activeServiceMilitaryText;
        String examLevelText;
        int doctorRegisterDateVisibility;
        int currentQualificationVisibility;
        String examProjectText;
        int qualificationDateVisibility;
        int doctorNumberVisibility;
        int examMajorVisibility;
        int examTypeVisibility;
        int majorCodeVisibility;
        int rootVisibility;
        String doctorNumberText;
        int practiceQualificationDateVisibility;
        String majorCodeText;
        int contentVisibility;
        String currentQualificationText;
        String examTypeText;
        int examProjectVisibility;
        String qualificationDateText;
        int examLevelVisibility;
        String examMajorText;
        int companyVisibility;
        String doctorRegisterDateText;
        int examCodeVisibility;
        String practiceQualificationNumberText;
        int practiceQualificationNumberVisibility;
        // 0x1fffeffff covers bits 0 to 32 except bit 16, so a pass caused only by setObserver
        // skips all computation and view writes.
        if ((0x1fffeffffL & dirtyFlags) != 0L) {
            // Mask 0x140000001 combines bit 32, bit 0 and bit 30, which field id 100 sets. Any of
            // them rereads isDoctorRegisterDateVisible.
            long doctorRegisterDateFlags = dirtyFlags & 0x140000001L;
            if (doctorRegisterDateFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isDoctorRegisterDateVisible();
                } else {
                    visible = false;
                }
                if (doctorRegisterDateFlags != 0L) {
                    // Records the chosen branch as a bit above 32 in the local copy. No mask
                    // tested later in this method covers those bits, so they do not change which
                    // views are written.
                    dirtyFlags |= visible ? 4611686018427387904L : 2305843009213693952L;
                }
                if (!visible) {
                    // A hidden row is GONE, so it takes no space in the layout. A null view model
                    // counts as not visible.
                    doctorRegisterDateVisibility = View.GONE;
                } else {
                    doctorRegisterDateVisibility = View.VISIBLE;
                }
            } else {
                doctorRegisterDateVisibility = View.VISIBLE;
            }
            // Mask 0x100400001 adds bit 22, set by field id 87, to bits 0 and 32. With no view
            // model the row is GONE.
            long currentQualificationFlags = dirtyFlags & 0x100400001L;
            if (currentQualificationFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isCurrentQualificationVisible();
                } else {
                    visible = false;
                }
                if (currentQualificationFlags != 0L) {
                    dirtyFlags |= visible ? 281474976710656L : 140737488355328L;
                }
                if (!visible) {
                    currentQualificationVisibility = View.GONE;
                } else {
                    currentQualificationVisibility = View.VISIBLE;
                }
            } else {
                currentQualificationVisibility = View.VISIBLE;
            }
            // Text values depend on bit 0, bit 32 and their own field bit, never on the property
            // bits 17 to 31. Here 0x100000003 adds bit 1 for practiceQualificationDate.
            if ((dirtyFlags & 0x100000003L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.practiceQualificationDate;
                } else {
                    field = null;
                }
                // Registering on each pass that reaches here swaps in the field of the current
                // view model. A new view model's field is then observed, the previous one is
                // dropped, and with no view model the id is registered to null.
                updateRegistration(1, field);
                if (field != null) {
                    // A null field, or a field holding null, gives null content, which setContent
                    // receives as is.
                    practiceQualificationDateText = field.get();
                } else {
                    practiceQualificationDateText = null;
                }
            } else {
                practiceQualificationDateText = null;
            }
            // Mask 0x100080001 adds bit 19, set by field id 94, for examMajorLayout.
            long examMajorFlags = dirtyFlags & 0x100080001L;
            if (examMajorFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isExamMajorVisible();
                } else {
                    visible = false;
                }
                if (examMajorFlags != 0L) {
                    dirtyFlags |= visible ? 68719476736L : 34359738368L;
                }
                if (!visible) {
                    examMajorVisibility = View.GONE;
                } else {
                    examMajorVisibility = View.VISIBLE;
                }
            } else {
                examMajorVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x100000005L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    // examProjectItem's text is read from the view model field ADirect, registered
                    // under local id 2.
                    field = viewModel.ADirect;
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                if (field != null) {
                    examProjectText = field.get();
                } else {
                    examProjectText = null;
                }
            } else {
                examProjectText = null;
            }
            // Mask 0x100800001 adds bit 23, set by field id 102, for qualificationDateLayout.
            long qualificationDateFlags = dirtyFlags & 0x100800001L;
            if (qualificationDateFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isQualificationDateVisible();
                } else {
                    visible = false;
                }
                if (qualificationDateFlags != 0L) {
                    dirtyFlags |= visible ? 72057594037927936L : 36028797018963968L;
                }
                if (!visible) {
                    qualificationDateVisibility = View.GONE;
                } else {
                    qualificationDateVisibility = View.VISIBLE;
                }
            } else {
                qualificationDateVisibility = View.VISIBLE;
            }
            // Mask 0x104000001 adds bit 26, set by field id 106, for examTypeLayout.
            long examTypeFlags = dirtyFlags & 0x104000001L;
            if (examTypeFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isExamTypeVisible();
                } else {
                    visible = false;
                }
                if (examTypeFlags != 0L) {
                    dirtyFlags |= visible ? 274877906944L : 137438953472L;
                }
                if (!visible) {
                    examTypeVisibility = View.GONE;
                } else {
                    examTypeVisibility = View.VISIBLE;
                }
            } else {
                examTypeVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x100000009L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    // companyText comes from the view model field examType under local id 3. The
                    // separate field examTypeText, under local id 9, feeds examTypeItem further
                    // down.
                    field = viewModel.examType;
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                if (field != null) {
                    companyText = field.get();
                } else {
                    companyText = null;
                }
            } else {
                companyText = null;
            }
            if ((dirtyFlags & 0x100000011L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.other2;
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                if (field != null) {
                    practiceQualificationNumberText = field.get();
                } else {
                    practiceQualificationNumberText = null;
                }
            } else {
                practiceQualificationNumberText = null;
            }
            if ((dirtyFlags & 0x100000021L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.training;
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                if (field != null) {
                    examCodeText = field.get();
                } else {
                    examCodeText = null;
                }
            } else {
                examCodeText = null;
            }
            // Mask 0x120000001 adds bit 29, set by field id 86, for
            // practiceQualificationNumberLayout.
            long practiceQualificationNumberFlags = dirtyFlags & 0x120000001L;
            if (practiceQualificationNumberFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isPracticeQualificationNumberVisible();
                } else {
                    visible = false;
                }
                if (practiceQualificationNumberFlags != 0L) {
                    dirtyFlags |= visible ? 288230376151711744L : 144115188075855872L;
                }
                if (!visible) {
                    practiceQualificationNumberVisibility = View.GONE;
                } else {
                    practiceQualificationNumberVisibility = View.VISIBLE;
                }
            } else {
                practiceQualificationNumberVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x100000041L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.other3;
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                if (field != null) {
                    doctorNumberText = field.get();
                } else {
                    doctorNumberText = null;
                }
            } else {
                doctorNumberText = null;
            }
            // Mask 0x110000001 adds bit 28, set by field id 105, for
            // practiceQualificationDateLayout.
            long practiceQualificationDateFlags = dirtyFlags & 0x110000001L;
            if (practiceQualificationDateFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isPracticeQualificationDateVisible();
                } else {
                    visible = false;
                }
                if (practiceQualificationDateFlags != 0L) {
                    dirtyFlags |= visible ? 70368744177664L : 35184372088832L;
                }
                if (!visible) {
                    practiceQualificationDateVisibility = View.GONE;
                } else {
                    practiceQualificationDateVisibility = View.VISIBLE;
                }
            } else {
                practiceQualificationDateVisibility = View.VISIBLE;
            }
            // Mask 0x101000001 adds bit 24, set by field id 99, for activeServiceMilitaryLayout.
            long activeServiceMilitaryFlags = dirtyFlags & 0x101000001L;
            if (activeServiceMilitaryFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isActiveServiceMilitaryVisible();
                } else {
                    visible = false;
                }
                if (activeServiceMilitaryFlags != 0L) {
                    dirtyFlags |= visible ? 4398046511104L : 2199023255552L;
                }
                if (!visible) {
                    activeServiceMilitaryVisibility = View.GONE;
                } else {
                    activeServiceMilitaryVisibility = View.VISIBLE;
                }
            } else {
                activeServiceMilitaryVisibility = View.VISIBLE;
            }
            // Mask 0x100100001 adds bit 20, set by field id 96, for majorCodeLayout.
            long majorCodeFlags = dirtyFlags & 0x100100001L;
            if (majorCodeFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isMajorCodeVisible();
                } else {
                    visible = false;
                }
                if (majorCodeFlags != 0L) {
                    dirtyFlags |= visible ? 1099511627776L : 549755813888L;
                }
                if (!visible) {
                    majorCodeVisibility = View.GONE;
                } else {
                    majorCodeVisibility = View.VISIBLE;
                }
            } else {
                majorCodeVisibility = View.VISIBLE;
            }
            // Mask 0x100020001 adds bit 17, set by field id 95. The result drives the root layout,
            // so a false here hides the whole section whatever the rows report.
            long rootFlags = dirtyFlags & 0x100020001L;
            if (rootFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isExamInfoVisible();
                } else {
                    visible = false;
                }
                if (rootFlags != 0L) {
                    dirtyFlags |= visible ? 4503599627370496L : 2251799813685248L;
                }
                if (!visible) {
                    rootVisibility = View.GONE;
                } else {
                    rootVisibility = View.VISIBLE;
                }
            } else {
                rootVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x100000081L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.skills;
                } else {
                    field = null;
                }
                updateRegistration(7, field);
                if (field != null) {
                    majorCodeText = field.get();
                } else {
                    majorCodeText = null;
                }
            } else {
                majorCodeText = null;
            }
            // Mask 0x180000001 adds bit 31, set by field id 127, for doctorNumberLayout.
            long doctorNumberFlags = dirtyFlags & 0x180000001L;
            if (doctorNumberFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isDoctorNumberVisible();
                } else {
                    visible = false;
                }
                if (doctorNumberFlags != 0L) {
                    dirtyFlags |= visible ? 17592186044416L : 8796093022208L;
                }
                if (!visible) {
                    doctorNumberVisibility = View.GONE;
                } else {
                    doctorNumberVisibility = View.VISIBLE;
                }
            } else {
                doctorNumberVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x100000101L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.titleLevel;
                } else {
                    field = null;
                }
                updateRegistration(8, field);
                if (field != null) {
                    currentQualificationText = field.get();
                } else {
                    currentQualificationText = null;
                }
            } else {
                currentQualificationText = null;
            }
            if ((dirtyFlags & 0x100000201L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.examTypeText;
                } else {
                    field = null;
                }
                updateRegistration(9, field);
                if (field != null) {
                    examTypeText = field.get();
                } else {
                    examTypeText = null;
                }
            } else {
                examTypeText = null;
            }
            if ((dirtyFlags & 0x100000401L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.rank;
                } else {
                    field = null;
                }
                updateRegistration(10, field);
                if (field != null) {
                    qualificationDateText = field.get();
                } else {
                    qualificationDateText = null;
                }
            } else {
                qualificationDateText = null;
            }
            // Mask 0x108000001 adds bit 27, set by field id 121, for examCodeLayout.
            long examCodeFlags = dirtyFlags & 0x108000001L;
            if (examCodeFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isExamCodeVisible();
                } else {
                    visible = false;
                }
                // In this block the extra high bit is added only when the row is hidden. As with
                // the other blocks, it lies outside every later mask.
                if (examCodeFlags != 0L && !visible) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                if (!visible) {
                    examCodeVisibility = View.GONE;
                } else {
                    examCodeVisibility = View.VISIBLE;
                }
            } else {
                examCodeVisibility = View.VISIBLE;
            }
            // Mask 0x100200001 adds bit 21, set by field id 89, for examProjectLayout.
            long examProjectFlags = dirtyFlags & 0x100200001L;
            if (examProjectFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isExamProjectVisible();
                } else {
                    visible = false;
                }
                if (examProjectFlags != 0L) {
                    dirtyFlags |= visible ? 1125899906842624L : 562949953421312L;
                }
                if (!visible) {
                    examProjectVisibility = View.GONE;
                } else {
                    examProjectVisibility = View.VISIBLE;
                }
            } else {
                examProjectVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x100000801L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.examMajor;
                } else {
                    field = null;
                }
                updateRegistration(11, field);
                if (field != null) {
                    examMajorText = field.get();
                } else {
                    examMajorText = null;
                }
            } else {
                examMajorText = null;
            }
            // Mask 0x102000001 adds bit 25, set by field id 117, for companyLayout.
            long companyFlags = dirtyFlags & 0x102000001L;
            if (companyFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isCompanyVisible();
                } else {
                    visible = false;
                }
                if (companyFlags != 0L) {
                    dirtyFlags |= visible ? 17179869184L : 8589934592L;
                }
                if (!visible) {
                    companyVisibility = View.GONE;
                } else {
                    companyVisibility = View.VISIBLE;
                }
            } else {
                companyVisibility = View.VISIBLE;
            }
            // Mask 0x100040001 adds bit 18, set by field id 110, for examLevelLayout.
            long examLevelFlags = dirtyFlags & 0x100040001L;
            if (examLevelFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isExamLevelVisible();
                } else {
                    visible = false;
                }
                if (examLevelFlags != 0L) {
                    dirtyFlags |= visible ? 1152921504606846976L : 576460752303423488L;
                }
                if (!visible) {
                    examLevelVisibility = View.GONE;
                } else {
                    examLevelVisibility = View.VISIBLE;
                }
            } else {
                examLevelVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x100001001L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.research;
                } else {
                    field = null;
                }
                updateRegistration(12, field);
                if (field != null) {
                    doctorRegisterDateText = field.get();
                } else {
                    doctorRegisterDateText = null;
                }
            } else {
                doctorRegisterDateText = null;
            }
            // Reads the ObservableBoolean showPhone under local id 13. The same expanded value
            // feeds both the indicator animation and contentVisibility, so both change together
            // under mask 0x100002001.
            long expandedFlags = dirtyFlags & 0x100002001L;
            if (expandedFlags != 0L) {
                ObservableBoolean expandedField;
                if (viewModel != null) {
                    expandedField = viewModel.showPhone;
                } else {
                    expandedField = null;
                }
                // Registering here keeps showPhone observed, so toggling it alone sets bit 13 and
                // reruns just this block and its writes.
                updateRegistration(13, expandedField);
                if (expandedField != null) {
                    expanded = expandedField.get();
                } else {
                    expanded = false;
                }
                if (expandedFlags != 0L) {
                    dirtyFlags |= expanded ? 18014398509481984L : 9007199254740992L;
                }
                if (!expanded) {
                    contentVisibility = View.GONE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
            } else {
                // This false is never used: the indicator write below needs the same mask that
                // just missed.
                expanded = false;
                contentVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x100004001L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.activeServiceMilitary;
                } else {
                    field = null;
                }
                updateRegistration(14, field);
                if (field != null) {
                    activeServiceMilitaryText = field.get();
                } else {
                    activeServiceMilitaryText = null;
                }
            } else {
                activeServiceMilitaryText = null;
            }
            if ((dirtyFlags & 0x100008001L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.idFrontImage;
                } else {
                    field = null;
                }
                updateRegistration(15, field);
                if (field != null) {
                    examLevelText = field.get();
                } else {
                    examLevelText = null;
                }
            } else {
                examLevelText = null;
            }
        } else {
            rootVisibility = View.VISIBLE;
            activeServiceMilitaryText = null;
            companyVisibility = View.VISIBLE;
            examTypeVisibility = View.VISIBLE;
            examTypeText = null;
            examCodeVisibility = View.VISIBLE;
            examCodeText = null;
            practiceQualificationDateVisibility = View.VISIBLE;
            practiceQualificationNumberText = null;
            activeServiceMilitaryVisibility = View.VISIBLE;
            practiceQualificationDateText = null;
            companyText = null;
            practiceQualificationNumberVisibility = View.VISIBLE;
            expanded = false;
            doctorRegisterDateVisibility = View.VISIBLE;
            doctorRegisterDateText = null;
            doctorNumberVisibility = View.VISIBLE;
            doctorNumberText = null;
            contentVisibility = View.VISIBLE;
            examLevelVisibility = View.VISIBLE;
            examLevelText = null;
            examMajorVisibility = View.VISIBLE;
            examMajorText = null;
            majorCodeVisibility = View.VISIBLE;
            majorCodeText = null;
            examProjectVisibility = View.VISIBLE;
            examProjectText = null;
            currentQualificationVisibility = View.VISIBLE;
            currentQualificationText = null;
            qualificationDateVisibility = View.VISIBLE;
            qualificationDateText = null;
        }
        // Root visibility hides or shows the whole section. With a null view model
        // isExamInfoVisible is not called and the section is GONE.
        if ((dirtyFlags & 0x100020001L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        // Bit 32 is set only by invalidateAll. The titles, the header click listener and the
        // editable and first flags are therefore applied on the first pass and after any later
        // invalidateAll, never on ordinary field changes. Titles are looked up from string
        // resources through the root view.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            this.headerLayout.setOnClickListener(clickListener);
            this.activeServiceMilitaryItem.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_active_service_military));
            // Rows get editable false on this pass. examCodeItem and majorCodeItem receive only a
            // title here.
            this.activeServiceMilitaryItem.setEditable(Boolean.valueOf(false));
            this.companyItem.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_company));
            this.companyItem.setEditable(Boolean.valueOf(false));
            this.examTypeItem.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_exam_type));
            this.examTypeItem.setEditable(Boolean.valueOf(false));
            this.examCodeItem.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_exam_code));
            this.practiceQualificationDateItem.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_practice_assist_qualification_date));
            this.practiceQualificationDateItem.setEditable(Boolean.valueOf(false));
            this.practiceQualificationNumberItem.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_practice_assist_qualification_number));
            this.practiceQualificationNumberItem.setEditable(Boolean.valueOf(false));
            this.doctorRegisterDateItem.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_practice_assist_doctor_register_date));
            this.doctorRegisterDateItem.setEditable(Boolean.valueOf(false));
            this.doctorNumberItem.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_practice_assist_doctor_number));
            this.doctorNumberItem.setEditable(Boolean.valueOf(false));
            // examLevelItem is the only row given first set to true.
            this.examLevelItem.setFirst(Boolean.valueOf(true));
            this.examLevelItem.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_exam_level));
            this.examLevelItem.setEditable(Boolean.valueOf(false));
            this.examMajorItem.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_exam_major));
            this.examMajorItem.setEditable(Boolean.valueOf(false));
            this.majorCodeItem.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_major_code));
            this.examProjectItem.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_exam_project));
            this.examProjectItem.setEditable(Boolean.valueOf(false));
            this.currentQualificationItem.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_current_qualification));
            this.currentQualificationItem.setEditable(Boolean.valueOf(false));
            this.qualificationDateItem.setTitle(getRoot().getResources().getString(R.string.exam_apply_command_next_item_qualification_date));
            this.qualificationDateItem.setEditable(Boolean.valueOf(false));
        }
        if ((dirtyFlags & 0x101000001L) != 0L) {
            this.activeServiceMilitaryLayout.setVisibility(activeServiceMilitaryVisibility);
        }
        if ((dirtyFlags & 0x100004001L) != 0L) {
            this.activeServiceMilitaryItem.setContent(activeServiceMilitaryText);
        }
        if ((dirtyFlags & 0x102000001L) != 0L) {
            this.companyLayout.setVisibility(companyVisibility);
        }
        if ((dirtyFlags & 0x100000009L) != 0L) {
            this.companyItem.setContent(companyText);
        }
        if ((dirtyFlags & 0x104000001L) != 0L) {
            this.examTypeLayout.setVisibility(examTypeVisibility);
        }
        if ((dirtyFlags & 0x100000201L) != 0L) {
            this.examTypeItem.setContent(examTypeText);
        }
        if ((dirtyFlags & 0x108000001L) != 0L) {
            this.examCodeLayout.setVisibility(examCodeVisibility);
        }
        if ((dirtyFlags & 0x100000021L) != 0L) {
            this.examCodeItem.setContent(examCodeText);
        }
        if ((dirtyFlags & 0x110000001L) != 0L) {
            this.practiceQualificationDateLayout.setVisibility(practiceQualificationDateVisibility);
        }
        if ((dirtyFlags & 0x100000003L) != 0L) {
            this.practiceQualificationDateItem.setContent(practiceQualificationDateText);
        }
        if ((dirtyFlags & 0x120000001L) != 0L) {
            this.practiceQualificationNumberLayout.setVisibility(practiceQualificationNumberVisibility);
        }
        if ((dirtyFlags & 0x100000011L) != 0L) {
            this.practiceQualificationNumberItem.setContent(practiceQualificationNumberText);
        }
        if ((dirtyFlags & 0x140000001L) != 0L) {
            this.doctorRegisterDateLayout.setVisibility(doctorRegisterDateVisibility);
        }
        if ((dirtyFlags & 0x100001001L) != 0L) {
            this.doctorRegisterDateItem.setContent(doctorRegisterDateText);
        }
        if ((dirtyFlags & 0x180000001L) != 0L) {
            this.doctorNumberLayout.setVisibility(doctorNumberVisibility);
        }
        if ((dirtyFlags & 0x100000041L) != 0L) {
            this.doctorNumberItem.setContent(doctorNumberText);
        }
        if ((dirtyFlags & 0x100002001L) != 0L) {
            // Passes expanded together with the fixed arguments true and 100L, so the indicator
            // follows the same state that sets contentLayout's visibility on the next line.
            AppUtils.animateGroupIndicator(this.indicatorImage, Boolean.valueOf(true), Long.valueOf(100L), Boolean.valueOf(expanded));
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x100040001L) != 0L) {
            this.examLevelLayout.setVisibility(examLevelVisibility);
        }
        if ((dirtyFlags & 0x100008001L) != 0L) {
            this.examLevelItem.setContent(examLevelText);
        }
        if ((dirtyFlags & 0x100080001L) != 0L) {
            this.examMajorLayout.setVisibility(examMajorVisibility);
        }
        if ((dirtyFlags & 0x100000801L) != 0L) {
            this.examMajorItem.setContent(examMajorText);
        }
        if ((dirtyFlags & 0x100100001L) != 0L) {
            this.majorCodeLayout.setVisibility(majorCodeVisibility);
        }
        if ((dirtyFlags & 0x100000081L) != 0L) {
            this.majorCodeItem.setContent(majorCodeText);
        }
        if ((dirtyFlags & 0x100200001L) != 0L) {
            this.examProjectLayout.setVisibility(examProjectVisibility);
        }
        if ((dirtyFlags & 0x100000005L) != 0L) {
            this.examProjectItem.setContent(examProjectText);
        }
        if ((dirtyFlags & 0x100400001L) != 0L) {
            this.currentQualificationLayout.setVisibility(currentQualificationVisibility);
        }
        if ((dirtyFlags & 0x100000101L) != 0L) {
            this.currentQualificationItem.setContent(currentQualificationText);
        }
        if ((dirtyFlags & 0x100800001L) != 0L) {
            this.qualificationDateLayout.setVisibility(qualificationDateVisibility);
        }
        if ((dirtyFlags & 0x100000401L) != 0L) {
            this.qualificationDateItem.setContent(qualificationDateText);
        }
        // Children run last, so each one binds with the title, content and editable values pushed
        // in this same pass.
        executeBindingsOn(examLevelItem);
        executeBindingsOn(examMajorItem);
        executeBindingsOn(majorCodeItem);
        executeBindingsOn(examProjectItem);
        executeBindingsOn(currentQualificationItem);
        executeBindingsOn(qualificationDateItem);
        executeBindingsOn(activeServiceMilitaryItem);
        executeBindingsOn(companyItem);
        executeBindingsOn(examTypeItem);
        executeBindingsOn(examCodeItem);
        executeBindingsOn(practiceQualificationDateItem);
        executeBindingsOn(practiceQualificationNumberItem);
        executeBindingsOn(doctorRegisterDateItem);
        executeBindingsOn(doctorNumberItem);
    }

    /**
     * Called through clickListener when the header is clicked; the position is ignored. With no
     * observer the click does nothing. A non-null observer must be an
     * EvveVanRegistrationActivity.ExamRegistrationCmdClkHandler, or the cast throws
     * ClassCastException. The view model passed to toggleFlagC may be null.
     */
    @Override
    public final void onItemClick(int position, View sourceView) {
        // Both fields are read into locals once, so the check and the call below see the same
        // observer.
        ActivityEvveVanRegistrationVM viewModel = mViewModel;
        ExamStepObserver observer = mObserver;
        if (observer != null) {
            ((EvveVanRegistrationActivity.ExamRegistrationCmdClkHandler) (observer)).toggleFlagC(viewModel);
        }
    }
}
