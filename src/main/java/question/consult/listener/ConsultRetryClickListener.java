/*
 * Dialog button handler on the consult edit screen that, whichever button is pressed, posts
 * message code 2 to the activity's handler after 1000 ms.
 */
package question.consult.listener;

import android.content.DialogInterface;

import com.calvera.question.ui.ConsultEditActivity;

public class ConsultRetryClickListener implements DialogInterface.OnClickListener {

    public final ConsultEditActivity activity;

    public ConsultRetryClickListener(ConsultEditActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.handler.sendEmptyMessageDelayed(2, 1000);
    }
}
