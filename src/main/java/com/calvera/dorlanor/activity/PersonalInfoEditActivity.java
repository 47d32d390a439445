/*
 * Edits the user's personal info form through a PersonalInfoEditVM. handleIntent sets whether the
 * form is editable, and loadData passes the same view model instance to the repository; onNext
 * ignores the value it receives. OrganizationPickerCallback is the binding's handler for picking
 * the unit and the gender. The unit comes back from the organization search route through
 * onActivityResult under REQUEST_UNIT, as JSON, and is written into unitId and unitName. A gender
 * pick sets both the stored value and its display text.
 */
package com.calvera.dorlanor.activity;

import android.content.Intent;
import android.view.Gravity;

import app.core.base.util.json.JsonUtils;
import app.ui.popup3.SexPopupWindow;
import dorlanor.data.repository.DorlanorRepository;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.dorlanor.R;
import com.calvera.dorlanor.databinding.DorlanorActivityInfoEditBinding;
import com.calvera.dorlanor.vm.PersonalInfoEditVM;

import router.Router;

/**
 * 公需课——个人信息：姓名、性别、身份证号与单位。extra "modify" 为 true 时打开修改。
 */
public class PersonalInfoEditActivity extends BaseBindToolbarActivity {

    /**
     * Request code for the unit search route; onActivityResult checks it together with RESULT_OK.
     */
    public static final int REQUEST_UNIT = 0x1001;

    public DorlanorActivityInfoEditBinding infoBinding;
    public PersonalInfoEditVM viewModel;
    public DorlanorRepository repository;
    /**
     * The form handler instance, covering both the unit and the gender.
     */
    public OrganizationPickerCallback sexPicker;

    /**
     * Returns the activity unchanged, as does nameEditContext.
     */
    public static PersonalInfoEditActivity idCardEditContext(PersonalInfoEditActivity activity) {
        return activity;
    }

    public static PersonalInfoEditActivity nameEditContext(PersonalInfoEditActivity activity) {
        return activity;
    }

    public static void showErrorMessage(PersonalInfoEditActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    @Override
    public void initViews() {
        viewModel = new PersonalInfoEditVM();
        repository = new DorlanorRepository();
        // viewModel is created first because the binding and its handler read it.
        sexPicker = new OrganizationPickerCallback(this);
        infoBinding = (DorlanorActivityInfoEditBinding) inflateLayout(R.layout.dorlanor_activity_info_edit);
        infoBinding.setViewModel(viewModel);
        infoBinding.setHandler(sexPicker);
    }

    @Override
    public void handleIntent(Intent intent) {
        // The form stays read-only when the modify extra is absent.
        viewModel.editable.set(intent.getBooleanExtra("modify", false));
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm vm = super.createToolbarVm();
        vm.title.set(getString(R.string.dorlanor_personal_info_title));
        return vm;
    }

    @Override
    public void loadData() {
        // The view model goes in as an argument and onNext ignores its value, so any filling
        // happens on the instance passed in.
        repository.loadUserInfo(new BaseDataObserver<PersonalInfoEditVM>() {
            @Override
            public void onNext(PersonalInfoEditVM vm) {
            }

            @Override
            public void onDataError(DataException e) {
                showErrorMessage(PersonalInfoEditActivity.this, e.getMsg());
            }
        }, viewModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass; a cancelled pick or missing data leaves the unit as it was.
        if (requestCode == REQUEST_UNIT && resultCode == RESULT_OK && data != null) {
            Organization unit = JsonUtils.fromJson(data.getStringExtra("hospital_data"), Organization.class);
            // A null parse result also leaves the unit unchanged.
            if (unit != null) {
                viewModel.unitId.set(unit.getId());
                viewModel.unitName.set(unit.getName());
            }
        }
    }

    /**
     * The form's handler: picks the unit and the gender.
     */
    public static class OrganizationPickerCallback implements PersonalInfoEditVM.EditCallback {
        public final PersonalInfoEditActivity activity;

        public OrganizationPickerCallback(PersonalInfoEditActivity activity) {
            this.activity = activity;
        }

        public void selectUnit() {
            // The picked unit arrives in onActivityResult under REQUEST_UNIT.
            Router.Holder.INSTANCE.open(activity, "calvera://biz/user/organization/search/apply", REQUEST_UNIT);
        }

        public void selectGender() {
            // The popup, shown at the bottom of the window, answers to a SexPickHandler wrapping a
            // SexClickListener for this activity.
            new SexPopupWindow(activity, new SexClickListener.SexPickHandler(new SexClickListener(activity)))
                    .showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

        /**
         * The stored value is "male" while the label comes from resources, so value and display
         * text are kept separately.
         */
        public void pickMale() {
            activity.viewModel.gender.set("male");
            activity.viewModel.genderText.set(activity.getString(R.string.dorlanor_personal_info_male));
        }

        public void pickFemale() {
            activity.viewModel.gender.set("female");
            activity.viewModel.genderText.set(activity.getString(R.string.dorlanor_personal_info_female));
        }
    }

    /**
     * The gender popup's answer goes back to this screen.
     */
    public static class SexClickListener {
        public final PersonalInfoEditActivity activity;

        public SexClickListener(PersonalInfoEditActivity activity) {
            this.activity = activity;
        }

        /**
         * Adapts the popup's callback to the outer listener; onCancel does nothing, so dismissing
         * the popup leaves the gender unchanged.
         */
        public static class SexPickHandler implements SexPopupWindow.SexPickerCallback {
            public final SexClickListener outer;

            public SexPickHandler(SexClickListener outer) {
                this.outer = outer;
            }

            public void onCancel() {
            }
        }
    }
}
