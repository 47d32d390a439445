/*
 * Collects the first page of a training application. The activity reads a TrainApply from its
 * launching intent into a TrainApplyVm, then asks TrainRepository for a saved draft and, if one
 * arrives, replaces the view model's data with it. FieldActionListener acts as the binding
 * presenter: select taps open an OptionPicker over a fixed option map, text taps open an
 * EditPopup, and both write the chosen value back into one ObservableField of the view model.
 * Tapping next checks the required fields in order, saves the draft, and on success opens
 * TrainApplyStep2Activity with the view model's current apply.
 */
package com.calvera.train.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import app.common.dialog.EditPopup;
import app.ui.popup.TwoLevelPopup;
import app.user.AppUtils;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.train.R;
import com.calvera.train.databinding.TrainActivityApplyStep1Binding;
import com.calvera.train.ui.model.TrainApply;
import com.calvera.train.ui.vm.TrainApplyVm;

import java.util.List;
import java.util.Map;

import train.data.TrainRepository;

/**
 * 填写报名信息,第一步
 */

public class TrainApplyStep1Activity extends BaseBindToolbarActivity {

    public TrainActivityApplyStep1Binding binding;
    public TrainApplyVm viewModel;

    public TrainRepository request;

    public FieldActionListener actionHandler;

    /**
     * The TrainApply travels as a Serializable extra under "DATA_APPLY", the same key handleIntent
     * requires; launching the activity any other way makes handleIntent throw.
     */
    public static void start(Context context, TrainApply note) {
        Intent intent = new Intent(context, TrainApplyStep1Activity.class);
        intent.putExtra("DATA_APPLY", note);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        viewModel = new TrainApplyVm();
        actionHandler = new FieldActionListener();
        binding = (TrainActivityApplyStep1Binding) inflateLayout(R.layout.train_activity_apply_step_1);
        binding.setViewModel(viewModel);
        binding.setPresenter(actionHandler);

        // 请求处理
        request = new TrainRepository();
    }


    @Override
    public void handleIntent(Intent intent) {
        if (intent.hasExtra("DATA_APPLY")) {
            // Seeds the view model before loadData, which reads viewModel.applyId when requesting
            // the draft.
            TrainApply apply = (TrainApply) intent.getSerializableExtra("DATA_APPLY");
            viewModel.initApply(apply);
        } else {
            throw new IllegalArgumentException("Must has Notice Data.");
        }
    }

    @Override
    public void loadData() {
        // On success SaveApplyObserver swaps the view model's apply for the loaded draft,
        // replacing values seeded from the intent.
        request.loadApplyDraft(getContext(),viewModel.applyId, new SaveApplyObserver());
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("报名信息");
        return toolbarVm;
    }

    /**
     * Only next, select and text actions are handled here. Apply and image clicks throw, so the
     * step 1 layout must not bind them.
     */
    public class FieldActionListener implements TrainApplyVm.ApplyActionHandler {
        @Override
        public void onApplyClick(TrainApplyVm applyVm) {
            throw new IllegalArgumentException("onApplyClick didn't use in this Activity.");
        }

        @Override
        public void onNextClick(TrainApplyVm applyVm) {
            // The && chain short-circuits, so only the first missing field shows its hint toast.
            // For example, with name filled and gender empty, the gender hint appears and no later
            // field is checked. Company type and name are required only when isCompany() is true.
            if (validateField(viewModel.name, R.string.train_apply_name_hint)
                    && validateField(viewModel.gender, R.string.train_apply_gender_hint)
                    && validateField(viewModel.cardType, R.string.train_apply_card_type_hint)
                    && validateField(viewModel.cardCode, R.string.train_apply_card_code_hint)
                    && validateField(viewModel.peopleType, R.string.train_apply_personnel_nature_hint)
                    && (!viewModel.isCompany() // 非单位人员无需验证单位信息
                        || (validateField(viewModel.companyType, R.string.train_apply_company_type_hint)
                            && validateField(viewModel.companyName, R.string.train_apply_company_name_hint)
                            )
                        )
                    && validateField(viewModel.contactNumber, R.string.train_apply_contact_number_hint)
                    && validateField(viewModel.choiceFirst, R.string.train_apply_choice_first_hint)
                    && validateField(viewModel.choiceSecond, R.string.train_apply_choice_second_hint)
                    ) {
                // Saves the apply rebuilt from the view model. SubmitObserver moves to step 2 only
                // after the repository reports success.
                request.saveApplyDraft(applyVm.getApply(), new SubmitObserver());
            }
        }

