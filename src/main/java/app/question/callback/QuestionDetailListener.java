/*
 * Handles the response of a question lookup: a failure shows the server message as a long toast,
 * and a success either stops on a deleted question or opens the detail screen through the router.
 */
package app.question.callback;

import android.content.Context;
import android.widget.Toast;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.question.model.entity.Question;

import router.Router;

public final class QuestionDetailListener extends NetResponseListener {

    public final String questionId;
    public final Context context;

    public QuestionDetailListener(Context context, String questionId) {
        this.context = context;
        this.questionId = questionId;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        ToastUtil.show(context, resultO.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        Question question = resultO.getObject(Question.class);
        // A removed question shows a long toast saying it has been deleted and does not navigate.
        if (question.getStatus().getRemove()) {
            ToastUtil.show(context, "该咨询已被删除", Toast.LENGTH_LONG);
            return;
        }
        // The route carries the id given to the constructor, not an id read from the response.
        String url = "calvera://biz/question/detail"
                + "?question_id=" + questionId;

        Router.Holder.INSTANCE.open(url);
    }
}
