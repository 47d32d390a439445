/*
 * Handles the bottom button of an exam page, choosing by the button's current label whether to
 * move the pager forward one page or call the adapter's submit listener.
 */
package exam.offline.item;

import android.view.View;
import android.widget.Button;

import com.calvera.exam.offline.adapter.ExamPagerAdapter;

public class NextOrSubmitListener implements View.OnClickListener {

    public final ExamPagerAdapter adapter;
    public final Button button;

    public NextOrSubmitListener(ExamPagerAdapter adapter, Button button) {
        this.adapter = adapter;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // A label matching neither string does nothing.
        if (button.getText().toString().equals("下一题")) {
            this.adapter.pager.setCurrentItem(this.adapter.pager.getCurrentItem() + 1);
        }
        if (button.getText().toString().equals("交卷并提交答案")) {
            adapter.submitListener.onSubmit();
        }
    }
}
