/*
 * Builds a paged question query from the screen's filter choices and runs it through the base
 * repository, which delivers the wrapped result into the caller's LiveData. The start and stop
 * hooks do nothing.
 */
package app.question.query;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import app.bind.mvvm.BaseRepository;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.question.model.entity.Question;
import com.calvera.question.model.qo.QuestionQO;

import net.garrobex.ApiResponse2;

public class QuestionListLoader extends BaseRepository {


    public QuestionListLoader(AppCore appCore) {
        super(appCore);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    /**
     * 加载问题列表
     */
    public void loadQuestions(int page, String keywords, String type, boolean hotQuestion, MutableLiveData<ApiResponse2<Pagination<Question>>> liveData) {
        QuestionQO questionQO = new QuestionQO();
        questionQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        questionQO.setPageNo(page);
        // Each page holds ten questions, and the users who replied are fetched with every
        // question.
        questionQO.setPageSize(10);
        questionQO.setFetchReplyUsers(true);

        // A null type or "type_latest" sorts newest first, and "type_no_reply" also keeps only
        // questions waiting for a reply. "type_recommend" sorts by the sort field, and any other
        // string adds no type-based ordering.
        if (type == null) {
            questionQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
        } else {
            switch (type) {
                case "type_latest":
                    questionQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
                    break;
                case "type_no_reply":
                    questionQO.setUserStatus("wait");
                    questionQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
                    break;
                case "type_recommend":
                    questionQO.setOrderBySort(BaseQO.ORDER_DESC);
                    break;
            }
        }

        // Keywords match titles as a like search; empty keywords add no title filter.
        if (!TextUtils.isEmpty(keywords)) {
            questionQO.setTitle(keywords);
            questionQO.setTitleLike(true);
        }

        if (hotQuestion) {
            questionQO.setOrderByHot(BaseQO.ORDER_DESC);
            questionQO.setOrderByLastReplyDate(BaseQO.ORDER_DESC);
        }

        QuestionApi api = createService(QuestionApi.class);
        loadResource(liveData, api.query(questionQO));
    }
}
