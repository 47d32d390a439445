/*
 * Shows the candidate replacement attendees, lets the user tick up to maxSelect of them, and opens
 * ConfReplacePersonEditActivity to edit one (request 11) or add one (request 12). loadData turns
 * the intent's person list into item view models, ticking those whose mobile is in the selected
 * list. The adapter built in initData holds these items, and getAllPersons and getCheckedPersons
 * convert them back to DTOs. Edits and additions return through onActivityResult, and
 * onBackPressed hands the full and ticked lists back to the caller. Mobile numbers serve as each
 * person's identity.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.base.util.json.JsonUtils;
import conference.pay.ConferenceHelper;

import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfActivityReplaceSelectBinding;
import com.calvera.conference.model.dto.ConferenceReplaceApplyUserDTO;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.ui.adapter.ItemReplaceApplyPersonAdapter;
import com.calvera.conference.ui.vm.ActivityReplaceSelectVM;
import com.calvera.conference.ui.vm.ItemReplaceApplyPersonVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交替代者-选择替代者
 */
public class ConfReplaceSelectActivity extends BaseBindToolbarActivity {

    /**
     * Upper bound on ticked people, checked when a box is ticked and again on back; the toast in
     * onCheckedChanged carries the number 5 in its text, so changing this value leaves that
     * message as is.
     */
    public int maxSelect = 5;
    public PersonSelectListener listener;
    public ActivityReplaceSelectVM selectVm;
    public ItemReplaceApplyPersonAdapter adapter;
    public ConfActivityReplaceSelectBinding binding;

    public Conference conference;
    // 当前编辑人员
    public ItemReplaceApplyPersonVM currentVm;

    @Override
    public void initViews() {
        listener = new PersonSelectListener();
        selectVm = new ActivityReplaceSelectVM();
        binding = (ConfActivityReplaceSelectBinding) inflateLayout(R.layout.conf_activity_replace_select);
        binding.setViewModel(selectVm);
        binding.setHandler(listener);
    }

    @Override
    public void loadData() {
        // 会议信息
        conference = JsonUtils.fromJson(getIntent().getStringExtra("conference_data"), Conference.class);
        // A null result or empty id shows a toast and finishes; the return keeps the list from
        // being built without a conference.
        if (conference == null || TextUtils.isEmpty(conference.getId())) {
            showToast("未获取到会议信息");
            finish();
            return;
        }
        String id = conference.getId();
        // 已选人员（按手机号）
        Map<String, ConferenceReplaceApplyUserDTO> selectedMobiles = new HashMap<>();
        String selectedListJson = getIntent().getStringExtra("selected_person_list");
        // A parse failure leaves the map empty or partial, so fewer or no items start ticked;
        // duplicate mobiles only overwrite the map entry, since only membership is used.
        try {
            List<ConferenceReplaceApplyUserDTO> selectedList = JsonUtils.fromJsonArray(selectedListJson, ConferenceReplaceApplyUserDTO.class);
            for (ConferenceReplaceApplyUserDTO item : selectedList) {
                selectedMobiles.put(item.getMobile(), item);
            }
        } catch (Exception ex) {

        }
        // 人员列表
        List<ConferenceReplaceApplyUserDTO> applyUserDTOS = null;
        try {
            String personListJson = getIntent().getStringExtra("person_list");
            applyUserDTOS = JsonUtils.fromJsonArray(personListJson, ConferenceReplaceApplyUserDTO.class);
        } catch (Exception ex) {

        }
        // Each DTO becomes an item with key "edit", ticked when its mobile is in the map; for
        // example, persons A, B and C with selected [B] give only B ticked. A null or empty list
        // leaves the adapter data untouched.
        if (applyUserDTOS != null && applyUserDTOS.size() > 0) {
            List<ItemReplaceApplyPersonVM> personVMS = new ArrayList<>();
            ItemReplaceApplyPersonVM personVM;
            for (ConferenceReplaceApplyUserDTO dto : applyUserDTOS) {
                personVM = ConferenceHelper.fillReplaceApplyPerson(null, dto);
                personVM.selected.set(selectedMobiles.containsKey(dto.getMobile()));
                personVM.key.set("edit");
                personVMS.add(personVM);
            }
            // adapter is created in initData, so initData must run before loadData reaches this
            // line.
            adapter.setDataList(personVMS);
        }
        // 列表是否为空
        selectVm.empty.set(adapter.getDataList() == null || adapter.getDataList().size() == 0);
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm baseBindToolbarVm = super.createToolbarVm();
        baseBindToolbarVm.title.set("选择参会人员");
        return baseBindToolbarVm;
    }

    public class PersonSelectListener implements ActivityReplaceSelectVM.Callback, ItemReplaceApplyPersonVM.Callback {

        public final ConfReplaceSelectActivity activity = ConfReplaceSelectActivity.this;

