/*
 * Implements the tag adapter's TagSelectedListener type, keeping only a reference to the exam main
 * fragment and declaring no methods.
 */
package exam.offline.listener2;

import com.calvera.exam.offline.adapter.ExamMainTagItemAdapter;
import com.calvera.exam.offline.fragment.ExamMainFragment;

public class ExamTagSelectedListener implements ExamMainTagItemAdapter.TagSelectedListener {
    public final ExamMainFragment fragment;

    public ExamTagSelectedListener(ExamMainFragment fragment) {
        this.fragment = fragment;
    }

}
