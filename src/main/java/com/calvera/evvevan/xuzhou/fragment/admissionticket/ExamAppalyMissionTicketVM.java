package com.calvera.evvevan.xuzhou.fragment.admissionticket;

import app.api.AppCore;
import app.apply.remote.EvveVanViewModel;

import com.calvera.bind.base.mvvm.BaseVM;

/**
 * 我的准考证
 */
public class ExamAppalyMissionTicketVM extends BaseVM<EvveVanViewModel> {

  /**
   * Holds no state of its own. All data sits on the EvveVanViewModel repository passed to
   * BaseVM.
   */
  public ExamAppalyMissionTicketVM(AppCore appCore, EvveVanViewModel repository) {
    super(appCore, repository);
  }
}
