/*
 * Shows the election sign-in management screen and routes to its attendance and record screens.
 * initArgs sets the toolbar title, observes the view model's detail result and starts a load. It
 * reloads again on every resume. The observer shows or hides loading, toasts failures and hands
 * successful data to the view model. Binding sets this fragment as the layout's handler, so taps
 * reach openAttendance and openSignRecords. Opening attendance first checks the camera permission
 * and requests it with code 0x322 when it is missing. The permission callback then navigates when
 * it is granted or shows a toast when it is denied.
 */
package com.calvera.vote.hainan.fragment.signmanager;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.databinding.FragmentElectionSignManagerBinding;
import com.calvera.vote.hainan.fragment.signrecordcontainer.VoteSignRecordContainerFragment;
import com.calvera.vote.hainan.mvvm.base.BaseVoteFragment;
import com.calvera.vote.hainan.ui.VoteAttendanceActivity;

import router.Router;

public class VoteSignManagerFragment extends BaseVoteFragment<FragmentElectionSignManagerBinding, VoteSignManagerVM> implements VoteSignManagerVM.Navigator {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_election_sign_manager;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for the code passed in openAttendance are handled here; any other request
        // code falls through untouched.
        if (requestCode == 0x322) {
            // An empty results array, as from a cancelled request, takes the denial branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Router.build(VoteAttendanceActivity.class.getCanonicalName()).navigate(context);
            } else {
                showToast("拍照权限被拒绝!");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the fragment becomes visible again, so the detail is fetched again after
        // coming back from another screen.
        viewModel.loadDetail();
    }

    @Override
    public VoteSignManagerVM createViewModel() {
        return getViewModel(VoteSignManagerVM.class);
    }

    @Override
    public void bindData(FragmentElectionSignManagerBinding binding, VoteSignManagerVM viewModel) {
        bindViewModel(viewModel);
    }

    @Override
    public void openAttendance(VoteSignManagerVM viewModel) {
        // Without the camera permission, the method asks for it and returns at once; navigation
        // then waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 0x322);
            return;
        }
        Router.build(VoteAttendanceActivity.class.getCanonicalName()).navigate(context);
    }

    public void bindViewModel(VoteSignManagerVM viewModel) {
        binding.setViewModel(viewModel);
        // With the fragment as handler, the layout can call openAttendance and openSignRecords.
        binding.setHandler(this);
        // A lifecycle owner is needed for the layout's LiveData bindings to update.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initArgs(Bundle args) {
        getToolbarVm().title.set(getResources().getString(R.string.election_affairs));
        // Null responses are ignored. Failures hide loading and toast the message, and the loading
        // state shows the indicator. Success passes data to updateDetail even if it is null, and
        // updateDetail then blanks each field.
        viewModel.detailResult.observe(this,
                apiResponse -> {
                    if (apiResponse != null) {
                        if (apiResponse.isFailed()) {
                            dismissLoading();
                            showToast(apiResponse.getMessage());
                        } else if (apiResponse.isLoading()) {
                            showLoading();
                        } else {
                            dismissLoading();
                            viewModel.updateDetail(apiResponse.getData());
                        }
                    }
                });
        viewModel.loadDetail();
    }

    @Override
    public void openSignRecords(VoteSignManagerVM viewModel) {
        Router.build(VoteSignRecordContainerFragment.class.getCanonicalName()).navigate(context);
    }
}