        @Override
        public void onImgClick(TrainApplyVm applyVm, String type) {
            throw new IllegalArgumentException("onImgClick didn't use in this Activity.");
        }

        @Override
        public void onSelectClick(TrainApplyVm applyVm, String type) {
            String logMessage = "onSelectClick type is " + type;
            ImmutableMap<String, String> optionMap;
            ObservableField<String> field;
            // Maps the tapped select type to the field it fills and its option map. An unknown
            // type throws before any popup opens.
            switch (type) {
                case "EDIT_SELECT_PERSONNEL_NATURE":
                    field = viewModel.peopleType;
                    optionMap = TrainApplyVm.PeopleTypeOptions.options;
                    break;
                case "EDIT_SELECT_CARD_TYPE":
                    field = viewModel.cardType;
                    optionMap = TrainApplyVm.CardTypeOptions.options;
                    break;
                case "EDIT_SELECT_GENDER":
                    field = viewModel.gender;
                    optionMap = TrainApplyVm.GenderOptions.options;
                    break;
                case "EDIT_SELECT_EDUCATION":
                    field = viewModel.highestEducation;
                    optionMap = TrainApplyVm.EducationOptions.options;
                    break;
                case "EDIT_SELECT_HAS_QUALIFICATION":
                    field = viewModel.hasQualification;
                    optionMap = TrainApplyVm.QualificationOptions.options;
                    break;
                default:
                    throw new IllegalArgumentException("编辑类型不存在");
            }

            // Stores the entry key, not the displayed label. Card-type key CARD_JDZJ_ROOT instead
            // opens a second picker over the sub-options, reusing this same callback, so a
            // sub-option's key is what ends up in cardType.
            TwoLevelPopup.SelectionCallback<Map.Entry<String, String>> callback = new TwoLevelPopup.SelectionCallback<Map.Entry<String, String>>() {
                @Override
                public void onSelected(Map.Entry<String, String> selection) {
                    // 选中带下级选项的证件类型时,继续选择下级选项
                    String key = selection.getKey();
                    if ("EDIT_SELECT_CARD_TYPE".equals(type) && "CARD_JDZJ_ROOT".equals(key)) {
                        List<Map.Entry<String, String>> subOptions = TrainApplyVm.CardTypeOptions.subOptions.entrySet().asList();
                        showOptionPicker(subOptions, this);
                    } else {
                        field.set(key);
                    }
                }
            };
            // ImmutableMap keeps insertion order, so options are listed in the order the map
            // declares them.
            ImmutableList<Map.Entry<String, String>> itemList = optionMap.entrySet().asList();
            // Height is a third of the screen height by integer division; for example, 1920 gives
            // 640.
            new OptionPicker(this, getActivity(), -1, AppUtils.screenHeight / 3).showItems(itemList, callback);
        }

        /**
         * Generic so the card-type sub-options can reuse the same popup size and callback type as
         * the first level.
         */
        public final <K, V> void showOptionPicker(List<Map.Entry<K, V>> subOptions, TwoLevelPopup.SelectionCallback<Map.Entry<K, V>> callback) {
            new OptionPicker(this, getActivity(), -1, AppUtils.screenHeight / 3).showItems(subOptions, callback);
        }

