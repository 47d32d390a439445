/*
 * Lets the user add a new attendee or edit an existing one for a conference replacement
 * application. initViews builds the form view models and binds them, and loadData then fills them
 * from the intent's JSON: the conference, the mobiles of every listed person, and an optional
 * person to edit. In edit mode that person's own mobile is dropped from the list, so
 * validatePerson's duplicate check accepts an unchanged number. showEditDialog writes popup input
 * straight into an observable field. The organization search result comes back through
 * onActivityResult and sets the unit field.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.ui.editdialog.BaseEditPopup;
import app.ui.editdialog.ShortEditPopup;

import app.core.base.util.json.JsonUtils;
import conference.pay.ConferenceHelper;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfActivityReplaceEditBinding;
import com.calvera.conference.model.dto.ConferenceReplaceApplyUserDTO;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.ui.vm.ActivityReplaceApplyPersonVM;
import com.calvera.conference.ui.vm.ItemReplaceApplyPersonVM;

import router.Router;

import java.util.ArrayList;
import java.util.List;

public class ConfReplacePersonEditActivity extends BaseBindToolbarActivity {
    public OrganizationPicker listener;
    public ActivityReplaceApplyPersonVM applyPersonVm;
    public ItemReplaceApplyPersonVM personVm;
    public BaseBindToolbarVm toolbarVm;
    public ConfActivityReplaceEditBinding binding;

    public Conference conference;
    // 所有手机号
    public List<String> mobiles;

    @Override
    public void initViews() {
        listener = new OrganizationPicker();
        applyPersonVm = new ActivityReplaceApplyPersonVM();
        personVm = new ItemReplaceApplyPersonVM();

        // The same personVm instance created above is bound here as the item, so later field sets
        // on it update the form.
        binding = (ConfActivityReplaceEditBinding) inflateLayout(R.layout.conf_activity_replace_edit);
        binding.setHandler(listener);
        binding.setVm(applyPersonVm);
        binding.setItem(personVm);
    }

    @Override
    public void loadData() {
        // 会议信息
        conference = JsonUtils.fromJson(getIntent().getStringExtra("conference_data"), Conference.class);
        // A null result or empty id shows a toast and finishes; the return keeps the rest of
        // loadData from running without a conference.
        if (conference == null || TextUtils.isEmpty(conference.getId())) {
            showToast("未获取到会议信息");
            finish();
            return;
        }
        String id = conference.getId();
        // 所有手机号
        mobiles = new ArrayList<>();
        String personListJson = getIntent().getStringExtra("person_list");
        // A missing or malformed list JSON is swallowed, leaving mobiles with whatever was added
        // before the failure, possibly nothing, so the duplicate check has fewer numbers to
        // reject.
        try {
            List<ConferenceReplaceApplyUserDTO> personList = JsonUtils.fromJsonArray(personListJson, ConferenceReplaceApplyUserDTO.class);
            for (ConferenceReplaceApplyUserDTO person : personList) {
                mobiles.add(person.getMobile());
            }
        } catch (Exception ex) {

        }

        // 编辑数据
        ConferenceReplaceApplyUserDTO personDTO = JsonUtils.fromJson(getIntent().getStringExtra("person_data"), ConferenceReplaceApplyUserDTO.class);
        if (personDTO != null) {
            personVm = ConferenceHelper.fillReplaceApplyPerson(personVm, personDTO);
            // List.remove(Object) drops only the first matching entry, so a mobile listed twice
            // still counts as a duplicate once.
            mobiles.remove(personDTO.getMobile());
            // createToolbarVm sets its own title on every call, so the title here must be set
            // after it returns to take effect.
            createToolbarVm().title.set("编辑参会人员");
        } else {
            createToolbarVm().title.set("添加参会人员");
        }
    }

    /**
     * Opens a single-line popup whose title and hint are both hintText, prefilled with editText;
     * on submit the entered text is written into field, updating anything bound to it.
     */
    public final void showEditDialog(String hintText, int inputMode, final String editText, final ObservableField<String> field) {
        ShortEditPopup.Builder builder = new ShortEditPopup.Builder(this);
        builder.titleText = hintText;
        builder.submitText = "确定";
        builder.initialText = editText;
        builder.hintText = hintText;
        builder.inputMode = inputMode;
        builder.submitListener = new BaseEditPopup.OnSubmitListener() {
            @Override
            public void onSubmit(String text) {
                field.set(text);
            }
        };
        new ShortEditPopup(builder).showPopup();
    }

    /**
     * Binding handler that opens the organization search route with request code 11;
     * onActivityResult turns that result into the unit name.
     */
    public class OrganizationPicker implements ActivityReplaceApplyPersonVM.Callback {
        public String selectedItem;

        public final ConfReplacePersonEditActivity activity = ConfReplacePersonEditActivity.this;

        @Override
        public void onSearchOrganization(String hintText) {
            Router.Holder.INSTANCE.open(ConfReplacePersonEditActivity.this, "calvera://biz/user/organization/search/apply", 11);
        }
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        // Created once and reused, but the title is reset to the edit title on every call, which
        // is why loadData sets its own title afterwards.
        if (toolbarVm == null) {
            toolbarVm = super.createToolbarVm();
        }
        toolbarVm.title.set("编辑参会人员");
        return toolbarVm;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 11 that carries data is handled; a parse failure or empty
        // name leaves the unit field as it was instead of clearing it.
        if (requestCode == 11 && resultCode == RESULT_OK && data != null) {
            String unitName = null;
            try {
                Organization organization = JsonUtils.fromJson(data.getStringExtra("hospital_data"), Organization.class);
                unitName = organization.getName();
            } catch (Exception e) {

            }
            if (!TextUtils.isEmpty(unitName)) {
                personVm.unit.set(unitName);
            }
        }
    }

    /**
     * Checks name, mobile, duplicate mobile, unit, job title and accommodation in that order and
     * stops at the first failure with a single toast. For example, a form with an empty name and
     * an empty mobile reports only the name. Needs mobiles to have been created by loadData.
     */
    public final boolean validatePerson(ItemReplaceApplyPersonVM vm) {
        if (TextUtils.isEmpty(vm.name.get())) {
            showToast("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(vm.mobile.get())) {
            showToast("请输入手机号");
            return false;
        }
        if (mobiles.contains(vm.mobile.get())) {
            showToast("该手机号已存在！");
            return false;
        }
        if (TextUtils.isEmpty(vm.unit.get())) {
            showToast("请输入单位名称");
            return false;
        }
        if (TextUtils.isEmpty(vm.jobTitle.get())) {
            showToast("请输入职称");
            return false;
        }
        if (TextUtils.isEmpty(vm.accommodation.get())) {
            showToast("请选择住宿标准");
            return false;
        }
        return true;
    }
}
