/*
 * Data binding for the first apply step: twelve text rows, one per TrainApplyVm field in TYPES
 * order, and a next button at binding 13. A single dirty bit stands for everything, so any change
 * to the view model or one of its fields rebinds all rows. executeBindings registers the view
 * model at local id 0 and each field at i+1, shows raw text for text rows and
 * TrainApplyVm.label(value) for select rows, and shows the two company rows only when the view
 * model reports a company. Clicks go to the presenter: next, a select field or a text field, named
 * by its TYPES string.
 */
package com.calvera.train.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.calvera.train.ui.vm.TrainApplyVm;

/**
 * 报名信息 (apply step 1): one row a field (bindings 1-12, in TYPES order) showing its value, or the
 * option's label for a select field; a click on a row edits it, the last view (13) is "下一步".
 * The company rows show only for company staff.
 */
public class TrainActivityApplyStep1BindingImpl extends TrainActivityApplyStep1Binding implements View.OnClickListener {

    /**
     * Order must match fields(vm) and the layout's binding order; indices 5 and 6 are the company
     * rows that executeBindings hides.
     */
    public static final String[] TYPES = {"EDIT_TEXT_NAME", "EDIT_SELECT_GENDER", "EDIT_SELECT_CARD_TYPE",
            "EDIT_TEXT_CARD_CODE", "EDIT_SELECT_PERSONNEL_NATURE", "EDIT_TEXT_COMPANY_TYPE", "EDIT_TEXT_COMPANY_NAME",
            "EDIT_TEXT_CONTACT_NUM", "EDIT_SELECT_EDUCATION", "EDIT_SELECT_HAS_QUALIFICATION", "EDIT_TEXT_CHOICE_FIRST",
            "EDIT_TEXT_CHOICE_SECOND"};

    @NonNull
    public final TextView[] rows = new TextView[TYPES.length];
    @NonNull
    public final TextView nextText;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the single bit used.
     */
    public long mDirtyFlags = -1L;

    public TrainActivityApplyStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 binding slots: slot 0 is not read here, slots 1 to 12 are the rows and slot 13 is the
        // next button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, TYPES.length + 2, null, null));
    }

    private TrainActivityApplyStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 observable slots: the view model at 0 and the twelve fields at 1 to 12.
        super(bindingComponent, root, TYPES.length + 1);
        for (int i = 0; i < TYPES.length; i++) {
            rows[i] = (TextView) bindings[i + 1];
            // The layout tag used for mapping is cleared once the view is taken.
            rows[i].setTag(null);
            rows[i].setOnClickListener(this);
        }
        nextText = (TextView) bindings[TYPES.length + 1];
        nextText.setTag(null);
        nextText.setOnClickListener(this);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Builds a new array each call, in the same order as TYPES; the raw array creation is
     * unchecked.
     */
    public static ObservableField<String>[] fields(TrainApplyVm vm) {
        return new ObservableField[]{vm.name, vm.gender, vm.cardType, vm.cardCode, vm.peopleType, vm.companyType,
                vm.companyName, vm.contactNumber, vm.highestEducation, vm.hasQualification, vm.choiceFirst, vm.choiceSecond};
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used, so any invalidation rebinds every row.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this binding does not hold that variable.
        if (17 == variableId) {
            setViewModel((TrainApplyVm) variable);
        } else if (3 == variableId) {
            setPresenter((TrainApplyVm.ApplyActionHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable TrainApplyVm viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable TrainApplyVm.ApplyActionHandler presenter) {
        // No rebind is requested because the presenter is read only when a click happens.
        this.presenter = presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any observed change marks everything dirty, and returning true asks for a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the values are read, so a change during binding schedules
            // another pass.
            mDirtyFlags = 0;
        }
        TrainApplyVm vm = viewModel;
        // With a null view model this drops the old registration, and each field slot below gets
        // null too.
        updateRegistration(0, vm);
        for (int i = 0; i < TYPES.length; i++) {
            ObservableField<String> field = vm == null ? null : fields(vm)[i];
            updateRegistration(i + 1, field);
            String value = field == null ? null : field.get();
            // For example a select row such as EDIT_SELECT_GENDER shows its label, while
            // EDIT_TEXT_NAME shows the raw value; a null value leaves the row empty.
            rows[i].setText(value != null && TYPES[i].startsWith("EDIT_SELECT") ? TrainApplyVm.label(value) : value);
        }
        // With no view model or a non-company one, both company rows are gone.
        int company = vm != null && vm.isCompany() ? View.VISIBLE : View.GONE;
        rows[5].setVisibility(company);
        rows[6].setVisibility(company);
    }

    @Override
    public void onClick(View view) {
        TrainApplyVm.ApplyActionHandler presenter = this.presenter;
        // Clicks do nothing until a presenter is set.
        if (presenter == null) {
            return;
        }
        if (view == nextText) {
            // The view model is passed as is and may be null.
            presenter.onNextClick(viewModel);
            return;
        }
        for (int i = 0; i < TYPES.length; i++) {
            if (view == rows[i]) {
                // The TYPES prefix picks the handler, and the TYPES string tells it which field
                // was tapped.
                if (TYPES[i].startsWith("EDIT_SELECT")) {
                    presenter.onSelectClick(viewModel, TYPES[i]);
                } else {
                    presenter.onTextClick(viewModel, TYPES[i]);
                }
            }
        }
    }
}
