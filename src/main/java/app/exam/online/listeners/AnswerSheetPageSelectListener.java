/*
 * Turns a tap on an answer sheet option into the activity's result. The chosen index goes back in
 * an Intent under "page" with RESULT_OK, and the activity then closes.
 */
package app.exam.online.listeners;

import android.app.Activity;
import android.content.Intent;

import com.calvera.exam.offline.adapter.ExamAnswerSheetOptionAdapter;
import com.calvera.exam.online.activity.OnlineExamAnswerSheetActivity;

public class AnswerSheetPageSelectListener implements ExamAnswerSheetOptionAdapter.OptionSelectListener {

    public final OnlineExamAnswerSheetActivity activity;

    public AnswerSheetPageSelectListener(OnlineExamAnswerSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int index) {
        Intent data = new Intent();
        data.putExtra("page", index);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
