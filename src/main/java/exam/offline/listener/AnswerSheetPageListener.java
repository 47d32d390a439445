/*
 * Runs when an option in the answer sheet is chosen. It returns the selected page number as "page"
 * with RESULT_OK and finishes the sheet, so the activity that started it for a result receives the
 * page.
 */
package exam.offline.listener;

import android.app.Activity;
import android.content.Intent;

import com.calvera.exam.offline.activity.ExamAnswerSheetActivity;
import com.calvera.exam.offline.adapter.ExamAnswerSheetOptionAdapter;

public class AnswerSheetPageListener implements ExamAnswerSheetOptionAdapter.OptionSelectListener {

    public final ExamAnswerSheetActivity activity;

    public AnswerSheetPageListener(ExamAnswerSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int page) {
        Intent intent = new Intent();
        intent.putExtra("page", page);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
