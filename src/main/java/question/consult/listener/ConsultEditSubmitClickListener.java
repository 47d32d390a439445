/*
 * Dialog button handler on the consult edit screen. For each non-empty path in the selected list
 * it starts one UploadImageTask and records that task in the activity's runningTasks.
 */
package question.consult.listener;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.calvera.question.ui.ConsultEditActivity;

import java.util.ArrayList;

public class ConsultEditSubmitClickListener implements DialogInterface.OnClickListener {

    /**
     * Raw list whose elements are cast to String on click; an element of any other type throws
     * ClassCastException there.
     */
    public final ArrayList selectedList;

    public final ConsultEditActivity activity;

    public ConsultEditSubmitClickListener(ConsultEditActivity activity, ArrayList selectedList) {
        this.activity = activity;
        this.selectedList = selectedList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (selectedList != null && selectedList.size() > 0) {
            for (int i = 0; i < selectedList.size(); i++) {
                String imgUrl = (String) selectedList.get(i);
                if (!TextUtils.isEmpty(imgUrl)){
                    // UploadImageTask is an inner class of ConsultEditActivity, so it is created
                    // with activity.new and bound to that instance; the same path goes to both the
                    // constructor and execute.
                    ConsultEditActivity.UploadImageTask uploadImageTask=activity.new UploadImageTask(imgUrl);
                    uploadImageTask.execute(imgUrl);
                    activity.runningTasks.add(uploadImageTask);
                }
            }
        }
    }
}
