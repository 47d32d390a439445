/*
 * Collects the replies for a batch of totalCount image uploads on the consult table screen. Each
 * success adds the returned image id. Once successes plus failures reach totalCount, the answers
 * command is submitted with the collected ids and the failure count.
 */
package question.consult.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.question.model.command.user.diagnose.SubmitQuestionnaireAnswersCommand;
import com.calvera.question.ui.ConsultTableActivity;

import java.util.ArrayList;
import java.util.List;

public class ConsultImageUploadListener extends NetResponseListener {

    public final ConsultTableActivity activity;

    /**
     * Must equal the number of uploads reporting to this listener; if it is larger, or zero, the
     * completion check never matches.
     */
    public final int totalCount;

    public int successCount = 0;

    public int failCount = 0;

    public final SubmitQuestionnaireAnswersCommand command;

    public List<String> imageIds = new ArrayList<>();

    public ConsultImageUploadListener(ConsultTableActivity activity, int totalCount, SubmitQuestionnaireAnswersCommand command) {
        this.activity = activity;
        this.totalCount = totalCount;
        this.command = command;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        failCount++;
        // Example: with totalCount 3, replies of success, failure, success reach 3 on the last
        // one, which submits 2 ids with failCount 1, whichever reply type arrives last.
        if (totalCount == successCount + failCount) {
            ConsultTableActivity.refreshList(activity);
            activity.submitWithImageIds(command, imageIds, failCount);
        }
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        successCount++;
        Image image = resultO.getObject(Image.class);
        imageIds.add(image.getId());
        if (totalCount == successCount + failCount) {
            // 所有图片已经完成上传
            ConsultTableActivity.refreshView(activity);
            // 提交答案
            activity.submitWithImageIds(command, imageIds, failCount);
        }
    }
}
