/*
 * Opens the consult edit list for the tapped favorite record, passing its question id as the
 * "question_id" extra. When the id cannot be read, a message saying the consultation no longer
 * exists is shown instead.
 */
package question.consult.listener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.question.model.entity.QuestionCollectRecord;
import com.calvera.question.ui.ConsultEditListActivity;
import com.calvera.question.ui.FavoriteQuestionFragment;

import app.ui.list.listener.OnDataItemClickListener;

public class FavoriteQuestionItemClickListener implements OnDataItemClickListener {

    public final FavoriteQuestionFragment fragment;

    public FavoriteQuestionItemClickListener(FavoriteQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View v, int position) {
        String questionId = null;
        // Any failure while reading the record, such as a record without a question, leaves
        // questionId null and only prints the stack trace.
        try {
            questionId = ((QuestionCollectRecord) fragment.adapter.getItem(position)).getQuestion().getId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (questionId == null) {
            FavoriteQuestionFragment.showMessage(fragment, "该咨询已不存在!");
            return;
        }
        Intent intent = new Intent(FavoriteQuestionFragment.contextOf(fragment), ConsultEditListActivity.class);
        intent.putExtra("question_id", questionId);
        fragment.context.startActivity(intent);
    }
}
