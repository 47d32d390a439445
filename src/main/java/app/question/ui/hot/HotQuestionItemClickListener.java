/*
 * Opens the consultation edit list screen for a tapped hot-question row, passing the row's
 * question id as the "question_id" extra.
 */
package app.question.ui.hot;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.question.mvvm.ui.list.HotQuestionFragment;
import com.calvera.question.mvvm.ui.list.HotQuestionItemVM;
import com.calvera.question.ui.ConsultEditListActivity;

public class HotQuestionItemClickListener implements OnDataItemClickListener {
    public final HotQuestionFragment fragment;

    public HotQuestionItemClickListener(HotQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {

        try {
            // Reads the item from the fragment's adapter, not the adapter argument; a failed cast,
            // a bad position or a null value throws, the catch absorbs it and the tap does
            // nothing.
            HotQuestionItemVM vm = (HotQuestionItemVM) fragment.adapter.getItem(position);
            String questionId = vm.question.getId();

            Intent intent = new Intent(fragment.context, ConsultEditListActivity.class);
            intent.putExtra("question_id", questionId);
            fragment.context.startActivity(intent);
        } catch (Exception e) {

        }
    }
}
