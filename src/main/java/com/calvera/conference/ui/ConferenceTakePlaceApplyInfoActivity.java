package com.calvera.conference.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import net.garrobex.ApiResponse2;
import app.core.base.util.json.JsonUtils;
import app.history.model.ResetCallback;
import app.module.conference.util.ConferenceDataLoader;
import app.conference.dialog.ConfCheckDialog;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceInfoBinding;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceItemBinding;
import com.calvera.conference.model.dto.ConferenceReplaceApplyUserDTO;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDetailsDTO;
import com.calvera.conference.mvvm.base.BaseConferenceActivity;
import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoItemVM;
import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoListVM;
import com.calvera.conference.ui.vm.DialogConfCheckVM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 填写代替人员信息
 */
public class ConferenceTakePlaceApplyInfoActivity extends BaseConferenceActivity<ActivityConferenceTakePlaceInfoBinding, ActivityConferenceTakePlaceInfoListVM> implements
        ActivityConferenceTakePlaceInfoItemVM.ItemListener, ActivityConferenceTakePlaceInfoListVM.Listener {
    /**
     * Parsed from the intent in handleIntent; the header in bindViewModel and the toolbar's
     * records action both read it.
     */
    public Conference conference;
    /**
     * Stays empty unless the parsed conference has a non-empty id; it is sent with the submitted
     * user list.
     */
    public String conferenceId = "";
    /**
     * Position of the row picked in onItemClick; deleteListener removes at this index and then
     * resets it to -1, the same value indexOf gives for an item not in the list.
     */
    public int selectedIndex = -1;
    public BaseBindAdapter<ActivityConferenceTakePlaceInfoItemVM> adapter;
    /**
     * Each dialog is created on first use and reused afterwards; before reuse it is dismissed and
     * its view model fields are set again.
     */
    public ConfCheckDialog deleteDialog, applyDialog, errorDialog;
    public DialogConfCheckVM.Callback applyListener;
    /**
     * Formats the conference begin and end, giving header text of the form yyyy-MM-dd
     * HH:mm~yyyy-MM-dd HH:mm.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Created at the end of handleIntent; only applyListener uses it, so it must exist before the
     * apply dialog is answered.
     */
    public ConferenceDataLoader applyRepository;

    @Override
    public int getLayoutId() {
        return R.layout.activity_conference_take_place_info;
    }

    @Override
    public ActivityConferenceTakePlaceInfoListVM createViewModel() {
        return getViewModel(ActivityConferenceTakePlaceInfoListVM.class);
    }

    @Override
    public void bindData(ActivityConferenceTakePlaceInfoBinding binding, ActivityConferenceTakePlaceInfoListVM model) {
        // Header and adapter wiring depend on the conference and adapter set in handleIntent.
        bindViewModel();
    }

    @Override
    public void handleIntent(Intent intent) {
        this.conference = JsonUtils.fromJson(intent.getStringExtra("conference_data"), Conference.class);
        // A null parse result or an empty id counts as no conference.
        if (conference == null || TextUtils.isEmpty(conference.getId())) {
            showToast("未获取到会议信息");
            // finish() does not leave this method, so the adapter, observers and toolbar below are
            // still set up.
            finish();
        } else {
            conferenceId = conference.getId();
        }
        // Each row binds its item view model plus this activity as handler, the ItemListener that
        // receives onItemClick.
        adapter = new BaseBindAdapter<ActivityConferenceTakePlaceInfoItemVM>() {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.activity_conference_take_place_item;
            }

            @Override
            public void bind(BaseBindViewHolder holder, ActivityConferenceTakePlaceInfoItemVM item) {
                // The instanceof check skips binding for any holder whose binding is of another
                // layout type.
                if (holder.getBinding() instanceof ActivityConferenceTakePlaceItemBinding) {
                    ActivityConferenceTakePlaceItemBinding binding = (ActivityConferenceTakePlaceItemBinding) holder.getBinding();
                    binding.setVm(item);
                    binding.setHandler(ConferenceTakePlaceApplyInfoActivity.this);
                    binding.setLifecycleOwner(ConferenceTakePlaceApplyInfoActivity.this);
                }
            }
        };
        // Fills the list from paged results: a first page replaces the adapter contents and later
        // pages append. A page with no items changes nothing, so it does not clear rows already
        // shown.
        viewModel.itemPage.observe(this, new Observer<ApiResponse2>() {
            @Override
            public void onChanged(@Nullable ApiResponse2 apiResponse) {
                if (apiResponse != null) {
                    if (apiResponse.isFailed()) {
                        showErrorMessage(apiResponse.getMessage());
                    } else if (apiResponse.isSucceed()) {
                        if (((Pagination<ActivityConferenceTakePlaceInfoItemVM>) apiResponse.getData()).getList().size() > 0){
                            Pagination<ActivityConferenceTakePlaceInfoItemVM> pagination = (Pagination<ActivityConferenceTakePlaceInfoItemVM>) apiResponse.getData();
                            if(pagination.isFirstPage()) {
                                adapter.setItems((pagination.getList()));
                            }else {
                                adapter.addItems((pagination.getList()));
                            }
                        }
                    }
                }
            }
        });
        // Every non-null emission is appended to the adapter rather than replacing its contents.
        viewModel.items.observe(this, new Observer<List<ActivityConferenceTakePlaceInfoItemVM>>() {
            @Override
            public void onChanged(@Nullable List<ActivityConferenceTakePlaceInfoItemVM> activityConferenceTakePlaceInfoItemVMS) {
                if(activityConferenceTakePlaceInfoItemVMS != null) {
                    adapter.addItems(activityConferenceTakePlaceInfoItemVMS);
                }
            }
        });
        // The apply dialog's confirm callback only closes it; its cancel callback is the one that
        // builds and submits the request.
        applyListener = new DialogConfCheckVM.Callback() {
            @Override
            public void onConfirm(DialogConfCheckVM viewModel) {
                applyDialog.dismiss();
            }

            @Override
            public void onCancel(DialogConfCheckVM viewModel) {
                // One DTO per row, carrying only the userId; two rows give a request list of two
                // entries.
                List<ConferenceReplaceApplyUserDTO> list = new ArrayList<>();
                if(adapter.getItems() != null) {
                    ConferenceReplaceApplyUserDTO user = null;
                    for (ActivityConferenceTakePlaceInfoItemVM itemVM : adapter.getItems()) {
                        user = new ConferenceReplaceApplyUserDTO();
                        user.setUserId(itemVM.userId.getValue());
                        list.add(user);
                    }
                }
                // With no rows the request is never sent and the dialog just closes.
                if(list.size() <=0) {
                    showToast("请选择参会人员");
                    applyDialog.dismiss();
                    return;
                }
                // The result arrives later through this observer; the dialog is dismissed below
                // without waiting for it.
                applyRepository.submitApply(new BaseDataObserver<SingleBusinessOrderDTO>() {
                    @Override
                    public void onDataError(DataException e) {
                        // action is fixed to APPROVE, so the switch below always takes its single
                        // case.
                        DialogConfCheckVM.ConfirmAction action = DialogConfCheckVM.ConfirmAction.APPROVE;
                        if (null == errorDialog) {
                            // errorListener is a field initializer, so it is already set when this
                            // dialog is first built.
                            errorDialog = new ConfCheckDialog(ConferenceTakePlaceApplyInfoActivity.this, errorListener);
                        } else {
                            errorDialog.dismiss();
                        }
                        switch(action){
                            case APPROVE:
                                errorDialog.viewModel.message.set(e.getMsg());
                                // Only the confirm button remains, labelled 知道了, with the server
                                // message as the dialog text.
                                errorDialog.viewModel.cancelVisible.set(false);
                                errorDialog.viewModel.confirmText.set("知道了");
                                break;
                        }
                        errorDialog.viewModel.action.set(action);
                        errorDialog.show();
                    }

                    @Override
                    public void onNext(SingleBusinessOrderDTO order) {
                        // 7 is the request code that onActivityResult matches to route the payment
                        // result.
                        PayUtils.startPay(ConferenceTakePlaceApplyInfoActivity.this, order, 7);
                    }
                }, conferenceId, list);
                applyDialog.dismiss();
            }

            @Override
            public void onDismiss(DialogConfCheckVM viewModel) {

            }
        };
        getToolbarVm().title.set("代报名");
        getToolbarVm().leftText.set("报名记录");
        // The toolbar action opens the records screen, passing this conference's id under
        // conference_id, the extra that screen requires.
        toolbarBinding.setEventHandler(new ResetCallback() {
            @Override
            public void onReset() {
                Intent intent = new Intent(ConferenceTakePlaceApplyInfoActivity.this, ConferenceTakePlaceApplyRecordsActivity.class);
                intent.putExtra("conference_id", conference.getId());
                startActivity(intent);
            }
        });
        applyRepository = new ConferenceDataLoader();
    }

    /**
     * Attaches the adapter created in handleIntent; each header field is filled in its own try, so
     * a missing base info, date or address leaves only that one view unset.
     */
    public void bindViewModel(){
        binding.setVm(viewModel);
        binding.setHandler(this);
        binding.applyInfoRecycler.setAdapter(adapter);

        try {
            binding.conferenceTakePlaceTitle.setText(conference.getBaseInfo().getTitle());
        } catch (Exception e){}

        try {
            binding.conferenceTakePlaceTime.setText(dateFormat.format(conference.getBaseInfo().getBeginDate())+"~"+dateFormat.format(conference.getBaseInfo().getEndDate()));
        } catch (Exception e){}

        try {
            binding.conferenceTakePlaceAddress.setText(conference.getBaseInfo().getAddress().getDetail());
        } catch (Exception e){}
    }

    @Override
    public void onItemClick(ActivityConferenceTakePlaceInfoItemVM item) {
        // indexOf compares with equals, so among equal items the first match's position is taken.
        selectedIndex = adapter.getItems().indexOf(item);
        DialogConfCheckVM.ConfirmAction action = DialogConfCheckVM.ConfirmAction.APPROVE;
        if (null == deleteDialog) {
            deleteDialog = new ConfCheckDialog(this, deleteListener);
        } else {
            deleteDialog.dismiss();
        }
        switch(action){
            case APPROVE:
                deleteDialog.viewModel.message.set("确认该操作么?");
                break;
        }
        deleteDialog.viewModel.action.set(action);
        deleteDialog.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean isManager, ActivityConferenceTakePlaceInfoItemVM viewModel) {

    }

    @Override
    public void onConfirm(ActivityConferenceTakePlaceInfoListVM viewModel) {
        syncUsersToViewModel();
        Intent intent = new Intent(ConferenceTakePlaceApplyInfoActivity.this, ConferenceTakePlaceApplySearchActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onCancel(ActivityConferenceTakePlaceInfoListVM viewModel) {
        // The apply dialog only opens with at least one row; its answers are handled by
        // applyListener.
        if(adapter.getItems() != null && adapter.getItems().size() > 0){
            DialogConfCheckVM.ConfirmAction action = DialogConfCheckVM.ConfirmAction.APPROVE;
            if (null == applyDialog) {
                applyDialog = new ConfCheckDialog(this, applyListener);
            } else {
                applyDialog.dismiss();
            }
            switch(action){
                case APPROVE:
                    // Unlike the error dialog, both buttons stay visible, since cancel is the one
                    // that submits.
                    applyDialog.viewModel.cancelVisible.set(true);
                    applyDialog.viewModel.message.set("确认该操作么?");
                    break;
            }
            applyDialog.viewModel.action.set(action);
            applyDialog.show();
        } else {
            showToast("请至少添加一个人员");
        }
    }

    private void showErrorMessage(CharSequence message) {
        showToast(message);
    }

    public final void syncUsersToViewModel() {
        // An empty or null row list sets details to null, not to an empty list.
        List<ActivityConferenceTakePlaceInfoItemVM> vmList = adapter.getItems();
        List<ConferenceReplaceAuditingDetailsDTO> details = new ArrayList<>();
        if(vmList != null && vmList.size() > 0 ) {
            for (ActivityConferenceTakePlaceInfoItemVM itemVM : vmList) {
                details.add(itemVM.getDetail());
            }
            viewModel.setDetails(details);
        } else {
            viewModel.setDetails(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK from the search screen, the view model's current items are appended; other
        // result codes for request 1 are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (viewModel.items.getValue() != null && viewModel.items.getValue().size() > 0){
                adapter.addItems(viewModel.items.getValue());
            }
        } else if (requestCode == 7)  {
            // Success shows a toast and closes this screen; cancel and failure only show a toast,
            // so the rows stay for another try.
            PayUtils.handleResult(data, new PayCallback() {
                @Override
                public void onCancel() {
                    showPaymentCancelled("取消支付");
                }

                @Override
                public void onSuccess() {
                    showPaymentSuccess("支付成功");
                    finish();
                }

                @Override
                public void onFail(String message) {
                    showPaymentFailed("支付失败："+ message);
                }
            });
        }
    }

    private void showPaymentCancelled(CharSequence msg) {
        showToast(msg);
    }

    private void showPaymentFailed(CharSequence msg) {
        showToast(msg);
    }

    private void showPaymentSuccess(CharSequence msg) {
        showToast(msg);
    }

    /**
     * Callback for the error dialog; its cancel closes the dialog and its confirm does nothing
     * here.
     */
    public DialogConfCheckVM.Callback errorListener = new DialogConfCheckVM.Callback() {
        @Override
        public void onConfirm(DialogConfCheckVM viewModel) {

        }

        @Override
        public void onCancel(DialogConfCheckVM viewModel) {
            errorDialog.dismiss();
        }

        @Override
        public void onDismiss(DialogConfCheckVM viewModel) {

        }
    };
    /**
     * Callback for the delete dialog; confirm only closes it, while cancel performs the removal.
     */
    public DialogConfCheckVM.Callback deleteListener = new DialogConfCheckVM.Callback() {
        @Override
        public void onConfirm(DialogConfCheckVM viewModel) {
            deleteDialog.dismiss();
        }

        @Override
        public void onCancel(DialogConfCheckVM viewModel) {
            // Relies on selectedIndex from onItemClick; the adapter is told of the single removal
            // so only that row updates, then the view model details are synced again.
            adapter.getItems().remove(selectedIndex);
            adapter.notifyItemRemoved(selectedIndex);
            selectedIndex = -1;
            syncUsersToViewModel();
            deleteDialog.dismiss();
        }

        @Override
        public void onDismiss(DialogConfCheckVM viewModel) {

        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the details held by the view model to null when the screen is destroyed.
        viewModel.setDetails(null);
    }
}
