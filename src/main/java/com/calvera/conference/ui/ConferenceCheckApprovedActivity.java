/*
 * Reuses the rejected-list screen for the approved list. The constructor sets the status to
 * "approved" before any lifecycle method runs. The title changes, and the list's pull listener is
 * replaced after the parent's setup.
 */
package com.calvera.conference.ui;

import app.conference.listener2.ConferenceCheckApprovedRefreshListener;

import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

/**
 * 已通过名单页：与未通过名单相同的筛选和列表，审核状态为已通过。
 */
public class ConferenceCheckApprovedActivity extends ConferenceCheckRejectedActivity {

    public ConferenceCheckApprovedActivity() {
        // Set in the constructor so it is in place before the parent's methods read it.
        memberStatus = "approved";
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVM = super.createToolbarVm();
        toolbarVM.title.set("已通过名单");
        return toolbarVM;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData so this listener replaces the one the parent set.
        checkBinding.memberList.setOnPullActionListener(new ConferenceCheckApprovedRefreshListener(this));
    }
}
