/*
 * Binds an ActivityEvveVanRegistrationVM to a collapsible group of sixteen labelled rows, using
 * the Android data binding library. Each row is an included item_exam_apply_command layout.
 * Setters and change callbacks record pending work as bits in mDirtyFlags under a lock and request
 * a rebind. executeBindings later snapshots and clears those bits, re-reads only the view-model
 * fields and visibility getters whose masks match, and pushes the values into row content,
 * container visibility and the indicator on mboundView2. Observed fields are registered under
 * local ids 0 to 17, and onFieldChange routes each change by that id to a handler that sets the
 * matching bit. Clicks on mboundView1 reach _internalCallbackOnClick through mCallback20.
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
import com.calvera.certificate.generated.callback.OnClickListener;
import app.callback2.ExamStepObserver;

import com.calvera.evvevan.ui.EvveVanRegistrationActivity;
import com.calvera.evvevan.vm.ActivityEvveVanRegistrationVM;

/**
 * Implements OnClickListener.Listener so that mCallback20, built with this binding and source id
 * 1, calls back into _internalCallbackOnClick.
 */
public class ActivityEvveVanRegistrationBaseInfoBindingImpl extends ActivityEvveVanRegistrationBaseInfoBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which slots of the 36-entry bindings array are filled by included layouts
     * rather than plain views; the constructor later casts exactly those slots to
     * ItemEvveVanCommandBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so mapBindings finds no views by resource id; every view here comes from the
     * layout's binding tags or from sIncludes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 36 is the length of the bindings array: index 0 is the root, 1 to 19 are views of this
        // layout and 20 to 35 are the included rows. The public constructor passes the same number
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Each call says the container at one index holds one item_exam_apply_command include,
        // whose binding goes to index container plus 16. Here container 4 gets binding 20, which
        // executeBindings titles as the name row; the pattern runs up to container 19 and binding
        // 35.
        sIncludes.setIncludes(4,
            new String[] {"item_exam_apply_command"},
            new int[] {20},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sIncludes.setIncludes(5,
            new String[] {"item_exam_apply_command"},
            new int[] {21},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sIncludes.setIncludes(6,
            new String[] {"item_exam_apply_command"},
            new int[] {22},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sIncludes.setIncludes(7,
            new String[] {"item_exam_apply_command"},
            new int[] {23},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sIncludes.setIncludes(8,
            new String[] {"item_exam_apply_command"},
            new int[] {24},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sIncludes.setIncludes(9,
            new String[] {"item_exam_apply_command"},
            new int[] {25},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sIncludes.setIncludes(10,
            new String[] {"item_exam_apply_command"},
            new int[] {26},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sIncludes.setIncludes(11,
            new String[] {"item_exam_apply_command"},
            new int[] {27},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sIncludes.setIncludes(12,
            new String[] {"item_exam_apply_command"},
            new int[] {28},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sIncludes.setIncludes(13,
            new String[] {"item_exam_apply_command"},
            new int[] {29},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sIncludes.setIncludes(14,
            new String[] {"item_exam_apply_command"},
            new int[] {30},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sIncludes.setIncludes(15,
            new String[] {"item_exam_apply_command"},
            new int[] {31},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sIncludes.setIncludes(16,
            new String[] {"item_exam_apply_command"},
            new int[] {32},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sIncludes.setIncludes(17,
            new String[] {"item_exam_apply_command"},
            new int[] {33},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sIncludes.setIncludes(18,
            new String[] {"item_exam_apply_command"},
            new int[] {34},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sIncludes.setIncludes(19,
            new String[] {"item_exam_apply_command"},
            new int[] {35},
            new int[] {com.calvera.evvevan.R.layout.item_exam_apply_command});
        sViewsWithIds = null;
    }
    // dirty flags; 0x800000 requests a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView10;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView26;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView27;
    @NonNull
    public final LinearLayout mboundView11;
    @NonNull
    public final LinearLayout mboundView12;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView28;
    @NonNull
    public final LinearLayout mboundView13;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView29;
    @NonNull
    public final LinearLayout mboundView14;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView30;
    /**
     * Container of the study-style row (binding 31); executeBindings shows or hides it from
     * isStudyStyleVisible.
     */
    @NonNull
    public final LinearLayout mboundView15;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView31;
    @NonNull
    public final LinearLayout mboundView16;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView32;
    @NonNull
    public final LinearLayout mboundView17;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView33;
    /**
     * Container of the graduate-number row (binding 34); its visibility follows
     * isGraduateNumberVisible.
     */
    @NonNull
    public final LinearLayout mboundView18;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView34;
    /**
     * Container of the company row (binding 35); its visibility follows isCompanyVisible, while
     * the row's text comes from the company field.
     */
    @NonNull
    public final LinearLayout mboundView19;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView35;
    /**
     * Passed to AppUtils.animateGroupIndicator with the current baseInfoExpanded value each time
     * that field or the view model changes, and on a full rebind.
     */
    @NonNull
    public final ImageView mboundView2;
    /**
     * VISIBLE when baseInfoExpanded is true, and GONE when it is false or when the view model is
     * null.
     */
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView20;
    @NonNull
    public final LinearLayout mboundView5;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView21;
    @NonNull
    public final LinearLayout mboundView6;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView22;
    @NonNull
    public final LinearLayout mboundView7;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView23;
    @NonNull
    public final LinearLayout mboundView8;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView24;
    /**
     * Container of the country row (binding 25); its visibility follows isCountryVisible.
     */
    @NonNull
    public final LinearLayout mboundView9;
    @Nullable
    public final ItemEvveVanCommandBinding mboundView25;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback20;

    /**
     * Used when inflating: mapBindings walks the root once and fills the 36-slot array, inflated
     * includes included, before the private constructor casts each slot.
     */
    public ActivityEvveVanRegistrationBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityEvveVanRegistrationBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the count of local observable fields this binding can register, matching ids 0 to
        // 17 in onFieldChange and in the updateRegistration calls; slot 0 is cast to the root
        // LinearLayout.
        super(bindingComponent, root, 18
            , (LinearLayout) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find this view; each plain view below is
        // cleared the same way right after it is stored.
        this.rootView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Registers the included row as a child of this binding, so the row's own rebind requests
        // are routed through this binding.
        this.mboundView26 = (ItemEvveVanCommandBinding) bindings[26];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (ItemEvveVanCommandBinding) bindings[27];
        setContainedBinding(this.mboundView27);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView28 = (ItemEvveVanCommandBinding) bindings[28];
        setContainedBinding(this.mboundView28);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView29 = (ItemEvveVanCommandBinding) bindings[29];
        setContainedBinding(this.mboundView29);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView30 = (ItemEvveVanCommandBinding) bindings[30];
        setContainedBinding(this.mboundView30);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView31 = (ItemEvveVanCommandBinding) bindings[31];
        setContainedBinding(this.mboundView31);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView32 = (ItemEvveVanCommandBinding) bindings[32];
        setContainedBinding(this.mboundView32);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView33 = (ItemEvveVanCommandBinding) bindings[33];
        setContainedBinding(this.mboundView33);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView34 = (ItemEvveVanCommandBinding) bindings[34];
        setContainedBinding(this.mboundView34);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView35 = (ItemEvveVanCommandBinding) bindings[35];
        setContainedBinding(this.mboundView35);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView20 = (ItemEvveVanCommandBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView21 = (ItemEvveVanCommandBinding) bindings[21];
        setContainedBinding(this.mboundView21);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView22 = (ItemEvveVanCommandBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView23 = (ItemEvveVanCommandBinding) bindings[23];
        setContainedBinding(this.mboundView23);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView24 = (ItemEvveVanCommandBinding) bindings[24];
        setContainedBinding(this.mboundView24);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView25 = (ItemEvveVanCommandBinding) bindings[25];
        setContainedBinding(this.mboundView25);
        // Attaches this binding to the root view, so the library can look the binding up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        // Replaces the initial -1 flags with the full-rebind bit and queues the first
        // executeBindings. It must come last, because invalidateAll calls into every included
        // binding assigned above.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ActivityEvveVanRegistrationVM viewModel) {
        // Moves observation of local field 0 from any previous view model to this one (null just
        // stops observing), so onViewModelPropertyChanged receives its property notifications.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is part of every value mask in executeBindings, so a new view model re-reads
            // and re-registers all seventeen observable fields and calls the four visibility
            // getters again.
            mDirtyFlags |= 0x1L;
        }
        // 17 is the variable id that setVariable maps to this setter, so property listeners on the
        // binding see the change.
        notifyPropertyChanged(17);
        // Only schedules executeBindings; the views change in the next pass, not here.
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ExamStepObserver clickHandler) {
        // Stored with no updateRegistration call, so nothing on the handler is observed;
        // _internalCallbackOnClick reads it fresh on every click.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // 0x40000 lies outside the 0xfbffff gate in executeBindings and inside no setter mask,
            // so a new handler alone writes nothing to the views.
            mDirtyFlags |= 0x40000L;
        }
        // 3 is the variable id that setVariable maps to setClickHandler.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800000 is part of every mask in
                // executeBindings; any pending bits are covered by the full rebind anyway.
                mDirtyFlags = 0x800000L;
        }
        // The rows are invalidated too, since they bind separately through executeBindingsOn and
        // must redraw their titles and content.
        mboundView20.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        mboundView29.invalidateAll();
        mboundView30.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        // Requesting after the rows are invalidated lets the next pass flush them all through
        // executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the same lock the setters use before asking
            // any child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with pending work counts too, because executeBindings flushes the rows as part of
        // this binding's pass.
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (mboundView29.hasPendingBindings()) {
            return true;
        }
        if (mboundView30.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all sixteen rows have nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 3 are the same ids the two setters pass to notifyPropertyChanged. A value of the
        // wrong type fails its cast with ClassCastException.
        if (17 == variableId) {
            setViewModel((ActivityEvveVanRegistrationVM) variable);
        }
        else if (3 == variableId) {
            setClickHandler((ExamStepObserver) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all sixteen included rows, so any lifecycle-aware bindings inside
        // them follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        mboundView28.setLifecycleOwner(lifecycleOwner);
        mboundView29.setLifecycleOwner(lifecycleOwner);
        mboundView30.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onViewModelPropertyChanged(int fieldId) {
        // Handles notifications from the view model itself (local field 0). Field id 0 marks the
        // whole object as changed and sets 0x1, which re-reads everything. Ids 118, 116, 101 and
        // 56 set bits that executeBindings pairs only with the country, study-style,
        // graduate-number and company visibility getters, in that order.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Example: id 118 leaves dirtyFlags at 0x80000. Only the 0x880001 checks match it, so
            // isCountryVisible is called again and only mboundView9's visibility is set.
            case 118: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 116: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 101: {
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 56: {
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        // Ids not listed leave the flags untouched and report the change as not handled.
        return false;
    }
    /**
     * Each per-field handler below reacts only to field id 0, the id an ObservableField or
     * ObservableBoolean sends on set. Each sets one bit, from 0x2 for graduateDate up to 0x20000
     * for birthday, and the bit doubles with each registration id from 1 to 17.
     */
    public final boolean onViewModelGraduateDateChanged(int fieldId) {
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
    public final boolean onViewModelEducationChanged(int fieldId) {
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
    public final boolean onViewModelDegreeChanged(int fieldId) {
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
    public final boolean onViewModelCompanyChanged(int fieldId) {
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
    public final boolean onViewModelSchoolChanged(int fieldId) {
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
    public final boolean onViewModelMajorChanged(int fieldId) {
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
    public final boolean onViewModelCredentialTypeChanged(int fieldId) {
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
    public final boolean onViewModelPhoneChanged(int fieldId) {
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
    public final boolean onViewModelNameChanged(int fieldId) {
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
    /**
     * Bit 0x400 drives both the indicator on mboundView2 and the visibility of mboundView3.
     */
    public final boolean onViewModelBaseInfoExpandedChanged(int fieldId) {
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
    public final boolean onViewModelStudyStyleChanged(int fieldId) {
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
    public final boolean onViewModelGenderChanged(int fieldId) {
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
    public final boolean onViewModelCountryChanged(int fieldId) {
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
    public final boolean onViewModelCredentialNumberChanged(int fieldId) {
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
    public final boolean onViewModelSchoolSystemChanged(int fieldId) {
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
    public final boolean onViewModelGraduateNumberChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Highest field bit, 0x20000 for registration 17; the next bit, 0x40000, belongs to the click
     * handler instead.
     */
    public final boolean onViewModelBirthdayChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in setViewModel and
        // executeBindings. This mapping must stay in step with those calls and with the 18 passed
        // to the super constructor.
        switch (localFieldId) {
            case 0 :
                return onViewModelPropertyChanged(fieldId);
            case 1 :
                return onViewModelGraduateDateChanged(fieldId);
            case 2 :
                return onViewModelEducationChanged(fieldId);
            case 3 :
                return onViewModelDegreeChanged(fieldId);
            case 4 :
                return onViewModelCompanyChanged(fieldId);
            case 5 :
                return onViewModelSchoolChanged(fieldId);
            case 6 :
                return onViewModelMajorChanged(fieldId);
            case 7 :
                return onViewModelCredentialTypeChanged(fieldId);
            case 8 :
                return onViewModelPhoneChanged(fieldId);
            case 9 :
                return onViewModelNameChanged(fieldId);
            case 10 :
                return onViewModelBaseInfoExpandedChanged(fieldId);
            case 11 :
                return onViewModelStudyStyleChanged(fieldId);
            case 12 :
                return onViewModelGenderChanged(fieldId);
            case 13 :
                return onViewModelCountryChanged(fieldId);
            case 14 :
                return onViewModelCredentialNumberChanged(fieldId);
            case 15 :
                return onViewModelSchoolSystemChanged(fieldId);
            case 16 :
                return onViewModelGraduateNumberChanged(fieldId);
            case 17 :
                return onViewModelBirthdayChanged(fieldId);
        }
        // Ids outside 0 to 17 are never registered, so they report no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass sees the same view model even if
        // setViewModel runs in the meantime.
        ActivityEvveVanRegistrationVM viewModel = mViewModel;
        // Defaults used when the view model or a field is null: strings stay null and visibilities
        // stay VISIBLE. A default reaches a view only when its block ran, because each setter
        // below checks the same mask as the block that computes its value.
        String viewModelBirthdayValue = null;
        String viewModelGraduateDateValue = null;
        String viewModelEducationValue = null;
        String viewModelDegreeValue = null;
        String viewModelSchoolValue = null;
        String viewModelMajorValue = null;
        boolean viewModelBaseInfoExpandedGet = false;
        int viewModelCountryVisibility = View.VISIBLE;
        String viewModelCredentialTypeValue = null;
        int viewModelBaseInfoExpandedVisibility = View.VISIBLE;
        String viewModelPhoneValue = null;
        String viewModelNameValue = null;
        String viewModelStudyStyleValue = null;
        String viewModelGenderValue = null;
        String viewModelCountryValue = null;
        String viewModelCredentialNumberValue = null;
        int viewModelStudyStyleVisibility = View.VISIBLE;
        int viewModelGraduateNumberVisibility = View.VISIBLE;
        String viewModelSchoolSystemValue = null;
        String viewModelCompanyValue = null;
        int viewModelCompanyVisibility = View.VISIBLE;
        String viewModelGraduateNumberValue = null;

        // 0xfbffff is every bit from 0x1 to 0x800000 except 0x40000, so a pass triggered only by
        // setClickHandler skips all view-model reads.
        if ((dirtyFlags & 0xfbffffL) != 0) {

                // Mask 0xa00001 combines the full-rebind bit, the property bit 0x200000 (id 101)
                // and the view-model bit 0x1. isGraduateNumberVisible is called only in those
                // cases, never on a plain field change.
                if ((dirtyFlags & 0xa00001L) != 0) {
                    boolean viewModelGraduateNumberVisible = false;
                        if (viewModel != null) {
                            // With a null view model the flag stays false, so the container ends
                            // up GONE.
                            viewModelGraduateNumberVisible = viewModel.isGraduateNumberVisible();
                        }
                    if((dirtyFlags & 0xa00001L) != 0) {
                        if(viewModelGraduateNumberVisible) {
                            dirtyFlags |= 0x200000000L;
                        }
                        else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }

                    // Example: isGraduateNumberVisible() returning false gives View.GONE, which is
                    // applied to mboundView18 further down.
                    viewModelGraduateNumberVisibility = ((viewModelGraduateNumberVisible) ? (View.VISIBLE) : (View.GONE));
                }
                // Mask 0x800003 combines the full-rebind bit, the view-model bit and
                // graduateDate's own bit 0x2. Every string field below follows this pattern with
                // its own bit.
                if ((dirtyFlags & 0x800003L) != 0) {
                    ObservableField<String> viewModelGraduateDate = null;
                        if (viewModel != null) {
                            viewModelGraduateDate = viewModel.graduateDate;
                        }
                        // Registers the current graduateDate under local id 1, replacing whatever
                        // was observed there before. A null field just drops the old observer;
                        // otherwise later set calls on the field reach
                        // onViewModelGraduateDateChanged.
                        updateRegistration(1, viewModelGraduateDate);

                        if (viewModelGraduateDate != null) {
                            // A null field leaves the value null, and setContent receives it as
                            // is.
                            viewModelGraduateDateValue = viewModelGraduateDate.get();
                        }
                }
                if ((dirtyFlags & 0x800005L) != 0) {
                    ObservableField<String> viewModelEducation = null;
                        if (viewModel != null) {
                            viewModelEducation = viewModel.education;
                        }
                        updateRegistration(2, viewModelEducation);

                        if (viewModelEducation != null) {
                            viewModelEducationValue = viewModelEducation.get();
                        }
                }
                if ((dirtyFlags & 0x800009L) != 0) {
                    ObservableField<String> viewModelDegree = null;
                        if (viewModel != null) {
                            viewModelDegree = viewModel.degree;
                        }
                        updateRegistration(3, viewModelDegree);

                        if (viewModelDegree != null) {
                            viewModelDegreeValue = viewModelDegree.get();
                        }
                }
                if ((dirtyFlags & 0x800011L) != 0) {
                    ObservableField<String> viewModelCompany = null;
                        if (viewModel != null) {
                            viewModelCompany = viewModel.company;
                        }
                        // Registered under local id 4, matching onViewModelCompanyChanged and bit
                        // 0x10.
                        updateRegistration(4, viewModelCompany);

                        if (viewModelCompany != null) {
                            viewModelCompanyValue = viewModelCompany.get();
                        }
                }
                // Mask 0x880001 adds the property bit 0x80000 (id 118), so isCountryVisible is
                // recomputed whenever the view model reports that id.
                if ((dirtyFlags & 0x880001L) != 0) {
                    boolean viewModelCountryVisible = false;
                        if (viewModel != null) {
                            viewModelCountryVisible = viewModel.isCountryVisible();
                        }
                    if((dirtyFlags & 0x880001L) != 0) {
                        if(viewModelCountryVisible) {
                            dirtyFlags |= 0x80000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }

                    viewModelCountryVisibility = ((viewModelCountryVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x800021L) != 0) {
                    ObservableField<String> viewModelSchool = null;
                        if (viewModel != null) {
                            viewModelSchool = viewModel.school;
                        }
                        updateRegistration(5, viewModelSchool);

                        if (viewModelSchool != null) {
                            viewModelSchoolValue = viewModelSchool.get();
                        }
                }
                if ((dirtyFlags & 0x800041L) != 0) {
                    ObservableField<String> viewModelMajor = null;
                        if (viewModel != null) {
                            viewModelMajor = viewModel.major;
                        }
                        updateRegistration(6, viewModelMajor);

                        if (viewModelMajor != null) {
                            viewModelMajorValue = viewModelMajor.get();
                        }
                }
                if ((dirtyFlags & 0x800081L) != 0) {
                    ObservableField<String> viewModelCredentialType = null;
                        if (viewModel != null) {
                            viewModelCredentialType = viewModel.credentialType;
                        }
                        updateRegistration(7, viewModelCredentialType);

                        if (viewModelCredentialType != null) {
                            viewModelCredentialTypeValue = viewModelCredentialType.get();
                        }
                }
                if ((dirtyFlags & 0x800101L) != 0) {
                    ObservableField<String> viewModelPhone = null;
                        if (viewModel != null) {
                            viewModelPhone = viewModel.phone;
                        }
                        updateRegistration(8, viewModelPhone);

                        if (viewModelPhone != null) {
                            viewModelPhoneValue = viewModelPhone.get();
                        }
                }
                if ((dirtyFlags & 0x800201L) != 0) {
                    ObservableField<String> viewModelName = null;
                        if (viewModel != null) {
                            viewModelName = viewModel.name;
                        }
                        // Registered under local id 9, matching onViewModelNameChanged and bit
                        // 0x200.
                        updateRegistration(9, viewModelName);

                        if (viewModelName != null) {
                            viewModelNameValue = viewModelName.get();
                        }
                }
                if ((dirtyFlags & 0x800401L) != 0) {
                    // baseInfoExpanded is an ObservableBoolean under local id 10. When it or the
                    // view model is missing, the value stays false, which gives GONE and false for
                    // the indicator.
                    ObservableBoolean viewModelBaseInfoExpanded = null;
                        if (viewModel != null) {
                            viewModelBaseInfoExpanded = viewModel.baseInfoExpanded;
                        }
                        updateRegistration(10, viewModelBaseInfoExpanded);

                        if (viewModelBaseInfoExpanded != null) {
                            viewModelBaseInfoExpandedGet = viewModelBaseInfoExpanded.get();
                        }
                    if((dirtyFlags & 0x800401L) != 0) {
                        if(viewModelBaseInfoExpandedGet) {
                            dirtyFlags |= 0x8000000L;
                        }
                        else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }

                    // Example: get() returning true gives View.VISIBLE for mboundView3, and true
                    // goes to the indicator call.
                    viewModelBaseInfoExpandedVisibility = ((viewModelBaseInfoExpandedGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x800801L) != 0) {
                    ObservableField<String> viewModelStudyStyle = null;
                        if (viewModel != null) {
                            viewModelStudyStyle = viewModel.studyStyle;
                        }
                        updateRegistration(11, viewModelStudyStyle);

                        if (viewModelStudyStyle != null) {
                            viewModelStudyStyleValue = viewModelStudyStyle.get();
                        }
                }
                if ((dirtyFlags & 0x801001L) != 0) {
                    ObservableField<String> viewModelGender = null;
                        if (viewModel != null) {
                            viewModelGender = viewModel.gender;
                        }
                        updateRegistration(12, viewModelGender);

                        if (viewModelGender != null) {
                            viewModelGenderValue = viewModelGender.get();
                        }
                }
                // Mask 0xc00001 adds the property bit 0x400000 (id 56) for isCompanyVisible.
                if ((dirtyFlags & 0xc00001L) != 0) {
                    boolean viewModelCompanyVisible = false;
                        if (viewModel != null) {
                            viewModelCompanyVisible = viewModel.isCompanyVisible();
                        }
                    if((dirtyFlags & 0xc00001L) != 0) {
                        if(viewModelCompanyVisible) {
                            dirtyFlags |= 0x20000000L;
                        }
                        else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }

                    viewModelCompanyVisibility = ((viewModelCompanyVisible) ? (View.VISIBLE) : (View.GONE));
                }
                // Mask 0x900001 adds the property bit 0x100000 (id 116) for isStudyStyleVisible.
                if ((dirtyFlags & 0x900001L) != 0) {
                    boolean viewModelStudyStyleVisible = false;
                        if (viewModel != null) {
                            viewModelStudyStyleVisible = viewModel.isStudyStyleVisible();
                        }
                    if((dirtyFlags & 0x900001L) != 0) {
                        if(viewModelStudyStyleVisible) {
                            dirtyFlags |= 0x2000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }

                    viewModelStudyStyleVisibility = ((viewModelStudyStyleVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x802001L) != 0) {
                    ObservableField<String> viewModelCountry = null;
                        if (viewModel != null) {
                            viewModelCountry = viewModel.country;
                        }
                        updateRegistration(13, viewModelCountry);

                        if (viewModelCountry != null) {
                            viewModelCountryValue = viewModelCountry.get();
                        }
                }
                if ((dirtyFlags & 0x804001L) != 0) {
                    ObservableField<String> viewModelCredentialNumber = null;
                        if (viewModel != null) {
                            viewModelCredentialNumber = viewModel.credentialNumber;
                        }
                        updateRegistration(14, viewModelCredentialNumber);

                        if (viewModelCredentialNumber != null) {
                            viewModelCredentialNumberValue = viewModelCredentialNumber.get();
                        }
                }
                if ((dirtyFlags & 0x808001L) != 0) {
                    ObservableField<String> viewModelSchoolSystem = null;
                        if (viewModel != null) {
                            viewModelSchoolSystem = viewModel.schoolSystem;
                        }
                        updateRegistration(15, viewModelSchoolSystem);

                        if (viewModelSchoolSystem != null) {
                            viewModelSchoolSystemValue = viewModelSchoolSystem.get();
                        }
                }
                if ((dirtyFlags & 0x810001L) != 0) {
                    ObservableField<String> viewModelGraduateNumber = null;
                        if (viewModel != null) {
                            viewModelGraduateNumber = viewModel.graduateNumber;
                        }
                        updateRegistration(16, viewModelGraduateNumber);

                        if (viewModelGraduateNumber != null) {
                            viewModelGraduateNumberValue = viewModelGraduateNumber.get();
                        }
                }
                // Last field read, under local id 17 with bit 0x20000.
                if ((dirtyFlags & 0x820001L) != 0) {
                    ObservableField<String> viewModelBirthday = null;
                        if (viewModel != null) {
                            viewModelBirthday = viewModel.birthday;
                        }
                        updateRegistration(17, viewModelBirthday);

                        if (viewModelBirthday != null) {
                            viewModelBirthdayValue = viewModelBirthday.get();
                        }
                }
        }
        // Runs only on a full rebind, meaning the first pass after construction or any pass after
        // invalidateAll, because the titles, arrows and click listener do not depend on the view
        // model.
        if ((dirtyFlags & 0x800000L) != 0) {

            // mCallback20 calls _internalCallbackOnClick with source id 1, which hands the current
            // view model to the click handler's toggleBaseInfo.
            this.mboundView1.setOnClickListener(mCallback20);
            // Titles are read from string resources through the root view's Resources; each row
            // also has its arrow turned off.
            this.mboundView26.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_phone));
            this.mboundView26.setShowArrow(false);
            this.mboundView27.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_education));
            this.mboundView27.setShowArrow(false);
            this.mboundView28.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_major));
            this.mboundView28.setShowArrow(false);
            this.mboundView29.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_graduate_date));
            this.mboundView29.setShowArrow(false);
            this.mboundView30.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_school));
            this.mboundView30.setShowArrow(false);
            this.mboundView31.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_study_style));
            this.mboundView31.setShowArrow(false);
            this.mboundView32.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_degree));
            this.mboundView32.setShowArrow(false);
            this.mboundView33.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_school_system));
            this.mboundView33.setShowArrow(false);
            this.mboundView34.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_graduate_number));
            this.mboundView34.setShowArrow(false);
            this.mboundView35.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_company));
            this.mboundView35.setShowArrow(false);
            // Only the name row, binding 20, is marked as the first item.
            this.mboundView20.setFirstItem(true);
            this.mboundView20.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_name));
            this.mboundView20.setShowArrow(false);
            this.mboundView21.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_gender));
            this.mboundView21.setShowArrow(false);
            this.mboundView22.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_birthday));
            this.mboundView22.setShowArrow(false);
            this.mboundView23.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_credential_type));
            this.mboundView23.setShowArrow(false);
            this.mboundView24.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_credential_number));
            this.mboundView24.setShowArrow(false);
            this.mboundView25.setTitle(getRoot().getResources().getString(com.calvera.evvevan.R.string.exam_apply_command_item_country));
            this.mboundView25.setShowArrow(false);
        }
        // Trace: phone.set on the view model reaches onFieldChange with local id 8 and field id 0,
        // which sets 0x100. The next pass matches 0x800101 both here and in the read block, so
        // only mboundView26 gets the new phone value.
        if ((dirtyFlags & 0x800101L) != 0) {

            this.mboundView26.setContent(viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x800005L) != 0) {

            this.mboundView27.setContent(viewModelEducationValue);
        }
        if ((dirtyFlags & 0x800041L) != 0) {

            this.mboundView28.setContent(viewModelMajorValue);
        }
        if ((dirtyFlags & 0x800003L) != 0) {

            this.mboundView29.setContent(viewModelGraduateDateValue);
        }
        if ((dirtyFlags & 0x800021L) != 0) {

            this.mboundView30.setContent(viewModelSchoolValue);
        }
        // Container 15 holds the study-style row (binding 31), so the whole row shows or hides
        // with isStudyStyleVisible.
        if ((dirtyFlags & 0x900001L) != 0) {

            this.mboundView15.setVisibility(viewModelStudyStyleVisibility);
        }
        if ((dirtyFlags & 0x800801L) != 0) {

            this.mboundView31.setContent(viewModelStudyStyleValue);
        }
        if ((dirtyFlags & 0x800009L) != 0) {

            this.mboundView32.setContent(viewModelDegreeValue);
        }
        if ((dirtyFlags & 0x808001L) != 0) {

            this.mboundView33.setContent(viewModelSchoolSystemValue);
        }
        // Container 18 holds the graduate-number row (binding 34).
        if ((dirtyFlags & 0xa00001L) != 0) {

            this.mboundView18.setVisibility(viewModelGraduateNumberVisibility);
        }
        if ((dirtyFlags & 0x810001L) != 0) {

            this.mboundView34.setContent(viewModelGraduateNumberValue);
        }
        // Container 19 holds the company row (binding 35).
        if ((dirtyFlags & 0xc00001L) != 0) {

            this.mboundView19.setVisibility(viewModelCompanyVisibility);
        }
        if ((dirtyFlags & 0x800011L) != 0) {

            this.mboundView35.setContent(viewModelCompanyValue);
        }
        // The indicator and the group both follow baseInfoExpanded, so they share one mask: bit
        // 0x400, the view-model bit or a full rebind.
        if ((dirtyFlags & 0x800401L) != 0) {

            // true and 100 are fixed arguments; only the last one varies, carrying the
            // baseInfoExpanded value read above.
            AppUtils.animateGroupIndicator(this.mboundView2, Boolean.valueOf(true), Long.valueOf(100L), Boolean.valueOf(viewModelBaseInfoExpandedGet));
            this.mboundView3.setVisibility(viewModelBaseInfoExpandedVisibility);
        }
        if ((dirtyFlags & 0x800201L) != 0) {

            this.mboundView20.setContent(viewModelNameValue);
        }
        if ((dirtyFlags & 0x801001L) != 0) {

            this.mboundView21.setContent(viewModelGenderValue);
        }
        if ((dirtyFlags & 0x820001L) != 0) {

            this.mboundView22.setContent(viewModelBirthdayValue);
        }
        if ((dirtyFlags & 0x800081L) != 0) {

            this.mboundView23.setContent(viewModelCredentialTypeValue);
        }
        if ((dirtyFlags & 0x804001L) != 0) {

            this.mboundView24.setContent(viewModelCredentialNumberValue);
        }
        // Container 9 holds the country row (binding 25).
        if ((dirtyFlags & 0x880001L) != 0) {

            this.mboundView9.setVisibility(viewModelCountryVisibility);
        }
        if ((dirtyFlags & 0x802001L) != 0) {

            this.mboundView25.setContent(viewModelCountryValue);
        }
        // Flushes each row after its setters above, so the titles and content set in this pass
        // reach the row's views before the pass ends.
        executeBindingsOn(mboundView20);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
        executeBindingsOn(mboundView29);
        executeBindingsOn(mboundView30);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ActivityEvveVanRegistrationVM viewModel = mViewModel;
        // clickHandler
        ExamStepObserver clickHandler = mClickHandler;

        // Clicks are ignored while no handler is set. The handler has to be an
        // EvveVanRegistrationActivity.RegistrationClickHandler, or the cast throws. The view
        // model is passed as read at click time and may be null.
        if (clickHandler != null) {
            ((EvveVanRegistrationActivity.RegistrationClickHandler) clickHandler).toggleBaseInfo(viewModel);
        }
    }
}
