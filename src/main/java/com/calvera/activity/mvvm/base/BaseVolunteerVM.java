package com.calvera.activity.mvvm.base;

import app.api.AppCore;
import app.volunteer.activity.data.VolunteerActivityViewModel;

import com.calvera.bind.base.mvvm.BaseVM;

/**
 * <p>
 * 志愿者活动 BaseVM
 * <p>
 *
 */
public class BaseVolunteerVM extends BaseVM<VolunteerActivityViewModel> {

    /**
     * 构造函数
     *
     * @param appCore   会话数据
     * @param viewModel 关联的 ViewModel
     */
    public BaseVolunteerVM(AppCore appCore, VolunteerActivityViewModel viewModel) {
        // Only passes session data and the ViewModel on to BaseVM; it adds no state of its own.
        super(appCore, viewModel);
    }
}