        @Override
        public void onTextClick(TrainApplyVm applyVm, String type) {
            String logMessage = "onTextClick type is " + type;
            ObservableField<String> field;
            String tips;
            // Maps the tapped text type to its target field and the hint string shown in the edit
            // popup. An unknown type throws.
            switch (type) {
                case "EDIT_TEXT_NAME":
                    field = viewModel.name;
                    tips = getResources().getString(R.string.train_apply_name_hint);
                    break;
                case "EDIT_TEXT_CARD_CODE":
                    field = viewModel.cardCode;
                    tips = getResources().getString(R.string.train_apply_card_code_hint);
                    break;
                case "EDIT_TEXT_COMPANY_TYPE":
                    field = viewModel.companyType;
                    tips = getResources().getString(R.string.train_apply_company_type_hint);
                    break;
                case "EDIT_TEXT_COMPANY_NAME":
                    field = viewModel.companyName;
                    tips = getResources().getString(R.string.train_apply_company_name_hint);
                    break;
                case "EDIT_TEXT_CONTACT_NUM":
                    field = viewModel.contactNumber;
                    tips = getResources().getString(R.string.train_apply_contact_number_hint);
                    break;
                case "EDIT_TEXT_CHOICE_FIRST":
                    field = viewModel.choiceFirst;
                    tips = getResources().getString(R.string.train_apply_choice_first_hint);
                    break;
                case "EDIT_TEXT_CHOICE_SECOND":
                    field = viewModel.choiceSecond;
                    tips = getResources().getString(R.string.train_apply_choice_second_hint);
                    break;
                default:
                    throw new IllegalArgumentException("编辑类型不存在");
            }

            int inputType;
            int maxLength = -1;
            // Card code and company name get a 50-character limit. Every other text type keeps
            // maxLength at -1, which is handed unchanged to EditPopup.
            switch (type) {
                case "EDIT_TEXT_CARD_CODE":
                case "EDIT_TEXT_COMPANY_NAME":
                    inputType = 293;
                    maxLength = 50;
                    break;
                case "EDIT_TEXT_CONTACT_NUM":
                    inputType = 288;
                    break;
                default:
                    inputType = 281;
                    break;
            }

            String value = field.get();
            // Null or empty becomes "", so the popup always receives a non-null starting text.
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
            EditPopup.OnConfirmListener callback = new EditPopup.OnConfirmListener() {
                @Override
                public void onConfirm(String content) {
                    // Null or whitespace-only input is ignored and the old value stays. Other
                    // input is stored untrimmed, so "  ab " is saved as "  ab ".
                    if (content != null && ! "".equals(content.trim())) {
                        field.set(content);
                    }
                }
            };
            new EditPopup(getActivity(), inputType, value, tips, maxLength, callback).show();
        }
    }

    /**
     * 验证输入框是否填写
     */
    public final boolean validateField(BaseObservable field, @StringRes int errorTips) {
        // Only ObservableField values are checked, and a value fails only when it is null or its
        // toString() is empty. A space-only value such as " " therefore passes.
        if (field instanceof ObservableField) {
            ObservableField fd = (ObservableField) field;
            if (fd.get() == null || fd.get().toString().isEmpty()) {
                showToast(getResources().getString(errorTips));
                return false;
            } else {
                return true;
            }
        } else {
            // Any other BaseObservable type always counts as filled and never shows a toast.
            return true;
        }
    }

    /**
     * 获取报名草稿观察者
     */
    public class SaveApplyObserver extends BaseDataObserver {
        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
        }

        @Override
        public void onNext(Object response) {
            // The response must be a TrainApply; setApply replaces the view model's data with the
            // draft wholesale.
            TrainApply draft = (TrainApply) response;
            viewModel.setApply(draft);
        }
    }

    public class SubmitObserver extends BaseDataObserver {
        @Override
        public void onNext(Object object) {
            String id = (String) object;
            // Step 2 gets the apply rebuilt from the current view model, not the id returned by
            // the save.
            TrainApplyStep2Activity.start(getContext(), viewModel.getApply());
        }

        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
        }
    }

}
