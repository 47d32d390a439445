/*
 * Home-tab variant of the knowledge main fragment that hides all of its activity's loading dialogs
 * each time it resumes.
 */
package com.calvera.knowledge.market.mvvm.ui;

import app.core.base.util.LoadingDialogs;

/**
 * 医学课程 主页Fragment
 */
public class KnowledgeMainHomeFragment extends KnowledgeMainFragment {


    @Override
    public void onResume() {
        super.onResume();
        LoadingDialogs.hideAll(getActivity());
    }
}