        @Override
        public void onItemClick(ItemReplaceApplyPersonVM y) {
            currentVm = y;
            // 编辑人员信息
            Intent intent = new Intent(getContext(), ConfReplacePersonEditActivity.class);
            intent.putExtra("conference_data", JsonUtils.toJson(conference));
            intent.putExtra("person_data", JsonUtils.toJson(ConferenceHelper.toReplaceApplyUser(y)));
            intent.putExtra("person_list", JsonUtils.toJson(getAllPersons()));
            startActivityForResult(intent, 11);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, ItemReplaceApplyPersonVM y) {
            y.selected.set(isChecked);
            if (isChecked) {
                int size = 0;
                for (ItemReplaceApplyPersonVM vm : adapter.getDataList()) {
                    if (vm.selected.get()) {
                        size += 1;
                    }
                }
                if (size > maxSelect) {
                    buttonView.setChecked(false);
                    y.selected.set(false);
                    showToast("最多添加5人！");
                }
            }
        }

        @Override
        public void onDelete(ItemReplaceApplyPersonVM vm) {
        }

        @Override
        public void onAddPersonClick() {
            // 添加人员
            Intent intent = new Intent(getContext(), ConfReplacePersonEditActivity.class);
            intent.putExtra("person_list", JsonUtils.toJson(getAllPersons()));
            intent.putExtra("conference_data", JsonUtils.toJson(conference));
            startActivityForResult(intent, 12);
        }
    }

    @Override
    public void initData() {
        // Creates the adapter that loadData, the listener and the list helpers all read, and wires
        // the listener in for item clicks, ticks and the add action.
        adapter = new ItemReplaceApplyPersonAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setEnableLoadMore(false);
        binding.recyclerView.setEnableRefresh(false);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requests 11 and 12 with an OK result and data are handled; any other result leaves
        // the list unchanged.
        if (resultCode == RESULT_OK && data != null && (requestCode == 11 || requestCode == 12)) {
            ConferenceReplaceApplyUserDTO dto = JsonUtils.fromJson(data.getStringExtra("person_data"), ConferenceReplaceApplyUserDTO.class);
            if (requestCode == 11) {
                // Edit results refill the remembered item in place, without a lookup by mobile.
                currentVm = ConferenceHelper.fillReplaceApplyPerson(currentVm, dto);
            } else {
                ItemReplaceApplyPersonVM newPersonVM = null;
                if (adapter.getDataList() != null) {
                    // For an add result, an existing item with the same mobile is refilled rather
                    // than added again; if several share the mobile, each is refilled and the last
                    // one is kept. With no match, a new unticked item with key "edit" is appended.
                    for (ItemReplaceApplyPersonVM vm : adapter.getDataList()) {
                        if (TextUtils.equals(vm.mobile.get(), dto.getMobile())) {
                            newPersonVM = vm;
                            newPersonVM = ConferenceHelper.fillReplaceApplyPerson(newPersonVM, dto);
                        }
                    }
                }
                if (newPersonVM == null) {
                    newPersonVM = ConferenceHelper.fillReplaceApplyPerson(null, dto);
                    adapter.appendItem(newPersonVM);
                    newPersonVM.selected.set(false);
                    newPersonVM.key.set("edit");
                }
            }
            // 列表是否为空
            selectVm.empty.set(adapter.getDataList() == null || adapter.getDataList().size() == 0);
        }
    }

    @Override
    public void onBackPressed() {
        // With more than maxSelect ticked, the early return skips super, so the screen stays open
        // after the toast. An empty list sets RESULT_CANCELED. Otherwise both lists go back with
        // RESULT_OK.
        List<ConferenceReplaceApplyUserDTO> selected = getCheckedPersons();
        List<ConferenceReplaceApplyUserDTO> replaceApplyUserDTOS = getAllPersons();
        Intent intent = new Intent();
        intent.putExtra("person_list", JsonUtils.toJson(replaceApplyUserDTOS));
        if (replaceApplyUserDTOS.size() > 0) {
            if (selected.size() > maxSelect) {
                showToast("最多提交" + maxSelect + "人员");
                return;
            } else {
                intent.putExtra("selected_person_list", JsonUtils.toJson(selected));
                setResult(RESULT_OK, intent);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        super.onBackPressed();
    }

    /**
     * Converts every item to a DTO; a null data list or a conversion failure ends the loop, and
     * whatever was built so far, possibly nothing, is returned.
     */
    public final List<ConferenceReplaceApplyUserDTO> getAllPersons() {
        List<ConferenceReplaceApplyUserDTO> replaceApplyUserDTOS = new ArrayList<>();
        try {
            for (ItemReplaceApplyPersonVM vm : adapter.getDataList()) {
                ConferenceReplaceApplyUserDTO dto = ConferenceHelper.toReplaceApplyUser(vm);
                replaceApplyUserDTOS.add(dto);
            }
        } catch (Exception ex) {

        }
        return replaceApplyUserDTOS;
    }

    /**
     * Same walk as getAllPersons, but only ticked items are added; each item is converted before
     * its tick is checked.
     */
    public final List<ConferenceReplaceApplyUserDTO> getCheckedPersons() {
        List<ConferenceReplaceApplyUserDTO> selected = new ArrayList<>();
        try {
            for (ItemReplaceApplyPersonVM vm : adapter.getDataList()) {
                ConferenceReplaceApplyUserDTO dto = ConferenceHelper.toReplaceApplyUser(vm);
                if (vm.selected.get()) {
                    selected.add(dto);
                }
            }
        } catch (Exception ex) {

        }
        return selected;
    }
}
