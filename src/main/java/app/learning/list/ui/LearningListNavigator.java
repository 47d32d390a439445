/*
 * Popup button handler for the learning list that routes to the doctor apply page, using the
 * fragment's current activity as the context. The popup and the clicked view are ignored.
 */
package app.learning.list.ui;

import android.content.Context;
import android.view.View;

import app.ui.dialog.alert.AlertPopup;

import com.calvera.learning.mvvm.learning.list.LearningListFragment;

import router.RouteBuilder;

/**
 * 前往申请
 */
public class LearningListNavigator implements AlertPopup.ButtonClickListener {

    public final LearningListFragment fragment;

    public LearningListNavigator(LearningListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(AlertPopup popup, View view) {
        RouteBuilder.build("calvera://biz/doctor/apply").navigate((Context) fragment.getActivity());
    }
}
