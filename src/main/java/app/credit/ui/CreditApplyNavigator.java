/*
 * Popup button handler that opens the doctor apply route, using the fragment's activity as the
 * navigation context. The popup and the clicked view are not used.
 */
package app.credit.ui;

import android.content.Context;
import android.view.View;

import app.ui.dialog.alert.AlertPopup;

import com.calvera.learning.mvvm.credit.CreditApplyFragment;

import router.RouteBuilder;

/**
 * 前往申请
 */
public class CreditApplyNavigator implements AlertPopup.ButtonClickListener {

    public final CreditApplyFragment fragment;

    public CreditApplyNavigator(CreditApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(AlertPopup popup, View view) {
        RouteBuilder.build("calvera://biz/doctor/apply").navigate((Context) fragment.getActivity());
    }
}
