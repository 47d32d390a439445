/*
 * Shows the detail of one committee application record. initArgs reads the change type and record
 * id from the bundle, sets the toolbar title and the previous-title label for that group type,
 * builds the image adapter, asks the view model to load the application info and observes both the
 * member and the application-info results. Each result drives the loading indicator and failure
 * toasts. Successful application info is bound to the view model, and its images become item view
 * models in a three-column grid. setupViews attaches imageAdapter, which is only assigned in
 * initArgs. Tapping an image opens it in a gallery.
 */
package com.calvera.membership.ui.specialcommittee.applyrecordetail;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.data.model.entity.SpacialCommitteeApplyInfo;
import com.calvera.membership.databinding.MemberFragmentSpaclalCommiteeApplyRecordDetailBinding;
import com.calvera.membership.databinding.MemberFragmentSpaclalCommiteeApplyRecordDetailItemBinding;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;

import membership.model.MemberGroupType;
import net.garrobex.ApiResponse2;
import app.base.tools.AppUtils;
import common.util.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 专委会申请记录详情
 *
 */

public class SpacialCommiteeApplyRecordDetailFragment extends BaseMemberFragment implements SpacialCommiteeApplyRecordDetailItemVM.ImageClickListener {

    /**
     * Assigned in initArgs and filled with one item view model per image of the application info;
     * every item binding gets this fragment as its click listener.
     */
    public BaseBindAdapter<SpacialCommiteeApplyRecordDetailItemVM> imageAdapter;

