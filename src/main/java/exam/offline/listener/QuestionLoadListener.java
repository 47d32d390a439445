/*
 * Handles the reply to the question-list request for the offline exam. Both outcomes first close
 * the loading dialog through a static helper on ExamQuestionActivity, and a failure then shows the
 * server's message. On success the page list becomes activity.questionList, and a new
 * ExamPagerAdapter with a SubmitListener is installed on the view pager. The chronometer starts
 * after every success.
 */
package exam.offline.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;
import com.calvera.exam.offline.activity.ExamQuestionActivity;
import com.calvera.exam.offline.adapter.ExamPagerAdapter;

public class QuestionLoadListener extends NetResponseListener {

    public final ExamQuestionActivity activity;

    public QuestionLoadListener(ExamQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ExamQuestionActivity.returnToQuestionsFromDialog(activity);
        activity.toast(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // 收回对话框
        ExamQuestionActivity.returnToQuestions(activity);

        // 获取问题列表, set 到 view 里面
        PaginationO paginationO = jsonResultO.getObject(PaginationO.class);
        // When the page is null or the list is empty, pagerAdapter is not replaced, yet the
        // chronometer below still starts.
        if (paginationO != null) {
            activity.questionList = paginationO.getList(KBQuestionDTO.class);
            if (activity.questionList != null && activity.questionList.size() > 0) {
                // Only the first question's questionnaire is read; if it is null,
                // kbQuestionnaireId keeps its previous value.
                if (activity.questionList.get(0).getKbQuestionnaire() != null) {
                    activity.kbQuestionnaireId = activity.questionList.get(0).getKbQuestionnaire().getId();
                }
                activity.pagerAdapter = new ExamPagerAdapter(
                        activity, false, activity.viewPager, activity.questionList);
                activity.viewPager.setAdapter(activity.pagerAdapter);
                // SubmitListener reads pagerAdapter from the activity, so the adapter is assigned
                // above before this listener is registered.
                activity.pagerAdapter.setOnSubmitAnswerListener(
                        new SubmitListener(activity));
            }
        }
        activity.chronometer.start();
    }
}
