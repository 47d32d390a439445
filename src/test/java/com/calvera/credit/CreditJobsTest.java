/*
 * Robolectric tests of the credit screens against a TestBackend signed in as doctor-1: the main
 * screen's balance with its trade and apply records, the record filter whose result reloads the
 * trades, and the apply form with its field checks and final submission. Activities are built with
 * Robolectric.buildActivity and setup, and RecyclerView rows are forced into existence by
 * measuring and laying out the list before reading them. Popups are fetched as the application's
 * latest PopupWindow and dialogs as the latest dialog, so each must be read right after the click
 * that opens it.
 */
package com.calvera.credit;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.common.dialog.EditPopup;
import app.ui.datepicker.BirthdayPopup;

import backend.TestBackend;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.credit.ui.CreditApplyActivity;
import com.calvera.credit.ui.CreditFilterActivity;
import com.calvera.credit.ui.CreditMainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Credits: the balance with the credit and apply records, the record filter, and applying for
 * credits from outside.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditJobsTest {

    /**
     * Backend for the current test, created in start and stopped in stop; its credit records show
     * what the apply form sent.
     */
    private TestBackend backend;

    @Before
    public void start() throws Exception {
        backend = new TestBackend();
        backend.signIn("doctor-1", User.class);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Returns the item view at an adapter position after a fixed layout pass.
     */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until measured and laid out, so an exact 1080 by
        // 1920 pass is forced first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition gives null for a position not laid out, which would
        // throw here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the application's most recent PopupWindow cast to whatever type the caller assigns
     * it to; a wrong type throws ClassCastException at that assignment.
     */
    private static <T> T popup() {
        return (T) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theBalanceAndRecordsShowAndTheFilterReloadsTheCredits() {
        // setup runs the activity through create, start and resume before the test reads its
        // views.
        CreditMainActivity main = Robolectric.buildActivity(CreditMainActivity.class, route("calvera://biz/credit/main")).setup().get();
        // Fragment 0 holds the trade records and fragment 1 the apply records.
        CreditMainActivity.RecordFragment trades = (CreditMainActivity.RecordFragment) main.tradeFragments.get(0);
        CreditMainActivity.RecordFragment applies = (CreditMainActivity.RecordFragment) main.tradeFragments.get(1);
        // Both lists and the balance load from the backend; the balance starts as "0", so waiting
        // until it changes means it has arrived.
        loopUntil(() -> trades.adapter.getItemCount() == 2 && applies.adapter.getItemCount() == 1
                && !"0".equals(main.totalView.getText().toString()));
        assertEquals("36.5", main.totalView.getText().toString());
        View trade = row(trades.recyclerView, 1);
        assertEquals("学分过期", text(trade, R.id.credit_tv_item_trade_title));
        // A loss is shown with its minus sign and a gain, as in the next line, with a leading
        // plus.
        assertEquals("-1.5", text(trade, R.id.credit_tv_item_trade_num));
        assertEquals("+5.0", text(row(trades.recyclerView, 0), R.id.credit_tv_item_trade_num));
        View apply = row(applies.recyclerView, 0);
        assertEquals("未通过", text(apply, R.id.credit_tv_item_record_state));
        // The refused application shows its remark area and the title it was filed with.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.credit_item_record_medical_remark_parent).getVisibility());
        assertEquals("职称:主治医师", text(apply, R.id.credit_item_record_medical_title));

        main.findViewById(R.id.credit_main_filter).performClick();
        Intent filterIntent = shadowOf(main).getNextStartedActivity();
        CreditFilterActivity filter = Robolectric.buildActivity(CreditFilterActivity.class, filterIntent).setup().get();
        // Picking decrease makes the filter return the type "decrease".
        filter.decreaseView.performClick();
        filter.dateView.performClick();
        BirthdayPopup picker = popup();
        // Confirming the picker without changes keeps its default date, which the filter then
        // shows formatted by its own monthFormat.
        picker.confirmButton.performClick();
        assertEquals(filter.monthFormat.format(filter.date), filter.dateView.getText().toString());
        filter.findViewById(R.id.credit_filter_confirm).performClick();
        // Confirming the filter sets RESULT_OK with the chosen type and month in the result
        // Intent.
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertEquals("decrease", result.getStringExtra(CreditFilterActivity.EXTRA_TYPE));

        // receiveResult hands the filter's result back to the main screen as if the filter
        // activity had returned.
        shadowOf(main).receiveResult(filterIntent, Activity.RESULT_OK, result);
        // The trade fragment takes the returned month, then reloads with the filter, leaving only
        // the one expiry record.
        assertEquals(result.getStringExtra(CreditFilterActivity.EXTRA_MONTH), trades.month);
        loopUntil(() -> trades.adapter.getItemCount() == 1);
        assertEquals("学分过期", text(row(trades.recyclerView, 0), R.id.credit_tv_item_trade_title));
    }

    @Test
    public void anApplicationChecksItsFieldsAndReachesTheServer() throws Exception {
        CreditApplyActivity form = Robolectric.buildActivity(CreditApplyActivity.class, route("calvera://biz/credit/apply")).setup().get();
        // The project types load from the backend; submitting before they arrive would not test
        // the type check.
        loopUntil(() -> form.projectTypes != null);
        form.findViewById(R.id.credit_apply_submit).performClick();
        // The form checks the project type first.
        assertEquals("请选择项目类型", ShadowToast.getTextOfLatestToast());

        form.projectItem.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("学术论文", form.projectItem.getText().toString());

        form.originItem.performClick();
        EditPopup origin = popup();
        origin.inputView.setText("省医学会");
        origin.confirmButton.performClick();
        form.findViewById(R.id.credit_apply_submit).performClick();
        // With the origin filled, the next missing field the form reports is the professional
        // title.
        assertEquals("请填写职称", ShadowToast.getTextOfLatestToast());

        form.titleItem.performClick();
        EditPopup title = popup();
        title.inputView.setText("主治医师");
        title.confirmButton.performClick();
        form.dateItem.performClick();
        BirthdayPopup picker = popup();
        picker.confirmButton.performClick();
        // The date picker's default, confirmed, is shown as the form's yearMonthFormat of
        // scoreDate.
        assertEquals(form.yearMonthFormat.format(form.scoreDate), form.dateItem.getText().toString());

        form.findViewById(R.id.credit_apply_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The form finishes once the backend has accepted the application.
        loopUntil(form::isFinishing);
        List<JSONObject> applied = backend.records("credit");
        // Exactly one credit record was sent, carrying the origin, the title and the chosen
        // project type.
        assertEquals(1, applied.size());
        assertEquals("省医学会", applied.get(0).getString("scoreOrigin"));
        assertEquals("主治医师", applied.get(0).getString("professionalTitle"));
        assertEquals("project-2", applied.get(0).getJSONObject("projectType").getString("id"));
        assertTrue(form.isFinishing());
    }
}
