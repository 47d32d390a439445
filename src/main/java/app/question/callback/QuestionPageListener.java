/*
 * Receives a paginated question response, pushes its list into an adapter, then forwards the same
 * result to a delegate; either one may be null and is then skipped.
 */
package app.question.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.question.model.entity.Question;

import java.util.List;

import ui.binding.BaseListAdapter;

public final class QuestionPageListener extends NetResponseListener {
    public final BaseListAdapter listSink;
    public final NetResponseListener delegate;

    public QuestionPageListener(BaseListAdapter listSink, NetResponseListener delegate) {
        this.listSink = listSink;
        this.delegate = delegate;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        if (delegate != null) {
            delegate.onFailed(resultO);
        }
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        PaginationO pagination = resultO.getObject(PaginationO.class);
        List<Question> questions = pagination.getList(Question.class);
        if (listSink != null) {
            // Page 1 or lower replaces the adapter's items, while page 2 onward appends, so a
            // refresh clears older rows and a load-more extends them.
            if (pagination.getPageNo() > 1) {
                listSink.addItems(questions);
            } else {
                listSink.setItems(questions);
            }
        }
        if (delegate != null) {
            delegate.onSuccess(resultO);
        }
    }
}
