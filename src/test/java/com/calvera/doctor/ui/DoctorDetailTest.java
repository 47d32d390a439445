/*
 * Robolectric tests on a doctor's page: @Before signs in as doctor-1, opens doctor-10 through its
 * detail route and waits until both the doctor and its comments have loaded. Each action is
 * checked by its toast and by the newest record of its family on the TestBackend, read through
 * lastRecord. The wish test follows the order into payment through NativePayActivityTest's
 * helpers, while the amount test calls WishAmountListener directly.
 */
package com.calvera.doctor.ui;

import static backend.TestBackend.loopUntil;
import static backend.TestBackend.route;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calvera.cmpt.pay.ui.NativePayActivityTest;
import com.calvera.doctor.R;

import doctor.ui.callback.WishAmountListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.TestBackend;
import com.calvera.baselibrary.model.user.entity.Doctor;

/**
 * A doctor's page: what it shows, and its favourite, comment and wish actions as they reach the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorDetailTest {

    private TestBackend server;
    private DoctorDetailActivity detail;

    @Before
    public void openTheDoctor() throws Exception {
        server = TestBackend.withImageLoader();
        server.signIn("doctor-1", Doctor.class);
        Intent intent = route("calvera://biz/doctor/detail?doctor_id=doctor-10");
        detail = Robolectric.buildActivity(DoctorDetailActivity.class, intent).setup().get();
        // The doctor and the comment list load separately, so both are waited for before any
        // assertion.
        loopUntil(() -> detail.doctor != null && detail.commentAdapter.getCount() > 0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JSONObject lastRecord(String family) {
        // Expects at least one record in the family; an empty list throws
        // IndexOutOfBoundsException.
        List<JSONObject> records = server.records(family);
        return records.get(records.size() - 1);
    }

    @Test
    public void detailShowsTheDoctorAndFavouriteReachesTheServer() throws Exception {
        assertEquals("陈医生", detail.title);
        assertEquals("心内科", detail.officeText.getText().toString());
        assertEquals("12", detail.answerCountText.getText().toString());
        assertEquals("4.5", detail.scoreText.getText().toString());
        assertEquals("耐心细致", detail.commentAdapter.getItem(0).getContent());
        assertEquals(View.VISIBLE, detail.commentButton.getVisibility());

        detail.favoriteButton.performClick();
        loopUntil(() -> detail.favoriteButton.isSelected());
        assertEquals("收藏成功！", ShadowToast.getTextOfLatestToast());
        JSONObject collect = lastRecord("doctor");
        assertEquals("doctor-10", collect.getString("doctorId"));
        assertEquals("doctor-1", collect.getString("userId"));
        // cancel false means the tap added the favourite rather than removing it.
        assertFalse(collect.getBoolean("cancel"));
    }

    @Test
    public void commentOfAHelpedUserReachesTheServerAndCloses() throws Exception {
        // The reply check found that the doctor has answered this user.
        detail.helpedUser = true;
        detail.commentButton.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals("doctor-10", intent.getStringExtra("doctor_id"));
        DoctorCommentActivity comment = Robolectric.buildActivity(DoctorCommentActivity.class, intent).setup().get();
        // Child index 3 is the fourth star, recorded as score 4.
        comment.ratingBar.getChildAt(3).performClick();
        comment.contentEdit.setText("很专业");
        DoctorFindTest.clickTitleRight(comment);
        loopUntil(comment::isFinishing);

        assertEquals("感谢您的评价！", ShadowToast.getTextOfLatestToast());
        JSONObject record = lastRecord("doctor/comment");
        assertEquals("很专业", record.getString("content"));
        assertEquals(4, record.getInt("score"));
        assertEquals("doctor-10", record.getString("doctorId"));

        detail.helpedUser = false;
        // Without the flag no comment screen opens, and only the toast explains why.
        detail.commentButton.performClick();
        assertEquals("只有医生回复过的用户可以评价", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wishCreatesTheOrderAndAnUnpaidPaymentIsReported() throws Exception {
        detail.fab.performClick();
        // The wish page is started through the application context, so its intent is read from the
        // application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DoctorWishActivity.class.getName(), intent.getComponent().getClassName());
        DoctorWishActivity wish = Robolectric.buildActivity(DoctorWishActivity.class, intent).setup().get();
        assertEquals(View.GONE, wish.findViewById(R.id.llayout_wish_head).getVisibility());

        // Selecting money2Image sets the order amount; the record below shows 5.0 for it.
        wish.money2Image.performClick();
        assertTrue(wish.money2Image.isSelected());
        wish.wishEdit.setText("谢谢医生");
        // Sending creates the honoraria order on the server before the pay screen is started.
        wish.findViewById(R.id.tv_wish_send).performClick();
        // The starts of the detail and wish pages are kept among the starts for a result too: wait for the pay screen's.
        loopUntil(() -> shadowOf(wish).peekNextStartedActivityForResult().requestCode == DoctorWishActivity.REQUEST_PAY);
        // Taking the pay request removes it from the queue; its intent is what the payment result
        // answers.
        ShadowActivity.IntentForResult pay = shadowOf(wish).getNextStartedActivityForResult();
        assertEquals(DoctorWishActivity.REQUEST_PAY, pay.requestCode);
        JSONObject order = lastRecord("honoraria_order/pay/honoraria_order");
        assertEquals(5.0, order.getDouble("amount"), 0);
        assertEquals("doctor-10", order.getString("targetUserId"));
        assertEquals("谢谢医生", order.getString("wish"));

        // The payment goes to the channel, which leaves the order unpaid.
        NativePayActivityTest.fetchPayRules();
        shadowOf(wish).receiveResult(pay.intent, Activity.RESULT_OK, NativePayActivityTest.payUnpaid(pay.intent, "¥5.0"));
        assertEquals("您取消了支付!", ShadowToast.getTextOfLatestToast());
        // An unpaid result leaves the wish page open.
        assertFalse(wish.isFinishing());
    }

    @Test
    public void otherWishAmountMustBeAtLeastOneYuan() {
        detail.fab.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DoctorWishActivity wish = Robolectric.buildActivity(DoctorWishActivity.class, intent).setup().get();
        // The listener is built directly so that amounts can be confirmed without the input
        // dialog.
        WishAmountListener listener = new WishAmountListener(wish);

        // "0" is below one yuan and is refused with the toast; the amount keeps its starting value
        // of 2.
        listener.onConfirm("0");
        assertEquals("心愿红包至少赠送1元", ShadowToast.getTextOfLatestToast());
        assertEquals(2, wish.amount);
        // "1.5" also leaves the amount at 2.
        listener.onConfirm("1.5");
        assertEquals(2, wish.amount);

        // "30" is taken: the amount and the other-amount text change, and the selection moves to
        // money5Image away from money1Image.
        listener.onConfirm("30");
        assertEquals(30, wish.amount);
        assertEquals("30元", wish.otherMoneyText.getText().toString());
        assertTrue(wish.money5Image.isSelected());
        assertFalse(wish.money1Image.isSelected());
    }
}
