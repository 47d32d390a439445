/*
 * Shows the admission-ticket screen. initArgs puts a fixed title on the shared toolbar view model,
 * createViewModel obtains ExamAppalyMissionTicketVM through getViewModel, and bindData hands that
 * view model to the layout binding so the layout's expressions can read it.
 */
package com.calvera.evvevan.xuzhou.fragment.admissionticket;

import android.os.Bundle;

import com.calvera.evvevan.xuzhou.R;
import com.calvera.evvevan.xuzhou.base.BaseEvveVanFragment;
import com.calvera.evvevan.xuzhou.databinding.EvvevanFragmentAdmissionTicketBinding;

public class ExamAppalyMissionTicketFragment extends BaseEvveVanFragment<EvvevanFragmentAdmissionTicketBinding, ExamAppalyMissionTicketVM> {

  @Override
  public void bindData(EvvevanFragmentAdmissionTicketBinding binding, ExamAppalyMissionTicketVM vm) {
    bindViewModel();
  }

  @Override
  public void initArgs(Bundle bundle) {
    getToolbarVm().title.set("我的准考证");
  }

  @Override
  public int getLayoutId() {
    return R.layout.evvevan_fragment_admission_ticket;
  }

  public void bindViewModel() {
    binding.setViewModel(viewModel);
  }

  @Override
  public ExamAppalyMissionTicketVM createViewModel() {
    return getViewModel(ExamAppalyMissionTicketVM.class);
  }
}
