/*
 * Popup button handler for the learning detail screen that routes to the doctor apply page, using
 * the fragment's current activity as the context. The popup and the clicked view are ignored.
 */
package app.learning.detail.ui;

import android.content.Context;
import android.view.View;

import app.ui.dialog.alert.AlertPopup;

import com.calvera.learning.mvvm.learning.detail.LearningDetailFragment;

import router.RouteBuilder;

/**
 * 前往申请
 */
public class LearningDetailNavigator implements AlertPopup.ButtonClickListener {

    public final LearningDetailFragment fragment;

    public LearningDetailNavigator(LearningDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(AlertPopup popup, View view) {
        RouteBuilder.build("calvera://biz/doctor/apply").navigate((Context) fragment.getActivity());
    }
}
