/*
 * Limits the MVVM conference list to the current user's conferences. A user who is not logged in
 * is sent to the login route, and the hosting screen is closed.
 */
package com.calvera.conference.ui.fragement;

import android.os.Bundle;

import com.calvera.conference.mvvm.ui.list.ConferenceListVM;

import router.Router2;

/**
 * 会议管理列表。
 */
public class ConferenceListManagerFragment extends com.calvera.conference.mvvm.ui.list.ConferenceListFragment {

    @Override
    public void initArgs(Bundle args) {
        // Without a login the arguments are never processed, and the host is finished after
        // navigating to login.
        if (!getAppHolder().isLogin()) {
            Router2.build("calvera://biz/user/login").navigate(getContext());
            finishHost();
            return;
        }
        super.initArgs(args);
        ((ConferenceListVM) viewModel).onlyMyConferences.setValue(true);
    }
}
