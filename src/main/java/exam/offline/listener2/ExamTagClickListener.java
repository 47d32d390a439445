/*
 * Implements the tag adapter's TagSource type around the exam main fragment and declares nothing
 * beyond its constructor.
 */
package exam.offline.listener2;

import com.calvera.exam.offline.adapter.ExamMainTagItemAdapter;
import com.calvera.exam.offline.fragment.ExamMainFragment;

public class ExamTagClickListener implements ExamMainTagItemAdapter.TagSource {

    public final ExamMainFragment fragment;

    public ExamTagClickListener(ExamMainFragment fragment) {
        this.fragment = fragment;
    }

}
