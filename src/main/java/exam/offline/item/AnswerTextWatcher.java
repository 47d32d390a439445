/*
 * Stores typed answer text in the pager adapter's inputAnswers map under the one-based question
 * number, and removes the entry when the field is cleared.
 */
package exam.offline.item;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvera.exam.offline.adapter.ExamPagerAdapter;

public class AnswerTextWatcher implements TextWatcher {

    public final ExamPagerAdapter adapter;
    public final int index;

    public AnswerTextWatcher(ExamPagerAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With index 0 the answer is stored under "1", so the text is written first and an empty
        // result is then removed.
        adapter.inputAnswers.put(String.valueOf(index + 1), String.valueOf(s));
        if (String.valueOf(s).equals("")) {
            adapter.inputAnswers.remove(String.valueOf(index + 1));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
