/*
 * Dialog confirm handler that dismisses the dialog first and then asks the sign-up activity to
 * create the payment order.
 */
package app.exam.listener;

import android.content.DialogInterface;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

public class SignUpConfirmListener implements DialogInterface.OnClickListener {

    public final ExamJoinSignUpActivity activity;

    public SignUpConfirmListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.createPaymentOrder();
    }
}