    /**
     * Read from the "record_id" bundle key and copied into the view model's recordId, which
     * loadRecord reads.
     */
    public String recordId;

    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_spaclal_commitee_apply_record_detail;
    }

    @Override
    public SpacialCommiteeApplyRecordDetailVM createViewModel() {
        return (SpacialCommiteeApplyRecordDetailVM) getViewModel(SpacialCommiteeApplyRecordDetailVM.class);
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        MemberFragmentSpaclalCommiteeApplyRecordDetailBinding detailBinding = (MemberFragmentSpaclalCommiteeApplyRecordDetailBinding) binding;
        SpacialCommiteeApplyRecordDetailVM detailVM = (SpacialCommiteeApplyRecordDetailVM) viewModel;
        // setupViews binds through the fragment's own binding field rather than the cast values
        // here.
        setupViews(detailVM);
    }

    @Override
    public void initArgs(Bundle savedInstanceState) {
        // The bundle must be non-null. A change type that matches none of the three
        // MemberGroupType names, or is missing, leaves the toolbar title and previousTitle unset.
        String changeType = savedInstanceState.getString("changeType");
        if (MemberGroupType.committee.toString().equals(changeType)){
            getToolbarVm().title.set(getResources().getString(R.string.member_spacialcommitee_record_detail_title));
            ((SpacialCommiteeApplyRecordDetailVM) viewModel).previousTitle.setValue(getString(R.string.member_detail_previous_committee_title));
        }else if (MemberGroupType.youth_committee.toString().equals(changeType)){
            getToolbarVm().title.set(getResources().getString(R.string.member_spacialcommitee_record_detail_youth_committee_title));
            ((SpacialCommiteeApplyRecordDetailVM) viewModel).previousTitle.setValue(getString(R.string.member_detail_previous_youth_committee_title));
        }else if (MemberGroupType.member_group.toString().equals(changeType)){
            getToolbarVm().title.set(getResources().getString(R.string.member_spacialcommitee_record_detail_member_group_title));
            ((SpacialCommiteeApplyRecordDetailVM) viewModel).previousTitle.setValue(getString(R.string.member_detail_previous_member_group_title));
        }

        recordId = savedInstanceState.getString("record_id");
        // Without an id the screen closes and returns before the adapter and observers are
        // created, so imageAdapter stays null.
        if (TextUtils.isEmpty(recordId)) {
            showToast("未获取到记录id");
            finishHost();
            return;
        }
        ((SpacialCommiteeApplyRecordDetailVM) viewModel).recordId.setValue(recordId);

        imageAdapter = new BaseBindAdapter<SpacialCommiteeApplyRecordDetailItemVM>() {

            @Override
            public int getItemLayout(int viewType) {
                return R.layout.member_fragment_spaclal_commitee_apply_record_detail_item;
            }

            @Override
            public void bind(BaseBindViewHolder holder, SpacialCommiteeApplyRecordDetailItemVM vm) {
                // The type check skips any other binding. Setting the lifecycle owner lets the
                // item's LiveData update its views, and the listener routes taps to onImageClick.
                if (holder.getBinding() instanceof MemberFragmentSpaclalCommiteeApplyRecordDetailItemBinding) {
                    MemberFragmentSpaclalCommiteeApplyRecordDetailItemBinding binding = (MemberFragmentSpaclalCommiteeApplyRecordDetailItemBinding) holder.getBinding();
                    binding.setLifecycleOwner(SpacialCommiteeApplyRecordDetailFragment.this);
                    binding.setVm(vm);
                    binding.setListener(SpacialCommiteeApplyRecordDetailFragment.this);
                }
            }
        };

        ((SpacialCommiteeApplyRecordDetailVM) viewModel).loadRecord();

        ((SpacialCommiteeApplyRecordDetailVM) viewModel).getMemberResult().observe(this, new Observer<ApiResponse2<BranchMember>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<BranchMember> branchMemberApiResponse2) {
                // Null values are ignored. A loading state shows the spinner, a failure hides it
                // and toasts the message, and anything else counts as success.
                if (branchMemberApiResponse2 != null){
                    if (branchMemberApiResponse2.isLoading()){
                        showLoading();
                    }else if (branchMemberApiResponse2.isFailed()){
                        dismissLoading();
                        showToast(branchMemberApiResponse2.getMessage());
                    }else {
                        dismissLoading();
                        // The data may be null here; bindMember guards every field read, so each
                        // member field then becomes null.
                        BranchMember branchMember = branchMemberApiResponse2.getData();
                        ((SpacialCommiteeApplyRecordDetailVM) viewModel).bindMember(branchMember);
                    }
                }
            }
        });
        ((SpacialCommiteeApplyRecordDetailVM) viewModel).applyInfoResult.observe(this, new Observer<ApiResponse2<SpacialCommitteeApplyInfo>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<SpacialCommitteeApplyInfo> spacialCommitteeApplyInfoApiResponse2) {
                // Handled in the same way as the member result above, except that success also
                // fills the image grid.
                if (spacialCommitteeApplyInfoApiResponse2 != null) {
                    if (spacialCommitteeApplyInfoApiResponse2.isLoading()) {
                        showLoading();
                    } else if (spacialCommitteeApplyInfoApiResponse2.isFailed()) {
                        dismissLoading();
                        showToast(spacialCommitteeApplyInfoApiResponse2.getMessage());
                    } else {
                        dismissLoading();
                        // Unlike the member response, bindApplyInfo needs the data, so a success
                        // response without data is skipped.
                        SpacialCommitteeApplyInfo data = spacialCommitteeApplyInfoApiResponse2.getData();
                        if (data == null) {
                            return;
                        }
                        ((SpacialCommiteeApplyRecordDetailVM) viewModel).bindApplyInfo(data);
                        List<SpacialCommiteeApplyRecordDetailItemVM> list = new ArrayList<>();
                        // When the list is null or empty, setData is not called, so the grid keeps
                        // whatever it showed before. For example, four images make four items,
                        // laid out by the three-column grid as rows of three and one.
                        if (data.getImageList() != null && data.getImageList().size() >0){
                            for (Image image : data.getImageList()) {
                                SpacialCommiteeApplyRecordDetailItemVM imageVM = new SpacialCommiteeApplyRecordDetailItemVM(image);
                                list.add(imageVM);
                            }
                            imageAdapter.setData(list);
                        }
                    }
                }
            }
        });


    }

    /**
     * The lifecycle owner makes the layout follow the view model's LiveData fields. The grid is
     * fixed at three columns.
     */
    public void setupViews(SpacialCommiteeApplyRecordDetailVM vm) {
        MemberFragmentSpaclalCommiteeApplyRecordDetailBinding binding = (MemberFragmentSpaclalCommiteeApplyRecordDetailBinding) this.binding;
        binding.setVm(vm);
        binding.setLifecycleOwner(this);
        binding.recyclerView.setAdapter(imageAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        ((MemberFragmentSpaclalCommiteeApplyRecordDetailBinding) binding).recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onImageClick(SpacialCommiteeApplyRecordDetailItemVM itemVM) {
        // A null or empty URL, for example from an image whose getter failed, gets a toast instead
        // of the gallery.
        if (TextUtils.isEmpty(itemVM.imageUrl.getValue())){
            showToast("为获取到图片地址");
            return;
        }
        String value = itemVM.imageUrl.getValue();
        if (!StringUtils.isEmpty((CharSequence) value)){
            List<String> list = new ArrayList<>();
            // The gallery receives a one-element list opened at index 0, so only the tapped image
            // is browsable.
            list.add(value);
            AppUtils.openImageGallery(getActivity(),list,0);
        }
    }

}
