/*
 * Collects the people one user registers for a conference on their behalf. The conference comes in
 * as JSON; without a valid id the screen closes. The person list is filled from the selection
 * screen (request 13), which also returns the full candidate list kept in allPersons so it can be
 * sent back the next time. Confirming opens the confirm screen (request 14) with the listed
 * people. When that screen returns RESULT_OK this screen closes too.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.base.util.json.JsonUtils;
import app.history.model.ResetCallback;
import conference.pay.ConferenceHelper;

import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfActivityReplaceApplyInfoBinding;
import com.calvera.conference.databinding.ConfViewReplaceConfInfoBinding;
import com.calvera.conference.model.dto.ConferenceReplaceApplyUserDTO;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.ui.adapter.ItemReplaceApplyPersonAdapter;
import com.calvera.conference.ui.vm.ActivityConfReplaceApplyInfoVM;
import com.calvera.conference.ui.vm.ItemReplaceApplyPersonVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 代报名：会议信息与已选的参会人员；添加或选择人员后进入确认页提交。
 */
public class ConfReplaceApplyInfoActivity extends BaseBindToolbarActivity {

    public Conference conference;
    public ConfActivityReplaceApplyInfoBinding applyBinding;
    public ClickHandler handler;
    public ItemReplaceApplyPersonAdapter adapter;
    /**
     * 全部人员（含未选中的），供选择页使用
     */
    public List<ConferenceReplaceApplyUserDTO> allPersons = new ArrayList<>();

    @Override
    public void initViews() {
        handler = new ClickHandler();
        applyBinding = inflateLayout(R.layout.conf_activity_replace_apply_info);
        applyBinding.setVm(new ActivityConfReplaceApplyInfoVM());
        applyBinding.setHandler(handler);
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("代报名");
        toolbarVm.leftText.set("选择人员");
        return toolbarVm;
    }

    /**
     * The toolbar's close handler is used as the "选择人员" action and opens the selection screen.
     */
    @Override
    public ResetCallback createCloseHandler() {
        return new ResetCallback() {
            @Override
            public void onReset() {
                handler.selectPersons();
            }
        };
    }

    @Override
    public void loadData() {
        conference = JsonUtils.fromJson(getIntent().getStringExtra("conference_data"), Conference.class);
        // Stops here when the JSON is missing, fails to parse or has an empty id; the header is
        // then never built.
        if (conference == null || TextUtils.isEmpty(conference.getId())) {
            showToast("未获取到会议信息");
            finish();
            return;
        }
        // The conference summary is inflated with no parent and set as the list's header view.
        ConfViewReplaceConfInfoBinding infoBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.conf_view_replace_conf_info, null, false);
        infoBinding.setVm(ConferenceHelper.fillReplaceApplyConfInfo(null, conference));
        applyBinding.recyclerList.setHeadView(infoBinding.getRoot());
    }

    @Override
    public void initData() {
        adapter = new ItemReplaceApplyPersonAdapter();
        adapter.setListener(handler);
        applyBinding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        applyBinding.recyclerList.setEnableRefresh(false);
        applyBinding.recyclerList.setEnableLoadMore(false);
        applyBinding.recyclerList.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 13 is the selection request; data must be present because both person lists are read
        // from its extras.
        if (requestCode == 13 && resultCode == RESULT_OK && data != null) {
            allPersons = JsonUtils.fromJsonArray(data.getStringExtra("person_list"), ConferenceReplaceApplyUserDTO.class);
            List<ConferenceReplaceApplyUserDTO> selected = JsonUtils.fromJsonArray(data.getStringExtra("selected_person_list"), ConferenceReplaceApplyUserDTO.class);
            List<ItemReplaceApplyPersonVM> items = new ArrayList<>();
            // A null or missing selected list leaves the adapter with an empty list rather than
            // keeping the old one.
            if (selected != null) {
                for (ConferenceReplaceApplyUserDTO dto : selected) {
                    items.add(ConferenceHelper.fillReplaceApplyPerson(null, dto));
                }
            }
            adapter.setDataList(items);
        } else if (requestCode == 14 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Rebuilds DTOs from every item in the adapter; the per-item selected flag is not read here.
     * Returns an empty list when the adapter has no data.
     */
    public final List<ConferenceReplaceApplyUserDTO> getSelectedPersons() {
        List<ConferenceReplaceApplyUserDTO> persons = new ArrayList<>();
        if (adapter.getDataList() != null) {
            for (ItemReplaceApplyPersonVM vm : adapter.getDataList()) {
                persons.add(ConferenceHelper.toReplaceApplyUser(vm));
            }
        }
        return persons;
    }

    /**
     * Serves both the page actions and each person row's callbacks.
     */
    public class ClickHandler implements ActivityConfReplaceApplyInfoVM.Callback, ItemReplaceApplyPersonVM.Callback {

        public void selectPersons() {
            Intent intent = new Intent(ConfReplaceApplyInfoActivity.this, ConfReplaceSelectActivity.class);
            intent.putExtra("conference_data", JsonUtils.toJson(conference));
            intent.putExtra("person_list", JsonUtils.toJson(allPersons));
            intent.putExtra("selected_person_list", JsonUtils.toJson(getSelectedPersons()));
            // The current conference, all candidates and the present list are sent so the
            // selection screen can restore its state.
            startActivityForResult(intent, 13);
        }

        /**
         * 进入确认页
         */
        public void startConfirm() {
            List<ConferenceReplaceApplyUserDTO> selected = getSelectedPersons();
            // An empty list keeps the user here with a prompt instead of opening the confirm
            // screen.
            if (selected.isEmpty()) {
                showToast("请选择参会人员");
                return;
            }
            Intent intent = new Intent(ConfReplaceApplyInfoActivity.this, ConfReplaceConfirmActivity.class);
            intent.putExtra("conference_data", JsonUtils.toJson(conference));
            intent.putExtra("selected_person_list", JsonUtils.toJson(selected));
            startActivityForResult(intent, 14);
        }

        @Override
        public void onItemClick(ItemReplaceApplyPersonVM vm) {
            selectPersons();
        }

        @Override
        public void onDelete(ItemReplaceApplyPersonVM vm) {
            // Removes the row from the adapter's list in place and redraws the whole list.
            adapter.getDataList().remove(vm);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked, ItemReplaceApplyPersonVM vm) {
            // Only the row's view model is updated.
            vm.selected.set(checked);
        }
    }
}
